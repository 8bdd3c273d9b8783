/*
 * Fills an item_party_member_style row from a PartyMienListBean.RowsDTO. The name goes to
 * atvPartyMemberName and the content to atvPersonalIntroduction, and the photo is loaded into a
 * RadiusImageView. It takes the same bean type as PartyHomeMiensAdapter, but with a different
 * layout and URL handling.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.PartyMienListBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class PartyMemberStyleAdapter extends BaseQuickAdapter<PartyMienListBean.RowsDTO, BaseViewHolder> {

    public PartyMemberStyleAdapter() {
        super(R.layout.item_party_member_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyMienListBean.RowsDTO item) {
        holder.setText(R.id.atvPartyMemberName, item.getName())
                .setText(R.id.atvPersonalIntroduction,item.getContent());
        // The view is typed as RadiusImageView; it is passed to ImageLoader, which takes an
        // ImageView.
        RadiusImageView imgPic = holder.getView(R.id.rivPartyMemberStyle);
        // The URL comes from Utils.toAbsoluteImageUrl. ic_default_avatar is shown while loading,
        // and the ALL disk-cache strategy keeps the fetched image for later binds.
        ImageLoader.get().loadImage(imgPic, Utils.toAbsoluteImageUrl(item.getPhoto()),
                ResUtils.getDrawable(R.mipmap.ic_default_avatar),
                DiskCacheStrategyEnum.ALL);
    }
}
