/*
 * Tests the product plugin of a group chat. Before each test the user signs in, an IM user id is
 * stored, the third-party SDKs are initialised and a group conversation is opened, with the
 * started activity followed into MyConversationActivity. The plugin is reached through "+" and
 * then "商品". Picking a product closes the list and sends a CommodityCustomMessages card, and
 * tapping the card starts an XPage activity that carries WebViewFragment with the product's url.
 */
package com.galdara.business.shell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.activity.MyConversationActivity;
import com.galdara.business.core.chat.CommodityCustomMessages;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.WebViewFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.CoreSwitchBean;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A9: the "商品" plugin of a chat sends a product card; tapping the card opens the product page. */
public class ProductCardTest extends AppTestCase {

    /**
     * Set by openGroupChat before each test, and read by every test and by screen().
     */
    private MyConversationActivity chat;

    @Before
    public void openGroupChat() {
        signIn();
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", "im-21");
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        Bundle extras = new Bundle();
        extras.putString("title", "城南小店粉丝群");
        RouteUtils.routeToConversationActivity(RuntimeEnvironment.getApplication(), Conversation.ConversationType.GROUP, "g-8", extras);
        // The route starts an activity rather than returning one, so it is taken from the
        // application's queue of started activities and followed.
        chat = follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    private View screen() {
        return chat.getWindow().getDecorView();
    }

    private void openProductList() {
        clickText(screen(), "+");
        clickText(screen(), "商品");
    }

    /**
     * cover_pic is a relative path, and the sent card's image must be Url.BASE_IMAGE_URL followed
     * by it.
     */
    private static Map<String, Object> product(String name, double price, String url) {
        Map<String, Object> item = new HashMap<>();
        item.put("goods_name", name);
        item.put("price", price);
        item.put("cover_pic", "goods/orange.png");
        item.put("url", url);
        return item;
    }

    @Test
    public void pickedProductIsSentAsACardThatOpensTheProductPage() {
        backend.seed(Url.PRODUCT_SELECTION_LIST_CHAT, singletonList(product("赣南脐橙", 12.5, "https://mall.test/goods/5")));
        openProductList();
        awaitText(chat, "赣南脐橙");
        // The list asks for the first page, pageNum 1.
        assertTrue(awaitRequest(Url.PRODUCT_SELECTION_LIST_CHAT).body.contains("\"pageNum\":1"));

        clickText(screen(), "赣南脐橙");
        // The 关闭 button disappearing shows the product list has closed after the pick.
        await(() -> viewWithText(screen(), "关闭") == null);
        List<String> texts = screenTexts(chat);
        // The card shows the name and the price with ¥, so 12.5 becomes "¥12.5".
        assertTrue(texts.toString(), texts.contains("赣南脐橙") && texts.contains("¥12.5"));
        // The newest message in the group's history is the card just sent.
        List<Message> sent = RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.GROUP, "g-8");
        assertEquals(Url.BASE_IMAGE_URL + "goods/orange.png", ((CommodityCustomMessages) sent.get(sent.size() - 1).getContent()).getGoodsImage());

        clickText(screen(), "赣南脐橙");
        Intent page = nextStartedActivity(chat);
        // The product page is described by XPage's switch bean, which names the fragment class and
        // holds the url in its bundle under "URL".
        CoreSwitchBean bean = page.getParcelableExtra(XPageActivity.KEY_SWITCH_BEAN);
        assertEquals(WebViewFragment.class.getName(), bean.getPageClassName());
        assertEquals("https://mall.test/goods/5", bean.getBundle().getString("URL"));
    }

    @Test
    public void emptyListShowsNoProducts() {
        backend.seed(Url.PRODUCT_SELECTION_LIST_CHAT, Collections.emptyList());
        openProductList();
        awaitText(chat, "暂无商品");
        // An empty reply shows the empty-list text and leaves my_rec's adapter with zero items.
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.my_rec)).getAdapter().getItemCount());
    }
}
