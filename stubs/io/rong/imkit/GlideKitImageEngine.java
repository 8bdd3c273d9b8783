// Stand-in for RongCloud IM kit's io.rong.imkit.GlideKitImageEngine: the RongCloud SDK is not
// served here. Loads the chat screens' portraits with Glide (served).
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * Loads portraits into the conversation list and the conversation screen; the app may subclass it
 * to change how.
 */
public class GlideKitImageEngine {

    public void loadConversationListPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Conversation conversation) {
        Glide.with(context).load(url).into(imageView);
    }

    public void loadConversationPortrait(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, Message message) {
        Glide.with(context).load(url).into(imageView);
    }
}
