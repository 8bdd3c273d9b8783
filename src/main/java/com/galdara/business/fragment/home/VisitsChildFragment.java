/*
 * Shows a paged list of visits with pull-to-refresh and load-more. onRefresh sets page to 1 and
 * onLoadMore increments it, and both call loadVisits. Its result replaces the adapter's list on
 * page 1 and is appended otherwise. Parsing goes through ResponseParser with the runtime type
 * PageList<VisitChildBean>. Tapping an item opens PersonHomePageFragment in a new activity for
 * that item's buyer.
 */
package com.galdara.business.fragment.home;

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
import com.galdara.business.adapter.VisitChildAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PageList;
import com.galdara.business.entity.VisitChildBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page
public class VisitsChildFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private VisitChildAdapter adapter;

    /**
     * One-based page number shared by the refresh, load-more and error paths.
     */
    private int page = 1;

    /**
     * Needs no arguments, because loadVisits sends only paging fields.
     */
    public static VisitsChildFragment newInstance() {
        return new VisitsChildFragment();
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    private void loadVisits() {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.VISITS_NUMBER);
        rxHttpJsonParam.add("page", page);
        rxHttpJsonParam.add("pageSize", 10);
        // ParameterizedTypeImpl builds the full generic type at runtime, because
        // PageList<VisitChildBean>.class cannot be written in Java.
        rxHttpJsonParam.asParser(new ResponseParser<PageList<VisitChildBean>>(ParameterizedTypeImpl.get(PageList.class,
                        VisitChildBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    List<VisitChildBean> visitsBeans = list.getList();
                    if (page == 1) {
                        // Unlike the trends list, the empty view here is set whenever the first
                        // page is empty, without checking for a header.
                        if (visitsBeans.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(visitsBeans);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData((Collection) visitsBeans);
                        // Fewer than 10 items (the page size) ends paging. For example, 4 items
                        // end load-more with no more data, while exactly 10 allow another request.
                        if (visitsBeans.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, throwable -> {
                    // On failure the refresh or load-more ends as failed (a failed load-more steps
                    // page back), and the throwable's message is both logged and toasted.
                    if (page == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        page--;
                        smartLayout.finishLoadMore(false);
                    }
                    Logger.e(throwable.getMessage());
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    @Override
    public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
        page = 1;
        loadVisits();
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        page++;
        loadVisits();
    }

    @Override
    protected void initViews() {
        // The list is set up with a divider in color_e6e6e6 between items.
        WidgetUtils.initRecyclerView(recyclerView, 1, ResUtils.getColor(R.color.color_e6e6e6));
        this.adapter = new VisitChildAdapter();
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh runs after the listener is registered, so its refresh reaches onRefresh and
        // loads page 1.
        smartLayout.autoRefresh();

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        VisitChildBean visitChildBean = ((VisitChildBean) adapter.getItem(position));
        PageOption pageOption = PageOption.to(PersonHomePageFragment.class);
        // String.valueOf turns the buyer id into the "person_id" string the person page reads.
        pageOption.putString("person_id", String.valueOf(visitChildBean.getBuyerUserId()));
        // The person page opens in its own activity rather than in this one.
        pageOption.setNewActivity(true);
        pageOption.open(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_visits_child;
    }
}
