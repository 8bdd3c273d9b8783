/*
 * Binds the views of ReviseActiveFragment's layout onto its fields and sends clicks on five views
 * to the fragment's single onClick method, then undoes both on unbind. The constructor looks up
 * each view by id in the source view and fails if any is missing or has the wrong type. It keeps
 * each clickable view in a field of its own so that unbind can remove that view's listener later.
 * unbind may run once per binding; clearing target is what marks the binding as spent.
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

public class ReviseActiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ReviseActiveFragment target;

  /**
   * Each of these View fields holds a clickable view only so unbind can detach its listener; of
   * the five, only tvActivityCon is also a fragment field.
   */
  private View viewActivityCon;

  private View viewAddActivityDetail;

  private View viewActivityTime;

  private View viewActivityEndTime;

  private View viewSubmit;

  @UiThread
  public ReviseActiveFragment_ViewBinding(final ReviseActiveFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another type throws here, and the quoted
    // text names the field or method for the error message.
    target.etActivityName = Utils.findRequiredViewAsType(source, R.id.etActivityName, "field 'etActivityName'", EditText.class);
    target.rvActivityImage = Utils.findRequiredViewAsType(source, R.id.rvActivityImage, "field 'rvActivityImage'", RecyclerView.class);
    target.etActivitySimpleIntroduce = Utils.findRequiredViewAsType(source, R.id.etActivitySimpleIntroduce, "field 'etActivitySimpleIntroduce'", EditText.class);
    target.tvSelectActivityTime = Utils.findRequiredViewAsType(source, R.id.tvSelectActivityTime, "field 'tvSelectActivityTime'", TextView.class);
    target.tvSelectActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tvSelectActivityEndTime, "field 'tvSelectActivityEndTime'", TextView.class);
    target.etActivityLocation = Utils.findRequiredViewAsType(source, R.id.etActivityLocation, "field 'etActivityLocation'", EditText.class);
    // tvActivityCon is fetched once as a plain View, so the same instance serves both as the
    // fragment field (after the cast to TextView) and as a click source.
    view = Utils.findRequiredView(source, R.id.tvActivityCon, "field 'tvActivityCon' and method 'onClick'");
    target.tvActivityCon = Utils.castView(view, R.id.tvActivityCon, "field 'tvActivityCon'", TextView.class);
    viewActivityCon = view;
    // DebouncingOnClickListener drops a click that comes in while an earlier one is still being
    // handled, so a rapid double tap reaches onClick once; every listener forwards to the same
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining clickable views are not stored on the fragment, only kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.ivAddActivityDetail, "method 'onClick'");
    viewAddActivityDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clActivityTime, "method 'onClick'");
    viewActivityTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlActivityEndTime, "method 'onClick'");
    viewActivityEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onClick'");
    viewSubmit = view;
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
    ReviseActiveFragment target = this.target;
    // A second unbind fails fast instead of touching references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etActivityName = null;
    target.rvActivityImage = null;
    target.etActivitySimpleIntroduce = null;
    target.tvSelectActivityTime = null;
    target.tvSelectActivityEndTime = null;
    target.etActivityLocation = null;
    target.tvActivityCon = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // fragment through the anonymous listener classes.
    viewActivityCon.setOnClickListener(null);
    viewActivityCon = null;
    viewAddActivityDetail.setOnClickListener(null);
    viewAddActivityDetail = null;
    viewActivityTime.setOnClickListener(null);
    viewActivityTime = null;
    viewActivityEndTime.setOnClickListener(null);
    viewActivityEndTime = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
