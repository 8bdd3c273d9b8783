/*
 * Inflates item_service_remind rows for ServiceRemindBean items. convert binds nothing, so rows
 * show only the layout's own content.
 */
package com.galdara.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.ServiceRemindBean;

import org.jetbrains.annotations.NotNull;

/**
 * 服务提醒列表Adapter
 */
public class ServiceRemindAdapter extends BaseQuickAdapter<ServiceRemindBean, BaseViewHolder> {
    public ServiceRemindAdapter() {
        super(R.layout.item_service_remind);
    }

    /**
     * Empty body: no bean field reaches the row views.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, ServiceRemindBean item) {

    }
}
