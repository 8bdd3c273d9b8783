/*
 * Shows a paged list of medium- and high-risk areas for the riskId passed in the arguments.
 * pageNum is the shared state: onRefresh resets it to 1 and onLoadMore advances it before each
 * call to loadRiskList. loadRiskList replaces the list for page 1 and appends for later pages, and
 * onRequestError steps a failed later page back.
 */
package com.galdara.business.fragment.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.MediumHighRiskAdapter;
import com.galdara.business.adapter.entity.MediumHighRiskBean;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class MediumHighRiskFragment extends BaseFragment implements OnRefreshLoadMoreListener{
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private MediumHighRiskAdapter adapter;

    private String riskId;
    private int pageNum = 1;

    /**
     * Stores the id as "riskId", which initViews reads back; a fragment without arguments sends a
     * null id.
     */
    public static MediumHighRiskFragment newInstance(String id) {
        MediumHighRiskFragment fragment = new MediumHighRiskFragment();
        Bundle bundle = new Bundle();
        bundle.putString("riskId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            riskId = getArguments().getString("riskId");
        }
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();

        WidgetUtils.initRecyclerView(recyclerView, 0);
        // The first item gets 10dp on all four sides and the rest get no top margin. The list
        // therefore starts 10dp from the top, and each item's 10dp bottom margin forms the gap to
        // the next.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10), DensityUtils.dip2px(10));
                } else {
                    outRect.set(DensityUtils.dip2px(10), 0, DensityUtils.dip2px(10), DensityUtils.dip2px(10));
                }
            }
        });
        adapter = new MediumHighRiskAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * 中高风险地区列表
     */
    private void loadRiskList() {
        RxHttpJsonParam jsonParam = RxHttp.postJson(Url.getVillageUrl() + Url.GET_RISK_AREA);
        // This page size of 10 is the same number the load-more branch compares against to detect
        // the last page.
        jsonParam.add("pageSize", 10);
        jsonParam.add("pageNum", pageNum);
        jsonParam.add("id", riskId);
        jsonParam.add("type", "zgfx");
        jsonParam.asResponsePageList(MediumHighRiskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(page -> {
                    List<MediumHighRiskBean> dataList = page.getList();
                    // A first page sets the empty view only when no rows came back and never marks
                    // the end of data, so a short first page still allows one load-more attempt.
                    if (pageNum == 1) {
                        if (dataList.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(dataList);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(dataList);
                        // Fewer than 10 rows means the last page. For example, 23 rows arrive as
                        // 10, 10 and 3 on pages 1 to 3, and the third stops further load-more.
                        if (dataList.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::onRequestError);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_medium_high_risk;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    public void onRequestError(ErrorInfo error) throws Exception {
        // A failed later page is stepped back so the next load-more asks for it again: a failure
        // on page 3 resets pageNum to 2, and the retry requests 3. A failed first page only ends
        // the refresh as failed.
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }

        ToastUtils.toast(error.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadRiskList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so loadRiskList sees the page being fetched and
        // onRequestError can undo the step.
        pageNum++;
        loadRiskList();
    }
}
