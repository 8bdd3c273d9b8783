// Stand-in for RongCloud IM's io.rong.imlib.translation.TranslationClient: the RongCloud SDK is
// not served here, and translation needs its maker's servers.
package io.rong.imlib.translation;

/**
 * The message translation client; the app's translation module drives its lifecycle.
 */
public interface TranslationClient {

    static TranslationClient getInstance() {
        return TranslationClientImpl.INSTANCE;
    }
}
