/*
 * Shows the current shop's application records as a paged list with pull-to-refresh and load-more.
 * Refresh and load-more both end in loadList, which posts the shop id kept in default shared
 * preferences together with the shared pageNum counter. The main-thread callback either replaces
 * the list for page 1 or appends to it, and showError winds the counter back after a failed
 * load-more. Tapping a row opens ResumptionDetailFragment for that record, and a string event
 * named addResumptionApplication starts again from page 1.
 */
package com.galdara.business.fragment.mine;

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
import com.galdara.business.adapter.MineApplyAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.MineApplyBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page
public class MineApplyFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    public static MineApplyFragment newInstance() {
        return new MineApplyFragment();
    }
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MineApplyAdapter adapter;

    /**
     * One-based page to request next. onRefresh, onLoadMore, the success callback and showError
     * all read or change it, and they branch on whether it equals 1.
     */
    private int pageNum = 1;
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 before loading makes the success callback replace the adapter contents
        // instead of appending to them.
        pageNum = 1;
        loadList();
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        // The adapter is created in this same call. Request results are observed on the main
        // thread, so they are delivered after this method returns and find adapter already set.
        recyclerView.setAdapter(adapter = new MineApplyAdapter());
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    private void loadList() {
        String url = Url.getBaseUrl() + Url.MINE_APPLY;
        RxHttpFormParam formParam = RxHttp.postForm(url);
        // If no shopId entry is stored, an empty string is sent under that key rather than leaving
        // the key out.
        formParam.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(),
                "shopId", ""));
        formParam.add("pageNum", pageNum);
        // The page size of 10 is also the threshold in the success callback, where a load-more
        // page with fewer than 10 rows counts as the last one. Both numbers must change together.
        formParam.add("pageSize", 10);

        formParam.asResponseList(MineApplyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                //bindToLifecycle
                .as(RxLife.as(this))
                .subscribe(mineApplyBeans -> {
                    // Page 1 comes from a refresh, so the list is replaced and only the refresh
                    // indicator is closed. An empty first page also installs the empty layout
                    // before the empty list is set.
                    if (pageNum == 1) {
                        if (mineApplyBeans.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(mineApplyBeans);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection)mineApplyBeans);
                        // Example with 23 records: pages 1 and 2 return 10 rows each and leave
                        // load-more open. Page 3 returns 3 rows and marks the list as having no
                        // more data.
                        if (mineApplyBeans.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, new MineApplyErrorHandler(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_apply;
    }

    /**
     * Closes the refresh or load-more indicator with a failure flag, steps pageNum back after a
     * failed load-more, and shows the server's message as a toast.
     */
    public void showError(ErrorInfo errorInfo) throws Exception {
        if (pageNum == 1) {
            smartLayout.finishRefresh(false);
        } else {
            // Stepping back makes the next load-more ask for the same page again. For example, a
            // failed request for page 3 leaves pageNum at 2, and the next swipe retries page 3.
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Reads the tapped row from the adapter by position. The detail page receives the numeric
        // id as a string under itemId and the status under passStatus.
        MineApplyBean itemBean = (MineApplyBean) baseQuickAdapter.getItem(i);
        PageOption option = PageOption.to(ResumptionDetailFragment.class);
        option.putString("itemId", String.valueOf(itemBean.getId()));
        option.putString("passStatus", itemBean.getStatus());
        option.open(MineApplyFragment.this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadList();
    }

    /**
     * Runs on the main thread and ignores any other string. It calls onRefresh directly, so page 1
     * is reloaded the same way a pull-to-refresh reloads it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        if (event.equals("addResumptionApplication")) {
            onRefresh(smartLayout);
        }
    }
}
