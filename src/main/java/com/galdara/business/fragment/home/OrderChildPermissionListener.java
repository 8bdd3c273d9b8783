/*
 * Handles the result of the storage and microphone permission request started from
 * OrderChildFragment's contact button. A grant dismisses the explanation popup, saves the two
 * preference flags the fragment checks, and opens the private conversation with the stored user
 * id. A denial shows a dialog in which every exit dismisses the popup, and whose positive button
 * also opens this app's system settings page.
 */
package com.galdara.business.fragment.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;
import com.galdara.business.R;
import com.galdara.business.utils.MyPermissionUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.data.SPUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

/**
 * 进入会话页前申请存储和录音权限的回调
 */
class OrderChildPermissionListener implements MyPermissionUtils.OnPermissionListener {
    /**
     * All three values are captured when the request starts; the fragment supplies the context for
     * dialogs and navigation.
     */
    final OrderChildFragment fragment;
    final BasePopupView popupView;
    final String userId;

    OrderChildPermissionListener(OrderChildFragment fragment, BasePopupView popupView, String userId) {
        this.fragment = fragment;
        this.popupView = popupView;
        this.userId = userId;
    }

    /**
     * 同意授权
     */
    @Override
    public void onGranted() {
        if (popupView.isShow()) {
            popupView.dismiss();
        }
        // Saving both flags lets later contact taps skip the popup and the permission request.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "storage", true);
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "recordAudio", true);
        RouteUtils.routeToConversationActivity(fragment.requireContext(), Conversation.ConversationType.PRIVATE, userId);
    }

    /**
     * 拒绝授权
     */
    @Override
    public void onDenied() {
        // Nothing is saved on denial, so the next contact tap shows the popup and asks again.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(fragment.requireContext());
        builder.content("聊天功能需要存储权限和语音权限，开启后才能正常使用");
        builder.positiveText("去设置");
        builder.negativeText(R.string.cancel);
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (popupView.isShow()) {
                    popupView.dismiss();
                }
            }
        });
        builder.cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (popupView.isShow()) {
                    popupView.dismiss();
                }
            }
        });
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                if (popupView.isShow()) {
                    popupView.dismiss();
                }
                // A "package:" URI aimed at the app details settings screen, where the user can
                // turn the permissions on by hand.
                Uri packageURI = Uri.parse("package:" + fragment.requireContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                fragment.startActivity(intent);
            }
        });
        builder.show();
    }
}
