/*
 * Shows the staff approval list as a pull-to-refresh list with no paging, and opens a detail page
 * for a tapped row. initViews sets up the refresh layout, the card spacing and the adapter. A
 * pull, the automatic first refresh or the "noticeWorkApproval" bus event each call
 * loadApprovalList, which posts a form request and replaces the whole list. Success ends the
 * refresh as done. Errors are routed through WorkApprovalErrorHandler to showError, which ends the
 * refresh as failed.
 */
package com.galdara.business.fragment.mine;

import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.adapter.WorkApprovalAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.WorkApprovalBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;

@Page(name = "员工审批")
public class WorkApprovalFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private WorkApprovalAdapter adapter;

    /**
     * Fetches the full list in one request and replaces the adapter's contents, so rows from an
     * earlier load never remain.
     */
    private void loadApprovalList() {
        RxHttp.postForm(Url.getBaseUrl() + Url.APPROVAL_LIST)
                .asResponseList(WorkApprovalBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                            smartLayout.finishRefresh(true);
                            // An empty result installs the empty layout, and the adapter shows it
                            // while its data list is empty.
                            if (list.size() == 0) {
                                adapter.setEmptyView(R.layout.empty_layout);
                            }
                            adapter.setList(list);
                        }
                        , new WorkApprovalErrorHandler(this)
                );
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadApprovalList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String what) {
        // Only this event string reloads the list; the refresh layout is passed just to satisfy
        // the listener signature.
        if (what.equals("noticeWorkApproval")) {
            onRefresh(smartLayout);
        }
    }


    @Override
    protected void initViews() {
        smartLayout.autoRefresh();
        smartLayout.setOnRefreshListener(this);
        // Load-more is off because loadApprovalList sends no page parameters and always replaces
        // the whole list.
        smartLayout.setEnableLoadMore(false);
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first row gets 12dp on all four sides. Every later row gets 12dp left, right
                // and bottom but none on top, so two neighbouring cards are 12dp apart instead of
                // 24dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(12f), DensityUtils.dp2px(12f), com.xuexiang.xutil.display.DensityUtils.dip2px(12f), DensityUtils.dp2px(12f));
                } else {
                    outRect.set(DensityUtils.dp2px(12f), 0, DensityUtils.dp2px(12f), DensityUtils.dp2px(12f));
                }
            }
        });
        adapter = new WorkApprovalAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_work_approval;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The tapped bean goes to DetailOfApprovalFragment as a Parcelable under "detailContent",
        // and the page is put on the back stack so back returns here.
        WorkApprovalBean bean = (WorkApprovalBean) baseQuickAdapter.getItem(i);
        PageOption option = PageOption.to(DetailOfApprovalFragment.class);
        option.putParcelable("detailContent", bean);
        option.setAddToBackStack(true);
        option.open(this);
    }

    /**
     * Called by WorkApprovalErrorHandler. finishRefresh(false) ends the pull animation as failed
     * before the server's message is toasted.
     */
    public void showError(ErrorInfo errorInfo) throws Exception {
        smartLayout.finishRefresh(false);
        ToastUtils.toast(errorInfo.getErrorMsg());
    }
}
