/*
 * Supplies the photo picker's title bar through its ICustomTitleLayout hook. It is a white bar at
 * least 48 dp high, with a cancel label at the start, a bold title in the center and a confirm
 * label at the end. a(Context, listener) builds the bar and keeps the title view; cancel clicks
 * call the listener's b and confirm clicks call its a. a(String) later sets the title text, and
 * does nothing until the bar has been built.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import me.iwf.photopicker.customui.ICustomTitleLayout;

/**
 * 图片选择页的自定义标题：左边“取消”，中间标题，右边“确定”
 */
public class CustomTitleView implements ICustomTitleLayout {

    /**
     * Set by the builder method and read by the title setter. It holds the view from the most
     * recent build only.
     */
    private TextView titleView;

    /**
     * 创建标题视图，确定与取消的点击交给 listener
     */
    @Override
    public View a(final Context context, final ISelectedActionListener listener) {
        float density = context.getResources().getDisplayMetrics().density;
        // 15 dp of horizontal padding widens the tappable area of both action labels.
        int padding = (int) (15 * density);
        FrameLayout layout = new FrameLayout(context);
        layout.setBackgroundColor(Color.WHITE);
        layout.setMinimumHeight((int) (48 * density));

        TextView cancelView = textView(context, "取消", 15, 0xFF333333);
        cancelView.setPadding(padding, 0, padding, 0);
        // Clicks are ignored when no listener was given.
        cancelView.setOnClickListener(v -> {
            if (listener != null) {
                listener.b();
            }
        });
        layout.addView(cancelView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = textView(context, "", 17, 0xFF1B1B1B);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // Gravity.CENTER centers the title in the whole bar, regardless of the widths of the side
        // labels.
        layout.addView(titleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        TextView confirmView = textView(context, "确定", 15, 0xFF1875FF);
        confirmView.setPadding(padding, 0, padding, 0);
        confirmView.setOnClickListener(v -> {
            if (listener != null) {
                listener.a();
            }
        });
        layout.addView(confirmView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        return layout;
    }

    /**
     * 设置标题中间的文本
     */
    @Override
    public void a(String content) {
        if (titleView != null) {
            titleView.setText(content);
        }
    }

    /**
     * Builds a centered label sized in sp, so it scales with the user's font setting.
     */
    private static TextView textView(Context context, String text, float sp, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
