/*
 * Binds the complaint form's five fields and its submit button to the inflated layout. The
 * button's clicks are routed to onViewClick. The button is also kept in viewSubmit so that unbind
 * can detach its listener. unbind clears every bound field and the target, and calling it again
 * throws IllegalStateException.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class TradeComplaintFragment_ViewBinding implements Unbinder {
  private TradeComplaintFragment target;

  private View viewSubmit;

  @UiThread
  public TradeComplaintFragment_ViewBinding(final TradeComplaintFragment target, View source) {
    this.target = target;

    View view;
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The button is looked up once as a plain View so the same reference serves the field cast,
    // the listener and viewSubmit.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    // The debouncing listener suppresses clicks that follow in quick succession, so a fast double
    // tap does not start two submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeComplaintFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.etDesc = null;
    target.rvImg = null;
    target.etName = null;
    target.etPhone = null;
    target.btnSubmit = null;

    // Removing the listener drops the button's reference back to the fragment.
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
