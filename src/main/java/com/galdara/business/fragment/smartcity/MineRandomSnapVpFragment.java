/*
 * Reuses EnterpriseRandomSnapVpFragment with prefetching turned off and the mine_random_clap
 * string as its second title.
 */
package com.galdara.business.fragment.smartcity;

import com.galdara.business.R;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "PAGE_MINE_RANDOM_SNAP_VP")
public class MineRandomSnapVpFragment extends EnterpriseRandomSnapVpFragment {
    @Override
    protected Boolean isPrefetchEnabled() {
        return false;
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.mine_random_clap);
    }
}
