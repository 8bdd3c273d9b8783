/*
 * Lists filing records in a RecyclerView with pull-to-refresh and load-more, and opens
 * FilingDetailFragment for a tapped row. pageNum is the shared page cursor: onRefresh resets it to
 * 1, onLoadMore increments it, and loadRecords fetches 10 records for that page and the stored
 * shopId. Page 1 replaces the list and ends the refresh. Later pages are appended and end the
 * load-more, and fewer than 10 records marks the end of the data. When a load-more fails, pageNum
 * steps back so the next attempt asks for the same page.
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
import com.galdara.business.adapter.FilingRecordAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.FilingRecordBean;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;

@Page(name = "报备记录")
public class FilingRecordFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private FilingRecordAdapter adapter;
    /**
     * Pages start at 1. A value of 1 always means replace the list, not append to it.
     */
    private int pageNum = 1;

    private void loadRecords(){
        RxHttp.get(Url.getVillageUrl()+Url.QUERY_RECORD_LIST)
                .add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"shopId",""))
                .add("pageSize",10)
                .add("pageNum",pageNum)
                .asResponsePageList(FilingRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(msg->{
                    List<FilingRecordBean> records = msg.getList();
                    if(pageNum==1){
                        // The empty view is set only when the first page returns no rows.
                        if(records.size()==0)adapter.setEmptyView(R.layout.empty_layout);
                        adapter.setList(records);
                        smartLayout.finishRefresh();
                    }else{
                        adapter.addData(records);
                        // Example: if page 3 returns 4 rows, load-more is closed. If it returns
                        // exactly 10, another load is allowed; should page 4 then return 0 rows,
                        // that ends the data.
                        if(records.size()<10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            smartLayout.finishLoadMore();
                        }
                    }
                },(OnError) error -> {
                    ToastUtils.toast(error.getErrorMsg());
                    if(pageNum==1){
                        smartLayout.finishRefresh(false);
                    }else{
                        // Undoes the increment made in onLoadMore. After page 3 fails, the cursor
                        // goes back to 2, so a retry asks for page 3 again.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh goes through onRefresh, so the first load uses the same path as a manual
        // pull. The result handler uses adapter, which this method assigns below before that
        // handler can run on the main thread.
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView,0);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first item gets 10dp on every side. Later items get no top offset, so each
                // gap comes only from the previous item's 10dp bottom.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(10),DensityUtils.dp2px(10), DensityUtils.dp2px(10), DensityUtils.dp2px(10));
                }else{
                    outRect.set(DensityUtils.dp2px(10),0, DensityUtils.dp2px(10), DensityUtils.dp2px(10));
                }
            }
        });
        // Assigns the field and attaches the adapter in one step. loadRecords and the click
        // handling both depend on this field.
        recyclerView.setAdapter(adapter=new FilingRecordAdapter());
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filing_record;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Sends the row's id as a string under "filingRecordId", the key that
        // FilingDetailFragment's injection reads.
        openPageWithString(FilingDetailFragment.class,"filingRecordId",String.valueOf(((FilingRecordBean)adapter.getItem(position)).getId()));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset before the request so the success handler treats the response as the first page
        // and replaces the list.
        pageNum=1;
        loadRecords();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request. The error handler undoes this step if the load fails.
        pageNum++;
        loadRecords();
    }
}
