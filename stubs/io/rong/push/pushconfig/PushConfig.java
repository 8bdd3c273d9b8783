// Stand-in for RongCloud push's io.rong.push.pushconfig.PushConfig: the RongCloud push SDK is not
// served here, and push needs its maker's servers.
package io.rong.push.pushconfig;

/**
 * Push configuration; the app builds it with no channel enabled.
 */
public class PushConfig {

    PushConfig() {
    }

    /** Builds a {@link PushConfig}. */
    public static class Builder {

        public PushConfig build() {
            return new PushConfig();
        }
    }
}
