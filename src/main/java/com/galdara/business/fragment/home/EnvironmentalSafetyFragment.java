/*
 * Lists the account's environment-safety devices page by page in a pull-to-refresh list, and lets
 * the user remove a device, open its alarms, switch its defence state or share it. Refresh and
 * load-more gestures update the shared pageNum counter and then call loadSafetyDevices. That
 * method's callback uses the page it asked for to decide whether to replace, append or drop the
 * rows. Each of the three device actions posts one form request behind a loading dialog and, on a
 * "200" code, reloads from page one. initViews must wire the adapter and listener before
 * autoRefresh starts the first load.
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "环境安全")
public class EnvironmentalSafetyFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews; the request callbacks dereference it, so no load may start before
     * that.
     */
    private PublicSecurityAdapter adapter;
    /**
     * One-based page that is currently shown or being fetched: onRefresh resets it to 1,
     * onLoadMore bumps it before the request, and a failed load-more steps it back.
     */
    private int pageNum = 1;

    /**
     * Posts one page request with a page size of 10 and routes the result by the page number
     * captured at call time, so a reply that arrives after a newer refresh or load-more can be
     * told apart.
     */
    private void loadSafetyDevices(RefreshLayout refreshLayout) {
        RxHttpFormParam form = RxHttp.postForm(Url.getOperateUrl() + Url.SAFETY_DEVICE);


        form.add("secuEqui", "hjaq");
        form.add("pageSize", 10);
        // Captured so the callbacks compare against the page this request asked for, not whatever
        // pageNum has become by the time the reply arrives.
        final int requestedPage = pageNum;
        form.add("pageNum", requestedPage);


        form.asResponsePageList(SafetyDeviceListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    List<SafetyDeviceListBean> realList = data.getList();
                    // Page one replaces the whole list; an empty first page also installs the
                    // empty-state layout before the empty list is set.
                    if (requestedPage == 1) {
                        if (realList.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(realList);
                        smartLayout.finishRefresh(true);
                    } else if (requestedPage != pageNum) {
                        smartLayout.finishLoadMore();
                    } else {
                        adapter.addData(realList);
                        // Fewer rows than the page size of 10 means the server has run out: a
                        // reply of 7 rows for page 2 is appended and further load-more is switched
                        // off.
                        if (realList.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }

                }, (OnError) error -> {
                    ToastUtils.toast(error.getErrorMsg());
                    // On a failed load-more that is still current, pageNum is stepped back so the
                    // next gesture retries the same page: a failure on page 3 leaves pageNum at 2,
                    // and the following load-more asks for 3 again.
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
     * The loading dialog opens on subscribe and doFinally closes it on success or error. Only a
     * body whose "code" field is the string "200" shows a toast and reloads from page one; any
     * other code leaves the list as it was, with no message.
     */
    private void deleteDevice(String deviceId) {
        RxHttpFormParam form = RxHttp.postForm(Url.getBaseUrl() + Url.DELETE_DEVICE);
        form.add("deviceid", deviceId);
        form.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("移除中...");
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    String errorCode = jsonObject.getString("code");
                    if (errorCode.equals("200")) {
                        ToastUtils.toast("移除设备成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Sends the defence request for one device and, on a "200" code, reloads page one so the row
     * shows its new state.
     */
    private void deployDefence(String deviceId) {
        RxHttpFormParam form = RxHttp.postForm(Url.getBaseUrl() + Url.DEPLOY_TROOPS_FOR_DEFENCE);
        form.add("deviceId", deviceId);
        form.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("布防中...");
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    String errorCode = jsonObject.getString("code");
                    if (errorCode.equals("200")) {
                        ToastUtils.toast("布防成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Counterpart of deployDefence that posts to the DISARM endpoint, with the same loading, toast
     * and reload handling.
     */
    private void disarmDevice(String deviceId) {
        RxHttpFormParam form = RxHttp.postForm(Url.getBaseUrl() + Url.DISARM);
        form.add("deviceId", deviceId);
        form.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("撤防中...");
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    String errorCode = jsonObject.getString("code");
                    if (errorCode.equals("200")) {
                        ToastUtils.toast("撤防成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before loading so that loadSafetyDevices treats the reply as page one and replaces
        // the list.
        pageNum = 1;
        loadSafetyDevices(refreshLayout);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; loadSafetyDevices rolls it back if this page fails.
        pageNum++;
        loadSafetyDevices(refreshLayout);
    }

    /**
     * A "deviceAddSuccess" string posted on the event bus, delivered on the main thread, reloads
     * the list from page one; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String strEventBus) {
        if (strEventBus.equals("deviceAddSuccess")) {
            onRefresh(smartLayout);
        }
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);

        // The first row gets 12dp on all four sides; every other row gets 12dp left, right and
        // bottom with no top, so rows end up 12dp apart with a 12dp gap above the first.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F),
                            com.xuexiang.xutil.display.DensityUtils.dip2px(12.0F), DensityUtils.dp2px(12.0F));
                } else {
                    outRect.set(DensityUtils.dp2px(12.0F), 0, DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F));
                }
            }
        });
        adapter = new PublicSecurityAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);


        // The listener has to be attached before autoRefresh, which fires onRefresh through it to
        // load page one.
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));

        // Only administrators see the "add device" text; the action is always attached but
        // opens the page only for them
        String isShopOwner = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", "");
        titleBar.addAction(new TitleBar.TextAction(isShopOwner.equals("管理员") ? "添加设备" : "") {
            @Override
            public void performAction(View view) {
                if (!isShopOwner.equals("管理员")) {
                    return;
                }
                // Opens the add page with deviceType "hjaq", the same value sent as secuEqui in
                // the list request.
                openPageWithString(AddDeviceFragment.class, "deviceType", "hjaq");
            }
        });

        return titleBar;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Row model at the tapped position; each branch below acts on its device id.
        SafetyDeviceListBean item = (SafetyDeviceListBean) adapter.getItem(position);

        switch (view.getId()) {
            case R.id.llYc:
                // Removal asks for confirmation first; only the positive button sends
                // deleteDevice.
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
            case R.id.llBj:
                openPageWithString(AlarmListFragment.class, "deviceId", item.getDeviceId());
                break;
            case R.id.llBf:
                // A defenceStatus of "1" sends the defence request; any other value sends disarm.
                if (item.getDefenceStatus().equals("1")) {
                    deployDefence(item.getDeviceId());
                } else {
                    disarmDevice(item.getDeviceId());
                }
                break;
            case R.id.llGx:
                // Opens the share page, passing the device id and the same "hjaq" type string.
                PageOption pageOption = PageOption.to(ShareDevice2WorkerFragment.class);
                pageOption.putString("deviceId", item.getDeviceId());
                pageOption.putString("safeType", "hjaq");
                pageOption.open(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_environmental_safety;
    }

}
