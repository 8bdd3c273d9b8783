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

        XXPermissions permissionRequest = XXPermissions.b(context);
        permissionRequest.a(permissions);
        permissionRequest.a(new OnPermissionCallback() {

            // This List parameter shadows the permissions field, so the settings dialog passes the
            // List to XXPermissions.b.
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


            @Override
            public void b(List<String> permissions, boolean all) {
                callback.onGranted();
            }
        });


    }
}
