/*
 * Lists resident sex options. Each option shows its key and a check icon that is visible only
 * while the item is checked.
 */
package com.galdara.business.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ResidentTypeBean;

/**
 * 选择居民性别适配器
 */
public class ResidentTypeSelectSexAdapter extends BaseQuickAdapter<ResidentTypeBean, BaseViewHolder> {
    public ResidentTypeSelectSexAdapter() {
        super(R.layout.item_select_resident_sex);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResidentTypeBean item) {
        //设置类型文案
        helper.setText(R.id.tv_type, item.getKey());
        ImageView imageView = helper.getView(R.id.iv_select_status);
        // Unlike the type selector, the mark here is shown with VISIBLE and removed with GONE.
        // Setting it in both branches keeps a recycled row from showing a stale mark.
        if (item.isChecked()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
