// Stand-in for AMap's RegeocodeResult (com.amap.api.services.geocoder): AMap's search needs its
// servers, so the stand-in answers through Android's Geocoder.
package com.amap.api.services.geocoder;

/**
 * The answer to a {@link RegeocodeQuery}.
 */
public class RegeocodeResult {

    private final RegeocodeQuery query;
    private final RegeocodeAddress regeocodeAddress;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress regeocodeAddress) {
        this.query = query;
        this.regeocodeAddress = regeocodeAddress;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return regeocodeAddress;
    }
}
