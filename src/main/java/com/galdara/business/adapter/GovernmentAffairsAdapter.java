package com.galdara.business.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PolicyBean2;
import com.galdara.business.utils.TimeUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

import org.jetbrains.annotations.NotNull;

//政务界面
public class GovernmentAffairsAdapter extends BaseQuickAdapter<PolicyBean2, BaseViewHolder> {
    public GovernmentAffairsAdapter() {
        super(R.layout.item_rural_two);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, PolicyBean2 item) {
        // The thumbnail is appended to Url.BASE_IMAGE_URL, so the bean must hold a path relative
        // to that base. R.mipmap.ic_default is passed through ResUtils.getDrawable along with
        // DiskCacheStrategyEnum.ALL.
        ImageLoader.get().loadImage((ImageView) helper.getView(R.id.rivRuralImage), Url.BASE_IMAGE_URL +item.getThumbnail(), ResUtils.getDrawable(R.mipmap.ic_default), DiskCacheStrategyEnum.ALL);
        // The user name fills the publishing-organization field, and the created value goes
        // through TimeUtils.formatTime before it is shown.
        helper.setText(R.id.atvRuralTitle, item.getTitle())
                .setText(R.id.atvPublishingOrganization, item.getUserName())
                .setText(R.id.atvPublishTime, TimeUtils.formatTime(item.getCreated()));
    }
}
