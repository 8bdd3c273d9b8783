/*
 * Draws an image view clipped to a circle that fills the smaller side. A filled circle is drawn
 * behind when there is no drawable, and an optional single line of text sits over the lower half.
 * setBottomText stores the text, mirrors it as the content description and requests a redraw.
 * onDraw does the clipping and the text.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆形头像，底部可显示一行文字（如姓名）
 * <p>
 * 没有图片时画主题色圆底，文字显示在圆的下半部。
 */
public class CircleTextImageView extends AppCompatImageView {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Kept as a field and reset on each draw rather than reallocated.
     */
    private final Path clipPath = new Path();
    private String bottomText = "";

    public CircleTextImageView(Context context) {
        this(context, null);
    }

    public CircleTextImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_CROP);
        fillPaint.setColor(Color.parseColor("#1875FF"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 12 sp is converted to pixels with the scaled density, so the text follows the user's
        // font-size setting.
        textPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * 设置底部文字，null 视为空
     */
    public void setBottomText(String text) {
        bottomText = text == null ? "" : text;
        setContentDescription(bottomText);
        invalidate();
    }

    public String getBottomText() {
        return bottomText;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // A view that is not yet laid out (zero width or height) draws nothing, not even its
        // image.
        if (radius <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        clipPath.reset();
        clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // save and restore bracket the clip, so the text drawn afterwards is not clipped to the
        // circle.
        canvas.save();
        canvas.clipPath(clipPath);
        if (getDrawable() == null) {
            canvas.drawCircle(cx, cy, radius, fillPaint);
        }
        super.onDraw(canvas);
        canvas.restore();
        if (!TextUtils.isEmpty(bottomText)) {
            // The text is cut with an ellipsis to 1.6 times the radius. In an 80 px square view
            // (radius 40) that is 64 px wide, with the baseline 24 px below the center.
            String text = TextUtils.ellipsize(bottomText, new android.text.TextPaint(textPaint),
                    radius * 1.6f, TextUtils.TruncateAt.END).toString();
            canvas.drawText(text, cx, cy + radius * 0.6f, textPaint);
        }
    }
}
