/*
 * Lists resident types to choose from. Each row shows the type's key and a status icon whose
 * activated state follows the item's checked flag.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ResidentTypeBean;

/**
 * 选择居民类型适配器
 */
public class ResidentTypeSelectAdapter extends BaseQuickAdapter<ResidentTypeBean, BaseViewHolder> {
    public ResidentTypeSelectAdapter() {
        super(R.layout.item_select_resident_type);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResidentTypeBean item) {
        //设置类型文案
        helper.setText(R.id.tv_type, item.getKey());
        ImageView imageView = helper.getView(R.id.iv_select_status);
        // The code toggles the activated state rather than visibility, so the icon stays in place
        // and only its state changes. Both branches run on every bind, which resets recycled rows.
        if (item.isChecked()) {
            imageView.setActivated(true);
        } else {
            imageView.setActivated(false);
        }
    }
}
