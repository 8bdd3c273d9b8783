/*
 * A static screen shown while a party application awaits review. It only supplies its layout and
 * returns true from isStatusBarImmersive.
 */
package com.galdara.business.fragment.party;

import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.xuexiang.xpage.annotation.Page;

/**
 * 入党申请审核中
 */
@Page(name = "APPLY_PARTY_WAIT_STATUS")
public class ApplyPartyWaitStatusFragment extends BaseTitleFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_party_wait_status;
    }


    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }
}
