/*
 * Shows the shop's visitors as a checkable list and lets the merchant pay to invite the checked
 * ones into a group. A refresh, which initViews also starts automatically, runs loadBrowseList and
 * loadChargingRules together. The first fills the adapter with one page of up to 1000 entries, and
 * the second stores the fee for rule code 2 in chargeFee. Tapping a row flips that entry's checked
 * flag. The title bar's invite action needs chargeFee to be loaded and asks the user to confirm
 * the payment; sendInvite then posts the checked users' IM ids, and on success the page closes.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.adapter.ResidentListAdapter2;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AroundResidentListBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * @describe：访客列表fragment
 */
@Page(name = "访客")
public class BrowseShopResidentFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener {
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the list data, and its checked flags are the selection that sendInvite reads. Because
     * setList replaces the beans, a refresh drops any selection.
     */
    private ResidentListAdapter2 residentAdapter;
    /**
     * Fee text taken from the charging rules. It stays null until loadChargingRules finds an entry
     * with code 2, and while it is null the invite action shows no dialog.
     */
    private String chargeFee;

    private void sendInvite() {
        // Collects each checked entry's IM user id followed by a comma; with ids a and b checked
        // it becomes "a,b,".
        StringBuilder userBuilder = new StringBuilder();
        List<AroundResidentListBean.ListDTO> items = residentAdapter.getData();
        //遍历
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isChecked()) {
                userBuilder.append(items.get(i).getImUserId());
                userBuilder.append(",");
            }
        }

        // An empty builder means nothing was checked, so no request is sent.
        if (userBuilder.length() == 0) {
            ToastUtils.toast("请先选择要勾选的人");
        } else {
            RxHttpJsonParam inviteJoinParam = RxHttp.postJson(Url.INVITE_JOIN_GROUP);
            // Drops the trailing comma, turning "a,b," into "a,b". On this branch the builder
            // holds at least one id and a comma, so length - 1 is never negative.
            inviteJoinParam.add("userId", userBuilder.substring(0, userBuilder.length() - 1));

            // The loading dialog shows on subscribe and is dismissed in doFinally, which runs on
            // success, on error and on disposal. RxLife binds the request to this fragment's
            // lifecycle.
            inviteJoinParam
                    .asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                    .doFinally(() -> dismissLoading())
                    .as(RxLife.as(this))
                    .subscribe(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        // The server reports success as the string code "0", and only then is the
                        // page closed. Otherwise its msg is shown and the selection stays in
                        // place.
                        if (jsonObject.getString("code").equals("0")) {
                            ToastUtils.toast("已提交邀请");
                            popToBack();
                        } else {
                            ToastUtils.toast(jsonObject.getString("msg"));
                        }
                    }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
        }
    }

    /**
     * 获取收费规则
     **/
    private void loadChargingRules() {
        //商家邀请入群
        RxHttpJsonParam param = RxHttp.postJson(Url.CHARGING_RULES);
        // Asks for rule set 2; below, only the array entry whose own code is "2" is used.
        param.add("code", 2);

        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("code").equals("0")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        // Scans every entry, so if several have code "2" the last fee wins. If
                        // none match, or the top-level code is not "0", chargeFee keeps its
                        // previous value.
                        for (int i = 0; i < data.length(); i++) {
                            if (data.getJSONObject(i).getString("code").equals("2")) {
                                chargeFee = data.getJSONObject(i).getString("fee");
                            }
                        }
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    private void loadBrowseList() {
        RxHttpJsonParam browseListParam = RxHttp.postJson(Url.BROWSE_LIST);
        // Requests a single page of size 1000, so entries beyond the first 1000 are never shown;
        // no further pages are loaded.
        browseListParam.add("pageSize", 1000);
        browseListParam.add("page", 1);

        browseListParam
                .asResponse(AroundResidentListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    List<AroundResidentListBean.ListDTO> lists = data.getList();
                    // An empty result installs the empty layout, so the adapter shows it instead
                    // of a blank list.
                    if (lists.size() == 0) {   //空页面
                        residentAdapter.setEmptyView(R.layout.empty_layout);
                    }

                    residentAdapter.setList(lists);
                    // Stops the refresh animation on success; on failure showError stops it
                    // instead.
                    smartLayout.finishRefresh();
                }, (OnError) this::showError);
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshListener(this);
        // Starts the first load through onRefresh without the user pulling.
        smartLayout.autoRefresh();

        WidgetUtils.initRecyclerView(recyclerView, 0);
        // The adapter is kept in residentAdapter because the load callback, sendInvite and the
        // item clicks all read it.
        recyclerView.setAdapter(residentAdapter = new ResidentListAdapter2());
        residentAdapter.setOnItemClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.addAction(new TitleBar.TextAction("邀请") {
            @Override
            public void performAction(View view) {
                // With no fee yet, the rules are requested again and the action returns. The user
                // must tap invite again once the fee has arrived.
                if (chargeFee == null) {
                    ToastUtils.toast("正在获取收费标准，请稍后再试");
                    loadChargingRules();
                    return;
                }
                //弹出支框，询问是否扣费
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                // The fee string is shown exactly as received; a fee of "5" asks the user to
                // confirm paying 5 yuan.
                builder.content("确认要支付" + chargeFee + "元邀请入群吗？");
                builder.positiveText(R.string.lab_yes);
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //构建要邀请人的ids字符串
                        sendInvite();
                    }
                });
                builder.negativeText(R.string.lab_no);
                builder.show();
            }
        });
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));

        return titleBar;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadBrowseList();
        // Both requests run at the same time, but only the list request ends the refresh state.
        loadChargingRules();
    }

    public void showError(ErrorInfo errorInfo) throws Exception {
        // finishRefresh(false) ends the refresh as failed, so the indicator does not keep spinning
        // after an error.
        smartLayout.finishRefresh(false);
        ToastUtils.toast(errorInfo.getErrorMsg());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AroundResidentListBean.ListDTO itemBean = (AroundResidentListBean.ListDTO) adapter.getItem(position);
        // The checked flag lives on the bean itself, and notifyItemChanged redraws only that row
        // to show the new state.
        itemBean.setChecked(!itemBean.isChecked());
        adapter.notifyItemChanged(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_browse_shop_resident;
    }
}
