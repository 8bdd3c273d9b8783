/*
 * Binds the fragment's recyclerView and smartLayout fields and the write-comment click to views
 * found in the given root. unbind later clears the fields and that listener again.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class ReplyShopCommentFragment_ViewBinding implements Unbinder {
  private ReplyShopCommentFragment target;

  private View writeCommentView;

  @UiThread
  public ReplyShopCommentFragment_ViewBinding(final ReplyShopCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    // The clicked view is kept in a field so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tvWriteComment, "method 'onClick'");
    writeCommentView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps opens the dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyShopCommentFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;

    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
  }
}
