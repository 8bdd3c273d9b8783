/*
 * Shows a merchant's activities as a paged list and opens an activity's detail page in a new
 * activity when a row is tapped. initViews creates the adapter and registers this fragment as its
 * item-click listener. loadActivities is called by a caller holding a RefreshLayout, with a page
 * number and a merchant id. It posts a JSON query and either replaces the list for page 1 or
 * appends for later pages, ending the refresh or load-more state in both success and failure.
 * initViews must have run before any result arrives, because both callbacks use the adapter.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.ShopActivityAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList;
import com.galdara.business.entity.ShopActivityBean;
import com.galdara.business.fragment.home.ActivityDetailFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class ShopActivityFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Set in initViews; both request callbacks and item clicks rely on it being non-null.
     */
    private ShopActivityAdapter adapter;

    public static ShopActivityFragment newInstance() {
        return new ShopActivityFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_activity;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }


    /**
     * pageNum 1 means a refresh that replaces the list, and any other value is a load-more that
     * appends. The page size is fixed at 10, which the short-page check below depends on.
     */
    public void loadActivities(RefreshLayout refreshLayout, int pageNum, int id) {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.ACTIVITY_MANAGER);
        rxHttpJsonParam.add("merchantId", id);
        rxHttpJsonParam.add("pageSize", 10);
        rxHttpJsonParam.add("pageNum", pageNum);
        rxHttpJsonParam.add("typeAct", 1);
        // Results are moved to the main thread before touching the adapter or the refresh layout,
        // and RxLife ties the subscription to this fragment's lifecycle.
        rxHttpJsonParam.asResponsePageList(ShopActivityBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PageList<ShopActivityBean>>() {
                    @Override
                    public void accept(PageList<ShopActivityBean> shopActivityBeanPageList) throws Exception {
                        List<ShopActivityBean> shopActivityBeanList = shopActivityBeanPageList.getList();
                        if (pageNum == 1) {
                            // An empty first page shows the empty layout, and setList still runs
                            // so rows from an earlier load are cleared.
                            if (shopActivityBeanList.size() == 0) {
                                adapter.setEmptyView(R.layout.empty_layout);
                            }
                            adapter.setList(shopActivityBeanList);
                            refreshLayout.finishRefresh(true);
                        } else {
                            adapter.addData(shopActivityBeanList);
                            // A short page ends paging: page 3 with 7 items gives 7 < 10, so
                            // load-more is disabled. A full page of 10 keeps it enabled, and if
                            // the next page then returns 0 items, that page ends paging.
                            if (shopActivityBeanList.size() < 10) {
                                //没有更多数据
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }, (OnError) errorInfo -> {
                    // On failure, the same page-1 test picks which state to end as failed, then
                    // the error message is shown.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(errorInfo.getErrorMsg());
                });
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        adapter = new ShopActivityAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item at the clicked position supplies the activityId that the detail page receives.
        ShopActivityBean activityBean = (ShopActivityBean) adapter.getItem(position);
        PageOption option = PageOption.to(ActivityDetailFragment.class);
        option.putInt("activityId", activityBean.getActivityId());
        option.setNewActivity(true);
        option.open(this);
    }
}
