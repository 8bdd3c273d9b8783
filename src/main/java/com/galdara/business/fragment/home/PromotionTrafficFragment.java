/*
 * Shows one list of hot-selling goods for the shop whose phone is stored under "catchPhone", and
 * opens a product's detail page in a WebViewFragment when one is tapped. initViews sets up the
 * adapter in flash-kill mode and calls loadHotGoods once; there is no refresh or paging, and only
 * the first 20 items are requested. loadHotGoods parses the response's list array by hand into
 * SaleActGoodsBean objects and replaces the adapter data with them. The title bar keeps the base
 * fragment's bar, with a 45dp height and the arrow_left_white left image.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.SaleActChildFragAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SaleActGoodsBean;
import com.galdara.business.fragment.WebViewFragment;
import com.galdara.business.utils.JsonUtils;
import com.galdara.business.widget.SaleActChildFragHeaderView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "促销引流")
public class PromotionTrafficFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.recy_view)
    RecyclerView recyclerView;

    private SaleActChildFragAdapter adapter;

    private SaleActChildFragHeaderView headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotion_traffic;
    }

    //加载热销推荐
    private void loadHotGoods() {
        // An empty string is used when no phone is stored, and it is still added as shopMobile.
        String shopPhone = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", "");
        RxHttpFormParam param = RxHttp.postForm(Url.MALL_HOT_COMMODITY)
                .add("shopMobile", shopPhone)
                .add("pageNum", 1)
                .add("pageSize", 20);
        // The response is requested as a String and then parsed with org.json below.
        param.asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                     JSONArray jsonArray = new JSONObject(result).getJSONArray("list");
                    List<SaleActGoodsBean> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObj = jsonArray.getJSONObject(i);
                        SaleActGoodsBean bean = new SaleActGoodsBean();
                        // Each field is read by key through JsonUtils. id becomes the product id,
                        // and price fills both the price and the seckill price.
                        bean.setStoreId(JsonUtils.getInt(jsonObj, "storeId"));
                        bean.setProductId(JsonUtils.getInt(jsonObj, "id"));
                        bean.setProductCoverImage(JsonUtils.getString(jsonObj, "coverPic"));
                        bean.setProductName(JsonUtils.getString(jsonObj, "goodsName"));
                        bean.setOrderCount(JsonUtils.getInt(jsonObj, "salesNum"));
                        bean.setNumber(JsonUtils.getInt(jsonObj, "stock"));
                        bean.setPrice(JsonUtils.getDouble(jsonObj, "price"));
                        bean.setSeckillPrice(JsonUtils.getDouble(jsonObj, "price"));
                        list.add(bean);
                    }
                    // An adapter that already carries a header gets no empty view, even when the
                    // list is empty.
                    if (list.size() == 0 && adapter.getHeaderLayoutCount() == 0) {
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                    // setList replaces the whole list, so a second call to loadHotGoods would not
                    // duplicate items.
                    adapter.setList(list);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    protected void initViews() {
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new SaleActChildFragAdapter());
        adapter.setOnItemClickListener(this);
        adapter.setFlashKill(true);
        headerView = new SaleActChildFragHeaderView(getContext());
        headerView.setIsFlashKill(true);
        loadHotGoods();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45f));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        SaleActGoodsBean bean = (SaleActGoodsBean) adapter.getItem(position);
        // Store and goods ids are appended as query parameters: storeId 5 and productId 42 give
        // PRODUCT_DETAILS + "&store_id=5&goods_id=42".
        String url = Url.PRODUCT_DETAILS + "&store_id=" + bean.getStoreId() + "&goods_id=" + bean.getProductId();
        this.openPageWithArg(WebViewFragment.class, "URL", (Object) url);
    }
}
