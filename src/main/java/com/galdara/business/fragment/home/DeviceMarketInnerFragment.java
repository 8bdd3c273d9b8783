/*
 * Shows one tab of the device shop: a lazily loaded, paged list of products for the device type
 * held in its arguments. DeviceMarketFragment creates it and calls setDictItem. loadData posts the
 * inherited pageNum, a page size of 10 and that type. Results go to showData and failures to
 * showError. Tapping an item opens DeviceDetailFragment with the item's id.
 */
package com.galdara.business.fragment.home;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.adapter.DeviceMarketInnerAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DeviceMarketInnerResponseBean;
import com.galdara.business.entity.DictSelectBeanSimple;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

public class DeviceMarketInnerFragment extends BaseRecyFragment<DeviceMarketInnerResponseBean, BaseViewHolder> {

    @Override
    protected BaseQuickAdapter<DeviceMarketInnerResponseBean, BaseViewHolder> createAdapter() {
        DeviceMarketInnerAdapter adapter =  new DeviceMarketInnerAdapter();
        // The handler reads from the local adapter rather than the adapter1 it is given; both
        // refer to this same adapter.
        adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> {
            DeviceMarketInnerResponseBean bean = adapter.getItem(position);
            PageOption option = PageOption.to(DeviceDetailFragment.class);
            // The detail page receives the product id under the key
            // JUMP_KEY_DEVICE_DETAIL_PRODUCT_ID.
            option.putInt("JUMP_KEY_DEVICE_DETAIL_PRODUCT_ID", bean.getId());
            option.open(DeviceMarketInnerFragment.this);
        });
        return adapter;
    }

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void loadData() {
        RxHttpJsonParam paramJson = RxHttp.postJson(Url.DEVICE_SHOP_INNER_LIST);
        paramJson.add("pageNum", pageNum);
        paramJson.add("pageSize", 10);
        // getArguments() stays null until setDictItem has run, and without it this line throws
        // NullPointerException.
        paramJson.add("deviceType", getArguments().getString("deviceType"));

        paramJson.asResponseList(DeviceMarketInnerResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> showData(list), (OnError) this::onError);
    }

    /**
     * 设置字典项，返回自身以便链式调用
     */
    public DeviceMarketInnerFragment setDictItem(DictSelectBeanSimple dictItem) {
        // Called right after construction, as DeviceMarketFragment does. loadData reads the dict
        // value from these arguments, which a tab that the system recreates gets back.
        Bundle args = new Bundle();
        args.putString("deviceType", dictItem.getDictValue());
        setArguments(args);
        return this;
    }

    public void onError(ErrorInfo errorInfo) throws Exception {
        showError(errorInfo);
    }
}
