/*
 * Shows a paged, two-column grid of shop devices for one device type, which newInstance stores and
 * initViews reads back into tab. initViews wires the adapter and the refresh layout, then starts a
 * refresh. onRefresh resets pageNum to 1 and onLoadMore raises it, and both call loadData, which
 * posts the page and type and then replaces or extends the list. pageNum is the only paging state,
 * and the request, the success branch and the error branch all depend on it. Tapping a card opens
 * DeviceDetailFragment for that item's id.
 */
package com.galdara.business.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.DeviceShopAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DeviceMarketInnerResponseBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class DeviceList2Fragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Page that loadData requests, counting from 1. onRefresh sets it to 1, onLoadMore raises it,
     * and a failed later page lowers it again.
     */
    private int pageNum = 1;

    private DeviceShopAdapter adapter;

    /**
     * The type goes into the arguments so that it survives the system recreating the fragment;
     * initViews copies it back into tab.
     */
    public static DeviceList2Fragment newInstance(String tab) {
        DeviceList2Fragment fragment = new DeviceList2Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String tab;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadData();
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_device_list2;
    }

    @Override
    protected void initViews() {
        // With no arguments, tab stays null and that null is what loadData sends as deviceType.
        if (getArguments() != null) {
            tab = getArguments().getString("tab");
        }
        WidgetUtils.initGridRecyclerView(recyclerView, 2, 0);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(10.0F));
        recyclerView.addItemDecoration(spacesItemDecoration);
        adapter = new DeviceShopAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The listener is set before autoRefresh so that the refresh this starts reaches onRefresh
        // and loads page 1.
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    /**
     * 设备商城列表
     */
    public void loadData() {
        RxHttpJsonParam paramJson = RxHttp.postJson(Url.DEVICE_SHOP_INNER_LIST);
        paramJson.add("pageNum", pageNum);
        // The page size of 10 must match the size check in the success branch, which decides when
        // paging ends.
        paramJson.add("pageSize", 10);
        paramJson.add("deviceType", tab);

        // Results are handled on the main thread, and RxLife ties the subscription to this
        // fragment's lifecycle so it is disposed when the fragment goes away.
        paramJson.asResponseList(DeviceMarketInnerResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            // The empty layout is attached only when page 1 comes back with no
                            // items.
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection<? extends DeviceMarketInnerResponseBean>) list);
                        // A short page marks the end. For example, page 3 returning 4 items shows
                        // the no-more-data footer and stops further load-more.
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) errorInfo -> {
                    ToastUtils.toast(errorInfo.getErrorMsg());
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Steps back so the next load-more asks for the same page again: a failed
                        // page 3 leaves pageNum at 2, and the next onLoadMore raises it to 3.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is read from the adapter passed in, which is the one this fragment registered
        // in initViews.
        DeviceMarketInnerResponseBean bean = (DeviceMarketInnerResponseBean) adapter.getItem(position);
        PageOption option = PageOption.to(DeviceDetailFragment.class);
        option.putInt("JUMP_KEY_DEVICE_DETAIL_PRODUCT_ID", bean.getId());
        option.open(this);
    }
}
