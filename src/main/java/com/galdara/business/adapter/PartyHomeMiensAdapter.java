/*
 * Binds a PartyMienListBean.RowsDTO to an item_party_home_miens card. The card shows the name and
 * content text, and loads the photo from BASE_IMAGE_URL plus the photo path into riv_pic.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyMienListBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class PartyHomeMiensAdapter extends BaseQuickAdapter<PartyMienListBean.RowsDTO, BaseViewHolder> {

    public PartyHomeMiensAdapter() {
        super(R.layout.item_party_home_miens);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, PartyMienListBean.RowsDTO item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_desc, item.getContent());
        ImageView imgPic = holder.getView(R.id.riv_pic);
        // The photo path is joined to BASE_IMAGE_URL as is, so an absolute URL in the data would
        // get the base prepended a second time.
        ImageLoader.get().loadImage(imgPic, Url.BASE_IMAGE_URL + item.getPhoto());

    }
}
