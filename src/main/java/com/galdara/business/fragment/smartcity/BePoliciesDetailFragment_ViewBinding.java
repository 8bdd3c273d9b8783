/*
 * Finds the detail fragment's four views in the inflated layout and clears them again on unbind.
 * findRequiredViewAsType throws if an id is missing or has another type, so the layout must hold
 * all four views.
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

public class BePoliciesDetailFragment_ViewBinding implements Unbinder {
  private BePoliciesDetailFragment target;

  @UiThread
  public BePoliciesDetailFragment_ViewBinding(BePoliciesDetailFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BePoliciesDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a second unbind call throws IllegalStateException instead of
    // clearing twice.
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.tvTime = null;
    target.wvContent = null;
  }
}
