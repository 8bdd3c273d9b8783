// Stand-in for XAOP's PermissionUtils (com.xuexiang:xaop): the library is not served by any Maven
// repository reachable here. Asks for runtime permissions through a view-less androidx fragment
// added to the activity in front.
package com.xuexiang.xaop.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xuexiang.xaop.XAOP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Requests permissions (permission groups are taken as their permissions) and reports which were
 * granted and which denied.
 */
public final class PermissionUtils {

    private static final String FRAGMENT_TAG = "xaop_permission_request";
    private static final int REQUEST_CODE = 0x5A0;

    private final List<String> permissions;
    private FullCallback callback;

    private PermissionUtils(String... permissions) {
        Set<String> all = new LinkedHashSet<>();
        for (String p : permissions) {
            all.addAll(expand(p));
        }
        this.permissions = new ArrayList<>(all);
    }

    /**
     * The permissions (or permission groups) to ask for.
     */
    public static PermissionUtils permission(String... permissions) {
        return new PermissionUtils(permissions);
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Asks the user for the permissions not yet granted; the callback hears the outcome.
     */
    public void request() {
        Context context = XAOP.getContext();
        Activity top = XAOP.getTopActivity();
        if (context == null && top != null) {
            context = top;
        }
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (context != null && ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_GRANTED) {
                granted.add(p);
            } else {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            if (callback != null) {
                callback.onGranted(granted);
            }
            return;
        }
        if (!(top instanceof FragmentActivity) || ((FragmentActivity) top).getSupportFragmentManager().isStateSaved()) {
            // no activity to ask through
            if (callback != null) {
                callback.onDenied(new ArrayList<>(), missing);
            }
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.owner = this;
        fragment.missing = missing;
        fragment.granted = granted;
        ((FragmentActivity) top).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    private void onResult(RequestFragment fragment, String[] asked, int[] results, List<String> granted) {
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i < results.length && results[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(asked[i]);
            } else {
                denied.add(asked[i]);
                if (!fragment.shouldShowRequestPermissionRationale(asked[i])) {
                    deniedForever.add(asked[i]);
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            callback.onDenied(deniedForever, denied);
        }
    }

    private static List<String> expand(String permission) {
        switch (permission) {
            case Manifest.permission_group.CAMERA:
                return Arrays.asList(Manifest.permission.CAMERA);
            case Manifest.permission_group.STORAGE:
                return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            case Manifest.permission_group.PHONE:
                return Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
            case Manifest.permission_group.LOCATION:
                return Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            case Manifest.permission_group.MICROPHONE:
                return Arrays.asList(Manifest.permission.RECORD_AUDIO);
            default:
                return Arrays.asList(permission);
        }
    }

    /**
     * Hears the outcome of a request.
     */
    public interface FullCallback {

        /**
         * Every permission asked for is granted.
         */
        void onGranted(List<String> permissionsGranted);

        /**
         * Some permission was denied; those denied for good are in the first list too.
         */
        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    /**
     * The view-less fragment that asks and hears the answer, then removes itself.
     */
    public static class RequestFragment extends Fragment {

        PermissionUtils owner;
        List<String> missing;
        List<String> granted;

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] asked, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || owner == null) {
                return;
            }
            PermissionUtils o = owner;
            owner = null;
            o.onResult(this, asked, results, granted);
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
        }
    }
}
