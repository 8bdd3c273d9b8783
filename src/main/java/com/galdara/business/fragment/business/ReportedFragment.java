/*
 * Shows a paged list of events the current business user has reported, filtered by the eventState
 * passed to newInstance. initViews wires the adapter and the refresh layout and calls autoRefresh,
 * which reaches onRefresh. onRefresh and onLoadMore set pageNum and call loadReportedEvents, whose
 * callback replaces the list for page 1 and appends for later pages. pageNum is shared between the
 * request and how its result is applied, and a failed load-more rolls it back. An
 * "updateCompleted" string event reloads from page 1, and tapping a row opens EventDetailFragment
 * with that event.
 */
package com.galdara.business.fragment.business;

import android.os.Bundle;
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
import com.galdara.business.adapter.MineReportedEventAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MineReportedEventBean;
import com.galdara.business.entity.PageList;
import com.galdara.business.fragment.smartcity.EventDetailFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page
public class ReportedFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private MineReportedEventAdapter adapter;
    /**
     * A 1-based page number, read again when the response arrives, so the callback applies the
     * result according to the page at that moment.
     */
    private int pageNum = 1;
    /**
     * Sent as the type filter. It is read from the eventState argument and stays 0 when there are
     * no arguments.
     */
    private int eventState;

    /**
     * Stores eventState in the arguments Bundle so initArgs can read it back, including after the
     * fragment is recreated.
     */
    public static ReportedFragment newInstance(int eventState) {
        ReportedFragment reportedFragment = new ReportedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("eventState", eventState);
        reportedFragment.setArguments(bundle);
        return reportedFragment;
    }

    private void loadReportedEvents() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.MINE_REPORT_LIST);
        // The user id is read from default SharedPreferences under the key businessUserId.
        param.add("id", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        param.add("type", eventState);
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);
        param.asResponsePageList(MineReportedEventBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PageList<MineReportedEventBean>>() {
                    @Override
                    public void accept(PageList<MineReportedEventBean> mineReportedEventBeanPageList) throws Exception {
                        List<MineReportedEventBean> reportedEventBeans = mineReportedEventBeanPageList.getList();
                        // Page 1 replaces all rows, so a refresh discards earlier appended pages.
                        // It only finishes the refresh and does not mark no-more-data, even with
                        // fewer than 10 rows.
                        if (pageNum == 1) {
                            if (reportedEventBeans.size() == 0) {
                                adapter.setEmptyView(R.layout.empty_layout);
                            }
                            adapter.setList(reportedEventBeans);
                            smartLayout.finishRefresh(true);
                        } else {
                            adapter.addData(reportedEventBeans);
                            // A page shorter than the page size of 10 marks the end. For example,
                            // 7 rows on page 3 stops further load-more, while exactly 10 keeps it
                            // enabled even if nothing follows.
                            if (reportedEventBeans.size() < 10)
                                smartLayout.finishLoadMoreWithNoMoreData();
                            else smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // Undoes the increment from onLoadMore so the next load-more asks for the same
                    // page again. For example, a failed page 3 leaves pageNum at 2.
                    if (pageNum > 1) {
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    } else {
                        smartLayout.finishRefresh(false);
                    }
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadReportedEvents();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadReportedEvents();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String str) {
        // Any String posted on the bus arrives here, and only updateCompleted starts a reload from
        // page 1.
        if (str.equals("updateCompleted")) onRefresh(smartLayout);
    }

    @Override
    protected void initArgs() {
        if (getArguments() != null) {
            eventState = getArguments().getInt("eventState");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reported;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new MineReportedEventAdapter());
        adapter.setOnItemClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh reaches onRefresh through the listener set just above, so that listener has
        // to be in place first.
        smartLayout.autoRefresh();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MineReportedEventBean eventBean = (MineReportedEventBean) adapter.getItem(position);
        PageOption option = PageOption.to(EventDetailFragment.class);
        // The clicked bean is passed as a Parcelable under the key eventItem.
        option.putParcelable("eventItem", eventBean);
        option.open(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }
}
