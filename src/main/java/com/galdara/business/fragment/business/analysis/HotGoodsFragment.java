/*
 * Shows one page of hot-selling goods for the shop as a tappable list. loadData posts the phone
 * number stored under "catchPhone" to Url.MALL_HOT_COMMODITY, asking for page 1 with 10 items. It
 * turns each entry of the response's "list" array into a HotGoodsBean and hands the whole list to
 * showData. A failed request goes through HotGoodsErrorHandler to onLoadError, which calls
 * showError. Tapping a row opens WebViewFragment on a product-details URL built from that row's
 * store and product ids.
 */
package com.galdara.business.fragment.business.analysis;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.adapter.HotGoodsAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.HotGoodsBean;
import com.galdara.business.fragment.WebViewFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.data.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "热门商品")
public class HotGoodsFragment extends BaseRecyFragment<HotGoodsBean, BaseViewHolder> {
    @Override
    protected BaseQuickAdapter<HotGoodsBean, BaseViewHolder> createAdapter() {
        HotGoodsAdapter hotGoodsAdapter = new HotGoodsAdapter();
        hotGoodsAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            HotGoodsBean hotGoodsBean = hotGoodsAdapter.getItem(position);
            // Example: storeId 5 and productId 42 give Url.PRODUCT_DETAILS followed by
            // "&store_id=5&goods_id=42". The ids are appended unencoded.
            openPageWithArg(WebViewFragment.class,
                    "URL",
                    (Object) (Url.PRODUCT_DETAILS + "&store_id=" + hotGoodsBean.getStoreId()
                            + "&goods_id=" + hotGoodsBean.getProductId()));
        });
        return hotGoodsAdapter;
    }

    @Override
    protected Boolean isLoadMoreEnabled() {
        // loadData always asks for pageNum 1, so only those first 10 goods are ever fetched.
        return false;
    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        // An empty string is sent as shopMobile when no phone was stored.
        String phone = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", "");
        RxHttpFormParam rxHttpFormParam = RxHttp
                .postForm(Url.MALL_HOT_COMMODITY);
        rxHttpFormParam.add("shopMobile", phone);
        rxHttpFormParam.add("pageNum", 1);
        rxHttpFormParam.add("pageSize", 10);
        // Parsing and showData run on the main thread because of observeOn. RxLife.as ties the
        // subscription to this fragment so it ends with the fragment's lifecycle.
        rxHttpFormParam.asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe((json) -> {
                    // A missing key or a value of the wrong type makes the org.json getters throw
                    // JSONException. That stops the loop, so showData gets no partial list.
                    JSONArray list = new JSONObject(json).getJSONArray("list");
                    List<HotGoodsBean> dataList = new ArrayList<>();
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject jsonObject = list.getJSONObject(i);
                        HotGoodsBean hotGoodsBean = new HotGoodsBean();
                        hotGoodsBean.setStoreId(jsonObject.getInt("storeId"));
                        hotGoodsBean.setProductId(jsonObject.getInt("id"));
                        hotGoodsBean.setImage(jsonObject.getString("coverPic"));
                        hotGoodsBean.setName(jsonObject.getString("goodsName"));
                        hotGoodsBean.setOrderNum(jsonObject.getInt("salesNum"));
                        hotGoodsBean.setStockNum(jsonObject.getInt("stock"));
                        hotGoodsBean.setPrice(jsonObject.getDouble("price"));
                        dataList.add(hotGoodsBean);
                    }
                    // Only called after every entry has been parsed, so the list shown has the
                    // same order as the response array.
                    showData(dataList);
                }, new HotGoodsErrorHandler(this));
    }

    /**
     * HotGoodsErrorHandler calls this. Because of the throws Exception here, that handler has to
     * pass checked exceptions through.
     */
    public void onLoadError(ErrorInfo error) throws Exception {
        showError(error);
    }
}
