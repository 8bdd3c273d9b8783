/*
 * Shows a group's members in a five-column grid, followed by two action tiles. initViews reads
 * groupId from the arguments set by newInstance, sets up the grid and adapter, and loads up to 500
 * members from page 1. Tapping the add tile opens SelectVisitorsFragment and tapping the remove
 * tile opens RemoveMembersFragment, both with groupId. Tapping a buyer opens its home URL in
 * WebViewFragment, and tapping any other member only shows a toast. A "refreshMemberManagerPage"
 * String event reloads the list.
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
import com.galdara.business.adapter.MemberManagerAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupMemberBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList2;
import com.galdara.business.fragment.WebViewFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * 描述：成员管理
 */
@Page(name = "成员管理")
public class MemberManagerFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Puts groupId in the arguments Bundle, where initViews reads it back.
     */
    public static MemberManagerFragment newInstance(String groupId) {
        MemberManagerFragment fragment = new MemberManagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("groupId", groupId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Null when the fragment has no arguments, and then sent as the request's groupId as it is.
     */
    private String groupId;//群id
    @BindView(R.id.rvMemberManager)
    RecyclerView rvMemberManager;
    private MemberManagerAdapter adapter;//成员管理适配器

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_manager;
    }

    @Override
    protected void initViews() {
        // Without arguments groupId stays null, and no error is raised here.
        if (getArguments() != null) {
            groupId = getArguments().getString("groupId");
        }
        WidgetUtils.initGridRecyclerView(rvMemberManager, 5);
        adapter = new MemberManagerAdapter();
        rvMemberManager.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        loadMembers();
    }

    /**
     * 获取群成员列表信息
     */
    private void loadMembers() {
        RxHttpJsonParam request = RxHttp.postJson(Url.QUERY_GROUP_MEMBER);
        request.add("groupId", groupId);
        request.add("page", 1);
        // Only page 1 with at most 500 entries is requested, so a larger group shows just its
        // first 500 members.
        request.add("pageSize", 500);
        request.asParser(new ResponseParser<PageList2<GroupMemberBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupMemberBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<GroupMemberBean> list = pageList.getList();
                    // 追加“添加成员”(1001)和“移除成员”(1002)两个操作项
                    list.add(new GroupMemberBean(1001));
                    list.add(new GroupMemberBean(1002));
                    // setList replaces the adapter data, so a reload shows the two tiles once
                    // rather than appending them again.
                    adapter.setList(list);

                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }


    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));//设置左边返回按钮样式
        return titleBar;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GroupMemberBean item = (GroupMemberBean) adapter.getItem(position);
        // The ids 1001 and 1002 match the two tiles appended in loadMembers, and any other id
        // falls to the member branch.
        switch (item.getUserId()) {
            case 1001:
                openPageWithArg(SelectVisitorsFragment.class, "groupId", (Object) groupId);
                break;
            case 1002:
                openPageWithArg(RemoveMembersFragment.class, "groupId", (Object) groupId);
                break;
            default:
                // The tiles never reach this branch, so getRole is only called on fetched members.
                // "buyer" opens home_url, and every other role gets the toast.
                if (item.getRole().equals("buyer")) {
                    openPageWithArg(WebViewFragment.class, "URL", (Object) item.getHome_url());
                } else {
                    ToastUtils.toast("商家人员暂无法点击");
                }
                break;
        }
    }

    /**
     * Receives every String event, but only "refreshMemberManagerPage" reloads and others are
     * ignored. ThreadMode.MAIN delivers it on the main thread, so the adapter can be updated here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String action) {
        switch (action) {
            case "refreshMemberManagerPage":
                loadMembers();
                break;
        }
    }
}
