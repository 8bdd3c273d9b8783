/*
 * Shows the shop's approval records as a paged list with pull-to-refresh and load-more. It reuses
 * the apply list's adapter, its bean type and its detail page, and differs in the endpoint and the
 * layout. onRefresh and onLoadMore adjust the shared pageNum and call loadList, which posts the
 * stored shop id, the page number and a page size of 10. The callback replaces the list on page 1
 * and appends on later pages. showError rolls the page back after a failed load-more, and the
 * addResumptionApplication string event reloads from page 1.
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
public class MineApprovalFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    public static MineApprovalFragment newInstance() {
        return new MineApprovalFragment();
    }
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private MineApplyAdapter adapter;

    /**
     * Next page to request, starting at 1. The success callback and showError use it to tell a
     * refresh result from a load-more result.
     */
    private int pageNum = 1;
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Page 1 tells the success callback to replace the list rather than append.
        pageNum = 1;
        loadList();
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        // The adapter is assigned here; results are delivered on the main thread only after this
        // method has returned.
        recyclerView.setAdapter(adapter = new MineApplyAdapter());
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    private void loadList() {
        String url = Url.getBaseUrl() + Url.MINE_APPROVAL;
        RxHttpFormParam formParam = RxHttp.postForm(url);
        formParam.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(),
                "shopId", ""));
        formParam.add("pageNum", pageNum);
        // Must match the 10 used in the success callback to detect the last page.
        formParam.add("pageSize", 10);

        formParam.asResponseList(MineApplyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                //bindToLifecycle
                .as(RxLife.as(this))
                .subscribe(mineApplyBeans -> {
                    // A first page with no rows installs the empty layout, then sets the empty
                    // list and closes the refresh indicator.
                    if (pageNum == 1) {
                        if (mineApplyBeans.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(mineApplyBeans);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection)mineApplyBeans);
                        // A short page ends paging. For example, 10 rows keep load-more open,
                        // while 4 rows mark no more data.
                        if (mineApplyBeans.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, new MineApprovalErrorHandler(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_approval;
    }

    /**
     * Marks the refresh or load-more as failed and toasts the error message.
     */
    public void showError(ErrorInfo errorInfo) throws Exception {
        // pageNum never drops below 1, because it is only decremented here when above 1. So this
        // test selects the same branch as an equals-1 check would. The decrement lets the next
        // load-more retry the failed page, e.g. a failed page 2 resets pageNum to 1 and the next
        // swipe asks for 2 again.
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The numeric id travels as a string under itemId, and the status under passStatus.
        MineApplyBean itemBean = (MineApplyBean) baseQuickAdapter.getItem(i);
        PageOption option = PageOption.to(ResumptionDetailFragment.class);
        option.putString("itemId", String.valueOf(itemBean.getId()));
        option.putString("passStatus", itemBean.getStatus());
        option.open(MineApprovalFragment.this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadList();
    }

    /**
     * Delivered on the main thread; any other string is ignored, and a match reloads page 1
     * through onRefresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        if (event.equals("addResumptionApplication")) {
            onRefresh(smartLayout);
        }
    }
}
