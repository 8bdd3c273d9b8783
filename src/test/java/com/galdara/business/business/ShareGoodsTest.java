/*
 * Follows the share flow for one product. The goods detail page loads the seeded product, and the
 * first action on its title bar opens the share page, which follow then starts. The share page
 * lists the groups from the seeded group list. Pressing its action with nothing ticked only shows
 * a toast. Ticking one group and pressing again sends one text message to that group alone, read
 * back from RongIMClient's history. titleAction and first find the title bar's actions by walking
 * the view tree.
 */
package com.galdara.business.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.galdara.business.fragment.business.ShareGoodsToGroupFragment;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import static com.galdara.business.business.BusinessSteps.map;
import static com.galdara.business.business.BusinessSteps.pageOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** B5: sharing a goods' link to the shop's chat groups, from the share icon of its detail page. */
public class ShareGoodsTest extends AppTestCase {

    @Test
    public void shareTheGoodsLinkToTheTickedGroups() {
        signIn();
        // The SDKs are set up first. The checks at the end read sent messages back through
        // RongIMClient.
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        backend.seed(Url.PRODUCT_DETAIL, map("productId", 42, "productName", "东北大米", "images", Arrays.asList()));
        backend.seed(Url.GET_ALL_GROUP, map("list", Arrays.asList(map("groupId", "g1", "groupName", "老顾客群", "groupPhoto", "g1.png"),
                map("groupId", "g2", "groupName", "新品试吃群", "groupPhoto", "g2.png"))));
        Bundle args = new Bundle();
        args.putInt("goodsId", 42);
        Activity detail = startPage(GoodsDetailFragment2.class, args);
        awaitText(detail, "东北大米");
        // On the detail page, the first right-hand title action is the share icon.
        click(titleAction(detail, 0));
        Intent next = nextStartedActivity(detail);
        assertEquals(ShareGoodsToGroupFragment.class.getName(), pageOf(next).getPageClassName());

        Activity share = follow(next);
        awaitText(share, "新品试吃群");
        click(titleAction(share, 0));
        // Nothing is ticked yet, so the action only warns and sends nothing.
        assertEquals("请先选择要分享的群", lastToast());
        // Clicking a group's name ticks that group.
        clickText(share.getWindow().getDecorView(), "新品试吃群");
        click(titleAction(share, 0));
        await(() -> "分享成功".equals(lastToast()));
        assertTrue(share.isFinishing());
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g2");
        assertEquals(1, sent.size());
        // Exactly one message goes to g2, and its text ends with the product link for id 42. g1
        // stays empty because it was never ticked.
        assertTrue(((TextMessage) sent.get(0).getContent()).getContent().endsWith("/openshopgoodsdetail?id=42"));
        assertTrue(RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g1").isEmpty());
    }

    /** The {@code index}th action on the right of the page's title bar. */
    private static View titleAction(Activity activity, int index) {
        // The first TitleBar in depth-first order is taken as the page's bar.
        TitleBar bar = first(activity.getWindow().getDecorView());
        // The bar's third child is taken as the container of the right-hand actions, and index
        // picks one action within it.
        return ((ViewGroup) bar.getChildAt(2)).getChildAt(index);
    }

    /**
     * Searches depth-first, parent before children, in child order. It returns the first TitleBar
     * found, or null when the tree has none.
     */
    private static TitleBar first(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TitleBar found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
