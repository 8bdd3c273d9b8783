/*
 * Shows a paged list of party history documents with pull-to-refresh and manual load-more, and
 * opens a document's detail page when a row is tapped. initViews reads the data range from the
 * arguments and the user id from shared preferences, wires up the list, and starts an automatic
 * refresh. Both refresh and load-more go through loadDocs, which posts a JSON page request and, on
 * the main thread, either replaces the list or appends to it. Failures go to
 * PartyHistoryDocErrorHandler along with this fragment, and showError reports the message and
 * stops both indicators.
 */
package com.galdara.business.fragment.party;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyHistoryDocListAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.PartyHistoryDocListBean;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 党史文献列表
 */
@Page(name = "PARTY_HISTORY_DOC_LIST")
public class PartyHistoryDocFragment extends BaseTitleFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.rv_docs)
    RecyclerView rvDocs;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private PartyHistoryDocListAdapter adapter;
    private String userId;
    private String dataRange;
    /**
     * pageNum is the last page loaded. It starts at 1 and is set back to 1 on every full
     * reload.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A full reload restarts paging, so the next load-more asks for page 2.
        pageNum = 1;
        loadDocs(1, pageSize, true);
    }

    /**
     * The next page is requested and the page number is advanced once it loads, so the next page
     * is appended after the rows already shown.
     */
    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        loadDocs(pageNum + 1, pageSize, false);
    }

    @Override
    protected void initViews() {
        super.initViews();

        if (getArguments() != null) {
            getArguments().getString("pageFrom");
            dataRange = getArguments().getString("dataRange");
        }
        // Falls back to an empty string when no id is saved. The value is sent as merchantUserId
        // with every page request.
        userId = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        rvDocs.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PartyHistoryDocListAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped row's id is passed as a string argument named id to the detail page.
            String id = String.valueOf(((PartyHistoryDocListBean.RecordsDTO) adapter.getData().get(position)).getId());
            openPageWithString(PartyHistoryDocDetailFragment.class, "id", "" + id);
        });
        rvDocs.setAdapter(adapter);

        rvDocs.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(15), DensityUtils.dp2px(8)));

        smartLayout.setOnRefreshLoadMoreListener(this);
        // With auto load-more off, the next page is requested only when the user pulls up, not as
        // soon as the list scrolls to its end.
        smartLayout.setEnableAutoLoadMore(false);
        // This triggers onRefresh, so the first page loads through the same path as a pull-down.
        smartLayout.autoRefresh();
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * The pageNum parameter shadows the field. A failed load-more never reaches the assignment
     * below, so the field keeps the last loaded page and the next pull asks for the same page
     * again.
     */
    private void loadDocs(int pageNum, int pageSize, boolean refresh) {
        RxHttpJsonParam jsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_HISTORY_DOC);
        jsonParam.add("dataRange", dataRange);
        jsonParam.add("merchantUserId", userId);
        jsonParam.add("pageNum", pageNum);
        jsonParam.add("pageSize", pageSize);
        jsonParam.asResponse(PartyHistoryDocListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    List<PartyHistoryDocListBean.RecordsDTO> list = bean.getRecords();
                    if (refresh) {
                        // The empty view is updated only after a refresh. An empty load-more page
                        // leaves it as it was.
                        if (list.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        adapter.setNewInstance(list);
                    } else {
                        // A short page counts as the last one. With pageSize 20, a load-more that
                        // returns 13 rows turns off further loading, while exactly 20 rows leaves
                        // it on.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                        this.pageNum = pageNum;
                    }
                    // This runs after either kind of load, so a successful refresh always ends its
                    // indicator here.
                    smartLayout.finishRefresh();
                }, new PartyHistoryDocErrorHandler(this));
    }

    /**
     * Ends both indicators in a failed state, because it cannot tell whether a refresh or a
     * load-more was running.
     */
    public void showError(ErrorInfo info) throws Exception{
        Log.e(tag, info.getErrorMsg());
        ToastUtils.toast(info.getErrorMsg());
        smartLayout.finishRefresh(false);
        smartLayout.finishLoadMore(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_history_doc;
    }

    @Override
    protected String getTitle2() {
        return "党史文献";
    }

}
