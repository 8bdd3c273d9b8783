/*
 * Shows the current user's security alarms in a pull-to-refresh list. initViews wires the list,
 * adapter and refresh listener, then calls autoRefresh, which runs onRefresh and so loadAlarms. A
 * successful response fills the adapter on the main thread and closes the refresh. Failures go to
 * an error handler built with this fragment, and showError toasts the message and closes the
 * refresh as failed.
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
import com.galdara.business.entity.SecurityAlarmBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.RxHttp;

@Page()
public class SecurityAlarmFragment extends BaseFragment implements OnRefreshListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static SecurityAlarmFragment newInstance() {
        return new SecurityAlarmFragment();
    }

    private List<SecurityAlarmBean> list = new ArrayList<>();

    /**
     * Created in initViews before the first refresh; the success callback in loadAlarms writes to
     * it, so it must exist before autoRefresh fires.
     */
    private SecurityAlarmAdapter adapter;

    /**
     * Fetches every alarm for the user id stored under businessUserId in the default shared
     * preferences. The list is delivered on the main thread, and RxLife binds the subscription to
     * this fragment's lifecycle so the callback does not run against released views after the
     * fragment is destroyed.
     */
    private void loadAlarms() {
        RxHttp.get(Url.getOperateUrl() + Url.ALARM_LIST_ALL)
                .add("userId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""))
                .asResponseList(SecurityAlarmBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(dataList -> {
                    // An empty result registers the empty layout on the adapter so it shows
                    // instead of a blank list; setList below still runs with the empty list.
                    if (dataList.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                    adapter.setList(dataList);
                    // Ends the refresh animation as successful.
                    smartLayout.finishRefresh(true);
                }, new SecurityAlarmErrorHandler(this));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Runs both on a user pull and on the autoRefresh call in initViews; each call issues a
        // new request.
        loadAlarms();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_alarm;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {

        WidgetUtils.initRecyclerView(recyclerView, 0);

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // The first item gets 12dp on every side. Every later item gets no top inset, so
                // the 12dp bottom of the item above is the only gap: with three items each gap is
                // 12dp, not 24dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(
                            DensityUtils.dp2px(12),
                            DensityUtils.dp2px(12),
                            com.xuexiang.xutil.display.DensityUtils.dip2px(12),
                            DensityUtils.dp2px(12)
                    );
                } else {
                    outRect.set(
                            DensityUtils.dp2px(12),
                            0,
                            DensityUtils.dp2px(12),
                            DensityUtils.dp2px(12)
                    );
                }

            }
        });

        // The adapter is set before the listener and autoRefresh, because autoRefresh triggers
        // onRefresh and that callback needs adapter.
        recyclerView.setAdapter(adapter = new SecurityAlarmAdapter());
        smartLayout.setOnRefreshListener(this);
        smartLayout.autoRefresh();
    }

    /**
     * Failure path of a load: shows the error message as a toast and finishes the refresh as
     * failed.
     */
    public void showError(ErrorInfo info) throws Exception {
        ToastUtils.toast(info.getErrorMsg());
        smartLayout.finishRefresh(false);
    }

}
