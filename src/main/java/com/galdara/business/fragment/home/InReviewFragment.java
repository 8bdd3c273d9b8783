/*
 * Lists the goods under review for the stored shop, one page at a time, with pull-to-refresh and
 * load-more. initViews sets up the list and adapter, registers this fragment as the refresh,
 * load-more and item-click listener, and then starts an automatic refresh. onRefresh resets
 * pageNum to 1 and onLoadMore increments it, and both then call loadGoods. The response replaces
 * the list for page 1 and is appended for later pages. A "successfullyGoodsPublish" event reloads
 * from page 1, and tapping an item opens GoodsDetailFragment2 in a new activity with that item's
 * goodsId.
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
import com.galdara.business.adapter.InReviewAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsManagerBean;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 *  description : 审核中
 */
public class InReviewFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private InReviewAdapter inReviewAdapter;
    /**
     * A 1-based page index shared by onRefresh, onLoadMore and loadGoods' callbacks. Its value
     * when a response or error arrives decides whether the list is replaced or appended to, and
     * which loader state is closed.
     */
    private int pageNum = 1;

    public static InReviewFragment newInstance(){
        return new InReviewFragment();
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        //使用线性布局加载RecyclerView数据
        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(10.0F), ResUtils.getColor(R.color.color_f3f3f3));
        inReviewAdapter = new InReviewAdapter();
        recyclerView.setAdapter(inReviewAdapter);
        inReviewAdapter.setOnItemClickListener(this);

        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh leads to onRefresh, which performs the first load, so initViews does not
        // call loadGoods itself.
        smartLayout.autoRefresh();
    }

    /**
     * 获取审核中商品
     * */
    private void loadGoods(){
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.GOODS_MANAGER);
        // The time=1 and isAudit=1 filters and the page size of 10 are fixed. merchantId is read
        // from the stored "shopId" on each call and is empty when nothing has been saved.
        param.add("time",1)
             .add("isAudit",1)
             .add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""))
             .add("pageNum",pageNum)
             .add("pageSize",10)
             .asResponsePageList(GoodsManagerBean.class)
             .observeOn(AndroidSchedulers.mainThread())
             .as(RxLife.as(InReviewFragment.this))
             .subscribe((pageList) -> {
                 List<GoodsManagerBean> list = pageList.getList();
                 // A pageNum of 1 means a refresh, so the page replaces the adapter's data. An
                 // empty first page also installs the empty layout.
                 if (pageNum == 1){
                     if (list.size() == 0) inReviewAdapter.setEmptyView(R.layout.empty_layout);
                     inReviewAdapter.setList(list);
                     smartLayout.finishRefresh(true);
                 }else {
                     inReviewAdapter.addData((Collection<? extends GoodsManagerBean>) list);
                     // A short page marks the end of the data. For example, 7 items on page 3 ends
                     // load-more with no more data, while a full page of 10 keeps load-more
                     // available.
                     if (list.size()<10){
                         smartLayout.finishLoadMoreWithNoMoreData();
                     }else {
                         smartLayout.finishLoadMore();
                     }
                 }
             },(throwable) -> {
                 // A failed refresh only closes the header. A failed load-more undoes onLoadMore's
                 // increment: if page 3 fails, pageNum drops back to 2, so the next pull asks for
                 // page 3 again.
                 if (pageNum == 1){
                     smartLayout.finishRefresh(false);
                 }else {
                     pageNum --;
                     smartLayout.finishLoadMore(false);
                 }
                 ToastUtils.toast(throwable.getMessage());   //接口请求失败，toast提示错误信息
             });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_in_review;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        loadGoods();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNum ++;
        loadGoods();
    }

    /**
     * Runs on the main thread for String events. Only the publish-success message triggers a
     * reload, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg){
        //商品发布成功，刷新页面
        if (msg.equals("successfullyGoodsPublish")){
            // Reuses the refresh path, so pageNum goes back to 1 and the list is replaced rather
            // than appended to.
            onRefresh(smartLayout);
        }
    }

    /**
     * 在这里跳转到商品详情
     * */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The adapter position from the click selects the bean, and only its goodsId is passed on
        // to the detail page.
        GoodsManagerBean item = (GoodsManagerBean) baseQuickAdapter.getItem(i);
        PageOption option = PageOption.to(GoodsDetailFragment2.class);
        option.putInt("goodsId",item.getGoodsId());
        // Opens the detail page in its own activity instead of inside this fragment's container.
        option.setNewActivity(true);
        option.open(this);
    }
}
