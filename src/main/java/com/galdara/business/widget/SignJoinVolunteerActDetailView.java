/*
 * Displays the description text of a volunteer service activity. The constructor inflates a layout
 * holding one TextView, and setContent replaces its text.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galdara.business.R;

/**
 * @Description 签约团队 - 志愿服务活动：详情描述内容
 */
public class SignJoinVolunteerActDetailView extends LinearLayout {

    private TextView contentView;

    public SignJoinVolunteerActDetailView(Context context) {
        this(context,null);
    }

    public SignJoinVolunteerActDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignJoinVolunteerActDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.layout_sign_join_volunteer_act_detail, this, true);

        contentView = findViewById(R.id.tv_content_);

    }

    /**
     * 设置内容
     * @param content
     */
    public void setContent(String content) {
        // Each call overwrites the previous text. The TextView is looked up in the constructor, so
        // this works right after construction.
        contentView.setText(content);
    }

}
