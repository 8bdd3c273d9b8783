/*
 * Tests the list of residents near the shop and its filter drawer against the fake backend. The
 * test seeds one resident and opens the page. It checks the first form request, then applies,
 * reopens and resets the drawer, checking the form fields of each new request.
 */
package com.galdara.business.home;

import android.os.Bundle;

import com.galdara.business.AppTestCase;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.PeripheryResidentFragment;

import org.junit.Test;

import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** H26: the residents near the shop, filtered by sex and age group in the drawer. */
public class PeripheryResidentTest extends AppTestCase {

    @Test
    public void residentsAreListedAndFilteredBySexAndAgeGroup() {
        signIn();
        // sex "0" is expected to show as 男; the filter below sends 女 as "1".
        backend.seed(Url.PERIPHERY_RESIDENT, Map.of("list", List.of(Map.of("name", "李四", "age", "35",
                "mobile", "13600000000", "sex", "0")), "total", 1));
        BaseActivity activity = startPage(PeripheryResidentFragment.class, new Bundle());
        JobViews.pass(500);

        awaitText(activity, "李四");
        assertTrue(screenTexts(activity).containsAll(List.of("周边居民", "年龄：35", "电话：13600000000", "男")));
        Backend.Call first = backend.lastRequest(Url.PERIPHERY_RESIDENT);
        // The first load sends the shop id, page 1 and a page size of 10 as form fields.
        assertEquals("7", formField(first, "shopId"));
        assertEquals("1", formField(first, "pageNum"));
        assertEquals("10", formField(first, "pageSize"));

        click(JobViews.withText(activity, "筛选"));
        click(JobViews.withText(activity, "女"));
        click(JobViews.rowWithText(activity, "青年"));
        click(JobViews.withText(activity, "确定"));
        await(() -> backend.requests(Url.PERIPHERY_RESIDENT).size() == 2);
        Backend.Call filtered = backend.lastRequest(Url.PERIPHERY_RESIDENT);
        // Filtering sends the chosen sex and age group and starts again from page 1.
        assertEquals("1", formField(filtered, "sex"));
        assertEquals("青年", formField(filtered, "ageGroup"));
        assertEquals("1", formField(filtered, "pageNum"));

        click(JobViews.withText(activity, "筛选"));
        click(JobViews.withText(activity, "确定"));
        await(() -> backend.requests(Url.PERIPHERY_RESIDENT).size() == 3);
        // Reopening the drawer and confirming at once sends an empty sex, so the earlier choice of
        // 女 is not kept.
        assertEquals("", formField(backend.lastRequest(Url.PERIPHERY_RESIDENT), "sex"));

        click(JobViews.withText(activity, "筛选"));
        click(JobViews.withText(activity, "重置"));
        // 重置 reloads on its own, without 确定, and clears both sex and ageGroup.
        await(() -> backend.requests(Url.PERIPHERY_RESIDENT).size() == 4);
        Backend.Call reset = backend.lastRequest(Url.PERIPHERY_RESIDENT);
        assertEquals("", formField(reset, "sex"));
        assertEquals("", formField(reset, "ageGroup"));
    }
}
