/*
 * Binds ICityNewsDetailActivity's annotated fields and click handler. The constructor finds the
 * list and like views in the source view and assigns them to the activity, and it routes clicks on
 * both the like and the comment view to onViewClicked through DebouncingOnClickListener. unbind
 * reverses this exactly once, clearing the fields and the listeners.
 */
package com.galdara.business.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ICityNewsDetailActivity_ViewBinding implements Unbinder {
  private ICityNewsDetailActivity target;

  private View praiseView;

  private View commentView;

  @UiThread
  public ICityNewsDetailActivity_ViewBinding(final ICityNewsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.aivPraise, "field 'aivPraise' and method 'onViewClicked'");
    target.aivPraise = Utils.castView(view, R.id.aivPraise, "field 'aivPraise'", AppCompatImageView.class);
    praiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtvComment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ICityNewsDetailActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.aivPraise = null;

    praiseView.setOnClickListener(null);
    praiseView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
