/*
 * Binds eleven views of ReviseGoodsFragment's layout onto its fields and sends clicks on four
 * views to its onClick, the same four ids that onClick switches on. The constructor resolves every
 * view from the source view and fails at once on a missing id or a wrong type. unbind clears the
 * fields and listeners, and it may be called once per binding.
 */
package com.galdara.business.fragment.home;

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

public class ReviseGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the binding is already spent.
   */
  private ReviseGoodsFragment target;

  /**
   * Kept only so unbind can detach the listeners; none of these four views is a fragment field.
   */
  private View viewLayoutOne;

  private View viewGoodsDescription;

  private View viewRelease;

  private View viewDisplayLocation;

  @UiThread
  public ReviseGoodsFragment_ViewBinding(final ReviseGoodsFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class throws during construction, with the quoted field
    // name in the message.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rvSelectImg, "field 'rvSelectImg'", RecyclerView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
    target.etGoodsFormat = Utils.findRequiredViewAsType(source, R.id.etGoodsFormat, "field 'etGoodsFormat'", EditText.class);
    target.tvDistributionWaySelect = Utils.findRequiredViewAsType(source, R.id.tvDistributionWaySelect, "field 'tvDistributionWaySelect'", TextView.class);
    target.tvReportCon = Utils.findRequiredViewAsType(source, R.id.tvReportCon, "field 'tvReportCon'", TextView.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.etGoodsPrice, "field 'etGoodsPrice'", EditText.class);
    target.tvGoodsPriceCurrent = Utils.findRequiredViewAsType(source, R.id.tvGoodsPriceCurrent, "field 'tvGoodsPriceCurrent'", TextView.class);
    target.etGoodsPriceCurrent = Utils.findRequiredViewAsType(source, R.id.etGoodsPriceCurrent, "field 'etGoodsPriceCurrent'", EditText.class);
    target.tvDisplayLocation = Utils.findRequiredViewAsType(source, R.id.tvDisplayLocation, "field 'tvDisplayLocation'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
    // Click ids are looked up as plain views because the fragment holds no field for them.
    view = Utils.findRequiredView(source, R.id.ctLayoutOne, "method 'onClick'");
    viewLayoutOne = view;
    // Each debounced listener forwards to the one onClick; that method throws on an id it does not
    // know, so the ids registered here and its cases have to stay in step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlDisplayLocation, "method 'onClick'");
    viewDisplayLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRelease, "method 'onClick'");
    viewRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlGoodsDescription, "method 'onClick'");
    viewGoodsDescription = view;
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
    ReviseGoodsFragment target = this.target;
    // Calling unbind twice throws instead of dereferencing listener views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTitle = null;
    target.rvSelectImg = null;
    target.tvClassify = null;
    target.etGoodsFormat = null;
    target.tvDistributionWaySelect = null;
    target.tvReportCon = null;
    target.etGoodsPrice = null;
    target.tvGoodsPriceCurrent = null;
    target.etGoodsPriceCurrent = null;
    target.tvDisplayLocation = null;
    target.etKeyword = null;

    // The listeners are detached before the references are dropped, so the views no longer hold
    // the fragment through the anonymous listeners.
    viewLayoutOne.setOnClickListener(null);
    viewLayoutOne = null;
    viewDisplayLocation.setOnClickListener(null);
    viewDisplayLocation = null;
    viewRelease.setOnClickListener(null);
    viewRelease = null;
    viewGoodsDescription.setOnClickListener(null);
    viewGoodsDescription = null;
  }
}
