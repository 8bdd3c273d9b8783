// Stand-in for RongCloud push's io.rong.push.pushconfig.PushConfigCenter: the RongCloud push SDK
// is not served here, and push needs its maker's servers.
package io.rong.push.pushconfig;

import io.rong.push.PushType;
import io.rong.push.common.PushCacheHelper;

/**
 * Reads a channel's token out of the cached push token.
 */
public final class PushConfigCenter {

    private PushConfigCenter() {
    }

    /**
     * The token part of a cached value (see {@link PushCacheHelper}) when it belongs to
     * {@code type}; null otherwise.
     */
    public static String getToken(String cachedToken, PushType type) {
        if (cachedToken == null || type == null) {
            return null;
        }
        String prefix = type.name() + PushCacheHelper.SEPARATOR;
        return cachedToken.startsWith(prefix) ? cachedToken.substring(prefix.length()) : null;
    }
}
