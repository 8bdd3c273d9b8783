/*
 * Draws an approval timeline: one equal-width item per leave node sits in a horizontal container
 * over a gray track line, and a green line's length shows how far approval has passed. setProgress
 * queues its work on the view's UI thread. There resetLayout clears old items and margins, and
 * addProgressItems adds the items and finds the last passed node. updateProgressLines then reads
 * on-screen positions to inset both lines to the item centers and to size the green line.
 * initialGrayLineX is kept across calls, so later calls measure from the gray line's first
 * position.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.azhon.appupdate.utils.ScreenUtil;
import com.galdara.business.R;
import com.galdara.business.entity.AskForLeaveDetailBean;
import com.galdara.business.entity.enumtype.LeaveApprovalState;

import java.util.ArrayList;

/**
 * 请假审批进度View
 */
public class LeaveApprovalProgressView extends FrameLayout {
    /**
     * Both lines sit in a ConstraintLayout parent, and their params are cast to
     * ConstraintLayout.LayoutParams, so another parent type would throw ClassCastException.
     */
    private View greenLine, grayLine;
    // 进度条item父布局
    private LinearLayout container;
    // 记录灰色的线初始化的X
    private int initialGrayLineX;
    public LeaveApprovalProgressView(@NonNull Context context) {
        this(context, null);
    }

    public LeaveApprovalProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeaveApprovalProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Integer.MIN_VALUE is the sentinel for a gray line X that has not been captured yet.
        initialGrayLineX = Integer.MIN_VALUE;
        LayoutInflater.from(context).inflate(R.layout.layout_leave_progress, this, true);
        container = findViewById(R.id.ll_container);
        grayLine = findViewById(R.id.view_bg_grey_line);
        greenLine = findViewById(R.id.view_bg_green_line);
    }

    /**
     * The list must be non-null. With an empty list no items are added, and both lines stay
     * visible with the zero margins set by resetLayout.
     */
    public void setProgress(final ArrayList<AskForLeaveDetailBean.LeaveNodesBean> list) {
        post(new Runnable() {
            @Override
            public void run() {
                int mDataSize = list.size();
                // Clearing first makes a repeated call replace the items instead of appending
                // them, and drops the margins from the previous call.
                resetLayout();
                int passCount = addProgressItems(list, mDataSize);
                updateProgressLines(passCount, mDataSize);
            }
        });
    }

    private void resetLayout() {
        container.removeAllViews();
        grayLine.setVisibility(VISIBLE);
        greenLine.setVisibility(VISIBLE);
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) grayLine.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        grayLine.setLayoutParams(layoutParams);

        ViewGroup.MarginLayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) greenLine.getLayoutParams();
        layoutParams2.leftMargin = 0;
        layoutParams2.rightMargin = 0;
        greenLine.setLayoutParams(layoutParams2);

    }

    /**
     * Returns the 1-based position of the last node in STATE_APPROVAL_PASS, not a count of passed
     * nodes: for pass, pending, pass it returns 3. With no passed node it stays 1, which later
     * gives a green width of zero.
     */
    private int addProgressItems(ArrayList<AskForLeaveDetailBean.LeaveNodesBean> list, int mDataSize) {
        // 审核通过的个数
        int passCount = 1;
        for (int i = 0; i < mDataSize; i++) {
            LeaveApprovalProgressItemView item = new LeaveApprovalProgressItemView(getContext());
            AskForLeaveDetailBean.LeaveNodesBean bean = list.get(i);
            LeaveApprovalState state = bean.transToApprovalState();
            item.setData(state, bean.getUserName());
            container.addView(item);
            // The container assigns LinearLayout.LayoutParams on addView, so they can be read back
            // here; width 0 with weight 1 splits the container width equally among the items.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            item.setLayoutParams(params);
            if (state == LeaveApprovalState.STATE_APPROVAL_PASS) {
                passCount = i + 1;
            }
        }
        return passCount;
    }

    /**
     * A single item hides both lines because there is no segment between centers. The else branch
     * therefore always has at least two items, so mDataSize - 1 below is never zero.
     */
    private void updateProgressLines(int passCount, int mDataSize) {
        //根据passCount动态设置绿条的宽度来显示不同的绿条进度
        if (container.getChildCount() == 1) {
            //只有一个节点
            grayLine.setVisibility(INVISIBLE);
            greenLine.setVisibility(INVISIBLE);
        } else {
            grayLine.setVisibility(VISIBLE);
            greenLine.setVisibility(VISIBLE);
            if (passCount >= 1 && container.getChildCount() > 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) greenLine.getLayoutParams();
                View child0 = container.getChildAt(0);
                int[] position0 = new int[2];
                child0.getLocationOnScreen(position0);
                int child0X = position0[0];
                // The gray line's starting X is captured only once, because later calls move it
                // with margins. Integer.MIN_VALUE counts as not yet captured.
                if (initialGrayLineX == Integer.MIN_VALUE) {
                    //只初始化一次
                    int[] grayLinePosition = new int[2];
                    grayLine.getLocationOnScreen(grayLinePosition);
                    initialGrayLineX = grayLinePosition[0];
                }
                Log.e("TAG", "child0X = " + child0X + " mLinearLayout.getWidth() / dataSize / 2 = " + ((container.getWidth() / mDataSize) / 2) + " mGrayLineX = " + initialGrayLineX);
                int perMsgItemViewWidth = container.getWidth() / mDataSize;
                Log.e("TAG", "perMsgItemViewWidth = " + perMsgItemViewWidth);
                // The margin is the gap from the gray line's first left edge to the first item's
                // center. Example: child0X 0 and a container width of 900 with 3 items give 300
                // per item; with initialGrayLineX 30, margin = 0 + 150 - 30 = 120, applied to both
                // sides of the gray line and to the left of the green line.
                int margin = child0X + perMsgItemViewWidth / 2 - initialGrayLineX;
                Log.e("TAG", "margin = " + margin);
                ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) grayLine.getLayoutParams();
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                grayLine.setLayoutParams(lp);

                layoutParams.leftMargin = margin;
                greenLine.setLayoutParams(layoutParams);

                Log.e("TAG", "mInitiallyGrayLineX = " + initialGrayLineX + " perMsgItemViewWidth = " + perMsgItemViewWidth);

                int leftCirclePointScreenLeft = initialGrayLineX + perMsgItemViewWidth / 2;
                int screenWidth = ScreenUtil.getWidth(getContext());
                Log.e("TAG", "leftCirclePointScreenLeft = " + leftCirclePointScreenLeft + " screenWidth = " + screenWidth);

                // The track width assumes the first center is as far from the screen's left edge
                // as the last center is from its right. Example: screen 1080, initialGrayLineX 30
                // and item width 340 give a first center at 200. The track is then 1080 - 400 =
                // 680, each of 3 items' 2 segments is 340, and passCount 2 gives a green width of
                // 340.
                int grayProgressWidth = screenWidth - leftCirclePointScreenLeft * 2;
                Log.e("TAG", "setMarginBack grayProgressWidth = " + grayProgressWidth + " mGrayProgressLine.getWidth() = " + grayLine.getWidth());

                int perLineWidth = grayProgressWidth / (mDataSize - 1);
                Log.e("TAG", "perLineWidth = " + perLineWidth);

                int greenProgressWidth = perLineWidth * (passCount - 1);
                Log.e("TAG", "greenProgressWidth = " + greenProgressWidth);
                layoutParams.width = greenProgressWidth;
                greenLine.setLayoutParams(layoutParams);
            }
        }

    }
}
