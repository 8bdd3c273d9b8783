/*
 * Binds goods rows whose status codes depend on childType. TYPE_GENERAL_GOODS reads shelveState (0
 * off shelf, 1 on shelf); any other type, including a null childType, reads state (0 not started,
 * 1 on shelf, 2 off shelf, 3 stopped). getShelveStatusText, getStateColor and getShelveActionText
 * turn the same code into the status text, the status colour and the button label, so a change to
 * one mapping must be matched in the others. Taps on tv_shelving reach the owner through the child
 * click listener.
 */
package com.galdara.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.galdara.business.entity.enumtype.GoodsManagerChildType;
import com.galdara.business.widget.PriceView;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class GoodsManagerChildAdapter extends BaseQuickAdapter<GoodsManagerItemBean, BaseViewHolder> {


    GoodsManagerChildType childType;

    public GoodsManagerChildAdapter() {
        super(R.layout.item_goods_manager_child);

        // Registers tv_shelving so a tap on the action button is delivered through the base
        // adapter's child click listener with its position, not as a row click.
        addChildClickViewIds(R.id.tv_shelving);
    }

    /**
     * Gives the action the button offers, which is the opposite of the current status: an on-shelf
     * item offers '下架' and an off-shelf or stopped item offers '上架'. A not-started item (state 0)
     * shows '未开始' instead of an action, and any unmatched code gives an empty label.
     */
    private String getShelveActionText(GoodsManagerItemBean item) {
        if (childType == GoodsManagerChildType.TYPE_GENERAL_GOODS) {
            int state = item.getShelveState();
            if (state == 0) {
                /*已下架*/
                return "上架";
            } else if (state == 1) {
                /*已上架*/
                return "下架";
            }
        }else {
            int state = item.getState();
            if (state == 0) {
                /*未开始*/
                return "未开始";
            } else if (state == 1) {
                /*已上架*/
                return "下架";
            } else if (state == 2||state==3) {
                /*已下架或已停止*/
                return "上架";
            }
        }
        return "";
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsManagerItemBean item) {
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.iv_cover_view), item.getProductCoverImage());
        // After headers are subtracted, only the first data row shows view_top_ge.
        boolean isFirstPosition = helper.getLayoutPosition() - getHeaderLayoutCount() == 0;

        helper.setGone(R.id.view_top_ge, !isFirstPosition)
                .setText(R.id.tv_goods_title, item.getProductName())
                .setText(R.id.tv_shelving_state, getShelveStatusText(item))
                .setTextColor(R.id.tv_shelving_state, getStateColor(getContext(), item))
                .setText(R.id.tv_shelving, getShelveActionText(item));

        // The start marker on the price view turns on only for two or more SKUs: 3 SKUs give true,
        // 1 gives false.
        boolean hasPriceRange = item.getProductSkuList().size() > 1;

        // The first SKU's price is displayed, so the SKU list must hold at least one entry.
        String lowPrice = String.valueOf(item.getProductSkuList().get(0).getPrice());

        PriceView totalPriceView = helper.getView(R.id.price_view_total);
        totalPriceView.setPrice(lowPrice);
        totalPriceView.setStartVisible(hasPriceRange);
    }


    /**
     * General goods get color_F42614 for code 0 and color_66CA82 for code 1. Other types get
     * color_333333 for 0 and 3, color_F42614 for 1 and color_66CA82 for 2. Any other code falls
     * through to color_66CA82.
     */
    private int getStateColor(Context ct, GoodsManagerItemBean item) {
        if (childType == GoodsManagerChildType.TYPE_GENERAL_GOODS) {
            int state = item.getShelveState();
            if (state == 0) {
                return ct.getResources().getColor(R.color.color_F42614);
            } else if (state == 1) {
                return ct.getResources().getColor(R.color.color_66CA82);
            }
        }else {
            int state = item.getState();
            if (state == 0) {
                return ct.getResources().getColor(R.color.color_333333);
            } else if (state == 1) {
                return ct.getResources().getColor(R.color.color_F42614);
            } else if (state == 2) {
                return ct.getResources().getColor(R.color.color_66CA82);
            } else if (state == 3) {
                return ct.getResources().getColor(R.color.color_333333);
            }
        }
        return ct.getResources().getColor(R.color.color_66CA82);
    }

    /**
     * Gives the status label for the same codes as getStateColor; an unmatched code returns an
     * empty string, so the view goes blank.
     */
    private String getShelveStatusText(GoodsManagerItemBean item) {
        if (childType == GoodsManagerChildType.TYPE_GENERAL_GOODS) {
            int state = item.getShelveState();
            if (state == 0) {
                /*已下架*/
                return "已下架";
            } else if (state == 1) {
                /*已上架*/
                return "已上架";
            }
        }else {
            int state = item.getState();
            if (state == 0) {
                /*未开始*/
                return "未开始";
            } else if (state == 1) {
                /*已上架*/
                return "已上架";
            } else if (state == 2) {
                /*已下架*/
                return "已下架";
            } else if (state == 3) {
                /*已停止*/
                return "已停止";
            }
        }
        return "";
    }

    /**
     * Call this before rows are bound; rows already on screen keep the old type's text and colours
     * until they are bound again.
     */
    public void setChildType(GoodsManagerChildType childType) {
        this.childType = childType;
    }
}
