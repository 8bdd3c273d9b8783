/*
 * Fills the same item_policy layout as PolicyAdapter, but from PolicyBean2, whose user name serves
 * as the source line; the thumbnail path is appended to the base image URL.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PolicyBean2;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import org.jetbrains.annotations.NotNull;

public class PolicyAdapter2 extends BaseQuickAdapter<PolicyBean2, BaseViewHolder> {

    public PolicyAdapter2() {
        super(R.layout.item_policy);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, PolicyBean2 policyBean) {
        ImageView ivImage = holder.getView(R.id.rivPolicy);
        ImageLoader.get().loadImage(ivImage, Url.BASE_IMAGE_URL + policyBean.getThumbnail());
        // A null or empty user name falls back to a fixed source label, and element 0 of the
        // space-split creation time leaves only the text before the first space.
        holder.setText(R.id.tvPolicyTitle, policyBean.getTitle())
                .setText(R.id.tvSource, TextUtils.isEmpty(policyBean.getUserName()) ? "智城商家" : policyBean.getUserName())
                .setText(R.id.tvPolicyPublicTime, policyBean.getCreated().split(" ")[0]);
    }
}
