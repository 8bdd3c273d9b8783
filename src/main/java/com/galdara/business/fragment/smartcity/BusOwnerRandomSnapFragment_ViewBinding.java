/*
 * Connects the fragment's eleven view fields to views found by id in the given root view. Taps on
 * four rows and the report button are routed to target.onClick through debouncing listeners. The
 * constructor has to run before the fragment touches any bound field. unbind nulls those fields
 * and detaches the listeners, and calling it a second time throws because target is already null.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class BusOwnerRandomSnapFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, which sets it to null and makes any further unbind fail.
     */
    private BusOwnerRandomSnapFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View ctLayoutOneView;
    private View ctLayoutThreeView;
    private View clReportTimeView;
    private View clLocationView;
    private View btnReportView;

    @UiThread
    public BusOwnerRandomSnapFragment_ViewBinding(BusOwnerRandomSnapFragment target, View source) {
        this.target = target;

        // Each lookup requires a view with that id and type in source; the string names the field
        // in the failure message.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
        target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
        target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.etDetailAddress, "field 'etDetailAddress'", EditText.class);
        target.etReportCon = Utils.findRequiredViewAsType(source, R.id.etReportCon, "field 'etReportCon'", EditText.class);
        target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rvSelectImg, "field 'rvSelectImg'", RecyclerView.class);
        target.etPart = Utils.findRequiredViewAsType(source, R.id.etPart, "field 'etPart'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
        target.tvConNum = Utils.findRequiredViewAsType(source, R.id.tvConNum, "field 'tvConNum'", TextView.class);

        View view;
        // The five click bindings repeat one pattern: find the required view, remember it, and set
        // a debouncing listener that forwards to onClick.
        view = Utils.findRequiredView(source, R.id.ctLayoutOne, "method 'onClick'");
        ctLayoutOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctLayoutThree, "method 'onClick'");
        ctLayoutThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.clReportTime, "method 'onClick'");
        clReportTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.clLocation, "method 'onClick'");
        clLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnReport, "method 'onClick'");
        btnReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BusOwnerRandomSnapFragment target = this.target;
        // This check stops a double unbind from clearing fields on a fragment that has already
        // been released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.tvClassify = null;
        target.tvLevel = null;
        target.tvTime = null;
        target.tvAddress = null;
        target.etDetailAddress = null;
        target.etReportCon = null;
        target.rvSelectImg = null;
        target.etPart = null;
        target.etPhone = null;
        target.tvConNum = null;

        // Listeners are removed before the references are dropped so that the views no longer
        // point back at the fragment.
        ctLayoutOneView.setOnClickListener(null);
        ctLayoutOneView = null;
        ctLayoutThreeView.setOnClickListener(null);
        ctLayoutThreeView = null;
        clReportTimeView.setOnClickListener(null);
        clReportTimeView = null;
        clLocationView.setOnClickListener(null);
        clLocationView = null;
        btnReportView.setOnClickListener(null);
        btnReportView = null;
    }
}
