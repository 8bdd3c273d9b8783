// Stand-in for RongCloud IM's io.rong.imlib.IMLibExtensionModule: the RongCloud SDK is not served
// here, and its chat cloud cannot be reached from this machine.
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

/**
 * A module plugged into the chat library (the app's translation module is one). The library calls
 * these hooks as it starts, connects, receives messages and logs out.
 */
public interface IMLibExtensionModule {

    void onCreate(Context appContext, String cachePath);

    void onDestroy();

    void onLogout();

    List<Class<? extends MessageContent>> getCmdMessageContentList();

    List<Class<? extends MessageContent>> getMessageContentList();

    void onConnectStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectStatus);

    void onServiceConnected(Context appContext, IHandler handler,
                            IRongCoreListener.OnReceiveMessageListener receivedMessageListener);

    boolean onReceiveMessage(Message message, int left, boolean hasPackage, int offlineMsg);

    void onLogin(String userId, String token);

    void onDisconnect();

    boolean onRequestHardwareResource(HardwareResource.ResourceType resourceType);
}
