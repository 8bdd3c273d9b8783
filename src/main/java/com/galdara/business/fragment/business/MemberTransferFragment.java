/*
 * Lets the user move selected members of one group into another group. initViews reads the source
 * groupId from the arguments set by newInstance and loads that group's members, leaving out the
 * owner; tapping a row flips its checked flag. The title bar action fetches candidate groups and
 * shows them in a single-choice dialog, whose selection passes the target group id to
 * transferMembers. That method collects the checked members' ids from the adapter and posts them;
 * on success it broadcasts a refresh event and leaves the page. All responses are observed on the
 * main thread and tied to the fragment's lifecycle through RxLife.
 */
package com.galdara.business.fragment.business;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.MemberManagerAdapter2;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupInfoBean;
import com.galdara.business.entity.GroupMemberBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page(name = "成员转移")
public class MemberTransferFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Holds the member rows. onItemClick changes their checked flags and transferMembers reads
     * them back.
     */
    private MemberManagerAdapter2 adapter;
    /**
     * Source group id, taken from the arguments in initViews. It stays null if no arguments were
     * supplied.
     */
    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_transfer;
    }

    @Override
    protected void initViews() {

        if (getArguments() != null) {
            groupId = getArguments().getString("groupId");
        }
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new MemberManagerAdapter2());

        adapter.setOnItemClickListener(this);

        loadMembers();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.addAction(new TitleBar.TextAction("转移") {
            @Override
            public void performAction(View view) {
                // Starts the transfer flow; the target group is then picked in the dialog built by
                // loadGroups.
                loadGroups();
            }
        });
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        return titleBar;
    }

    /**
     * The groupId stored here is what initViews reads back as the source group.
     */
    public static MemberTransferFragment newInstance(String groupId) {
        MemberTransferFragment fragment = new MemberTransferFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadGroups() {

        RxHttpJsonParam param = RxHttp.postJson(Url.GET_ALL_GROUP);
        // Only the first page with a page size of 20 is requested, so the dialog offers just what
        // the server returns for that one page.
        param.add("page", 1);
        param.add("pageSize", 20);
        param.add("groupId", groupId);

        param.asParser(new ResponseParser<PageList2<GroupInfoBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupInfoBean.class))).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(pageList -> {
            List<GroupInfoBean> groups = pageList.getList();
            // Names are built in the same order as groups, so a dialog index maps straight back to
            // groups.get(which).
            List<String> groupNames = new ArrayList<>();
            for (GroupInfoBean group : groups) {
                groupNames.add(group.getGroupName());
            }

            if (groupNames.size() != 0) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                builder.title("成员转移");
                builder.items(groupNames);
                // Index 0 is preselected. The chosen index picks the target group id, and
                // returning true accepts the choice.
                builder.itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
                    transferMembers(groups.get(which).getGroupId());
                    return true;
                });
                builder.positiveText(R.string.lab_choice);
                builder.negativeText(R.string.lab_cancel);
                builder.show();
            } else {
                ToastUtils.toast("没有可转移的群组");
            }
        }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

    private void loadMembers() {
        RxHttpJsonParam param = RxHttp.postJson(Url.QUERY_GROUP_MEMBER);
        param.add("groupId", groupId);
        param.add("page", 1);
        // One request for up to 500 members with no further paging, so only that first page is
        // shown.
        param.add("pageSize", 500);
        param.asParser(new ResponseParser<PageList2<GroupMemberBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupMemberBean.class))).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(pageList -> {
            List<GroupMemberBean> list = pageList.getList();

            // The group owner cannot be transferred, so leave it out of the list
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRole().equals("owner")) {
                    list.remove(i);
                    // A removal shifts the next element into index i, so i is stepped back to
                    // check it again. For example, with roles [owner, owner, member] both owners
                    // are dropped and only the member remains.
                    i--;
                }
            }

            // The empty view is set only when no member remains after filtering; setList still
            // replaces the data either way.
            if (list.size() == 0) {
                adapter.setEmptyView(R.layout.empty_layout);
            }
            adapter.setList(list);
        }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private void transferMembers(String toGroupId) {

        StringBuilder userIds;
        userIds = new StringBuilder();
        List<GroupMemberBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                // Each checked member adds its id plus a trailing comma, so ids a and b give
                // "a,b,".
                userIds.append(list.get(i).getRongUserId());
                userIds.append(",");
            }
        }
        // An empty builder means nothing was checked. This check also keeps the substring below
        // from running with an end index of -1.
        if (userIds.length() == 0) {
            ToastUtils.toast("请先选择要勾选的人");
        } else {

            RxHttpJsonParam param = RxHttp.postJson(Url.MEMBER_TRANSFER);
            param.add("originGroupId", groupId);
            param.add("groupId", toGroupId);
            // Drops the last comma, so "a,b," is sent as "a,b".
            param.add("userId", userIds.substring(0, userIds.length() - 1));
            // The raw string response is parsed by hand as JSON rather than through
            // ResponseParser.
            param.asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(result -> {
                JSONObject resultObject = new JSONObject(result);
                // The code field is compared as the string "0". On success the page posts the
                // refresh event and closes; any other code shows the server's msg text.
                if (resultObject.getString("code").equals("0")) {
                    ToastUtils.toast("成员转移成功");
                    EventBus.getDefault().post("refreshGroupInfo");
                    popToBack();
                } else {
                    ToastUtils.toast(resultObject.getString("msg"));
                }
            }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The selection state lives in the bean itself, which is where transferMembers looks for
        // it, and only this row is redrawn.
        GroupMemberBean groupMemberBean = (GroupMemberBean) adapter.getItem(position);
        groupMemberBean.setChecked(!groupMemberBean.isChecked());
        adapter.notifyItemChanged(position);
    }
}
