/*
 * Passes each ErrorInfo from the OnError callback to the static access$7100 method on
 * KeyVisitorReportFragment.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class KeyVisitorReportErrorHandler2 implements OnError {

    /**
     * The private constructor keeps this as the only object; there are no fields to share.
     */
    public static final KeyVisitorReportErrorHandler2 INSTANCE = new KeyVisitorReportErrorHandler2();

    private KeyVisitorReportErrorHandler2() {
    }

    @Override
    public void onError(ErrorInfo errorInfo){ com.galdara.business.fragment.home.KeyVisitorReportFragment.access$7100(errorInfo); }



}
