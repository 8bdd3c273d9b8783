/*
 * Puts the two views of PersonPageStyleFragment's layout into its fields and releases them again.
 * The constructor looks each one up by id in source and fails if it is missing or of another type.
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

public class PersonPageStyleFragment_ViewBinding implements Unbinder {
  private PersonPageStyleFragment target;

  @UiThread
  public PersonPageStyleFragment_ViewBinding(PersonPageStyleFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonPageStyleFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws; the fields are nulled so the
    // fragment drops its old views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
