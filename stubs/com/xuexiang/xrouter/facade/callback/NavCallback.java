// Stand-in for XRouter's NavCallback (com.xuexiang:xrouter): the library is not served by any Maven
// repository reachable here.
package com.xuexiang.xrouter.facade.callback;

import com.xuexiang.xrouter.facade.Postcard;

/**
 * Hears how a navigation ended.
 */
public abstract class NavCallback {

    /**
     * The route was found and its activity started.
     */
    public abstract void onArrival(Postcard postcard);

    /**
     * No route matches the postcard's path.
     */
    public void onLost(Postcard postcard) {
    }
}
