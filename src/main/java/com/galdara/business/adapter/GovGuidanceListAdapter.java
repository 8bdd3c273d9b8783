/*
 * Shows government guidance articles as rows on item_gov_guidance, each row holding only the
 * article title.
 */
package com.galdara.business.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;

public class GovGuidanceListAdapter extends BaseQuickAdapter<GovernmentArticleBean, BaseViewHolder> {

    public GovGuidanceListAdapter() {
        super(R.layout.item_gov_guidance);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GovernmentArticleBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
