/*
 * Error callback bound to one SelectIndustryOccupationDlgFragment that hands each ErrorInfo to
 * that fragment's showError. The checked Exception declared by showError escapes unchanged through
 * the generic rethrow instead of being wrapped.
 */
package com.galdara.business.widget.dialogfragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class OccupationErrorHandler implements OnError {
    private final SelectIndustryOccupationDlgFragment fragment;
    public OccupationErrorHandler(SelectIndustryOccupationDlgFragment fragment){
        // The fragment is held for this callback's lifetime, so it receives errors only from
        // requests that were given this instance.
        this.fragment = fragment;
    }

    @Override
    public final void onError(ErrorInfo error) {
        try {
            fragment.showError(error);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常而原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
