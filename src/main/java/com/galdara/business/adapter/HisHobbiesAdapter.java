/*
 * Binds hobby entries into item_his_hobby cells. Each bind sizes the image from the screen width,
 * at half the usable width with a height of three quarters of that. It then loads the first path
 * from a comma-separated picture string and shows the title.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.HisHobbiesBean;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.display.ScreenUtils;

public class HisHobbiesAdapter extends BaseQuickAdapter<HisHobbiesBean, BaseViewHolder> {

    public HisHobbiesAdapter() {
        super(R.layout.item_his_hobby);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HisHobbiesBean item) {
        AppCompatImageView appCompatImageView = helper.getView(R.id.aivHobby);
        ViewGroup.LayoutParams layoutParams = appCompatImageView.getLayoutParams();
        // Evaluation runs left to right with integer division. If ScreenUtils.getScreenWidth() is 1080 and
        // DensityUtils.dp2px(36f) is 108, the width is 972/2 = 486 and the height is 486*3/4 = 364.
        layoutParams.width = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(36f))/2;
        layoutParams.height = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(36f))/2*3/4;
        appCompatImageView.setLayoutParams(layoutParams);
        // An empty or null picture string skips loading, so a recycled cell keeps whatever image
        // it showed before.
        if (!TextUtils.isEmpty(item.getPicture())) {
            // For "a.jpg,b.jpg" only a.jpg is loaded. Picture paths are used without any base URL.
            if(item.getPicture().contains(",")){
                String[] split = item.getPicture().split(",");
                ImageLoader.get().loadImage(appCompatImageView, split[0]);
            }else {
                ImageLoader.get().loadImage(appCompatImageView, item.getPicture());
            }
        }
        helper.setText(R.id.atvContent, item.getTitle());
    }

}
