/*
 * Renders a menu grid of ImgTitleBean entries, each with a title and an optional resource icon.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ImgTitleBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class MakeMoneyFuncAdapter extends BaseQuickAdapter<ImgTitleBean, BaseViewHolder> {

    public MakeMoneyFuncAdapter() {
        super(R.layout.item_make_money_func);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ImgTitleBean imgTitleBean) {
        holder.setText(R.id.tvMenuName, imgTitleBean.getTitle());
        // A zero resource id means there is no icon, so the image view is left untouched.
        if (imgTitleBean.getResId() != 0) {
            ImageView imageView = (ImageView) holder.getView(R.id.ivMenu);
            ImageLoader.get().loadImage(imageView, imgTitleBean.getResId());
            // Icons at indexes 1, 3 and 4 get dp_3 of top and bottom padding, while their left and
            // right padding stay as they were.
            if (imgTitleBean.getIndex() == 1 || imgTitleBean.getIndex() == 3 || imgTitleBean.getIndex() == 4) {
                imageView.setPadding(imageView.getPaddingLeft(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_3), imageView.getPaddingRight(), getContext().getResources().getDimensionPixelOffset(R.dimen.dp_3));
            }
        }
    }
}
