/*
 * Shows one merchant's goods as a paged list with no title bar of its own. The page calls
 * loadProducts with its RefreshLayout, a page number and a merchant id. Page 1 replaces the list
 * and later pages append to it. Every reply, success or error, finishes the RefreshLayout's
 * pending state. Tapping an item opens GoodsDetailFragment2 in a new activity with that item's
 * goodsId. loadProducts uses productAdapter, which exists only once initViews has run.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.ProductAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsManagerBean;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class PreferentialProductsFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews and null before that.
     */
    private ProductAdapter productAdapter;

    /** * 获取实例 */
    public static PreferentialProductsFragment newInstance() {
        return new PreferentialProductsFragment();
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preferential_products;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);

        recyclerView.setAdapter(productAdapter = new ProductAdapter());

        productAdapter.setOnItemClickListener(this);
    }

    /**
     * pageNum is 1-based: page 1 acts as a refresh and any other number acts as a load-more. The
     * caller's RefreshLayout is finished by this method.
     */
    public void loadProducts(RefreshLayout refreshLayout, int pageNum, int marchantId) {
        RxHttpJsonParam post = RxHttp.postJson(Url.getBaseUrl() + Url.GOODS_MANAGER);

        // Fixed filters isDelete 0 and showLocation 0, with a page size of 10 matching the "fewer
        // than 10" end check below.
        post.add("isDelete", 0);
        post.add("merchantId", marchantId);
        post.add("pageNum", pageNum);
        post.add("pageSize", 10);
        post.add("showLocation", 0);

        //json 键值对
        post.asResponsePageList(GoodsManagerBean.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    List<GoodsManagerBean> data = response.getList();
                    // A first page with no items installs the empty layout, then setList replaces
                    // the whole list.
                    if (pageNum == 1) {
                        if (data.size() == 0) {
                            productAdapter.setEmptyView(R.layout.empty_layout);
                        }
                        productAdapter.setList(data);
                        refreshLayout.finishRefresh(true);
                    } else {
                        productAdapter.addData(data);
                        // A short page ends paging. For example, page 3 returning 7 items appends
                        // them and reports no more data. Exactly 10 items allows another
                        // load-more, which may come back empty and end it then.
                        if (data.size() < 10) {
                            //没有更多数据了
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            refreshLayout.finishLoadMore();
                        }
                    }
                }, (OnError) error -> {
                    // On error, both the refresh and the load-more are finished, whatever the page.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadMore(false);
                    ToastUtils.toast(error.getErrorMsg());
                });
    }

    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull @NotNull View view, int position) {
        // The adapter's items are GoodsManagerBean, so the cast matches what setList and addData
        // put in.
        GoodsManagerBean item = (GoodsManagerBean) baseQuickAdapter.getItem(position);

        PageOption pageOption = PageOption.to(GoodsDetailFragment2.class);

        pageOption.putInt("goodsId", item.getGoodsId());
        pageOption.setNewActivity(true);
        pageOption.open(this);
    }
}
