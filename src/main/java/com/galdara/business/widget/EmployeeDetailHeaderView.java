/*
 * Builds the vertical header of an article detail screen in code and fills it from plain strings.
 * The constructor adds, in order: title, time, a cover image and a 200 dp video view (both hidden
 * at first), the HTML body, and a row with the comment count stretched on the left and the like
 * count at the end. setContent makes at most one of the video and cover visible.
 * onDetachedFromWindow stops playback while the video is the visible media.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.text.HtmlCompat;

import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * 员工风采文章详情的头部：标题、发布时间、封面或短视频、正文、评论数与点赞数
 */
public class EmployeeDetailHeaderView extends LinearLayout {

    private final TextView titleView;
    private final TextView timeView;
    private final ImageView coverView;
    private final VideoView videoView;
    private final TextView contentView;
    private final TextView commentCountView;
    private final TextView voteUpCountView;

    public EmployeeDetailHeaderView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int padding = dp(15);
        setPadding(padding, padding, padding, padding);

        titleView = addText(18, 0xFF1B1B1B);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        timeView = addText(12, 0xFF999999);

        coverView = new ImageView(context);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverView.setAdjustViewBounds(true);
        coverView.setVisibility(GONE);
        // The cover adjusts its bounds to the image's aspect ratio at full width.
        addView(coverView, matchWrap(dp(10)));

        videoView = new VideoView(context);
        videoView.setVisibility(GONE);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(200)));

        contentView = addText(15, 0xFF333333);

        LinearLayout countRow = new LinearLayout(context);
        countRow.setOrientation(HORIZONTAL);
        commentCountView = new TextView(context);
        commentCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        commentCountView.setTextColor(0xFF1B1B1B);
        countRow.addView(commentCountView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        voteUpCountView = new TextView(context);
        voteUpCountView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        voteUpCountView.setTextColor(0xFF999999);
        countRow.addView(voteUpCountView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(countRow, matchWrap(dp(15)));
    }

    /**
     * 有短视频时显示视频（封面作预览），否则显示封面图；正文按 html 显示
     */
    public void setContent(String title, String createTime, String coverImage, String shortVideo,
                           String content, String commentCount, String voteUpCount) {
        titleView.setText(title);
        timeView.setText(createTime);
        if (!TextUtils.isEmpty(shortVideo)) {
            coverView.setVisibility(GONE);
            videoView.setVisibility(VISIBLE);
            // A new MediaController is created on each call and anchored to the video so that its
            // controls appear over it.
            MediaController controller = new MediaController(getContext());
            controller.setAnchorView(videoView);
            videoView.setMediaController(controller);
            videoView.setVideoURI(Uri.parse(shortVideo));
            // Seeks 1 ms in so the view can show an early frame before playback is started.
            videoView.seekTo(1);
        } else {
            videoView.setVisibility(GONE);
            // With neither a video nor a cover, both media views are gone and the body follows the
            // time directly.
            coverView.setVisibility(TextUtils.isEmpty(coverImage) ? GONE : VISIBLE);
            if (!TextUtils.isEmpty(coverImage)) {
                ImageLoader.get().loadImage(coverView, coverImage);
            }
        }
        // Compact mode separates block elements with single newlines. A null body becomes empty
        // text instead of going through HtmlCompat.
        contentView.setText(content == null ? "" : HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT));
        // Counts are plain strings appended after their label, with no number formatting.
        commentCountView.setText("评论 " + commentCount);
        voteUpCountView.setText("点赞 " + voteUpCount);
    }

    /**
     * Creates a text view, adds it at full width with a 10 dp top margin (none if it is the first
     * child) and returns it for the caller to keep.
     */
    private TextView addText(float sp, int color) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        textView.setTextColor(color);
        addView(textView, matchWrap(dp(10)));
        return textView;
    }

    private LayoutParams matchWrap(int topMargin) {
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // getChildCount is read before addView, so 0 means the view about to be added is the
        // first. The title gets no margin, while the time gets 10 dp.
        params.topMargin = getChildCount() == 0 ? 0 : topMargin;
        return params;
    }

    private int dp(float dp) {
        // Rounds half up to whole pixels: 15 dp at density 2.75 gives 41.25, and adding 0.5 then
        // truncating gives 41.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops playback when the header leaves the window while the video is the visible media.
        if (videoView.getVisibility() == View.VISIBLE) {
            videoView.stopPlayback();
        }
    }
}
