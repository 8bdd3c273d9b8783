/*
 * Binds a MyPartyMembersBean.RecordsBean to an item_party_member row showing the member's name and
 * job. The photo is loaded into riv_pic from the URL returned by Utils.toAbsoluteImageUrl.
 * icon_default_header_new is the placeholder, and the image is cached on disk with the ALL
 * strategy.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.MyPartyMembersBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class PartyMemberAdapter extends BaseQuickAdapter<MyPartyMembersBean.RecordsBean, BaseViewHolder> {

    public PartyMemberAdapter() {
        super(R.layout.item_party_member);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyPartyMembersBean.RecordsBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_party_job, item.getJob());
        ImageView imgPic = holder.getView(R.id.riv_pic);
        // Utils.toAbsoluteImageUrl builds the full address here, unlike the adapters that prefix
        // BASE_IMAGE_URL themselves. The header icon is shown until the photo arrives.
        ImageLoader.get().loadImage(imgPic, Utils.toAbsoluteImageUrl(item.getPhoto()),
                ResUtils.getDrawable(R.mipmap.icon_default_header_new),
                DiskCacheStrategyEnum.ALL);
    }
}
