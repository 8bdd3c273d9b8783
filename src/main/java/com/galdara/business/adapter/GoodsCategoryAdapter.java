/*
 * Lists goods categories by name, colouring the checked one color_d83737 and the rest
 * color_333333; the colour is set on every bind, so a recycled row never keeps an old highlight.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.GoodsCategoryBean;
import com.xuexiang.xui.utils.ResUtils;

public class GoodsCategoryAdapter extends BaseQuickAdapter<GoodsCategoryBean, BaseViewHolder> {

    public GoodsCategoryAdapter() {
        super(R.layout.item_goods_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsCategoryBean item) {
	helper.setText(R.id.atvCategoryName, item.getCategoryName())
		.setTextColor(R.id.atvCategoryName, ResUtils.getColor(item.isChecked()?R.color.color_d83737:
        R.color.color_333333));
    }

}
