/*
 * Binds friends' posts into item_his_hobby2 rows. Each row shows a nickname, the creation time as
 * given, the post text, an avatar and the first picture of a comma-separated list.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.HisHobbiesBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

public class HisHobbiesAdapter2 extends BaseQuickAdapter<HisHobbiesBean, BaseViewHolder> {

    public HisHobbiesAdapter2() {
        super(R.layout.item_his_hobby2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HisHobbiesBean item) {

        helper.setText(R.id.tv_name, item.getNickName())
                .setText(R.id.tv_time, item.getCreateTime())
                .setText(R.id.tv_content, item.getDynamic());
        // The avatar path must be relative to Url.BASE_IMAGE_URL, while the post pictures below
        // are loaded without that prefix.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivAvatarIcon),Url.BASE_IMAGE_URL+item.getFriendsPhoto());

        // With no picture string, aivPic is left untouched, so a recycled row can keep an earlier
        // post's image.
        if (!TextUtils.isEmpty(item.getPicture())) {
            if(item.getPicture().contains(",")){
                String[] split = item.getPicture().split(",");
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivPic), split[0]);
            }else {
                ImageLoader.get().loadImage((ImageView) helper.getView(R.id.aivPic), item.getPicture());
            }
        }
    }

}
