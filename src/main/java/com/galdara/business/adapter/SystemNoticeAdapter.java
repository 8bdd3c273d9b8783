/*
 * Fills each system notice row with a review-failure title, its creation time, an unread dot, the
 * failure reason and a thumbnail built from the base image URL plus the notice's image name.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SystemNoticeBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class SystemNoticeAdapter extends BaseQuickAdapter<SystemNoticeBean,BaseViewHolder> {
    public SystemNoticeAdapter() {
        super(R.layout.item_system_notice);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SystemNoticeBean systemMessageBean) {
        // An shType of 1 selects the product wording ("product review failed"), and any other
        // value selects the activity wording. A readFlag of 2 hides the dot. The audit reason is
        // shown in parentheses after the matching sentence.
        baseViewHolder.setText(R.id.tvExamine, systemMessageBean.getShType() == 1 ? "商品审核失败" : "活动审核失败")
                .setText(R.id.tvPublicGoodsTime,systemMessageBean.getCreateTime())
                .setGone(R.id.viewPoint, systemMessageBean.getReadFlag() == 2)
        .setText(R.id.tvExaminePast, systemMessageBean.getShType() == 1 ? "您的商品审核未通过("+systemMessageBean.getAuditReason()+")":"您的活动审核未通过("+systemMessageBean.getAuditReason()+")");
        // Images may hold several names joined by commas, and only the first one is loaded; for
        // example, "a.jpg,b.jpg" loads "a.jpg".
        String images = systemMessageBean.getImages();
        if (images.contains(",")){
            String[] split = images.split(",");
            ImageLoader.get().loadImage(baseViewHolder.getView(R.id.rivSystemMsg), Url.BASE_IMAGE_URL + split[0]);
        }else{
            ImageLoader.get().loadImage(baseViewHolder.getView(R.id.rivSystemMsg),Url.BASE_IMAGE_URL + images);
        }
    }
}
