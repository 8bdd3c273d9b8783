/*
 * Lets the user pick one employee of the current shop from a refreshable list, and returns that
 * choice to the page that opened this one. loadWorkers posts the shop id stored in the default
 * shared preferences and replaces the list. onItemChildClick keeps exactly one row checked and
 * remembers it in selectedWorker. The title bar's confirm action sends that bean back as a
 * fragment result under "keyBackData" and closes the page, or asks for a choice first. Load errors
 * go through WorkerErrorHandler to showError.
 */
package com.galdara.business.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.adapter.WorkerAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.WorkerBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 员工选择
 */
@Page(name = "员工", params = "keyBackData")
public class WorkerFragment extends BaseFragment implements OnRefreshListener, OnItemChildClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WorkerAdapter adapter;

    /**
     * Row last chosen by the user; it is null until a row is tapped, and while null, confirmation
     * is refused.
     */
    private WorkerBean selectedWorker;

    private void loadWorkers() {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.RETURN_TO_WOKE_WORKER_LIST);
        // An empty string is sent when no shop id has been saved.
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));

        param.asResponseList(WorkerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    if (list.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                    adapter.setList(list);
                    smartLayout.finishRefresh();
                }, new WorkerErrorHandler(this));
    }

    @Override
    protected void initViews() {
        // The listener is attached before autoRefresh, so the automatic refresh reaches onRefresh
        // and loads the list.
        smartLayout.setOnRefreshListener((OnRefreshListener) this);
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        adapter = new WorkerAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45f));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("确定") {
            @Override
            public void performAction(View view) {
                // With no chosen row, the page stays open and only a toast is shown.
                if (selectedWorker == null) {
                    ToastUtils.toast("请先选择员工");
                } else {
                    Intent intent = new Intent();
                    // The extra key matches the params declared in @Page, and the result is set
                    // before the page is popped.
                    intent.putExtra("keyBackData", selectedWorker);
                    WorkerFragment.this.setFragmentResult(Activity.RESULT_OK, intent);
                    WorkerFragment.this.popToBack();
                }
            }
        });
        return titleBar;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
        // Clearing every row's checked flag and then setting only row i keeps exactly one row
        // checked; tapping row 2 after row 0, for example, unchecks row 0. notifyDataSetChanged
        // redraws all rows because two of them changed.
        selectedWorker = (WorkerBean) baseQuickAdapter.getItem(i);
        List<WorkerBean> list = baseQuickAdapter.getData();
        for (WorkerBean workerBean : list) {
            workerBean.setChecked(false);
        }
        list.get(i).setChecked(true);
        baseQuickAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadWorkers();
    }

    /**
     * finishRefresh(false) ends the refresh as failed and leaves the current list as it was.
     */
    public void showError(ErrorInfo errorInfo) throws Exception {
        smartLayout.finishRefresh(false);
        ToastUtils.toast(errorInfo.getErrorMsg());
    }
}
