// Stand-in for XRouter's Postcard (com.xuexiang:xrouter): the library is not served by any Maven
// repository reachable here.
package com.xuexiang.xrouter.facade;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.xuexiang.xrouter.facade.callback.NavCallback;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * A navigation request: the route path and the extras that go with it.
 */
public final class Postcard {

    private final String path;
    private final Uri uri;
    private final Bundle extras = new Bundle();

    /**
     * A postcard for the uri's path; its query parameters become string extras.
     */
    public Postcard(Uri uri) {
        this.uri = uri;
        this.path = uri.getPath();
        for (String name : uri.getQueryParameterNames()) {
            extras.putString(name, uri.getQueryParameter(name));
        }
    }

    public String getPath() {
        return path;
    }

    public Bundle getExtras() {
        return extras;
    }

    /**
     * Starts the activity routed at this path and tells the callback how it went.
     */
    public Object navigation(Context context, NavCallback callback) {
        return XRouter.getInstance().navigation(context, this, callback);
    }

    @Override
    public String toString() {
        return "Postcard{" + uri + "}";
    }
}
