/*
 * Binds the WebView of the product detail fragment by resource id and clears it on unbind. A
 * missing view or wrong class fails in the constructor, and a second unbind throws.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class GoodsDetailChildFragment_ViewBinding implements Unbinder {
  private GoodsDetailChildFragment target;

  @UiThread
  public GoodsDetailChildFragment_ViewBinding(GoodsDetailChildFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailChildFragment target = this.target;
    // The target is cleared before the field, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
