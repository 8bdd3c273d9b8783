/*
 * Opens 我的随手拍 from the home menu and checks its two state tabs and an event's detail. seedWhere
 * answers the report list by its type field: 1 feeds the 已上报 tab and 2 the 已处理 tab. Switching tabs
 * thus shows whether each tab asks with its own type. The detail first shows the masked phone from
 * the list row. The show-phone checkbox fetches the full number.
 */
package com.galdara.business.smartcity;

import android.app.Activity;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static com.galdara.business.smartcity.SmartCitySteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B15: my reported events (我的随手拍) from the home menu: the two state tabs, an event's detail and its phone. */
public class MyReportedEventsTest extends AppTestCase {

    @Test
    public void myReportsListByStateAndTheDetailUnmasksThePhone() {
        signIn();
        backend.seed(Url.GET_ALL_MENU, Collections.singletonList(map("name", "我的随手拍")));
        // This row carries every field the detail page shows, plus one attachment.
        backend.seedWhere(Url.MINE_REPORT_LIST, "type", "1", map("list", Collections.singletonList(map("id", 31,
                "title", "井盖缺失", "detail", "人行道井盖缺失", "location", "解放路12号", "occurTime", "2024-03-01",
                "level", "1", "witness", "李四", "phone", "139****1111", "categoryName", "市政", "typeName", "设施损坏",
                "att", Collections.singletonList(map("fileUrl", "event/a.png"))))));
        backend.seedWhere(Url.MINE_REPORT_LIST, "type", "2", map("list", Collections.singletonList(map("id", 32,
                "title", "路灯不亮", "att", Collections.singletonList(map("fileUrl", "event/b.png"))))));
        backend.seedBody(Url.PHONE_SHOW_HINT, "{\"code\":0,\"data\":{\"phone\":\"13900001111\"}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main, "我的随手拍");
        clickText(main.getWindow().getDecorView(), "我的随手拍");
        Activity reports = follow(nextStartedActivity(main));
        // The pager loads its tabs after setup, so it gets time before rows are searched.
        idleFor(500);
        awaitText(reports, "井盖缺失");
        assertEquals("21", backend.lastRequest(Url.MINE_REPORT_LIST).field("id"));
        clickText(reports.getWindow().getDecorView(), "已处理");
        // The tab switch scrolls the pager and fires a new list request, so it is given time.
        idleFor(1000);
        awaitText(reports, "路灯不亮");

        clickText(reports.getWindow().getDecorView(), "已上报");
        idleFor(1000);
        clickText(reports.getWindow().getDecorView(), "井盖缺失");
        awaitText(reports, "人行道井盖缺失");
        // Level 1 shows as 一般, and the category and type names are joined with " ~ ".
        assertTrue(screenTexts(reports).containsAll(Arrays.asList("事件详情", "市政 ~ 设施损坏", "一般", "解放路12号", "李四")));
        // The detail starts from the masked phone carried by the list row.
        assertEquals("139****1111", text(reports, R.id.tvPhone));
        // Ticking the checkbox asks the server for the full number and replaces the masked one
        // once it arrives.
        click(reports.findViewById(R.id.cbPhoneShow));
        await(() -> "13900001111".equals(text(reports, R.id.tvPhone)));
        assertEquals("31", backend.lastRequest(Url.PHONE_SHOW_HINT).field("id"));
        // The unmask request names the event id and sends decodeCheck as true.
        assertEquals("true", backend.lastRequest(Url.PHONE_SHOW_HINT).field("decodeCheck"));
    }
}
