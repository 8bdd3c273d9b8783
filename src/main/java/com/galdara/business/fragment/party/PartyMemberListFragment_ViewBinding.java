/*
 * Binds the member list page's list, refresh layout and four organization summary text views from
 * its layout, and nulls them all on unbind. Each lookup fails at bind time if its id is missing or
 * belongs to another view type, and the message names the field. unbind runs only once: the
 * fragment reference is cleared first, so a second call throws.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

/**
 * 党员列表
 */
public class PartyMemberListFragment_ViewBinding implements Unbinder {

    private PartyMemberListFragment fragment;

    @UiThread
    public PartyMemberListFragment_ViewBinding(PartyMemberListFragment fragment, View view) {
        this.fragment = fragment;

        fragment.recyclerView = Utils.findRequiredViewAsType(view, R.id.recy_view, "field 'recyclerView'", RecyclerView.class);
        fragment.tvParty = Utils.findRequiredViewAsType(view, R.id.tv_party, "field 'tvParty'", TextView.class);
        fragment.tvPartyAddress = Utils.findRequiredViewAsType(view, R.id.tv_party_address, "field 'tvPartyAddress'", TextView.class);
        fragment.tvMemberNums = Utils.findRequiredViewAsType(view, R.id.tv_member_nums, "field 'tvMemberNums'", TextView.class);
        fragment.tvType = Utils.findRequiredViewAsType(view, R.id.tv_type, "field 'tvType'", TextView.class);
        fragment.smartLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PartyMemberListFragment fragment = this.fragment;
        if (fragment == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind hits the check above.
        this.fragment = null;

        fragment.recyclerView = null;
        fragment.tvParty = null;
        fragment.tvPartyAddress = null;
        fragment.tvMemberNums = null;
        fragment.tvType = null;
        fragment.smartLayout = null;
    }
}
