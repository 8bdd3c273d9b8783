/*
 * Binds SubmitLeaveFragment's form views by resource id and sends clicks on the start-date,
 * end-date, type, approver and submit views to its one onClick method, which tells them apart by
 * view id. Each click goes through a DebouncingOnClickListener, which drops a repeat click
 * arriving before the earlier one has been handled. unbind clears the fields and removes every
 * listener, so the views stop calling into the fragment.
 */
package com.galdara.business.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class SubmitLeaveFragment_ViewBinding implements Unbinder {

    private SubmitLeaveFragment target;

    /**
     * The clickable views are kept so that unbind can remove their listeners.
     */
    private View viewLeaveStartTime;

    private View viewLeaveEndTime;

    private View viewLeaveType;

    private View viewSelectApprovalPerson;

    private View viewSubmitApply;

    @UiThread
    public SubmitLeaveFragment_ViewBinding(final SubmitLeaveFragment target, View source) {
        this.target = target;

        View view;
        // These lookups are required: a layout missing any of these ids makes construction throw,
        // with a message naming the field.
        target.atvLeaveStartTime = Utils.findRequiredViewAsType(source, R.id.atvLeaveStartTime, "field 'atvLeaveStartTime'", AppCompatTextView.class);
        target.atvLeaveEndTime = Utils.findRequiredViewAsType(source, R.id.atvLeaveEndTime, "field 'atvLeaveEndTime'", AppCompatTextView.class);
        target.atvLeaveType = Utils.findRequiredViewAsType(source, R.id.atvLeaveType, "field 'atvLeaveType'", AppCompatTextView.class);
        target.mSelectApprovalPersonContent = Utils.findRequiredViewAsType(source, R.id.tv_select_approval_person_content, "field 'mSelectApprovalPersonContent'", TextView.class);
        target.atvLeaveDuration = Utils.findRequiredViewAsType(source, R.id.atvLeaveDuration, "field 'atvLeaveDuration'", AppCompatTextView.class);
        target.aetInputApprovalIdea = Utils.findRequiredViewAsType(source, R.id.aetInputApprovalIdea, "field 'aetInputApprovalIdea'", AppCompatEditText.class);
        // Each clickable view gets its own listener, and every listener forwards to the same
        // onClick.
        view = Utils.findRequiredView(source, R.id.ctlLeaveStartTime, "method 'onClick'");
        viewLeaveStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is a final parameter so the anonymous listeners can capture it.
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ctlLeaveEndTime, "method 'onClick'");
        viewLeaveEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.ctlLeaveType, "method 'onClick'");
        viewLeaveType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.con_select_approval_person, "method 'onClick'");
        viewSelectApprovalPerson = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnSubmitApply, "method 'onClick'");
        viewSubmitApply = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }


    @Override
    @CallSuper
    public void unbind() {
        SubmitLeaveFragment target = this.target;

        // unbind may run only once. A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvLeaveStartTime = null;

        target.atvLeaveEndTime = null;

        target.atvLeaveType = null;

        target.mSelectApprovalPersonContent = null;

        target.atvLeaveDuration = null;

        target.aetInputApprovalIdea = null;


        // Each listener is removed before its view reference is dropped, so a view that outlives
        // the fragment no longer forwards clicks to it.
        viewLeaveStartTime.setOnClickListener(null);

        viewLeaveStartTime = null;

        viewLeaveEndTime.setOnClickListener(null);

        viewLeaveEndTime = null;

        viewLeaveType.setOnClickListener(null);

        viewLeaveType = null;

        viewSelectApprovalPerson.setOnClickListener(null);

        viewSelectApprovalPerson = null;

        viewSubmitApply.setOnClickListener(null);

        viewSubmitApply = null;


    }

}
