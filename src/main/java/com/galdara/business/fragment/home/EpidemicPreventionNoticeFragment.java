/*
 * Shows a paged list of notices fetched over HTTP, with pull-to-refresh and load-more. onRefresh
 * resets pageNum to 1 and onLoadMore increments it; both then call loadData. loadData requests ten
 * items for the current page and, on the main thread, either replaces the list for page 1 or
 * appends to it for later pages. Failures go to an error handler built with this fragment, which
 * calls onLoadError to end the gesture and undo the page step. Tapping a row opens the detail page
 * in a new activity, passing the notice id.
 */
package com.galdara.business.fragment.home;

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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.EpidemicPreventionNoticeAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EpidemicPreventionNoticeBean;
import com.galdara.business.entity.ErrorInfo;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;

@Page
public class EpidemicPreventionNoticeFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private EpidemicPreventionNoticeAdapter adapter;

    /**
     * A 1-based page number shared by loadData and both of its callbacks. The callbacks read it to
     * choose between refresh handling and load-more handling.
     */
    private int pageNum = 1;

    public static EpidemicPreventionNoticeFragment newInstance() {
        return new EpidemicPreventionNoticeFragment();
    }

    private void loadData() {
        // The page size of 10 sent here must match the threshold of 10 checked in the success
        // callback.
        RxHttp.get(Url.getVillageUrl() + Url.EPIDEMIC_PREVENTION_NOTICE)
                .add("pageNum", pageNum)
                .add("pageSize", 10)
                .asResponsePageList(EpidemicPreventionNoticeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((pageList) -> {
                    // RxLife ties the subscription to this fragment's lifecycle.
                    List<EpidemicPreventionNoticeBean> lists = pageList.getList();
                    // On page 1 the whole list is replaced, so stale rows from before a refresh
                    // are dropped.
                    if (pageNum == 1) {
                        // The empty view is set only when the first page comes back empty. An
                        // empty later page simply appends nothing.
                        if (lists.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(lists);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(lists);
                        // A short page ends paging. For example, 7 items on page 3 mark no more
                        // data, while exactly 10 leaves load-more enabled. Page 1 never reaches
                        // this check.
                        if (lists.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, new EpidemicPreventionNoticeErrorHandler(this));
    }

    @Override
    public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
        // Incremented before the request; onLoadError decrements it if the request fails.
        pageNum++;
        loadData();
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh leads to onRefresh, which makes the first loadData call with pageNum 1.
        smartLayout.autoRefresh();

        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 第一项额外留出顶部间距
                if (parent.getChildAdapterPosition(view) == 0) {
                    // The first row gets 10dp on every side, so the list starts 10dp below the
                    // top.
                    outRect.set(DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10));
                } else {
                    // Later rows have no top offset, and the previous row's 10dp bottom offset
                    // forms the gap between them.
                    outRect.set(DensityUtils.dip2px(10), 0, DensityUtils.dip2px(10), DensityUtils.dip2px(10));
                }
            }
        });
        recyclerView.setAdapter(adapter = new EpidemicPreventionNoticeAdapter());
        adapter.setOnItemClickListener(this);
    }

    /**
     * Invoked through the error handler given to loadData. It ends the refresh or load-more as
     * failed and shows the server message.
     */
    public void onLoadError(ErrorInfo errorInfo) throws Exception {
        // A failure on page 1 is a failed refresh, so there is no page step to undo.
        if (pageNum == 1) {
            smartLayout.finishRefresh(false);
        } else {
            // Step back so the next load-more requests the same page again.
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
        // Resetting to 1 makes the success callback replace the list instead of appending to it.
        pageNum = 1;
        loadData();
    }

    @Override
    public void onItemClick(@NonNull final BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull final View view, final int i) {
        // The cast assumes every item in this adapter is a notice bean. The numeric id is passed
        // on as a string under the key "noticeId".
        EpidemicPreventionNoticeBean noticeBean = (EpidemicPreventionNoticeBean) baseQuickAdapter.getItem(i);
        PageOption pageOption = PageOption.to(EpidemicPreventionDetailFragment.class);
        pageOption.putString("noticeId", String.valueOf(noticeBean.getNoticeId()));
        pageOption.setNewActivity(true);
        pageOption.open(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_epidemic_prevention_notice;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returns no title bar of its own; this page is shown as a tab inside
        // EpidemicPreventionMoreFragment, which sets up the bar.
        return null;
    }
}
