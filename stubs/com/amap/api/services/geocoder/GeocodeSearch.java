// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): AMap's search needs its
// servers, so the stand-in answers through Android's Geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AndroidGeocoder;
import com.amap.api.services.core.LatLonPoint;


/**
 * Looks up the address at a point and reports it to the listener on the main thread, with
 * {@link AMapException#CODE_AMAP_SUCCESS} or an error code and no result.
 */
public class GeocodeSearch {

    /** Points in AMap's own coordinates. */
    public static final String AMAP = "autonavi";

    /** Hears the answers of the lookups. */
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LatLonPoint point = query.getPoint();
        AndroidGeocoder.fromLocation(context, point.getLatitude(), point.getLongitude(), 1, addresses -> {
            if (listener == null) {
                return;
            }
            if (addresses == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
                return;
            }
            RegeocodeAddress address = null;
            if (!addresses.isEmpty()) {
                Address found = addresses.get(0);
                address = new RegeocodeAddress(AndroidGeocoder.formatAddress(found));
            }
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
