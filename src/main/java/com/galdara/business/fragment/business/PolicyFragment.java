/*
 * Shows a paged list of policy articles with pull-to-refresh and load-more, optionally filtered by
 * a title keyword. onRefresh and onLoadMore set pageNum and call loadPolicies, which replaces the
 * list for page 1 or appends for later pages and then closes the matching refresh or load-more
 * state. search stores a keyword and restarts from page 1, and tapping an item opens a web page
 * built from its id.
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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PolicyAdapter2;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.PolicyBean2;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * @describe 政策法规
 */
@Page(name = "政策法规")
public class PolicyFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private PolicyAdapter2 policyAdapter;
    /**
     * Sent as the title filter on every request; empty until search sets it.
     */
    private String keyword="";
    /**
     * Page to request; onLoadMore advances it before the call and the error handler steps it back,
     * keeping it equal to the last page that loaded.
     */
    private int pageNum = 1;

    public static PolicyFragment newInstance() {
        return new PolicyFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    private void loadPolicies() {
        RxHttpJsonParam param = RxHttp.postJson(Url.POLICY_DYNAMIC);
        param.add("page",pageNum);
        // Fixed page size of 10, which the load-more branch compares against to detect the last
        // page.
        param.add("pageSize",10);
        param.add("category",2);
        param.add("title", keyword);
        param.asParser(new ResponseParser<PageList2<PolicyBean2>>(ParameterizedTypeImpl.get(PageList2.class, PolicyBean2.class)))
                .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(pageList -> {
            List<PolicyBean2> list = pageList.getList();
            if(pageNum==1){
                // The empty placeholder is only set from an empty first page; an empty later page
                // just appends nothing.
                if (list.size() == 0) {
                    policyAdapter.setEmptyView(R.layout.empty_layout);
                }
                policyAdapter.setList(list);
                smartLayout.finishRefresh(true);
            }else {
                policyAdapter.addData((Collection<? extends PolicyBean2>) list);
                // A short page ends paging: 23 items arrive as 10, 10 and 3, and the third page
                // turns off further load-more.
                if (list.size() < 10) smartLayout.finishLoadMoreWithNoMoreData();
                else smartLayout.finishLoadMore();
            }
        },e->{
            if(pageNum==1){
                smartLayout.finishRefresh(false);
            }else {
                // Undoes the increment from onLoadMore so the next load-more retries the same
                // page; a failed page 3 leaves pageNum at 2.
                pageNum--;
                smartLayout.finishLoadMore(false);
            }
            ToastUtils.toast(e.getMessage());
        });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum=1;
        loadPolicies();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadPolicies();
    }

    /**
     * 搜索
     *
     * @param title 标题关键字
     */
    public void search(String title) {
        keyword=title;
        // onRefresh ignores its argument, so this reloads from page 1 with the new keyword without
        // any pull gesture.
        onRefresh(smartLayout);
    }


    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView,0);
        recyclerView.setAdapter(policyAdapter = new PolicyAdapter2());
        //条目点击事件
        policyAdapter.setOnItemClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh shows the refresh header and fires onRefresh, which loads page 1.
        smartLayout.autoRefresh();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is cast to PolicyBean2, the type this adapter holds, and its id appended to the
        // detail URL.
        PolicyBean2 bean = (PolicyBean2) adapter.getItem(position);
        Utils.openWebPage(getContext(), Url.GUILD_DETAIL2 + bean.getId());
    }
}
