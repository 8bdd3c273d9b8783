// Stand-in for XRouter's SerializationService (com.xuexiang:xrouter): the library is not served by
// any Maven repository reachable here.
package com.xuexiang.xrouter.facade.service;

import android.content.Context;

/**
 * Turns objects into JSON; the app registers one (a class marked @Router implementing this).
 */
public interface SerializationService {

    /**
     * Called once when XRouter makes the service.
     */
    void init(Context context);

    String object2Json(Object instance);
}
