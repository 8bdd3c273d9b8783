/*
 * Robolectric tests for WebViewFragment as the mall browser. Before each test the account, mall
 * token, home uid and chat id are stored, third-party SDKs are initialised, and the order
 * management URL is opened in a page. Each test then calls the WebView's registered clients and
 * its Android bridge directly through the Robolectric shadow, as the page would. The tests check
 * loaded URLs, started intents, toasts, stored preferences and backend requests. The fields are
 * filled in setup and shared by the helpers, so bridge and client refer to the page opened for the
 * current test.
 */
package com.galdara.business.shell;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galdara.business.AppTestCase;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.activity.MyConversationActivity;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.http.Url;
import com.galdara.business.fragment.WebViewFragment;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A10: the in-app mall browser (WebViewFragment): the page, its JS bridge, link rules, file chooser. */
public class MallBrowserTest extends AppTestCase {

    /**
     * The page container, its WebView and that view's shadow, replaced before every test.
     */
    private BaseActivity activity;
    private WebView web;
    private ShadowWebView shadowWeb;

    /** Opens the mall page as the 订单管理 icon of 赚钱 does. */
    @Before
    public void openMallPage() {
        signIn();
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", "mall-tok");
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "myHomeUid", "u-3");
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", "im-21");
        MyApp.initThirdPartySdks(RuntimeEnvironment.getApplication(), true);
        Bundle args = new Bundle();
        args.putString("URL", Url.ORDER_MANAGEMENT);
        activity = startPage(WebViewFragment.class, args);
        web = activity.findViewById(R.id.mWeb);
        shadowWeb = shadowOf(web);
    }

    /** The page's "Android" object. */
    private WebViewFragment.WebAppInterface bridge() {
        // Cast to the fragment's bridge type; a different object registered as Android would fail
        // with ClassCastException.
        return (WebViewFragment.WebAppInterface) shadowWeb.getJavascriptInterface("Android");
    }

    private WebViewClient client() {
        return shadowWeb.getWebViewClient();
    }

    @Test
    public void loadsThePageAndGivesItTheMallTokens() {
        assertEquals(Url.ORDER_MANAGEMENT, shadowWeb.getLastLoadedUrl());
        // The user token is the stored mall token, and the manage token is the signed-in account's
        // token.
        assertEquals("mall-tok", bridge().getMallUserToken());
        assertEquals("token-1", bridge().getMallManageToken());
    }

    @Test
    public void joinGroupLinkJoinsAndOpensTheGroupChat() {
        backend.seedBody(Url.ADD_IM_GROUP_JOIN, "{\"code\":0,\"msg\":\"ok\"}");
        // Returning true means the WebView does not load the link itself. The percent-encoded
        // store name must reach the chat title decoded.
        assertTrue(client().shouldOverrideUrlLoading(web, "qimall://group?groupId=g-8&store_name=%E5%9F%8E%E5%8D%97%E5%B0%8F%E5%BA%97"));
        String body = awaitRequest(Url.ADD_IM_GROUP_JOIN).body;
        // The join request is form encoded with the group from the link and the home uid and chat
        // id stored in setup.
        assertTrue(body, body.contains("groupId=g-8") && body.contains("userId=u-3") && body.contains("userImId=im-21"));
        Intent[] chat = new Intent[1];
        await(() -> (chat[0] = nextStartedActivity(activity)) != null);
        assertEquals(MyConversationActivity.class.getName(), chat[0].getComponent().getClassName());
        assertEquals("g-8", chat[0].getStringExtra("targetId"));
        assertEquals("城南小店", chat[0].getStringExtra("title"));
    }

    @Test
    public void refusedJoinOpensNoChat() {
        backend.seedBody(Url.ADD_IM_GROUP_JOIN, "{\"code\":500,\"msg\":\"群已满\"}");
        client().shouldOverrideUrlLoading(web, "qimall://group?groupId=g-8&store_name=");
        awaitRequest(Url.ADD_IM_GROUP_JOIN);
        // A non-zero code must stop the flow after the request. The settle step gives a chat start
        // the chance to be queued before asserting that none was.
        await(() -> true);
        assertNull(nextStartedActivity(activity));
    }

    @Test
    public void linkRules() {
        // A tel link is handed to the dialer and is not loaded in the page.
        assertTrue(client().shouldOverrideUrlLoading(web, "tel:10086"));
        Intent dial = nextStartedActivity(activity);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        // An Alipay link is consumed with no activity started, and the page stays on the order
        // management URL.
        assertTrue(client().shouldOverrideUrlLoading(web, "alipays://platformapi/startapp"));
        assertNull(nextStartedActivity(activity));
        assertEquals(Url.ORDER_MANAGEMENT, shadowWeb.getLastLoadedUrl());

        // A link under Mall_URL stays in the WebView and is loaded there.
        assertTrue(client().shouldOverrideUrlLoading(web, Url.Mall_URL + "#/goods/5"));
        assertEquals(Url.Mall_URL + "#/goods/5", shadowWeb.getLastLoadedUrl());

        client().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1");
        Intent pay = nextStartedActivity(activity);
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("weixin://wap/pay?prepayid=1", pay.getDataString());

        // checkActivities(true) makes an intent with no handler fail to start, which is the case
        // that shows the install toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=2");
        assertEquals("系统检测未安装微信，请先安装微信或者用支付宝支付", lastToast());
    }

    @Test
    public void linkToAnotherSiteOpensInTheSystemBrowser() {
        // A link to another site goes to the system browser while the WebView keeps its current
        // page.
        assertTrue(client().shouldOverrideUrlLoading(web, "https://mall.test/goods/5"));
        assertEquals(Url.ORDER_MANAGEMENT, shadowWeb.getLastLoadedUrl());
        Intent open = nextStartedActivity(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://mall.test/goods/5", open.getDataString());
    }

    @Test
    public void backWalksTheMallHistoryFirst() {
        // Two history entries give the WebView a page to go back to, so back is consumed by one
        // goBack and the activity stays open.
        shadowWeb.pushEntryToHistory(Url.ORDER_MANAGEMENT);
        shadowWeb.pushEntryToHistory("https://mall.test/goods/5");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadowWeb.getGoBackInvocations());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void mallHomePageSignsTheMerchantOut() {
        // Finishing on the mall index page clears catchToken and sends the merchant to
        // LoginActivity.
        client().onPageFinished(web, Url.Mall_URL + "#/pages/index/index");
        await(() -> true);
        assertEquals("", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", ""));
        Intent next = nextStartedActivity(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void scannedCodeIsHandedToThePage() {
        bridge().getQRCode();
        Intent scan = nextStartedActivity(activity);
        // result_type 1 means success: the data is passed to the page's onQRCode function as a
        // quoted string.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 1).putExtra("result_data", "ORDER-77"));
        assertEquals("onQRCode(\"ORDER-77\");", shadowWeb.getLastEvaluatedJavascript());

        bridge().getQRCode();
        scan = nextStartedActivity(activity);
        // Any other result type, here 2, shows the failure toast instead.
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result_type", 2));
        assertEquals("解析二维码失败", lastToast());
    }

    @Test
    public void imageChooserOffersCameraAndAlbumAndReturnsThePickedPhoto() {
        grantAllFilesAccess();
        // A one-slot array lets the callback lambda record what the page receives.
        Uri[][] chosen = new Uri[1][];
        ValueCallback<Uri[]> page = value -> chosen[0] = value;
        shadowWeb.getWebChromeClient().onShowFileChooser(web, page, chooser("image/*"));
        await(() -> true);
        assertTrue(screenTexts(activity).contains("拍照"));
        // The chooser dialog offers 拍照 and 从相册选择, and picking the album starts a chooser intent.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent pick = nextStartedActivity(activity);
        assertEquals(Intent.ACTION_CHOOSER, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/9");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The returned data URI is handed back to the page as a one-element array.
        assertArrayEquals(new Uri[]{photo}, chosen[0]);
    }

    @Test
    public void videoChooserOpensTheGalleryAndCancelReturnsNothing() {
        // Prefilled with an empty array, so null afterwards shows the callback ran with null
        // rather than never running.
        Uri[][] chosen = new Uri[][]{new Uri[0]};
        shadowWeb.getWebChromeClient().onShowFileChooser(web, value -> chosen[0] = value, chooser("video/*"));
        Intent pick = nextStartedActivity(activity);
        // The video chooser wraps an ACTION_PICK intent in its EXTRA_INTENT.
        Intent inner = pick.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, inner.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(chosen[0]);
    }

    @Test
    public void aChooserForOtherFilesIsAnsweredWithNothing() {
        Uri[][] chosen = new Uri[][]{new Uri[0]};
        shadowWeb.getWebChromeClient().onShowFileChooser(web, value -> chosen[0] = value, chooser("application/pdf"));
        // An unsupported accept type is answered at once with null.
        assertNull(chosen[0]);
    }

    /** The user has let the app manage all files (the album needs it). */
    private static void grantAllFilesAccess() {
        Context app = RuntimeEnvironment.getApplication();
        // A registered external dir, plus the MANAGE_EXTERNAL_STORAGE app op allowed for this
        // app's uid and package, together make up the granted state.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /**
     * Single-file open mode with exactly one accept type and capture off; title, filename hint and
     * createIntent all return null.
     */
    private static WebChromeClient.FileChooserParams chooser(String type) {
        return new WebChromeClient.FileChooserParams() {
            @Override
            public int getMode() {
                return MODE_OPEN;
            }

            @Override
            public String[] getAcceptTypes() {
                return new String[]{type};
            }

            @Override
            public boolean isCaptureEnabled() {
                return false;
            }

            @Override
            public CharSequence getTitle() {
                return null;
            }

            @Override
            public String getFilenameHint() {
                return null;
            }

            @Override
            public Intent createIntent() {
                return null;
            }
        };
    }
}
