/*
 * Binds LeaveApprovalFragment's views from an inflated layout and later undoes that binding. The
 * constructor looks up each required view by id and assigns it to the matching fragment field. It
 * also routes clicks on the pass and reject buttons to the fragment's onClick through debouncing
 * listeners. unbind clears those fields and listeners and can succeed only once per binding.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.galdara.business.widget.CircleTextImageView;

public class LeaveApprovalFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; it is set to null there, which marks the binding as cleared.
   */
  private LeaveApprovalFragment target;

  /**
   * The pass and reject buttons are kept so that unbind can remove their listeners.
   */
  private View passView;

  private View noPassView;

  @UiThread
  public LeaveApprovalFragment_ViewBinding(LeaveApprovalFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted name appears in that error.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleTextImageView.class);
    target.atvApproval = Utils.findRequiredViewAsType(source, R.id.atvApproval, "field 'atvApproval'", AppCompatTextView.class);
    target.atvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.atvApprovalStatus, "field 'atvApprovalStatus'", AppCompatTextView.class);
    target.atvAskForLeave = Utils.findRequiredViewAsType(source, R.id.atvAskForLeave, "field 'atvAskForLeave'", AppCompatTextView.class);
    target.atvStartTime = Utils.findRequiredViewAsType(source, R.id.atvStartTime, "field 'atvStartTime'", AppCompatTextView.class);
    target.atvEndTime = Utils.findRequiredViewAsType(source, R.id.atvEndTime, "field 'atvEndTime'", AppCompatTextView.class);
    target.atvAskForLeaveDuration = Utils.findRequiredViewAsType(source, R.id.atvAskForLeaveDuration, "field 'atvAskForLeaveDuration'", AppCompatTextView.class);
    target.atvReason = Utils.findRequiredViewAsType(source, R.id.atvReason, "field 'atvReason'", AppCompatTextView.class);
    target.aetInputApprovalIdea = Utils.findRequiredViewAsType(source, R.id.aetInputApprovalIdea, "field 'aetInputApprovalIdea'", AppCompatEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sbPass, "method 'onClick'");
    passView = view;
    // The debouncing listener ignores clicks that follow too closely on a previous one, which
    // guards against a double tap sending two approval requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbNoPass, "method 'onClick'");
    noPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaveApprovalFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.atvApproval = null;
    target.atvApprovalStatus = null;
    target.atvAskForLeave = null;
    target.atvStartTime = null;
    target.atvEndTime = null;
    target.atvAskForLeaveDuration = null;
    target.atvReason = null;
    target.aetInputApprovalIdea = null;

    // Removing the listeners drops the anonymous classes' references to the fragment.
    passView.setOnClickListener(null);
    passView = null;
    noPassView.setOnClickListener(null);
    noPassView = null;
  }
}
