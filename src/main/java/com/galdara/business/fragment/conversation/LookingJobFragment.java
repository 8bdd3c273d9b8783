/*
 * Hosts the chat conversation list inside a page. When views are initialised, it creates a
 * MyConversationListFragment and adds it as a child fragment into the bound FrameLayout. The title
 * bar shows a back arrow. The container field must already be bound when initViews reads its id.
 */
package com.galdara.business.fragment.conversation;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 个人求职
 *
 */
@Page(name = "个人求职")
public class LookingJobFragment extends BaseFragment {
    /**
     * Created anew on each initViews call. The field is only used to hand the instance to the
     * transaction.
     */
    private MyConversationListFragment conversationFragment;

    @BindView(R.id.mFragment)
    public FrameLayout mMfragment;

    @Override
    protected void initViews() {
        conversationFragment = new MyConversationListFragment();
        // The child fragment manager ties the list to this fragment's lifecycle rather than the
        // activity's. commit() is asynchronous, so the list is attached when the transaction
        // executes, not on this line.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(mMfragment.getId(), conversationFragment);
        transaction.commit();
    }


    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.ic_go_back);
        return titleBar;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_looking_job;
    }
}
