/*
 * Connects the fragment's four view fields to the inflated layout. The constructor looks up each
 * view by id through findRequiredViewAsType, which fails when a view is missing or has another
 * type. unbind nulls those fields and the stored target, so a second call finds no target and
 * throws IllegalStateException.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class TownShipContactInfoFragment_ViewBinding implements Unbinder {
  private TownShipContactInfoFragment target;

  @UiThread
  public TownShipContactInfoFragment_ViewBinding(TownShipContactInfoFragment target, View source) {
    this.target = target;

    // The quoted field names are used only in the failure message when a lookup fails.
    target.atvDetailTitle = Utils.findRequiredViewAsType(source, R.id.atvDetailTitle, "field 'atvDetailTitle'", AppCompatTextView.class);
    target.atvDepartmentName = Utils.findRequiredViewAsType(source, R.id.atvDepartmentName, "field 'atvDepartmentName'", AppCompatTextView.class);
    target.atvPublicTime = Utils.findRequiredViewAsType(source, R.id.atvPublicTime, "field 'atvPublicTime'", AppCompatTextView.class);
    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownShipContactInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the exception above rather than
    // clearing the fields twice.
    this.target = null;

    target.atvDetailTitle = null;
    target.atvDepartmentName = null;
    target.atvPublicTime = null;
    target.wvContent = null;
  }
}
