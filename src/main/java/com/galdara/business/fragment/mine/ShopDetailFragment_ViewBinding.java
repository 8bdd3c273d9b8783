/*
 * Binds ShopDetailFragment's four text views and license image from the source view and nulls them
 * on unbind. Every lookup is required, so a layout missing any of the five ids, or holding one of
 * another type, throws during construction. The fragment then finds no field half bound. unbind
 * clears the stored target first, so a second call throws instead of running again. No listeners
 * are attached here, so unbinding only releases field references.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class ShopDetailFragment_ViewBinding implements Unbinder {
  private ShopDetailFragment target;

  @UiThread
  public ShopDetailFragment_ViewBinding(ShopDetailFragment target, View source) {
    this.target = target;

    target.atvMainBusinessScope = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessScope, "field 'atvMainBusinessScope'", AppCompatTextView.class);
    target.rivBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rivBusinessLicense, "field 'rivBusinessLicense'", RadiusImageView.class);
    target.atvCreditCode = Utils.findRequiredViewAsType(source, R.id.atvCreditCode, "field 'atvCreditCode'", AppCompatTextView.class);
    target.atvMainBusinessCompanyDetail = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessCompanyDetail, "field 'atvMainBusinessCompanyDetail'", AppCompatTextView.class);
    target.atvMainBusinessDynamicDetail = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessDynamicDetail, "field 'atvMainBusinessDynamicDetail'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailFragment target = this.target;
    // Reading and clearing target before nulling fields makes repeat unbind calls fail fast rather
    // than touch a released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.atvMainBusinessScope = null;
    target.rivBusinessLicense = null;
    target.atvCreditCode = null;
    target.atvMainBusinessCompanyDetail = null;
    target.atvMainBusinessDynamicDetail = null;
  }
}
