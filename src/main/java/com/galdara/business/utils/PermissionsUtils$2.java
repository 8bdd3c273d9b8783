package com.galdara.business.utils;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.galdara.business.R;
import com.galdara.business.interfaces.OnPermissions;
import com.galdara.business.interfaces.OnPermissionsInspect;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

/**
 * Same flow as the anonymous callback in requestCameraAndStorage, except the permissions to
 * request come from the permissions field. context, permissions and callback are read only when a
 * callback runs, so they must be assigned before onGranted or onDenied, or a NullPointerException
 * follows.
 */
class PermissionsUtils$2 implements OnPermissionsInspect {

    Context context;

    String[] permissions;

    OnPermissions callback;


    @Override
    public void onGranted() {
        callback.onGranted();
    }


    @Override
    public void onDenied() {

        XXPermissions permissionRequest = XXPermissions.with(context);
        permissionRequest.permission(permissions);
        permissionRequest.request(new OnPermissionCallback() {

            // This List parameter shadows the permissions field, so the settings dialog passes the
            // List to XXPermissions.startPermissionActivity.
            @Override
            public void onDenied(List<String> permissions, boolean all) {
                if (all) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                    builder.content("权限被拒绝，该功能无法正常使用！前往设置页面授权？");
                    builder.positiveText("是");
                    builder.negativeColor(XUtil.getContext().getColor(R.color.color_999999));
                    builder.positiveColor(XUtil.getContext().getColor(R.color.color_1875ff));
                    builder.onPositive((dialog, which) -> {
                        XXPermissions.startPermissionActivity(context, permissions);
                        dialog.dismiss();
                    });
                    builder.negativeText("否");
                    builder.onNegative((dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.show();
                } else {
                    ToastUtils.toast("权限被拒绝，该功能无法正常使用！");
                }

            }


            @Override
            public void onGranted(List<String> permissions, boolean all) {
                callback.onGranted();
            }
        });


    }
}
