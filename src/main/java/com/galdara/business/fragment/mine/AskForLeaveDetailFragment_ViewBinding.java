/*
 * Butter Knife binding for AskForLeaveDetailFragment. The constructor looks up each view by id in
 * the source view, checks its type and assigns it to the matching fragment field. It also routes
 * taps on sbNoPass to the fragment's onClick through a debouncing listener. unbind nulls every
 * field and removes the listener; a second unbind throws IllegalStateException.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.galdara.business.widget.CircleTextImageView;
import com.galdara.business.widget.LeaveApprovalProgressView;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class AskForLeaveDetailFragment_ViewBinding implements Unbinder {
  private AskForLeaveDetailFragment target;

  /**
   * Kept so unbind can detach the click listener after the fragment field has been cleared.
   */
  private View sbNoPassView;

  @UiThread
  public AskForLeaveDetailFragment_ViewBinding(final AskForLeaveDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civAvatar, "field 'civAvatar'", CircleTextImageView.class);
    target.atvApproval = Utils.findRequiredViewAsType(source, R.id.atvApproval, "field 'atvApproval'", AppCompatTextView.class);
    target.atvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.atvApprovalStatus, "field 'atvApprovalStatus'", AppCompatTextView.class);
    target.atvAskForLeave = Utils.findRequiredViewAsType(source, R.id.atvAskForLeave, "field 'atvAskForLeave'", AppCompatTextView.class);
    target.atvStartTime = Utils.findRequiredViewAsType(source, R.id.atvStartTime, "field 'atvStartTime'", AppCompatTextView.class);
    target.atvEndTime = Utils.findRequiredViewAsType(source, R.id.atvEndTime, "field 'atvEndTime'", AppCompatTextView.class);
    target.atvAskForLeaveDuration = Utils.findRequiredViewAsType(source, R.id.atvAskForLeaveDuration, "field 'atvAskForLeaveDuration'", AppCompatTextView.class);
    target.atvReason = Utils.findRequiredViewAsType(source, R.id.atvReason, "field 'atvReason'", AppCompatTextView.class);
    target.atvApprovalRemarks = Utils.findRequiredViewAsType(source, R.id.atvApprovalRemarks, "field 'atvApprovalRemarks'", AppCompatTextView.class);
    // Looked up once as a plain View because the same view serves both the sbModify field and the
    // onClick handler, then cast separately.
    view = Utils.findRequiredView(source, R.id.sbNoPass, "field 'sbModify' and method 'onClick'");
    target.sbModify = Utils.castView(view, R.id.sbNoPass, "field 'sbModify'", SuperButton.class);
    sbNoPassView = view;
    // The debouncing listener ignores repeat taps until it resets, so a quick double tap does not
    // open the submit page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.progressView = Utils.findRequiredViewAsType(source, R.id.leave_approval_progress_view, "field 'progressView'", LeaveApprovalProgressView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskForLeaveDetailFragment target = this.target;
    // target is cleared before the fields, which is what makes a repeated unbind fail here.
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
    target.atvApprovalRemarks = null;
    target.sbModify = null;
    target.progressView = null;

    // Removing the listener drops the view's reference back to the fragment through the click
    // lambda.
    sbNoPassView.setOnClickListener(null);
    sbNoPassView = null;
  }
}
