/*
 * Passes each ErrorInfo from the OnError callback to the static access$7100 method on
 * FilingRecordFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class FilingRecordErrorHandler implements OnError {

    /**
     * The class has no fields, and the constructor is private, so this shared object is its only
     * instance.
     */
    public static final FilingRecordErrorHandler INSTANCE = new FilingRecordErrorHandler();

    private FilingRecordErrorHandler() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){
        com.galdara.business.fragment.home.FilingRecordFragment.access$7100(errorInfo);
    }

}
