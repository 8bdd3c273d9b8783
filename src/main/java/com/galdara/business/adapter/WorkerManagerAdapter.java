/*
 * Binds worker approval entries to rows showing an avatar, a labelled name and a role name, and
 * registers three row views for child click events.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.WorkApprovalBean;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

public class WorkerManagerAdapter extends BaseQuickAdapter<WorkApprovalBean, BaseViewHolder> {

    public WorkerManagerAdapter() {
        super(R.layout.item_worker_manager);
        // Clicks on the row container, the role button and the remove button arrive through the
        // adapter's child click listener, so the caller tells them apart by view id.
        addChildClickViewIds(R.id.ctlItem,R.id.atvRoleManager,R.id.atvRemove);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkApprovalBean data) {
        // The avatar URL is the image base URL plus the entry's path, the default avatar drawable
        // is the placeholder, and disk caching is turned off.
        ImageLoader.get().loadImage(helper.getView(R.id.rivAvatar), Url.BASE_IMAGE_URL + data.getAvatarAddr(), ResUtils.getDrawable(R.mipmap.ic_default_avatar), DiskCacheStrategyEnum.NONE);
        helper.setText(R.id.atvNames, "姓名：" + data.getName());
        helper.setText(R.id.atvPost, data.getMerchantRoleName());
    }
}
