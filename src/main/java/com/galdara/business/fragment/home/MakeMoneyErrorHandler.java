/*
 * Passes each ErrorInfo from the OnError callback to the static access$7100 method on
 * MakeMoneyFragment2.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class MakeMoneyErrorHandler implements OnError {

    /**
     * Single shared object of a class with no fields, made unique by the private constructor.
     */
    public static final MakeMoneyErrorHandler INSTANCE = new MakeMoneyErrorHandler();

    private MakeMoneyErrorHandler() {
    }

    @Override
    public void onError( ErrorInfo errorInfo){ com.galdara.business.fragment.home.MakeMoneyFragment2.access$7100(errorInfo); }


}
