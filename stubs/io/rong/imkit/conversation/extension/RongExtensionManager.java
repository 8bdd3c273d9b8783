// Stand-in for RongCloud IM kit's io.rong.imkit.conversation.extension.RongExtensionManager: the
// RongCloud SDK is not served here. Keeps the app's extension config.
package io.rong.imkit.conversation.extension;

/**
 * Holds the extension config that the conversation screen's input bar asks for its plugins.
 */
public final class RongExtensionManager {

    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    private RongExtensionManager() {
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void setExtensionConfig(DefaultExtensionConfig config) {
        if (config != null) {
            extensionConfig = config;
        }
    }

    public DefaultExtensionConfig getExtensionConfig() {
        return extensionConfig;
    }
}
