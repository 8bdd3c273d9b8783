/*
 * Shows one category of safety knowledge as a paged list with pull-to-refresh and load-more.
 * newInstance stores the type and category id in the arguments, and initArgs reads them back. Each
 * loadData call posts them together with the stored shop and business user ids and the current
 * page number. onRefresh resets to page 1 and replaces the list, while onLoadMore advances the
 * page and appends to it; the response handler tells these apart by checking pageNum. Tapping a
 * row opens a web page for that item.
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
import com.galdara.business.adapter.SafetyKnowledgeChildAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SafetyKnowledgeChildBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page
public class SafetyKnowledgeChildFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SafetyKnowledgeChildAdapter adapter;
    /**
     * The page counter starts at 1 and is shared by onRefresh, onLoadMore and the response
     * handlers; it is moved before the request is sent.
     */
    private int pageNum = 1;
    private String knowledgeType;
    private String knowledgeId;

    public static SafetyKnowledgeChildFragment newInstance(String knowledgeType, String knowledgeId) {
        SafetyKnowledgeChildFragment fragment = new SafetyKnowledgeChildFragment();
        Bundle bundle = new Bundle();
        // These keys must match the ones read in initArgs, including the spelling "knowLedgeType".
        bundle.putString("knowLedgeType", knowledgeType);
        bundle.putString("knowledgeId", knowledgeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData() {
        RxHttpFormParam parse = RxHttp.postForm(Url.getVillageUrl() + Url.SAFETY_KNOWLEDGE);
        // Missing preference values are sent as empty strings rather than being left out.
        parse.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        parse.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        parse.add("type", this.knowledgeType);
        parse.add("pageNum",pageNum);
        // The page size of 10 is also the threshold the success handler uses to detect the last
        // page.
        parse.add("pageSize",10);
        parse.add("categoryId",knowledgeId);
        parse.asResponsePageList(SafetyKnowledgeChildBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(childBean -> {
                    List<SafetyKnowledgeChildBean> childBeanList = childBean.getList();
                    // Page 1 comes from a refresh, so it replaces the whole list, and an empty
                    // first page also shows the empty layout.
                    if (pageNum == 1) {
                        if (childBeanList.size()==0) adapter.setEmptyView(R.layout.empty_layout);
                        adapter.setList(childBeanList);
                        smartLayout.finishRefresh(true);
                    } else {
                        // Later pages are appended. With a page size of 10, a page of 10 items
                        // keeps load-more on and a page of 7 items ends it.
                        adapter.addData(childBeanList);
                        // A page shorter than the page size is the last one
                        if (childBeanList.size() < 10)
                            smartLayout.finishLoadMoreWithNoMoreData();
                        else
                            smartLayout.finishLoadMore();
                    }
                }, error -> {
                    // After a failed refresh pageNum is already 1, so nothing needs restoring.
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Step back so the failed page is requested again on the next load more.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request so that loadData sends the next page; the
        // error handler undoes this if the request fails.
        pageNum++;
        loadData();
    }

    @Override
    protected void initArgs() {
        // Without arguments both fields stay null.
        if (getArguments() != null) {
            knowledgeType = getArguments().getString("knowLedgeType");
            knowledgeId = getArguments().getString("knowledgeId");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safety_knowledge_child;
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        // The first load goes through onRefresh instead of a direct loadData call, so the refresh
        // indicator is shown.
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new SafetyKnowledgeChildAdapter());
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the list instead of appending to it.
        pageNum = 1;
        loadData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SafetyKnowledgeChildBean item = (SafetyKnowledgeChildBean) adapter.getItem(position);
        // The detail URL is the fixed prefix followed by the item id, so id 42 gives the prefix
        // plus "42".
        Utils.openWebPage(getContext(), Url.GUILD_DETAIL2 + item.getId());
    }
}
