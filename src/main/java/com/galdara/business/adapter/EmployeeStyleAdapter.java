/*
 * Shows each employee style entry as a row with its title, its creation time as stored text, and a
 * cover image.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.EmployeeStyleResponseBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class EmployeeStyleAdapter extends BaseQuickAdapter<EmployeeStyleResponseBean, BaseViewHolder> {

    public EmployeeStyleAdapter() {
	super(R.layout.item_employee_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EmployeeStyleResponseBean item) {
	helper.setText(R.id.tv_title, item.getTitle())
		.setText(R.id.tv_date_time, item.getCreateTime());

	// The cover is cached on disk with strategy ALL, and ic_default is the placeholder.
	ImageLoader.get().loadImage((ImageView) helper.getView(R.id.round_image_view), item.getCoverImage(),
		ResUtils.getDrawable(R.mipmap.ic_default), DiskCacheStrategyEnum.ALL);
    }
}
