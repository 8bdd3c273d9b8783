/*
 * Walks the article feeds. On the home tab, three article tabs each load their own list, and each
 * list opens its own kind of detail. These are 政务动态 and 行业资讯 plus a first one holding policy rows
 * from BE_POLICIES. From the home menu, 平安法制 lists policies and opens articles in the web view.
 * The news page is started directly. searchFor is shared by both searchable pages. It checks that
 * an empty search only toasts, that a word reloads page one by title, and that paging keeps the
 * searched word rather than whatever is typed later.
 */
package com.galdara.business.smartcity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PolicyBean2;
import com.galdara.business.fragment.home.MoreGovernmentAffairsDetailFragment;
import com.galdara.business.fragment.smartcity.ICityNewsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import static com.galdara.business.smartcity.SmartCitySteps.map;
import static com.galdara.business.smartcity.SmartCitySteps.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B18: the news and policy feeds: the home tab's three article tabs with their details, 平安法制 and the news search. */
public class NewsFeedsTest extends AppTestCase {

    @Test
    public void theHomeArticleTabsListAndOpenTheirArticles() {
        signIn();
        // The stored four-segment yard code is sent trimmed to three segments as lids.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "yardLids", "130000-130600-130606-001");
        backend.seed(Url.BE_POLICIES, map("list", Collections.singletonList(map("id", "b1", "title", "养老补贴申领",
                "centerName", "民政局", "created", "2024-03-01 08:00:00", "content", "<p>年满80岁</p>"))));
        backend.seed(Url.POLICY_DYNAMIC, map("list", Collections.singletonList(map("id", "p2", "title", "街道办事处搬迁",
                "created", "2024-03-02 08:00:00"))));
        backend.seed(Url.GET_INDUSTRY_INFORMATION_LIST, map("list", Collections.singletonList(map("id", 3,
                "title", "餐饮业复苏", "areaName", "竞秀区", "createTime", "2024-03-03 08:00:00"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's pager loads after setup, so it gets time before the first row is awaited.
        idleFor(500);
        awaitText(main, "养老补贴申领");
        assertEquals("130000-130600-130606", backend.lastRequest(Url.BE_POLICIES).field("lids"));
        // The policy request carries the shared Url.METHOD value in its method field.
        assertEquals(Url.METHOD, backend.lastRequest(Url.BE_POLICIES).field("method"));
        clickText(main.getWindow().getDecorView(), "养老补贴申领");
        // The first tab's row opens a detail showing the title and the issuing centre.
        Activity policy = follow(nextStartedActivity(main));
        assertTrue(screenTexts(policy).containsAll(Arrays.asList("详情", "养老补贴申领", "民政局")));

        clickText(main.getWindow().getDecorView(), "政务动态");
        // Switching tabs fires the second list's request, so time is given before its row is
        // awaited.
        idleFor(1000);
        awaitText(main, "街道办事处搬迁");
        // 政务动态 asks the dynamic endpoint with category 2.
        assertEquals("2", backend.lastRequest(Url.POLICY_DYNAMIC).field("category"));
        clickText(main.getWindow().getDecorView(), "街道办事处搬迁");
        // This row opens a page through the page switcher rather than an activity. The switch bean
        // carries the detail fragment's class and the row as a PolicyBean2 under itemCon.
        CoreSwitchBean affairs = page(nextStartedActivity(main));
        assertEquals(MoreGovernmentAffairsDetailFragment.class.getName(), affairs.getPageClassName());
        assertEquals("p2", ((PolicyBean2) affairs.getBundle().getParcelable("itemCon")).getId());

        clickText(main.getWindow().getDecorView(), "行业资讯");
        idleFor(1000);
        awaitText(main, "餐饮业复苏");
        clickText(main.getWindow().getDecorView(), "餐饮业复苏");
        Activity news = follow(nextStartedActivity(main));
        // The industry item's detail shows its title and area name.
        assertTrue(screenTexts(news).containsAll(Arrays.asList("详情", "餐饮业复苏", "竞秀区")));
    }

    @Test
    public void safeAndSoundFromTheHomeMenuSearchesByTitleAndOpensTheArticle() {
        signIn();
        backend.seed(Url.GET_ALL_MENU, Collections.singletonList(map("name", "平安法制")));
        backend.seed(Url.POLICIES_AND_REGULATION, map("list", Collections.singletonList(map("id", "s1",
                "title", "防范电信诈骗", "created", "2024-03-01 08:00:00"))));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitText(main, "平安法制");
        clickText(main.getWindow().getDecorView(), "平安法制");
        Activity laws = follow(nextStartedActivity(main));
        idleFor(500);
        awaitText(laws, "防范电信诈骗");
        // 平安法制 lists with type zhengce.
        assertEquals("zhengce", backend.lastRequest(Url.POLICIES_AND_REGULATION).field("type"));
        searchFor(laws, Url.POLICIES_AND_REGULATION);
        clickText(laws.getWindow().getDecorView(), "防范电信诈骗");
        Intent web = nextStartedActivity(laws);
        // The article opens in the web view with a URL ending in the row's id.
        assertTrue(web.getStringExtra("com.galdara.business.base.webview.key_url").endsWith("api/articleZcxw/detail/s1"));
    }

    @Test
    public void theNewsSearchAsksForAWordAndSearchesByTitle() {
        signIn();
        backend.seed(Url.SMART_CITY_NEWS, map("list", Collections.singletonList(map("id", "n1",
                "title", "智慧社区上线", "created", "2024-03-01 08:00:00"))));
        // The news page has no home entry in this flow, so it is started directly as a page.
        Activity news = startPage(ICityNewsFragment.class, null);
        idleFor(500);
        awaitText(news, "智慧社区上线");
        searchFor(news, Url.SMART_CITY_NEWS);
    }

    /** An empty search only asks for a word; a word reloads the first page by title. */
    private void searchFor(Activity page, String path) {
        // Requests made so far, so the empty search can be shown to send nothing.
        int before = backend.requests(path).size();
        // An empty search box only toasts and leaves the request count unchanged.
        click(page.findViewById(R.id.sbSearch));
        assertEquals("请输入要搜索的内容", lastToast());
        assertEquals(before, backend.requests(path).size());
        ((EditText) page.findViewById(R.id.aetSearchCon)).setText("诈骗");
        // With a word present, the search reloads the list.
        click(page.findViewById(R.id.sbSearch));
        await(() -> backend.requests(path).size() > before);
        assertEquals("诈骗", backend.lastRequest(path).field("title"));
        // A search always restarts at page 1.
        assertEquals("1", backend.lastRequest(path).field("pageNum"));
        // A word typed but not searched leaves the next page on the searched one.
        ((EditText) page.findViewById(R.id.aetSearchCon)).setText("反诈");
        // Baseline for the load-more request below.
        int searched = backend.requests(path).size();
        SmartRefreshLayout layout = page.findViewById(R.id.smartLayout);
        // autoLoadMore only acts while the layout is idle, so the search's refresh must end first.
        await(() -> layout.getState() == RefreshState.None);
        layout.autoLoadMore();
        await(() -> backend.requests(path).size() > searched);
        // Load-more moves to page 2 and keeps the searched word 诈骗, not the typed but unsearched
        // 反诈.
        assertEquals("2", backend.lastRequest(path).field("pageNum"));
        assertEquals("诈骗", backend.lastRequest(path).field("title"));
    }
}
