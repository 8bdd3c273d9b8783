/*
 * Lists shops found by search with icon, name, opening hours, address, distance, phone and a
 * follow button. dataState drives the follow button: 1 means followed and 2 means not followed.
 * Taps on the button go to the host as child clicks.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SearchContentBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import org.jetbrains.annotations.NotNull;

/**
 * 搜索内容
 */
public class SearchContentAdapter extends BaseQuickAdapter<SearchContentBean, BaseViewHolder> {
    public SearchContentAdapter() {
        super(R.layout.item_search_content);
        // btnFollow is the only child view whose taps are forwarded, with the row's position.
        addChildClickViewIds(R.id.btnFollow);
    }

    /**
     * Opening hours read as start and end joined by "~", for example "营业时间：08:00~22:00". The shop
     * icon path is always prefixed with BASE_IMAGE_URL. The button text and color treat any
     * dataState other than 1 as unfollowed.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, SearchContentBean item) {
        //店铺图标
        ImageLoader.get().loadImage((ImageView) holder.getView(R.id.rivShop), Url.BASE_IMAGE_URL + item.getShopImageAddr());
        //设置属性
        holder.setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvBusinessHours, "营业时间：" + item.getBusinessHoursStart() + "~" + item.getBusinessHoursEnd())
                .setText(R.id.tvShopLocation, item.getShopAllName())
                .setText(R.id.tvDistance, item.getDistance() + "km")
                .setText(R.id.tvShopPhone, "电话：" + item.getSellerMobile())
                .setText(R.id.btnFollow, item.getDataState() == 1 ? "已关注" : "关注")
                .setTextColor(R.id.btnFollow, item.getDataState() == 1 ? ResUtils.getColor(R.color.color_666666)
                        : ResUtils.getColor(R.color.color_fc4b16));

        //设置按钮状态
        SuperButton btnFollow = holder.getView(R.id.btnFollow);
        // The stroke color is set, then setUseShape is called to apply it to the button's shape.
        // The switch accepts only 1 and 2; any other dataState throws IllegalStateException while
        // the row binds.
        switch (item.getDataState()) {
            //已关注状态
            case 1:
                btnFollow.setShapeStrokeColor(ResUtils.getColor(R.color.color_999999));
                btnFollow.setUseShape();
                break;
            //未关注状态
            case 2:
                btnFollow.setShapeStrokeColor(ResUtils.getColor(R.color.color_fc4b16));
                btnFollow.setUseShape();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + item.getDataState());
        }
    }
}
