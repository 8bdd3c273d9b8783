// Stand-in for AMap's PoiSearch (com.amap.api.services.poisearch): AMap's search needs its servers,
// so the stand-in answers through Android's Geocoder, by name.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AndroidGeocoder;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * Searches places by keyword and reports them to the listener on the main thread, with
 * {@link AMapException#CODE_AMAP_SUCCESS} or an error code and no result.
 */
public class PoiSearch {

    /** Hears the answers of the searches. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * What to search: a keyword, a place type and a city, one page at a time.
     */
    public static class Query {

        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        String getQueryString() {
            return query;
        }

        String getCity() {
            return city;
        }

        String getCategory() {
            return category;
        }

        int getPageSize() {
            return pageSize;
        }

        int getPageNum() {
            return pageNum;
        }
    }

    private final Context context;
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Looks the keyword up (in the city, when given) and reports the requested page of places.
     */
    public void searchPOIAsyn() {
        String name = query.getQueryString();
        if (!TextUtils.isEmpty(query.getCity())) {
            name = query.getCity() + name;
        }
        int size = Math.max(1, query.getPageSize());
        int from = Math.max(0, query.getPageNum()) * size;
        AndroidGeocoder.fromName(context, name, from + size, addresses -> {
            if (listener == null) {
                return;
            }
            if (addresses == null) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
                return;
            }
            ArrayList<PoiItem> items = new ArrayList<>();
            for (int i = from; i < addresses.size() && items.size() < size; i++) {
                Address address = addresses.get(i);
                if (!address.hasLatitude() || !address.hasLongitude()) {
                    continue;
                }
                String title = !TextUtils.isEmpty(address.getFeatureName())
                        ? address.getFeatureName() : AndroidGeocoder.formatAddress(address);
                items.add(new PoiItem(new LatLonPoint(address.getLatitude(), address.getLongitude()), title));
            }
            listener.onPoiSearched(new PoiResult(items), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
