/*
 * Binds AddResumptionApplicationFragment's view fields from the inflated layout and routes clicks
 * on the two image views and the person row to onViewClick through debouncing listeners. The
 * constructor looks up each view and fails if a required one is missing. unbind clears the fields
 * and listeners so the views no longer call into the fragment, and it may run only once.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class AddResumptionApplicationFragment_ViewBinding implements Unbinder {
  private AddResumptionApplicationFragment target;

  /**
   * The three click views are kept only so unbind can remove their listeners.
   */
  private View healthCodeClickView;

  private View tripCodeClickView;

  private View selectPersonClickView;

  @UiThread
  public AddResumptionApplicationFragment_ViewBinding(AddResumptionApplicationFragment target,
      View source) {
    this.target = target;

    target.atvSelectPerson = Utils.findRequiredViewAsType(source, R.id.atvSelectPerson, "field 'atvSelectPerson'", AppCompatTextView.class);
    target.atvPost = Utils.findRequiredViewAsType(source, R.id.atvPost, "field 'atvPost'", AppCompatTextView.class);
    target.atvDepartment = Utils.findRequiredViewAsType(source, R.id.atvDepartment, "field 'atvDepartment'", AppCompatTextView.class);
    target.aetCommunity = Utils.findRequiredViewAsType(source, R.id.aetCommunity, "field 'aetCommunity'", AppCompatEditText.class);
    target.aetTemperature = Utils.findRequiredViewAsType(source, R.id.aetTemperature, "field 'aetTemperature'", AppCompatEditText.class);
    View view;
    // Looked up once as a plain View and then cast, so the same view serves as both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.aivHealthCode, "field 'aivHealthCode' and method 'onViewClick'");
    target.aivHealthCode = Utils.castView(view, R.id.aivHealthCode, "field 'aivHealthCode'", AppCompatImageView.class);
    healthCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivTripCode, "field 'aivTripCode' and method 'onViewClick'");
    target.aivTripCode = Utils.castView(view, R.id.aivTripCode, "field 'aivTripCode'", AppCompatImageView.class);
    tripCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    // The person row has no field on the fragment; only its listener is kept.
    view = Utils.findRequiredView(source, R.id.rlSelectPerson, "method 'onViewClick'");
    selectPersonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddResumptionApplicationFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvSelectPerson = null;
    target.atvPost = null;
    target.atvDepartment = null;
    target.aetCommunity = null;
    target.aetTemperature = null;
    target.aivHealthCode = null;
    target.aivTripCode = null;

    // Removing the listeners drops the views' references to the fragment through the anonymous
    // click listeners.
    healthCodeClickView.setOnClickListener(null);
    healthCodeClickView = null;
    tripCodeClickView.setOnClickListener(null);
    tripCodeClickView = null;
    selectPersonClickView.setOnClickListener(null);
    selectPersonClickView = null;
  }
}
