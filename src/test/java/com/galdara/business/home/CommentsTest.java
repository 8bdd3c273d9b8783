/*
 * Checks the comment screens against a seeded fake backend. Each test signs in, seeds JSON replies
 * for the comment and reply endpoints, opens a page, waits for seeded text, drives taps and the
 * input dialog, and then reads back the JSON bodies the app sent. thread() gives both reply tests
 * the same two-reply page: one reply has idxRappuser "7", the same id the app sends as idxShop,
 * and the other comes from a customer. send() needs the reply dialog to be the latest dialog
 * shown. sentTypes() reads the type field of every comment-manager request, so the tab test can
 * tell which tabs have loaded.
 */
package com.galdara.business.home;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessShopCommentBean;
import com.galdara.business.fragment.business.PriseCommentFragment;
import com.galdara.business.fragment.home.CommentManagerFragment;
import com.galdara.business.fragment.home.ReplyShopCommentFragment;
import com.galdara.business.widget.InputTextMsgDialog;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** H13: comment management tabs, replying to a goods comment and to a shop comment's thread. */
public class CommentsTest extends AppTestCase {

    @Test
    public void replyToAGoodsComment() {
        signIn();
        Map<String, Object> comment = new HashMap<>();
        comment.put("idComment", 81);
        comment.put("idxRappuser", "u9");
        comment.put("nickName", "张三");
        comment.put("commentContent", "饺子很好吃");
        comment.put("createTime", "2023-05-06 10:00:00");
        // ListSteps.page wraps the one comment into a list page; its commentContent is the text
        // the test later uses to find and tap the row.
        backend.seed(Url.GOODS_COMMENT, ListSteps.page(comment));
        backend.seed(Url.REPLY_LIST, thread());

        Bundle args = new Bundle();
        // goodsId 31 must come back as idxOther in the reply body asserted at the end of this
        // test.
        args.putInt("goodsId", 31);
        Activity comments = startPage(PriseCommentFragment.class, args);
        awaitText(comments, "饺子很好吃");
        // The tap goes to the row that holds the comment text, reached through ListSteps.row, not
        // to the text view alone.
        click(ListSteps.row(viewWithText(comments.getWindow().getDecorView(), "饺子很好吃")));
        // Tapping the row starts another activity; follow opens it so the reply thread on it can
        // be checked.
        Activity thread = follow(nextStartedActivity(comments));
        // The count text matches the total of 2 that thread() sets on the seeded page.
        awaitText(thread, "2条回复");
        ListSteps.scrollToRow(thread.findViewById(R.id.recyclerView), "李四");
        // The thread request is keyed by the tapped comment's idComment, 81.
        assertTrue(backend.lastRequest(Url.REPLY_LIST).body.contains("\"idComment\":81"));

        click(thread.findViewById(R.id.tvWriteComment));
        // Tapping tvWriteComment opened the input dialog that send() fills in and submits.
        send("欢迎再来");
        await(() -> "评论成功".equals(lastToast()));
        String body = backend.lastRequest(Url.REPLY_COMMENT).body;
        // When the top-level goods comment is the target, belongIdComment and pidComment are both
        // 81 and commentType is 3. idxOther carries goodsId 31 as a number, while idxShop is the
        // string "7".
        assertTrue(body, body.contains("\"belongIdComment\":81") && body.contains("\"pidComment\":81")
                && body.contains("\"commentType\":3") && body.contains("\"idxOther\":31")
                && body.contains("\"idxShop\":\"7\"") && body.contains("\"commentContent\":\"欢迎再来\""));
    }

    @Test
    public void aReplyGoesToTheTappedReplyButNeverToTheShopsOwn() {
        signIn();
        backend.seed(Url.REPLY_LIST, thread());
        Map<String, Object> comment = new HashMap<>();
        comment.put("idComment", 91);
        comment.put("nickName", "王五");
        comment.put("commentContent", "店面干净");
        comment.put("createTime", "2023-05-06 10:00:00");
        Bundle args = new Bundle();
        // The map goes through Gson to JSON and back, so the bean's fields are filled by their
        // JSON names before it is passed as the Parcelable "commentItem".
        args.putParcelable("commentItem", new Gson().fromJson(new Gson().toJson(comment), BusinessShopCommentBean.class));
        Activity thread = startPage(ReplyShopCommentFragment.class, args);
        awaitText(thread, "2条回复");
        RecyclerView replies = thread.findViewById(R.id.recyclerView);

        // "谢谢光临" is the reply whose idxRappuser is "7", matching the idxShop the app sends. Its
        // reply button must give the toast below and must not leave an input dialog showing.
        click(viewWithText(ListSteps.scrollToRow(replies, "谢谢光临"), "回复"));
        assertTrue("您不能回复自己的评论".equals(lastToast()));
        // Either no dialog was ever made or the latest one is hidden; both count as no dialog
        // opened.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());

        // "同感" is the customer reply with idComment 83, so this reply should be addressed to it.
        click(viewWithText(ListSteps.scrollToRow(replies, "同感"), "回复"));
        send("感谢支持");
        await(() -> "评论成功".equals(lastToast()));
        String body = backend.lastRequest(Url.REPLY_COMMENT).body;
        // belongIdComment stays the root shop comment 91 while pidComment is the tapped reply 83.
        // commentType is 1 here, against 3 for goods, and idxOther is the shop id string "7".
        assertTrue(body, body.contains("\"belongIdComment\":91") && body.contains("\"pidComment\":83")
                && body.contains("\"commentType\":1") && body.contains("\"idxOther\":\"7\""));
    }

    @Test
    public void commentManagerListsEachKindByItsType() {
        signIn();
        Map<String, Object> shopComment = new HashMap<>();
        shopComment.put("nickName", "赵六");
        shopComment.put("commentContent", "服务周到");
        shopComment.put("shopName", "城南小店");
        // One path serves every tab: the goods and activity tabs read their pictures.
        shopComment.put("imageAddress", "g.jpg");
        shopComment.put("activityPhoto", "a.jpg");
        // A single seeded page answers the manager URL for every tab, which is why the one item
        // carries both picture fields.
        backend.seed(Url.COMMENT_MANAGER, ListSteps.page(shopComment));
        Activity page = startPage(CommentManagerFragment.class, null);
        awaitText(page, "服务周到");
        assertTrue(screenTexts(page).contains("店铺评价"));
        // The first manager request is made for the signed-in shop, sent as the string "7".
        assertTrue(backend.requests(Url.COMMENT_MANAGER).get(0).body.contains("\"idxShop\":\"7\""));
        // Types 1, 3 and 2 are all requested without any tap, but type 4 (活动点赞) is not.
        await(() -> sentTypes().containsAll(Arrays.asList(1, 3, 2)));
        assertFalse(sentTypes().contains(4));

        click(viewWithText(page.getWindow().getDecorView(), "活动点赞"));
        // Only tapping the 活动点赞 tab makes the page send type 4.
        await(() -> sentTypes().contains(4));
    }

    /** The comment types the server was asked for, in order: tabs 店铺 / 商品 / 活动评价 / 活动点赞 are 1 / 3 / 2 / 4. */
    private List<Integer> sentTypes() {
        List<Integer> types = new ArrayList<>();
        for (Backend.Call call : backend.requests(Url.COMMENT_MANAGER)) {
            // Each body is parsed as a JSON object. A body without "type" makes get return null,
            // so the call throws and the test fails.
            types.add(new JsonParser().parse(call.body).getAsJsonObject().get("type").getAsInt());
        }
        return types;
    }

    private static void send(String text) {
        // The cast needs the most recent dialog to be the input dialog; if another dialog came
        // last, a ClassCastException ends the test.
        InputTextMsgDialog dialog = (InputTextMsgDialog) ShadowDialog.getLatestDialog();
        dialog.getInputView().setText(text);
        click(dialog.getSendView());
    }

    /** A thread of two replies: the shop's own (shopId 7) and a customer's. */
    private static Map<String, Object> thread() {
        Map<String, Object> own = new HashMap<>();
        own.put("idComment", 82);
        own.put("idxRappuser", "7");
        own.put("name", "城南小店");
        own.put("commentContent", "谢谢光临");
        own.put("createTime", "2023-05-06 11:00:00");
        Map<String, Object> other = new HashMap<>();
        other.put("idComment", 83);
        other.put("idxRappuser", "u10");
        other.put("name", "李四");
        other.put("commentContent", "同感");
        other.put("createTime", "2023-05-06 12:00:00");
        // Both replies go into one page, in this order: the shop's own reply first, then the
        // customer's.
        Map<String, Object> page = ListSteps.page(own, other);
        // total is set to 2 so the page can show its reply-count text.
        page.put("total", 2);
        return page;
    }
}
