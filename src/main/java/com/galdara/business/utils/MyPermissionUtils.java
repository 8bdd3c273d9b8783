/*
 * Requests runtime permissions through XXPermissions after expanding group names into concrete
 * permissions, and reports the outcome on a two-method listener. requestPermissions maps its
 * arguments with toPermissions, passes the resulting array to the library and relays its
 * callbacks. openAppSettings sends the user to this app's system details page, for example after a
 * denial.
 */
package com.galdara.business.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 按权限组申请运行时权限
 * <p>
 * 传入权限组名（如 {@link Manifest.permission_group#STORAGE}）或单个权限名；全部授予时回调
 * {@link OnPermissionListener#onGranted()}，否则回调 {@link OnPermissionListener#onDenied()}。
 */
public final class MyPermissionUtils {

    private MyPermissionUtils() {
    }

    /**
     * 权限申请结果
     */
    public interface OnPermissionListener {

        /**
         * 全部授予
         */
        void onGranted();

        /**
         * 有权限被拒绝
         */
        void onDenied();
    }

    /**
     * @param listener 结果回调，可为null
     * @param groups   权限组名或权限名
     */
    public static void requestPermissions(Context context, OnPermissionListener listener, String... groups) {
        // The listener is reached only from the library callbacks. With a null listener the
        // request still runs but reports nothing.
        XXPermissions.with(context)
                .permission(toPermissions(groups))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant (all is false) triggers nothing from this branch, so
                        // only a full grant reaches the listener's onGranted.
                        if (all && listener != null) {
                            listener.onGranted();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Any denial reports onDenied whatever the never flag says. Neither that
                        // flag nor the denied list is passed on.
                        if (listener != null) {
                            listener.onDenied();
                        }
                    }
                });
    }

    /**
     * 打开本应用在系统设置中的详情页，用户可在那里手动授权
     */
    public static void openAppSettings(Context context) {
        // The package: URI selects this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        // A context that is not an Activity needs NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Expands each group name into a fixed set of permissions. For example, STORAGE gives the read
     * and write external-storage pair, so (STORAGE, CAMERA) yields three entries. Unknown strings
     * pass through as single permission names, nulls are dropped, and repeated groups produce
     * duplicate entries.
     */
    private static String[] toPermissions(String... groups) {
        List<String> permissions = new ArrayList<>();
        for (String group : groups) {
            if (Manifest.permission_group.STORAGE.equals(group)) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else if (Manifest.permission_group.LOCATION.equals(group)) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            } else if (Manifest.permission_group.CAMERA.equals(group)) {
                permissions.add(Manifest.permission.CAMERA);
            } else if (Manifest.permission_group.MICROPHONE.equals(group)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            } else if (Manifest.permission_group.PHONE.equals(group)) {
                permissions.add(Manifest.permission.CALL_PHONE);
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            } else if (group != null) {
                permissions.add(group);
            }
        }
        return permissions.toArray(new String[0]);
    }
}
