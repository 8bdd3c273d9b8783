/*
 * Binds AnalysisBean items to rows of item_bus_analysis_visitor2; the bind step sets no views, so
 * each row shows only what the layout itself holds.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.AnalysisBean;

import org.jetbrains.annotations.NotNull;

public class UserAnalysisAdapter2 extends BaseQuickAdapter<AnalysisBean,BaseViewHolder> {
    public UserAnalysisAdapter2() {
        super(R.layout.item_bus_analysis_visitor2);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, AnalysisBean s) {
    }
}
