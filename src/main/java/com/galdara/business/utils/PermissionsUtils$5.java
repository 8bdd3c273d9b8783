package com.galdara.business.utils;

import android.Manifest;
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
 * Same denial flow as PermissionsUtils$2, but it always requests CALL_PHONE alone, so it has no
 * permissions field. context and callback must be assigned before either method runs.
 */
class PermissionsUtils$5 implements OnPermissionsInspect {

    Context context;

    OnPermissions callback;


    @Override
    public void onGranted() {
        callback.onGranted();
    }


    @Override
    public void onDenied() {

        XXPermissions permissionRequest = XXPermissions.with(context);
        permissionRequest.permission(Manifest.permission.CALL_PHONE);
        permissionRequest.request(new OnPermissionCallback() {

            // The settings dialog appears only when all is true; otherwise a toast ends the flow.
            // The List handed to XXPermissions.startPermissionActivity is this callback's own parameter.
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


            // all is not consulted, so every call reaches callback.onGranted.
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                callback.onGranted();
            }
        });


    }
}
