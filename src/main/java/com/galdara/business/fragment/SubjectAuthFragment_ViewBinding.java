/*
 * Connects SubjectAuthFragment to its layout. It looks up the status image and text into the
 * fragment's fields and puts debouncing click listeners on btnHelp and btnLogout, both of which
 * forward to the fragment's onClick. The button views are kept in fields so unbind can detach the
 * listeners and drop every reference it set.
 */
package com.galdara.business.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class SubjectAuthFragment_ViewBinding implements Unbinder {
  private SubjectAuthFragment target;

  private View btnHelpView;

  private View btnLogoutView;

  @UiThread
  public SubjectAuthFragment_ViewBinding(final SubjectAuthFragment target, View source) {
    this.target = target;

    View view;
    target.ivAuthState = Utils.findRequiredViewAsType(source, R.id.ivAuthState, "field 'ivAuthState'", ImageView.class);
    target.tvAutoState = Utils.findRequiredViewAsType(source, R.id.tvAutoState, "field 'tvAutoState'", TextView.class);
    // btnHelp is required even though onClick ignores it, so a layout without that id makes this
    // constructor throw.
    view = Utils.findRequiredView(source, R.id.btnHelp, "method 'onClick'");
    btnHelpView = view;
    // DebouncingOnClickListener ignores a click that follows right after one it has just
    // dispatched, then passes the clicked view to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'onClick'");
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubjectAuthFragment target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAuthState = null;
    target.tvAutoState = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into a
    // fragment whose view fields are now null.
    btnHelpView.setOnClickListener(null);
    btnHelpView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
