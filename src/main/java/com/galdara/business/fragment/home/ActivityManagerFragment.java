/*
 * Lists the current shop's activities in pages of ten, with pull-to-refresh and load-more, and
 * lets the user toggle, edit, delete or open each one. pageNum is the shared paging cursor.
 * onRefresh resets it to 1 and onLoadMore increments it. loadActivityList reads it to build the
 * request and to choose between replacing and appending results, rolling it back when a later page
 * fails. The visibility switch updates the item first and then calls the server, reverting the
 * item if that call fails. A successful delete and an "addOrEditActive" event both reload from
 * page one.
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.ActivityManagerAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ActivityManagerBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

//活动管理
@Page(name = "活动管理")
public class ActivityManagerFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemChildClickListener, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    /**
     * Created in initViews. All list callbacks below rely on it existing.
     */
    private ActivityManagerAdapter adapter;
    /**
     * 1-based page number sent to the server. loadActivityList treats 1 as a refresh.
     */
    private int pageNum = 1;

    //删除活动
    private void deleteActivity(int activityId) {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.DELETE_ACTIVITY);
        param.add("activityId", activityId);
        param.add("dataState", 2);
        // The loading dialog is shown on subscribe and dismissed in doFinally, so it closes on
        // success, error or disposal.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("删除中...");
                    //显示等待加载
                    showLoading();
                })
                .doFinally(() -> {
                    //隐藏等待加载
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(s -> {
                    // The body is read as raw JSON. Only a "code" of "200" counts as success and
                    // reloads from page one. Any other code leaves the list as it is, with no
                    // message.
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if ("200".equals(code)) {
                        ToastUtils.toast("活动删除成功");
                        onRefresh(smartLayout);
                    }
                }, e -> ToastUtils.toast(e.getMessage()));
    }

    //加载活动列表
    private void loadActivityList() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.ACTIVITY_MANAGER);
        // merchantId comes from the stored "shopId" preference, so the list is scoped to the shop
        // saved there.
        param.add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);
        param.asResponsePageList(ActivityManagerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    List<ActivityManagerBean> data = list.getList();
                    // Page 1 replaces the whole adapter list and ends the refresh. Later pages
                    // append to it.
                    if (pageNum == 1) {
                        if (data.size() == 0) {
                            // The adapter shows this view only while its data list is empty.
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(data);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection) data);
                        // A page shorter than the page size of 10 means no more rows, so load-more
                        // is turned off. For example, with 25 activities, page 3 returns 5 items
                        // and ends paging.
                        if (data.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, e -> {
                    // A failed load-more undoes its increment, so the next attempt asks for the
                    // same page again. For example, if page 3 fails, pageNum returns to 2 and the
                    // next onLoadMore requests 3 again. A failed refresh only ends the refresh as
                    // failed.
                    if (pageNum > 1) {
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    } else {
                        smartLayout.finishRefresh(false);
                    }
                    ToastUtils.toast(e.getMessage());
                });
    }


    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadActivityList();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadActivityList();
    }

    //EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        // Only this exact string reloads the list. Any other string event is ignored.
        if (event.equals("addOrEditActive")) {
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
                // The first item gets 10dp on every side. Later items get no top inset, so the
                // previous item's 10dp bottom inset gives a 10dp gap between rows rather than
                // 20dp.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) {
                    outRect.set(DensityUtils.dip2px(10.0F), DensityUtils.dip2px(10.0F), DensityUtils.dip2px(10.0F), DensityUtils.dip2px(10.0F));
                } else {
                    outRect.set(DensityUtils.dip2px(10.0F), 0, DensityUtils.dip2px(10.0F), DensityUtils.dip2px(10.0F));
                }
            }
        });
        recyclerView.setAdapter(adapter = new ActivityManagerAdapter());
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh calls onRefresh through the listener set just above. That listener must be
        // registered first for the first page to load.
        smartLayout.autoRefresh();
    }


    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        titleBar.addAction(new TitleBar.TextAction("添加活动") {
            @Override
            public void performAction(View view) {
                // Opens the add page. A later reload depends on the "addOrEditActive" event
                // reaching getEventBus.
                openPage(AddActivityFragment.class);
            }
        });
        return titleBar;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        ActivityManagerBean activityItem = (ActivityManagerBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.sbSwitch:
                SwitchButton button = (SwitchButton) view;
                // Checked means status 0 and unchecked means status 1. Any other status value
                // leaves the switch and the server untouched. The item is changed before the
                // request so the switch responds at once, and updateActivityStatus reverts it on
                // failure.
                if (activityItem.getActivityStatus() == 0) {
                    activityItem.setActivityStatus(1);
                    button.setChecked(false);
                    //请求接口隐藏活动
                    updateActivityStatus(activityItem.getActivityId(), 1);
                } else if (activityItem.getActivityStatus() == 1) {
                    activityItem.setActivityStatus(0);
                    button.setChecked(true);
                    //请求接口开启活动
                    updateActivityStatus(activityItem.getActivityId(), 0);
                }
                break;
            case R.id.btnEditActivity://编辑
                PageOption option = PageOption.to(EditActivityFragment.class);
                // The whole item is passed as a Parcelable under the "activityItem" key.
                option.putParcelable("activityItem", activityItem);
                option.open(this);
                break;
            case R.id.btnDeleteActivity://删除
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireActivity());
                builder.content(R.string.delete_active);
                builder.positiveText(R.string.lab_yes);
                builder.negativeText(R.string.lab_no);
                // The delete request runs only when the user confirms the dialog.
                builder.onPositive((dialog, action) -> deleteActivity(activityItem.getActivityId()));
                builder.show();
                break;
            default:
                // Any other clickable child view crashes here, so each new clickable child needs
                // its own case.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        ActivityManagerBean activityItem = (ActivityManagerBean) adapter.getItem(position);
        PageOption option = PageOption.to(ActivityDetailFragment.class);
        // The "activityId" key must match what ActivityDetailFragment's injector reads from its
        // arguments.
        option.putInt("activityId", activityItem.getActivityId());
        option.open(this);
    }

    //隐藏或显示活动
    private void updateActivityStatus(int activityId, int activityStatus) {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.ACTIVITY_SHOW_HINT);
        param.add("activityId", activityId);
        param.add("activityStatus", activityStatus);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    // On success, the toast matches the requested status, and the
                    // "activityShowHint" string is posted for any other subscribers. A non-200
                    // code and a network error both undo the optimistic change.
                    if ("200".equals(code)) {
                        if (activityStatus == 0) {
                            ToastUtils.toast("活动已开启");
                        } else if (activityStatus == 1) {
                            ToastUtils.toast("活动已隐藏");
                        }
                        EventBus.getDefault().post("activityShowHint");
                    } else {
                        revertActivityStatus(activityId, activityStatus);
                    }
                }, e -> {
                    revertActivityStatus(activityId, activityStatus);
                    ToastUtils.toast(e.getMessage());
                });
    }

    //恢复活动状态
    private void revertActivityStatus(int activityId, int activityStatus) {
        // Sets every item with this id back to the opposite of the requested status and redraws
        // its row so the switch follows the model. For example, a failed request for 1 puts the
        // item back to 0. If the list was reloaded and the id is gone, nothing changes.
        for (int i = 0; i < adapter.getData().size(); i++) {
            ActivityManagerBean item = adapter.getData().get(i);
            if (item.getActivityId() == activityId) {
                item.setActivityStatus(activityStatus == 0 ? 1 : 0);
                adapter.notifyItemChanged(i);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_manager;
    }
}
