// Stand-in for AMap's RegeocodeAddress (com.amap.api.services.geocoder): AMap's search needs its
// servers, so the stand-in answers through Android's Geocoder.
package com.amap.api.services.geocoder;

/**
 * The address found at a point.
 */
public class RegeocodeAddress {

    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    /** The whole address as one line. */
    public String getFormatAddress() {
        return formatAddress;
    }
}
