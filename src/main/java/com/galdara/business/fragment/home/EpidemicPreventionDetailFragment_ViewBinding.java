/*
 * Looks up the title, department, time and WebView views that EpidemicPreventionDetailFragment
 * writes its detail into, and releases them on unbind.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class EpidemicPreventionDetailFragment_ViewBinding implements Unbinder {
    private EpidemicPreventionDetailFragment fragment;

    /**
     * Every lookup is required: a missing id, or a view of another type, throws at bind time with
     * the field name in the message.
     */
    @UiThread
    public EpidemicPreventionDetailFragment_ViewBinding(EpidemicPreventionDetailFragment target, View source) {
        this.fragment = target;
        target.atvDetailTitle = Utils.findRequiredViewAsType(source, R.id.atvDetailTitle, "field 'atvDetailTitle'", AppCompatTextView.class);
        target.atvDepartmentName = Utils.findRequiredViewAsType(source, R.id.atvDepartmentName, "field 'atvDepartmentName'", AppCompatTextView.class);
        target.atvPublicTime = Utils.findRequiredViewAsType(source, R.id.atvPublicTime, "field 'atvPublicTime'", AppCompatTextView.class);
        target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulls the fragment reference first so that a repeat unbind throws, then drops all four
        // view references so the fragment holds no views once unbound.
        EpidemicPreventionDetailFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            target.atvDetailTitle = null;
            target.atvDepartmentName = null;
            target.atvPublicTime = null;
            target.wvContent = null;
        }
    }
}
