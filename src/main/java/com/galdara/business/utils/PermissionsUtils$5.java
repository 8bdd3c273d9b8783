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

        XXPermissions permissionRequest = XXPermissions.b(context);
        permissionRequest.a(Manifest.permission.CALL_PHONE);
        permissionRequest.a(new OnPermissionCallback() {

            // The settings dialog appears only when all is true; otherwise a toast ends the flow.
            // The List handed to XXPermissions.b is this callback's own parameter.
            @Override
            public void a(List<String> permissions, boolean all) {
                if (all) {
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                    builder.a("权限被拒绝，该功能无法正常使用！前往设置页面授权？");
                    builder.c("是");
                    builder.d(XUtil.e().getColor(R.color.color_999999));
                    builder.f(XUtil.e().getColor(R.color.color_1875ff));
                    builder.b((dialog, which) -> {
                        XXPermissions.b(context, permissions);
                        dialog.dismiss();
                    });
                    builder.b("否");
                    builder.a((dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.e();
                } else {
                    ToastUtils.a("权限被拒绝，该功能无法正常使用！");
                }

            }


            // all is not consulted, so every call reaches callback.onGranted.
            @Override
            public void b(List<String> permissions, boolean all) {
                callback.onGranted();
            }
        });


    }
}
