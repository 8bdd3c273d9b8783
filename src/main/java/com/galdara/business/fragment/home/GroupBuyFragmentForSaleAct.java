/*
 * Group-buy tab of the sale-activity pages: it turns on lazy loading and returns false from
 * isFlashKill.
 */
package com.galdara.business.fragment.home;

import com.xuexiang.xpage.annotation.Page;

@Page(name = "团购")
public class GroupBuyFragmentForSaleAct extends SaleActChildBaseFragment {
    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }
    @Override
    protected Boolean isFlashKill() {
        return false;
    }
}
