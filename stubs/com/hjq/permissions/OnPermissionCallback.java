// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions): the library is not served
// here (Maven Central).
package com.hjq.permissions;

import java.util.List;

/**
 * Hears the outcome of a permission request: the granted permissions, and the denied ones.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         whether every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       whether one of them can now be granted only in the system settings
     */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
