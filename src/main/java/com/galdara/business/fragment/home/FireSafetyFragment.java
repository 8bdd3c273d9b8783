/*
 * Shows a paged, pull-to-refresh list of fire-safety devices (type "xfaq") and lets the user
 * share, remove, arm or disarm a device, or open its alarms. Refresh and load-more both go through
 * loadData, which uses the shared pageNum as its page cursor: onRefresh resets it to 1, onLoadMore
 * increments it first, and a failed load-more steps it back. Remove, arm and disarm each post one
 * device id, show a loading dialog while the call runs, and reload from page one when the reply's
 * "code" is "200". A "deviceAddSuccess" EventBus string also triggers that reload, and the
 * add-device title action works only for users whose stored "isShopOwner" value is "管理员".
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
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 监控设备
 *
 */
@Page(name = "消防安全")
public class FireSafetyFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    /**
     * Bound by FireSafetyFragment_ViewBinding; every reload path and both list callbacks finish
     * their indicators on this layout.
     */
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews before autoRefresh is called, so the list callbacks in loadData can
     * always find it.
     */
    private PublicSecurityAdapter adapter;
    /**
     * One-based page cursor shared by refresh, load-more and the error path in loadData; it always
     * names the last page requested.
     */
    private int pageNum = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fire_safety;
    }

    /**
     * The refreshLayout argument is used only when a request fails; on success the bound
     * smartLayout is finished instead.
     */
    private void loadData(RefreshLayout refreshLayout){
        RxHttpFormParam param = RxHttp.postForm(Url.getOperateUrl() + Url.SAFETY_DEVICE);
        param.add("secuEqui", "xfaq"); //安全设备类型:xfaq消防安全
        param.add("pageSize", 10);
        // The page number is captured now so the reply can be compared with pageNum when it
        // arrives. Example: a load-more sends page 3, the user then refreshes (pageNum becomes 1),
        // and the page-3 reply arrives late: 3 != 1, so its rows are dropped and only the
        // load-more indicator is closed.
        final int requestedPage = pageNum;
        param.add("pageNum", requestedPage);
        param.asResponsePageList(SafetyDeviceListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<SafetyDeviceListBean> data = pageList.getList();
                    // Page one replaces the whole list rather than appending, and an empty first
                    // page shows the empty layout.
                    if (requestedPage == 1) {
                        if (data.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(data);
                        smartLayout.finishRefresh(true);
                    } else if (requestedPage != pageNum) {
                        smartLayout.finishLoadMore();
                    } else {
                        adapter.addData(data);
                        // A page shorter than the requested size of 10 is taken as the last one.
                        // Example: 7 rows stop further loading. If the last page holds exactly 10
                        // rows, the next request returns 0 rows and stops loading then.
                        if (data.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) errorInfo -> {
                    // Errors show the server's message and end the refresh or load-more indicator.
                    ToastUtils.toast(errorInfo.getErrorMsg());
                    // A failed load-more winds pageNum back so the next pull asks for the same
                    // page again. Example: page 3 fails, pageNum goes back to 2, and the next
                    // onLoadMore requests 3 again. If a refresh has already reset pageNum, it is
                    // left unchanged.
                    if (requestedPage > 1) {
                        if (requestedPage == pageNum) {
                            pageNum--;
                        }
                        refreshLayout.finishLoadMore(false);
                    } else {
                        refreshLayout.finishRefresh();
                    }
                });
    }

    /**
     * Unlike the list request, this call goes to the base URL. The reply is read as raw JSON. Only
     * a "code" string equal to "200" gives a message and a reload, and any other code gives no
     * feedback.
     */
    private void deleteDevice(String deviceId){
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DELETE_DEVICE);
        param.add("deviceid", deviceId); //设备id
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingWithMessage("移除中...");
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on success, on error and on disposal by RxLife, so the
                        // loading dialog never stays on screen after the call ends.
                        dismissLoading();
                    }
                })
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getString("code").equals("200")) {
                            ToastUtils.toast("移除设备成功");
                            // Reloads from page one so the removed device drops out of the list
                            // and paging restarts.
                            onRefresh(smartLayout);
                        }
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * Same request, loading and reply handling as deleteDevice, but against the arm endpoint with
     * the parameter key "deviceId".
     */
    private void deployDefence(String deviceId){
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DEPLOY_TROOPS_FOR_DEFENCE);
        param.add("deviceId", deviceId); //设备id
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingWithMessage("布防中...");
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoading();
                    }
                })
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getString("code").equals("200")) {
                            ToastUtils.toast("布防成功");
                            onRefresh(smartLayout);
                        }
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * Disarm counterpart of deployDefence: same flow, its own endpoint and loading text.
     */
    private void disarmDevice(String deviceId){
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DISARM);
        param.add("deviceId", deviceId); //设备id
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingWithMessage("撤防中...");
                        showLoading();
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissLoading();
                    }
                })
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String json) throws Exception {
                        JSONObject jsonObject = new JSONObject(json);
                        if (jsonObject.getString("code").equals("200")) {
                            ToastUtils.toast("撤防成功");
                            onRefresh(smartLayout);
                        }
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * Also called directly by the device actions and the EventBus handler, which pass smartLayout.
     * Resetting pageNum first makes loadData treat the reply as page one.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so loadData sees the new page. On failure loadData
        // undoes the increment.
        pageNum++;
        loadData(refreshLayout);
    }

    /**
     * Receives every String posted on EventBus, delivered on the main thread, and only
     * "deviceAddSuccess" causes a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msgEvent){
        if (msgEvent.equals("deviceAddSuccess")){
            onRefresh(smartLayout);
        }
    }


    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first card gets a 12dp top inset. Every card gets 12dp at the sides and
                // bottom, so cards end up 12dp apart with 12dp above the first.
                if (parent.getChildAdapterPosition(view) == 0){
                    outRect.set(DensityUtils.dp2px(12), DensityUtils.dp2px(12), com.xuexiang.xutil.display.DensityUtils.dip2px(12), DensityUtils.dp2px(12));
                }else {
                    outRect.set(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12), DensityUtils.dp2px(12));
                }
            }
        });
        adapter = new PublicSecurityAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Must come after the listener is set, because the automatic refresh reaches loadData
        // through onRefresh.
        smartLayout.autoRefresh();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        // Non-admins get an empty action label, and performAction checks the same preference
        // again, so tapping the blank space does nothing.
        titleBar.addAction(new TitleBar.TextAction(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员") ? "添加设备" : "") {
            @Override
            public void performAction(View view) {
                if (!SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "").equals("管理员")) {
                    return;
                }
                openPageWithString(AddDeviceFragment.class, "deviceType", "xfaq");
            }
        });
        return titleBar;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The tapped row's bean supplies the device id for every branch below.
        SafetyDeviceListBean item = (SafetyDeviceListBean) adapter.getItem(position);
        switch (view.getId()){
            case R.id.llGx: //共享设备
                PageOption.to(ShareDevice2WorkerFragment.class)
                        .putString("deviceId", item.getDeviceId())
                        .putString("safeType", "xfaq")
                        .open(FireSafetyFragment.this);
                break;
            case R.id.llYc: //移除设备
                // Removal needs confirmation: deleteDevice runs only from the positive button, and
                // either button closes the dialog.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(rootView.getContext());
                builder.content("确定要移除当前设备吗?");
                builder.positiveText(R.string.lab_yes);
                builder.contentColor(ResUtils.getColor(R.color.color_333333));
                builder.onPositive((dialog, which) -> {
                    deleteDevice(item.getDeviceId());
                    dialog.dismiss();
                });
                builder.negativeText(R.string.lab_no);
                builder.onNegative((dialog, which) -> dialog.dismiss());
                builder.show();
                break;
            case R.id.llBf: //布防/撤防
                // A status of "1" sends the arm request, and any other value sends the disarm
                // request.
                if (item.getDefenceStatus().equals("1")){
                    deployDefence(item.getDeviceId());
                }else {
                    disarmDevice(item.getDeviceId());
                }
                break;
            case R.id.llBj: //查看警报
                // The alarm list page receives the device id as a string argument.
                openPageWithString(AlarmListFragment.class, "deviceId", item.getDeviceId());
                break;
        }
    }

}
