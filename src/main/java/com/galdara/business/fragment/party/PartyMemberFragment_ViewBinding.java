/*
 * Binds only the pager of the member tabs host and clears it on unbind; the fragment finds the tab
 * bar itself. unbind throws if the binding was already cleared.
 */
package com.galdara.business.fragment.party;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class PartyMemberFragment_ViewBinding implements Unbinder {
    private PartyMemberFragment fragment;
    @UiThread
    public PartyMemberFragment_ViewBinding(PartyMemberFragment fragment, View view) {
        this.fragment = fragment;
        fragment.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PartyMemberFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.viewPager = null;
    }
}
