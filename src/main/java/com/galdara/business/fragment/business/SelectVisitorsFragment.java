/*
 * Lists residents from the BROWSE_LIST endpoint and lets the user mark rows by tapping them. The
 * title bar's text action then posts the marked rows' IM user ids to INVITE_JOIN_GROUP. The marked
 * state lives on the list items themselves: onItemClick sets it and inviteSelectedResidents reads
 * it. initArgs injects groupId before initViews builds the adapter and starts the load. A reply
 * with code "0" posts two EventBus refresh strings and leaves the page; any other reply only shows
 * the server message.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ResidentListAdapter2;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AroundResidentListBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "\u9009\u62e9\u8bbf\u5ba2", params = {"groupId"})
public class SelectVisitorsFragment extends BaseFragment implements OnItemClickListener {
    // Filled from the argument key "groupId" by the XRouter injector when initArgs runs.
    @AutoWired
    String groupId;

    @BindView(R.id.rvSelectVisitors)
    RecyclerView recyclerView;
    // Created in initViews before any request starts, because both the load callback and the
    // invite loop read it.
    private ResidentListAdapter2 residentAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_visitors;
    }

    @Override
    protected void initArgs() {
        // Needs the fragment's arguments to exist, because the injector reads them without a null
        // check.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(residentAdapter = new ResidentListAdapter2());
        residentAdapter.setOnItemClickListener(this);

        // Runs after the adapter is attached, because the response callback writes straight into
        // residentAdapter.
        loadResidents();
    }

    // Fetches a single page of up to 1000 residents with joined=1, so no paging happens and rows
    // beyond the first 1000 never appear. RxLife ties the subscription to the fragment's
    // lifecycle, and failures only show a toast.
    private void loadResidents() {
        RxHttpJsonParam param = RxHttp.postJson(Url.BROWSE_LIST);
        param.add("pageSize", 1000);
        param.add("page", 1);
        param.add("joined", 1);

        param.asResponse(AroundResidentListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(listBean -> {
                    List<AroundResidentListBean.ListDTO> list = listBean.getList();
                    // The empty placeholder is set only when the server returns zero rows; setList
                    // then replaces whatever rows were shown before.
                    if (list.size() == 0) {
                        residentAdapter.setEmptyView(R.layout.empty_layout);
                    }
                    residentAdapter.setList(list);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);

        titleBar.addAction(new TitleBar.TextAction("\u9080\u8bf7") {
            @Override
            public void performAction(View view) {
                inviteSelectedResidents();
            }
        });
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        return titleBar;
    }

    // Collects getImUserId of every checked row, in adapter order, with duplicates kept. It is
    // package-private so InviteCallback can call it.
    final void inviteSelectedResidents() {
        // sb only tests whether any row was marked; ids is what actually gets sent.
        StringBuilder sb = new StringBuilder();
        ArrayList<String> ids = new ArrayList<>();

        List<AroundResidentListBean.ListDTO> data = residentAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                sb.append(data.get(i).getImUserId());
                sb.append(",");
                ids.add(data.get(i).getImUserId());
            }
        }

        // With no row marked, the user gets a toast and no request is made.
        if (sb.length() == 0) {
            ToastUtils.toast("\u8bf7\u5148\u9009\u62e9\u8981\u52fe\u9009\u7684\u4eba");
        } else {
            RxHttpJsonParam param = RxHttp.postJson(Url.INVITE_JOIN_GROUP);
            // Sends the ids as an array under "userImId". For example, marked rows with ids a and
            // b send ["a","b"].
            param.add("userImId", ids.toArray());
            // showLoading runs when the subscription starts. doFinally hides the loader whether
            // the call succeeds, fails or is disposed with the fragment.
            param.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                    .doFinally(this::dismissLoading)
                    .as(RxLife.as(this))
                    .subscribe(s -> {
                        JSONObject obj = new JSONObject(s);
                        // code is compared as the string "0". getString throws if the key is
                        // absent, and RxJava routes that exception to the error consumer.
                        if (obj.getString("code").equals("0")) {
                            ToastUtils.toast("\u5df2\u63d0\u4ea4\u9080\u8bf7");
                            // The events are plain strings, so only String subscribers that match
                            // these exact values react. Both are posted before the page is popped.
                            EventBus.getDefault().post("refreshMemberManagerPage");
                            EventBus.getDefault().post("refreshGroupInfo");
                            popToBack();
                        } else {
                            ToastUtils.toast(obj.getString("msg"));
                        }
                    }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the item's own checked flag and rebinds only that position, so the next invite
        // sees the new state.
        AroundResidentListBean.ListDTO listDTO = (AroundResidentListBean.ListDTO) adapter.getItem(position);
        listDTO.setChecked(!listDTO.isChecked());
        adapter.notifyItemChanged(position);
    }

    // Dialog button callback that runs the invite. Its fragment field must be assigned before
    // onClick fires, or the call throws.
    static class InviteCallback implements MaterialDialog.SingleButtonCallback {
        SelectVisitorsFragment fragment;

        @Override
        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
            fragment.inviteSelectedResidents();
        }
    }
}
