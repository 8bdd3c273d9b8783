/*
 * Fills SmartCityNewsDetailFragment's industryInfo from its argument bundle, reading the
 * Parcelable stored under itemCon, the key SmartCityNewsListFragment uses when it opens the detail
 * page.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.entity.IndustryInformationBean;
import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SmartCityNewsDetailFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        SmartCityNewsDetailFragment fragment = ((SmartCityNewsDetailFragment) target);
        // getArguments() must be non-null here; if the key is absent, industryInfo stays null.
        fragment.industryInfo = (IndustryInformationBean) fragment.getArguments().getParcelable("itemCon");
    }
}
