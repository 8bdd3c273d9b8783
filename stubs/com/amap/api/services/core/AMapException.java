// Stand-in for AMap's AMapException (com.amap.api.services.core): AMap's search needs its servers,
// so the stand-in answers through Android's Geocoder.
package com.amap.api.services.core;

/**
 * Result codes of searches.
 */
public class AMapException extends Exception {

    /** The search succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The search failed for a reason the client cannot tell (here: no geocoder answer). */
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;

    public AMapException(String message) {
        super(message);
    }
}
