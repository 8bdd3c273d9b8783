// Stand-in for XQRCode (com.xuexiang:xqrcode): the library is not served by any Maven repository
// reachable here, and scanning needs a camera (a device). Starts its scan screen for a result; the
// result, when one comes, reaches the caller's onActivityResult as it is.
package com.xuexiang.xqrcode;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.xuexiang.xqrcode.ui.CaptureActivity;

/**
 * QR code scanning.
 */
public final class XQRCode {

    private XQRCode() {
    }

    /**
     * Opens the scan screen; its result comes back to the fragment with the request code.
     */
    public static void startScan(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.requireContext(), CaptureActivity.class), requestCode);
    }
}
