/*
 * Paged list of followed shops for the user id taken from the arguments. Pull-to-refresh sets page
 * to 1, load-more raises it, and loadData posts that page and then either replaces or extends the
 * adapter's list. After a failed load-more, onError steps page back, so the same page is requested
 * again on the next attempt.
 */
package com.galdara.business.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.HisFollowAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.HisFollowBean;
import com.galdara.business.entity.PageList2;
import com.galdara.business.utils.DensityUtil;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.parse.Parser;

@Page
public class HisFollowFragment extends BaseFragment implements OnItemClickListener, OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    private HisFollowAdapter adapter;
    /**
     * The page number starts at 1 and is sent with each request, and both success and error
     * handling check whether it equals 1.
     */
    private int page = 1;
    /**
     * This holds the appUserId argument and is null if no arguments were set.
     */
    private String userId;

    /**
     * The id is stored under appUserId, which matches what initViews reads.
     */
    public static HisFollowFragment newInstance(String userId) {
        HisFollowFragment fragment = new HisFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("appUserId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadData() {
        RxHttpJsonParam request = RxHttp.postJson(Url.FOLLOW_SHOPS);
        // The user id goes out as myHouseAppUserId together with collectType 2. The pageSize of 10
        // is also the short-page threshold below.
        request.add("myHouseAppUserId", userId);
        request.add("page", page);
        request.add("pageSize", 10);
        request.add("collectType", 2);
        // The response body is parsed into a PageList2 of HisFollowBean items.
        Parser<PageList2<HisFollowBean>> parser = new ResponseParser(ParameterizedTypeImpl.get(PageList2.class, HisFollowBean.class));
        request.asParser(parser)
                .observeOn(AndroidSchedulers.mainThread())
                .as(com.rxjava.rxlife.RxLife.as(this))
                .subscribe(list -> {
                    List<HisFollowBean> data = list.getList();
                    // The first page replaces the list, installs the empty layout when nothing
                    // came back, and closes the refresh.
                    if (page == 1) {
                        if (data.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(data);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection<? extends HisFollowBean>) data);
                        // On a later page, fewer than 10 items stop further load-more, for example
                        // 4 items on page 3. Exactly 10 keep load-more open.
                        if (data.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::onError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_his_follow;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            userId = getArguments().getString("appUserId");
        }
        smartLayout.setOnRefreshLoadMoreListener(this);
        // This triggers onRefresh, which loads page 1.
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, 0);
        // Item spacing uses 15dp and 10dp, converted to pixels with this fragment's context.
        recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dp2px(requireContext(), 15), DensityUtil.dp2px(requireContext(), 10)));
        recyclerView.setAdapter(adapter = new HisFollowAdapter());
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is raised before the request and is lowered again if the request fails.
        page++;
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }


    /**
     * Handles failures of every page: it finishes the refresh or load-more as failed and shows the
     * server message.
     */
    public void onError(ErrorInfo error) throws Exception {
        // If load-more fails on page 2, page resets to 1, so the next pull asks for page 2 again.
        if (page > 1) {
            page--;
            smartLayout.finishLoadMore(false);
        } else {
            // Page 1 is left as it is, so the next refresh starts there again.
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(error.getErrorMsg());
    }
}
