/*
 * Shows a paged list of safety devices filtered by the "zaaq" equipment type and lets the user
 * arm, disarm, share, view alarms for, or remove each one. Pull-to-refresh and load-more both go
 * through loadSafetyDevices, which reads and writes the shared pageNum field to decide whether a
 * response replaces the list, extends it or is dropped. The arm, disarm and remove requests each
 * show a loading dialog and reload the list from page 1 when the server reports success. Adding a
 * device opens another page, and an event-bus string "deviceAddSuccess" triggers a reload.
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

/**
 * 公共安全列表
 */
@Page(name = "治安安全")
public class PublicSecurityFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Assigned in initViews before the first refresh is started, because every load callback
     * writes into it.
     */
    private PublicSecurityAdapter adapter;
    /**
     * Current page, starting at 1: onRefresh resets it, onLoadMore advances it before requesting,
     * and a failed load-more of the current page steps it back.
     */
    private int pageNum = 1;
    /**
     * Posts one page request of 10 items for the stored business user, then updates the adapter
     * and closes the matching refresh or load-more indicator on the main thread.
     */
    private void loadSafetyDevices(RefreshLayout refreshLayout) {
        RxHttpFormParam param = RxHttp.postForm(Url.getOperateUrl() + Url.SAFETY_DEVICE);
        // The user id comes from the default shared preferences under "businessUserId", or an
        // empty string when it is absent.
        param.add("userId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        param.add("secuEqui","zaaq");
        param.add("pageSize", 10);
        // Captured so that the callbacks compare against the page this request asked for, not
        // against whatever pageNum holds when the response arrives.
        final int requestedPage = pageNum;
        param.add("pageNum", requestedPage);
        param.asResponsePageList(SafetyDeviceListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    List<SafetyDeviceListBean> safetyDeviceListBeans = result.getList();
                    // The branch depends on the page that was requested. A later page that a
                    // refresh has since replaced only closes the load-more footer.
                    if (requestedPage == 1) {
                        // An empty first page installs the empty layout before the adapter is
                        // cleared by setList.
                        if (safetyDeviceListBeans.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList((safetyDeviceListBeans));
                        smartLayout.finishRefresh(true);
                    } else if (requestedPage != pageNum) {
                        smartLayout.finishLoadMore();
                    } else {
                        adapter.addData((Collection) safetyDeviceListBeans);
                        // A page shorter than the size of 10 is treated as the last one: with 23
                        // devices, page 3 returns 3 items and the footer switches to no-more-data.
                        // If the last page holds exactly 10 items, the next load-more returns 0
                        // items and closes the footer then.
                        if (safetyDeviceListBeans.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) info -> {
                    ToastUtils.toast(info.getErrorMsg());
                    if (requestedPage == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        // Rolling back keeps the next load-more on the same page: if loading page
                        // 3 fails, pageNum returns to 2 and the next pull asks for 3 again. A
                        // stale page leaves pageNum as it is.
                        if (requestedPage == pageNum) {
                            pageNum -= 1;
                        }
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Removes a device for the stored user and reloads from page 1 when the JSON body's integer
     * "code" is 0. Any other code closes the loading dialog with no message.
     */
    private void removeDevice(String deviceId){
        RxHttpFormParam param = RxHttp.postForm(Url.getOperateUrl() + Url.DELETE_DEVICE);
        param.add("userId",SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        param.add("deviceid",deviceId);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("移除中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0){
                        ToastUtils.toast("移除设备成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
    }

    /**
     * 布防
     */
    private void deployDefence(String deviceId){
        // Unlike the list and remove calls, this request goes to the base URL and sends only the
        // device id. Success here is the string code "200", not 0.
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DEPLOY_TROOPS_FOR_DEFENCE);
        param.add("deviceId",deviceId);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("布防中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")){
                        ToastUtils.toast("布防成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
    }

    /**
     * 撤防
     */
    private void disarmDevice(String deviceId){
        // Mirrors deployDefence against the disarm endpoint and reloads the list only when the
        // code is "200".
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DISARM);
        param.add("deviceId",deviceId);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("撤防中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")){
                        ToastUtils.toast("撤防成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the response replace the adapter contents. It also makes any
        // load-more still in flight stale, so that response only closes the footer.
        pageNum = 1;
        loadSafetyDevices(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request. The error path steps it back if this request
        // fails.
        pageNum += 1;
        loadSafetyDevices(refreshLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_public_security;
    }

    /**
     * Runs on the main thread for string events and reloads from page 1 only for
     * "deviceAddSuccess". Other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String message){
        if (message.equals("deviceAddSuccess")){
            onRefresh(smartLayout);
        }
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        // Gives the first card a 12dp margin on all four sides. Each later card gets no top
        // margin, because the 12dp bottom margin of the card above already separates them.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int childAdapterPosition = parent.getChildAdapterPosition(view);
                if (childAdapterPosition == 0){
                    outRect.set(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), com.xuexiang.xutil.display.DensityUtils.dip2px(12.0F), DensityUtils.dp2px(12.0F));
                }else {
                    outRect.set(DensityUtils.dp2px(12.0F), 0, DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F));
                }
            }
        });
        // The adapter and both listeners must be in place before autoRefresh, which starts the
        // first load through onRefresh.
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
        // Opens the add-device page with the same "zaaq" type that the list requests as secuEqui.
        titleBar.addAction(new TitleBar.TextAction("添加设备") {
            @Override
            public void performAction(View view) {
                String deviceType = "zaaq";
                openPageWithArg(AddDeviceFragment.class,"deviceType",deviceType);
            }
        });
        return titleBar;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Every branch reads the device id from the tapped row's bean.
        SafetyDeviceListBean item = (SafetyDeviceListBean) adapter.getItem(position);
        switch (view.getId()){
            case R.id.llBf:
                // A defence status of "1" makes the button arm the device. Any other value makes
                // it disarm.
                if (item.getDefenceStatus().equals("1")){
                    deployDefence(item.getDeviceId());
                }else {
                    disarmDevice(item.getDeviceId());
                }
                break;
            case R.id.llGx:
                // The share page receives the device id and the same "zaaq" type under "safeType".
                PageOption option = PageOption.to(ShareDevice2WorkerFragment.class);
                option.putString("deviceId",item.getDeviceId());
                option.putString("safeType","zaaq");
                option.open(this);
                break;
            case R.id.llBj:
                openPageWithArg(AlarmListFragment.class,"deviceId",item.getDeviceId());
                break;
            case R.id.llYc:
                // Removal asks for confirmation first. The device is removed only from the
                // positive button, and both buttons dismiss the dialog.
                MaterialDialog.Builder builder = new MaterialDialog.Builder(rootView.getContext());
                builder.content("确定要移除当前设备吗?");
                builder.positiveText(R.string.lab_yes);
                builder.contentColor(ResUtils.getColor(R.color.color_333333));
                builder.onPositive((dialog, which) -> {
                    removeDevice(item.getDeviceId());
                    dialog.dismiss();
                });
                builder.negativeText(R.string.lab_no);
                builder.onNegative((dialog, which) -> dialog.dismiss());
                builder.show();
                break;
        }
    }
}
