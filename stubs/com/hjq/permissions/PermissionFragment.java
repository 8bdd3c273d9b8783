// Stand-in for XXPermissions' request fragment (com.hjq.permissions): the library is not served
// here (Maven Central).
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment without a view, added to the activity for one request: it asks for the runtime
 * permissions, then opens the all-files access page if that was asked for too, reports the
 * outcome and removes itself.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_RUNTIME = 1;
    private static final int REQUEST_SPECIAL = 2;

    private List<String> requested;
    private OnPermissionCallback callback;
    private boolean started;

    static void request(FragmentActivity activity, List<String> requested, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.requested = requested;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (callback == null) {
            // Recreated by the system without its request: nothing to report to.
            finish();
            return;
        }
        if (!started) {
            started = true;
            requestRuntime();
        }
    }

    private void requestRuntime() {
        List<String> runtime = new ArrayList<>();
        for (String permission : requested) {
            if (!XXPermissions.isGranted(requireContext(), permission)) {
                for (String name : XXPermissions.runtimeFor(permission)) {
                    if (!runtime.contains(name)) {
                        runtime.add(name);
                    }
                }
            }
        }
        if (runtime.isEmpty()) {
            requestSpecial();
        } else {
            requestPermissions(runtime.toArray(new String[0]), REQUEST_RUNTIME);
        }
    }

    /**
     * In this stub only all-files access is opened as a settings page, while XXPermissions also
     * handles other special permissions through their own settings pages, such as drawing over
     * other apps and installing packages.
     */
    private void requestSpecial() {
        for (String permission : requested) {
            if (XXPermissions.isSpecial(permission) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && !XXPermissions.isGranted(requireContext(), permission)) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                try {
                    startActivityForResult(intent, REQUEST_SPECIAL);
                    return;
                } catch (RuntimeException e) {
                    break;
                }
            }
        }
        report();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_RUNTIME) {
            requestSpecial();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_SPECIAL) {
            report();
        }
    }

    private void report() {
        OnPermissionCallback target = callback;
        callback = null;
        if (target != null && getContext() != null) {
            XXPermissions.deliver(requireActivity(), requested, target);
        }
        finish();
    }

    private void finish() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
