/*
 * Shows why a party application was rejected and offers a way to fill it in again. The reason
 * comes from the "cause" argument and is returned by getTitle2 as "原因：" followed by that text. The
 * rewrite button opens ApplyPartyMemberFragment in a new activity and then closes this page.
 */
package com.galdara.business.fragment.party;

import android.widget.Button;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;

/**
 * 审核失败
 */
@Page(name = "APPLY_PARTY_FAIL_STATUS")
public class ApplyPartyFailStatusFragment extends BaseTitleFragment {


    @BindView(R.id.btn_rewrite)
    Button btnReWrite;
    private String cause;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_party_fail_status;
    }

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // Read before super.initViews(), so cause is already set if the base class asks for
            // the title during that call. With no arguments, cause stays null and the title reads
            // "原因：null".
            cause = getArguments().getString("cause");
        }
        super.initViews();
        btnReWrite.setOnClickListener(v -> {
            PageOption pageOption = PageOption.to(ApplyPartyMemberFragment.class);
            pageOption.setNewActivity(true);
            pageOption.open(this);
            finishPage();
        });
    }

    @Override
    protected String getTitle2() {
        return "原因：" + cause;
    }
}
