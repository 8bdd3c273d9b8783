/*
 * Shows one merchant's products in a paged list and opens a product's detail page in a new
 * activity when an item is tapped. loadProducts gets the RefreshLayout, page number and merchant
 * id from its caller. It posts a JSON query for 10 items per page, replaces the list on page 1 and
 * appends on later pages. It then finishes the refresh or load-more state on that same layout.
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
import com.galdara.business.entity.PageList;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page
public class AllProductsFragment extends BaseFragment implements OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initViews, which must run before loadProducts or onItemClick use it.
     */
    private ProductAdapter productAdapter;

    public static AllProductsFragment newInstance() {
        return new AllProductsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_products;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(productAdapter = new ProductAdapter());
        productAdapter.setOnItemClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    /**
     * The callbacks capture pageNum and refreshLayout, so each reply is handled for the page it
     * asked for, even if other loads run.
     */
    public void loadProducts(RefreshLayout refreshLayout, int pageNum, int merchantId) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.GOODS_MANAGER);
        param.add("isDelete", 0);
        param.add("merchantId", merchantId);
        param.add("pageNum", pageNum);
        param.add("pageSize", 10);
        param.add("showLocation", 1);
        param.asResponsePageList(GoodsManagerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PageList<GoodsManagerBean>>() {
                    @Override
                    public void accept(PageList<GoodsManagerBean> goodsManagerBeanPageList) throws Exception {
                        List<GoodsManagerBean> goodsManagerBeans = goodsManagerBeanPageList.getList();
                        // Page 1 replaces the whole list. The empty view is set only when the
                        // first page is empty, and setList then shows it.
                        if (pageNum == 1) {
                            if (goodsManagerBeans.size() == 0) {
                                productAdapter.setEmptyView(R.layout.empty_layout);
                            }
                            productAdapter.setList(goodsManagerBeans);
                            refreshLayout.finishRefresh(true);
                        } else {
                            productAdapter.addData(goodsManagerBeans);
                            // A short page marks the end. For example, 7 items on page 3 finish
                            // with no more data, while exactly 10 leave load-more open, so a final
                            // full page costs one more request that returns nothing.
                            if (goodsManagerBeans.size() < 10) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                refreshLayout.finishLoadMore();
                            }
                        }
                    }
                }, (OnError) error -> {
                    // A failure on page 1 is reported as a failed refresh, later pages as a failed load-more.
                    if (pageNum == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                    ToastUtils.toast(error.getErrorMsg());
                });
    }

    /**
     * 点击事件
     *
     * @param adapter  Adapter
     * @param view     View
     * @param position 索引
     */
    @Override
    public void onItemClick(@NonNull @NotNull BaseQuickAdapter<?, ?> adapter, @NonNull @NotNull View view, int position) {
        // The adapter's items are GoodsManagerBean, so the tapped item is cast and its goodsId is
        // passed to the detail page.
        GoodsManagerBean managerBean = (GoodsManagerBean) adapter.getItem(position);
        PageOption option = PageOption.to(GoodsDetailFragment2.class);
        option.putInt("goodsId", managerBean.getGoodsId()); //用于查询商品详情
        option.setNewActivity(true);
        option.open(this);
    }
}
