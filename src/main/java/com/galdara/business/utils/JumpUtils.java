package com.galdara.business.utils;

import com.galdara.business.fragment.smartcity.BusOwnerRandomSnapFragment;
import com.galdara.business.fragment.smartcity.ClerkRandomSnapFragment;
import com.xuexiang.xpage.base.XPageFragment;

/**
 * Which page a role opens.
 */
public final class JumpUtils {

    private JumpUtils() {
    }

    /**
     * 随手拍上报页：店主与店员各有一页
     */
    public static Class<? extends XPageFragment> getReportPage(boolean isShopOwner) {
        return isShopOwner ? BusOwnerRandomSnapFragment.class : ClerkRandomSnapFragment.class;
    }
}
