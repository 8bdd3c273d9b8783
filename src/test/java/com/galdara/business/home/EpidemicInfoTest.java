/*
 * Tests the safety dashboard's epidemic section against seeded data. @Before seeds every endpoint
 * the dashboard touches. seedWhere gives one URL different answers depending on a request field,
 * so policy and knowledge articles, and the three risk-area kinds, each get their own list. The
 * tests cover the figures, the latest notice, the article tabs and their details, the risk-site
 * page, the more-news list, and a failed figures request. page(item) wraps one item into a
 * one-item list with total 1.
 */
package com.galdara.business.home;

import android.content.Intent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.EpidemicSiteFragment;
import com.galdara.business.fragment.home.SecurityFragment;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EpidemicInfoTest extends SecurityTestCase {

    @Before
    public void seedTheEpidemicNews() {
        signIn();
        // Figures shown later are mainland 12, accumulatedDefinite 40 and cure 30. id 9 is echoed
        // on the risk-area requests.
        backend.seed(Url.EPIDEMIC_STATISTICS, map("id", 9, "mainland", 12, "asymptomatic", 3, "definite", 5,
                "accumulatedDefinite", 40, "cure", 30, "die", 0, "risk", 2, "control", 1, "quarantine", 4));
        backend.seed(Url.EPIDEMIC_PREVENTION_NOTICE, page(map("noticeId", 31, "noticeTitle", "关于加强防控的通告", "createTime", "2024-05-01 08:00:00")));
        backend.seedWhere(Url.EPIDEMIC_PREVENTION_POLICY, "articleType", "fangyizhengce",
                page(map("id", "p1", "title", "返乡人员政策", "centerName", "卫健委", "created", "2024-05-02")));
        backend.seedWhere(Url.EPIDEMIC_PREVENTION_POLICY, "articleType", "fangyizhishi",
                page(map("id", "k1", "title", "正确佩戴口罩", "centerName", "疾控中心", "created", "2024-05-03")));
        backend.seed(Url.DETAIL_EPIDEMIC_PREVENTION_NOTICE, map("noticeTitle", "关于加强防控的通告", "centerName", "防控办", "createTime", "2024-05-01", "noticeContent", "<p>通告</p>"));
        // The safety tab data and alarm list are answered with empty lists so the dashboard's
        // other requests get a reply.
        backend.seed(Url.GET_SAFE_TAB_DATA, Collections.emptyList());
        backend.seed(Url.ALARM_LIST_ALL, Collections.emptyList());
        backend.seed(Url.DETAIL_EPIDEMIC_PREVENTION, map("title", "返乡人员政策", "centerName", "卫健委", "created", "2024-05-02", "content", "<p>政策</p>"));
    }

    @Test
    public void theDashboardShowsTheFiguresAndTheLatestNoticeWhichOpensItsDetail() {
        BaseActivity dashboard = startPage(SecurityFragment.class, null);
        awaitText(dashboard, "关于加强防控的通告");
        // "40" is awaited on its own because the figures come from a different request than the
        // notice.
        awaitText(dashboard, "40");
        assertTrue(screenTexts(dashboard).containsAll(Arrays.asList("12", "30", "本土新增", "累计治愈")));

        click(dashboard.findViewById(R.id.ctlLayoutOne));
        BaseActivity detail = follow(nextStartedActivity(dashboard));
        awaitText(detail, "防控办");
        // The notice detail is fetched with noticeId 31, read back as the string field "31".
        assertEquals("31", backend.lastRequest(Url.DETAIL_EPIDEMIC_PREVENTION_NOTICE).field("id"));
        assertTrue(screenTexts(detail).contains("关于加强防控的通告"));
    }

    @Test
    public void thePolicyAndKnowledgeTabsShowTheirLatestArticle() {
        BaseActivity dashboard = startPage(SecurityFragment.class, null);
        awaitText(dashboard, "关于加强防控的通告");
        // Both article kinds are requested at start; waiting for two requests keeps the tab taps
        // from racing the loads.
        await(() -> backend.requests(Url.EPIDEMIC_PREVENTION_POLICY).size() == 2);
        clickText(dashboard, "防疫知识");
        assertTrue(screenTexts(dashboard).containsAll(Arrays.asList("正确佩戴口罩", "疾控中心")));
        clickText(dashboard, "防疫政策");
        assertTrue(screenTexts(dashboard).containsAll(Arrays.asList("返乡人员政策", "卫健委")));

        // After switching back to the policy tab, the second block opens the policy article, p1.
        click(dashboard.findViewById(R.id.ctlLayoutTwo));
        BaseActivity detail = follow(nextStartedActivity(dashboard));
        awaitText(detail, "返乡人员政策");
        assertEquals("p1", backend.lastRequest(Url.DETAIL_EPIDEMIC_PREVENTION).field("id"));
    }

    @Test
    public void aTabWithNoArticleYetStillOpens() {
        // This empty page for "fangyizhengce" is seeded after the one from @Before for the same
        // key, and the test expects it to be served.
        backend.seedWhere(Url.EPIDEMIC_PREVENTION_POLICY, "articleType", "fangyizhengce", map("total", 0, "list", Collections.emptyList()));
        BaseActivity dashboard = startPage(SecurityFragment.class, null);
        awaitText(dashboard, "关于加强防控的通告");
        await(() -> backend.requests(Url.EPIDEMIC_PREVENTION_POLICY).size() == 2);
        clickText(dashboard, "防疫政策");
        // With no article the policy block still stays visible.
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.ctlLayoutTwo).getVisibility());
    }

    @Test
    public void aRiskFigureOpensTheSitesOnItsOwnTabForTheDaysStatistics() {
        backend.seedWhere(Url.GET_RISK_AREA, "type", "zgfx", page(map("name", "城东社区", "location", "城东街道", "grade", "高风险")));
        backend.seedWhere(Url.GET_RISK_AREA, "type", "fkq", page(map("name", "幸福小区", "location", "3号楼")));
        backend.seedWhere(Url.GET_RISK_AREA, "type", "gld", page(map("name", "城南酒店", "location", "集中隔离")));
        BaseActivity dashboard = startPage(SecurityFragment.class, null);
        awaitText(dashboard, "40");

        // "封控区" corresponds to type "fkq", seeded with "幸福小区".
        clickText(dashboard, "封控区");
        Intent next = nextStartedActivity(dashboard);
        assertEquals(EpidemicSiteFragment.class.getName(), pageOf(next));
        BaseActivity sites = follow(next);
        awaitText(sites, "幸福小区");
        // The risk kinds sit on separate tabs, and the tapped one, fkq, is index 1.
        assertEquals(1, ((ViewPager2) sites.findViewById(R.id.vpBusinessAnalysis)).getCurrentItem());
        // Every risk-area request carries the statistics id "9" from the figures response.
        assertTrue(backend.requests(Url.GET_RISK_AREA).stream().allMatch(c -> "9".equals(c.field("id"))));
        // The other two kinds, zgfx and gld, still load on their own tabs.
        awaitText(sites, "城东社区");
        awaitText(sites, "城南酒店");
    }

    @Test
    public void moreNewsListsNoticesAndBothArticleKindsAndOpensAnArticle() {
        BaseActivity dashboard = startPage(SecurityFragment.class, null);
        awaitText(dashboard, "关于加强防控的通告");
        clickText(dashboard, "查看更多");
        BaseActivity more = follow(nextStartedActivity(dashboard));
        awaitText(more, "正确佩戴口罩");
        awaitText(more, "返乡人员政策");
        // The more page lists notices together with both article kinds, under their three
        // headings.
        assertTrue(screenTexts(more).containsAll(Arrays.asList("防疫通告", "防疫政策", "防疫知识", "关于加强防控的通告")));

        clickText(more, "返乡人员政策");
        BaseActivity detail = follow(nextStartedActivity(more));
        awaitText(detail, "卫健委");
        assertEquals("p1", backend.lastRequest(Url.DETAIL_EPIDEMIC_PREVENTION).field("id"));
    }

    @Test
    public void aFailedFiguresRequestShowsTheServersMessage() {
        // A code of 500 makes the page toast the server's msg.
        backend.seedBody(Url.EPIDEMIC_STATISTICS, "{\"code\":500,\"msg\":\"统计服务维护中\"}");
        startPage(SecurityFragment.class, null);
        awaitToast("统计服务维护中");
    }

    /**
     * Builds the list-page shape the seeded endpoints return: total 1 and a list holding just
     * item.
     */
    static Object page(Object item) {
        return map("total", 1, "list", Collections.singletonList(item));
    }
}
