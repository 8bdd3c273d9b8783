package com.galdara.business.fragment.conversation;

import io.rong.imkit.conversation.ConversationFragment;

/**
 * 会话界面：MyConversationActivity 放入页面的融云会话 Fragment，会话类型和目标 id 取自页面的 Intent
 */
public class MyConversationFragment extends ConversationFragment {
}
