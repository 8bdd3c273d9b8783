/*
 * Shows a paged, pull-to-refresh list of policy news and hands the tapped item's detail URL to
 * Utils.openWebPage. onRefresh resets pageNum to 1 and onLoadMore increments it; both then call
 * loadPolicies, which posts a JSON query with the page, a fixed size of 10, category 1 and the
 * current search title. On success page 1 replaces the adapter list and later pages append to it.
 * On failure a load-more steps pageNum back so the same page is asked for again. search stores a
 * new title and restarts from page 1.
 */
package com.galdara.business.fragment.smartcity;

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
 * @description: 政务动态
 */
@Page(name = "政务动态")
public class GovernmentInformationFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    private PolicyAdapter2 policyAdapter;

    /**
     * Title filter sent with every request; it stays in force across refreshes and load-mores
     * until search replaces it.
     */
    private String searchTitle = "";
    /**
     * Page index starting at 1, naming the page last requested.
     */
    private int pageNum = 1;

    public static GovernmentInformationFragment newInstance() {
        return new GovernmentInformationFragment();
    }

    private void loadPolicies() {
        RxHttpJsonParam param = RxHttp.postJson(Url.POLICY_DYNAMIC).add("page", pageNum)
                .add("pageSize", 10);
        param.add("category", 1);
        param.add("title", searchTitle);

        param.asParser(new ResponseParser<PageList2<PolicyBean2>>(ParameterizedTypeImpl.get(PageList2.class, PolicyBean2.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageInfo -> {
                    List<PolicyBean2> records = pageInfo.getList();
                    // Page 1 is a refresh, so the list is replaced rather than appended to, and an
                    // empty result shows the empty layout.
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            policyAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        policyAdapter.setList(records);
                        smartLayout.finishRefresh(true);
                    } else {
                        policyAdapter.addData((Collection<? extends PolicyBean2>) records);
                        // A page shorter than the size of 10 is taken as the last one; for
                        // example, 7 records on page 3 stop further load-more. Page 1 is not
                        // checked this way.
                        if (records.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    if (pageNum == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore; for example, if page 3 fails,
                        // pageNum returns to 2 and the next pull asks for page 3 again.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadPolicies();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum++;
        loadPolicies();
    }

    /**
     * Replaces the filter and reloads from page 1 through the same path as a pull-down refresh.
     */
    public void search(String title){
        searchTitle = title;
        onRefresh(smartLayout);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(policyAdapter = new PolicyAdapter2());
        policyAdapter.setOnItemClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Fires the refresh listener set just above, so the first page loads as soon as the views
        // are set up.
        smartLayout.autoRefresh();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        PolicyBean2 policyBean = (PolicyBean2) adapter.getItem(position);
        // The item's id is appended directly to the detail URL base.
        Utils.openWebPage(getContext(), Url.GUILD_DETAIL2 + policyBean.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_government_information;
    }
}
