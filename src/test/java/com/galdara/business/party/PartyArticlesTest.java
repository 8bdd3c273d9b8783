/*
 * Covers the party articles of four kinds, each opened from its list page or straight at its
 * detail, and the comment thread page. Tests sign in, usually with the party-member flag set, and
 * seed every endpoint the page will call. They then open a page and check both the screen and the
 * fields of the requests it sent. All comments go to one endpoint, where restsType tells the
 * article kind (1 news, 4 notice, 5 lesson, 6 history document in these asserts) and type is 0 for
 * a top-level comment and 1 for a reply. The praise icon follows the like status the backend
 * returns.
 */
package com.galdara.business.party;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.party.PartyCommentDetailFragment;
import com.galdara.business.fragment.party.PartyHistoryDocFragment;
import com.galdara.business.fragment.party.PartyNewsDetailFragment;
import com.galdara.business.fragment.party.PartyNewsFragment;
import com.galdara.business.fragment.party.PartyNoticeFragment;
import com.galdara.business.fragment.party.PartyStudyFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.Backend;

import static com.galdara.business.party.PartyUi.map;
import static com.galdara.business.party.PartyUi.pageArgs;
import static com.galdara.business.party.PartyUi.pageOf;
import static com.galdara.business.party.PartyUi.row;
import static com.galdara.business.party.PartyUi.sendComment;
import static com.galdara.business.party.PartyUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * M14: the party's articles (党建动态, 通知公告, 三会一课, 党史文献): lists, details, likes,
 * comments and the comment thread.
 */
public class PartyArticlesTest extends AppTestCase {

    /**
     * A praise-status reply meaning the user has liked the article; tests seed it where the like
     * state does not matter, or after a like so the icon can switch.
     */
    private static final String LIKED = "{\"code\":0,\"data\":{\"giveLike\":true}}";

    @Test
    public void aMemberReadsLikesAndCommentsOnANewsArticle() {
        signInAsMember();
        backend.seed(Url.GET_PARTY_NEWS_LIST, map("rows", Arrays.asList(map("id", 11, "title", "支部开展主题党日",
                "name", "城南支部", "creationTime", "2024-06-01 09:00:00", "poster", "n.jpg"))));
        backend.seed(Url.GET_PARTY_NEWS_DETAIL, map("id", 11, "title", "支部开展主题党日", "name", "城南支部",
                "creationTime", "2024-06-01 09:00:00", "isComment", 0, "content", "<p>活动纪实</p>"));
        // The article starts unliked, so the first icon must be the unlike image.
        backend.seedBody(Url.GET_PRAISE_STATUS, "{\"code\":0,\"data\":{\"giveLike\":false}}");
        backend.seed(Url.GET_COMMENT_LIST_ALL, Arrays.asList(comment(71, "钱七", "学习了")));
        backend.seedBody(Url.PRAISE_OR_CANCEL_PRAISE, "{\"code\":0}");
        backend.seedBody(Url.ADD_PARTY_DYNAMIC_COMMENT, "{\"code\":0}");

        // pageFrom merchant makes the list request carry key merchant, as the next assertion
        // checks.
        BaseActivity page = startPage(PartyNewsFragment.class, merchant());
        awaitText(page, "支部开展主题党日");
        assertTrue(backend.lastRequest(Url.GET_PARTY_NEWS_LIST).body.contains("\"key\":\"merchant\""));
        click(row(page, "支部开展主题党日"));
        awaitText(page, "学习了");
        awaitText(page, "城南支部");
        // 评论1 is the comment count label, built from the one seeded comment.
        assertTrue(screenTexts(page).containsAll(Arrays.asList("详情", "城南支部", "评论1", "钱七")));
        // The detail asks for the article by id as a form field.
        assertEquals("11", formField(backend.lastRequest(Url.GET_PARTY_NEWS_DETAIL), "id"));

        ImageView praise = page.findViewById(R.id.aivPraise);
        awaitRequest(Url.GET_PRAISE_STATUS);
        await(() -> shownIcon(praise) == R.mipmap.icon_unlike6);
        // Reseeded before tapping, so the status fetched after the like says liked and the icon
        // can switch to the like image.
        backend.seedBody(Url.GET_PRAISE_STATUS, LIKED);
        click(page.findViewById(R.id.aivPraise));
        Backend.Call like = awaitRequest(Url.PRAISE_OR_CANCEL_PRAISE);
        // The like names the article as dataId, with type 1, and the user as merchantUserId 21.
        assertEquals("11", formField(like, "dataId"));
        assertEquals("1", formField(like, "type"));
        assertEquals("21", formField(like, "merchantUserId"));
        await(() -> shownIcon(praise) == R.mipmap.icon_like6);

        // The list returned after sending holds two comments, so the count label must move to 评论2.
        backend.seed(Url.GET_COMMENT_LIST_ALL, Arrays.asList(comment(71, "钱七", "学习了"), comment(72, "我", "受益匪浅")));
        tap(page, "写评论...");
        sendComment("受益匪浅");
        Backend.Call sent = awaitRequest(Url.ADD_PARTY_DYNAMIC_COMMENT);
        assertEquals("受益匪浅", formField(sent, "content"));
        assertEquals("11", formField(sent, "dynamicId"));
        // type 0 marks a top-level comment; restsType 1 marks a news article.
        assertEquals("0", formField(sent, "type"));
        assertEquals("1", formField(sent, "restsType"));
        awaitText(page, "评论2");
        assertEquals("评论成功！", lastToast());
    }

    @Test
    public void theArticlesAuthorRepliesInTheCommentThread() {
        signInAsMember();
        backend.seed(Url.GET_PARTY_NEWS_DETAIL, map("id", 11, "title", "支部开展主题党日", "name", "城南支部",
                "creationTime", "2024-06-01 09:00:00", "isComment", 0, "content", "<p>活动纪实</p>"));
        backend.seedBody(Url.GET_PRAISE_STATUS, "{\"code\":0,\"data\":{\"giveLike\":false}}");
        backend.seed(Url.GET_COMMENT_LIST_ALL, Arrays.asList(comment(71, "钱七", "学习了")));
        backend.seed(Url.GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST, Arrays.asList(
                map("id", 71, "name", "钱七", "content", "学习了", "otherCount", 1, "residentType", 1, "creationTime", "2024-06-02 08:00:00"),
                map("id", 75, "organizeName", "城南支部", "content", "谢谢支持", "residentType", 0, "creationTime", "2024-06-02 09:00:00")));
        backend.seedBody(Url.ADD_PARTY_DYNAMIC_COMMENT, "{\"code\":0}");
        BaseActivity page = startPage(PartyNewsDetailFragment.class, args("id", "11"));
        awaitText(page, "学习了");

        // The comment-count area inside the comment's row opens that comment's thread.
        click(row(page, "学习了").findViewById(R.id.ll_comment_num));
        awaitText(page, "谢谢支持");
        // The thread shows the commenter's name for the residentType 1 entry and the organisation
        // name for the residentType 0 reply.
        assertTrue(screenTexts(page).containsAll(Arrays.asList("回复评论", "钱七", "城南支部")));
        assertEquals("71", formField(backend.lastRequest(Url.GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST), "id"));
        // The thread is loaded by the root comment's id, with type 1, as form fields.
        assertEquals("1", formField(backend.lastRequest(Url.GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST), "type"));

        tap(page, "回复评论...");
        sendComment("欢迎再来");
        Backend.Call reply = awaitRequest(Url.ADD_PARTY_DYNAMIC_COMMENT);
        // A reply names the thread's root comment as belongId and the entry with id 75 as
        // parentId, and type 1 marks it as a reply.
        assertEquals("71", formField(reply, "belongId"));
        assertEquals("75", formField(reply, "parentId"));
        assertEquals("11", formField(reply, "dynamicId"));
        assertEquals("1", formField(reply, "type"));
        assertEquals("1", formField(reply, "restsType"));
        await(() -> "评论成功！".equals(lastToast()));
    }

    @Test
    public void aNoticeIsReadAndCommentedOn() {
        signInAsMember();
        backend.seed(Url.GET_PARTY_NOTICE_LIST1, map("rows", Arrays.asList(map("id", 41, "noticeTitle", "关于开展七一活动的通知",
                "name", "城南支部", "creationTime", "2024-06-20 09:00:00"))));
        backend.seed(Url.GET_PARTY_NOTICE_DETAILS, map("id", 41, "noticeTitle", "关于开展七一活动的通知", "name", "城南支部",
                "creationTime", "2024-06-20 09:00:00", "isComment", 0, "whether", false, "content", "<p>请准时参加</p>"));
        backend.seedBody(Url.GET_PRAISE_STATUS, LIKED);
        backend.seed(Url.GET_COMMENT_LIST_ALL, Collections.emptyList());
        backend.seedBody(Url.ADD_PARTY_DYNAMIC_COMMENT, "{\"code\":0}");

        BaseActivity page = startPage(PartyNoticeFragment.class, merchant());
        awaitText(page, "关于开展七一活动的通知");
        click(row(page, "关于开展七一活动的通知"));
        // 暂无评论 is the empty-list text, shown because no comments were seeded.
        awaitText(page, "暂无评论");
        assertEquals("41", formField(awaitRequest(Url.GET_PARTY_NOTICE_DETAILS), "id"));
        // Waits for the comment bar to show, since the next tap needs its 写评论... entry.
        await(() -> page.findViewById(R.id.ll_comment).getVisibility() == View.VISIBLE);
        tap(page, "写评论...");
        sendComment("收到");
        Backend.Call sent = awaitRequest(Url.ADD_PARTY_DYNAMIC_COMMENT);
        assertEquals("41", formField(sent, "dynamicId"));
        // restsType 4 marks a notice.
        assertEquals("4", formField(sent, "restsType"));
    }

    @Test
    public void aLessonIsReadCountedAndCommentedOn() {
        signInAsMember();
        backend.seed(Url.GET_PARTY_STUDY_LIST, map("rows", Arrays.asList(map("id", 21, "title", "七月党课",
                "creationTime", "2024-07-01 09:00:00", "coverImage", "l.jpg"))));
        backend.seed(Url.GET_PARTY_STUDY_DETAIL, map("id", 21, "title", "七月党课", "name", "城南支部",
                "creationTime", "2024-07-01 09:00:00", "isComment", 0, "whether", true,
                "newContent", Arrays.asList(map("contentType", "text", "content", "学习党章"))));
        backend.seedBody(Url.GET_PRAISE_STATUS, LIKED);
        backend.seed(Url.GET_COMMENT_LIST_ALL, Collections.emptyList());
        backend.seedBody(Url.ADD_PARTY_DYNAMIC_COMMENT, "{\"code\":0}");

        BaseActivity page = startPage(PartyStudyFragment.class, merchant());
        awaitText(page, "七月党课");
        click(row(page, "七月党课"));
        awaitText(page, "学习党章");
        // Lesson details take the id as a query parameter rather than as a form field.
        assertEquals("21", backend.lastRequest(Url.GET_PARTY_STUDY_DETAIL).queryParameter("id"));
        // Opening a lesson also reports a read, naming the lesson and the user.
        Backend.Call read = awaitRequest(Url.ADD_STUDY_READ_NUM);
        assertEquals("21", formField(read, "meetingLessonId"));
        assertEquals("21", formField(read, "merchantUserId"));
        tap(page, "写评论...");
        sendComment("认真学习");
        Backend.Call sent = awaitRequest(Url.ADD_PARTY_DYNAMIC_COMMENT);
        assertEquals("21", formField(sent, "dynamicId"));
        // restsType 5 marks a lesson.
        assertEquals("5", formField(sent, "restsType"));
    }

    @Test
    public void aHistoryDocumentIsReadAndCommentedOn() {
        signInAsMember();
        backend.seed(Url.GET_PARTY_HISTORY_DOC, map("records", Arrays.asList(map("id", 31, "title", "建党百年",
                "creationTime", "2021-07-01 09:00:00", "coverImage", "d.jpg"))));
        backend.seed(Url.GET_PARTY_HISTORY_DOC_DETAIL, map("id", 31, "title", "建党百年", "name", "党史办",
                "creationTime", "2021-07-01 09:00:00", "isComment", 0, "content", "<p>百年历程</p>"));
        backend.seedBody(Url.GET_PRAISE_STATUS, LIKED);
        backend.seed(Url.GET_COMMENT_LIST_ALL, Collections.emptyList());
        backend.seedBody(Url.ADD_PARTY_DYNAMIC_COMMENT, "{\"code\":0}");

        Bundle open = merchant();
        // dataRange merchant is passed into the list request body, as the next assertion checks.
        open.putString("dataRange", "merchant");
        BaseActivity page = startPage(PartyHistoryDocFragment.class, open);
        awaitText(page, "建党百年");
        assertTrue(backend.lastRequest(Url.GET_PARTY_HISTORY_DOC).body.contains("\"dataRange\":\"merchant\""));
        click(row(page, "建党百年"));
        awaitText(page, "党史办");
        // The history document detail sends its id as a string in a JSON body.
        assertTrue(backend.lastRequest(Url.GET_PARTY_HISTORY_DOC_DETAIL).body.contains("\"id\":\"31\""));
        tap(page, "写评论...");
        sendComment("铭记历史");
        Backend.Call sent = awaitRequest(Url.ADD_PARTY_DYNAMIC_COMMENT);
        assertEquals("31", formField(sent, "dynamicId"));
        // restsType 6 marks a history document.
        assertEquals("6", formField(sent, "restsType"));
    }

    @Test
    public void onlyMembersCommentAndOnlyWhereTheArticleAllowsIt() {
        // Plain sign-in leaves the member flag unset, so the comment bar stays hidden even on an
        // article that allows comments.
        signIn();
        backend.seed(Url.GET_PARTY_NEWS_DETAIL, map("id", 11, "title", "支部开展主题党日", "name", "城南支部",
                "creationTime", "2024-06-01 09:00:00", "isComment", 0, "content", "<p>x</p>"));
        backend.seedBody(Url.GET_PRAISE_STATUS, LIKED);
        backend.seed(Url.GET_COMMENT_LIST_ALL, Collections.emptyList());
        BaseActivity page = startPage(PartyNewsDetailFragment.class, args("id", "11"));
        awaitText(page, "城南支部");
        assertEquals(View.GONE, page.findViewById(R.id.ll_comment).getVisibility());

        // Setting the flag directly makes the same user a member for the next page.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", true);
        // isComment 1 closes this article to comments, so even a member gets no comment bar.
        backend.seed(Url.GET_PARTY_NEWS_DETAIL, map("id", 12, "title", "禁评文章", "name", "城南支部",
                "creationTime", "2024-06-01 09:00:00", "isComment", 1, "content", "<p>x</p>"));
        BaseActivity closed = startPage(PartyNewsDetailFragment.class, args("id", "12"));
        awaitText(closed, "禁评文章");
        assertEquals(View.GONE, closed.findViewById(R.id.ll_comment).getVisibility());
        // Tapping the comment entry on a closed article only shows a toast.
        click(closed.findViewById(R.id.ll_to_comment));
        assertEquals("该文章禁止评论！", lastToast());
    }

    @Test
    public void emptyOrRejectedCommentsAreReported() {
        signInAsMember();
        backend.seed(Url.GET_PARTY_NEWS_DETAIL, map("id", 11, "title", "支部开展主题党日", "name", "城南支部",
                "creationTime", "2024-06-01 09:00:00", "isComment", 0, "content", "<p>x</p>"));
        backend.seedBody(Url.GET_PRAISE_STATUS, LIKED);
        backend.seed(Url.GET_COMMENT_LIST_ALL, Collections.emptyList());
        // The backend rejects any comment with code 1 and a message, which the page shows as a
        // toast.
        backend.seedBody(Url.ADD_PARTY_DYNAMIC_COMMENT, "{\"code\":1,\"msg\":\"评论含敏感词\"}");
        BaseActivity page = startPage(PartyNewsDetailFragment.class, args("id", "11"));
        awaitText(page, "城南支部");

        tap(page, "写评论...");
        // Whitespace-only text counts as empty, so the page shows a toast and sends no request.
        sendComment("   ");
        assertEquals("评论内容不能为空", lastToast());
        assertNull(backend.lastRequest(Url.ADD_PARTY_DYNAMIC_COMMENT));
        sendComment("敏感内容");
        awaitRequest(Url.ADD_PARTY_DYNAMIC_COMMENT);
        await(() -> "评论含敏感词".equals(lastToast()));
        // The count label stays at 评论0 because the rejected comment was not added.
        assertTrue(screenTexts(page).contains("评论0"));
    }

    @Test
    public void theThreadOffersRepliesOnlyToTheAuthorWhileTheyAreOpen() {
        signInAsMember();
        // The last thread entry comes from the commenter, not from the article's author.
        backend.seed(Url.GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST, Arrays.asList(
                map("id", 71, "name", "钱七", "content", "学习了", "otherCount", 1, "residentType", 1, "creationTime", "2024-06-02 08:00:00"),
                map("id", 76, "name", "钱七", "content", "追问一句", "residentType", 1, "creationTime", "2024-06-02 10:00:00")));
        // With authorId 21 the reply bar is present, but tapping it reports that replying is not
        // possible now.
        BaseActivity own = startPage(PartyCommentDetailFragment.class, thread("21"));
        awaitText(own, "追问一句");
        tap(own, "回复评论...");
        assertEquals("当前不可回复！", lastToast());

        // Any other author id hides the reply bar.
        BaseActivity others = startPage(PartyCommentDetailFragment.class, thread("99"));
        awaitText(others, "追问一句");
        assertEquals(View.GONE, others.findViewById(R.id.ll_to_comment).getVisibility());

        // Only the root comment, now with otherCount 10: the thread shows 暂无回复 and hides the reply
        // bar even for author 21.
        backend.seed(Url.GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST, Arrays.asList(
                map("id", 71, "name", "钱七", "content", "学习了", "otherCount", 10, "residentType", 1, "creationTime", "2024-06-02 08:00:00")));
        BaseActivity full = startPage(PartyCommentDetailFragment.class, thread("21"));
        awaitText(full, "暂无回复");
        assertEquals(View.GONE, full.findViewById(R.id.ll_to_comment).getVisibility());
    }

    /** The resource an image view shows. */
    private static int shownIcon(ImageView view) {
        // Returns 0 when nothing is shown, so the awaits can compare against a resource id while
        // the icon is still unset; otherwise the Robolectric shadow reports the resource the
        // drawable came from.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static void signInAsMember() {
        signIn();
        // The same isPartyMemberStatus preference the entry tests see written by a member status;
        // without it the comment bar stays hidden.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", true);
    }

    private static Map<String, Object> comment(int id, String name, String content) {
        // Every comment has count 0, residentId 21 and the same creation time.
        return map("id", id, "name", name, "content", content, "count", 0, "residentId", "21",
                "creationTime", "2024-06-02 08:00:00", "photo", "c.jpg");
    }

    private static Bundle merchant() {
        // The arguments a list page receives when opened from the merchant side.
        return args("pageFrom", "merchant");
    }

    private static Bundle args(String key, String value) {
        Bundle args = new Bundle();
        args.putString(key, value);
        return args;
    }

    /** The arguments a detail page gives the thread of comment 71 on article 11, by its author. */
    private static Bundle thread(String authorId) {
        // The comment id goes in as an int, while the article id, author id and type go in as
        // strings.
        Bundle args = new Bundle();
        args.putInt("id", 71);
        args.putString("dynamicId", "11");
        args.putString("authorId", authorId);
        args.putString("type", "1");
        return args;
    }
}
