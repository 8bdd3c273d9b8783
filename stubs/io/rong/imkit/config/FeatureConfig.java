// Stand-in for RongCloud IM kit's io.rong.imkit.config.FeatureConfig: the RongCloud SDK is not
// served here. Keeps the image engine the chat screens load portraits with.
package io.rong.imkit.config;

import io.rong.imkit.GlideKitImageEngine;

/**
 * Kit-wide features: the image engine (a plain {@link GlideKitImageEngine} until the app sets one).
 */
public class FeatureConfig {
    private GlideKitImageEngine kitImageEngine = new GlideKitImageEngine();

    FeatureConfig() {
    }

    public void setKitImageEngine(GlideKitImageEngine engine) {
        if (engine != null) {
            kitImageEngine = engine;
        }
    }

    public GlideKitImageEngine getKitImageEngine() {
        return kitImageEngine;
    }
}
