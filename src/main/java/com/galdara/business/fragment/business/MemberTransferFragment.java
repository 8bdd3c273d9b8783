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
import com.galdara.business.entity.OnError;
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

/**
 * Lets checked members of one group be moved into another group the user picks.
 */
@Page(name = "成员转移")
public class MemberTransferFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private MemberManagerAdapter2 adapter;
    private String groupId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_transfer;
    }

    @Override
    protected void initViews() {

        // groupId stays null when the fragment was created without arguments; newInstance always
        // supplies them under the "groupId" key.
        if (getArguments() != null) {
            groupId = getArguments().getString("groupId");
        }
        WidgetUtils.b(recyclerView, 0);
        recyclerView.setAdapter(adapter = new MemberManagerAdapter2());

        // Row taps go to onItemClick, which toggles the member's checked flag that transferMembers
        // later reads.
        adapter.a(this);

        loadMembers();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.b(false);
        // The title-bar action only fetches candidate groups; the transfer runs after a group is
        // picked in the dialog.
        titleBar.a(new TitleBar.TextAction("转移") {
            @Override
            public void a(View view) {
                loadGroups();
            }
        });
        titleBar.a(ResUtils.f(R.drawable.arrow_left_white));
        return titleBar;
    }

    public static MemberTransferFragment newInstance(String groupId) {
        MemberTransferFragment fragment = new MemberTransferFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadGroups() {

        // Only the first page of at most 20 groups is requested, so any further groups never
        // appear in the picker.
        RxHttpJsonParam param = RxHttp.d(Url.GET_ALL_GROUP);
        param.b("page", 1);
        param.b("pageSize", 20);
        param.b("groupId", groupId);

        param.a(new ResponseParser<PageList2<GroupInfoBean>>(ParameterizedTypeImpl.a(PageList2.class, GroupInfoBean.class))).a(AndroidSchedulers.a()).a(RxLife.a(this)).a(pageList -> {
            List<GroupInfoBean> groups = pageList.getList();
            List<String> groupNames = new ArrayList<>();
            for (GroupInfoBean group : groups) {
                groupNames.add(group.getGroupName());
            }

            // With no groups returned, a toast is shown instead of an empty dialog.
            if (groupNames.size() != 0) {
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                builder.d("成员转移");
                builder.a(groupNames);
                builder.a(0, (dialog, view, which, text) -> {
                    // which indexes groupNames, built in the same order as groups, so it picks the
                    // matching group's id.
                    transferMembers(groups.get(which).getGroupId());
                    return true;
                });
                builder.g(R.string.lab_choice);
                builder.e(R.string.lab_cancel);
                builder.e();
            } else {
                ToastUtils.a("没有可转移的群组");
            }
        }, (OnError) error -> ToastUtils.a(error.getErrorMsg()));

    }

    private void loadMembers() {
        RxHttpJsonParam param = RxHttp.d(Url.QUERY_GROUP_MEMBER);
        param.b("groupId", groupId);
        param.b("page", 1);
        // A single page of up to 500 members is requested; members beyond that are not listed.
        param.b("pageSize", 500);
        param.a(new ResponseParser<PageList2<GroupMemberBean>>(ParameterizedTypeImpl.a(PageList2.class, GroupMemberBean.class))).a(AndroidSchedulers.a()).a(RxLife.a(this)).a(pageList -> {
            List<GroupMemberBean> list = pageList.getList();

            // The group owner cannot be transferred, so leave it out of the list
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRole().equals("owner")) {
                    list.remove(i);
                }
            }

            // The empty view is decided after the owner is taken out, so a group holding only its
            // owner shows as empty.
            if (list.size() == 0) {
                adapter.setEmptyView(R.layout.empty_layout);
            }
            adapter.c(list);
        }, (OnError) error -> ToastUtils.a(error.getErrorMsg()));
    }

    private void transferMembers(String toGroupId) {

        StringBuilder userIds;
        userIds = new StringBuilder();
        // Checked state lives on the beans in the adapter's data, so it covers every loaded
        // member, not only visible rows.
        List<GroupMemberBean> list = adapter.getData();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                userIds.append(list.get(i).getRongUserId());
                userIds.append(",");
            }
        }
        // Nothing checked leaves the builder empty; the user is told to select someone and no
        // request is sent.
        if (userIds.length() == 0) {
            ToastUtils.a("请先选择要勾选的人");
        } else {

            RxHttpJsonParam param = RxHttp.d(Url.MEMBER_TRANSFER);
            param.b("originGroupId", groupId);
            param.b("groupId", toGroupId);
            // Drops the trailing comma, e.g. "a,b," becomes "a,b"; the length check above
            // guarantees at least one comma exists.
            param.b("userId", userIds.substring(0, userIds.length() - 1));
            param.b().a(AndroidSchedulers.a()).a(RxLife.a(this)).a(result -> {
                // The reply is read as raw JSON; code "0" means success, anything else shows the
                // server's msg.
                JSONObject resultObject = new JSONObject(result);
                if (resultObject.getString("code").equals("0")) {
                    ToastUtils.a("成员转移成功");
                    // Subscribers listening for "refreshGroupInfo" reload the group so the moved
                    // members disappear there.
                    EventBus.getDefault().post("refreshGroupInfo");
                    t();
                } else {
                    ToastUtils.a(resultObject.getString("msg"));
                }
            }, (OnError) error -> ToastUtils.a(error.getErrorMsg()));

        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GroupMemberBean groupMemberBean = (GroupMemberBean) adapter.getItem(position);
        // Only this row is redrawn after flipping its checked flag.
        groupMemberBean.setChecked(!groupMemberBean.isChecked());
        adapter.notifyItemChanged(position);
    }
}
