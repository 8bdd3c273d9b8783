/*
 * Shows a paged order list for the buyer id passed in the "userId" argument. Pull-to-refresh sets
 * page to 1 and load-more increments it; both call loadOrders. The response either replaces the
 * list (page 1) or is appended to it. page is shared between these methods, and showError undoes a
 * failed increment so the next load-more asks for the same page again. There is no title bar.
 */
package com.galdara.business.fragment.home;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.TrendsAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.OrderListBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class TrendsFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private TrendsAdapter adapter;
    private int page = 1;
    private String buyerUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trends;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // Without arguments buyerUserId stays null and is still added to the request body.
            buyerUserId = getArguments().getString("userId");
        }

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smartLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        refreshLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new TrendsAdapter());
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void loadOrders() {
        // The request body carries the current page and a fixed page size of 10.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + "order/getAllApp");
        param.add("page", page);
        param.add("pageSize", 10);
        param.add("buyerUserId", buyerUserId);
        param
                .asResponse(OrderListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    if (page == 1) {
                        // The empty view is set only when the first page is empty and the adapter
                        // has no header.
                        if (list.getList().size() == 0 && adapter.getHeaderLayoutCount() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout2);
                        }
                        adapter.setList(list.getList());
                        refreshLayout.finishRefresh();
                        // The loading indicator is dismissed only on a first-page result.
                        dismissLoading();
                    } else {
                        adapter.addData((Collection) list.getList());
                        // A page shorter than the page size of 10 is treated as the last one. For
                        // example, 7 items end load-more with no more data, while exactly 10 allow
                        // another load.
                        if (list.getList().size() < 10) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::showError);
    }

    /**
     * Ends the refresh or load-more indicator as failed and shows the server's message.
     */
    public void showError(ErrorInfo errorText) throws Exception {
        // A page above 1 means a load-more failed; for example, a failure on page 3 steps back to
        // 2, so the next load-more requests 3 again.
        if (page > 1) {
            page--;
            this.refreshLayout.finishLoadMore(false);
        } else {
            this.refreshLayout.finishRefresh(false);
        }
        ToastUtils.toast(errorText.getErrorMsg());
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returning null gives this page no title bar.
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadOrders();
    }

}
