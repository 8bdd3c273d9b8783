/*
 * Shared error callback for the copy-recipient search that shows the error message as a toast.
 * Concatenating with "" turns a null message into the text "null" instead of failing.
 */
package com.galdara.business.widget.dialogfragment;

import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ErrorInfo;
import com.xuexiang.xutil.tip.ToastUtils;

public final class SelectCopyPersonErrorHandler implements OnError {
    public static final SelectCopyPersonErrorHandler INSTANCE = new SelectCopyPersonErrorHandler();
    private SelectCopyPersonErrorHandler(){}

    @Override
    public final void onError(ErrorInfo info) {
        ToastUtils.toast("" + info.getErrorMsg());
    }
}
