/*
 * Assigns the fragment's mapView from the R.id.mapView view in the given root, throwing if it is
 * missing or of another type; unbind nulls it and forgets the fragment, so a second unbind throws.
 */
package com.galdara.business.fragment.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.business.R;

public class NucleicTestAreaFragment_ViewBinding implements Unbinder {
  private NucleicTestAreaFragment target;

  @UiThread
  public NucleicTestAreaFragment_ViewBinding(NucleicTestAreaFragment target, View source) {
    this.target = target;

    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NucleicTestAreaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
  }
}
