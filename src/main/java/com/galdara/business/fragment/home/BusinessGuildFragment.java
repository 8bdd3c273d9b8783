/*
 * Shows a paged list of guide entries for the shop id stored in default preferences, fetched by
 * form POST. Pull-to-refresh and load-more both drive one request. The refresh layout's callbacks
 * set pageNum, loadData sends it, and the response handler reads pageNum again to choose between
 * replacing and appending rows and to pick the matching finish call. A failed load-more rolls
 * pageNum back, so the next attempt asks for the same page. Tapping a row opens the detail page in
 * a new activity, passing the entry, its id and a detail URL.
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
import com.galdara.business.adapter.BusinessGuideAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessGuideBean;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "经营宝典")
public class BusinessGuildFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private BusinessGuideAdapter adapter;
    /**
     * One-based page index shared by onRefresh, onLoadMore and loadData's callbacks. The callbacks
     * read it when the response arrives, so it holds the page last requested.
     */
    private int pageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_guild;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView,0);
        // Every item gets 10dp left, right and bottom margins, and the first item also gets a 10dp
        // top margin, so the gap above the first card matches the gaps between cards.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if(parent.getChildAdapterPosition(view)==0){
                    outRect.set(DensityUtils.dip2px(10),DensityUtils.dip2px(10),DensityUtils.dip2px(10),DensityUtils.dip2px(10));
                }else{
                    outRect.set(DensityUtils.dip2px(10),0,DensityUtils.dip2px(10),DensityUtils.dip2px(10));
                }
            }
        });
        recyclerView.setAdapter(adapter = new BusinessGuideAdapter());
        adapter.setOnItemClickListener(this);
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Runs onRefresh through the layout, which makes the first load with pageNum 1.
        smartLayout.autoRefresh();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        return titleBar;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadData();
    }

    private void loadData(){
        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(Url.getBaseUrl() + Url.BUSINESS_GUILD);
        // Page size is fixed at 10, and the load-more branch below compares against the same 10 to
        // detect the last page.
        rxHttpFormParam.add("pageSize",10);
        rxHttpFormParam.add("page",pageNum);
        // An empty string is sent when no shop id is stored.
        rxHttpFormParam.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"shopId",""));
        rxHttpFormParam.asResponsePageList(BusinessGuideBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(listPageList -> {
                    List<BusinessGuideBean> treasureShop = listPageList.getList();
                    // Page 1 replaces the whole list and shows the empty layout when no rows come
                    // back. Later pages append.
                    if(pageNum==1){
                        if(treasureShop.size() == 0){
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(treasureShop);
                        smartLayout.finishRefresh();
                    }else{
                        adapter.addData(treasureShop);
                        // A short page ends paging. For example, page 3 returning 7 rows shows
                        // no-more-data, while 10 rows leaves load-more on even if the next page
                        // turns out empty.
                        if(treasureShop.size() < 10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else{
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) error -> {
                    ToastUtils.toast(error.getErrorMsg());
                    if(pageNum==1){
                        smartLayout.finishRefresh(false);
                    }else{
                        // Undoes the increment made in onLoadMore, so a retry requests the same
                        // page instead of skipping it.
                        pageNum--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast relies on the adapter holding only BusinessGuideBean items.
        BusinessGuideBean item = (BusinessGuideBean) adapter.getItem(position);
        PageOption pageOption = PageOption.to(BusinessTreasureDetailsFragment.class);
        pageOption.setNewActivity(true);
        pageOption.putParcelable("item",item);
        // The detail URL is the base URL plus the path and the entry id; for example, id 42 ends
        // in "getOneByIdApp?id=42".
        pageOption.putString("webUrl", Url.getBaseUrl() + "treasureApp/getOneByIdApp" + "?id=" + item.getId());
        pageOption.putInt("itemId",item.getId().intValue());
        pageOption.open(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; the error handler decrements it if the request fails.
        pageNum++;
        loadData();
    }
}
