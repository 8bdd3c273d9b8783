/*
 * Connects a WorkerManagerFragment to its inflated layout. The constructor looks up four required
 * views into the fragment's fields and attaches click listeners to two more views, which forward
 * to the fragment's onClick. unbind undoes all of it, and may be called only once after
 * construction.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class WorkerManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private WorkerManagerFragment target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View rlMsgView;

  private View ivLogoView;

  @UiThread
  public WorkerManagerFragment_ViewBinding(final WorkerManagerFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.sbMsgNum = Utils.findRequiredViewAsType(source, R.id.sbMsgNum, "field 'sbMsgNum'", SuperButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlMsg, "method 'onClick'");
    rlMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both clickable views share the fragment's single onClick, which must tell them apart by
        // the clicked view's id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivLogo, "method 'onClick'");
    ivLogoView = view;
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
    WorkerManagerFragment target = this.target;
    // A second unbind call throws here instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
    target.sbMsgNum = null;
    target.tvTitle = null;

    // Removing each listener drops the anonymous class's hold on the fragment, which the view
    // would otherwise keep alive.
    rlMsgView.setOnClickListener(null);
    rlMsgView = null;
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;
  }
}
