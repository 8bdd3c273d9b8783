/*
 * Tests the wanted-notice list. Replies are seeded per page number. The first test checks a row's
 * title and date, the list request's fields and the move to the web detail page. The second seeds
 * a full first page of ten and a second page of one. It triggers load-more and expects page 2 to
 * be requested and its row appended, for eleven in all.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.webview.AgentWebActivity;
import com.galdara.business.fragment.business.WantedCircularFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import static com.galdara.business.business.BusinessSteps.map;
import static com.galdara.business.business.BusinessSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B10: wanted notices (通缉令) from the 安防 tab, in pages, each opening its detail. */
public class WantedCircularTest extends AppTestCase {

    @Test
    public void noticesOfTheAreaOpenTheirDetail() {
        signIn();
        // The page reads the area ids from this default preference and sends them as lids.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "yardLids", "33,3301,330102");
        backend.seed(Url.GET_WANTED_CIRCULAR_LIST, map("list", Arrays.asList(notice(501, "悬赏通告：盗窃嫌疑人"))));
        Activity page = startPage(WantedCircularFragment.class, null);
        idleFor(1000);
        awaitText(page, "悬赏通告：盗窃嫌疑人");
        // The createTime "2024-05-20 09:30:00" is shown by its date alone.
        assertTrue(screenTexts(page).contains("2024-05-20"));
        assertEquals("1", backend.lastRequest(Url.GET_WANTED_CIRCULAR_LIST).field("pageNum"));
        assertEquals("33,3301,330102", backend.lastRequest(Url.GET_WANTED_CIRCULAR_LIST).field("lids"));
        // businessUserId 21 is not seeded here. It is set by signIn.
        assertEquals("21", backend.lastRequest(Url.GET_WANTED_CIRCULAR_LIST).field("businessUserId"));

        click(row(page, "悬赏通告：盗窃嫌疑人"));
        Intent detail = nextStartedActivity(page);
        assertEquals(AgentWebActivity.class.getName(), detail.getComponent().getClassName());
        // The detail URL is the base detail URL with the notice id appended, so 501 is placed at
        // its end.
        assertEquals(Url.WANTED_CIRCULAR_DETAIL + 501, detail.getStringExtra("com.galdara.business.base.webview.key_url"));
    }

    @Test
    public void aFullPageLetsTheNextOneLoad() {
        signIn();
        List<Map<String, Object>> first = new ArrayList<>();
        // Ten notices make the first page a full one.
        for (int i = 1; i <= 10; i++) {
            first.add(notice(i, "通告" + i));
        }
        // seedWhere picks the reply by the request's pageNum field: page 1 gets these ten and page
        // 2 gets notice 11.
        backend.seedWhere(Url.GET_WANTED_CIRCULAR_LIST, "pageNum", "1", map("list", first));
        backend.seedWhere(Url.GET_WANTED_CIRCULAR_LIST, "pageNum", "2", map("list", Arrays.asList(notice(11, "通告11"))));
        Activity page = startPage(WantedCircularFragment.class, null);
        idleFor(1000);
        awaitText(page, "通告1");
        idleFor(1000);
        SmartRefreshLayout layout = page.findViewById(R.id.smartLayout);
        // Load-more is triggered directly on the refresh layout, without scrolling.
        layout.autoLoadMore();
        idleFor(1000);
        await(() -> "2".equals(backend.lastRequest(Url.GET_WANTED_CIRCULAR_LIST).field("pageNum")));
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // A count of 11 means page 2's row was added to the first ten, not put in their place.
        await(() -> list.getAdapter().getItemCount() == 11);
    }

    /**
     * Builds one notice row. The photo path comes from the id, so id 501 gives "w/501.png".
     */
    private static Map<String, Object> notice(int id, String title) {
        return map("id", id, "title", title, "subtitle", "城南派出所", "createTime", "2024-05-20 09:30:00",
                "wantedPhoto", "w/" + id + ".png");
    }
}
