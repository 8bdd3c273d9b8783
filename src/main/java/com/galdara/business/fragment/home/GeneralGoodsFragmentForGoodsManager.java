/*
 * Goods-manager tab for regular goods. It gives the base fragment its type, its list path and its
 * shelf-toggle path. A shelf change posts productId and shelveState as JSON. On success it stores
 * the caller's realState on the row at pos and redraws only that row. On failure an error toast
 * shows the server message.
 */
package com.galdara.business.fragment.home;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.enumtype.GoodsManagerChildType;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "普通商品")
public class GeneralGoodsFragmentForGoodsManager extends GoodsManagerChildBaseFragment {


    @Override
    protected GoodsManagerChildType getGoodsType() {
        return GoodsManagerChildType.TYPE_GENERAL_GOODS;
    }

    @Override
    protected String getRequestPath() {
        return Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER;
    }

    protected String getUpDownPath(){
        return Url.GENERAL_GOODS_UP_DOWN;
    }

    @Override
    protected void updateShelveState(GoodsManagerItemBean itemBean, int pos, int newState, int realState) {
        // Same flow as the flash-kill tab, but keyed by productId and sending the "shelveState"
        // field.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + getUpDownPath());
        param.add("productId", itemBean.getProductId());
        param.add("shelveState", newState);
        param.asResponse(EmptyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    // The row is fetched by position when the reply arrives, and its state changes
                    // only after the server accepts the update.
                    GoodsManagerItemBean tempItem = adapter.getItem(pos);
                    tempItem.setRealState(getGoodsType(), realState);
                    adapter.notifyItemChanged(pos);
                }, (OnError) errorInfo -> XToastUtils.showErrorToast(errorInfo.getErrorMsg()));
    }
}
