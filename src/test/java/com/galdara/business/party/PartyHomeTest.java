/*
 * Tests the party home page against a seeded backend. One test fills every preview section and the
 * VR link, then checks what shows, what the requests carried, and which page each tap opens with
 * which arguments. The other seeds empty lists and an empty VR link, then checks the empty view
 * and the hidden icon. Both tests seed every endpoint before startPage, so the answers are in
 * place when the page's requests go out, and both start the page with the arguments from
 * merchant().
 */
package com.galdara.business.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.party.PartyConstructionFragment;
import com.galdara.business.fragment.party.PartyHistoryDocFragment;
import com.galdara.business.fragment.party.PartyMemberFragment;
import com.galdara.business.fragment.party.PartyNewsDetailFragment;
import com.galdara.business.fragment.party.PartyStudyDetailFragment;
import com.galdara.business.fragment.party.VrWebFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import static com.galdara.business.party.PartyUi.map;
import static com.galdara.business.party.PartyUi.pageArgs;
import static com.galdara.business.party.PartyUi.pageOf;
import static com.galdara.business.party.PartyUi.row;
import static com.galdara.business.party.PartyUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M13 数智党建: the party home with its preview sections, menu and VR tour.
 */
public class PartyHomeTest extends AppTestCase {

    @Test
    public void theHomeShowsItsSectionsAndOpensTheirPages() {
        signIn();
        // The member, news and study lists are seeded under "rows", but the history list below
        // uses "records", so each section is expected to read its own key.
        backend.seed(Url.GET_PARTY_MIEN_LIST, map("rows", Arrays.asList(map("id", 1, "name", "张三", "content", "优秀党员", "photo", "m.jpg"))));
        backend.seed(Url.GET_PARTY_NEWS_LIST, map("rows", Arrays.asList(map("id", 11, "title", "支部开展主题党日", "name", "城南支部",
                "creationTime", "2024-06-01 09:00:00", "poster", "n.jpg"))));
        backend.seed(Url.GET_PARTY_STUDY_LIST, map("rows", Arrays.asList(map("id", 21, "title", "七月党课", "name", "城南支部",
                "creationTime", "2024-07-01 09:00:00", "coverImage", "l.jpg"))));
        backend.seed(Url.GET_PARTY_HISTORY_DOC, map("records", Arrays.asList(map("id", 31, "title", "建党百年", "name", "党史办",
                "creationTime", "2021-07-01 09:00:00", "coverImage", "d.jpg"))));
        // The VR address comes as a raw body with code 0 and the URL as data; the second test
        // sends an empty data string instead.
        backend.seedBody(Url.GET_PARTY_VR_URL, "{\"code\":0,\"data\":\"https://vr.example/hall\"}");

        BaseActivity home = startPage(PartyConstructionFragment.class, merchant());
        // Polls until every heading and seeded item is on screen, so the request checks below run
        // after all four sections have loaded.
        await(() -> screenTexts(home).containsAll(Arrays.asList("组织成员", "三会一课", "张三", "优秀党员", "支部开展主题党日",
                "七月党课", "建党百年")));
        // The history request must carry dataRange "merchant", taken from the pageFrom argument,
        // and the news preview must ask for only 3 items.
        assertTrue(backend.lastRequest(Url.GET_PARTY_HISTORY_DOC).body.contains("\"dataRange\":\"merchant\""));
        assertTrue(backend.lastRequest(Url.GET_PARTY_NEWS_LIST).body.contains("\"pageSize\":3"));

        // The icon only turns visible once a non-empty VR address has arrived; the second test
        // checks it stays GONE for an empty one.
        await(() -> home.findViewById(R.id.iv_vr).getVisibility() == View.VISIBLE);
        click(home.findViewById(R.id.iv_vr));
        Intent vr = nextStartedActivity(home);
        assertEquals(VrWebFragment.class.getName(), pageOf(vr));
        // follow starts the activity the intent names, so the VR page's title and its WebView's
        // last loaded URL can be checked against the seeded address.
        BaseActivity vrPage = follow(vr);
        assertTrue(screenTexts(vrPage).contains("VR全景"));
        assertEquals("https://vr.example/hall", shadowOf((WebView) vrPage.findViewById(R.id.webView)).getLastLoadedUrl());

        // row() climbs from the text up to the RecyclerView's child. The news page gets its id as
        // the string "11", while the study page below gets it as the int 21, so each id is read
        // with its matching getter.
        click(row(home, "支部开展主题党日"));
        Intent news = nextStartedActivity(home);
        assertEquals(PartyNewsDetailFragment.class.getName(), pageOf(news));
        assertEquals("11", pageArgs(news).getString("id"));
        click(row(home, "七月党课"));
        Intent lesson = nextStartedActivity(home);
        assertEquals(PartyStudyDetailFragment.class.getName(), pageOf(lesson));
        assertEquals(21, pageArgs(lesson).getInt("id"));
        // tap() climbs to the nearest clickable ancestor; the history page, like the history
        // request, must receive dataRange "merchant".
        tap(home, "组织成员");
        assertEquals(PartyMemberFragment.class.getName(), pageOf(nextStartedActivity(home)));
        tap(home, "党史文献");
        Intent docs = nextStartedActivity(home);
        assertEquals(PartyHistoryDocFragment.class.getName(), pageOf(docs));
        assertEquals("merchant", pageArgs(docs).getString("dataRange"));
    }

    @Test
    public void emptySectionsGiveWayToTheEmptyViewAndNoVrLinkHidesTheIcon() {
        signIn();
        // All four lists are empty and the VR data is the empty string.
        backend.seed(Url.GET_PARTY_MIEN_LIST, map("rows", Collections.emptyList()));
        backend.seed(Url.GET_PARTY_NEWS_LIST, map("rows", Collections.emptyList()));
        backend.seed(Url.GET_PARTY_STUDY_LIST, map("rows", Collections.emptyList()));
        backend.seed(Url.GET_PARTY_HISTORY_DOC, map("records", Collections.emptyList()));
        backend.seedBody(Url.GET_PARTY_VR_URL, "{\"code\":0,\"data\":\"\"}");
        BaseActivity home = startPage(PartyConstructionFragment.class, merchant());
        // Once the empty text shows, the first news row's container and the VR icon must both be
        // GONE.
        awaitText(home, "暂无数据");
        assertEquals(View.GONE, home.findViewById(R.id.ll_party_news1).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.iv_vr).getVisibility());
    }

    /**
     * Page arguments with pageFrom "merchant", the value the home page is expected to pass on as
     * dataRange and as the member list key.
     */
    private static Bundle merchant() {
        Bundle args = new Bundle();
        args.putString("pageFrom", "merchant");
        return args;
    }
}
