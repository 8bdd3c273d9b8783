/*
 * Message list page built on BaseRecyFragment, which displays InteractionMsgBean rows through
 * InteractionMsgAdapter. loadData passes a newly created list to showData.
 */
package com.galdara.business.fragment.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.adapter.InteractionMsgAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.entity.InteractionMsgBean;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page
public class SystemMessageFragment extends BaseRecyFragment<InteractionMsgBean, BaseViewHolder> {

    /**
     * Creates the fragment without an arguments bundle.
     */
    public static SystemMessageFragment newInstance() {
        return new SystemMessageFragment();
    }

    @Override
    protected BaseQuickAdapter<InteractionMsgBean, BaseViewHolder> createAdapter() {
        return new InteractionMsgAdapter();
    }

    @Override
    protected void loadData() {
        List<InteractionMsgBean> list = new ArrayList<>();
        showData(list);
    }

    /**
     * Returns Boolean.TRUE through autoboxing for the base class to read.
     */
    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

}
