/*
 * Connects the fragment to its inflated layout. The constructor finds each required view, assigns
 * it to the matching fragment field, and then attaches a debounced click listener to each of the
 * five clickable views, all of which call the fragment's onClick. unbind undoes this a single time
 * by clearing the fields and detaching the listeners, and a second call throws.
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

public class ClerkRandomSnapFragment_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind; null marks the bindings as cleared.
   */
  private ClerkRandomSnapFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners after the fragment fields
   * are gone.
   */
  private View viewCtLayoutOne;

  private View viewCtLayoutThree;

  private View viewClReportTime;

  private View viewClLocation;

  private View viewBtnReport;

  @UiThread
  public ClerkRandomSnapFragment_ViewBinding(final ClerkRandomSnapFragment target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the layout or the view has the wrong type, and names the
    // field in the message.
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
    view = Utils.findRequiredView(source, R.id.ctLayoutOne, "method 'onClick'");
    viewCtLayoutOne = view;
    // The debouncing listener filters rapid repeat clicks before passing the view to the
    // fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctLayoutThree, "method 'onClick'");
    viewCtLayoutThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clReportTime, "method 'onClick'");
    viewClReportTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clLocation, "method 'onClick'");
    viewClLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnReport, "method 'onClick'");
    viewBtnReport = view;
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
    ClerkRandomSnapFragment target = this.target;
    // Guards against a second unbind; the target is nulled before the fields are cleared.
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

    // Detaching each listener drops its reference to the fragment, so the views no longer route
    // clicks to it.
    viewCtLayoutOne.setOnClickListener(null);
    viewCtLayoutOne = null;
    viewCtLayoutThree.setOnClickListener(null);
    viewCtLayoutThree = null;
    viewClReportTime.setOnClickListener(null);
    viewClReportTime = null;
    viewClLocation.setOnClickListener(null);
    viewClLocation = null;
    viewBtnReport.setOnClickListener(null);
    viewBtnReport = null;
  }
}
