/*
 * Lists customers in pages of ten from one of three endpoints, picked by the customerType
 * argument. It supports pull-to-refresh and load-more, and a tap opens that customer's home page
 * in a new activity. initArgs reads customerType before initViews builds the adapter with it.
 * autoRefresh then reaches onRefresh, which sets pageNum to 1 and calls loadData. pageNum is
 * shared between the refresh callbacks and the response handlers: it decides whether results
 * replace or extend the list, and it is rolled back when a later page fails.
 */
package com.galdara.business.fragment.home;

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
import com.galdara.business.adapter.CustomerManagerAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.CustomerManagerBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class CustomerFollowFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private int pageNum = 1;
    private CustomerManagerAdapter adapter;
    /**
     * For types 1 to 3 this is rebuilt on each loadData call, so parameters from an earlier page
     * are not carried over.
     */
    private RxHttpJsonParam request;
    /**
     * Selects the endpoint in loadData and is passed to the adapter; it is 0 when no arguments are
     * given.
     */
    private int customerType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_customer_follow;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initArgs() {
        if (getArguments() != null) {
            customerType = getArguments().getInt("customerType");
        }
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 1, ResUtils.getColor(R.color.color_e6e6e6));
        adapter = new CustomerManagerAdapter(customerType);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    private void loadData() {
        // Type 1 maps to GET_CUSTOMER_LIST2 and type 2 to GET_CUSTOMER_LIST, so the constant
        // suffix does not follow the type number; type 3 uses GET_CUSTOMER_LIST3.
        switch (customerType) {
            case 1:
                request = RxHttp.postJson(
                        Url.getBaseUrl() + Url.GET_CUSTOMER_LIST2);
                break;
            case 2:
                request = RxHttp.postJson(
                        Url.getBaseUrl() + Url.GET_CUSTOMER_LIST);
                break;
            case 3:
                request = RxHttp.postJson(
                        Url.getBaseUrl() + Url.GET_CUSTOMER_LIST3);
                break;
            default:
                break;
        }

        // The page number goes under "page" here, unlike the "pageNum" key in the containment-area
        // request.
        request.add("page", pageNum)
                .add("pageSize", 10);
        request.asResponsePageList(CustomerManagerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<CustomerManagerBean> customerManagerBeans = pageList.getList();
                    // The first page replaces the adapter data and ends the refresh, and it
                    // installs the empty layout when no rows come back.
                    if (pageNum == 1) {
                        if (customerManagerBeans.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(customerManagerBeans);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(customerManagerBeans);
                        // A later page with fewer than 10 rows marks the end. For example, 4 rows
                        // stops further load-more, while a full page of 10 keeps it enabled.
                        if (customerManagerBeans.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // When the first page fails, the refresh simply ends as failed. When a later
                    // page fails, pageNum is decremented so that retrying load-more asks for the
                    // same page; for example, a failed page 2 sets pageNum back to 1.
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadData();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

        // The adapter parameter is the one that reported the click and shadows the field. The
        // item's buyer user id is passed as a string under "person_id".
        CustomerManagerBean item = (CustomerManagerBean) adapter.getItem(position);
        PageOption.to(PersonHomePageFragment.class)
                .putString("person_id", String.valueOf(item.getBuyerUserId()))
                .setNewActivity(true)
                .open(this);
    }
}
