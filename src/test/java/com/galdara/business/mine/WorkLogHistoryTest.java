/*
 * Drives the work log history list and a record's detail page through the seeded backend. One test
 * seeds one record, opens the list page directly and checks that the first request asks for page 1
 * of 10. It then taps the entry to reach the detail, which shows the content, summary and plan.
 * The other test seeds exactly ten records so the page counts as full, seeds a one-record page,
 * triggers load-more and checks that the second request asks for page 2.
 */
package com.galdara.business.mine;

import android.os.Looper;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.WorkLogHistoryRecordFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M5: the log history (nothing in the app opens it; it is opened as the app opens its pages) and a record's detail. */
public class WorkLogHistoryTest extends AppTestCase {

    @Test
    public void aRecordOpensWithItsContentSummaryAndPlan() {
        signIn();
        backend.seed(Url.DAILY_RECORD, map("list", Collections.singletonList(record("李四", "整理货架"))));
        BaseActivity page = startPage(WorkLogHistoryRecordFragment.class, null);
        awaitText(page, "李四的日志");
        // The list starts at page 1 with a page size of 10, sent as a JSON body.
        assertEquals("{\"page\":1,\"pageSize\":10}", backend.lastRequest(Url.DAILY_RECORD).body);
        tap(page, "李四的日志");
        awaitText(page, "工作总结");
        assertTrue(screenTexts(page).containsAll(Arrays.asList("整理货架", "货架整齐", "明日盘点")));
    }

    @Test
    public void aFullPageLetsTheNextOneLoad() {
        signIn();
        List<Map<String, Object>> full = new ArrayList<>();
        // Ten records equal the page size of 10, which is what lets the list offer another page.
        for (int i = 0; i < 10; i++) {
            full.add(record("员工" + i, "内容" + i));
        }
        backend.seed(Url.DAILY_RECORD, map("list", full));
        BaseActivity page = startPage(WorkLogHistoryRecordFragment.class, null);
        awaitText(page, "员工0的日志");
        // Advances the main looper's clock two seconds so UI work posted with a delay by the first
        // load has run before the next page is seeded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        backend.seed(Url.DAILY_RECORD, map("list", Collections.singletonList(record("王五", "末页"))));
        ((SmartRefreshLayout) page.findViewById(R.id.smartLayout)).autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Waits until exactly two list requests have reached the backend: the first page and the
        // load-more.
        await(() -> backend.requests(Url.DAILY_RECORD).size() == 2);
        assertEquals("{\"page\":2,\"pageSize\":10}", backend.lastRequest(Url.DAILY_RECORD).body);
    }

    private static Map<String, Object> record(String name, String content) {
        // Every record shares the same summary and plan, so the first test's detail assertion
        // looks for those two texts next to the content.
        return map("name", name, "createTime", "2024-05-03 18:00", "content", content, "summary", "货架整齐", "plan", "明日盘点", "image", "upload/r.png");
    }
}
