/*
 * Binds the view with id rvSelectVisitors to the fragment's recyclerView at construction, failing
 * if it is absent or of another type. unbind clears the field and throws if called a second time.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class SelectVisitorsFragment_ViewBinding implements Unbinder {
  private SelectVisitorsFragment target;

  @UiThread
  public SelectVisitorsFragment_ViewBinding(SelectVisitorsFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvSelectVisitors, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVisitorsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the field is cleared, so a repeated unbind hits the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
