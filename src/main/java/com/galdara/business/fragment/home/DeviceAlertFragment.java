/*
 * Shows the device-alert page: a titled recycler screen backed by a DeviceAlertAdapter, with a
 * right-hand title link to the device list. A visible container holds an empty-state message.
 * loadData does nothing and auto refresh is off, so this class never requests any alert data.
 */
package com.galdara.business.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.adapter.DeviceAlertAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.entity.DeviceAlertResponseBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;

@Page(name = "设备报警")
public class DeviceAlertFragment extends BaseRecyFragment<DeviceAlertResponseBean, BaseViewHolder> {

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new DeviceAlertAdapter();
    }

    @Override
    public void loadData() {

    }

    @Override
    protected Boolean shouldAutoRefresh() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_recy_title;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Reveals the right-hand title, which otherwise stays hidden in the shared layout, and
        // labels it as the device list link.
        TextView tvRightTitle = (TextView) findViewById(R.id.tv_right_title);
        tvRightTitle.setVisibility(View.VISIBLE);
        tvRightTitle.setText(getString(R.string.device_list));
        // The same view is looked up by id again to attach the click listener that opens
        // DeviceListFragment.
        findViewById(R.id.tv_right_title).setOnClickListener(v -> PageOption.to(DeviceListFragment.class).open(this));

        FrameLayout frameContainer = (FrameLayout) findViewById(R.id.fl_container);
        frameContainer.setVisibility(View.VISIBLE);
        // The container is passed only for layout params; with attachToRoot false, addView below
        // attaches the view.
        FrameLayout emptyView = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.empty_layout_device_list, frameContainer, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty_msg)).setText(getString(R.string.no_device_alert));
        frameContainer.addView(emptyView);
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.device_alert);
    }
}
