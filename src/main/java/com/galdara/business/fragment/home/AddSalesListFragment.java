/*
 * Shows the business's goods in pages of 25 inside a pull-to-refresh list and lets the user pick
 * exactly one row. The title bar's confirm action returns that item's name, first SKU price,
 * product id and first SKU id to the caller with result code 200, then pops back. Refresh resets
 * the shared page field to 1 and load-more advances it. Both then call loadData, which reads page
 * to build the request and, when the response arrives, to decide whether to replace or append the
 * list. selectedItem is written only by row clicks and read only by the confirm action.
 */
package com.galdara.business.fragment.home;

import android.content.Intent;
import android.graphics.Color;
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
import com.galdara.business.adapter.AddSalesListAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page
public class AddSalesListFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    /**
     * One-based page index. onRefresh resets it to 1 and onLoadMore increments it before
     * requesting. A failed load-more steps it back so the next attempt asks for the same page
     * again.
     */
    private int page = 1;

    private AddSalesListAdapter adapter;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request so loadData asks for the following page; for example,
        // after page 2 has loaded, this requests page 3.
        page++;
        loadData();
    }

    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        // Fires the refresh listener, which resets page to 1 and requests the first page.
        smartLayout.autoRefresh();

        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(1.0F), ResUtils.getColor(R.color.color_f3f3f3));
        adapter = new AddSalesListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitle("新增秒杀");
        titleBar.setTitleColor(Color.WHITE);
        // Confirm is refused with a toast until a row has been clicked, because selectedItem stays
        // null before that.
        titleBar.addAction(new TitleBar.TextAction("确定") {
            @Override
            public void performAction(View view) {
                if (selectedItem != null) {
                    Intent intent = new Intent();
                    intent.putExtra("goodsTitle", selectedItem.getProductName());
                    // Price and SKU id both come from the first SKU in the product's list and are
                    // passed as strings, like the product id.
                    intent.putExtra("price", String.valueOf(selectedItem.getProductSkuList().get(0).getPrice()));
                    intent.putExtra("productId", String.valueOf(selectedItem.getProductId()));
                    intent.putExtra("skuId", String.valueOf(selectedItem.getProductSkuList().get(0).getSkuId()));
                    // The caller reads result code 200 with extras goodsTitle, price, productId
                    // and skuId.
                    setFragmentResult(200, intent);
                    popToBack();
                } else {
                    ToastUtils.toast("请先选择商品");
                }
            }
        });
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_sales_list;
    }

    /**
     * Posts the page number, a fixed page size and an empty name filter as JSON. It then settles
     * the refresh or load-more state on the main thread, bound to this fragment's lifecycle.
     */
    protected void loadData() {
        RxHttpJsonParam post = RxHttp.postJson(Url.getBaseUrl() + Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER);
        post.add("page", page);
        // The page size must stay equal to the 25 used below to detect the last page.
        post.add("pageSize", 25);
        post.add("productName", "");
        post.asParser(new ResponseParser<PageList2<GoodsManagerItemBean>>(ParameterizedTypeImpl.get(PageList2.class, GoodsManagerItemBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(beans -> {
                    List<GoodsManagerItemBean> list = beans.getList();
                    // The first page replaces the whole list and ends the refresh. An empty result
                    // also installs the empty layout.
                    if (page == 1) {
                        if (list.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(list);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(list);
                        // A short page means the server has nothing further. For example, 10 items
                        // on page 3 disables load-more. Exactly 25 keeps it enabled, even if the
                        // next page then comes back empty.
                        if (list.size() < 25) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) info -> {
                    ToastUtils.toast(info.getErrorMsg());
                    if (page == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoes the increment from onLoadMore so the failed page is requested
                        // again on the next pull.
                        page--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    /**
     * Item picked by the last row click, or null until the first click.
     */
    private GoodsManagerItemBean selectedItem;

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The clicked item replaces any earlier selection; position indexes the adapter's current
        // data.
        selectedItem = (GoodsManagerItemBean) adapter.getItem(position);
        // 仅选中当前点击项
        List<?> data = adapter.getData();
        // Single select: only the clicked position is marked checked, every other row is cleared,
        // and the whole list is redrawn so old check marks disappear.
        for (int i = 0; i < data.size(); i++) {
            GoodsManagerItemBean o = (GoodsManagerItemBean) data.get(i);
            o.setChecked(i == position);
        }
        adapter.notifyDataSetChanged();
    }
}
