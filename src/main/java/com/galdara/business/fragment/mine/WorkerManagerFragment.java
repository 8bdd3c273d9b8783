package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.adapter.WorkerManagerAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.UpdateModifyBean;
import com.galdara.business.entity.WorkApprovalBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 员工管理
 */

@Page(name = "员工管理")
public class WorkerManagerFragment extends BaseFragment implements OnItemChildClickListener, OnRefreshListener {


    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.sbMsgNum)
    SuperButton sbMsgNum;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;

    private WorkerManagerAdapter adapter;

    /**
     * 移除员工
     *
     * @param merchantUserId
     */
    private void removeWorker(int merchantUserId) {
        RxHttpFormParam removeWorker = RxHttp.postForm(Url.getBaseUrl() + Url.REMOVE_WORKER);
        removeWorker.add("userId",merchantUserId);
        removeWorker
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject obj = new JSONObject(s);
                    if (obj.getString("code").equals("200")) {
                        ToastUtils.toast("移除成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }


    /**
     * 获取未读消息的数量
     */
    private void loadUnreadMsgCount() {
        RxHttp.postForm(Url.getBaseUrl() + Url.GET_UNREAD_MSG)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject obj = new JSONObject(s);
                    if (obj.getString("code").equals("200")) {
                        int unRead = obj.getInt("data");
                        if (unRead > 0) {//有未读消息
                            sbMsgNum.setVisibility(View.VISIBLE);
                            sbMsgNum.setText(String.valueOf(obj.getInt("data")));
                        }
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 将未读消息变已读
     */
    private void markMessagesRead() {
        RxHttp.postForm(Url.getBaseUrl() + Url.GET_READ_MSG)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("code").equals("200")) {
                        sbMsgNum.setVisibility(View.GONE);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 获取员工列表数据
     */
    private void loadWorkerList() {
        RxHttp.postForm(Url.getBaseUrl() + Url.WORKER_LIST)
                .asResponseList(WorkApprovalBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(it -> {
                    smartLayout.finishRefresh(true);
                    if (it.size() == 0) adapter.setEmptyView(R.layout.empty_layout);
                    adapter.setList(it);
                }, (OnError) this::handleError);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        WorkApprovalBean workApprovalBean = (WorkApprovalBean) adapter.getItem(position);
        switch (view.getId()) {
//            员工详情
            case R.id.ctlItem: {
                PageOption.to(DetailOfApprovalFragment.class)
                        .putParcelable("detailContent", workApprovalBean)
                        .setAddToBackStack(true)
                        .open(WorkerManagerFragment.this);
                break;
            }
//            移除员工
            case R.id.atvRemove:
                new MaterialDialog.Builder(getContext())
                        .content("是否进行移除?")
                        .positiveText(R.string.lab_yes)
                        .contentColor(ResUtils.getColor(R.color.color_333333))
                        .onPositive((dialog, which) -> {
                            removeWorker(workApprovalBean.getMerchantUserId());
                            dialog.dismiss();
                        })
                        .negativeText(R.string.lab_no)
                        .onNegative((dialog, which) -> dialog.dismiss())
                        .show();
                break;
//            角色管理
            case R.id.atvRoleManager:
                showRoleDialog(workApprovalBean.getMerchantUserId()
                        , workApprovalBean.getIdxMerchantRole() == null ? 0 : workApprovalBean.getIdxMerchantRole());
                break;
        }
    }

    @OnClick({R.id.rlMsg, R.id.ivLogo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rlMsg:
                openPage(WorkApprovalFragment.class);
                markMessagesRead();
                break;
            case R.id.ivLogo:
                popToBack();
                break;
        }
    }


    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_worker_manager;
    }

    @Override
    protected void initViews() {
        tvTitle.setText("员工管理");
        smartLayout.setEnableLoadMore(false);
        smartLayout.autoRefresh();
        smartLayout.setOnRefreshListener(this);
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new WorkerManagerAdapter());
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadUnreadMsgCount();
        loadWorkerList();
    }


    public void handleError(ErrorInfo info) throws Exception {
        smartLayout.finishRefresh(false);
        ToastUtils.toast(info.getErrorMsg());
    }


    /**
     * 角色管理弹窗
     *
     * @param idxMerchantRole
     */
    private void showRoleDialog(int mumberId, int idxMerchantRole) {
        RxHttp.postForm(Url.getBaseUrl() + Url.GET_MODIFY_LIST)
                .asResponseList(UpdateModifyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(it -> {
                    int position = 0;
                    for (int i = 0; i < it.size(); i++) {
                        if (idxMerchantRole == it.get(i).getIdxMerchantRole())
                            position = i;
                    }
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
                    builder.title("角色管理"); // 标题
                    builder.items(R.array.router_choice_entry); // 设置数据内容
                    builder.itemsCallbackSingleChoice(position, (dialog, itemView, position1, text) -> {
                        updateRole(mumberId, it.get(position1).getIdxMerchantRole());
                        return true; // allow selection
                    });
                    builder.positiveText("确定");
                    builder.negativeText("取消");
                    builder.show();
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

    /**
     * 修改角色
     *
     * @param merchantUserId
     * @param role
     */
    private void updateRole(int merchantUserId, int role) {
        RxHttpFormParam updateModify = RxHttp.postForm(Url.getBaseUrl() + Url.UPDATE_MODIFY);
        updateModify.add("merchantUserId", merchantUserId);
        updateModify.add("idxMerchantRole", role);
        updateModify
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.getString("code").equals("200")) {
                        ToastUtils.toast("修改成功");
                        onRefresh(smartLayout);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
}
