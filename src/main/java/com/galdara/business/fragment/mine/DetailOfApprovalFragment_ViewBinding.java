/*
 * Binds DetailOfApprovalFragment's name, sex, ID card and button-container views from its root
 * view. Clicks on both approval buttons go to the fragment's onClick through debouncing listeners.
 * The buttons are not stored in the fragment; their views are kept here only so that unbind can
 * detach the listeners. unbind nulls the fragment's fields, removes both listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class DetailOfApprovalFragment_ViewBinding implements Unbinder {
  private DetailOfApprovalFragment target;

  private View sbPassView;

  private View sbNoPassView;

  @UiThread
  public DetailOfApprovalFragment_ViewBinding(final DetailOfApprovalFragment target,
      View source) {
    this.target = target;

    View view;
    target.atvName = Utils.findRequiredViewAsType(source, R.id.atvName, "field \'atvName\'", AppCompatTextView.class);
    target.atvSex = Utils.findRequiredViewAsType(source, R.id.atvSex, "field \'atvSex\'", AppCompatTextView.class);
    target.aivIDCard = Utils.findRequiredViewAsType(source, R.id.aivIDCard, "field \'aivIDCard\'", AppCompatImageView.class);
    target.ctlPass = Utils.findRequiredViewAsType(source, R.id.ctlPass, "field \'ctlPass\'", ConstraintLayout.class);
    // The pass button is looked up only for its click; a missing id throws when the binding is
    // made.
    view = Utils.findRequiredView(source, R.id.sbPass, "method \'onClick\'");
    sbPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbNoPass, "method \'onClick\'");
    sbNoPassView = view;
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
    DetailOfApprovalFragment target = this.target;
    // A second unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvName = null;
    target.atvSex = null;
    target.aivIDCard = null;
    target.ctlPass = null;

    sbPassView.setOnClickListener(null);
    sbPassView = null;
    sbNoPassView.setOnClickListener(null);
    sbNoPassView = null;
  }
}
