/*
 * On construction it looks up the fragment's three views by id and stores them in its fields;
 * unbind sets those fields back to null. findRequiredViewAsType fails if a view is missing or has
 * another type.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class QuestioningFragment_ViewBinding implements Unbinder {
  private QuestioningFragment target;

  @UiThread
  public QuestioningFragment_ViewBinding(QuestioningFragment target, View source) {
    this.target = target;

    target.etReportCon = Utils.findRequiredViewAsType(source, R.id.etReportCon, "field 'etReportCon'", EditText.class);
    target.tvConNum = Utils.findRequiredViewAsType(source, R.id.tvConNum, "field 'tvConNum'", TextView.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rvSelectImg, "field 'rvSelectImg'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestioningFragment target = this.target;
    // Unbinding works only once: the first call nulls target, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportCon = null;
    target.tvConNum = null;
    target.rvSelectImg = null;
  }
}
