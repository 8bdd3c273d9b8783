/*
 * Adds GoodsPlugin to the chat input panel after the default plugins, for every conversation type
 * and target.
 */
package com.galdara.business.core.chat;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MyExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType,String targetId) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType,targetId);
        pluginModules.listIterator();
        // A new GoodsPlugin is created on each call, so each returned list holds its own instance
        // and paging state.
        pluginModules.add(new GoodsPlugin());
        return pluginModules;
    }
}
