/*
 * Builds the order-management screen as five tabs on the shared indicator and view-pager base
 * class. createFragments makes one OrderChildFragment per order state, and createTitles supplies
 * the tab labels. Both lists follow the same order, from waiting to ship through to cancelled, so
 * keep them in step when adding or reordering a tab.
 */
package com.galdara.business.fragment.home;

import androidx.fragment.app.Fragment;

import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.galdara.business.entity.enumtype.OrderState;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

@Page(name = "订单管理")
public class OrderManageFragment extends BaseIndicatorVpFragment {
    @Override
    protected List<Fragment> createFragments() {
        // Each tab is its own OrderChildFragment instance, and setState is called on it before the
        // list is handed to the base class.
        List<Fragment> list = new ArrayList<>();
        OrderChildFragment tab1 = new OrderChildFragment();
        tab1.setState(OrderState.WAIT_SEND_GOODS);
        list.add(tab1);

        OrderChildFragment tab2 = new OrderChildFragment();
        tab2.setState(OrderState.WAIT_RECEIVE_GOODS);
        list.add(tab2);

        OrderChildFragment tab3 = new OrderChildFragment();
        tab3.setState(OrderState.WAIT_SERVICE);
        list.add(tab3);

        OrderChildFragment tab4 = new OrderChildFragment();
        tab4.setState(OrderState.ALREADY_FINISH);
        list.add(tab4);

        OrderChildFragment tab5 = new OrderChildFragment();
        tab5.setState(OrderState.ALREADY_CANCEL);
        list.add(tab5);

        return list;
    }

    @Override
    protected List<String> createTitles() {
        // These titles follow the same order as the states in createFragments.
        List<String> list = new ArrayList<>();
        list.add(getString(R.string.wait_devlivery));
        list.add(getString(R.string.wait_receive));
        list.add(getString(R.string.wait_service));
        list.add(getString(R.string.already_finished));
        list.add(getString(R.string.already_canceled));
        return list;
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.order_manage);
    }

    /**
     * Returns the boxed Boolean true, which asks for an immersive status bar on this screen.
     */
    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_common_indicator_vp_status_bar;
    }
}
