/*
 * Shows a paged list of risk-area entries fetched from the village server for one risk id and
 * type, with pull-to-refresh and load-more. initViews reads both arguments, wires the refresh
 * layout, and installs the spacing decoration and the adapter. autoRefresh leads to onRefresh,
 * which resets pageNum to 1 and calls loadData. pageNum is the shared state: the refresh callbacks
 * set it before each request, and the success handler uses it to choose between replacing and
 * appending. showError rolls it back when a later page fails.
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
import com.galdara.business.adapter.ContainmentAreaAdapter;
import com.galdara.business.adapter.entity.MediumHighRiskBean;
import com.galdara.business.core.BaseFragment;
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

/**
 * 隔离区域
 */
@Page
public class ContainmentAreaFragment extends BaseFragment  implements OnRefreshLoadMoreListener {



    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ContainmentAreaAdapter adapter;
    /**
     * 1-based page index, sent as "pageNum"; each request asks for ten rows.
     */
    private int pageNum = 1;
    private String riskId;
    private String type;

    /**
     * Stores riskId and type under the same keys that initViews reads back.
     */
    public static ContainmentAreaFragment newInstance(String riskId,String type){
        ContainmentAreaFragment fragment = new ContainmentAreaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("riskId",riskId);
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_containment_area;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        // Without arguments, riskId and type stay null.
        if(getArguments()!=null){
            riskId = getArguments().getString("riskId");
            type = getArguments().getString("type");
        }

        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();

        WidgetUtils.initRecyclerView(recyclerView,0);
        //文单块之间的间隔
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, View view,  RecyclerView parent,
                    RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Position 0 gets 10dp on all four sides. Every later item drops its top inset, so
                // the 10dp bottom of the item above leaves a single 10dp gap between cards.
                if (parent.getChildAdapterPosition(view)==0){
                    outRect.set(DensityUtils.dip2px(10),DensityUtils.dip2px(10),DensityUtils.dip2px(10),DensityUtils.dip2px(10));
                }else{
                    outRect.set(DensityUtils.dip2px(10),0,DensityUtils.dip2px(10),DensityUtils.dip2px(10));
                }
            }
        });
        adapter = new ContainmentAreaAdapter();
        recyclerView.setAdapter(adapter);
    }

    private void loadData(){
        RxHttpJsonParam param = RxHttp.postJson(
                Url.getVillageUrl() + Url.GET_RISK_AREA);
        param.add("pageSize",10);
        param.add("pageNum", pageNum);
        param.add("id", riskId);
        param.add("type", type);

        // RxLife.as(this) ties the subscription to this fragment's lifecycle, and results are
        // handled on the main thread.
        param.asResponsePageList(MediumHighRiskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {

                    List<MediumHighRiskBean> riskBeans = pageList.getList();

                    // Page 1 replaces the whole list and ends the refresh; an empty first page
                    // also installs the empty layout.
                    if(pageNum == 1){
                        if(riskBeans.size() == 0){
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(riskBeans);
                        smartLayout.finishRefresh();
                    }else{
                        adapter.addData(riskBeans);
                        // A later page with fewer rows than the page size of 10 counts as the
                        // last. For example, 7 rows on page 3 stops further load-more, while
                        // exactly 10 rows keeps it enabled.
                        if(riskBeans.size() < 10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            smartLayout.finishLoadMore();
                        }
                    }
                },(com.galdara.business.core.http.OnError) this::showError);


    }

    /**
     * Marks the refresh or load-more as failed and shows the error message.
     */
    public void showError(ErrorInfo errorInfo) throws Exception {
        // Undoes the increment from onLoadMore so that the next load-more asks for the same page
        // again; for example, a failed page 3 sets pageNum back to 2.
        if (pageNum > 1) {
            pageNum--;
            smartLayout.finishLoadMore(false);
        } else {
            smartLayout.finishRefresh(false);
        }
        ToastUtils.toast(errorInfo.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum ++;
        loadData();
    }
}
