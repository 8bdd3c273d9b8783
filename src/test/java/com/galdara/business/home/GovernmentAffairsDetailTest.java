/*
 * Checks that tapping an article in the government affairs list opens the detail page with that
 * article's title, author and date as text views, and its HTML body loaded into the web view.
 */
package com.galdara.business.home;

import android.os.Bundle;
import android.webkit.WebView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.home.MoreGovernmentAffairsDetailFragment;
import com.galdara.business.fragment.smartcity.MoreGovernmentAffairsFragment;

import org.junit.Test;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** H27: a government affairs article opened from the affairs list. */
public class GovernmentAffairsDetailTest extends AppTestCase {

    @Test
    public void theTappedArticleShowsItsTitleAuthorTimeAndText() {
        signIn();
        Map<String, Object> article = new HashMap<>();
        article.put("id", "88");
        article.put("title", "个体工商户年报通知");
        article.put("userName", "市场监管局");
        article.put("created", "2023-06-01");
        article.put("content", "<p>请于六月底前完成年报</p>");
        // The list reply wraps its rows under a list key.
        backend.seed(Url.POLICY_DYNAMIC, Map.of("list", List.of(article)));
        BaseActivity list = startPage(MoreGovernmentAffairsFragment.class, new Bundle());
        awaitText(list, "个体工商户年报通知");

        click(JobViews.rowWithText(list, "个体工商户年报通知"));
        BaseActivity detail = follow(nextStartedActivity(list));
        // The detail opens as a page hosted by the framework's activity, so the shown fragment's
        // class is compared.
        assertEquals(MoreGovernmentAffairsDetailFragment.class, JobViews.shownPage(detail).getClass());
        assertTrue(screenTexts(detail).containsAll(List.of("详情", "个体工商户年报通知", "市场监管局", "2023-06-01")));
        WebView web = detail.findViewById(R.id.wv_content);
        // The content is loaded as data with a base URL, so the shadow's last such load holds the
        // article HTML.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("请于六月底前完成年报"));
    }
}
