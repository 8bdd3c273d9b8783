/*
 * Shows a title, an optional alert message and a horizontal row of avatars for people who have
 * signed up. The constructor inflates the layout into this view, looks up the child views and
 * attaches an AvatarAdapter to the RecyclerView. setContent then fills all three parts in one
 * call, and each call replaces what the previous one showed.
 */
package com.galdara.business.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SignJoinForVolActAvatarsBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * @Description 签约团队已报名人员：头像列表展示
 */
public class SignJoinPersonsView extends LinearLayout {

    private TextView titleView;
    private ConstraintLayout alertContainer;
    private TextView alertMsgView;
    private RecyclerView recyclerView;

    private AvatarAdapter avatarAdapter;

    public SignJoinPersonsView(Context context) {
        this(context,null);
    }

    public SignJoinPersonsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignJoinPersonsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true makes the layout's views children of this view; it must
        // run before the findViewById lookups below.
        LayoutInflater.from(context).inflate(R.layout.layout_sign_join_persons, this, true);

        titleView = (TextView) findViewById(R.id.tv_person_title_);
        alertContainer = (ConstraintLayout) findViewById(R.id.con_alert_msg);
        alertMsgView = (TextView) findViewById(R.id.tv_alert_msg);
        recyclerView = (RecyclerView) findViewById(R.id.recy_view);

        avatarAdapter = new AvatarAdapter();

        // Horizontal and not reversed, so the avatars run left to right in one scrollable row.
        recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(avatarAdapter);
    }

    public class AvatarAdapter extends BaseQuickAdapter<SignJoinForVolActAvatarsBean,BaseViewHolder> {
        public AvatarAdapter() {
            super(R.layout.item_sign_join_avatar);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder helper, SignJoinForVolActAvatarsBean bean) {
            if (!TextUtils.isEmpty(bean.getAvatar())) {
                // 完整地址直接加载，否则拼接图片服务器地址
                if (bean.getAvatar().startsWith("http://") || bean.getAvatar().startsWith("https://")) {
                    ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_avatar),bean.getAvatar());
                } else {
                    ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_avatar),Url.BASE_IMAGE_URL+bean.getAvatar());
                }

            } else {
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_avatar),R.mipmap.ic_default_avatar);
            }
        }
    }

    /**
     * 设置内容
     * @param title
     * @param alertMsg
     * @param avatarBeans
     */
    public void setContent(String title, String alertMsg, List<SignJoinForVolActAvatarsBean> avatarBeans) {
        titleView.setText(title);
        // A null or empty message hides the alert box with GONE so it takes no space; otherwise
        // the box is shown with the text.
        if (!TextUtils.isEmpty(alertMsg)) {
            alertContainer.setVisibility(View.VISIBLE);
            alertMsgView.setText(alertMsg);
        } else {
            alertContainer.setVisibility(View.GONE);
        }

        // Replaces the adapter's data with the given list, which rebinds every avatar row.
        avatarAdapter.setList(avatarBeans);
    }

}
