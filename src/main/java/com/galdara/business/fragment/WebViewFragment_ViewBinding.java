/*
 * Copies three views found under a source view into fields of a WebViewFragment; unbind later
 * nulls those fields and drops the fragment, so the constructor must run first.
 */
package com.galdara.business.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    // A missing or wrongly typed view fails here with an exception naming the field.
    target.mMweb = Utils.findRequiredViewAsType(source, R.id.mWeb, "field 'mMweb'", WebView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // topTitle is stored as a plain View, so no type check applies.
    target.topTitle = Utils.findRequiredView(source, R.id.topTitle, "field 'topTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // A second unbind throws, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer holds the fragment.
    this.target = null;

    target.mMweb = null;
    target.mSmartRefreshLayout = null;
    target.topTitle = null;
  }
}
