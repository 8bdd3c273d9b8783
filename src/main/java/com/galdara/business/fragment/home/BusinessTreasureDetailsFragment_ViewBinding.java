/*
 * Binds a fragment's comment list and praise icon from an inflated view, and sends taps on the
 * praise icon and on the comment view to the fragment's one onViewClicked handler. unbind undoes
 * all of it. The constructor runs once on the UI thread with the fragment's root view, and unbind
 * may be called only once after it.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class BusinessTreasureDetailsFragment_ViewBinding implements Unbinder {
  private BusinessTreasureDetailsFragment target;

  private View aivPraiseView;

  /**
   * The comment view has no field on the fragment, so this is the only reference unbind has for
   * removing its listener.
   */
  private View rtvCommentView;

  @UiThread
  public BusinessTreasureDetailsFragment_ViewBinding(
      final BusinessTreasureDetailsFragment target, View source) {
    this.target = target;

    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field 'rvComment'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    aivPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same handler with the tapped view, so onViewClicked must tell
        // the two apart by that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtvComment, "method 'onViewClicked'");
    rtvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessTreasureDetailsFragment target = this.target;
    // target is cleared before anything else, so a second unbind throws here instead of touching
    // views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvComment = null;
    target.aivPraise = null;

    aivPraiseView.setOnClickListener(null);
    aivPraiseView = null;
    rtvCommentView.setOnClickListener(null);
    rtvCommentView = null;
  }
}
