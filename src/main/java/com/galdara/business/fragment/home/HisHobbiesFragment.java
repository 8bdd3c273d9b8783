/*
 * Paged personal-home list for one user, shown either as a two-column grid or as a single-column
 * list depending on the tableType argument. initViews picks the layout manager and creates exactly
 * one of the two adapters. loadData later chooses the adapter by the same tableType, so tableType
 * must not change after initViews. Refresh and load-more move page and call loadData, and onError
 * steps page back after a failed load-more.
 */
package com.galdara.business.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.HisHobbiesAdapter;
import com.galdara.business.adapter.HisHobbiesAdapter2;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.HisHobbiesBean;
import com.galdara.business.utils.DensityUtil;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class HisHobbiesFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    /**
     * This adapter is created only when tableType is 0 and stays null otherwise.
     */
    private HisHobbiesAdapter personalAdapter;
    /**
     * This adapter is created only when tableType is not 0.
     */
    private HisHobbiesAdapter2 adapter2;
    private String userId;
    /**
     * A value of 0 selects the grid with personalAdapter, and any other value selects the list
     * with adapter2.
     */
    private int tableType;
    private int page = 1;

    /**
     * Both values go into the arguments under the keys that initViews reads.
     */
    public static HisHobbiesFragment newInstance(String userId, int tableType) {
        HisHobbiesFragment fragment = new HisHobbiesFragment();
        Bundle bundle = new Bundle();
        bundle.putString("appUserId", userId);
        bundle.putInt("tableType", tableType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData() {
        // The path is appended to the operate URL, and the same user id is sent as both userId and
        // otherUserId.
        RxHttpJsonParam request = RxHttp.postJson(Url.getOperateUrl() + Url.GET_PERSONAL_HOME_PAGE_LIST);
        request.add("userId", userId);
        request.add("otherUserId", userId);
        request.add("tableType", tableType);
        // Paging uses pageNum, counted from 1, and a pageSize of 15.
        request.add("pageNum", page);
        request.add("pageSize", 15);
        // The response is parsed into a page list whose getList returns the HisHobbiesBean items.
        request.asResponsePageList(HisHobbiesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(com.rxjava.rxlife.RxLife.as(this))
                .subscribe(list -> {
                    // This branch must match the one in initViews, because only that mode's
                    // adapter exists.
                    if (tableType == 0) {
                        List<HisHobbiesBean> data = list.getList();
                        // The first page replaces the list, adds the empty layout when the page
                        // holds no items, and closes the refresh.
                        if (page == 1) {
                            if (data.size() == 0) {
                                personalAdapter.setEmptyView(R.layout.empty_layout);
                            }
                            personalAdapter.setList(data);
                            smartLayout.finishRefresh();
                        } else {
                            personalAdapter.addData((Collection<? extends HisHobbiesBean>) data);
                            // Later pages stop load-more below 10 items. With pages of 15, 12
                            // items keep load-more open and 8 items end it.
                            if (data.size() < 10) {
                                smartLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartLayout.finishLoadMore();
                            }
                        }
                    } else {
                        // The other mode handles the page the same way, applied to adapter2.
                        List<HisHobbiesBean> data = list.getList();
                        if (page == 1) {
                            if (data.size() == 0) {
                                adapter2.setEmptyView(R.layout.empty_layout);
                            }
                            adapter2.setList(data);
                            smartLayout.finishRefresh();
                        } else {
                            adapter2.addData((Collection<? extends HisHobbiesBean>) data);
                            if (data.size() < 10) {
                                smartLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartLayout.finishLoadMore();
                            }
                        }
                    }

                }, (OnError) this::onError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_his_hobbies;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            userId = getArguments().getString("appUserId");
            // getInt returns 0 when the key is missing, which selects the grid. Without any
            // arguments, tableType also keeps its default of 0.
            tableType = getArguments().getInt("tableType");
        }

        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        if (tableType == 0) {
            WidgetUtils.initGridRecyclerView(recyclerView, 2);
            recyclerView.setAdapter(personalAdapter = new HisHobbiesAdapter());
            personalAdapter.setOnItemClickListener(this);
        } else {
            WidgetUtils.initRecyclerView(recyclerView, 0);
            recyclerView.setAdapter(adapter2 = new HisHobbiesAdapter2());
            adapter2.setOnItemClickListener(this);
        }
        // The same spacing, 12dp by 10dp, is added in both modes after the adapter is chosen.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(requireContext(), 12), DensityUtil.dp2px(requireContext(), 10)));
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        HisHobbiesBean hobbiesBean = (HisHobbiesBean) adapter.getItem(position);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before the request and is lowered again in onError if it fails.
        page++;
        loadData();
    }

    /**
     * Handles failures of every page: it finishes the refresh or load-more as failed and shows the
     * server message.
     */
    public void onError(ErrorInfo error) throws Exception {
        // After a failed load-more, page 4 goes back to 3, so the next attempt requests page 4
        // again.
        if (page > 1) {
            page--;
            smartLayout.finishLoadMore(false);
        } else {
            // Page 1 is left unchanged, so a retry refreshes from the first page.
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(error.getErrorMsg());
    }
}
