/*
 * Lists consultation items in a paged, pull-to-refresh list and opens ConsultDetailFragment for
 * the tapped item. handleStatus comes from the arguments: it is injected in initArgs and, if still
 * 0, read again in initViews. It picks the title and is sent as the request type. onRefresh and
 * onLoadMore set pageNum and pass it to loadConsults, which posts the page, a size of 10 and ids
 * from shared preferences. Failures go through MineConsultErrorHandler to showError.
 */
package com.galdara.business.fragment.smartcity;

import android.graphics.Rect;
import android.os.Bundle;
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
import com.galdara.business.adapter.MineConsultAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.MineConsultBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "我的咨询", params = {"handleStatus"})
public class MineConsultFragment extends BaseFragment implements OnItemClickListener, OnRefreshLoadMoreListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    // Stores the type under "handleStatus", the key both the injector and initViews read.
    public static MineConsultFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("handleStatus", type);
        MineConsultFragment fragment = new MineConsultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @AutoWired
    int handleStatus;

    private MineConsultAdapter consultAdapter;
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_consult;
    }

    @Override
    protected void initArgs() {
        // Must run before the title bar and views are built, since both read handleStatus.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = null;
        // Only a top-level page gets a title bar; when nested in another fragment, null is
        // returned.
        if (getParentFragment() == null) {
            titleBar = super.setupTitleBar();
            titleBar.setLeftImageResource(R.drawable.arrow_left_white);
            // A handleStatus of 1 selects the first title; any other value selects the second.
            titleBar.setTitle(handleStatus == 1 ? "我的办理" : "我的咨询");
        }
        return titleBar;
    }

    @Override
    protected void initViews() {
        // A value of 0 may mean injection did not set the field, so the arguments are read again;
        // a real 0 simply reads back as 0.
        if (handleStatus == 0) {
            Bundle arguments = getArguments();
            if (arguments != null) {
                handleStatus = arguments.getInt("handleStatus");
            }
        }
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first item also gets a 12dp top margin. The gaps between items come
                // from each item's 12dp bottom margin, so the space above the list matches them.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dip2px(12.0f), DensityUtils.dip2px(12.0f), DensityUtils.dip2px(12.0f), DensityUtils.dip2px(12.0f));
                } else {
                    outRect.set(DensityUtils.dip2px(12.0f), 0, DensityUtils.dip2px(12.0f), DensityUtils.dip2px(12.0f));
                }
            }
        });
        recyclerView.setAdapter(consultAdapter = new MineConsultAdapter());
        consultAdapter.setOnItemClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();
    }

    // The parameter shadows the field, and the success lambda reads the parameter, so each result
    // is judged by the page it was requested for.
    private void loadConsults(int pageNum) {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.MINE_CONSULT_LIST);
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        // The stored businessUserId is sent as quizzerId.
        param.add("quizzerId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        param.add("type", handleStatus);
        param.add("lids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", ""));
        param.asResponsePageList(MineConsultBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageInfo -> {
                    List<MineConsultBean> records = pageInfo.getList();
                    // Page 1 replaces the list; later pages append, and fewer than 10 records ends
                    // load-more.
                    if (pageNum == 1) {
                        if (records.size() == 0) {
                            consultAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        consultAdapter.setList(records);
                        smartLayout.finishRefresh(true);
                    } else {
                        consultAdapter.addData((Collection<? extends MineConsultBean>) records);
                        if (records.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, new MineConsultErrorHandler(this));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        MineConsultBean consultBean = (MineConsultBean) adapter.getItem(position);
        // The detail page gets the item id, its status and this list's handleStatus, and is added
        // to the back stack.
        PageOption.to(ConsultDetailFragment.class)
                .putInt("itemId", consultBean.getId())
                .putInt("consultStatus", consultBean.getStatus())
                .putInt("handleStatus", handleStatus)
                .setAddToBackStack(true)
                .open(this);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadConsults(pageNum);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment sends the new page number; for example, 3 after page 2 has loaded.
        loadConsults(++pageNum);
    }

    // Shows the error, then ends the pending refresh or load-more. After a failed load-more,
    // pageNum drops by one so the next pull asks for the same page.
    public void showError(ErrorInfo errorInfo) throws Exception {
        ToastUtils.toast(errorInfo.getErrorMsg());
        if (pageNum == 1) {
            smartLayout.finishRefresh(false);
        } else {
            pageNum--;
            smartLayout.finishLoadMore(false);
        }
    }
}
