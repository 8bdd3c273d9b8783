/*
 * Lets the user choose which workers a device is shared with and submits that choice. initArgs
 * injects deviceId and safeType from the page arguments, and initViews loads the worker list into
 * workerList. The first tap on the header button switches to edit mode: it shows each row's
 * checkbox and preselects workers whose shareStatus is "1". The next tap submits selectedUserIds.
 * Checkbox clicks on the rows keep selectedUserIds in step with the checked rows. Failures of both
 * requests go to ShareDevice2WorkerErrorHandler.INSTANCE.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ShareDevice2WorkerAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.ShareDevice2WorkerBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * @Description: 共享给师傅
 */
@Page(name = "共享", params = {"deviceId", "safeType"})
public class ShareDevice2WorkerFragment extends BaseFragment  implements OnItemChildClickListener {
    @AutoWired
    String deviceId;
    @AutoWired
    String safeType;
    @BindView(R.id.rvShare2WorkerList)
    RecyclerView rvShare2WorkerList;
    @BindView(R.id.atvEditOrSure)
    AppCompatTextView atvEditOrSure;

    private ShareDevice2WorkerAdapter adapter;
    // Backing list handed to the adapter; loadShareWorkers appends to it rather than replacing it.
    private List<ShareDevice2WorkerBean> workerList = new ArrayList<>();
    // businessUserId values of the checked workers, which become the userIds field on submit.
    private List<Integer> selectedUserIds = new ArrayList<>();

    /***
     * 加载共享师傅列表
     */
    private void loadShareWorkers() {
        // deviceId comes from the page arguments; businessUserId and shopId come from the default
        // preferences, each an empty string when not stored.
        RxHttp.get(Url.getOperateUrl() + Url.GET_SHARE_WORKER_LIST)
                .add("deviceId", deviceId)
                .add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""))
                .add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""))
                .asResponseList(ShareDevice2WorkerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoading();
                    showLoading();
                })

                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    workerList.addAll(list);

                    // An empty result shows the shared empty layout instead of rows.
                    if (workerList.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                    adapter.setList(workerList);
                }, ShareDevice2WorkerErrorHandler.INSTANCE);
    }

    /**
     * 点击共享给师傅的提交
     */
    private void submitShare() {
        // Nothing is sent without at least one selection; this guard also keeps the split below
        // from running on an empty list.
        if (selectedUserIds.size() == 0) {
            ToastUtils.toast("请选择要共享的人");
            return;
        }
        // List.toString gives "[3, 7, 12]"; taking the part after "[" and before "]" leaves "3, 7,
        // 12", which is sent as a single form field.
        String userIds = selectedUserIds.toString().split("\\[")[1].split("]")[0];
        RxHttpFormParam param = RxHttp.postForm(Url.getOperateUrl() + Url.ADD_SHARE_WORKERS);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("deviceId", deviceId);
        // safeType from the page arguments is sent under the secuEqui key.
        param.add("secuEqui", safeType);
        param.add("userIds", userIds);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("添加中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    // Only code 0 shows the success toast and closes the page; any other code
                    // leaves the page open with no message here.
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.toast("共享成功");
                        popToBack();
                    }
                }, ShareDevice2WorkerErrorHandler.INSTANCE);
    }

    @Override
    protected TitleBar setupTitleBar() {
        // No base title bar is built; the layout's aivGoBack view handles going back through
        // onClick.
        return null;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(rvShare2WorkerList, RecyclerView.VERTICAL, ResUtils.getColor(R.color.color_f3f3f3));
        rvShare2WorkerList.setAdapter(adapter = new ShareDevice2WorkerAdapter());
        adapter.setOnItemChildClickListener(this);

        // The worker list is requested once, when the views are built.
        loadShareWorkers();
    }

    @Override
    protected void initArgs() {
        // Runs the generated injector, which reads deviceId and safeType from the arguments.
        XRouter.getInstance().inject(this);
    }

    @SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.atvEditOrSure:
                // The button text holds the mode: "编辑" enters edit mode and "确定" submits the
                // selection.
                if (atvEditOrSure.getText().equals("编辑")) {
                    for (int i = 0; i < workerList.size(); i++) {
                        workerList.get(i).setShow(true);
                        // Workers already marked with shareStatus "1" start out selected, so
                        // submitting without changes sends them again.
                        if (workerList.get(i).getShareStatus().equals("1")) {
                            selectedUserIds.add(workerList.get(i).getBusinessUserId());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    atvEditOrSure.setText("确定");
                } else if (atvEditOrSure.getText().equals("确定")) {
                    submitShare();
                }
                break;
            case R.id.aivGoBack:
                popToBack();
                break;
        }
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        ShareDevice2WorkerBean shareDevice2WorkerBean = (ShareDevice2WorkerBean) adapter.getItem(position);
        // The checkbox state is read after the click: a checked box adds the worker's id only
        // once, and an unchecked box removes it.
        AppCompatCheckBox acbSharer = view.findViewById(R.id.acbSharer);

        if (acbSharer.isChecked()) {
            if (!selectedUserIds.contains(shareDevice2WorkerBean.getBusinessUserId())) {
                selectedUserIds.add(shareDevice2WorkerBean.getBusinessUserId());
            }
        } else {
            selectedUserIds.remove(shareDevice2WorkerBean.getBusinessUserId());
        }
    }

    /**
     * 列表加载失败时提示错误信息
     */
    static void handleShareDevice2WorkerError(ErrorInfo info) {
        ToastUtils.toast(info.getErrorMsg());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_device2_worker;
    }
}
