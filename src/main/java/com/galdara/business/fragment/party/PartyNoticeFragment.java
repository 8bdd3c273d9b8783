/*
 * Shows a paged list of party notices with pull-to-refresh, fetched from the village server, and
 * opens PartyNoticeDetailsFragment for the tapped notice. initViews reads the page-source argument
 * and the stored merchant id, sets up the adapter and starts the first refresh. The refresh layout
 * then calls onRefresh and onLoadMore, and both go through loadNotices. pageNum is the state these
 * callbacks share: refresh resets it to 1, load-more advances it, and a failed load-more steps it
 * back.
 */
package com.galdara.business.fragment.party;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyNoticeListAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyNoticeListBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "PARTY_NOTICE")
public class PartyNoticeFragment extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Index of the most recently requested page, starting at 1. pageSize 20 is also the threshold
     * that decides whether more pages exist.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Sent to the server as "key". It stays null when the fragment is opened without arguments.
     */
    private String pageFrom;
    private String merchantUserId;

    private PartyNoticeListAdapter adapter;


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadNotices(pageNum, pageSize, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request is sent; the error handler in loadNotices undoes this if the
        // request fails.
        pageNum++;
        loadNotices(pageNum, pageSize, false);
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
        }

        // Reads the "businessUserId" preference and falls back to an empty string when none is
        // stored.
        merchantUserId = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PartyNoticeListAdapter();
        adapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            // The row's id is passed under "id" to the details page.
            int id = ((PartyNoticeListBean.RowsDTO) adapter.getItem(position)).getId();
            Bundle bundle = new Bundle();
            bundle.putInt("id",id);
            openPage(PartyNoticeDetailsFragment.class,bundle);
        });
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(this);
        // Load-more happens only when the user pulls up, not automatically as the list nears its
        // end.
        refreshLayout.setEnableAutoLoadMore(false);
        // Triggers onRefresh, so the first load goes through the same path as a manual pull.
        refreshLayout.autoRefresh();
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * The pageNum parameter shadows the field, so the error handler uses this.pageNum to roll back
     * the field.
     */
    private void loadNotices(int pageNum, int pageSize, boolean isRefresh) {
        RxHttpJsonParam objectParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_NOTICE_LIST1);
        objectParam.add("key", pageFrom);
        objectParam.add("merchantUserId", merchantUserId);
        objectParam.add("pageNum", pageNum);
        objectParam.add("pageSize", pageSize);
        // RxLife ties the subscription to the fragment's lifecycle. Results are observed on the
        // main thread because they touch views.
        objectParam.asResponse(PartyNoticeListBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(result -> {
            List<PartyNoticeListBean.RowsDTO> rowsDTOList = result.getRows();
            // A refresh replaces the whole list and switches between the list and the empty view;
            // a load-more only appends.
            if (isRefresh) {
                if (rowsDTOList == null || rowsDTOList.size() == 0) {
                    llEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    llEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                refreshLayout.finishRefresh();
                adapter.setNewInstance(rowsDTOList);
            } else {
                // A short page ends paging. With pageSize 20, a page of 12 rows marks no more
                // data. A page of exactly 20 keeps load-more enabled, even if the next page turns
                // out to be empty.
                if (rowsDTOList == null || rowsDTOList.size() < pageSize) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (rowsDTOList != null) {
                    adapter.addData((Collection<? extends PartyNoticeListBean.RowsDTO>) rowsDTOList);
                }
            }
        }, throwable -> {
            refreshLayout.finishRefresh();
            if (!isRefresh) {
                // Example: after page 2 has loaded, a pull sets pageNum to 3. If that request
                // fails, pageNum returns to 2, so the next pull asks for page 3 again.
                this.pageNum--;
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_notice;
    }

    @Override
    protected String getTitle2() {
        return "\u901a\u77e5\u516c\u544a";
    }
}
