// Stand-in for AMap's GeocodeResult (com.amap.api.services.geocoder): AMap's search needs its
// servers. The app never asks for a forward lookup, so none is ever made.
package com.amap.api.services.geocoder;

/**
 * The answer to a lookup of points by address.
 */
public class GeocodeResult {
}
