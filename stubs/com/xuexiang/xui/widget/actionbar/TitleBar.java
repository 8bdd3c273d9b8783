// Stand-in for XUI's TitleBar (com.xuexiang:xui), which is not served here.
package com.xuexiang.xui.widget.actionbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.StatusBarUtils;

/**
 * A title bar: a back button on the left, the title in the centre and clickable actions on the right.
 */
public class TitleBar extends FrameLayout {

    private static final int DEFAULT_HEIGHT_DP = 52;
    private static final int DEFAULT_BACKGROUND = 0xFF299EE3;

    private final TextView mLeftText;
    private final TextView mCenterText;
    private final LinearLayout mRightLayout;
    private int mActionTextColor = Color.WHITE;
    private int mHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHeight = DensityUtils.dp2px(context, DEFAULT_HEIGHT_DP);
        int padding = DensityUtils.dp2px(context, 12);

        mLeftText = new TextView(context);
        mLeftText.setGravity(Gravity.CENTER_VERTICAL);
        mLeftText.setPadding(padding, 0, padding, 0);
        mLeftText.setMinWidth(DensityUtils.dp2px(context, 48));
        mLeftText.setTextColor(Color.WHITE);
        mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftText.setCompoundDrawablePadding(DensityUtils.dp2px(context, 4));
        addView(mLeftText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START));

        mCenterText = new TextView(context);
        mCenterText.setGravity(Gravity.CENTER);
        mCenterText.setSingleLine();
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterText.setMaxWidth(getResources().getDisplayMetrics().widthPixels * 3 / 5);
        addView(mCenterText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));

        mRightLayout = new LinearLayout(context);
        mRightLayout.setOrientation(LinearLayout.HORIZONTAL);
        mRightLayout.setGravity(Gravity.CENTER_VERTICAL);
        mRightLayout.setPadding(0, 0, padding / 2, 0);
        addView(mRightLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));

        if (getBackground() == null) {
            TypedValue primary = new TypedValue();
            boolean themed = context.getTheme().resolveAttribute(android.R.attr.colorPrimary, primary, true)
                    && primary.type >= TypedValue.TYPE_FIRST_COLOR_INT && primary.type <= TypedValue.TYPE_LAST_COLOR_INT;
            setBackgroundColor(themed ? primary.data : DEFAULT_BACKGROUND);
        }
        setLeftImageDrawable(new BackArrow(Color.WHITE, DensityUtils.dp2px(context, 20)));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mHeight + getPaddingTop(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * With {@code true} the bar reaches under the status bar and pads its content below it.
     */
    public TitleBar setImmersive(boolean immersive) {
        setPadding(getPaddingLeft(), immersive ? StatusBarUtils.getStatusBarHeight(getContext()) : 0, getPaddingRight(), getPaddingBottom());
        requestLayout();
        return this;
    }

    /**
     * The bar's height in pixels, under the status bar when immersive.
     */
    public TitleBar setHeight(int height) {
        mHeight = height;
        requestLayout();
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mCenterText.setText(title);
        return this;
    }

    public TitleBar setTitleColor(@ColorInt int color) {
        mCenterText.setTextColor(color);
        return this;
    }

    /**
     * The title's size in pixels.
     */
    public TitleBar setTitleSize(float size) {
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public TitleBar setLeftImageResource(@DrawableRes int resId) {
        return setLeftImageDrawable(resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * The back button's icon; {@code null} takes it away.
     */
    public TitleBar setLeftImageDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mLeftText.setCompoundDrawablesRelative(drawable, null, null, null);
        return this;
    }

    public TitleBar setLeftClickListener(View.OnClickListener listener) {
        mLeftText.setOnClickListener(listener);
        return this;
    }

    /**
     * The colour of the text actions added after this call.
     */
    public TitleBar setActionTextColor(@ColorInt int color) {
        mActionTextColor = color;
        return this;
    }

    /**
     * Adds an action on the right and returns its view (laid out with margin parameters).
     */
    public View addAction(Action action) {
        View view;
        int padding = DensityUtils.dp2px(getContext(), 8);
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setText(action.getText());
            text.setTextColor(mActionTextColor);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            view = text;
        }
        view.setPadding(padding, 0, padding, 0);
        view.setOnClickListener(action::performAction);
        mRightLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Something the bar offers on its right: a text or an icon, and what a click does.
     */
    public interface Action {
        String getText();

        @DrawableRes
        int getDrawable();

        void performAction(View view);
    }

    /**
     * An action shown as an icon.
     */
    public abstract static class ImageAction implements Action {
        private final int mDrawable;

        public ImageAction(@DrawableRes int drawable) {
            mDrawable = drawable;
        }

        @Override
        public int getDrawable() {
            return mDrawable;
        }

        @Override
        public String getText() {
            return null;
        }
    }

    /**
     * An action shown as a text.
     */
    public abstract static class TextAction implements Action {
        private final String mText;

        public TextAction(String text) {
            mText = text;
        }

        @Override
        public int getDrawable() {
            return 0;
        }

        @Override
        public String getText() {
            return mText;
        }
    }

    /**
     * The default back icon: a chevron pointing left, drawn in code.
     */
    private static final class BackArrow extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int mSize;

        BackArrow(int color, int size) {
            mSize = size;
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(size / 10f);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            Path path = new Path();
            path.moveTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.15f);
            path.lineTo(b.left + b.width() * 0.3f, b.centerY());
            path.lineTo(b.left + b.width() * 0.65f, b.top + b.height() * 0.85f);
            canvas.drawPath(path, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
