/*
 * Exercises the business analysis pages with seeded replies: the tabbed page with users, sales
 * orders and hot goods, its return after activity recreation, touch handling in its chart header,
 * a failed reply, the single-source pages that share one endpoint, and the customer page that
 * totals age groups. Assertions read both the screen texts and the fields of the last request sent
 * to each endpoint. Period buttons change the request, week to month or 7 to 30 days, so each
 * switch is checked by awaiting a new request rather than new text.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.WebViewFragment;
import com.galdara.business.fragment.business.BusinessAnalysisFragment;
import com.galdara.business.fragment.business.BusinessAnalysisFragment2;
import com.galdara.business.fragment.business.BusinessOfFollowersFragment;
import com.galdara.business.fragment.business.OrderQuantityFragment;
import com.galdara.business.fragment.business.SalesVolumeFragment;
import com.galdara.business.fragment.business.analysis.CustomerFragment;
import com.galdara.business.widget.BusinessAnalysisChartHeaderView3;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.galdara.business.business.BusinessSteps.map;
import static com.galdara.business.business.BusinessSteps.pageOf;
import static com.galdara.business.business.BusinessSteps.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B3: business analysis (经营分析) with its users, sales and hot goods tabs, and the pages of the same purpose. */
public class BusinessAnalysisTest extends AppTestCase {

    @Test
    public void usersSalesAndHotGoodsTabs() {
        signIn();
        backend.seed(Url.MALL_OPERATING_DATA_USER, Arrays.asList(
                map("dateTime", "2024-05-01", "browNum", 120, "collectNum", 7, "orderNum", 3)));
        backend.seed(Url.MALL_SALES_STATISTICS, Arrays.asList(
                map("dateTime", "2024-05-02", "orderNums", 4, "salesMoney", 88.5)));
        backend.seed(Url.MALL_HOT_COMMODITY, map("list", Arrays.asList(map("storeId", 3, "id", 42, "coverPic", "a.jpg",
                "goodsName", "东北大米", "salesNum", 15, "stock", 80, "price", 39.9))));
        Activity page = startPage(BusinessAnalysisFragment2.class, null);
        awaitText(page, "120");
        // The row's date is shown as month and day only, so the seeded day appears without its
        // year.
        assertTrue(screenTexts(page).contains("05-01"));
        assertEquals("week", backend.lastRequest(Url.MALL_OPERATING_DATA_USER).field("statisticType"));
        assertEquals("13800000000", backend.lastRequest(Url.MALL_OPERATING_DATA_USER).field("shopMobile"));
        clickText(page.getWindow().getDecorView(), "按月");
        // Switching to the month view issues a new request with statisticType month.
        await(() -> "month".equals(backend.lastRequest(Url.MALL_OPERATING_DATA_USER).field("statisticType")));

        clickText(page.getWindow().getDecorView(), "销售订单");
        idleFor(1000);
        awaitText(page, "88.5");

        clickText(page.getWindow().getDecorView(), "热门商品");
        idleFor(1000);
        awaitText(page, "东北大米");
        assertTrue(screenTexts(page).contains("15件"));
        // Tapping a hot goods row opens the web page at the product URL built from the row's
        // storeId and id, 3 and 42 here.
        click(row(page, "东北大米"));
        CoreSwitchBean web = pageOf(nextStartedActivity(page));
        assertEquals(WebViewFragment.class.getName(), web.getPageClassName());
        assertEquals(Url.PRODUCT_DETAILS + "&store_id=3&goods_id=42", web.getBundle().getString("URL"));
    }

    @Test
    public void analysisPagesComeBackWhenTheActivityIsRecreated() {
        signIn();
        backend.seed(Url.MALL_OPERATING_DATA_USER, Arrays.asList(
                map("dateTime", "2024-05-01", "browNum", 120, "collectNum", 7, "orderNum", 3)));
        // Opened through BaseActivity with the page framework's switch bean, as the app opens
        // pages, so the controller can rebuild the activity with recreate.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class)
                .putExtra(XPageActivity.KEY_SWITCH_BEAN, new CoreSwitchBean(BusinessAnalysisFragment2.class));
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class, intent).setup();
        awaitText(controller.get(), "120");
        controller.recreate();
        // The recreated activity shows the page again and fetches its data afresh, so the endpoint
        // sees more than one request.
        await(() -> backend.requests(Url.MALL_OPERATING_DATA_USER).size() > 1);
        awaitText(controller.get(), "120");
    }

    @Test
    public void touchingAChartWithNoListenerMovesItsFocus() {
        // Built directly from the application context, outside any page.
        BusinessAnalysisChartHeaderView3 header = new BusinessAnalysisChartHeaderView3(RuntimeEnvironment.getApplication());
        View chart = header.findViewById(R.id.line_chart_widget);
        assertTrue(chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 40f, 20f, 0)));
        // A down event at x 40 is consumed by the chart, and the header records 40 as its last
        // touch x.
        assertEquals(40f, header.getPreTouchX(), 0f);
    }

    @Test
    public void aFailedReplyShowsItsMessage() {
        signIn();
        backend.seedBody(Url.MALL_OPERATING_DATA_USER, "{\"code\":500,\"msg\":\"统计服务暂不可用\"}");
        startPage(BusinessAnalysisFragment2.class, null);
        // A reply with a non-zero code puts its msg in a toast.
        await(() -> "统计服务暂不可用".equals(lastToast()));
    }

    @Test
    public void visitFollowOrderAndSalesPagesChartTheirSource() {
        signIn();
        // One endpoint serves all four pages; seedWhere picks the reply by the request's source
        // field, 1 for visits and follows, 2 for orders and sales.
        backend.seedWhere(Url.BUSINESS_ANALYSIS_USER, "source", "1", Arrays.asList(
                map("date", "2024-06-03", "visitNum", 31, "focusNum", 6, "orderNum", 2)));
        backend.seedWhere(Url.BUSINESS_ANALYSIS_USER, "source", "2", Arrays.asList(
                map("date", "2024-06-04", "orderNum", 9, "orderPrice", 256.5)));

        Activity visits = startPage(BusinessAnalysisFragment.class, null);
        awaitText(visits, "31");
        assertTrue(screenTexts(visits).contains("访客分析"));
        // The week view, shown first, asks for 7 days; the month button asks for 30.
        assertEquals("7", backend.lastRequest(Url.BUSINESS_ANALYSIS_USER).field("days"));
        clickText(visits.getWindow().getDecorView(), "按月");
        await(() -> "30".equals(backend.lastRequest(Url.BUSINESS_ANALYSIS_USER).field("days")));

        Activity follows = startPage(BusinessOfFollowersFragment.class, null);
        awaitText(follows, "关注分析");
        // The visits page sent two requests, its first load and the month switch, so the follows
        // page's first request makes three.
        await(() -> backend.requests(Url.BUSINESS_ANALYSIS_USER).size() == 3);
        assertEquals("1", backend.lastRequest(Url.BUSINESS_ANALYSIS_USER).field("source"));

        Activity orders = startPage(OrderQuantityFragment.class, null);
        awaitText(orders, "9");
        assertTrue(screenTexts(orders).contains("06-04"));
        Activity sales = startPage(SalesVolumeFragment.class, null);
        awaitText(sales, "256.5");
        assertEquals("2", backend.lastRequest(Url.BUSINESS_ANALYSIS_USER).field("source"));
    }

    @Test
    public void customerAnalysisTotalsTheAgeGroups() {
        signIn();
        backend.seed(Url.AROUND_RESIDENT, map("yye", 1, "sn", 2, "qn", 3, "zn", 4, "ln", 5));
        Activity page = startPage(CustomerFragment.class, null);
        // The five age counts add up to 1+2+3+4+5 = 15, which both totals show.
        awaitText(page, "居民数约15人");
        awaitText(page, "关注门店数约15人");
        assertEquals("7", backend.lastRequest(Url.AROUND_RESIDENT).field("shopId"));
    }
}
