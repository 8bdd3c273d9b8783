/*
 * Looks up the fragment's views by id inside the inflated root and assigns them to its fields. It
 * also registers click listeners on five views that all forward to the fragment's single onClick
 * switch. References to those five views are kept so that unbind can detach their listeners and
 * clear the fragment's fields. The constructor must run before the fragment touches any bound
 * field, and unbind may be called only once.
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

public class EditActivityFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, and that null marks the bindings as already cleared.
   */
  private EditActivityFragment target;

  private View tvActivityConView;

  private View addActivityDetailView;

  private View activityTimeView;

  private View activityEndTimeView;

  private View submitButtonView;

  @UiThread
  public EditActivityFragment_ViewBinding(final EditActivityFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout change fails at bind time rather than on first use.
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.etActivityName, "field 'etActivityName'", EditText.class);
    target.rvActivityImage = Utils.findRequiredViewAsType(source, R.id.rvActivityImage, "field 'rvActivityImage'", RecyclerView.class);
    target.etActivitySimpleIntroduce = Utils.findRequiredViewAsType(source, R.id.etActivitySimpleIntroduce, "field 'etActivitySimpleIntroduce'", EditText.class);
    target.tvSelectActivityTime = Utils.findRequiredViewAsType(source, R.id.tvSelectActivityTime, "field 'tvSelectActivityTime'", TextView.class);
    target.tvSelectActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tvSelectActivityEndTime, "field 'tvSelectActivityEndTime'", TextView.class);
    target.etActivityLocation = Utils.findRequiredViewAsType(source, R.id.etActivityLocation, "field 'etActivityLocation'", EditText.class);
    // tvActivityCon is both a field and a click target, so it is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tvActivityCon, "field 'tvActivityCon' and method 'onClick'");
    target.tvActivityCon = Utils.castView(view, R.id.tvActivityCon, "field 'tvActivityCon'", TextView.class);
    tvActivityConView = view;
    // The debouncing listener drops clicks that follow one another too quickly, which keeps the
    // picker or submit request from opening twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining four views are click-only. Their references are kept just so unbind can remove
    // the listeners.
    view = Utils.findRequiredView(source, R.id.ivAddActivityDetail, "method 'onClick'");
    addActivityDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clActivityTime, "method 'onClick'");
    activityTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlActivityEndTime, "method 'onClick'");
    activityEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    submitButtonView = view;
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
    EditActivityFragment target = this.target;
    // A second unbind fails here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment without references to the destroyed view hierarchy.
    target.etActivityName = null;
    target.rvActivityImage = null;
    target.etActivitySimpleIntroduce = null;
    target.tvSelectActivityTime = null;
    target.tvSelectActivityEndTime = null;
    target.etActivityLocation = null;
    target.tvActivityCon = null;

    // Each listener is removed before its view reference is dropped, so the views no longer point
    // back at the fragment through the listener.
    tvActivityConView.setOnClickListener(null);
    tvActivityConView = null;
    addActivityDetailView.setOnClickListener(null);
    addActivityDetailView = null;
    activityTimeView.setOnClickListener(null);
    activityTimeView = null;
    activityEndTimeView.setOnClickListener(null);
    activityEndTimeView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
