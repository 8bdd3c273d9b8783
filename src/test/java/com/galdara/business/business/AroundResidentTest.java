/*
 * Drives the nearby-residents pages against seeded server replies and checks both what they show
 * and what they send. The first test covers the portrait, whose shares are percentages of the user
 * count, then the switch to the sex breakdown, then a confirmed group invitation that reloads the
 * list. The second checks the three ways a row's invite button answers: already joined, no IM id,
 * and a refused invitation whose message is toasted without a reload. Each test signs in and seeds
 * its replies before opening the page, because the page requests on start.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.view.View;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.AroundResidentFragment;
import com.galdara.business.fragment.business.ResidentListFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.Map;

import static com.galdara.business.business.BusinessSteps.dialogView;
import static com.galdara.business.business.BusinessSteps.map;
import static com.galdara.business.business.BusinessSteps.row;
import static com.galdara.business.business.BusinessSteps.seedResidentTypes;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B2: nearby residents (周边居民): the portrait with its shares, the list and the invitation to the group. */
public class AroundResidentTest extends AppTestCase {

    @Test
    public void portraitSharesAndInviteAResidentToTheGroup() {
        signIn();
        seedResidentTypes(backend);
        // Shares are num over userNum to two decimals: 10 of 40 shows 25.00 and 30 of 40 shows
        // 75.00.
        backend.seed(Url.RESIDENT_PORTRAIT, map("userNum", 40, "statistic", Arrays.asList(
                map("label", "青年", "num", 10), map("label", "老年", "num", 30))));
        backend.seed(Url.SURROUNDING_RESIDENTS, map("list", Arrays.asList(map("name", "赵六", "ageStage", "qn", "sex", "女", "facePhoto", "", "joined", 0, "userImId", "im6", "userId", "u6"))));
        backend.seedBody(Url.INVITE_JOIN_GROUP, "{\"code\":0,\"msg\":\"ok\"}");

        Activity page = startPage(AroundResidentFragment.class, null);
        awaitText(page, "75.00");
        assertTrue(screenTexts(page).contains("25.00"));
        assertEquals("age", backend.lastRequest(Url.RESIDENT_PORTRAIT).field("type"));
        assertEquals("13800000000", backend.lastRequest(Url.RESIDENT_PORTRAIT).field("shopMobile"));
        click(page.findViewById(R.id.tv_sex_type));
        // Tapping the sex tab sends the portrait request again with type gender in place of age.
        await(() -> "gender".equals(backend.lastRequest(Url.RESIDENT_PORTRAIT).field("type")));

        // Lets time pass on the main looper before waiting for the list row, which loads after the
        // portrait.
        idleFor(1000);
        awaitText(page, "赵六");
        View resident = row(page, "赵六");
        assertTrue(screenTexts(page).contains("青年"));
        click(resident.findViewById(R.id.tv_chat));
        awaitText(page, "邀请 赵六 入群");
        clickText(dialogView(), "是");
        await(() -> "已提交邀请".equals(lastToast()));
        assertEquals("u6", backend.lastRequest(Url.INVITE_JOIN_GROUP).field("userId"));
        // A successful invitation reloads the list, so a second list request follows the first.
        await(() -> backend.requests(Url.SURROUNDING_RESIDENTS).size() == 2);
    }

    @Test
    public void invitationNeedsAnImIdAndIsNotOfferedToMembers() {
        signIn();
        seedResidentTypes(backend);
        // One row per case: joined 1, an empty IM id, and a resident who can be invited.
        backend.seed(Url.SURROUNDING_RESIDENTS, map("list", Arrays.asList(resident("钱七", 1, "im7"),
                resident("孙八", 0, ""), resident("周九", 0, "im9"))));
        backend.seedBody(Url.INVITE_JOIN_GROUP, "{\"code\":1,\"msg\":\"群已满\"}");
        Activity page = startPage(ResidentListFragment.class, null);
        idleFor(1000);
        awaitText(page, "周九");
        click(row(page, "钱七").findViewById(R.id.tv_chat));
        assertEquals("当前人员已加入群聊", lastToast());
        click(row(page, "孙八").findViewById(R.id.tv_chat));
        assertEquals("用户暂无ImId", lastToast());
        click(row(page, "周九").findViewById(R.id.tv_chat));
        clickText(dialogView(), "是");
        await(() -> "群已满".equals(lastToast()));
        // The refused invitation triggers no reload, so the list was requested only once.
        assertEquals(1, backend.requests(Url.SURROUNDING_RESIDENTS).size());
    }

    private static Map<String, Object> resident(String name, int joined, String imId) {
        return map("name", name, "ageStage", "qn", "sex", "女", "facePhoto", "", "joined", joined,
                "userImId", imId, "userId", "u-" + name);
    }
}
