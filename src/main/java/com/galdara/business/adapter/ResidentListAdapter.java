/*
 * Renders nearby-resident rows with name, age group, sex, distance, a group-invite button and an
 * avatar. The button's text and background follow the item's joinGroup value. Taps on that button
 * and on the avatar are registered as child clicks for the host to handle.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AroundResidentListBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 居民列表适配器
 */
public class ResidentListAdapter extends BaseQuickAdapter<AroundResidentListBean.ListDTO, BaseViewHolder> {
    public ResidentListAdapter() {
        super(R.layout.item_around_resident);
        // Both the invite button and the avatar report clicks through the host's child-click
        // listener with the row's position.
        addChildClickViewIds(R.id.tv_chat, R.id.rivAvatar);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AroundResidentListBean.ListDTO item) {

        AppCompatImageView imageView = (RadiusImageView) helper.getView(R.id.rivAvatar);
        //设置姓名，年龄，距离，显示状态
        helper.setText(R.id.atvName, item.getName())
                .setText(R.id.atvAge, item.getYearType())
                .setText(R.id.atvSex, TextUtils.isEmpty(item.getSex()) ? "" : item.getSex())
                .setText(R.id.atvDistance, item.getDistance()!=null?"距离" + item.getDistance() + "km":"");
        // Only joinGroup 0 (invite) and 1 (joined) restyle the button. Any other value leaves the
        // text and background that the recycled row last had.
        if (item.getJoinGroup() == 0) {
            helper.setBackgroundResource(R.id.tv_chat, R.drawable.bg_invite_to_group)
                    .setText(R.id.tv_chat, "邀请入群");
        } else if (item.getJoinGroup() == 1) {
            helper.setBackgroundResource(R.id.tv_chat, R.drawable.bg_invited_to_group_joined)
                    .setText(R.id.tv_chat, "已加入群");
        }

        // Avatar source rule: a null or empty path shows the bundled default avatar. A path
        // containing "http" is loaded as a full URL. Any other path, such as "img/a.png", is
        // appended to BASE_IMAGE_URL.
        String headImage = item.getHeadImage();
        //处理头像
        if (TextUtils.isEmpty(headImage)) {
            //默认显示自定义头像
            imageView.setImageResource(R.mipmap.ic_default_avatar);
        } else if (headImage.contains("http")) {
            //直接显示
            ImageLoader.get().loadImage(imageView, headImage);
        } else {
            //判断是否包含部分连接，拼接
            ImageLoader.get().loadImage(imageView, Url.BASE_IMAGE_URL + headImage);
        }
    }
}
