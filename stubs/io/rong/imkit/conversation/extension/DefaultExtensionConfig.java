// Stand-in for RongCloud IM kit's io.rong.imkit.conversation.extension.DefaultExtensionConfig: the
// RongCloud SDK is not served here.
package io.rong.imkit.conversation.extension;

import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Which plugins a conversation's "+" panel shows. This stand-in has no built-in plugins, so the
 * default is an empty list that subclasses add to.
 */
public class DefaultExtensionConfig {

    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        return new ArrayList<>();
    }
}
