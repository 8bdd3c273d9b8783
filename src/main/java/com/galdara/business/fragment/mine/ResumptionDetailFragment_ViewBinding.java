/*
 * Links ResumptionDetailFragment's ten view fields to views found by id under the given root.
 * Clicks on the pass and reject buttons go to the fragment's onClick through a debouncing
 * listener. The two clickable views are also kept in this class's own fields, so unbind can remove
 * their listeners after the fragment's references are nulled; unbind may run only once.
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
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class ResumptionDetailFragment_ViewBinding implements Unbinder {
  private ResumptionDetailFragment target;

  /**
   * Kept apart from the fragment's fields so unbind can still reach these views after nulling
   * target's references.
   */
  private View sbPassView;
  private View sbNoPassView;

  @UiThread
  public ResumptionDetailFragment_ViewBinding(final ResumptionDetailFragment target,
                                              View source) {
    this.target = target;

    target.atvSelectPerson = Utils.findRequiredViewAsType(source, R.id.atvSelectPerson, "field 'atvSelectPerson'", AppCompatTextView.class);
    target.atvPost = Utils.findRequiredViewAsType(source, R.id.atvPost, "field 'atvPost'", AppCompatTextView.class);
    target.atvCommunity = Utils.findRequiredViewAsType(source, R.id.atvCommunity, "field 'atvCommunity'", AppCompatTextView.class);
    target.aetTemperature = Utils.findRequiredViewAsType(source, R.id.aetTemperature, "field 'aetTemperature'", AppCompatTextView.class);
    target.aivHealthCode = Utils.findRequiredViewAsType(source, R.id.aivHealthCode, "field 'aivHealthCode'", AppCompatImageView.class);
    target.aivTripCode = Utils.findRequiredViewAsType(source, R.id.aivTripCode, "field 'aivTripCode'", AppCompatImageView.class);
    target.ctlProcess = Utils.findRequiredViewAsType(source, R.id.ctlProcess, "field 'ctlProcess'", ConstraintLayout.class);
    View view;
    // Looked up as a plain View first so the same reference can take the click listener and then
    // be cast for the field; the message names both the field and the method if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.sbPass, "field 'sbPass' and method 'onClick'");
    target.sbPass = Utils.castView(view, R.id.sbPass, "field 'sbPass'", SuperButton.class);
    sbPassView = view;
    // DebouncingOnClickListener drops repeat clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap sends one approval request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sbNoPass, "field 'sbNoPass' and method 'onClick'");
    target.sbNoPass = Utils.castView(view, R.id.sbNoPass, "field 'sbNoPass'", SuperButton.class);
    sbNoPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status label takes no click listener, so it is bound with the typed lookup alone.
    target.sbPassStatus = Utils.findRequiredViewAsType(source, R.id.sbPassStatus, "field 'sbPassStatus'", SuperButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumptionDetailFragment target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvSelectPerson = null;
    target.atvPost = null;
    target.atvCommunity = null;
    target.aetTemperature = null;
    target.aivHealthCode = null;
    target.aivTripCode = null;
    target.ctlProcess = null;
    target.sbPass = null;
    target.sbNoPass = null;
    target.sbPassStatus = null;

    // Removing the listeners stops these views from holding references back to the fragment.
    sbPassView.setOnClickListener(null);
    sbPassView = null;
    sbNoPassView.setOnClickListener(null);
    sbNoPassView = null;
  }
}
