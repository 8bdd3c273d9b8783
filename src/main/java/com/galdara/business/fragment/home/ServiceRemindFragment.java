/*
 * Service reminder list built on the shared recycler base fragment with an InteractionMsgAdapter.
 * Its lazy loadData sends no request and always passes an empty list to showData.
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

/**
 * @Description: 服务提醒消息
 */
@Page
public class ServiceRemindFragment extends BaseRecyFragment<InteractionMsgBean, BaseViewHolder> {

    public static ServiceRemindFragment newInstance() {
        return new ServiceRemindFragment();
    }

    @Override
    protected BaseQuickAdapter<InteractionMsgBean, BaseViewHolder> createAdapter() {
        return new InteractionMsgAdapter();
    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected void loadData() {
        // No data source is read here; the list stays empty on every load.
        List<InteractionMsgBean> list = new ArrayList<>();

        showData(list);
    }
}
