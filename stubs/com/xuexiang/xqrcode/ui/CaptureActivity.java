// Stand-in for XQRCode's scan screen (com.xuexiang:xqrcode): the library is not served by any
// Maven repository reachable here, and scanning needs a camera (a device). A plain screen that
// scans nothing: leaving it returns RESULT_CANCELED; a result set on it is handed back as it is.
package com.xuexiang.xqrcode.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The scan screen.
 */
public class CaptureActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        setResult(RESULT_CANCELED);
    }
}
