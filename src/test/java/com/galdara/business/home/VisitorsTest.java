/*
 * Checks the visitor and follower lists and the customer list chosen by type. The first test opens
 * the visits page on index 0 and checks the visitors list and its request. It then taps the
 * followers tab, which must move the pager to item 1 and load the second list. Finally it taps a
 * row and reads the profile page that the tap starts. The second test opens the customer page
 * twice, with types 1 and 3, and checks which list endpoint each type calls and the notice each
 * row shows. person builds the seeded rows.
 */
package com.galdara.business.home;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.CustomerFollowFragment;
import com.galdara.business.fragment.home.PersonHomePageFragment;
import com.galdara.business.fragment.home.VisitsFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H11: visitors and followers (访客 / 粉丝), and the customers who commented, liked or followed. */
public class VisitorsTest extends AppTestCase {

    @Test
    public void visitorsThenFollowersOpenTheCustomerProfile() {
        signIn();
        backend.seed(Url.VISITS_NUMBER, ListSteps.page(person(61, "王阿姨", null)));
        backend.seed(Url.FOLLOW_NUMBER, ListSteps.page(person(62, "李先生", "桂花糕")));

        Bundle args = new Bundle();
        // selectIndex 0 opens the page on the visitors tab.
        args.putInt("selectIndex", 0);
        Activity visits = startPage(VisitsFragment.class, args);
        awaitText(visits, "王阿姨");
        assertTrue(screenTexts(visits).contains("该用户访问了你的企业"));
        // The visitors request must ask for the first page through a page field.
        assertTrue(awaitRequest(Url.VISITS_NUMBER).body.contains("\"page\":1"));

        click(viewWithText(visits.getWindow().getDecorView(), "粉丝"));
        ViewPager2 pager = visits.findViewById(R.id.vpVisits);
        // Tapping the followers label must move the pager to item 1 before the follower row is
        // awaited.
        assertEquals(1, pager.getCurrentItem());
        awaitText(visits, "李先生");
        assertTrue(screenTexts(visits).contains("该用户收藏了你的商品"));

        // The profile page gets person_id as the string "62", the seeded buyerUserId turned to
        // text.
        click(ListSteps.row(viewWithText(visits.getWindow().getDecorView(), "李先生")));
        CoreSwitchBean profile = nextStartedActivity(visits).getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        assertEquals(PersonHomePageFragment.class.getName(), profile.getPageClassName());
        assertEquals("62", profile.getBundle().getString("person_id"));
    }

    @Test
    public void customerTypePicksTheListAndItsNotice() {
        signIn();
        backend.seed(Url.GET_CUSTOMER_LIST2, ListSteps.page(person(71, "赵女士", null)));
        backend.seed(Url.GET_CUSTOMER_LIST3, ListSteps.page(person(72, "钱先生", null)));

        // Type 1 is served from GET_CUSTOMER_LIST2 and type 3 from GET_CUSTOMER_LIST3. The closing
        // checks show that the second page added no request to LIST2 and that none went to
        // GET_CUSTOMER_LIST.
        Activity commented = startPage(CustomerFollowFragment.class, customerType(1));
        awaitText(commented, "赵女士");
        assertTrue(screenTexts(commented).contains("该用户评论了你的商品"));

        Activity followed = startPage(CustomerFollowFragment.class, customerType(3));
        awaitText(followed, "钱先生");
        assertTrue(screenTexts(followed).contains("该用户关注了你的商品"));
        assertEquals(1, backend.requests(Url.GET_CUSTOMER_LIST2).size());
        assertTrue(backend.requests(Url.GET_CUSTOMER_LIST).isEmpty());
    }

    private static Bundle customerType(int type) {
        Bundle args = new Bundle();
        args.putInt("customerType", type);
        return args;
    }

    /**
     * productName may be null, as for the visitor and customer rows; only the follower row carries
     * a product name.
     */
    private static Map<String, Object> person(int buyerUserId, String name, String productName) {
        Map<String, Object> person = new HashMap<>();
        person.put("buyerUserId", buyerUserId);
        person.put("name", name);
        person.put("productName", productName);
        person.put("createTime", "2023-05-06 10:00:00");
        return person;
    }
}
