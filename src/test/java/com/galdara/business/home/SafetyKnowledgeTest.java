/*
 * Covers the safety knowledge page and the user's alarm list, using seeded replies. The knowledge
 * test waits for the tab request and lets the page run. It then checks the article row and the
 * form fields of both requests, and that tapping the row starts the web activity with the article
 * URL. The alarm tests check a GET request carrying the user id, and that an error code shows the
 * server's message as a toast.
 */
package com.galdara.business.home;

import android.content.Intent;
import android.os.Bundle;

import com.galdara.business.AppTestCase;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.webview.AgentWebActivity;
import com.galdara.business.fragment.home.SafetyKnowledgeFragment;
import com.galdara.business.fragment.home.SecurityAlarmFragment;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H22: the safety knowledge tabs with their articles, and the alarm list. */
public class SafetyKnowledgeTest extends AppTestCase {

    @Test
    public void knowledgeTabsListArticlesAndOpenTheTappedOne() {
        signIn();
        backend.seed(Url.GET_SAFE_TAB_DATA, List.of(Map.of("id", "3", "type", "knowledge", "title", "消防安全")));
        backend.seed(Url.SAFETY_KNOWLEDGE, Map.of("list", List.of(Map.of("id", 11, "title", "灭火器的使用方法",
                "centerName", "应急管理局", "created", "2023-05-01")), "total", 1));
        BaseActivity activity = startPage(SafetyKnowledgeFragment.class, new Bundle());
        // The article list is requested with a tab's category, so the tab request is awaited first
        // and JobViews.pass then lets the page work through the reply.
        awaitRequest(Url.GET_SAFE_TAB_DATA);
        JobViews.pass(500);

        awaitText(activity, "灭火器的使用方法");
        assertTrue(screenTexts(activity).containsAll(List.of("消防安全", "应急管理局", "2023-05-01")));
        assertEquals("knowledge", formField(backend.lastRequest(Url.GET_SAFE_TAB_DATA), "type"));
        Backend.Call list = backend.lastRequest(Url.SAFETY_KNOWLEDGE);
        assertEquals("7", formField(list, "shopId"));
        assertEquals("21", formField(list, "businessUserId"));
        assertEquals("knowledge", formField(list, "type"));
        // categoryId is the id of the seeded tab and type is its type, so the list follows the
        // first tab.
        assertEquals("3", formField(list, "categoryId"));
        assertEquals("1", formField(list, "pageNum"));

        click(JobViews.rowWithText(activity, "灭火器的使用方法"));
        Intent web = nextStartedActivity(activity);
        assertEquals(AgentWebActivity.class.getName(), web.getComponent().getClassName());
        // The URL is GUILD_DETAIL2 with the article id 11 appended.
        assertEquals(Url.GUILD_DETAIL2 + "11", web.getStringExtra("com.galdara.business.base.webview.key_url"));
    }

    @Test
    public void alarmsOfTheUserAreListed() {
        signIn();
        backend.seed(Url.ALARM_LIST_ALL, List.of(Map.of("deviceName", "烟感1号", "alarmName", "烟雾报警",
                "address", "后厨", "alarmTime", "2023-06-01 12:00")));
        BaseActivity activity = startPage(SecurityAlarmFragment.class, new Bundle());

        awaitText(activity, "烟感1号烟雾报警");
        assertTrue(screenTexts(activity).containsAll(List.of("后厨", "2023-06-01 12:00")));
        Backend.Call call = backend.lastRequest(Url.ALARM_LIST_ALL);
        // Unlike the form posts above, the alarm list is a GET request with userId in the query.
        assertEquals("GET", call.method);
        assertEquals("21", call.queryParameter("userId"));
    }

    @Test
    public void alarmErrorReplyShowsTheServersMessage() {
        signIn();
        backend.seedBody(Url.ALARM_LIST_ALL, "{\"code\":500,\"msg\":\"设备服务不可用\"}");
        startPage(SecurityAlarmFragment.class, new Bundle());

        awaitRequest(Url.ALARM_LIST_ALL);
        await(() -> "设备服务不可用".equals(lastToast()));
    }
}
