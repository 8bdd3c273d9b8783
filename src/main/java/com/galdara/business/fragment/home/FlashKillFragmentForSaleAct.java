/*
 * Sale-activity child page that returns true for both the lazy-load and flash-kill hooks that
 * SaleActChildBaseFragment reads.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xpage.annotation.Page;

@Page(name = "FlashKillFragment")
public class FlashKillFragmentForSaleAct extends SaleActChildBaseFragment {

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected Boolean isFlashKill() {
        return true;
    }

}
