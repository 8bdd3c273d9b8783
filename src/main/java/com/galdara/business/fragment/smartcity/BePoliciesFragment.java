/*
 * Loads a paged list of policy items for the area saved in shared preferences and shows them with
 * load-more. Tapping an item opens the detail page in a new activity. pageNum is the shared state.
 * onLoadMore increments it before each request, and the success callback uses it to either replace
 * the list (page 1) or append. finishWithoutData decrements it on failure to undo that increment.
 * initViews wires the adapter and listeners, then fetches page 1.
 */
package com.galdara.business.fragment.smartcity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.BePoliciesAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BePoliciesBean;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;

@Page
public class BePoliciesFragment extends BaseFragment implements OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BePoliciesAdapter adapter;
    /**
     * One-based index of the page being requested; it is rolled back when a later page fails.
     */
    private int pageNum = 1;

    public static BePoliciesFragment newInstance() {
        return new BePoliciesFragment();
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(this.recyclerView, 0);
        this.recyclerView.setAdapter(this.adapter = new BePoliciesAdapter());
        adapter.setOnItemClickListener((OnItemClickListener) this);
        this.smartLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // No refresh listener is registered here, so this only starts the refresh animation. The
        // loadPolicies call below fetches the data, and finishRefresh stops the animation.
        this.smartLayout.autoRefresh();
        loadPolicies();
    }

    private void loadPolicies() {
        // Reads the area string from default preferences, falling back to "" when it was never
        // stored.
        String yardLids = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", "");
        if (!TextUtils.isEmpty(yardLids)) {
            // Only the first three dash-separated parts are sent, for example "11-22-33-44"
            // becomes "11-22-33". A value with fewer than three parts throws
            // ArrayIndexOutOfBoundsException.
            String[] split = yardLids.split("-");
            // Results are delivered on the main thread, and RxLife ties the subscription to this
            // fragment's lifecycle.
            RxHttp.postForm(Url.BE_POLICIES)
                    .add("method", Url.METHOD)
                    .add("lids", split[0] + "-" + split[1] + "-" + split[2])
                    .add("benefitThePeople", 1)
                    .add("pageNum", pageNum)
                    .add("pageSize", 10)
                    .asResponsePageList(BePoliciesBean.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(list -> {
                        List<BePoliciesBean> blankInvisibleBeans = list.getList();
                        // Page 1 replaces the adapter contents and shows the empty layout when
                        // nothing came back.
                        if (pageNum == 1) {
                            if (blankInvisibleBeans.size() == 0) {
                                adapter.setEmptyView(R.layout.empty_layout);
                            }
                            adapter.setList(blankInvisibleBeans);
                            smartLayout.finishRefresh();
                        } else {
                            adapter.addData((Collection) blankInvisibleBeans);
                            // A short page marks the end. For example, 4 items on page 3 stop
                            // load-more. A full page of 10 keeps it enabled, and if the next page
                            // is then empty, its size of 0 ends it.
                            if (blankInvisibleBeans.size() < 10) {
                                smartLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartLayout.finishLoadMore();
                            }
                        }
                    }, (OnError) error -> {
                        // Shows the server's message, then rolls back through the same path as a
                        // missing area.
                        ToastUtils.toast(error.getErrorMsg());
                        finishWithoutData();
                    });
        } else {
            // Without a stored area no request is made, and the refresh or load-more is ended as
            // failed.
            finishWithoutData();
        }
    }

    private void finishWithoutData() {
        // A failed page 1 only ends the refresh. A later page is decremented, so a retry asks for
        // the same page again: a failure at 3 goes back to 2, and the next load-more requests 3.
        if (pageNum == 1) {
            smartLayout.finishRefresh(false);
        } else {
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_be_policies;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BePoliciesBean item = (BePoliciesBean) adapter.getItem(position);
        PageOption pageOption = PageOption.to(BePoliciesDetailFragment.class);
        pageOption.setNewActivity(true);
        // Passed under "itemCon", the key the detail page's injector reads back.
        pageOption.putParcelable("itemCon", item);
        pageOption.open(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances before fetching, so loadPolicies requests the next page.
        pageNum++;
        loadPolicies();
    }
}
