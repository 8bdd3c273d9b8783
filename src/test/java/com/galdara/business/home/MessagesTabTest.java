/*
 * Checks the messages screens: the 消息 tab of MainActivity with its chat list, the 消息中心 page and
 * the service notice list. The chat test initialises the third-party SDKs and sends a message
 * through the chat client, so a conversation exists before MainActivity is built. The tab then
 * shows the other party by the name the backend returns for that chat id. The notice test checks
 * both the rendered text and the JSON body of the notice request.
 */
package com.galdara.business.home;

import android.app.Activity;
import android.content.Intent;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.activity.MyConversationActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.ServiceNoticeFragment;
import com.galdara.business.fragment.home.SystemNoticeFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H14: the 消息 tab (互动消息 / 服务提醒 / 经营消息), the 消息中心 variant and the 服务通知 list. */
public class MessagesTabTest extends AppTestCase {

    @Test
    public void messagesTabListsChatsAndOpensOne() {
        signIn();
        // The chat SDK is set up by hand here, before the message is sent, since the conversation
        // list depends on it.
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        Map<String, Object> user = new HashMap<>();
        user.put("name", "孙大爷");
        // The list resolves the chat id ry88 to a display name through this request, which is why
        // 孙大爷 is what the test waits for.
        backend.seed(Url.GET_USER_INFO_BY_RY_ID, user);
        // An earlier chat with a customer, kept by the chat cloud.
        RongIMClient.getInstance().sendMessage(Message.obtain("ry88", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("还有货吗")), null, null, null);

        // The activity is built only after the message exists, so its first load already sees the
        // conversation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_business));
        awaitText(main, "孙大爷");
        List<String> texts = screenTexts(main);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("互动消息", "服务提醒", "经营消息")));

        // The row holding the name is tapped, not the text itself, as a user taps a list item.
        click(ListSteps.row(viewWithText(main.getWindow().getDecorView(), "孙大爷")));
        Intent chat = nextStartedActivity(main);
        assertEquals(MyConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The conversation opens with the chat id, not the display name, as its target.
        assertEquals("ry88", chat.getStringExtra(RouteUtils.TARGET_ID));
    }

    @Test
    public void messageCentreTabsAndServiceNotices() {
        signIn();
        Activity centre = startPage(SystemNoticeFragment2.class, null);
        awaitText(centre, "消息中心");
        // As a separate page the third tab is titled 商家消息 rather than 经营消息.
        assertTrue(screenTexts(centre).containsAll(Arrays.asList("互动消息", "服务提醒", "商家消息")));

        Map<String, Object> notice = new HashMap<>();
        notice.put("uname", "平台客服");
        notice.put("messageContent", "您的店铺已通过审核");
        notice.put("createTime", "2023-05-06 10:00:00");
        // ListSteps.page wraps the single notice in the {"list": [...]} shape the list reads.
        backend.seed(Url.MESSAGE_NOTICE, ListSteps.page(notice));
        Activity notices = startPage(ServiceNoticeFragment.class, null);
        awaitText(notices, "您的店铺已通过审核");
        String body = backend.lastRequest(Url.MESSAGE_NOTICE).body;
        // Keys are checked one by one with contains, so their order in the JSON body does not
        // matter. The merchant id is sent as the string "7", and notType and readType as numbers.
        assertTrue(body, body.contains("\"merchantId\":\"7\"") && body.contains("\"notType\":1")
                && body.contains("\"readType\":2"));
    }
}
