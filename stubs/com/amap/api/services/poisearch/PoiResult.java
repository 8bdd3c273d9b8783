// Stand-in for AMap's PoiResult (com.amap.api.services.poisearch): AMap's search needs its servers,
// so the stand-in answers through Android's Geocoder.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * The places found by a {@link PoiSearch}.
 */
public class PoiResult {

    private final ArrayList<PoiItem> pois;

    public PoiResult(ArrayList<PoiItem> pois) {
        this.pois = pois;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }
}
