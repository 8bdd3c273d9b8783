/*
 * Lists group members for selection, each row with an avatar, a name and a checkbox that mirrors
 * the bean's checked flag.
 */
package com.galdara.business.adapter;

import android.widget.CheckBox;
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

public class MemberManagerAdapter2 extends BaseQuickAdapter<GroupMemberBean, BaseViewHolder> {

    public MemberManagerAdapter2() {
        super(R.layout.item_around_resident2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupMemberBean groupMemberBean) {
        // The URL rule matches MemberManagerAdapter: values containing "http" load as they are,
        // and others get BASE_IMAGE_URL prepended. A grey colour drawable serves as the
        // placeholder, and no user id gets a special icon here.
        if (groupMemberBean.getAvatar().contains("http")) {
            ImageLoader.get().loadImage(((ImageView) holder.getView(R.id.rivAvatar)), groupMemberBean.getAvatar(), ResUtils.getDrawable(R.color.color_e6e6e6), DiskCacheStrategyEnum.ALL);
        } else {
            ImageLoader.get().loadImage(((ImageView) holder.getView(R.id.rivAvatar)), Url.BASE_IMAGE_URL + groupMemberBean.getAvatar(), ResUtils.getDrawable(R.color.color_e6e6e6), DiskCacheStrategyEnum.ALL);
        }
        // The checkbox is set from the bean on every bind, so the bean's checked flag, not the
        // view, holds the selection for recycled rows.
        holder.setText(R.id.atvName, groupMemberBean.getName());
        ((CheckBox) holder.getView(R.id.acbSelectPerson)).setChecked(groupMemberBean.isChecked());
    }
}
