/*
 * Shows a paged product list in a pull-to-refresh layout that also loads more on scroll. The
 * fragment is its own refresh and load-more listener: onRefresh resets page to 1, and onLoadMore
 * increments it. Both then call loadProducts, which requests that page with 10 items and either
 * replaces or appends the adapter's data. The page field is shared between these callbacks and the
 * result handlers, which read it to tell a refresh from a load-more.
 */
package com.galdara.business.fragment.mine;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.ProductsListAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ProductsListBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

@Page
public class GoodsListFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ProductsListAdapter adapter;

    /**
     * One-based page number; it is advanced before each load-more and rolled back if that request
     * fails.
     */
    private int page = 1;

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_list;
    }

    public static GoodsListFragment newInstance() {
        GoodsListFragment goodsListFragment = new GoodsListFragment();

        Bundle args = new Bundle();

        goodsListFragment.setArguments(args);

        return goodsListFragment;
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Starts the first load. The adapter is set on the next line before any result arrives,
        // because results are delivered on the main thread after initViews returns.
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new ProductsListAdapter());
    }

    private void loadProducts() {
        RxHttp.get("product/getProductListNew")
                .add("page", page)
                .add("pageSize", 10)
                .asResponseList(ProductsListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    if (page == 1) {
                        // An empty first page shows the empty layout; the data is still set, which
                        // clears any old rows.
                        if (data.size() == 0) adapter.setEmptyView(R.layout.empty_layout);
                        adapter.setList(data);
                        smartLayout.finishRefresh(true);

                    } else {
                        adapter.addData(data);

                        // A page shorter than the page size of 10 means there are no further
                        // pages, so 4 items on page 3 ends loading. Exactly 10 items leaves
                        // load-more on.
                        if (data.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) error -> {
                    ToastUtils.toast(error.getErrorMsg());
                    if (page == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again.
                        page--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    // Load the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        loadProducts();
    }

    // Reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadProducts();
    }
}
