// Stand-in for RongCloud IM kit's io.rong.imkit.utils.RouteUtils: the RongCloud SDK is not served
// here. Keeps the app's chat activities and opens them with the conversation in the Intent.
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import io.rong.imlib.model.Conversation;

import java.util.EnumMap;
import java.util.Map;

/**
 * Opens the chat screens the app registered. The conversation screen gets the extras
 * {@value #CONVERSATION_TYPE} (the type's lower-case name, e.g. "group") and {@value #TARGET_ID},
 * plus the caller's bundle.
 */
public final class RouteUtils {

    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";
    public static final String TITLE = "title";

    private static final String TAG = "RouteUtils";
    private static final Map<RongActivityType, Class<? extends Activity>> ACTIVITIES = new EnumMap<>(RongActivityType.class);

    private RouteUtils() {
    }

    /** The chat screens an app can replace with its own activity. */
    public enum RongActivityType {
        ConversationListActivity,
        SubConversationListActivity,
        ConversationActivity
    }

    public static void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ACTIVITIES.put(type, activity);
    }

    public static Class<? extends Activity> getActivity(RongActivityType type) {
        return ACTIVITIES.get(type);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId) {
        routeToConversationActivity(context, type, targetId, null);
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, Bundle bundle) {
        Intent intent = intentFor(context, RongActivityType.ConversationActivity);
        if (intent == null) {
            return;
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(CONVERSATION_TYPE, type.getName());
        intent.putExtra(TARGET_ID, targetId);
        context.startActivity(intent);
    }

    public static void routeToSubConversationListActivity(Context context, Conversation.ConversationType type, String title) {
        Intent intent = intentFor(context, RongActivityType.SubConversationListActivity);
        if (intent == null) {
            return;
        }
        intent.putExtra(CONVERSATION_TYPE, type.getName());
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    private static Intent intentFor(Context context, RongActivityType type) {
        Class<? extends Activity> activity = ACTIVITIES.get(type);
        if (activity == null) {
            Log.w(TAG, "no activity registered for " + type);
            return null;
        }
        Intent intent = new Intent(context, activity);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
