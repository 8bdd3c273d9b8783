/*
 * Routing activity that opens the page named by the pageName intent extra and passes all intent
 * extras on to it. It shows a not-found toast and finishes when the name is empty or no page
 * opens.
 */
package com.galdara.business.core;

import android.os.Bundle;

import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xutil.common.StringUtils;

@Router
public class XPageTransferActivity extends BaseActivity {

    @AutoWired
    String pageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run after super.onCreate and before pageName is read, because injection sets it
        // from the intent.
        XRouter.getInstance().inject(this);

        if (!StringUtils.isEmpty(pageName)) {
            if (openPage(pageName, getIntent().getExtras()) == null) {
                XToastUtils.showToast("页面未找到！");
                finish();
            }
        } else {
            XToastUtils.showToast("页面未找到！");
            finish();
        }

    }

}
