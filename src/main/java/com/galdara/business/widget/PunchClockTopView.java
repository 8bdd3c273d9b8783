/*
 * A linear layout that inflates a punch-clock header made of a content text, a check icon, a time
 * text and a state badge, each with its own setter. setClockState hides the badge for NONE and
 * otherwise shows it, styling it by state. OUTER_CLOCK gets its own background, color and text,
 * while LATE and EARLY share one style and differ only in text. Any other state shows the badge
 * with whatever styling it had before.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galdara.business.R;
import com.galdara.business.entity.enumtype.PunchClockState;

public class PunchClockTopView extends LinearLayout {

    private TextView topContentView;

    private ImageView checkedIcon;

    private TextView clockTimeView;

    private TextView clockStateView;

    public PunchClockTopView(Context context) {
        this(context, null);
    }

    public PunchClockTopView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PunchClockTopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this layout makes the four ids below resolve within this view.
        LayoutInflater.from(context).inflate(R.layout.layout_punch_clock_top_view, this, true);
        topContentView = (TextView) findViewById(R.id.tv_top_content);
        checkedIcon = (ImageView) findViewById(R.id.iv_checked_icon);
        clockTimeView = (TextView) findViewById(R.id.tv_clock_time);
        clockStateView = (TextView) findViewById(R.id.tv_clock_state);
    }

    public void setTopContent(String topContent) {
        topContentView.setText(topContent);
    }

    public void setClockTime(String clockTime) {
        clockTimeView.setText(clockTime);
    }

    public void setCheckedIconVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the icon's space collapses when hidden.
        checkedIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setClockState(PunchClockState state) {
        if (state != PunchClockState.NONE) {
            clockStateView.setVisibility(View.VISIBLE);
            // OUTER_CLOCK is styled here, before the switch; the switch then reaches its default
            // and leaves this styling in place.
            if (state == PunchClockState.OUTER_CLOCK) {
                clockStateView.setBackground(getResources().getDrawable(R.drawable.bg_round_punch_state_outer));
                clockStateView.setTextColor(getResources().getColor(R.color.color_4DB905));
                clockStateView.setText(getResources().getString(R.string.outer));
            }
            switch (state) {
                case LATE:
                    clockStateView.setBackground(getResources().getDrawable(R.drawable.bg_round_punch_state_late));
                    clockStateView.setTextColor(getResources().getColor(R.color.color_FF8B00));
                    clockStateView.setText(getResources().getString(R.string.late_));
                    break;
                case EARLY:
                    // EARLY reuses the late background and color; only the text differs.
                    clockStateView.setBackground(getResources().getDrawable(R.drawable.bg_round_punch_state_late));
                    clockStateView.setTextColor(getResources().getColor(R.color.color_FF8B00));
                    clockStateView.setText(getResources().getString(R.string.leave_early_));
                    break;
                default:
                    break;
            }
        } else
            clockStateView.setVisibility(View.GONE);
    }
}
