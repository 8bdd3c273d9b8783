/*
 * Displays InteractionMsgBean items in a list managed by BaseRecyFragment, with
 * InteractionMsgAdapter supplied as the adapter. Returning true from isLazyLoadEnabled leaves the
 * timing of loading to BaseRecyFragment.
 */
package com.galdara.business.fragment.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.adapter.InteractionMsgAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.entity.InteractionMsgBean;
import com.xuexiang.xpage.annotation.Page;

@Page()
public class InteractionMsgFragment extends BaseRecyFragment<InteractionMsgBean, BaseViewHolder> {
    @Override
    protected BaseQuickAdapter<InteractionMsgBean, BaseViewHolder> createAdapter() {
        return new InteractionMsgAdapter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }
}
