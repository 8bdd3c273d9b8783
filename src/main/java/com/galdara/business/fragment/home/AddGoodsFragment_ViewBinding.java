/*
 * Connects AddGoodsFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's field, and it hooks four clickable views to the fragment's
 * onClick through debounced listeners. unbind reverses all of this by clearing the fragment's
 * fields and detaching the listeners. It can run only once, because it nulls target, and a second
 * call throws.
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

public class AddGoodsFragment_ViewBinding implements Unbinder {
  private AddGoodsFragment target;

  /**
   * Kept so unbind can remove the listener from the exact view it was set on.
   */
  private View viewCtLayoutOne;

  private View viewCtlDisplayLocation;

  private View viewBtnRelease;

  private View viewCtlGoodsDescription;

  @UiThread
  public AddGoodsFragment_ViewBinding(final AddGoodsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn. Its reference is also copied into a field for
    // unbind.
    View view;
    // A required lookup, so a missing id or a view of the wrong type fails here rather than later
    // in the fragment.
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
    view = Utils.findRequiredView(source, R.id.ctLayoutOne, "method 'onClick'");
    viewCtLayoutOne = view;
    // The debouncing listener drops rapid repeat taps, which for example keeps a quick double tap
    // from opening the category dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlDisplayLocation, "method 'onClick'");
    viewCtlDisplayLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRelease, "method 'onClick'");
    viewBtnRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlGoodsDescription, "method 'onClick'");
    viewCtlGoodsDescription = view;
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
    AddGoodsFragment target = this.target;
    // target is nulled below, so this guard turns a repeated unbind into an explicit error.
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

    // Detaching the listeners stops them from holding the fragment after unbinding.
    viewCtLayoutOne.setOnClickListener(null);
    viewCtLayoutOne = null;
    viewCtlDisplayLocation.setOnClickListener(null);
    viewCtlDisplayLocation = null;
    viewBtnRelease.setOnClickListener(null);
    viewBtnRelease = null;
    viewCtlGoodsDescription.setOnClickListener(null);
    viewCtlGoodsDescription = null;
  }
}
