/*
 * A page that only supplies its layout resource; initViews does nothing, so all content comes from
 * the inflated layout.
 */
package com.galdara.business.fragment.home;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "在线咨询2")
public class BusinessOnlineConsultationFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_online_consultation;
    }

    @Override
    protected void initViews() {

    }
}
