/*
 * Lists groups that can be shared with in item_share_group rows, showing photo, name and a
 * checkbox that mirrors GroupInfoBean.isChecked().
 */
package com.galdara.business.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupInfoBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * 共享分组Adapter
 */
public class ShareGroupAdapter extends BaseQuickAdapter<GroupInfoBean, BaseViewHolder> {


    public ShareGroupAdapter() {
        super(R.layout.item_share_group);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GroupInfoBean item) {
        // A photo string containing "http" anywhere is loaded as a full address; otherwise it is
        // appended to Url.BASE_IMAGE_URL. Both paths use color_e6e6e6 as the placeholder and full
        // disk caching. getGroupPhoto() must be non-null.
        if (item.getGroupPhoto().contains("http")) {
            ImageLoader.get().loadImage(helper.getView(R.id.rivAvatar), item.getGroupPhoto(), ResUtils.getDrawable(R.color.color_e6e6e6), DiskCacheStrategyEnum.ALL);
        } else {
            ImageLoader.get().loadImage(helper.getView(R.id.rivAvatar), Url.BASE_IMAGE_URL + item.getGroupPhoto(), ResUtils.getDrawable(R.color.color_e6e6e6), DiskCacheStrategyEnum.ALL);
        }
        helper.setText(R.id.atvName, item.getGroupName());
        CheckBox checkBox = helper.getView(R.id.acbSelectPerson);
        // The check state is set on every bind so recycled rows match their bean. No listener is
        // attached here, so toggling the box does not change isChecked.
        checkBox.setChecked(item.isChecked());
    }
}
