/*
 * Shows the user's party organization summary above a paged list of its members. initViews reads
 * the user id from shared preferences and sets up the list and refresh layout. It then starts an
 * automatic refresh that loads the first member page, and separately requests the organization's
 * name, address, member count and type. Both requests send the user id as merchantUserId and
 * deliver results on the main thread, tied to this fragment's lifecycle through RxLife.
 */
package com.galdara.business.fragment.party;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyMemberAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.MyPartyInfoBean;
import com.galdara.business.entity.MyPartyMembersBean;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 党员管理 - 党员列表
 *
 */
@Page(name = "PARTY_MEMBER_LIST")
public class PartyMemberListFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recy_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartLayout;

    @BindView(R.id.tv_party)
    TextView tvParty;
    @BindView(R.id.tv_party_address)
    TextView tvPartyAddress;
    @BindView(R.id.tv_member_nums)
    TextView tvMemberNums;
    @BindView(R.id.tv_type)
    TextView tvType;

    private PartyMemberAdapter adapter;
    private String userId;

    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * The tab host uses this to create the member list page.
     */
    public static PartyMemberListFragment newInstance() {
        return new PartyMemberListFragment();
    }

    /**
     * 加载党组织信息：名称、地址、党员数量、类型
     */
    private void loadPartyInfo() {
        RxHttpJsonParam jsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_MY_PARTY_INFO);
        jsonParam.add("merchantUserId", userId);
        jsonParam.asResponse(MyPartyInfoBean.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(me -> {
                    tvParty.setText(me.getName());
                    tvPartyAddress.setText(me.getSite());
                    // Joining with an empty string makes setText receive text.
                    tvMemberNums.setText(me.getMembers() + "");
                    tvType.setText(me.getType());
                }, throwable -> {
                    // Party info stays as shown when the request fails.
                });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        // A refresh restarts from page 1, so the next load-more asks for page 2.
        pageNum = 1;
        loadMembers(pageNum, pageSize,true);
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // 加载更多
        pageNum += 1;
        // The field was advanced before this request. If the request fails, loadMembers moves it
        // back so the same page is tried again on the next pull.
        loadMembers(pageNum, pageSize, false);
    }

    @Override
    protected void initViews() {
        userId = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(0), DensityUtils.dp2px(15)));
        adapter = new PartyMemberAdapter();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 点击某个成员
        });
        recyclerView.setAdapter(adapter);

        smartLayout.setOnRefreshLoadMoreListener(this);
        //刷新
        smartLayout.autoRefresh();
        // The organization summary is requested only here, so a pull-to-refresh does not reload
        // it.
        loadPartyInfo();
    }

    /**
     * The pageNum parameter shadows the field. The error branch uses it to set the field back one
     * page, for example back to 2 after page 3 fails.
     */
    private void loadMembers(int pageNum, int pageSize, boolean refresh) {
        RxHttpJsonParam jsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_MY_PARTY_MEMBER_LIST);
        jsonParam.add("pageNum", pageNum);
        jsonParam.add("pageSize", pageSize);
        jsonParam.add("merchantUserId", userId);

        jsonParam.asResponse(MyPartyMembersBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(bean -> {
                    List<MyPartyMembersBean.RecordsBean> list = bean.getRecords();
                    if (refresh) {
                        smartLayout.finishRefresh();
                        // A refresh replaces the whole list and does not check the page size.
                        adapter.setNewInstance(list);
                    } else {
                        // With pageSize 20, a page of fewer than 20 rows ends loading; a full page
                        // of 20 leaves it on.
                        if (list.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        adapter.addData(list);
                    }
                }, throwable -> {
                    // On failure the shown list is kept and the active indicator is stopped.
                    if (refresh) {
                        smartLayout.finishRefresh();
                    } else {
                        this.pageNum = pageNum - 1;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    public PartyMemberListFragment() {
        new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_member_list;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returning null means this page sets up no title bar of its own. It is shown inside the
        // tab host.
        return null;
    }

}
