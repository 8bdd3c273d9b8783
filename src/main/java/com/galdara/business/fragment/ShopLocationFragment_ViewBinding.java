/*
 * Binds the map view, POI search field and lower panel of a ShopLocationFragment from its root
 * view when constructed, and nulls those fields again on unbind. The fragment's three view fields
 * are therefore valid only between construction and unbind.
 */
package com.galdara.business.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.business.R;

public class ShopLocationFragment_ViewBinding implements Unbinder {
  private ShopLocationFragment target;

  @UiThread
  public ShopLocationFragment_ViewBinding(ShopLocationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // class; the quoted field name appears in that error.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.etSearchPoi = Utils.findRequiredViewAsType(source, R.id.etSearchPoi, "field 'etSearchPoi'", EditText.class);
    target.llBelow = Utils.findRequiredViewAsType(source, R.id.llBelow, "field 'llBelow'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopLocationFragment target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.etSearchPoi = null;
    target.llBelow = null;
  }
}
