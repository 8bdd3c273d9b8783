/*
 * Group-buy tab of the goods manager. It supplies the group-buy goods type and list path to
 * GoodsManagerChildBaseFragment, and it replaces the shelve toggle with a JSON post to the
 * group-buy up/down endpoint. The adapter row changes only after the server accepts the request.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.galdara.business.entity.enumtype.GoodsManagerChildType;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(name = "团购商品")
public class GroupBuyFragmentForGoodsManager extends GoodsManagerChildBaseFragment{
    @Override
    protected GoodsManagerChildType getGoodsType() {
        return GoodsManagerChildType.TYPE_GROUP_BUY;
    }

    @Override
    protected String getRequestPath() {
        return Url.GROUP_BUY_LIST_FOR_GOODS_MANAGER;
    }
    //商家端团购上下架接口
    protected String getGoodsUpDownPath() {
        return Url.GROUP_GOODS_UP_DOWN;
    }
    @Override
    protected void updateShelveState(GoodsManagerItemBean item, int realPosition, int onShelve, int realShelve) {
        // The full URL is the base URL followed by the path that getGoodsUpDownPath returns.
        final RxHttpJsonParam request = RxHttp.postJson(Url.getBaseUrl() + getGoodsUpDownPath());
        request.add("shopGroupWorkId", item.getShopGroupWorkId());
        // The server receives onShelve, while the row below is set to realShelve once the call
        // succeeds.
        request.add("state",onShelve);
        request.asResponse(EmptyBean.class)
               .observeOn(AndroidSchedulers.mainThread())
               .as(com.rxjava.rxlife.RxLife.as(this))
               .subscribe(empty ->{
                    // realPosition indexes the adapter directly. When the request fails, this
                    // never runs, the row keeps its old state and only the error toast appears.
                    adapter.getItem(realPosition).setRealState(getGoodsType(), realShelve);
                    adapter.notifyItemChanged(realPosition);
               }, (OnError) info -> XToastUtils.showErrorToast(info.getErrorMsg()));
    }
}
