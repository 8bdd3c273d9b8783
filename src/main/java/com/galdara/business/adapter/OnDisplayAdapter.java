/*
 * Binds goods into item_goods_manager rows showing the first image, the name, a price with a yuan
 * sign, browse and comment counts, and a shelf button. The button's label depends on the mode
 * fixed at construction.
 */
package com.galdara.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsManagerBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class OnDisplayAdapter extends BaseQuickAdapter<GoodsManagerBean, BaseViewHolder> {

    private final int displayMode;

    public OnDisplayAdapter(int displayMode) {
        super(R.layout.item_goods_manager);
        this.displayMode = displayMode;
        // These four views pass their taps to the owner's child-click listener.
        addChildClickViewIds(R.id.btnEdit, R.id.btnDeleted, R.id.btnOffTheShelf, R.id.rivGoods);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsManagerBean item) {
        // Only the first comma-separated path is shown; "a.jpg,b.jpg" loads Url.BASE_IMAGE_URL +
        // "a.jpg".
        if (item.getImageAddress().contains(",")) {
            String[] split = item.getImageAddress().split(",");
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivGoods), Url.BASE_IMAGE_URL + split[0]);
        } else {
            ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivGoods), Url.BASE_IMAGE_URL + item.getImageAddress());
        }

        // In mode 1 the button reads "下架"; in any other mode it reads "上架".
        helper.setText(R.id.tvGoodsName, item.getGoodsName())
                .setText(R.id.tvGoodsPrice, "￥" + item.getSellPrice())
                .setText(R.id.tvBrowseAndComment, "浏览量：" + item.getHisCount() + "     评论量：" + item.getCommCount())
                .setText(R.id.btnOffTheShelf, displayMode == 1 ? "下架" : "上架");
    }
}
