/*
 * Binds the full shop list and adds paging support through LoadMoreModule. Image, name, hours,
 * address, phone and distance are shown as labelled text, and dataState drives the follow button.
 * State 1 shows the followed text on a grey fill, state 2 shows the follow text in white on the
 * color_fc4b16 fill, and any other state makes convert throw IllegalStateException.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessTotalBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import org.jetbrains.annotations.NotNull;

public class BusinessTotalAdapter extends BaseQuickAdapter<BusinessTotalBean, BaseViewHolder> implements LoadMoreModule {
    public BusinessTotalAdapter() {
        super(R.layout.item_business_total);
        // Follow taps are delivered through the adapter's child-click listener, not handled here.
        addChildClickViewIds(R.id.btnFollow);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, BusinessTotalBean item) {
        ImageLoader.get().loadImage(helper.getView(R.id.rivShop), Url.BASE_IMAGE_URL + item.getShopImageAddr());
        // Distance is appended exactly as the bean returns it, with no unit or rounding added
        // here.
        helper.setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvBusinessHours, "营业时间：" + item.getBusinessHoursStart() + " ~ " + item.getBusinessHoursEnd())
                .setText(R.id.tvShopLocation, item.getShopAllName())
                .setText(R.id.tvShopPhone, "电话：" + item.getSellerMobile())
                .setText(R.id.tvDistance, "距离" + item.getDistance())
                .setText(R.id.btnFollow, item.getDataState() == 1 ? "已关注" : "关注")
                .setTextColor(R.id.btnFollow, ResUtils.getColor(item.getDataState() == 1 ? R.color.color_999999 : R.color.color_white));
        SuperButton btnFollow = helper.getView(R.id.btnFollow);

        switch (item.getDataState()) {
            case 1:
                //自行设置按钮状态
                //灰色
                btnFollow.setShapeSolidColor(ResUtils.getColor(R.color.color_e6e6e6));
                btnFollow.setUseShape();
                break;
            case 2:
                btnFollow.setShapeSolidColor(ResUtils.getColor(R.color.color_fc4b16));
                btnFollow.setUseShape();
                break;
            default:
                // Any dataState besides 1 and 2 aborts binding of that row with this exception, so
                // the data must hold only those two values.
                throw new IllegalStateException("Unexpected value: " + item.getDataState());
        }
    }
}
