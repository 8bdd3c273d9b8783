/*
 * Lists devices requested with secuEqui "scaq" in pages of 10, with pull-to-refresh and load-more.
 * Buttons in each row remove a device, share it, switch its defence state or open its alarm list.
 * initViews sets up the list and starts an automatic refresh. onRefresh and onLoadMore adjust the
 * shared page counter and call loadSafetyDevices, which captures the page it asked for so late
 * responses can be told apart. The remove, deploy and disarm calls each show a loading dialog and
 * check the JSON code field; on "200" they toast and reload from page 1, as does a posted
 * "deviceAddSuccess" String event.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PublicSecurityAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SafetyDeviceListBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "生产安全")
public class ProductionSafetyFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {


    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private PublicSecurityAdapter adapter;

    /**
     * One-based page counter. onRefresh sets it to 1, onLoadMore increments it, and a failed
     * load-more may step it back.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_production_safety;
    }

    private void loadSafetyDevices(RefreshLayout refreshLayout) {
        // Snapshot of the page this request is for. The callbacks compare it with the live page to
        // tell whether a refresh or another load-more ran while this request was in flight.
        final int requestedPage = page;
        RxHttpFormParam param = RxHttp.postForm(Url.getOperateUrl() + Url.SAFETY_DEVICE)
                .add("secuEqui", "scaq")
                .add("pageSize", 10)
                .add("pageNum", requestedPage);
        param.asResponsePageList(SafetyDeviceListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    List<SafetyDeviceListBean> list = response.getList();
                    if (requestedPage == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh(true);
                    } else if (requestedPage != page) {
                        smartLayout.finishLoadMore();
                    } else {
                        adapter.addData((Collection<? extends SafetyDeviceListBean>) list);
                        // Fewer than the 10 requested marks the end, so 7 items stops load-more; a
                        // full page of 10 keeps it open.
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }

                }, (OnError) error -> {
                    ToastUtils.toast(error.getErrorMsg());
                    if (requestedPage == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        // The counter is rolled back only if no newer request has moved it. If
                        // page 3 fails while page is still 3, page becomes 2 and the next
                        // load-more retries 3.
                        if (requestedPage == page) {
                            page = page - 1;
                        }
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadSafetyDevices(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page = page + 1;
        loadSafetyDevices(refreshLayout);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String data) {
        // Any other String event is ignored. A match reloads from page 1 by calling onRefresh
        // directly.
        if (data.equals("deviceAddSuccess")) {
            this.onRefresh(smartLayout);
        }

    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets a 12dp top inset, so the list starts 12dp down. Every
                // row gets 12dp sides and bottom, which also leaves a 12dp gap between rows.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(12f), DensityUtils.dp2px(12f), com.xuexiang.xutil.display.DensityUtils.dip2px(12f), DensityUtils.dp2px(12f));
                } else {
                    outRect.set(DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f), DensityUtils.dp2px(12f));
                }
            }
        });
        // The adapter is created before autoRefresh starts the first load, whose callback fills
        // it.
        recyclerView.setAdapter(adapter = new PublicSecurityAdapter());
        adapter.setOnItemChildClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        // The label is "添加设备" only when the stored "isShopOwner" value equals "管理员". Otherwise it
        // is an empty string. The action opens AddDeviceFragment with deviceType "scaq" only for
        // "管理员".
        TitleBar.TextAction action = new TitleBar.TextAction(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员") ? "添加设备" : "") {
            @Override
            public void performAction(View view) {
                if (!SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员")) {
                    return;
                }
                ProductionSafetyFragment.this.openPageWithString(AddDeviceFragment.class, "deviceType", "scaq");
            }
        };
        titleBar.addAction(action);
        return titleBar;
    }


    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The row's bean is fetched once and used by whichever button in the row was hit.
        SafetyDeviceListBean item = (SafetyDeviceListBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.llYc:
                MaterialDialog.Builder builder = new MaterialDialog.Builder(rootView.getContext());
                builder.content("确定要移除当前设备吗?");
                builder.positiveText(R.string.lab_yes);
                builder.contentColor(ResUtils.getColor(R.color.color_333333));
                // Removal runs only after the user confirms; either button dismisses the dialog.
                builder.onPositive((dialog, which2) -> {
                    removeDevice(item.getDeviceId());
                    dialog.dismiss();
                });
                builder.negativeText(R.string.lab_no);
                builder.onNegative((dialog, which1) -> dialog.dismiss());
                builder.show();
                break;
            case R.id.llGx:
                PageOption option = PageOption.to(ShareDevice2WorkerFragment.class);
                option.putString("deviceId", item.getDeviceId());
                option.putString("safeType", "scaq");
                option.open(this);
                break;
            case R.id.llBf:
                // Status "1" calls deployDefence and any other value calls disarmDevice. A
                // successful call reloads the list, so the rows are fetched again.
                if (item.getDefenceStatus().equals("1")) {
                    deployDefence(item.getDeviceId());
                } else {
                    disarmDevice(item.getDeviceId());
                }
                break;
            case R.id.llBj:
                openPageWithString(AlarmListFragment.class, "deviceId", item.getDeviceId());
                break;
        }
    }

    /**
     * 移除设备
     */
    private void removeDevice(String deviceId) {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DELETE_DEVICE)
                .add("deviceid", deviceId);
        // The response is read as a raw string and parsed below. A code other than "200" leaves
        // the list unchanged and shows no message.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("移除中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Only a code of "200" counts as success; it toasts and reloads from page 1.
                    String code = new JSONObject(response).getString("code");
                    if (code.equals("200")) {
                        ToastUtils.toast("移除设备成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }


    /**
     * 布防
     */
    private void deployDefence(String deviceId) {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DEPLOY_TROOPS_FOR_DEFENCE)
                .add("deviceId", deviceId);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("布防中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Same success rule as removal: only "200" toasts and reloads from page 1.
                    String code = new JSONObject(response).getString("code");
                    if (code.equals("200")) {
                        ToastUtils.toast("布防成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }


    /**
     * 撤防
     */
    private void disarmDevice(String deviceId) {
        RxHttpFormParam parm = RxHttp.postForm(Url.getBaseUrl() + Url.DISARM)
                .add("deviceId", deviceId);
        parm.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("撤防中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Same success rule as removal: only "200" toasts and reloads from page 1.
                    String code = new JSONObject(response).getString("code");
                    if (code.equals("200")) {
                        ToastUtils.toast("撤防成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
}
