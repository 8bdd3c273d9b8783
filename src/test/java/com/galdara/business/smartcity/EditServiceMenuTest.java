/*
 * Checks the service-menu editor that the home tab's 更多 tile opens. The editor lists the home
 * menu's current services next to the function list. It submits the chosen ids as one comma-joined
 * field, then finishes, which makes the home menu reload. The second test starts the editor
 * directly to check its two submit guards: it must not be mid-edit, and at least one service must
 * be selected.
 */
package com.galdara.business.smartcity;

import android.app.Activity;

import com.galdara.business.AppTestCase;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.smartcity.EditGovernmentServiceFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B17: editing the home tab's service menu (更多服务) from its 更多 tile. */
public class EditServiceMenuTest extends AppTestCase {

    @Test
    public void anAddedServiceIsSubmittedAndTheHomeMenuReloads() {
        signIn();
        // The home menu already holds service 3, which the editor shows as selected.
        backend.seed(Url.GET_ALL_MENU, Collections.singletonList(map("id", 3, "name", "在线咨询")));
        backend.seed(Url.FUNCTION_LIST, Arrays.asList(map("id", 3, "name", "在线咨询"), map("id", 7, "name", "志愿活动"),
                map("id", 9, "name", "平安法制")));
        backend.seedBody(Url.EDIT_GOVERNMENT_APPLY, "{\"code\":\"200\",\"msg\":\"ok\"}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main, "在线咨询");
        clickText(main.getWindow().getDecorView(), "更多");
        Activity edit = follow(nextStartedActivity(main));
        awaitText(edit, "平安法制");
        assertTrue(screenTexts(edit).containsAll(Arrays.asList("更多服务", "政务服务", "在线咨询", "志愿活动")));
        // The function list is requested with showLocation 3.
        assertEquals("3", backend.lastRequest(Url.FUNCTION_LIST).field("showLocation"));

        clickText(edit.getWindow().getDecorView(), "志愿活动");
        // Counts menu loads just before submitting, so the later wait proves the reload came after
        // the edit.
        int menuLoads = backend.requests(Url.GET_ALL_MENU).size();
        clickText(edit.getWindow().getDecorView(), "提交");
        // The existing id 3 and the newly added 7 are joined in that order as 3,7.
        assertEquals("3,7", awaitRequest(Url.EDIT_GOVERNMENT_APPLY).field("moduleIds"));
        assertEquals("7", backend.lastRequest(Url.EDIT_GOVERNMENT_APPLY).field("shopId"));
        await(edit::isFinishing);
        // Finishing the editor makes the home menu fetch again.
        await(() -> backend.requests(Url.GET_ALL_MENU).size() > menuLoads);
    }

    @Test
    public void submittingWaitsForTheEditToFinishAndNeedsOneService() {
        signIn();
        backend.seed(Url.GET_ALL_MENU, Collections.singletonList(map("id", 3, "name", "在线咨询")));
        backend.seed(Url.FUNCTION_LIST, Collections.singletonList(map("id", 7, "name", "志愿活动")));
        backend.seedBody(Url.EDIT_GOVERNMENT_APPLY, "{\"code\":\"200\",\"msg\":\"ok\"}");
        Activity edit = startPage(EditGovernmentServiceFragment.class, null);
        awaitText(edit, "志愿活动");
        // While editing is toggled on, submit is refused with 请完成编辑 until 完成 is pressed.
        clickText(edit.getWindow().getDecorView(), "编辑");
        clickText(edit.getWindow().getDecorView(), "提交");
        assertEquals("请完成编辑", lastToast());
        clickText(edit.getWindow().getDecorView(), "完成");
        clickText(edit.getWindow().getDecorView(), "提交");
        assertEquals("3", awaitRequest(Url.EDIT_GOVERNMENT_APPLY).field("moduleIds"));

        // An empty home menu starts the editor with nothing selected.
        backend.seed(Url.GET_ALL_MENU, Collections.emptyList());
        Activity empty = startPage(EditGovernmentServiceFragment.class, null);
        awaitText(empty, "志愿活动");
        clickText(empty.getWindow().getDecorView(), "提交");
        assertEquals("请至少选择一项服务", lastToast());
        // The empty submit was refused, so only the earlier edit reached the server.
        assertEquals(1, backend.requests(Url.EDIT_GOVERNMENT_APPLY).size());
    }
}
