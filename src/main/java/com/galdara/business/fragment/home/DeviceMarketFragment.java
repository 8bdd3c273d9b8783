/*
 * Builds the device shop's tabs from the device_product_type dictionary. Each entry adds its label
 * to titles and a DeviceMarketInnerFragment bound to that entry to fragments, and setupViewPager
 * is called once both lists are filled. createFragments and createTitles return these same lists.
 * If the request fails, only a toast is shown and no tabs are added.
 */
package com.galdara.business.fragment.home;

import androidx.fragment.app.Fragment;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DictSelectBeanSimple;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 设备商城
 */
@Page(name = "设备商城2")
public class DeviceMarketFragment extends BaseIndicatorVpFragment {

    @Override
    protected void initViews() {
        super.initViews();
        indicatorContainer.setBackgroundColor(getResources().getColor(R.color.color_white));
        // Only the top padding changes, to dp_2; the left, right and bottom padding keep their
        // current values.
        indicatorContainer.setPadding(indicatorContainer.getPaddingLeft(),
                getResources().getDimensionPixelOffset(R.dimen.dp_2),
                indicatorContainer.getPaddingRight(),
                indicatorContainer.getPaddingBottom());
        loadDictTypes();
    }

    @Override
    protected boolean shouldSetupViewPager() {
        // Returns false because loadDictTypes calls setupViewPager itself once the tabs have
        // arrived.
        return false;
    }

    @Override
    protected List<Fragment> createFragments() {
        return fragments;
    }

    @Override
    protected List<String> createTitles() {
        return titles;
    }

    private void loadDictTypes() {
        RxHttpJsonParam paramJson = RxHttp.postJson(Url.DICT_SELECT_SIMPLE);
        paramJson.add("dictType", "device_product_type");

        paramJson.asResponseList(DictSelectBeanSimple.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    // Titles and fragments are appended in pairs, so index i of each list refers
                    // to the same dictionary entry.
                    for (DictSelectBeanSimple bean : list) {
                        titles.add(bean.getDictLabel());
                        fragments.add(new DeviceMarketInnerFragment().setDictItem(bean));
                    }
                    setupViewPager();
                }, (OnError) errorInfo -> ToastUtils.toast("" + errorInfo.getErrorMsg()));
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.device_shop);
    }
}
