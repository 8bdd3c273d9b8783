/*
 * Shows a paged list of party news fetched from the village server and opens a detail page when a
 * row is tapped. initViews reads the optional pageFrom argument and the stored business user id,
 * attaches the adapter and starts an automatic refresh, which calls onRefresh. Both onRefresh and
 * onLoadMore go through loadNews, which posts a JSON request and then either replaces or appends
 * the adapter data. pageNum is the shared paging cursor: onLoadMore advances it and a failed
 * load-more steps it back.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyNewsListAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyNewsListBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 党建动态新闻列表
 */
@Page(name = "PARTY_NEWS_DYNAMIC")
public class PartyNewsFragment extends BaseTitleFragment implements OnRefreshLoadMoreListener, OnItemClickListener {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PartyNewsListAdapter adapter;
    /**
     * One-based page index, reset to 1 on each refresh and advanced before each load-more request.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * pageFrom is sent as the request's key parameter and stays null when no arguments were
     * passed; userId is sent as merchantUserId.
     */
    private String pageFrom, userId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_news;
    }

    @Override
    protected void initViews() {
        super.initViews();

        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
        }

        // Falls back to an empty string when no user id has been stored, so the request still
        // carries the merchantUserId field.
        userId = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PartyNewsListAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.autoRefresh();
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected String getTitle2() {
        return "党建动态";
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        // The literal 1 matches the reset pageNum, and the true flag tells loadNews to replace the
        // rows rather than append them.
        loadNews(1, pageSize, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The cursor moves before the request; if the request fails, the error handler undoes the
        // step so the same page is asked for next time.
        pageNum++;
        loadNews(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter parameter shadows the field but is the same list adapter; the row's id is
        // passed on as a string under the key id.
        List<PartyNewsListBean.RowsDTO> rowsDTOS = adapter.getData();
        String id = String.valueOf(rowsDTOS.get(position).getId());
        openPageWithString(PartyNewsDetailFragment.class, "id", "" + id);
    }

    /**
     * 新闻列表
     */
    private void loadNews(int pageNum, int pageSize, boolean isRefresh) {
        String key = pageFrom;
        RxHttpJsonParam param = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_NEWS_LIST);
        param.add("key", key);
        param.add("pageNum", pageNum);
        param.add("pageSize", pageSize);
        param.add("merchantUserId", userId);
        // The response is parsed into PartyNewsListBean and handled on the main thread, and RxLife
        // disposes the subscription along with this fragment's lifecycle.
        param.asResponse(PartyNewsListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    List<PartyNewsListBean.RowsDTO> rows = bean.getRows();
                    if (isRefresh) {
                        // A refresh that returns no rows shows the empty view instead of the list;
                        // the adapter is still given the null or empty list below.
                        if (rows == null || rows.size() == 0) {//没有数据
                            llEmpty.setVisibility(View.VISIBLE);
                            refreshLayout.finishRefresh();
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            // A short first page means nothing further exists. With pageSize 20, a
                            // refresh returning 12 rows ends with no more data, while exactly 20
                            // rows leaves load-more open.
                            if (rows.size() < pageSize) {//没有更多数据了
                                refreshLayout.finishRefreshWithNoMoreData();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            } else {
                                refreshLayout.finishRefresh();
                                llEmpty.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                        }
                        adapter.setNewInstance(rows);
                    } else {
                        // A missing or short page closes paging. With pageSize 20, page 3
                        // returning 5 rows appends those 5 and marks no more data.
                        if (rows == null || rows.size() < pageSize) {//没有更多数据了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                        if (rows != null) {
                            adapter.addData((Collection<? extends PartyNewsListBean.RowsDTO>) rows);
                        }
                    }
                }, throwable -> {
                    // A failed request ends the refresh or load-more indicator (stepping pageNum
                    // back) and leaves the list unchanged.
                    if (isRefresh) {
                        refreshLayout.finishRefresh();
                    } else {
                        PartyNewsFragment.this.pageNum -= 1;
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

}
