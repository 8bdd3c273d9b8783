/*
 * Leave-list screen with two tabs, "mine committed" and "waiting for my approval", backed by
 * MineCommitFragment and WaitMeApprovalFragment. The fragment and title lists are built in the
 * same order, so each title labels the tab at the same position. initViews recolors the header and
 * pager, and wires a button that opens SubmitLeaveFragment for a new request.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galdara.business.R;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:  请假列表
 */
@Page(name = "请假列表2")
public class AskForLeaveListFragment2 extends BaseIndicatorVpFragment {
    @Override
    protected List<Fragment> createFragments() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MineCommitFragment());
        // This tab is the subclass the base list checks with instanceof to send "wait" items to
        // the approval page.
        fragments.add(new WaitMeApprovalFragment());
        return fragments;
    }

    @Override
    protected List<String> createTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.mine_commit));
        titles.add(getString(R.string.wait_my_approve));
        return titles;
    }

    @Override
    protected void initViews() {
        // The base setup runs first; the recoloring below is applied after it.
        super.initViews();
        titleView.setTextColor(getResources().getColor(R.color.color_white));
        findViewById(R.id.con_indicator).setBackgroundColor(getResources().getColor(R.color.color_white));
        findViewById(R.id.view_pager).setBackgroundColor(getResources().getColor(R.color.color_all_background));
        findViewById(R.id.tv_create_leave_apply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without a "leaveContent" parcelable, so the submit page starts from an
                // empty request rather than a modification.
                openPage(SubmitLeaveFragment.class);
            }
        });

    }

    @Override
    protected String getTitle2() {
        return getString(R.string.ask_for_leave_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ask_for_leave2;
    }
}
