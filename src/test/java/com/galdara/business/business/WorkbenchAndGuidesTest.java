/*
 * Covers the merchant workbench and three guides behind it. The workbench menu is seeded only for
 * showLocation 5 and routes by each item's name: to a page, or to a toast when an item has no
 * page. The workbench buttons open clock-in and the tour. The service guide chains requests, where
 * the shop's lids select departments and each department or grid choice reloads articles with its
 * id as userId. The test-site map uses the device fix and offers navigation. A goods comment opens
 * its reply page. openedPage and the local map helper serve all four tests.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PriseCommentBean;
import com.galdara.business.fragment.business.BusinessFragment;
import com.galdara.business.fragment.business.InspectionTourFragement;
import com.galdara.business.fragment.business.NucleicTestAreaFragment;
import com.galdara.business.fragment.business.PriseCommentFragment;
import com.galdara.business.fragment.business.PunchClockFragment2;
import com.galdara.business.fragment.business.ServiceGuildFragment;
import com.galdara.business.fragment.home.CustomerManagerFragment2;
import com.galdara.business.fragment.home.ReplyCommentFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B12: the merchant workbench and the guides behind it: tour, service guide, test sites, comments. */
public class WorkbenchAndGuidesTest extends AppTestCase {

    @Test
    public void workbenchMenuRoutesByNameAndItsButtonsOpenTourAndClockIn() {
        signIn();
        // Only a menu request with showLocation 5 gets these two items.
        backend.seedWhere(Url.FUNCTION_LIST, "showLocation", "5",
                Arrays.asList(map("name", "顾客管理"), map("name", "智慧党建")));
        Activity page = startPage(BusinessFragment.class, null);
        awaitText(page, "智慧党建");
        clickText(page.getWindow().getDecorView(), "顾客管理");
        assertEquals(CustomerManagerFragment2.class.getName(), openedPage(page).getPageClassName());
        clickText(page.getWindow().getDecorView(), "智慧党建");
        // 智慧党建 has no page behind it, so its click shows a toast instead of opening one.
        assertEquals("攻城狮正在紧急开发中...", lastToast());
        // The workbench also loads the shop's info for shopId 7, which is set by signIn.
        assertEquals("7", backend.lastRequest(Url.SHOP_INFO_DETAIL).field("shopId"));

        click(page.findViewById(R.id.btnSign));
        assertEquals(PunchClockFragment2.class.getName(), openedPage(page).getPageClassName());
        click(page.findViewById(R.id.ivTour));
        // The tour page is checked through its switch bean and then started by follow. Its title
        // 监控巡视 shows that it opened.
        Intent tour = nextStartedActivity(page);
        assertEquals(InspectionTourFragement.class.getName(),
                ((CoreSwitchBean) tour.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN)).getPageClassName());
        awaitText(follow(tour), "监控巡视");
    }

    @Test
    public void serviceGuideListsArticlesPerDepartmentAndGrid() {
        signIn();
        // The lids of the shop's location become the lids of the department request.
        backend.seed(Url.GET_SHOP_LOCATION, map("lids", "130000-130600", "name", "城南街道"));
        backend.seed(Url.GET_GOVERNMENT_DEPARTMENT, Arrays.asList(map("id", 11, "type", "t1", "name", "民政局"),
                map("id", 12, "type", "t2", "name", "税务局")));
        backend.seed(Url.GET_ARTICLE, map("list", Collections.singletonList(map("id", 5, "title", "低保办理指南"))));
        backend.seed(Url.GET_OPEN_REGION_DEPARTMENT, Collections.singletonList(map("id", 31, "gridName", "第一网格")));
        Activity page = startPage(ServiceGuildFragment.class, null);
        awaitText(page, "低保办理指南");
        assertEquals("130000-130600", backend.lastRequest(Url.GET_GOVERNMENT_DEPARTMENT).field("lids"));
        // The first department's id 11 is sent as userId for articles, with the fixed type
        // banshizhinan.
        assertEquals("11", backend.lastRequest(Url.GET_ARTICLE).field("userId"));
        assertEquals("banshizhinan", backend.lastRequest(Url.GET_ARTICLE).field("type"));

        // Choosing 税务局 reloads the articles with its id, 12.
        clickText(page.getWindow().getDecorView(), "税务局");
        await(() -> "12".equals(backend.lastRequest(Url.GET_ARTICLE).field("userId")));
        click(page.findViewById(R.id.ll_select_position));
        // Picking a position asks for grids by the chosen department's type, t2. awaitRequest
        // returns that request.
        assertEquals("t2", awaitRequest(Url.GET_OPEN_REGION_DEPARTMENT).field("type"));
        awaitText(page, "第一网格");
        clickText(page.getWindow().getDecorView(), "第一网格");
        // A grid's id, 31, then replaces the department's id as userId for articles.
        await(() -> "31".equals(backend.lastRequest(Url.GET_ARTICLE).field("userId")));
        awaitText(page, "低保办理指南");

        clickText(page.getWindow().getDecorView(), "低保办理指南");
        Intent web = nextStartedActivity(page);
        // The article with id 5 opens a web page whose URL ends in api/article/detail/5.
        assertTrue(web.getStringExtra("com.galdara.business.base.webview.key_url").endsWith("api/article/detail/5"));
        clickText(page.getWindow().getDecorView(), "在线咨询");
        // 在线咨询 shows a form with a 提交 button.
        awaitText(page, "提交");
    }

    @Test
    public void testSitesAroundTheDeviceShowOnTheMapAndOfferNavigation() {
        signIn();
        // The device is placed just south-west of the seeded site at 38.88, 115.47.
        placeDeviceAt(38.87, 115.46);
        backend.seed(Url.NUCLEIC_TEST_AREA, Collections.singletonList(
                map("lat", "38.88", "lng", "115.47", "enterpriseName", "人民医院检测点")));
        Activity page = startPage(NucleicTestAreaFragment.class, null);
        awaitText(page, "人民医院检测点");
        // The test-site request carries a three-level lids value.
        assertEquals("130000-130600-130606", backend.lastRequest(Url.NUCLEIC_TEST_AREA).field("lids"));
        clickText(page.getWindow().getDecorView(), "导航");
        // The navigation dialog lists map apps. With 高德地图 not installed, picking it shows a toast.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        assertEquals("尚未安装高德地图", lastToast());
    }

    @Test
    public void aGoodsCommentOpensItsReply() {
        signIn();
        backend.seed(Url.GOODS_COMMENT, map("list", Collections.singletonList(
                map("idComment", 3, "nickName", "王五", "commentContent", "味道很好", "count", 2))));
        Bundle args = new Bundle();
        args.putInt("goodsId", 9);
        Activity page = startPage(PriseCommentFragment.class, args);
        awaitText(page, "味道很好");
        assertTrue(screenTexts(page).contains("2回复"));
        // The goods id 9 is sent under the field idComment.
        assertEquals("9", backend.lastRequest(Url.GOODS_COMMENT).field("idComment"));
        clickText(page.getWindow().getDecorView(), "味道很好");
        CoreSwitchBean reply = openedPage(page);
        assertEquals(ReplyCommentFragment.class.getName(), reply.getPageClassName());
        assertEquals(9, reply.getBundle().getInt("goodsId"));
        // The clicked comment travels to the reply page as the parcelable commentItem, alongside
        // the goods id.
        assertEquals("王五", ((PriseCommentBean) reply.getBundle().getParcelable("commentItem")).getNickName());
    }

    /**
     * Takes the next activity started from the page and unwraps the XPage switch bean it carries.
     */
    private static CoreSwitchBean openedPage(Activity from) {
        return nextStartedActivity(from).getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
    }


    /**
     * Reads the arguments as key and value pairs, so map("name", "顾客管理") gives {name=顾客管理}. Keys
     * must be strings. A later duplicate key overwrites the earlier one, and an odd number of
     * arguments fails with ArrayIndexOutOfBoundsException on the last key's missing value.
     */
    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
