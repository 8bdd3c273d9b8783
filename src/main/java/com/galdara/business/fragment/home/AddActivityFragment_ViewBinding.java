/*
 * Connects AddActivityFragment's view fields and click handler to its inflated layout. The
 * constructor finds each required view in source, stores it in the fragment's field, and routes
 * clicks from four views to target.onClick. unbind reverses all of this and may run once per
 * binding.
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

public class AddActivityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null is how a second unbind is detected.
   */
  private AddActivityFragment target;

  /**
   * These four view references are kept so unbind can detach their click listeners.
   */
  private View activityConView;

  private View activityEndTimeView;

  private View activityTimeView;

  private View submitView;

  @UiThread
  public AddActivityFragment_ViewBinding(final AddActivityFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or has another type. The quoted text
    // names the field in that error.
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.etActivityName, "field 'etActivityName'", EditText.class);
    target.rvActivityImage = Utils.findRequiredViewAsType(source, R.id.rvActivityImage, "field 'rvActivityImage'", RecyclerView.class);
    target.etActivitySimpleIntroduce = Utils.findRequiredViewAsType(source, R.id.etActivitySimpleIntroduce, "field 'etActivitySimpleIntroduce'", EditText.class);
    target.tvSelectActivityTime = Utils.findRequiredViewAsType(source, R.id.tvSelectActivityTime, "field 'tvSelectActivityTime'", TextView.class);
    target.tvSelectActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tvSelectActivityEndTime, "field 'tvSelectActivityEndTime'", TextView.class);
    target.etActivityLocation = Utils.findRequiredViewAsType(source, R.id.etActivityLocation, "field 'etActivityLocation'", EditText.class);
    // tvActivityCon is both a bound field and a click source, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tvActivityCon, "field 'tvActivityCon' and method 'onClick'");
    target.tvActivityCon = Utils.castView(view, R.id.tvActivityCon, "field 'tvActivityCon'", TextView.class);
    activityConView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread runs again,
    // so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining three views are click sources only and set no fragment field.
    view = Utils.findRequiredView(source, R.id.clActivityTime, "method 'onClick'");
    activityTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlActivityEndTime, "method 'onClick'");
    activityEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    submitView = view;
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
    AddActivityFragment target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views from a destroyed layout.
    target.etActivityName = null;
    target.rvActivityImage = null;
    target.etActivitySimpleIntroduce = null;
    target.tvSelectActivityTime = null;
    target.tvSelectActivityEndTime = null;
    target.etActivityLocation = null;
    target.tvActivityCon = null;

    // Removing the listeners drops each view's reference back to the fragment.
    activityConView.setOnClickListener(null);
    activityConView = null;
    activityTimeView.setOnClickListener(null);
    activityTimeView = null;
    activityEndTimeView.setOnClickListener(null);
    activityEndTimeView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
