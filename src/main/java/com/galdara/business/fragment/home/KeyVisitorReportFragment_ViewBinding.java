/*
 * Connects KeyVisitorReportFragment's annotated fields to views inside a given root, and routes
 * taps on the three picture views and the commit button to the fragment's onClick. The constructor
 * needs the inflated layout. unbind undoes all of it and may run only once.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class KeyVisitorReportFragment_ViewBinding implements Unbinder {
    private KeyVisitorReportFragment target;

    /**
     * The clickable views are kept here so unbind can remove their listeners. The commit button
     * has no field on the fragment and is reachable only through commitView.
     */
    private View nucleicAcidView;
    private View healthCodeView;
    private View tripCodeView;
    private View commitView;

    @UiThread
    public KeyVisitorReportFragment_ViewBinding(KeyVisitorReportFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view is not an
        // AppCompatEditText; the quoted text names the field in that error.
        target.aetInputName = Utils.findRequiredViewAsType(source, R.id.aetInputName, "field 'aetInputName'", AppCompatEditText.class);
        target.aetCardNum = Utils.findRequiredViewAsType(source, R.id.aetCardNum, "field 'aetCardNum'", AppCompatEditText.class);
        target.aetPhoneNum = Utils.findRequiredViewAsType(source, R.id.aetPhoneNum, "field 'aetPhoneNum'", AppCompatEditText.class);
        target.aetTemperature = Utils.findRequiredViewAsType(source, R.id.aetTemperature, "field 'aetTemperature'", AppCompatEditText.class);
        // Each picture view is looked up once, cast for the field and also wired for clicks, so a
        // missing id fails the whole bind.
        View nucleicAcid = Utils.findRequiredView(source, R.id.aivNucleicAcid, "field 'aivNucleicAcid' and method 'onClick'");
        target.aivNucleicAcid = Utils.castView(nucleicAcid, R.id.aivNucleicAcid, "field 'aivNucleicAcid'", AppCompatImageView.class);
        nucleicAcidView = nucleicAcid;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread re-enables it, so a quick double tap opens the picker once.
        nucleicAcid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });;
        View healthCode = Utils.findRequiredView(source, R.id.aivHealthCode, "field 'aivHealthCode' and method 'onClick'");
        target.aivHealthCode = Utils.castView(healthCode, R.id.aivHealthCode, "field 'aivHealthCode'", AppCompatImageView.class);
        healthCodeView = healthCode;
        healthCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });;
        View tripCode = Utils.findRequiredView(source, R.id.aivTripCode, "field 'aivTripCode' and method 'onClick'");
        target.aivTripCode = Utils.castView(tripCode, R.id.aivTripCode, "field 'aivTripCode'", AppCompatImageView.class);
        tripCodeView = tripCode;
        tripCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });;
        View commit = Utils.findRequiredView(source, R.id.btnCommit, "method 'onClick'");
        commitView = commit;
        commit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });;
    }

    @Override
    @CallSuper
    public void unbind() {
        KeyVisitorReportFragment target = this.target;
        // A second unbind throws instead of passing silently. target is cleared first so the
        // fragment is no longer held after this call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fragment's view fields stay null until a new binding is made, so fragment code must
        // not touch them after unbind.
        target.aetInputName = null;
        target.aetCardNum = null;
        target.aetPhoneNum = null;
        target.aetTemperature = null;
        target.aivNucleicAcid = null;
        target.aivHealthCode = null;
        target.aivTripCode = null;

        // Listeners are removed before the references are dropped so the views no longer call back
        // into the fragment.
        nucleicAcidView.setOnClickListener(null);
        nucleicAcidView = null;
        healthCodeView.setOnClickListener(null);
        healthCodeView = null;
        tripCodeView.setOnClickListener(null);
        tripCodeView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
