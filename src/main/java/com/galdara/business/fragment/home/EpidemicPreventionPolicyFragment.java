/*
 * Shows one article type as a paged list, in the same way as the notice list. The type comes from
 * the fragment arguments and is sent as the articleType query parameter. onRefresh resets pageNum
 * to 1 and onLoadMore increments it before calling loadData. The success callback replaces the
 * list on page 1 and appends to it after that. The error handler calls onLoadError to end the
 * gesture and undo the page step. Tapping a row opens the detail page in a new activity with the
 * article id.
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
import com.galdara.business.adapter.EpidemicPreventionPolicyAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EpidemicPreventionPolicyBean;
import com.galdara.business.entity.ErrorInfo;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;

@Page
public class EpidemicPreventionPolicyFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private EpidemicPreventionPolicyAdapter adapter;

    /**
     * A 1-based page counter, read by both callbacks to decide between refresh handling and
     * load-more handling.
     */
    private int pageNum = 1;

    /**
     * Stays null if the fragment has no arguments, and is then sent as-is in the articleType
     * parameter.
     */
    private String articleType;

    public static EpidemicPreventionPolicyFragment newInstance(String articleType) {
        EpidemicPreventionPolicyFragment fragment = new EpidemicPreventionPolicyFragment();
        Bundle bundle = new Bundle();
        // Kept in the arguments Bundle under "type"; initViews reads it back from there.
        bundle.putString("type", articleType);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData() {
        // The page size of 10 sent here matches the threshold of 10 used below.
        RxHttp.get(Url.getVillageUrl() + Url.EPIDEMIC_PREVENTION_POLICY)
                .add("articleType", articleType)
                .add("pageSize", 10)
                .add("pageNum", pageNum)
                .asResponsePageList(EpidemicPreventionPolicyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((pageList) -> {
                    List<EpidemicPreventionPolicyBean> lists = pageList.getList();
                    // On page 1 the list is replaced, and the empty view is added only if that
                    // first page has no rows.
                    if (pageNum == 1) {
                        if (lists.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(lists);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(lists);
                        // A page with fewer than ten rows ends load-more. For example, 4 rows on
                        // page 2 mark no more data.
                        if (lists.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, new EpidemicPreventionPolicyErrorHandler(this));
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        // Stepped forward before the request; onLoadError steps it back on failure so the next
        // load-more asks for the same page.
        pageNum++;
        loadData();
    }

    @Override
    protected void initViews() {
        // Read before autoRefresh below, so the first request already carries the article type.
        if (getArguments() != null) {
            articleType = getArguments().getString("type");
        }
        WidgetUtils.initRecyclerView(recyclerView, 0);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        recyclerView.setAdapter(adapter = new EpidemicPreventionPolicyAdapter());
        adapter.setOnItemClickListener(this);
    }

    public void onLoadError(ErrorInfo errorInfo) throws Exception {
        // For any pageNum of 1 or more this gives the same outcome as testing for page 1: only a
        // failed load-more undoes its page step.
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull final View view, final int i) {
        EpidemicPreventionPolicyBean policyBean = (EpidemicPreventionPolicyBean) baseQuickAdapter.getItem(i);
        PageOption pageOption = PageOption.to(EpidemicPreventionDetailFragment.class);
        // Unlike the notice list, the id is passed unchanged under "policyId".
        pageOption.putString("policyId", policyBean.getId());
        pageOption.setNewActivity(true);
        pageOption.open(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_epidemic_prevention_policy;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // No title bar of its own; the hosting EpidemicPreventionMoreFragment provides one.
        return null;
    }
}
