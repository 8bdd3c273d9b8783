/*
 * Shows a paged list of shop entries in a pull-to-refresh RecyclerView, fetching ten rows per page
 * from a JSON POST endpoint. The SmartRefreshLayout's refresh and load-more callbacks set the
 * shared page counter and then call loadShopList. Its success handler reads that counter to decide
 * whether to replace the adapter's data or append to it. A failed request steps the counter back
 * in showError, so the next load-more asks for the same page again.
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
import com.galdara.business.adapter.ShopPeripheryAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ShopPeripheryBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class ShopPeripheryFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ShopPeripheryAdapter adapter;

    /**
     * One-based page number shared by the refresh, load-more and error paths. Refresh resets it to
     * 1, and load-more increments it before the request goes out.
     */
    private int page = 1;

    public static ShopPeripheryFragment newInstance() {
        ShopPeripheryFragment fragment = new ShopPeripheryFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }


    private void loadShopList() {
        // The request body carries the current page and a fixed pageSize of 10. The same 10 is the
        // threshold below which load-more reports that no more data exists.
        RxHttpJsonParam shocPeripheryParam = RxHttp.postJson(Url.SHOP_SEL_APP_SHOP_LIST);
        shocPeripheryParam.add("page", page);
        shocPeripheryParam.add("pageSize", 10);

        shocPeripheryParam.asResponseList(ShopPeripheryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(shopPeripheryBeans -> {
                    // Page 1 means a refresh, so the list is replaced rather than appended and
                    // rows from earlier pages are dropped.
                    if (page==1){
                        // 空数据页
                        if (shopPeripheryBeans.size() == 0){
                            // The empty-state layout is installed only when the first page comes
                            // back with no rows.
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(shopPeripheryBeans);
                        smartLayout.finishRefresh(true);
                    }else{
                        adapter.addData(shopPeripheryBeans);
                        // A short page, for example 7 rows when 10 were asked for, marks the end
                        // so the footer stops offering more. Exactly 10 rows keeps load-more
                        // enabled, even if the next page turns out to be empty.
                        if (shopPeripheryBeans.size()<10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::showError);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_periphery;
    }


    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new ShopPeripheryAdapter());
    }


    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // 刷新
        page = 1;
        loadShopList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // 加载更多
        page++;
        loadShopList();
    }

    /**
     * Handles failures of loadShopList. For page > 1 the counter is stepped back and load-more is
     * finished as failed: a failed page 3 leaves page at 2, so the next pull asks for 3 again.
     * Otherwise the refresh is finished as failed. In both cases the error message is then
     * toasted.
     */
    public void showError(ErrorInfo error) throws Exception {
        if (page > 1) {
            page--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(error.getErrorMsg());
    }

}
