/*
 * Wires three views of the location report layout into fields of EventReportLocationFragment and
 * clears them again. The constructor looks up the map, the search box and the lower panel in the
 * given root view. unbind nulls those fields and may run only once, since a second call finds
 * target already null and throws.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.galdara.business.R;

public class EventReportLocationFragment_ViewBinding implements Unbinder {
    private EventReportLocationFragment target;

    @UiThread
    public EventReportLocationFragment_ViewBinding(EventReportLocationFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the layout or the view has
        // another type, so the layout must contain all three views.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.etSearchPoi = Utils.findRequiredViewAsType(source, R.id.etSearchPoi, "field 'etSearchPoi'", EditText.class);
        target.llBelow = Utils.findRequiredViewAsType(source, R.id.llBelow, "field 'llBelow'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EventReportLocationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mapView = null;
        target.etSearchPoi = null;
        target.llBelow = null;
    }
}
