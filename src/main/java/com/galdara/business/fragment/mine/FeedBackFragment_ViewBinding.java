/*
 * Binds FeedBackFragment's views from the inflated layout. The constructor looks up the text field
 * and the counter into the fragment's fields and sets a debounced click listener on the submit
 * view that calls onClick. unbind undoes this and may run only once: a second call throws because
 * target is already null.
 */
package com.galdara.business.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class FeedBackFragment_ViewBinding implements Unbinder {
  private FeedBackFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View submitView;

  @UiThread
  public FeedBackFragment_ViewBinding(FeedBackFragment target, View source) {
    this.target = target;

    target.etReportCon = Utils.findRequiredViewAsType(source, R.id.etReportCon, "field 'etReportCon'", EditText.class);
    target.tvConNum = Utils.findRequiredViewAsType(source, R.id.tvConNum, "field 'tvConNum'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sbSubmit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportCon = null;
    target.tvConNum = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
