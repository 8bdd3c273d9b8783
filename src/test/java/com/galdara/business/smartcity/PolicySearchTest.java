/*
 * Checks the policy search page opened from the home tab's search icon. It holds two tabs over the
 * same dynamic endpoint, category 1 and category 2. One query therefore has to produce two
 * requests, each carrying the query as title. A row of the second tab opens its article in the web
 * view. An empty query is stopped locally with a toast.
 */
package com.galdara.business.smartcity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.smartcity.SearchInfoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import backend.Backend;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B11: policy search from the home tab's search icon: one query to 政务动态 and 政策法规. */
public class PolicySearchTest extends AppTestCase {

    @Test
    public void aQueryReachesBothTabsAndARowOpensTheArticle() {
        signIn();
        // seedWhere lets one endpoint answer differently per category, so each tab gets its own
        // row.
        backend.seedWhere(Url.POLICY_DYNAMIC, "category", "1", map("list", Collections.singletonList(
                map("id", "g1", "title", "社区防疫通知", "created", "2024-03-01 08:00:00"))));
        backend.seedWhere(Url.POLICY_DYNAMIC, "category", "2", map("list", Collections.singletonList(
                map("id", "p1", "title", "小微企业减税政策", "created", "2024-03-02 08:00:00", "userName", "税务局"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search icon on the home tab opens the search page.
        click(main.findViewById(R.id.ivSearch));
        Activity page = follow(nextStartedActivity(main));
        // Both tabs load after setup, so the first tab's row needs time to appear.
        idleFor(500);
        awaitText(page, "社区防疫通知");

        ((EditText) page.findViewById(R.id.aetSearchCon)).setText("减税");
        // Baseline: the two search requests are the first two recorded after it.
        int before = backend.requests(Url.POLICY_DYNAMIC).size();
        click(page.findViewById(R.id.btnSearch));
        await(() -> backend.requests(Url.POLICY_DYNAMIC).size() >= before + 2);
        // Both requests after the baseline, one per tab, carry the query as title.
        for (Backend.Call call : backend.requests(Url.POLICY_DYNAMIC).subList(before, before + 2)) {
            assertEquals("减税", call.field("title"));
        }
        clickText(page.getWindow().getDecorView(), "政策法规");
        // 税务局 comes only from the category 2 row's userName, so its appearance proves the second
        // tab shows that row.
        awaitText(page, "税务局");
        clickText(page.getWindow().getDecorView(), "小微企业减税政策");
        Intent web = nextStartedActivity(page);
        // A policy row opens the web view on a URL ending in its id.
        assertTrue(web.getStringExtra("com.galdara.business.base.webview.key_url").endsWith("api/article/detail/p1"));
    }

    @Test
    public void anEmptyQueryOnlyAsks() {
        signIn();
        backend.seed(Url.POLICY_DYNAMIC, map("list", Collections.emptyList()));
        Activity page = startPage(SearchInfoFragment.class, null);
        idleFor(500);
        // The page's two tabs each load once on open, which gives two requests. The baseline is
        // taken only after both.
        await(() -> backend.requests(Url.POLICY_DYNAMIC).size() == 2);
        int before = backend.requests(Url.POLICY_DYNAMIC).size();
        click(page.findViewById(R.id.btnSearch));
        assertEquals("请输入要搜索的内容", lastToast());
        // The empty query toasts without any new request.
        assertEquals(before, backend.requests(Url.POLICY_DYNAMIC).size());
    }
}
