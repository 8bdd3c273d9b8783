/*
 * Shows long text capped at four lines with an ellipsis, plus a toggle label below it that appears
 * only when the text was actually cut. setText resets to the collapsed state, then posts a check
 * that runs after the content view has been laid out; that check reads whether the last visible
 * line was ellipsized and stores the answer in canExpand. Clicking the toggle flips expanded, and
 * applyState turns the two flags into the content's line cap, the toggle's visibility and its
 * label.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 可展开的长文本：默认最多显示 {@link #COLLAPSED_LINES} 行，超出时显示“全文”，点击展开后显示“收起”
 */
public class ExpandTextView extends LinearLayout {

    /**
     * Line cap while collapsed; text needing more lines than this gets the ellipsis that makes the
     * toggle appear.
     */
    private static final int COLLAPSED_LINES = 4;

    private final TextView contentView;
    private final TextView toggleView;
    private boolean expanded;
    /**
     * Set only by the check posted from setText; both flags are read only by applyState.
     */
    private boolean canExpand;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextColor(0xFF333333);
        contentView.setTextSize(14);
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextColor(0xFF1875FF);
        toggleView.setTextSize(14);
        toggleView.setGravity(Gravity.START);
        toggleView.setVisibility(GONE);
        toggleView.setOnClickListener(v -> {
            expanded = !expanded;
            applyState();
        });
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * 设置文本，回到收起状态
     */
    public void setText(CharSequence text) {
        // Resetting first makes the new text lay out under the 4-line cap, so the posted check can
        // see an ellipsis at all.
        expanded = false;
        canExpand = false;
        contentView.setText(text);
        applyState();
        // 排版后才知道是否被截断，再决定是否显示“全文”
        contentView.post(() -> {
            Layout layout = contentView.getLayout();
            int lines = contentView.getLineCount();
            // An ellipsis on the last laid-out line means the text was cut; with the 4-line cap
            // that is line index 3. A null layout or zero lines leaves the toggle hidden.
            canExpand = layout != null && lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
            applyState();
        });
    }

    public CharSequence getText() {
        return contentView.getText();
    }

    private void applyState() {
        contentView.setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggleView.setVisibility(canExpand ? VISIBLE : GONE);
        toggleView.setText(expanded ? "收起" : "全文");
    }
}
