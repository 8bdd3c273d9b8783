/*
 * Binds the organization list, search box, empty view, tip text and select button of the
 * organization picker layout to a PartyOrganizationPickerFragment's fields. The constructor runs
 * on the UI thread once the layout exists. Each lookup throws if the id is missing or belongs to a
 * view of another type. unbind sets the same five fields to null and throws if it is called a
 * second time.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class PartyOrganizationPickerFragment_ViewBinding implements Unbinder {
    private PartyOrganizationPickerFragment target;

    @UiThread
    public PartyOrganizationPickerFragment_ViewBinding(PartyOrganizationPickerFragment target, View source) {
        this.target = target;

        target.rvPartys = Utils.findRequiredViewAsType(source, R.id.rv_partys, "field 'rvPartys'", RecyclerView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.btnSelect = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btnSelect'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartyOrganizationPickerFragment target = this.target;
        // target is cleared before the fields, so a repeated call fails here instead of touching
        // the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPartys = null;
        target.etSearch = null;
        target.llEmpty = null;
        target.tvTip = null;
        target.btnSelect = null;
    }
}
