/*
 * Drives the news detail screens against a seeded backend: each test seeds the article, and
 * sometimes its comments, then opens a screen with an intent carrying an id and an article type.
 * It waits for text to appear, then checks the rendered texts and the request bodies the screen
 * sent. The article type picks the type code sent: "zhichengxinwen" gives "zc" and "news" gives
 * "zw". Replies are seeded before the screen opens, because the screens request as they start.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.ICityGovNewsDetailActivity;
import com.galdara.business.activity.ICityNewsDetailActivity;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.widget.InputTextMsgDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A13: a news article opened from the news list (ICityNewsAdapter's rule: its type picks the screen). */
public class NewsDetailTest extends AppTestCase {

    /** Opens the article as ICityNewsAdapter does for its type. */
    private <T extends Activity> T openArticle(Class<T> screen, String articleType) {
        // Every article opened here has id "A-31", and cityNewsShowsTheArticleAndItsComments looks
        // for that id in the detail request body, so both must change together.
        return follow(new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("id", "A-31").putExtra("articleType", articleType));
    }

    /**
     * Only commentStatus varies. With 1 the comment dialog opens for a signed-in reader, and with
     * 0 a no-permission toast shows instead. The other fields become asserted texts: voteUp 12
     * shows as "12赞" and commentCount 1 as "评论1".
     */
    private void seedArticle(int commentStatus) {
        Map<String, Object> article = new HashMap<>();
        article.put("title", "老街改造完工");
        article.put("departmentName", "城南街道");
        article.put("created", "2024-05-01 09:30");
        article.put("content", "<p>今日完工</p>");
        article.put("voteUp", 12);
        article.put("voteUpStatus", 1);
        article.put("commentCount", 1);
        article.put("commentStatus", commentStatus);
        backend.seed(Url.GET_ICITY_NEWS_DETAIL, article);
    }

    @Test
    public void cityNewsShowsTheArticleAndItsComments() {
        seedArticle(1);
        Map<String, Object> comment = new HashMap<>();
        comment.put("nickName", "老王");
        comment.put("content", "修得真好");
        comment.put("created", "2024-05-01 10:00:00");
        Map<String, Object> comments = new HashMap<>();
        comments.put("total", 1);
        comments.put("records", singletonList(comment));
        backend.seed(Url.GET_ICITY_NEWS_COMMENT_LIST, comments);

        ICityNewsDetailActivity activity = openArticle(ICityNewsDetailActivity.class, "zhichengxinwen");
        // The comment text comes from a second request after the detail, so waiting for it covers
        // both replies.
        awaitText(activity, "修得真好");
        List<String> texts = screenTexts(activity);
        assertTrue(texts.toString(), texts.containsAll(List.of("详情", "老街改造完工", "城南街道", "12赞", "评论1", "老王")));
        String detail = awaitRequest(Url.GET_ICITY_NEWS_DETAIL).body;
        // The detail body must hold both the intent's id and the code derived from the article
        // type, and the comment list request must carry the same code.
        assertTrue(detail, detail.contains("\"id\":\"A-31\"") && detail.contains("\"type\":\"zc\""));
        assertTrue(backend.lastRequest(Url.GET_ICITY_NEWS_COMMENT_LIST).body.contains("\"type\":\"zc\""));
    }

    @Test
    public void governmentNewsShowsTheArticleWithoutComments() {
        seedArticle(0);
        ICityGovNewsDetailActivity activity = openArticle(ICityGovNewsDetailActivity.class, "news");
        awaitText(activity, "老街改造完工");
        assertTrue(screenTexts(activity).contains("城南街道"));
        assertTrue(awaitRequest(Url.GET_ICITY_NEWS_DETAIL).body.contains("\"type\":\"zw\""));
        // The government screen is expected to send no comment list request at all, so lastRequest
        // gives null.
        assertNull(backend.lastRequest(Url.GET_ICITY_NEWS_COMMENT_LIST));
    }

    @Test
    public void aFailedArticleIsReportedAndALikeBeforeItsStateIsKnownDoesNotFail() {
        signIn();
        // A raw error body with code 500 takes the place of the article, so its msg must be
        // toasted and the like state never arrives.
        backend.seedBody(Url.GET_ICITY_NEWS_DETAIL, "{\"code\":500,\"msg\":\"文章已下线\"}");
        ICityNewsDetailActivity activity = openArticle(ICityNewsDetailActivity.class, "zhichengxinwen");
        await(() -> ShadowToast.showedToast("文章已下线"));
        // Tapping like before the article's state is known must not throw; the test passes only if
        // unhandledErrors stays empty.
        click(activity.findViewById(R.id.aivPraise));
        assertTrue(unhandledErrors.isEmpty());
    }

    @Test
    public void commentingNeedsSignInAndTheArticlesPermission() {
        seedArticle(0);
        ICityNewsDetailActivity activity = openArticle(ICityNewsDetailActivity.class, "zhichengxinwen");
        awaitText(activity, "老街改造完工");
        click(activity.findViewById(R.id.rtvComment));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity(activity).getComponent().getClassName());

        // Once signed in, the commentStatus 0 seeded first makes the same button only toast a
        // refusal.
        signIn();
        click(activity.findViewById(R.id.rtvComment));
        assertTrue(ShadowToast.showedToast("您暂无评论权限"));

        // A new screen is opened after reseeding with 1, and only that screen shows the
        // InputTextMsgDialog.
        seedArticle(1);
        ICityNewsDetailActivity open = openArticle(ICityNewsDetailActivity.class, "zhichengxinwen");
        awaitText(open, "老街改造完工");
        click(open.findViewById(R.id.rtvComment));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InputTextMsgDialog && dialog.isShowing());
    }
}
