/*
 * Binds industry news items to a row layout: a cover image, the title, the area name and the
 * formatted creation time.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.IndustryInformationBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * 行业资讯
 */
public class IndustryInformationAdapter extends BaseQuickAdapter<IndustryInformationBean, BaseViewHolder> {

    public IndustryInformationAdapter() {
        super(R.layout.item_rural_two);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, IndustryInformationBean bean) {
        // The default image is passed as the placeholder while the cover loads, and the ALL disk
        // cache strategy is passed through to the loader.
        ImageLoader.get().loadImage(((ImageView) holder.getView(R.id.rivRuralImage)), bean.getCoverImg(), ResUtils.getDrawable(R.mipmap.ic_default), DiskCacheStrategyEnum.ALL);

        // The cover path is used as given, without the base image URL that some other adapters
        // here prepend; the creation time goes through TimeUtils.formatTime before it is
        // displayed.
        holder.setText(R.id.atvRuralTitle, bean.getTitle())
                .setText(R.id.atvPublishingOrganization, bean.getAreaName())
                .setText(R.id.atvPublishTime, TimeUtils.formatTime(bean.getCreateTime()));
    }
}
