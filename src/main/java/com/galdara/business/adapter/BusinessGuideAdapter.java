/*
 * Binds guide articles to item_business_guide. The cover image is loaded from the bean's URL as
 * is, the title is shown, and the creation time is cut to the text before its first space.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.BusinessGuideBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

/**
 * ﹤p﹥
 * ﹤b﹥@decs:﹤/b﹥探鄢指南
 * ﹤/p﹥
 */
public class BusinessGuideAdapter extends BaseQuickAdapter<BusinessGuideBean, BaseViewHolder> {

    public BusinessGuideAdapter() {
        super(R.layout.item_business_guide);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BusinessGuideBean item) {
        //设置图片
        ImageLoader.get().loadImage(helper.getView(R.id.rivBusinessGuide), item.getCoverImg());
        // split(" ")[0] returns the whole string when there is no space, so a date-only value
        // shows unchanged.
        helper.setText(R.id.atvBusinessGuideTitle, item.getTitle())
                .setText(R.id.atvBusinessGuidePublicTime, item.getCreateTime().split(" ")[0]);
    }

}
