/*
 * Callback pair reporting whether requested permissions were granted or denied.
 */
package com.galdara.business.interfaces;

public interface OnPermissionsInspect {
    void onGranted();
    void onDenied();
}
