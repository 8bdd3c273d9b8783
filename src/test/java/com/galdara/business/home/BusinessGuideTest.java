/*
 * Covers the business guide articles: the list and an article's detail, liking and unliking it,
 * and commenting through the InputTextMsgDialog. article() is the shared article 31, and detail()
 * builds the detail reply from a liked flag and a vote count. The tests check the counts on screen
 * against the vote and comment requests the backend recorded.
 */
package com.galdara.business.home;

import android.app.Activity;
import android.os.Bundle;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessGuideBean;
import com.galdara.business.fragment.home.BusinessGuildFragment;
import com.galdara.business.fragment.home.BusinessTreasureDetailsFragment;
import com.galdara.business.widget.InputTextMsgDialog;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** H8: the 经营宝典 list, an article's detail, liking it and commenting on it. */
public class BusinessGuideTest extends AppTestCase {

    @Test
    public void readLikeAndCommentOnAGuideArticle() {
        signIn();
        backend.seed(Url.BUSINESS_GUILD, ListSteps.page(article()));
        // isVoteUp 0 means not yet liked, with 4 votes.
        backend.seed(Url.GET_DES, detail(0, 4));

        Activity list = startPage(BusinessGuildFragment.class, null);
        awaitText(list, "开店第一课");
        // shopId 7 comes from the sign-in state, since no seed carries it.
        assertTrue(ListSteps.form(awaitRequest(Url.BUSINESS_GUILD).body).get("shopId").equals("7"));
        click(ListSteps.row(viewWithText(list.getWindow().getDecorView(), "开店第一课")));

        Activity page = follow(nextStartedActivity(list));
        awaitText(page, "4赞");
        // The detail is fetched with the article id as the id query parameter, not in a body.
        assertTrue("31".equals(awaitRequest(Url.GET_DES).queryParameter("id")));
        List<String> texts = screenTexts(page);
        assertTrue(texts.toString(), texts.contains("开店第一课") && texts.contains("阅读量90"));

        // Liking adds one, 4 to 5, and sends voteUp 1.
        click(page.findViewById(R.id.aivPraise));
        awaitText(page, "5赞");
        assertTrue(backend.lastRequest(Url.UPDATE_VOTE).body.contains("\"voteUp\":1"));

        // The comment button opens the input dialog that send() fills and submits.
        click(page.findViewById(R.id.rtvComment));
        send("写得好");
        await(() -> "评论成功！".equals(lastToast()));
        String body = backend.lastRequest(Url.ADDCOMMENT).body;
        // treasureId goes out as the number 31.
        assertTrue(body, body.contains("\"treasureId\":31") && body.contains("\"content\":\"写得好\""));
    }

    @Test
    public void aLikedArticleIsUnlikedAndARefusedCommentShowsTheReason() {
        signIn();
        // isVoteUp 1 means already liked, so the praise tap undoes it.
        backend.seed(Url.GET_DES, detail(1, 4));
        backend.seedBody(Url.ADDCOMMENT, "{\"code\":500,\"msg\":\"评论含有敏感词\"}");
        Bundle args = new Bundle();
        // The fixture map is turned into a BusinessGuideBean through a Gson round trip, so the
        // page gets the parcelable item it reads.
        args.putParcelable("item", new Gson().fromJson(new Gson().toJson(article()), BusinessGuideBean.class));
        args.putInt("itemId", 31);
        Activity page = startPage(BusinessTreasureDetailsFragment.class, args);
        awaitText(page, "4赞");

        // Unliking takes one away, 4 to 3, and sends voteUp 2.
        click(page.findViewById(R.id.aivPraise));
        awaitText(page, "3赞");
        assertTrue(backend.lastRequest(Url.UPDATE_VOTE).body.contains("\"voteUp\":2"));

        click(page.findViewById(R.id.rtvComment));
        send("差评");
        await(() -> "评论含有敏感词".equals(lastToast()));
        // The refused comment leaves the comment count at 0.
        assertTrue(screenTexts(page).contains("评论0"));
    }

    /**
     * Takes the latest dialog Robolectric recorded, so the comment dialog must be the last one
     * shown.
     */
    private static void send(String text) {
        InputTextMsgDialog dialog = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        dialog.getInputView().setText(text);
        click(dialog.getSendView());
    }

    private static Map<String, Object> article() {
        Map<String, Object> article = new HashMap<>();
        article.put("id", 31);
        article.put("title", "开店第一课");
        article.put("createTime", "2023-05-06 10:00:00");
        article.put("content", "<p>正文</p>");
        return article;
    }

    private static Map<String, Object> detail(int isVoteUp, int votes) {
        Map<String, Object> detail = new HashMap<>();
        detail.put("commentCount", 0);
        detail.put("voteUpCount", votes);
        detail.put("viewCount", 90);
        detail.put("isVoteUp", isVoteUp);
        return detail;
    }
}
