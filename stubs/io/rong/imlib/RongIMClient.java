// Stand-in for RongCloud IM's io.rong.imlib.RongIMClient: the RongCloud SDK is not served here,
// and its chat cloud cannot be reached from this machine. A plain local stand-in: it keeps the app
// key, connects at once as the user id the app saved, keeps the messages sent on this device and
// hands them to the receive listeners; it invents no data and reaches no server.
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat library: connection, message types, sending and receiving.
 *
 * <p>There is no chat cloud here. {@link #connect} succeeds on the main looper for any non-empty
 * token, with the IM user id the app saved before connecting (the default preferences' key
 * {@value #SAVED_USER_ID_KEY}, written at sign-in). A sent message is stored, reported as sent and
 * then handed to every receive listener, as the cloud would echo it to this device. Callbacks run
 * on the main looper, in call order.
 */
public class RongIMClient {

    private static final String TAG = "RongIMClient";

    /** Where the app saves its IM user id before it connects. */
    private static final String SAVED_USER_ID_KEY = "RY_USER_ID";

    private static final RongIMClient INSTANCE = new RongIMClient();

    /** Registered message types by object name (their {@link MessageTag} value). */
    private static final Map<String, Class<? extends MessageContent>> MESSAGE_TYPES = new LinkedHashMap<>();

    static {
        MESSAGE_TYPES.put("RC:TxtMsg", TextMessage.class);
    }

    private Handler mainHandler;
    private Context context;
    private String appKey;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private ConnectionStatusListener statusListener;
    private String currentUserId;
    private String token;
    private int nextMessageId;
    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();

    protected RongIMClient() {
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the library with the app key; extension modules are created here.
     */
    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        INSTANCE.appKey = appKey;
        IMLibExtensionModuleManager.getInstance().onCreate(INSTANCE.context, INSTANCE.context.getFilesDir().getPath());
    }

    /**
     * Back to a new process's state, for tests that run one after another in one process: not
     * started, not connected, no listeners, no kept messages, only the built-in message type.
     */
    public static void reset() {
        synchronized (MESSAGE_TYPES) {
            MESSAGE_TYPES.clear();
            MESSAGE_TYPES.put("RC:TxtMsg", TextMessage.class);
        }
        synchronized (INSTANCE.messages) {
            INSTANCE.messages.clear();
            INSTANCE.conversations.clear();
            INSTANCE.nextMessageId = 0;
        }
        INSTANCE.receiveListeners.clear();
        INSTANCE.context = null;
        INSTANCE.appKey = null;
        INSTANCE.mainHandler = null;
        INSTANCE.status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
        INSTANCE.statusListener = null;
        INSTANCE.currentUserId = null;
        INSTANCE.token = null;
        IMLibExtensionModuleManager.getInstance().reset();
    }

    public String getAppKey() {
        return appKey;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            registerMessageType(type);
        }
    }

    public static void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
        synchronized (MESSAGE_TYPES) {
            MESSAGE_TYPES.put(tag.value(), type);
        }
    }

    /** The object name a content class was registered under, or null when it was not. */
    public static String getRegisteredObjectName(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        synchronized (MESSAGE_TYPES) {
            return tag != null && type.equals(MESSAGE_TYPES.get(tag.value())) ? tag.value() : null;
        }
    }

    /**
     * Connects with the token. Before {@link #init} there is nothing to connect and no callback
     * runs, as the SDK documents; an empty token fails with {@link ConnectionErrorCode#RC_CONN_TOKEN_INCORRECT}.
     */
    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(String newToken, ConnectCallback callback) {
        if (context == null) {
            Log.w(TAG, "connect called before init; not connecting");
            return;
        }
        post(() -> {
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
            if (TextUtils.isEmpty(newToken)) {
                setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) {
                    callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                }
                return;
            }
            token = newToken;
            currentUserId = savedUserId();
            if (callback != null) {
                callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            }
            setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
            IMLibExtensionModuleManager.getInstance().onLogin(currentUserId, token);
            if (callback != null) {
                callback.onSuccess(currentUserId);
            }
        });
    }

    private String savedUserId() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        Object saved = prefs.getAll().get(SAVED_USER_ID_KEY);
        return saved == null ? "" : String.valueOf(saved);
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** The connected user's id; null when not connected. */
    public String getCurrentUserId() {
        return currentUserId;
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (statusListener != null) {
            statusListener.onChanged(newStatus);
        }
        IMLibExtensionModuleManager.getInstance().onConnectStatusChanged(newStatus);
    }

    /** Signs out: the connection ends and the modules are told. Kept messages stay. */
    public void logout() {
        currentUserId = null;
        token = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        IMLibExtensionModuleManager.getInstance().onLogout();
    }

    /**
     * Stores and "sends" the message: {@code onAttached}, then {@code onSuccess}, then every receive
     * listener gets it. A message without target, type or content, or whose content type was not
     * registered, fails with {@link ErrorCode#PARAMETER_ERROR}.
     */
    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        post(() -> {
            MessageContent content = message.getContent();
            String objectName = content == null ? null : getRegisteredObjectName(content.getClass());
            if (TextUtils.isEmpty(message.getTargetId()) || message.getConversationType() == null
                    || objectName == null) {
                if (callback != null) {
                    callback.onError(message, ErrorCode.PARAMETER_ERROR);
                }
                return;
            }
            message.setObjectName(objectName);
            message.setSenderUserId(currentUserId);
            message.setSentTime(System.currentTimeMillis());
            synchronized (messages) {
                message.setMessageId(++nextMessageId);
                messages.add(message);
                String key = message.getConversationType().getName() + ":" + message.getTargetId();
                Conversation conversation = conversations.get(key);
                if (conversation == null) {
                    conversation = new Conversation(message.getConversationType(), message.getTargetId());
                    conversations.put(key, conversation);
                }
                conversation.setLatestMessage(message);
            }
            if (callback != null) {
                callback.onAttached(message);
                callback.onSuccess(message);
            }
            dispatchReceived(message);
        });
    }

    private void dispatchReceived(Message message) {
        if (IMLibExtensionModuleManager.getInstance().onReceiveMessage(message)) {
            return;
        }
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            listener.onReceived(message, 0, false, false);
        }
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener != null && !INSTANCE.receiveListeners.contains(listener)) {
            INSTANCE.receiveListeners.add(listener);
        }
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListeners.remove(listener);
    }

    /** The conversations of the kept messages, latest first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list;
        synchronized (messages) {
            list = new ArrayList<>(conversations.values());
        }
        Collections.sort(list, (a, b) -> Long.compare(b.getSentTime(), a.getSentTime()));
        return list;
    }

    /** The kept messages of one conversation, oldest first. */
    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        synchronized (messages) {
            for (Message message : messages) {
                if (message.getConversationType() == type && TextUtils.equals(message.getTargetId(), targetId)) {
                    list.add(message);
                }
            }
        }
        return list;
    }

    private void post(Runnable task) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(task);
    }

    /** Told each time the connection changes. */
    public interface ConnectionStatusListener extends IRongCoreListener.ConnectionStatusListener {
    }

    /** The result of {@link #connect}. */
    public abstract static class ConnectCallback {

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);

        /** Connected as {@code userId}. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode connectionErrorCode);
    }

    /** Receives each message that arrives on this device. */
    public abstract static class OnReceiveMessageWrapperListener {

        /** Return true when the message was handled. */
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    /** Whether the local message store opened. */
    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS
    }

    /** Why a connect failed. */
    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT
    }

    /** Why an operation such as sending failed. */
    public enum ErrorCode {
        PARAMETER_ERROR
    }
}
