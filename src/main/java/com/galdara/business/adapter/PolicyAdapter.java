/*
 * Binds PolicyBean entries to policy rows: a thumbnail loaded from the base image URL, the title,
 * a source line and the publish date.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PolicyBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class PolicyAdapter extends BaseQuickAdapter<PolicyBean, BaseViewHolder> {

    public PolicyAdapter() {
        super(R.layout.item_policy);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PolicyBean policyBean) {
        ImageView ivImage = holder.getView(R.id.rivPolicy);
        ImageLoader.get().loadImage(ivImage, Url.BASE_IMAGE_URL + policyBean.getThumbnail());
        // The source falls back to a fixed label when the center name is null or empty. Splitting
        // the creation time on spaces and taking element 0 keeps only the text before the first
        // space, so a day-plus-time value shows just the day part.
        holder.setText(R.id.tvPolicyTitle, policyBean.getTitle())
                .setText(R.id.tvSource, TextUtils.isEmpty(policyBean.getCenterName()) ? "智城商家" : policyBean.getCenterName())
                .setText(R.id.tvPolicyPublicTime, policyBean.getCreated().split(" ")[0]);
    }
}
