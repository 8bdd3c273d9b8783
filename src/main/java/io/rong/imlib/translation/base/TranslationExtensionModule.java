/*
 * Connects the IM library's extension lifecycle to the shared translation client. Creation
 * initialises TranslationClient with the app context and cache path, destruction releases it, and
 * logout clears its token. One lazily created instance exists, which the content provider
 * registers with the module manager. The remaining callbacks do nothing, both message-content
 * lists are returned as null, and the two boolean callbacks return false.
 */
package io.rong.imlib.translation.base;

import android.content.Context;

import io.rong.imlib.IHandler;
import io.rong.imlib.IMLibExtensionModule;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.translation.TranslationClient;
import io.rong.imlib.translation.TranslationClientImpl;

import java.util.List;

class TranslationExtensionModule implements IMLibExtensionModule {

  private static final String TAG = "TranslationExtensionModule";

  /**
   * Holder idiom: the instance is built the first time getInstance touches this class, and JVM
   * class initialisation makes that creation happen once without explicit locking.
   */
  private static class SingletonHolder {
    static TranslationExtensionModule sInstance = new TranslationExtensionModule();
  }

  public static TranslationExtensionModule getInstance() {
    return SingletonHolder.sInstance;
  }

  /**
   * The cast assumes TranslationClient.getInstance returns a TranslationClientImpl; any other
   * implementation would throw ClassCastException here and in the two methods below.
   */
  @Override
  public void onCreate(Context appContext, String cachePath) {
    ((TranslationClientImpl)TranslationClient.getInstance()).init(appContext, cachePath);
  }

  @Override
  public void onDestroy() {
    ((TranslationClientImpl)TranslationClient.getInstance()).release();
  }

  /**
   * Only the token is cleared on logout; the client stays initialised until onDestroy releases it.
   */
  @Override
  public void onLogout() {
    ((TranslationClientImpl)TranslationClient.getInstance()).clearToken();
  }

  @Override
  public List<Class<? extends MessageContent>> getCmdMessageContentList() {
    return null;
  }

  @Override
  public List<Class<? extends MessageContent>> getMessageContentList() {
    return null;
  }

  @Override
  public void onConnectStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectStatus) {

  }

  @Override
  public void onServiceConnected(Context appContext, IHandler handler,
                                 IRongCoreListener.OnReceiveMessageListener receivedMessageListener) {

  }

  @Override
  public boolean onReceiveMessage(Message message, int left, boolean hasPackage, int offlineMsg) {
    return false;
  }

  @Override
  public void onLogin(String userId, String token) {

  }

  @Override
  public void onDisconnect() {

  }

  @Override
  public boolean onRequestHardwareResource(HardwareResource.ResourceType resourceType) {
    return false;
  }
}
