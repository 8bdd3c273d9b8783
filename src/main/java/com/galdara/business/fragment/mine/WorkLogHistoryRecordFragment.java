/*
 * Shows the user's daily log records as a paged list with pull-to-refresh and load-more, and opens
 * a detail page for a tapped record. pageNum is the state shared by the listeners and the loader:
 * onRefresh resets it to 1, onLoadMore increments it, and loadRecords sends it with a fixed page
 * size of 10. The response replaces the list for page 1 and is appended for later pages. Errors go
 * through WorkLogHistoryRecordErrorHandler to showError, which also undoes a failed page
 * increment.
 */
package com.galdara.business.fragment.mine;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.WorkLogRecordAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.WorkLogRecordBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

//日志记录
@Page(name = "日志记录")
public class WorkLogHistoryRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * 1-based page to request next; only onRefresh, onLoadMore and showError change it.
     */
    private int pageNum = 1;

    private WorkLogRecordAdapter adapter;

    private void loadRecords() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.DAILY_RECORD);
        param.add("page", pageNum);
        // This 10 must match the size check in the success handler, which treats any shorter page
        // as the last one.
        param.add("pageSize", 10);

        param.asResponsePageList(WorkLogRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageListResponseBean -> {
                    List<WorkLogRecordBean> list = pageListResponseBean.getList();
                    // Page 1 means a refresh, so the list is replaced and the refresh animation
                    // ends; later pages are appended.
                    if (pageNum == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection<? extends WorkLogRecordBean>) list);
                        // A page with fewer than 10 items ends paging. For example, page 3
                        // returning 4 records appends them and switches the footer to
                        // no-more-data, while a full page of 10 leaves load-more on.
                        if (list.size() < 10) {
                            smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartRefreshLayout.finishLoadMore();
                        }
                    }
                }, new WorkLogHistoryRecordErrorHandler(this));
    }



    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before loading so that loadRecords asks for the next page; showError rolls
        // it back if that request fails.
        pageNum++;
        loadRecords();
    }

    @Override
    protected void initViews() {
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        smartRefreshLayout.setOnLoadMoreListener(this);

        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 12dp around the first card, then 12dp only on the left, right and bottom, so
                // neighbouring cards are 12dp apart.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(12f), DensityUtils.dp2px(12f), com.xuexiang.xutil.display.DensityUtils.dip2px(12f), DensityUtils.dp2px(12f));
                } else {
                    outRect.set(DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f), DensityUtils.dp2px(12f));
                }
            }
        });
        adapter = new WorkLogRecordAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_log_history_record;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The tapped record goes to DailyRecordDetailFragment as a Parcelable under "itemCon", and
        // the page is kept on the back stack.
        WorkLogRecordBean bean = (WorkLogRecordBean) baseQuickAdapter.getItem(i);
        PageOption option = PageOption.to(DailyRecordDetailFragment.class);
        option.putParcelable("itemCon", bean);
        option.setAddToBackStack(true);
        option.open(this);
    }

    /**
     * Called from WorkLogHistoryRecordErrorHandler. It ends the refresh or load-more as failed and
     * shows the server's message.
     */
    public void showError(ErrorInfo errorInfo) throws Exception {
        // A failed load-more decrements pageNum so the next attempt asks for the same page again.
        // At pageNum 3 a failure drops it to 2, and the next onLoadMore requests 3 once more. A
        // failed refresh leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum--;
            smartRefreshLayout.finishLoadMore(false);
        } else {
            smartRefreshLayout.finishRefresh(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }
}
