/*
 * Exercises the employee style pages through Robolectric and a seeded fake backend. It opens the
 * list from the office grid, reads an article, likes it and posts a comment. It also rejects a
 * blank comment and replies inside a comment thread. The article and comment helpers build the
 * response maps, and the detail is reseeded before actions that should change what it returns.
 * pageView reaches the detail or thread fragment inside its hosting activity, so the tests can use
 * that fragment's input field and send button. Sent requests are checked by their JSON or
 * form-encoded bodies.
 */
package com.galdara.business.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.mine.EmployeeStyleArticleCommentDetailFragment;
import com.galdara.business.fragment.mine.EmployeeStyleArticleDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import static com.galdara.business.mine.OfficeUi.form;
import static com.galdara.business.mine.OfficeUi.map;
import static com.galdara.business.mine.OfficeUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * M7: employee style articles, from the 员工风采 entry of the 我的 tab's office grid. The comment bar
 * shows while the keyboard is up, which Robolectric has none of: the tests type into it directly.
 */
public class EmployeeStyleTest extends AppTestCase {

    @Test
    public void readAnArticleLikeItAndComment() {
        signIn();
        // The office menu is seeded with one entry, the one tapped below.
        backend.seed(Url.FUNCTION_LIST, Collections.singletonList(map("name", "员工风采")));
        backend.seed(Url.EMPLOYEE_STYLE_LIST, map("list", Collections.singletonList(map("id", 17, "title", "优秀店员评选", "createTime", "2024-05-05"))));
        // The detail for article 17 carries one comment, so its counter reads 评论 1.
        backend.seed(Url.EMPLOYEE_STYLE_DETAIL, article(0, comment(3, "恭喜")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.nav_mine));
        awaitText(main, "员工风采");
        while (nextStartedActivity(main) != null) {
            // drops what other tabs opened on start
        }
        tap(main, "员工风采");
        BaseActivity page = follow(nextStartedActivity(main));
        awaitText(page, "优秀店员评选");
        // The list's first request asks for page 1 of 10 with an empty title filter.
        assertEquals("{\"title\":\"\",\"page\":1,\"pageSize\":10}", backend.lastRequest(Url.EMPLOYEE_STYLE_LIST).body);

        tap(page, "优秀店员评选");
        awaitText(page, "恭喜");
        // The detail request is form-encoded, unlike the list's JSON body, so articleId is read
        // with form.
        assertEquals("17", form(backend.lastRequest(Url.EMPLOYEE_STYLE_DETAIL), "articleId"));
        // Opening the detail also records a read, sent as JSON with the numeric id.
        assertEquals("{\"articleId\":17}", awaitRequest(Url.ADD_READ_RECORD).body);
        // The HTML content shows as its text. The counters come from commentCount, which is the
        // number of comments given, and from voteUpCount 5.
        assertTrue(screenTexts(page).containsAll(Arrays.asList("全体员工", "评论 1", "点赞 5")));

        // isVoteUp is 0 in the seeded detail, so this click is a like and its body must carry
        // voteUp 1.
        backend.seed(Url.EMPLOYEE_STYLE_POST_ZAN, map());
        click(pageView(page, EmployeeStyleArticleDetailFragment.class).findViewById(R.id.view_zan_mask));
        awaitRequest(Url.EMPLOYEE_STYLE_POST_ZAN);
        assertEquals("{\"articleId\":17,\"voteUp\":1}", backend.lastRequest(Url.EMPLOYEE_STYLE_POST_ZAN).body);
        await(() -> ShadowToast.showedToast("点赞成功"));

        backend.seed(Url.EMPLOYEE_STYLE_DETAIL_ADD_COMMENT, map());
        // The reload after sending returns two comments, and the adapter wait below depends on it.
        backend.seed(Url.EMPLOYEE_STYLE_DETAIL, article(1, comment(3, "恭喜"), comment(4, "向她学习")));
        View detail = pageView(page, EmployeeStyleArticleDetailFragment.class);
        ((EditText) detail.findViewById(R.id.et_comment_input)).setText("向她学习");
        click(detail.findViewById(R.id.tv_send));
        awaitRequest(Url.EMPLOYEE_STYLE_DETAIL_ADD_COMMENT);
        RecyclerView comments = detail.findViewById(R.id.recy_view);
        // The adapter should hold three items for the two comments. Reaching that count shows the
        // reloaded detail reached the list.
        await(() -> comments.getAdapter().getItemCount() == 3);
        // The new comment is the last item. Scrolling to it binds its row, so its text can be
        // found on screen.
        comments.scrollToPosition(2);
        awaitText(page, "向她学习");
        // A top-level comment carries no pid, only articleId and content.
        assertEquals("{\"articleId\":17,\"content\":\"向她学习\"}", backend.lastRequest(Url.EMPLOYEE_STYLE_DETAIL_ADD_COMMENT).body);
        assertTrue(ShadowToast.showedToast("评论发送成功"));
    }

    @Test
    public void anEmptyCommentIsNotSentAndACommentThreadTakesReplies() {
        signIn();
        backend.seed(Url.EMPLOYEE_STYLE_DETAIL, article(0, comment(3, "恭喜")));
        Bundle args = new Bundle();
        args.putInt("JUMP_KEY_ARTICLE_ID", 17);
        // The detail is started directly with the article id in its arguments, skipping the list.
        BaseActivity page = startPage(EmployeeStyleArticleDetailFragment.class, args);
        awaitText(page, "恭喜");
        View detail = pageView(page, EmployeeStyleArticleDetailFragment.class);
        ((EditText) detail.findViewById(R.id.et_comment_input)).setText("  ");
        click(detail.findViewById(R.id.tv_send));
        assertEquals("评论内容不能为空", lastToast());

        // The thread for comment 3 is seeded with a reply and the parent comment.
        backend.seed(Url.EMPLOYEE_STYLE_COMMENT_DETAIL_LIST, Arrays.asList(comment(8, "谢谢"), comment(3, "恭喜")));
        // Tapping the comment's text opens its thread in the same activity, where pageView below
        // finds it.
        tap(page, "恭喜");
        awaitText(page, "谢谢");
        // commentId is sent form-encoded.
        assertEquals("3", form(backend.lastRequest(Url.EMPLOYEE_STYLE_COMMENT_DETAIL_LIST), "commentId"));
        assertTrue(screenTexts(page).contains("全部回复"));

        backend.seed(Url.EMPLOYEE_STYLE_DETAIL_ADD_COMMENT, map());
        View thread = pageView(page, EmployeeStyleArticleCommentDetailFragment.class);
        ((EditText) thread.findViewById(R.id.et_comment_input)).setText("同喜");
        click(thread.findViewById(R.id.tv_send));
        awaitRequest(Url.EMPLOYEE_STYLE_DETAIL_ADD_COMMENT);
        // A reply puts pid, the id of the thread's comment, between articleId and content.
        assertEquals("{\"articleId\":17,\"pid\":3,\"content\":\"同喜\"}", backend.lastRequest(Url.EMPLOYEE_STYLE_DETAIL_ADD_COMMENT).body);
        // A second thread-list request shows the thread reloaded after the reply.
        await(() -> backend.requests(Url.EMPLOYEE_STYLE_COMMENT_DETAIL_LIST).size() == 2);
    }

    /** The view of a page opened over another in the same activity. */
    private static View pageView(BaseActivity activity, Class<? extends Fragment> page) {
        // The fragments are scanned in the manager's order and the first instance of the class
        // wins. If none is found, the test fails with the class's simple name.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError("no " + page.getSimpleName());
    }

    @SafeVarargs
    private static Map<String, Object> article(int myComments, Map<String, Object>... comments) {
        // commentCount follows the number of comments passed in, so the 评论 counter always matches
        // the list given.
        return map("id", 17, "title", "优秀店员评选", "createTime", "2024-05-05", "content", "<p>全体员工</p>",
                "commentCount", comments.length, "voteUpCount", 5, "isVoteUp", 0, "articleCommentResList", Arrays.asList(comments));
    }

    private static Map<String, Object> comment(int id, String content) {
        // Every comment has the same author and time and commentNum 0. Only the id and text vary.
        return map("id", id, "name", "张三", "content", content, "createTime", "2024-05-05 10:00:00", "commentNum", 0);
    }
}
