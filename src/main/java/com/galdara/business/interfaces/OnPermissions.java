/*
 * Callback invoked once the requested permissions have been granted.
 */
package com.galdara.business.interfaces;

public interface OnPermissions {
    void onGranted();
}
