/*
 * Binds paged leave-request items to the same row layout as AskForLeaveAdapter, but with a
 * different avatar rule. A non-empty avatar value containing "http" is used as a full URL;
 * otherwise the base image URL is put in front of it. With no avatar, the shop logo stored in
 * default shared preferences under "SHOP_LOGO" is used if setUseShopLogo(true) was called. If not,
 * an empty URL is loaded with the default avatar drawable as placeholder. Type and approval codes
 * map to labels and colours as in AskForLeaveAdapter.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AskForLeavePageBean;
import com.galdara.business.widget.CircleTextImageView;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.data.SPUtils;

public class AskForLeaveAdapter2 extends BaseQuickAdapter<AskForLeavePageBean.AskForLeaveItemBean, BaseViewHolder> {

    /**
     * Read on every bind and false by default. A change affects rows bound afterwards, and rows
     * already shown change only after a refresh.
     */
    private boolean useShopLogo;

    public AskForLeaveAdapter2() {
        super(R.layout.item_ask_for_leave);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AskForLeavePageBean.AskForLeaveItemBean item) {
        CircleTextImageView civAvatar = holder.getView(R.id.civAvatar);
        civAvatar.setBottomText(item.getName());
        String imageUrl;
        if (!TextUtils.isEmpty(item.getAvatarAddr())) {
            // "http" anywhere in the value keeps it whole. For example, "img/a.png" becomes
            // BASE_IMAGE_URL + "img/a.png".
            imageUrl = item.getAvatarAddr().contains("http") ? item.getAvatarAddr()
                    : Url.BASE_IMAGE_URL + item.getAvatarAddr();
        } else {
            if (useShopLogo) {
                // 暂无头像，用店铺代替
                imageUrl = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", "");
            } else {
                imageUrl = "";
            }
        }
        ImageLoader.get().loadImage(civAvatar, imageUrl, ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.NONE);
        // A null type throws NullPointerException from the String switch. An unknown code leaves
        // the previous label on a recycled holder.
        switch (item.getLeaveType()) {
            case "matter":
                holder.setText(R.id.atvLeaveType, "请假类型：事假");
                break;
            case "sick":
                holder.setText(R.id.atvLeaveType, "请假类型：病假");
                break;
            case "rest":
                holder.setText(R.id.atvLeaveType, "请假类型：调休");
                break;
        }
        holder.setText(R.id.atvStartTime, "开始时间：" + item.getStartTime())
                .setText(R.id.atvEndTime, "结束时间：" + item.getEndTime())
                .setText(R.id.atvPosition, item.getMerchantRoleName());
        // The text and the marker share one colour per status. Null and unknown values behave as
        // in the type switch.
        switch (item.getApprovalStatus()) {
            case "wait":
                holder.setText(R.id.atvApproval, "待审批")
                        .setTextColor(R.id.atvApproval, ResUtils.getColor(R.color.color_0E82F6))
                        .setBackgroundColor(R.id.viewSign, ResUtils.getColor(R.color.color_0E82F6));
                break;
            case "pass":
                holder.setText(R.id.atvApproval, "审批通过")
                        .setTextColor(R.id.atvApproval, ResUtils.getColor(R.color.color_13D5AC))
                        .setBackgroundColor(R.id.viewSign, ResUtils.getColor(R.color.color_13D5AC));
                break;
            case "fail":
                holder.setText(R.id.atvApproval, "不通过")
                        .setTextColor(R.id.atvApproval, ResUtils.getColor(R.color.color_ff4a11))
                        .setBackgroundColor(R.id.viewSign, ResUtils.getColor(R.color.color_ff4a11));
                break;
        }
    }

    /**
     * Returns this so the setter can be chained onto construction. Because the declared return
     * type is the base adapter, further chained calls see only BaseQuickAdapter members.
     */
    public BaseQuickAdapter<AskForLeavePageBean.AskForLeaveItemBean, BaseViewHolder> setUseShopLogo(boolean useShopLogo) {
        this.useShopLogo = useShopLogo;
        return this;
    }
}
