/*
 * Shared error callback that passes each ErrorInfo to AddSendGoodsInfoDialogFragment.access$7100.
 * Any throwable raised there propagates unchanged rather than being wrapped.
 */
package com.galdara.business.widget.dialogfragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;

public final class AddSendGoodsErrorHandler implements OnError {
    public static final AddSendGoodsErrorHandler INSTANCE = new AddSendGoodsErrorHandler();

    private AddSendGoodsErrorHandler(){}
    @Override
    public final void onError(ErrorInfo info) {
        try {
            AddSendGoodsInfoDialogFragment.access$7100(info);
        } catch (Throwable thrown) {
            // The throw keyword here lets the compiler treat this path as ending. In fact rethrow
            // itself throws first and never returns a value.
            throw rethrow(thrown);
        }
    }

    // 不声明受检异常而原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
