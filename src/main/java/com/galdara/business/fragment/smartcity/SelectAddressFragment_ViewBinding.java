/*
 * Connects SelectAddressFragment's fields to the views in its layout and clears them again. The
 * constructor looks up each id in the source view and assigns the result to the matching field,
 * failing if a view is missing or has another class. unbind nulls the same fields and may run only
 * once per binding.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.business.R;

public class SelectAddressFragment_ViewBinding implements Unbinder {
  private SelectAddressFragment target;

  @UiThread
  public SelectAddressFragment_ViewBinding(SelectAddressFragment target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is absent or the view's class
    // does not match.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", AppCompatTextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.et_keyword, "field 'etKeyword'", AppCompatEditText.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rvSearchList, "field 'rvSearchList'", RecyclerView.class);
    target.llLayoutOne = Utils.findRequiredViewAsType(source, R.id.llLayoutOne, "field 'llLayoutOne'", LinearLayout.class);
    target.rvSearchListTwo = Utils.findRequiredViewAsType(source, R.id.rvSearchListTwo, "field 'rvSearchListTwo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.etKeyword = null;
    target.mapView = null;
    target.rvSearchList = null;
    target.llLayoutOne = null;
    target.rvSearchListTwo = null;
  }
}
