/*
 * Lists devices that can be added, in pages of 10 with pull-to-refresh and load-more, and lets the
 * user tick devices. It posts the ticked ids, with the deviceType argument, to the server. The
 * refresh callbacks set pageNum and call loadDeviceList, which replaces or appends adapter data;
 * handleError undoes a failed page step. Each checkbox click updates selectedDeviceIds and
 * rebuilds deviceIds, which the title bar's add action sends through addDevices. On code 0 that
 * request posts "deviceAddSuccess" and closes the page.
 */
package com.galdara.business.fragment.home;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.AddDeviceAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AddDeviceBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 添加设备
 */
@Page(name = "添加设备", params = "deviceType")
public class AddDeviceFragment extends BaseFragment
        implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView rvDeviceList;

    @AutoWired(name = "deviceType")
    String deviceType;

    /**
     * 1-based page to request next; refresh resets it to 1 and load-more adds one.
     */
    private int pageNum = 1;//加载页

    private AddDeviceAdapter deviceAdapter;
    /**
     * Holds just the last page fetched, not every row. It stays null until the first response, and
     * the add action uses that null to ignore taps before loading.
     */
    private List<AddDeviceBean> deviceList;

    /**
     * Adapter position mapped to device id for each ticked row. The order of ids in deviceIds
     * follows this map's iteration order, not the order they were ticked.
     */
    private Map<Integer, String> selectedDeviceIds = new HashMap<>();
    /**
     * Comma-joined selected ids, rebuilt on every checkbox click, or "" when none are ticked.
     */
    private String deviceIds = "";

    public AddDeviceFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_device;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(rvDeviceList, 0);
        rvDeviceList.setAdapter(deviceAdapter = new AddDeviceAdapter());
        deviceAdapter.setOnItemChildClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh triggers onRefresh, so page 1 loads as soon as the views are set up.
        smartLayout.autoRefresh();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        titleBar.setHeight(DensityUtils.dip2px(45.0F));
        titleBar.addAction(new TitleBar.TextAction("添加") {
            @Override
            public void performAction(View view) {
                // Before the first page arrives, deviceList is null and the tap does nothing.
                if (deviceList != null) {
                    if (deviceAdapter.getData().size() == 0) {
                        ToastUtils.toast("暂无可添加设备");
                    } else {
                        if (selectedDeviceIds.size() == 0) {
                            ToastUtils.toast("请选择要添加的设备");
                        } else {
                            addDevices();
                        }

                    }
                }
            }
        });
        return titleBar;
    }

    private void addDevices() {
        RxHttpFormParam param = RxHttp.postForm(Url.getOperateUrl() + Url.ADD_SAFETY_DEVICE);
        param.add("userId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"businessUserId",""));
        param.add("secuEqui", deviceType);
        // Sends the comma-joined id string built in onItemChildClick.
        param.add("deviceids", deviceIds);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("添加中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject object = new JSONObject(s);
                    int code = object.getInt("code");
                    // Only code 0 counts as success; other codes end without a message.
                    if (code == 0) {
                        ToastUtils.toast("添加成功");
                        EventBus.getDefault().post("deviceAddSuccess");
                        finishPage();
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private void loadDeviceList() {
        RxHttpFormParam param = RxHttp.postForm(Url.getOperateUrl() + Url.ADD_SAFETY_DEVICE_LIST);
        param.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"businessUserId",""));
        // The page size of 10 must match the size check below that detects the last page.
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);
        param.asResponsePageList(AddDeviceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    deviceList = list.getList();
                    // Page 1 replaces the adapter data and shows the empty layout when there are
                    // no rows.
                    if (pageNum == 1) {
                        if (deviceList.size() == 0) {
                            deviceAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        deviceAdapter.setList(deviceList);
                        smartLayout.finishRefresh(true);
                    } else {
                        deviceAdapter.addData(deviceList);
                        // A short page marks the end. For example, pages of 10 then 4 rows stop
                        // load-more after the 4. If the last page has exactly 10 rows, the next
                        // request returns 0 and stops it there.
                        if (deviceList.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::handleError);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadDeviceList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadDeviceList();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
        AddDeviceBean addDeviceBean = (AddDeviceBean) baseQuickAdapter.getItem(position);
        AppCompatCheckBox acbSelectedDevice = view.findViewById(R.id.acbSelectedDevice);
        // Reads the checkbox's current checked state to decide whether to add or remove this
        // position.
        if (acbSelectedDevice.isChecked()) {
            selectedDeviceIds.put(position, addDeviceBean.getDeviceId());
        } else {
            selectedDeviceIds.remove(position);
        }
        Collection<String> values = selectedDeviceIds.values();
        // Rebuilt from scratch on each click. For example, ids a and b give "a,b," here, and the
        // trim below makes "a,b".
        deviceIds = "";
        for (String value : values) {
            deviceIds = String.format("%s%s,", deviceIds, value);
            Log.e("========111", deviceIds);
        }
        if (!TextUtils.isEmpty(deviceIds)) {
            // Drops the trailing comma; this is skipped when nothing is selected, so an empty
            // string stays empty.
            deviceIds = deviceIds.substring(0, deviceIds.length() - 1);
            Log.e("========222", deviceIds);
        }
    }

    /**
     * Ends the refresh or the load-more as failed, stepping the page number back after a failed
     * load-more.
     */
    public void handleError(ErrorInfo error) throws Exception {
        ToastUtils.toast(error.getErrorMsg());
        // A failed load-more steps the page back. For example, a failure on page 3 resets it to 2,
        // so the next load-more asks for 3 again.
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
    }
}
