/*
 * Lets the user mute or unmute members of a group. initViews reads groupId from the arguments,
 * sets up the list and loads up to 500 members with the owner removed. Tapping a row toggles its
 * checked flag. The 禁言 title action sends the im_id of every checked member in one request and
 * pops the page on success. A child click in a row sends an unmute request for that member and
 * reloads the list on success. Only a reply whose code reads "0" counts as success, and any other
 * code shows the reply's msg.
 */
package com.galdara.business.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.MemberProhibitionAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupMemberBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * 描述：成员禁言
 */
@Page(name = "成员禁言")
public class MemberProhibitionFragment extends BaseFragment implements OnItemClickListener, OnItemChildClickListener {


    /**
     * Stores groupId in the arguments Bundle that initViews reads back.
     */
    public static MemberProhibitionFragment newInstance(String groupId) {
        MemberProhibitionFragment fragment = new MemberProhibitionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MemberProhibitionAdapter adapter;
    private String groupId;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_prohibition;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            groupId = getArguments().getString("groupId");
        }
        WidgetUtils.initRecyclerView(recyclerView, 0);
        adapter = new MemberProhibitionAdapter();
        recyclerView.setAdapter(adapter);
        // The casts pick which listener interface each setter gets, since this class implements
        // both.
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) this);

        loadMembers();
    }

    /**
     * 设置成员禁言
     */
    private void prohibitSelectedMembers() {
        // list gathers the im_ids sent to the server, while sb gathers rongUserIds only so its
        // length can tell whether any row is checked.
        List<Object> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        List<GroupMemberBean> data = adapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                sb.append(data.get(i).getRongUserId()).append(",");
                list.add(data.get(i).getIm_id());
            }
        }
        // With nothing checked, a toast asks for a selection and no request is sent.
        if (sb.length() == 0) {
            ToastUtils.toast("请先选择要勾选的人");
        } else {
            RxHttpJsonParam request = RxHttp.postJson(Url.MEMBER_PROHIBITION);
            request.add("groupId", groupId);
            // The whole array is passed as one Object value for imIds.
            request.add("imIds", (Object) list.toArray());
            request.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((Consumer<Disposable>) disposable -> {
                        showLoading();
                    })
                    .doFinally(this::dismissLoading)
                    .as(RxLife.as(this))
                    .subscribe(s -> {
                        JSONObject out = new JSONObject(s);
                        // The code is read with getString and compared as text to "0", unlike the
                        // int comparison in the group detail pages.
                        if (out.getString("code").equals("0")) {
                            ToastUtils.toast("已禁言");
                            popToBack();
                        } else {
                            ToastUtils.toast(out.getString("msg"));
                        }
                    }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
        }

    }

    /**
     * 请求加入群成员列表
     */
    private void loadMembers() {
        RxHttpJsonParam request = RxHttp.postJson(Url.QUERY_GROUP_MEMBER);
        request.add("groupId", groupId);
        request.add("page", 1);
        request.add("pageSize", 500);
        request.asParser(new ResponseParser<PageList2<GroupMemberBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupMemberBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<GroupMemberBean> list = pageList.getList();
                    // Removing at i shifts the next item into slot i, so i-- makes the loop test
                    // that slot again. For [owner, a, b], the owner is removed at i = 0, i goes to
                    // -1 and then back to 0, and a and b are kept.
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getRole().equals("owner")) {//移除群主
                            list.remove(i);
                            i--;
                        }
                    }
                    // The empty layout is installed only when no member other than the owner
                    // remains.
                    if (list.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                    adapter.setList(list);

                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 设置解禁请求
     *
     * @param imIds 成员的id
     */
    private void removeProhibition(String imIds) {
        // imIds here is the single id string of one member, unlike the array sent when muting.
        RxHttpJsonParam request = RxHttp.postJson(Url.REMOVE_PROHIBITION);
        request.add("groupId", groupId);
        request.add("imIds", imIds);
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject out = new JSONObject(s);
                    if (out.getString("code").equals("0")) {
                        ToastUtils.toast("解除禁言成功");
                        // Reloads from the server so the list shows the member's new state.
                        loadMembers();
                    } else {
                        ToastUtils.toast(out.getString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.addAction(new TitleBar.TextAction("禁言") {
            @Override
            public void performAction(View view) {
                prohibitSelectedMembers();
            }
        });
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Any child click in the row unmutes that member, and the view that was clicked is not
        // checked.
        GroupMemberBean item = (GroupMemberBean) adapter.getItem(position);
        removeProhibition(item.getIm_id());
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GroupMemberBean item = (GroupMemberBean) adapter.getItem(position);
        // Only the bean's flag changes, and nothing is sent until the 禁言 action. notifyItemChanged
        // redraws just this row.
        item.setChecked(!item.isChecked());
        adapter.notifyItemChanged(position);
    }
}
