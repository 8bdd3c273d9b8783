/*
 * Copies the searchContent string from the target fragment's arguments bundle into its
 * searchContent field; the fragment must have an arguments bundle, and a missing key leaves the
 * field null.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SearchContentFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        SearchContentFragment substitute = (SearchContentFragment) target;
        substitute.searchContent = substitute.getArguments().getString("searchContent");
    }
}
