/*
 * Lists policy items page by page from Url.POLICY_DYNAMIC, with category 2 and ten items per page,
 * and opens the detail page for a tapped item in a new activity. pageNumber is the state shared by
 * every path: onLoadMore increments it before calling loadPolicyList, and loadPolicyList's
 * callbacks read it to decide between replacing the list (page 1) and appending to it. A failed
 * later page rolls pageNumber back, so the next load-more asks for the same page again.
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
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.GovernmentAffairsAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.PolicyBean2;
import com.galdara.business.fragment.home.MoreGovernmentAffairsDetailFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * 更多政务动态fragment
 */
@Page(name = "政务动态")
public class MoreGovernmentAffairsFragment extends BaseFragment implements
        OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private GovernmentAffairsAdapter policyAdapter;

    /**
     * 1-based page index sent as "page"; nothing here resets it, so it is 1 only for the first
     * load.
     */
    private int pageNumber = 1;

    public static MoreGovernmentAffairsFragment newInstance() {
        return new MoreGovernmentAffairsFragment();
    }

    private void loadPolicyList() {
        RxHttpJsonParam httpJsonParam = RxHttp.postJson(Url.POLICY_DYNAMIC);
        httpJsonParam.add("page", pageNumber);
        httpJsonParam.add("pageSize", 10);
        httpJsonParam.add("category", 2);
        // The body is parsed as PageList2<PolicyBean2>. The parameterized type is built explicitly
        // because generic type arguments are erased at runtime.
        httpJsonParam.asParser(new ResponseParser<PageList2<PolicyBean2>>(ParameterizedTypeImpl.get(PageList2.class, PolicyBean2.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<PolicyBean2> list = pageList.getList();
                    // First page: the empty layout is shown when nothing came back, the adapter
                    // data is replaced, and the refresh ends as successful.
                    if (pageNumber == 1) {
                        if (list.size() == 0) {
                            policyAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        policyAdapter.setList(list);
                        smartLayout.finishRefresh(true);
                    } else {
                        policyAdapter.addData((Collection<PolicyBean2>) list);
                        // A later page shorter than the 10 requested marks the end. For example, 7
                        // items on page 3 stop further load-more, while exactly 10 keep it on, so
                        // a final page of exactly 10 needs one more request that comes back empty.
                        if (list.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) error -> {
                    if (pageNumber == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore. For example, if page 3 fails,
                        // pageNumber goes back to 2 and the next load-more asks for page 3 again.
                        pageNumber--;
                        smartLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(error.getErrorMsg());
                });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The clicked item is passed to the detail page as a Parcelable under the key "itemCon".
        PolicyBean2 policyBean = (PolicyBean2) adapter.getItem(position);
        PageOption pageOption = PageOption.to(MoreGovernmentAffairsDetailFragment.class);
        pageOption.setNewActivity(true);
        pageOption.putParcelable("itemCon", policyBean);
        pageOption.open(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNumber += 1;
        loadPolicyList();
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(policyAdapter = new GovernmentAffairsAdapter());
        policyAdapter.setOnItemClickListener(this);
        smartLayout.setOnLoadMoreListener(this);
        // autoRefresh puts the layout into its refreshing state, and loadPolicyList then fetches
        // page 1, whose success or failure calls finishRefresh.
        smartLayout.autoRefresh();
        loadPolicyList();
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_government_affairs;
    }
}
