/*
 * Shows group members as avatar and name tiles. Entries with user id 1001 or 1002 show the
 * add-member or remove-member icon instead of an avatar, and every other entry loads its avatar
 * from a full URL or from a path on the base image URL.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupMemberBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class MemberManagerAdapter extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    public MemberManagerAdapter() {
        super(R.layout.item_member_manager);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMemberBean groupMemberBean) {
        // These ids select local icons, so such entries need no avatar value.
        if (groupMemberBean.getUserId() == 1001) {
            holder.setImageResource(R.id.rivAvatar, R.mipmap.ic_add_member);
        } else if (groupMemberBean.getUserId() == 1002) {
            holder.setImageResource(R.id.rivAvatar, R.mipmap.ic_remove_member);
        } else {
            // An avatar containing "http" is treated as a full URL, and anything else is joined to
            // BASE_IMAGE_URL; for example, "a.png" becomes BASE_IMAGE_URL + "a.png". The default
            // circle head shows while the image loads.
            if (groupMemberBean.getAvatar().contains("http")) {
                ImageLoader.get().loadImage(((ImageView) holder.getView(R.id.rivAvatar)), groupMemberBean.getAvatar(), ResUtils.getDrawable(R.mipmap.head_default_circle), DiskCacheStrategyEnum.ALL);
            } else {
                ImageLoader.get().loadImage(((ImageView) holder.getView(R.id.rivAvatar)), Url.BASE_IMAGE_URL + groupMemberBean.getAvatar(), ResUtils.getDrawable(R.mipmap.head_default_circle), DiskCacheStrategyEnum.ALL);
            }

        }

        // The name is set for every entry, including the two icon tiles.
        holder.setText(R.id.atvName, groupMemberBean.getName());
    }
}
