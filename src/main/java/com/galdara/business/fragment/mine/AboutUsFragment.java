/*
 * Shows a static page whose content comes entirely from the fragment_about_us layout, because
 * initViews fills nothing in code.
 */
package com.galdara.business.fragment.mine;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;

@Page(name = "关于我们")
public class AboutUsFragment extends BaseFragment{
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void initViews() {

    }
}
