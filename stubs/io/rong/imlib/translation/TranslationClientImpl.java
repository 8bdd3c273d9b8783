// Stand-in for RongCloud IM's io.rong.imlib.translation.TranslationClientImpl: the RongCloud SDK
// is not served here, and translation needs its maker's servers. Keeps what it is given.
package io.rong.imlib.translation;

import android.content.Context;

/**
 * The translation client: started with the app context and a cache path, released when the chat
 * library stops, and its service token cleared at logout.
 */
public class TranslationClientImpl implements TranslationClient {

    static final TranslationClientImpl INSTANCE = new TranslationClientImpl();

    private Context context;
    private String cachePath;
    private String token;

    TranslationClientImpl() {
    }

    public void init(Context appContext, String cachePath) {
        this.context = appContext;
        this.cachePath = cachePath;
    }

    public void release() {
        context = null;
        cachePath = null;
        token = null;
    }

    public void clearToken() {
        token = null;
    }
}
