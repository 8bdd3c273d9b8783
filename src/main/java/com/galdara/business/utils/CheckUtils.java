/*
 * Gates app use on a user agreement. checkAgreement reports true at once when a stored flag says
 * the agreement was accepted; otherwise it shows a non-cancellable dialog whose buttons report the
 * answer. Accepting writes the flag to the default shared preferences, while refusing stores
 * nothing, so the dialog comes back on the next check. The dialog text carries three tappable,
 * blue, non-underlined titles, each opening one agreement page.
 */
package com.galdara.business.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galdara.business.R;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.data.SPUtils;

import org.jetbrains.annotations.NotNull;

public class CheckUtils {
    /**
     * Caches only a true value; while it is false, isFirstStart rereads preferences on every call,
     * so a flag written by the dialog is seen on the next check.
     */
    private static boolean isFirstStart;

    public static boolean isFirstStart() {
        if (!isFirstStart) {
            isFirstStart = SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START",false);
        }
        return isFirstStart;
    }

    private static void showAgreementDialog(Activity activity, OnCheckListener listener) {
        View contentView = createDialogView(activity);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        builder.customView(contentView, false);
        builder.negativeColor(activity.getResources().getColor(R.color.color_333333));
        builder.negativeText("不同意");
        builder.onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull @NotNull MaterialDialog dialog, @NonNull @NotNull DialogAction which) {
                dialog.dismiss();
                listener.onResult(false);
            }
        });
        builder.positiveColor(activity.getResources().getColor(R.color.color_1875ff));
        builder.positiveText("同意");
        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // Written before dismissing and reporting, so a callback that rechecks the
                // agreement already sees true.
                SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "IS_FIRST_START",true);
                dialog.dismiss();
                listener.onResult(true);
            }
        });
        // With back-press and outside-tap dismissal turned off, the listener always ends up with
        // one of the two button answers.
        builder.cancelable(false);
        builder.show();
    }

    public static void checkAgreement(Activity activity, OnCheckListener listener) {
        if (isFirstStart()) {
            listener.onResult(true);
            return;
        }
        //尚未同意过，弹出协议弹窗
        showAgreementDialog(activity, listener);
    }

    public interface OnCheckListener {
        void onResult(boolean isAgreementAgreed);
    }

    private static View createDialogView(Activity activity) {
        // The container is used only as the layout-params parent, since attachToRoot is false; it
        // is looked up in the activity's current layout.
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_register, (ViewGroup) activity.findViewById(R.id.cl_dialog), false);
        TextView tvMessage = dialogView.findViewById(R.id.tv_content);
        setAgreementText(activity, tvMessage);
        return dialogView;
    }


    /**
     * Span ranges are fixed character offsets into the message below, so editing the message means
     * recounting them.
     */
    private static void setAgreementText(Context context, TextView tvMessage) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        //用户协议
        String message = "点击同意即表示您已阅读并同意《智城商家使用协议》与《智城商家APP隐私政策》、《免责协议》";
        spannable.append(message);
        // Each link turns off underlining, so only the blue ForegroundColorSpan marks it.
        ClickableSpan userClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.showUserAgreement(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan indexClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.showIndexAgreement(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan mzClickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.showMzAgreement(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // Worked offsets: the 14-character lead-in ends at 14, the first bracketed title spans
        // 14..24, the connector sits at 24, the second title spans 25..38, the separator sits at
        // 38, and the last title spans 39..45, the end of the 45-character message.
        spannable.setSpan(userClickableSpan, 14, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(indexClickableSpan, 25, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(mzClickable, 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Three separate color spans are needed because setting the same span object again moves
        // it rather than adding a second copy.
        ForegroundColorSpan httpsSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1875ff));
        ForegroundColorSpan httpsSpan2 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1875ff));
        ForegroundColorSpan httpsSpan3 = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_1875ff));
        spannable.setSpan(httpsSpan, 14, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(httpsSpan3, 25, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(httpsSpan2, 39, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置ClickableSpan后必须设置setMovementMethod，否则点击无效
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(spannable);
    }
}
