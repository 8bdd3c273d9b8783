/*
 * Shows alarm records for one device. deviceId arrives as a route argument, injected in initArgs,
 * and each pull-to-refresh sends it in a GET to the alarm-list endpoint on the operate base URL.
 * Each response replaces the whole list; there is no paging. Failures go through showError, which
 * toasts the message and ends the refresh as failed, leaving the current list in place.
 */
package com.galdara.business.fragment.home;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SecurityAlarmBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

@Page(name = "报警记录", params = {"deviceId"})
public class AlarmListFragment extends BaseFragment implements OnRefreshListener {
    // Filled by the route injector before views are built, then sent unchanged as a query
    // parameter.
    @AutoWired
    String deviceId;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private SecurityAlarmAdapter adapter;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        // Each item gets 12dp left, right and bottom insets, and the first item also gets a 12dp
        // top inset. The first row therefore has 12dp on all sides, and consecutive rows are
        // separated by 12dp.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), com.xuexiang.xutil.display.DensityUtils.dip2px(12.0F),
                            DensityUtils.dp2px(12.0F));
                } else {
                    outRect.set(DensityUtils.dp2px(12.0F), 0, DensityUtils.dp2px(12.0F),
                            DensityUtils.dp2px(12.0F));
                }
            }
        });
        // The adapter is created before refresh starts because loadAlarms writes its result into
        // it.
        recyclerView.setAdapter(adapter = new SecurityAlarmAdapter());
        smartLayout.setOnRefreshListener(this);
        // Fires onRefresh, which performs the first load.
        smartLayout.autoRefresh();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_alarm_list;
    }

    private void loadAlarms() {
        RxHttp.get(Url.getOperateUrl() + Url.ALARM_LIST)
                .add("deviceId", deviceId)
                .asResponseList(SecurityAlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    // An empty response shows the empty layout in place of rows.
                    if (list.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                    adapter.setList(list);
                    smartLayout.finishRefresh(true);
                }, (OnError) this::showError);
    }

    /**
     * 刷新回调
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadAlarms();
    }

    // Shared failure path: toasts the server or network message and marks the refresh
    // unsuccessful.
    public void showError(ErrorInfo info) throws Exception {
        ToastUtils.toast(info.getErrorMsg());
        smartLayout.finishRefresh(false);
    }
}
