/*
 * Binds FilingRecordFragment's refresh layout and RecyclerView fields to views found by id under
 * the given root, and nulls them again on unbind.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class FilingRecordFragment_ViewBinding implements Unbinder {
  private FilingRecordFragment target;

  @UiThread
  public FilingRecordFragment_ViewBinding(FilingRecordFragment target, View source) {
    this.target = target;

    // Both lookups are required. A missing id or a view of the wrong class throws, with a message
    // naming the field.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilingRecordFragment target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
  }
}
