/*
 * Runs a two-step permission flow. requestWithDialog shows an explanation dialog unless
 * XXPermissions reports the permissions as granted, and its confirm button hands control to an
 * OnPermissionsInspect whose onDenied makes the real XXPermissions request. The public request
 * methods each pick a permission set and a text from permissionDescriptions, then wrap the
 * caller's OnPermissions in an anonymous inspector. A system denial with the all flag set leads to
 * a second dialog that can open the permission settings page; otherwise a toast is shown. The two
 * nested inspector classes repeat that request-and-denial flow, using fields in place of captured
 * variables.
 */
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

public class PermissionsUtils {
    /**
     * Read by position, so reordering entries changes which text each method shows: index 1 feeds
     * requestCameraAndStorage, 2 feeds requestManageStorage and 4 feeds requestReadStorage.
     */
    public static final String[] permissionDescriptions = new String[]{"定位权限说明:\n获取您当前的位置，便于搜索您附近位置的用户，请您确认授权",
            "相机权限说明:\n便于您使用该功能调用您的相机拍摄及保存照片，用于上传图片，及扫一扫，请您确认授权",
            "存储权限说明：\n便于您使用该功能，用于上传图片，保存二维码，保存名片，请您确认授权",
            "拨打电话权限说明：\n便于您使用该功能，拨打12345等相关部门热线",
            "麦克风及相册存储权限说明：\n您使用im过程中，可能会由im服务提供商进行下列权限申请（调用时机由im服务商决定，故提前提醒您），麦克风：发送语言消息使用，相机及存储权限：发送文件及拍摄图片使用"
    };


    /**
     * When XXPermissions.isGranted returns true, onGranted runs at once and no dialog is shown. Otherwise
     * the message is shown. The listener passed to onPositive calls onDenied, and the one passed to onNegative only
     * dismisses, so onDenied never runs from that button.
     */
    public static void requestWithDialog(Context context, OnPermissionsInspect callback, String message, String... permissions) {
        // isGranted checks the whole array, so a single missing permission among several still
        // brings up the dialog.
        if (!XXPermissions.isGranted(context, permissions)) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
            builder.content(message);
            builder.positiveText("是");
            // Both colours are resolved through the application context from XUtil, not through
            // the context that was passed in.
            builder.negativeColor(XUtil.getContext().getColor(R.color.color_999999));
            builder.positiveColor(XUtil.getContext().getColor(R.color.color_1875ff));
            // Confirming here means go ahead: the inspectors in this class put the system request
            // in onDenied, so this dialog only explains before the system prompt appears.
            builder.onPositive((dialog, which) -> {
                dialog.dismiss();
                callback.onDenied();
            });
            builder.negativeText("否");
            // Declining reaches neither inspector method, so the caller gets no signal that the
            // flow ended.
            builder.onNegative((dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();
        } else {
            callback.onGranted();
        }
    }


    public static void requestReadStorage(Context context, OnPermissions callback) {
        String[] permissions = new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        // Both inspector methods forward to callback.onGranted, so confirming the dialog continues
        // the caller's work without any XXPermissions request for READ_EXTERNAL_STORAGE.
        requestWithDialog(context, new OnPermissionsInspect() {

            @Override
            public void onGranted() {
                callback.onGranted();
            }


            @Override
            public void onDenied() {
                callback.onGranted();
            }
        }, permissionDescriptions[4], permissions);
    }


    public static void requestManageStorage(Context context, OnPermissions callback) {
        String[] permissions = new String[]{
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        };
        requestWithDialog(context, new OnPermissionsInspect() {

            @Override
            public void onGranted() {
                callback.onGranted();
            }


            @Override
            public void onDenied() {

                // Requests MANAGE_EXTERNAL_STORAGE on its own, the same single entry that
                // requestWithDialog checked.
                XXPermissions permissionRequest = XXPermissions.with(context);
                permissionRequest.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                permissionRequest.request(new OnPermissionCallback() {

                    // Here the List parameter is what gets passed to XXPermissions.startPermissionActivity, not the
                    // requested array.
                    @Override
                    public void onDenied(List<String> permissions, boolean all) {
                        // When all is true, a second dialog offers the settings page. When it is
                        // false, only a toast appears. In neither case is callback called.
                        if (all) {
                            MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                            builder.content("权限被拒绝，该功能无法正常使用！前往设置页面授权？");
                            builder.positiveText("是");
                            builder.negativeColor(XUtil.getContext().getColor(R.color.color_999999));
                            builder.positiveColor(XUtil.getContext().getColor(R.color.color_1875ff));
                            builder.onPositive((dialog, which) -> {
                                // Opens the system page where the user can grant the listed
                                // permissions, then closes this dialog.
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
                        // Calls back whatever the all flag says, unlike requestCameraAndStorage,
                        // which requires all to be true.
                        callback.onGranted();
                    }
                });
            }
        }, permissionDescriptions[2], permissions);
    }


    /**
     * Checks and requests CAMERA and MANAGE_EXTERNAL_STORAGE together, so the dialog appears
     * unless both are already held.
     */
    public static void requestCameraAndStorage(Context context, OnPermissions callback) {
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE,
        };
        requestWithDialog(context, new OnPermissionsInspect() {

            @Override
            public void onGranted() {
                callback.onGranted();
            }


            @Override
            public void onDenied() {

                XXPermissions permissionRequest = XXPermissions.with(context);
                // Passes the same array that requestWithDialog checked, so the system prompt
                // covers exactly what isGranted found missing.
                permissionRequest.permission(permissions);
                permissionRequest.request(new OnPermissionCallback() {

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
                        // A partial grant, with all false, ends the flow silently: neither
                        // callback.onGranted nor any message runs.
                        if (all) {
                            callback.onGranted();
                        }
                    }
                });
            }
        }, permissionDescriptions[1], permissions);
    }

    /**
     * Inspector form of the request-on-confirm flow for any permission array. It has no
     * constructor, so context, permissions and callback must be assigned before requestWithDialog
     * can call either method.
     */
    static class RequestOnDenied implements OnPermissionsInspect {

        Context context;

        /**
         * Handed whole to XXPermissions.permission when onDenied runs.
         */
        String[] permissions;

        OnPermissions callback;


        @Override
        public void onGranted() {
            // Runs when requestWithDialog finds the permissions already granted, so no system
            // request is made.
            callback.onGranted();
        }


        @Override
        public void onDenied() {

            // Builds a fresh XXPermissions request on each confirm, so every confirm asks the
            // system again.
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
                    // Forwards without checking all, so a partial grant still reaches
                    // callback.onGranted.
                    callback.onGranted();
                }
            });


        }
    }

    /**
     * Same denial flow as RequestOnDenied, but it always requests CALL_PHONE alone, so it has no
     * permissions field. context and callback must be assigned before either method runs.
     */
    static class RequestCallPhoneOnDenied implements OnPermissionsInspect {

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


                @Override
                public void onGranted(List<String> permissions, boolean all) {
                    // As in RequestOnDenied, the all flag is not checked, so any grant callback
                    // forwards.
                    callback.onGranted();
                }
            });


        }
    }
}
