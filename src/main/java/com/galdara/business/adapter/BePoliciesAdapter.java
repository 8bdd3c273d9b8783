/*
 * Binds policy list items to item_rural_two. Each row gets a thumbnail from Url.BASE_IMAGE_URL
 * plus the bean's path, with ic_default as placeholder and full disk caching, then the title, the
 * publishing centre name and the creation time passed through TimeUtils.formatTime.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BePoliciesBean;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * ﹤p﹥
 * ﹤b﹥@decs:﹤/b﹥惠民政策
 * ﹤/p﹥
 */
public class BePoliciesAdapter extends BaseQuickAdapter<BePoliciesBean, BaseViewHolder> {

    /**
     * The layout id given to BaseQuickAdapter is inflated for every row.
     */
    public BePoliciesAdapter() {
        super(R.layout.item_rural_two);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, BePoliciesBean item) {
        //设置图片
        ImageLoader.get().loadImage(helper.getView(R.id.rivRuralImage), Url.BASE_IMAGE_URL + item.getThumbnail(), ResUtils.getDrawable(R.mipmap.ic_default), DiskCacheStrategyEnum.ALL);
        helper.setText(R.id.atvRuralTitle, item.getTitle())
                .setText(R.id.atvPublishingOrganization, item.getCenterName())
                .setText(R.id.atvPublishTime, TimeUtils.formatTime(item.getCreated()));
    }
}
