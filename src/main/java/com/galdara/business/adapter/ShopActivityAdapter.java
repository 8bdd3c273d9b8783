/*
 * Renders supermarket activity cards from ShopActivityBean. Each bind sizes the image to a 2:1
 * banner based on screen width, loads the activity photo, and fills the name, state, synopsis and
 * date range.
 */
package com.galdara.business.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ShopActivityBean;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.display.ScreenUtils;

import org.jetbrains.annotations.NotNull;

/**
 * 超市活动Adapter
 */
public class ShopActivityAdapter extends BaseQuickAdapter<ShopActivityBean, BaseViewHolder> {
    public ShopActivityAdapter() {
        super(R.layout.item_shop_activity);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ShopActivityBean item) {
        ImageView imageView = helper.getView(R.id.ivActivityImage);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // Width is ScreenUtils.getScreenWidth() minus DensityUtils.dp2px(30.0F), and height is half of it by
        // integer division. For example, width 990 gives height 495, and width 991 also gives 495.
        layoutParams.width = ScreenUtils.getScreenWidth() - DensityUtils.dp2px(30.0F);
        layoutParams.height = layoutParams.width * 9 / 18;
        // Assigning the changed params back makes the view lay out again at the computed size for
        // this row.
        imageView.setLayoutParams(layoutParams);
        ImageLoader.get().loadImage(helper.getView(R.id.ivActivityImage), Url.BASE_IMAGE_URL + item.getActivityPhoto());
        // Only the type "活动中" is coloured color_fc4b16. Any other type, including null, uses
        // color_999999, and the constant-first equals avoids a null dereference.
        helper.setText(R.id.tvActivityTitle, item.getActivityName())
                .setText(R.id.tvActivityState, item.getType())
                .setTextColor(R.id.tvActivityState, ResUtils.getColor("活动中".equals(item.getType()) ? R.color.color_fc4b16 : R.color.color_999999))
                .setText(R.id.tvActivityDetail, item.getSynopsis())
                .setText(R.id.tvActivityTime, "活动时间：" + item.getBeginTime().split(" ")[0] + " ~ " + item.getEndTime().split(" ")[0]);
    }
}
