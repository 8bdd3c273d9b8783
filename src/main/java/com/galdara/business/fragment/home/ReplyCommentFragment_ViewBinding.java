/*
 * Connects ReplyCommentFragment's list and refresh layout fields to their views, and routes clicks
 * on the write-comment view and the praise view to its onClick. Both click listeners are
 * debouncing listeners. unbind clears the target's fields, detaches both listeners and drops the
 * kept view references. Calling it a second time throws IllegalStateException because the target
 * is already null.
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

public class ReplyCommentFragment_ViewBinding implements Unbinder {
  private ReplyCommentFragment target;

  /**
   * Kept only so that unbind can detach the click listener from it.
   */
  private View writeCommentView;

  private View praiseView;

  @UiThread
  public ReplyCommentFragment_ViewBinding(ReplyCommentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    View view;
    // Each lookup fails if the layout has no view with the id. The message names onClick as the
    // method needing it.
    view = Utils.findRequiredView(source, R.id.tvWriteComment, "method 'onClick'");
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPraise, "method 'onClick'");
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplyCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartLayout = null;

    // Detaching the listeners stops clicks after unbinding from calling onClick on a fragment
    // whose bound views are null.
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
    praiseView.setOnClickListener(null);
    praiseView = null;
  }
}
