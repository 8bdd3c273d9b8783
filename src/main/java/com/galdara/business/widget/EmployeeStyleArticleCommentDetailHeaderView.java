/*
 * Builds the header of a comment-thread screen in code. It has a row with a 36 dp avatar and a
 * name-and-time column, the comment body indented under the name, and an all-replies title.
 * setContent fills these from one comment bean and formats its time to the minute. setReplyEmpty
 * hides the title when the thread has no replies.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galdara.business.R;
import com.galdara.business.entity.EmployeeStyleDetailResponseBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * 员工风采评论详情的头部：被回复的评论（头像、姓名、时间、内容），下方是“全部回复”标题
 */
public class EmployeeStyleArticleCommentDetailHeaderView extends LinearLayout {

    private final ImageView avatarView;
    private final TextView nameView;
    private final TextView timeView;
    private final TextView contentView;
    private final TextView replyTitleView;

    public EmployeeStyleArticleCommentDetailHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(15);
        // Bottom padding is zero because the reply title's own 10 dp bottom padding closes the
        // header.
        setPadding(padding, padding, padding, 0);

        LinearLayout userRow = new LinearLayout(context);
        userRow.setOrientation(HORIZONTAL);
        userRow.setGravity(Gravity.CENTER_VERTICAL);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        userRow.addView(avatarView, new LayoutParams(dp(36), dp(36)));
        LinearLayout nameColumn = new LinearLayout(context);
        nameColumn.setOrientation(VERTICAL);
        // 10 dp left padding separates the name column from the avatar.
        nameColumn.setPadding(dp(10), 0, 0, 0);
        nameView = text(14, 0xFF1B1B1B);
        nameColumn.addView(nameView);
        timeView = text(12, 0xFF999999);
        nameColumn.addView(timeView);
        userRow.addView(nameColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(userRow);

        contentView = text(15, 0xFF333333);
        LayoutParams contentParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(10);
        // 46 dp is the 36 dp avatar plus the 10 dp gap, so the body lines up with the name column.
        contentParams.leftMargin = dp(46);
        addView(contentView, contentParams);

        replyTitleView = text(15, 0xFF1B1B1B);
        replyTitleView.setText("全部回复");
        replyTitleView.setPadding(0, dp(15), 0, dp(10));
        addView(replyTitleView);
    }

    public void setContent(EmployeeStyleDetailResponseBean.ArticleCommentResListBean comment) {
        // Passes the default avatar drawable along with DiskCacheStrategyEnum.NONE, so this image
        // is not kept in the disk cache.
        ImageLoader.get().loadImage(avatarView, comment.getAvatar(), getResources().getDrawable(R.mipmap.ic_default_avatar),
                DiskCacheStrategyEnum.NONE);
        nameView.setText(comment.getName());
        // A yyyy-MM-dd HH:mm:ss server time is shown without seconds. An unparseable time appears
        // unchanged, and a null one appears empty.
        timeView.setText(TimeUtils.formatTime(comment.getCreateTime(), TimeUtils.getDateFormat("yyyy-MM-dd HH:mm")));
        contentView.setText(comment.getContent());
    }

    /**
     * 没有回复时隐藏“全部回复”标题
     */
    public void setReplyEmpty(boolean empty) {
        replyTitleView.setVisibility(empty ? GONE : VISIBLE);
    }

    /**
     * Unlike the helper in the article header, this one does not add the view; the caller places
     * it.
     */
    private TextView text(float sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        return textView;
    }

    private int dp(float dp) {
        // Rounds half up to whole pixels, so 36 dp at density 1.5 gives 54 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
