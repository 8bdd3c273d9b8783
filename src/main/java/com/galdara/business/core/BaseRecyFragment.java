/*
 * Base for a fragment that shows a paged list inside a pull-to-refresh layout. initViews finds the
 * views, registers this class as the refresh and load-more listener, starts the first load and
 * installs the adapter from createAdapter. Each load goes through loadData. Subclasses override it
 * to request page pageNum and report back through showData or showError. pageNum is the shared
 * cursor: it is reset to 1 for a refresh, raised before a load-more and stepped back when a
 * load-more fails. With lazy loading on, the first load waits for the first onResume.
 */
package com.galdara.business.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.entity.ErrorInfo;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.List;

public abstract class BaseRecyFragment<DATA, VH extends BaseViewHolder> extends BaseTitleFragment
        implements OnRefreshListener, OnLoadMoreListener {

    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected BaseQuickAdapter<DATA, VH> adapter;
    protected View contentView;

    /**
     * Page to request next; 1 means the first page, which replaces the list rather than appending
     * to it.
     */
    protected int pageNum = 1;

    /**
     * Makes lazy loading run on the first onResume only, not on every return to the fragment.
     */
    private boolean isFirstLoad = true;

    public void reload() {
        loadFirstPage();
    }

    protected void loadFirstPage() {
        pageNum = 1;
        loadData();
    }

    /**
     * Empty here; subclasses fetch page pageNum and finish with showData or showError, which are
     * what close the refresh and load-more indicators.
     */
    protected void loadData() {
    }

    protected Boolean shouldAutoRefresh() {
        return true;
    }

    protected Boolean isLoadMoreEnabled() {
        return true;
    }

    protected Boolean isResetRequired() {
        return false;
    }

    protected Boolean isLazyLoadEnabled() {
        return false;
    }

    protected void lazyLoad() {
        loadFirstPage();
    }

    protected void tryLazyLoad() {
        if(isLazyLoadEnabled()){
            if (isFirstLoad) {
                isFirstLoad = false;
                lazyLoad();
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before loading so loadData asks for the next page.
        pageNum++;
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    @Override
    protected void initViews() {
        super.initViews();
        contentView = findViewById(R.id.view_ge_);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recy_view);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());

        // With lazy loading on, nothing loads here; tryLazyLoad starts the first load from
        // onResume instead.
        if(!isLazyLoadEnabled()){
            if (shouldAutoRefresh()) {
                // autoRefresh shows the refresh header and fires onRefresh, which loads page 1.
                refreshLayout.autoRefresh();
            } else {
                // Without auto refresh, a loading view is shown only when isResetRequired is true,
                // and page 1 is loaded directly.
                if (isResetRequired()) {
                    showLoading();
                }
                loadFirstPage();
            }
        }

        WidgetUtils.initRecyclerView(recyclerView, getItemSpacing());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
    }

    protected abstract BaseQuickAdapter<DATA, VH> createAdapter();

    protected int getItemSpacing() {
        return 0;
    }

    protected int getEmptyLayoutId() {
        return R.layout.empty_layout2;
    }
    protected void showData(List<DATA> dataList) {
        // Page 1 replaces the list and closes the refresh header; later pages append and close the
        // footer.
        if (pageNum == 1) {
            // The empty view is set only when there is neither data nor a header view, so a list
            // with a header never shows it.
            if (dataList.size() == 0 && adapter.getHeaderLayoutCount() == 0) {
                        adapter.setEmptyView(getEmptyLayoutId());
            }
            adapter.setList(dataList);
            refreshLayout.finishRefresh();
            dismissLoading();
        } else {
            adapter.addData(dataList);
            // A page of fewer than 10 items counts as the last one. For example, 7 items on page 3
            // end load-more with no more data. Page 1 never makes this check.
            if (dataList.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * The refresh or load-more indicator is closed, as failed, and the loading view is dismissed.
     * A failed load-more steps pageNum back. The message is logged and shown as a toast.
     */
    protected void showError(ErrorInfo errorInfo) {
        refreshLayout.finishRefresh(false);
        // Example: page 3 fails during load-more, pageNum drops back to 2, and the next load-more
        // asks for page 3 again.
        if (refreshLayout.isLoading()) {
            pageNum--;
            refreshLayout.finishLoadMore(false);
        }
        dismissLoading();
        Logger.e(errorInfo.getErrorMsg());
        ToastUtils.toast(errorInfo.getErrorMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_refresh_recy;
    }
}
