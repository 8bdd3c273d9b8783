/*
 * Binds a ranked shop list with a follow button. Each row shows image, name, address, hours and a
 * two-digit rank taken from its layout position, and isComment "0" or "1" sets the button's text,
 * text colour and shape colours. Taps on sbFollow reach the adapter's child-click listener, which
 * is registered in the constructor.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessInfoBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

import org.jetbrains.annotations.NotNull;

public class BusinessRankingAdapter extends BaseQuickAdapter<BusinessInfoBean, BaseViewHolder> {
    public BusinessRankingAdapter() {
        super(R.layout.item_business_rank);
        addChildClickViewIds(R.id.sbFollow);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, BusinessInfoBean item) {
        ImageLoader.get().loadImage(helper.getView(R.id.rivRank), Url.BASE_IMAGE_URL + item.getShopImageAddr());
        // isComment "0" shows the follow text in white. Any other value shows the followed text in
        // the color_ff8000 colour.
        helper.setText(R.id.atvRankTitle, item.getShopName())
                .setText(R.id.atvShopAddress, item.getShopAllName())
                .setText(R.id.sbFollow, item.getIsComment().equals("0")?"关注":"已关注")
                .setTextColor(R.id.sbFollow, item.getIsComment().equals("0")?ResUtils.getColor(R.color.color_white):ResUtils.getColor(R.color.color_ff8000))
                .setText(R.id.atvBusinessTime, "营业时间：" + item.getBusinessHoursStart() + "~" + item.getBusinessHoursEnd());
        // 排名为一位数时补零
        if (helper.getLayoutPosition() < 9) {
            // Rank is the position plus one, so positions 0 to 8 become 01 to 09, and position 9
            // reaches the else branch and shows 10. The number follows where the row sits, not a
            // field of the bean.
            helper.setText(R.id.atvRank, "0" + (helper.getLayoutPosition() + 1));
        } else {
            helper.setText(R.id.atvRank, String.valueOf(helper.getLayoutPosition() + 1));
        }
        SuperButton sbFollow = helper.getView(R.id.sbFollow);

        //关注状态：0：未关注  1：已关注
        switch (item.getIsComment()){
            case "0":
                sbFollow.setShapeSolidColor(ResUtils.getColor(R.color.color_ff8000));
                sbFollow.setShapeStrokeColor(ResUtils.getColor(R.color.color_ff8000));
                // setUseShape comes after both colour setters so the shape is built with the
                // colours just set.
                sbFollow.setUseShape();
                break;
            case "1":
                sbFollow.setShapeSolidColor(ResUtils.getColor(R.color.color_white));
                sbFollow.setShapeStrokeColor(ResUtils.getColor(R.color.color_ff8000));
                sbFollow.setUseShape();

                break;
        }
    }
}
