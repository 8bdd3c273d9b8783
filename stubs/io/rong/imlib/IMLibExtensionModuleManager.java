// Stand-in for RongCloud IM's io.rong.imlib.IMLibExtensionModuleManager: the RongCloud SDK is not
// served here, and its chat cloud cannot be reached from this machine.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the registered extension modules and calls their hooks for the chat library
 * ({@link RongIMClient}). A module registered after the library started is created at once.
 */
public final class IMLibExtensionModuleManager {

    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();

    private final List<IMLibExtensionModule> modules = new CopyOnWriteArrayList<>();
    private Context appContext;
    private String cachePath;

    private IMLibExtensionModuleManager() {
    }

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    /** Not started, as in a new process; the registered modules stay (the app registers them at its start). */
    void reset() {
        appContext = null;
        cachePath = null;
    }

    public void register(IMLibExtensionModule module) {
        if (module == null || modules.contains(module)) {
            return;
        }
        modules.add(module);
        if (appContext != null) {
            create(module);
        }
    }

    /** The library started: create every module and register its message types. */
    void onCreate(Context context, String path) {
        appContext = context;
        cachePath = path;
        for (IMLibExtensionModule module : modules) {
            create(module);
        }
    }

    private void create(IMLibExtensionModule module) {
        module.onCreate(appContext, cachePath);
        List<Class<? extends MessageContent>> types = module.getMessageContentList();
        if (types != null) {
            RongIMClient.registerMessageType(types);
        }
        List<Class<? extends MessageContent>> cmdTypes = module.getCmdMessageContentList();
        if (cmdTypes != null) {
            RongIMClient.registerMessageType(cmdTypes);
        }
    }

    void onConnectStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus status) {
        for (IMLibExtensionModule module : modules) {
            module.onConnectStatusChanged(status);
        }
    }

    void onLogin(String userId, String token) {
        for (IMLibExtensionModule module : modules) {
            module.onLogin(userId, token);
        }
    }

    /** True when a module consumed the message. */
    boolean onReceiveMessage(Message message) {
        boolean consumed = false;
        for (IMLibExtensionModule module : modules) {
            consumed |= module.onReceiveMessage(message, 0, false, 0);
        }
        return consumed;
    }

    void onLogout() {
        for (IMLibExtensionModule module : modules) {
            module.onLogout();
            module.onDisconnect();
        }
    }
}
