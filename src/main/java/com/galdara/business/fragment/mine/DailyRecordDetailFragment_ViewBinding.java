/*
 * Binds the three text views and the image view of DailyRecordDetailFragment from its root view,
 * and routes image clicks to the fragment's onClick through a debouncing listener. unbind clears
 * those fields and the listener. It may run only once; a second call throws IllegalStateException.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class DailyRecordDetailFragment_ViewBinding implements Unbinder {
  private DailyRecordDetailFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View aivDailyRecordView;

  @UiThread
  public DailyRecordDetailFragment_ViewBinding(final DailyRecordDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.atvWorkContent = Utils.findRequiredViewAsType(source, R.id.atvWorkContent, "field \'atvWorkContent\'", AppCompatTextView.class);
    target.atvWorkSummary = Utils.findRequiredViewAsType(source, R.id.atvWorkSummary, "field \'atvWorkSummary\'", AppCompatTextView.class);
    target.atvWorkPlan = Utils.findRequiredViewAsType(source, R.id.atvWorkPlan, "field \'atvWorkPlan\'", AppCompatTextView.class);
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.aivDailyRecord, "field \'aivDailyRecord\' and method \'onClick\'");
    target.aivDailyRecord = Utils.castView(view, R.id.aivDailyRecord, "field \'aivDailyRecord\'", AppCompatImageView.class);
    aivDailyRecordView = view;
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
    DailyRecordDetailFragment target = this.target;
    // Clearing target first marks the binding as released, which is what the check above relies
    // on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvWorkContent = null;
    target.atvWorkSummary = null;
    target.atvWorkPlan = null;
    target.aivDailyRecord = null;

    aivDailyRecordView.setOnClickListener(null);
    aivDailyRecordView = null;
  }
}
