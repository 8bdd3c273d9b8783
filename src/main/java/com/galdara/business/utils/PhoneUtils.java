/*
 * Places a phone call with ACTION_CALL. When CALL_PHONE is not held, it first requests the phone
 * permission group through xaop PermissionUtils. A first denial shows one rationale dialog whose
 * confirm button runs dialPhone again from the start, and a static flag keeps that dialog from
 * showing again for the rest of the process.
 */
package com.galdara.business.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;

import java.util.List;

public class PhoneUtils {

    /**
     * Only ever changed to false, right after the first rationale dialog is shown, so every later
     * denial ends without any message.
     */
    private static boolean shouldShowRationale = true;

    public static void dialPhone(Context context, String phoneNumber) {
        // 检查是否已经获得了权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有获得权限，请求权限
            PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission_group.PHONE);
            permissionUtils.callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(List<String> granted) {
                    // 权限被授予，可以拨打电话
                    Uri telUri = Uri.parse("tel:" + phoneNumber);
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    intent.setData(telUri);
                    context.startActivity(intent);
                }

                @Override
                public void onDenied(List<String> deniedForever, List<String> denied) {
                    if (shouldShowRationale) {
                        //权限被拒绝
                        DialogLoader.getInstance().showConfirmDialog(context, "您拒绝了我们的授权申请，请您同意授权，否则该功能无法正常使用！", "是", (dialog, i) -> {
                            // Re-enters dialPhone, which checks the permission again and may
                            // request it again. Because the flag is already false by then, a
                            // second denial shows nothing.
                            dialPhone(context, phoneNumber);
                            dialog.dismiss();
                        }, "否", (dialog, i) -> {
                            dialog.dismiss();
                        });
                        // Set as soon as the dialog is shown, not on a button press, so closing it
                        // with the negative button also uses up the one rationale.
                        shouldShowRationale = false;
                    }
                }
            });

            permissionUtils.request();


        } else {
            // 如果已经获得了权限，直接拨打电话
            Uri telUri = Uri.parse("tel:" + phoneNumber);
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(telUri);
            context.startActivity(intent);
        }
    }
}
