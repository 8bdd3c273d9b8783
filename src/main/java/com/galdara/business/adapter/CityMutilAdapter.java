/*
 * Maps three item types to layouts: 0 to the header, 1 to an image row and 2 to an avatar row. The
 * multi-type adapter starts with an empty list, and its convert binds nothing.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;

import java.util.ArrayList;

public class CityMutilAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public CityMutilAdapter() {
        // The backing list starts empty, and items added later need itemType 0, 1 or 2 to match a
        // registered layout.
        super(new ArrayList<>());
        addItemType(0, R.layout.item_vol_act_detail_header);
        addItemType(1, R.layout.item_vol_act_detail_image);
        addItemType(2, R.layout.item_vol_act_detail_footer_avatar); // 头像行
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity multiItemEntity) {

    }


}
