/*
 * Binds a SmartCityNewsDetailFragment to its layout: the constructor puts the WebView and the
 * three text views, found by id, into the fragment's fields, and unbind sets them back to null.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class SmartCityNewsDetailFragment_ViewBinding implements Unbinder {
  private SmartCityNewsDetailFragment target;

  @UiThread
  public SmartCityNewsDetailFragment_ViewBinding(SmartCityNewsDetailFragment target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.webView, "field 'wvContent'", WebView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartCityNewsDetailFragment target = this.target;
    // Unbinding twice throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_time = null;
  }
}
