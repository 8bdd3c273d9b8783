/*
 * Shows colleagues in item_share_device_2_worker rows with avatar, name and share state. Depending
 * on item.isShow(), a row shows either a checkbox or a status label. The constructor registers the
 * checkbox for child clicks, so taps reach the hosting screen through the adapter's child click
 * listener. convert only mirrors shareStatus onto the checkbox and never writes the check state
 * back to the bean.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ShareDevice2WorkerBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * 共享给同事的Adapter
 */
public class ShareDevice2WorkerAdapter extends BaseQuickAdapter<ShareDevice2WorkerBean, BaseViewHolder> {


    public ShareDevice2WorkerAdapter() {
        super(R.layout.item_share_device_2_worker);
        addChildClickViewIds(R.id.acbSharer);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ShareDevice2WorkerBean item) {
        ImageLoader.get().loadImage(helper.getView(R.id.rivSharerAvatar), Url.BASE_IMAGE_URL + item.getAvatarAddr(), ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.ALL);
        // A shareStatus of "0" shows 未共享 in color_c3c3c3c. Any other value shows 已共享 in
        // color_13D5AC. getShareStatus() must be non-null because equals is called on it.
        helper.setText(R.id.atvSharerName, item.getName()).setText(R.id.atvShareStatus, item.getShareStatus().equals("0") ? "未共享" : "已共享")
                .setTextColor(R.id.atvShareStatus, item.getShareStatus().equals("0") ? ResUtils.getColor(R.color.color_c3c3c3c) : ResUtils.getColor(R.color.color_13D5AC));

        // In show mode the checkbox appears and the status label becomes invisible but keeps its
        // space. Otherwise the checkbox is gone and the label is visible.
        if (item.isShow()) {
            helper.setGone(R.id.acbSharer, false)
                    .setVisible(R.id.atvShareStatus, false);
        } else {
            helper.setGone(R.id.acbSharer, true)
                    .setVisible(R.id.atvShareStatus, true);
        }
        AppCompatCheckBox checkBox = helper.getView(R.id.acbSharer);
        // Only "0" and "1" set the check state. Any other status leaves the recycled checkbox as
        // it was last bound.
        if (item.getShareStatus().equals("0")) {
            checkBox.setChecked(false);
        } else if (item.getShareStatus().equals("1")) {
            checkBox.setChecked(true);
        }
    }
}
