/*
 * Shows a paged list of lessons with pull-to-refresh and load-more, and opens the detail page when
 * a row is tapped. initViews reads the optional pageFrom argument and the merchant user id, wires
 * up the list and triggers autoRefresh, which calls onRefresh for page 1. onRefresh and onLoadMore
 * set the shared pageNum and call loadLessons. loadLessons replaces rows on refresh or appends
 * them on load-more, then finishes the matching refresh-layout state.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyLessonListAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyStudyLessonsListBean;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "三会一课")
public class PartyStudyFragment extends BaseTitleFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.smart_layout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.rv_lessons)
    RecyclerView rvLessons;

    private PartyLessonListAdapter lessonAdapter;

    private String merchantUserId;

    /**
     * Current page, counted from 1. It is reset on refresh, raised before each load-more and
     * lowered again if that load fails.
     */
    private int pageNum = 1;
    private int pageSize = 20;

    /**
     * Sent as the list filter "key". It is null when the page is opened without arguments.
     */
    private String pageFrom;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_study;
    }

    @Override
    protected String getTitle2() {
        return "三会一课";
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            pageFrom = getArguments().getString("pageFrom");
        }

        merchantUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");

        rvLessons.setLayoutManager(new LinearLayoutManager(getContext()));
        lessonAdapter = new PartyLessonListAdapter();
        lessonAdapter.setOnItemClickListener(this);
        rvLessons.setAdapter(lessonAdapter);
        rvLessons.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(15.0F), DensityUtils.dp2px(8.0F)));

        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.setEnableAutoLoadMore(false);
        // Starts the first load through onRefresh, so the list fills without a pull.
        smartLayout.autoRefresh();
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * The parameters shadow the fields. On error, the field this.pageNum is lowered so the next
     * load-more asks for the same page again.
     */
    private void loadLessons(int pageNum, int pageSize, boolean isRefresh) {
        RxHttpJsonParam postRequest = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_STUDY_LIST);
        postRequest.add("key", pageFrom)
                .add("merchantUserId", merchantUserId)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize);

        postRequest.asResponse(PartyStudyLessonsListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    List<PartyStudyLessonsListBean.RowsDTO> rows = data.getRows();

                    // A refresh replaces the data and toggles the empty placeholder, so a first
                    // page with zero rows shows the placeholder.
                    if (isRefresh) {
                        if (rows.size() == 0) {
                            llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            llEmpty.setVisibility(View.GONE);
                        }
                        lessonAdapter.setNewInstance(rows);
                    } else {
                        // A short page marks the end. With pageSize 20, a page of 12 rows signals
                        // no more data, while a page of exactly 20 rows allows another load-more.
                        if (rows.size() < pageSize) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                        lessonAdapter.addData(rows);
                    }

                    // This runs in both branches, so the refresh header is closed even after a
                    // load-more.
                    smartLayout.finishRefresh();
                }, throwable -> {
                    if (isRefresh) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // For example, if page 3 fails, pageNum goes back to 2, and the next
                        // pull-up asks for page 3 again.
                        this.pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadLessons(pageNum, pageSize, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum++;
        loadLessons(pageNum, pageSize, false);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Passes the lesson id as the "id" argument, which PartyStudyDetailFragment reads in
        // initViews.
        PartyStudyLessonsListBean.RowsDTO dataBean = (PartyStudyLessonsListBean.RowsDTO) adapter.getData().get(position);

        openPageWithArgFlag(PartyStudyDetailFragment.class, "id", dataBean.getId());
    }
}
