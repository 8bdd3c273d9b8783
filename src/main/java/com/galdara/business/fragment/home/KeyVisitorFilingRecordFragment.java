/*
 * Lists key-visitor filing records for the stored business user, ten per page, with
 * pull-to-refresh, load-more and a tap-through to a detail page. initViews registers the refresh
 * listener, starts an automatic refresh, adds spacing to the RecyclerView and attaches the
 * adapter. onRefresh and onLoadMore set pageNum and call loadRecords. Its success callback
 * replaces or appends the data, and its error callback, onLoadFailed, closes the loader state and
 * rolls pageNum back after a failed load-more. Tapping a record opens
 * KeyVisitorRecordDetailFragment with the record's id as the "itemId" argument.
 */
package com.galdara.business.fragment.home;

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
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.KeyVisitorFilingRecordAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.KeyVisitorFilingRecordBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import rxhttp.RxHttp;

@Page(name = "重点访客报备记录")
public class KeyVisitorFilingRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private KeyVisitorFilingRecordAdapter recordAdapter;
    private int pageNum = 1;

    @Override
    protected TitleBar setupTitleBar() {
        // Starts from the base class's title bar, so anything the base sets up is kept. Only
        // immersion, a 45dp height and the white back arrow are changed here.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh leads to onRefresh and the first loadRecords. Results arrive through the
        // main thread after initViews returns, by which time recordAdapter has been set below.
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView,0);
        //间距
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Called for each child to reserve space around it. dp2px turns the 10dp spacing into
            // pixels for the current screen density.
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view); // item position
                // The first item is offset on all four sides. Later items get no top offset, so
                // the gap between neighbours is one bottom offset (DensityUtils.dp2px(10.0F)) rather
                // than two.
                if (position == 0){
                    outRect.set(DensityUtils.dp2px(10.0F),DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F));
                }else {
                    outRect.set(DensityUtils.dp2px(10.0F),0,DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F));
                }
            }
        });
        recordAdapter = new KeyVisitorFilingRecordAdapter();
        recyclerView.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
    }

    /**
     * 获取重点访客报备记录
     * */
    private void loadRecords(){
        // A paged GET with a fixed pageSize of 10 and the current pageNum. businessUserId is read
        // from preferences on every call and is empty when not stored. Failures are routed to
        // onLoadFailed.
        RxHttp.get(Url.getVillageUrl() + Url.KEY_VISITOR_FILING_RECORD)
                .add("businessUserId",SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"businessUserId",""))
                .add("pageSize",10)
                .add("pageNum",pageNum)
                .asResponsePageList(KeyVisitorFilingRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(KeyVisitorFilingRecordFragment.this))
                .subscribe((pageList) -> {
                    List<KeyVisitorFilingRecordBean> list = pageList.getList();
                    // The first page replaces the list, and when it is empty the empty layout is
                    // installed as well.
                    if (pageNum == 1){
                        if (list.size()==0) recordAdapter.setEmptyView(R.layout.empty_layout);
                        recordAdapter.setList(list);
                        smartLayout.finishRefresh();
                    }else {
                        recordAdapter.addData((Collection<? extends KeyVisitorFilingRecordBean>) list);
                        // Fewer than 10 rows means this was the last page. For example, 4 rows on
                        // page 2 disables further load-more, while a full 10 keeps it enabled.
                        if (list.size()<10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) this::onLoadFailed);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_key_visitor_filing_record;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the callbacks treat the response as a replacement rather than an
        // append.
        pageNum = 1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so loadRecords asks for the next page. onLoadFailed
        // decrements it again if that request fails.
        pageNum ++;
        loadRecords();
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        // The record's id is passed under "itemId", the same key that
        // KeyVisitorRecordDetailFragment declares in its @Page params and reads through injection.
        KeyVisitorFilingRecordBean recordBean = (KeyVisitorFilingRecordBean) baseQuickAdapter.getItem(position);
        openPageWithArg(KeyVisitorRecordDetailFragment.class,"itemId",recordBean.getId());
    }

    /**
     * 失败回调
     * */
    public void onLoadFailed(ErrorInfo errorInfo) throws Exception{
        // Ends the refresh or load-more in its failed state.
        if (pageNum > 1){
            // Step back so the next load-more retries the failed page.
            pageNum --;
            smartLayout.finishLoadMore(false);
        }else {
            // Here pageNum is 1, so the failed request was a refresh, and the adapter keeps the
            // data it already showed.
            smartLayout.finishRefresh(false);
        }
    }
}
