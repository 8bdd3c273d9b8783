/*
 * Connects LocationFragment to its inflated layout. The constructor looks up mapView, etSearchPoi
 * and llBelow by id into the fragment's fields and routes sbSearch clicks to onViewClicked. It
 * keeps that button in sourceView so unbind can later detach the listener and null every reference
 * it set.
 */
package com.galdara.business.fragment.perfect;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.business.R;

/**
 * Binds the three views and the sbSearch click; unbind() undoes it and may be called only once.
 */
public class LocationFragment_ViewBinding implements Unbinder {
  private LocationFragment target;

  private View sourceView;

  @UiThread
  public LocationFragment_ViewBinding(final LocationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field when the id is missing or the view has
    // another type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.etSearchPoi = Utils.findRequiredViewAsType(source, R.id.etSearchPoi, "field 'etSearchPoi'", EditText.class);
    target.llBelow = Utils.findRequiredViewAsType(source, R.id.llBelow, "field 'llBelow'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.sbSearch, "method 'onViewClicked'");
    sourceView = view;
    // The debouncing listener drops clicks that come too soon after one another, so a quick double
    // tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mapView = null;
    target.etSearchPoi = null;
    target.llBelow = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
