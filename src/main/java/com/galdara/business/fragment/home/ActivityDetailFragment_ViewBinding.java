/*
 * Binds the six views ActivityDetailFragment uses: cover image, three text lines, introduction and
 * WebView. Each is looked up by id in the inflated root, and unbind clears them all. Every lookup
 * fails with an error naming the field if its id is missing or the view has a different type.
 * Layout ids and field types must therefore stay in step. A binding can be cleared only once.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ActivityDetailFragment_ViewBinding implements Unbinder {
  private ActivityDetailFragment target;

  @UiThread
  public ActivityDetailFragment_ViewBinding(ActivityDetailFragment target, View source) {
    this.target = target;

    target.ivActivityImage = Utils.findRequiredViewAsType(source, R.id.ivActivityImage, "field 'ivActivityImage'", AppCompatImageView.class);
    // tvActivityTime is bound as a plain TextView, while the other text fields require
    // AppCompatTextView. The layout view only has to be assignable to the class given here.
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tvActivityTime, "field 'tvActivityTime'", TextView.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tvActivityName, "field 'tvActivityName'", AppCompatTextView.class);
    target.tvActivityCreateTime = Utils.findRequiredViewAsType(source, R.id.tvActivityCreateTime, "field 'tvActivityCreateTime'", AppCompatTextView.class);
    target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tvIntroduction, "field 'tvIntroduction'", AppCompatTextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDetailFragment target = this.target;
    // target is nulled right after this check, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActivityImage = null;
    target.tvActivityTime = null;
    target.tvActivityName = null;
    target.tvActivityCreateTime = null;
    target.tvIntroduction = null;
    // Clearing the WebView and the other views lets the fragment outlive its view hierarchy
    // without holding the old views.
    target.webView = null;
  }
}
