/*
 * Hosts a web page inside a fragment and connects it to native features. initViews configures the
 * WebView, loads the routed url and lets pull-to-refresh reload it. The WebViewClient decides for
 * each link whether to dial, join an IM group, hand off a payment link, open the system browser or
 * stay in the WebView. After pages under Mall_URL finish loading, it posts the stored mall token
 * to them. Page file inputs and the JS "Android" bridge start camera, gallery, video or QR-scan
 * activities, whose results return through onActivityResult; filePathCallback holds the pending
 * file input between those steps.
 */
package com.galdara.business.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.interfaces.OnPermissions;
import com.galdara.business.interfaces.OnPhotoSelector;
import com.galdara.business.utils.FileUtil;
import com.galdara.business.utils.IMUtils;
import com.galdara.business.utils.PermissionsUtils;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * This param name must match the "URL" key that the autowired injector reads.
 */
@Page(params = {"URL"})
public class WebViewFragment extends BaseFragment {

    @BindView(R.id.topTitle)
    View topTitle;

    // The start page, injected from the arguments; its host also decides which links stay inside
    // the WebView.
    @AutoWired
    String url;

    @BindView(R.id.mWeb)
    public WebView mMweb;
    // Created in configureWebView; the download listener uses it to build and run the blob-reading
    // script.
    private WebAppInterface webAppInterface;

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_web_view;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }


    // Logs only ERROR-level console messages, grants location to every origin that asks, and sends
    // page file inputs to native pickers.
    public class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            switch (consoleMessage.messageLevel()) {
                case ERROR:
                    Log.e("WebView ERROR =", consoleMessage.message() + " level=" + consoleMessage.messageLevel());
                    break;
                default:
                    break;
            }
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // Allows the request for this call only; retain=false means the page is asked again
            // next time.
            callback.invoke(origin, true, false);
        }

        // 处理网页的文件选择（图片或视频）
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> file, FileChooserParams fileChooserParams) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            // With no accept types, default handling applies and filePathCallback is left as it
            // was.
            if (acceptTypes == null || acceptTypes.length == 0) {
                return super.onShowFileChooser(webView, file, fileChooserParams);
            }
            String acceptType = acceptTypes[0];
            // Stored before any picker opens; each path that ends the flow (cancel, result or
            // failure) answers it, with null when nothing was chosen, and clears the field.
            filePathCallback = file;
            if (acceptType.startsWith("image")) {
                Utils.showPhotoSelectDialog(getContext(), new OnPhotoSelector() {
                    @Override
                    public void onAlbumSelected() {
                        openImagePicker();
                    }

                    @Override
                    public void onCameraSelected() {
                        openCamera();
                    }

                    @Override
                    public void cancel() {
                        if (filePathCallback != null) {
                            filePathCallback.onReceiveValue(null);
                            filePathCallback = null;
                        }
                    }
                });
            } else if (acceptType.startsWith("video")) {
                openVideoPicker();
            } else {
                // Any other type, such as "application/pdf", is answered at once with null.
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            // Returning true tells WebView this code now owns the callback.
            return true;
        }
    }

    // Must run before the first loadUrl so the settings, bridge and clients apply to the first
    // page.
    private void configureWebView() {
        WebSettings webSettings = mMweb.getSettings();
        // 设置是否支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportMultipleWindows(true);
        // 设置WebView适合屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // A wide viewport together with overview mode lets pages with a viewport tag fit the
        // device, and zooms wider pages out to fit the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 启用本地存储和缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // 允许不同源的文件访问
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setGeolocationEnabled(true);
        // 允许文件访问
        webSettings.setAllowFileAccess(true);
        webSettings.setNeedInitialFocus(true);
        // 允许 JavaScript 自动打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用自动加载图片
        webSettings.setLoadsImagesAutomatically(true);
        // 设置缓存路径
        String appCachePath = getContext().getApplicationContext().getCacheDir().getAbsolutePath();
        webSettings.setAppCachePath(appCachePath);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置插件状态
        webSettings.setPluginState(WebSettings.PluginState.ON);
        // 混合内容使用兼容模式
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 设置是否允许文件访问
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            // From JELLY_BEAN on, these calls switch universal file access back off, overriding
            // the true set above; only older releases keep it on.
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        webAppInterface = new WebAppInterface(getContext());
        // Exposed to page scripts as window.Android; the blob script calls
        // Android.getBase64FromBlobData through this name.
        mMweb.addJavascriptInterface(webAppInterface, "Android");
        mMweb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url,
                                        String userAgent,
                                        String contentDisposition,
                                        String mimetype,
                                        long contentLength) {
                Log.e("test_log", "onDownloadStart=" + url);
                Log.e("test_log", "mimetype=" + mimetype);
                // Only blob: downloads are acted on. A blob URL can be read only inside the page
                // that made it, so the page itself is told to read it and pass it back as base64.
                // Other downloads are only logged.
                if (url.startsWith("blob:")) {
                    webAppInterface.runScript(webAppInterface.buildScript(url));
                }
            }
        });

        // Consumes a long press whenever a hit test result exists, so WebView's own long-press
        // handling does not run.
        mMweb.setOnLongClickListener(v -> {
            WebView.HitTestResult result = mMweb.getHitTestResult();
            if (null == result)
                return false;
            result.getType();
            return true; // 消耗事件
        });

        mMweb.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                // Only logs resources under a hash-route prefix; loading goes on unchanged.
                if (url.startsWith("https://h5.shop.example/#")) {
                    // 你可以在这里处理 URL，例如打开本地资源或其他操作
                    Log.e("test_log", "onLoadResource 处理带 # 的 URL=" + url);
                }
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Reaching a mall page whose address starts with Mall_URL + "#/pages" and ends in
                // "/index" logs the user out. For example, Mall_URL + "#/pages/x/index" matches.
                // The method then carries on.
                if (url.startsWith(Url.Mall_URL + "#/pages") && url.endsWith("/index")) {
                    logout();
                }
                String spToken = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", "");
                Log.e("test_log", "当前加载的页面地址=" + url);

                // Only pages under Mall_URL receive the token, as a window message posted with
                // target origin '*'.
                if (url.startsWith(Url.Mall_URL)) {
                    String script = "window.postMessage({ token: '" + spToken + "' }, '*');";
                    view.evaluateJavascript(script, null);
                }
                // Ends the pull-to-refresh spinner, since the refresh listener's reload finishes
                // here.
                if (mSmartRefreshLayout != null) {
                    mSmartRefreshLayout.finishRefresh();
                }
                String urlChangeJs = "window.addEventListener('hashchange', function() {\n" +
                        "    // 获取新的 URL\n" +
                        "    var newUrl = window.location.href;\n" +
                        "    // 可以在这里调用 WebView 的 postMessage 方法发送消息\n" +
                        "    // window.webkit.messageHandlers.yourHandlerName.postMessage(newUrl);\n" +
                        "});";
                view.evaluateJavascript(urlChangeJs, null);

            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every certificate error cancels the load; this handler never proceeds.
                handler.cancel();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {

                return super.shouldInterceptRequest(view, request);
            }

            // Checks run in order: tel:, IM group link, weixin pay link, other non-http schemes,
            // then foreign hosts. Only links that pass all of them load in this WebView. Every
            // branch returns true, so WebView never loads a URL by itself here.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e("test_log", "shouldOverrideUrlLoading=" + url);

                // Opens the dialer with the number filled in; no call is placed.
                if (url.startsWith("tel:")) {
                    String num = url.substring(4);
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // The query's groupId and store_name values, the latter passed through
                // IMUtils.urlDecode, go to joinImGroup, and the link itself is not loaded.
                if (url.startsWith("qimall://group?")) {
                    Log.e("test_log", "imurl=" + url);
                    Map<String, String> stringStringMap = IMUtils.parseUrlParams(url);
                    String groupId = stringStringMap.get("groupId");
                    String store_name = stringStringMap.get("store_name");

                    String storeName = IMUtils.urlDecode(store_name);
                    joinImGroup(groupId,storeName);

                    return true;
                }
                // The payment link goes to whatever app handles it. If startActivity throws
                // because no app can, the WebView steps back and a toast suggests installing the
                // payment app or using another method.
                if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        getActivity().startActivity(intent);
                    } catch (Exception e) {
                        view.goBack();
                        ToastUtils.toast("系统检测未安装微信，请先安装微信或者用支付宝支付");
                        return true;
                    }
                    return true;
                }
                // Any scheme not beginning with "http", such as mailto:, is dropped with no
                // action.
                if (!url.startsWith("http") && !url.startsWith("https") || url.isEmpty()) {
                    return true;
                }
                // A link to another site opens in the system browser, so its page never reaches the "Android" bridge
                String host = Uri.parse(url).getHost();
                // Same-site means the host of the start url or the host of Mall_URL. For example,
                // with url on a.test, a link to b.test goes to the browser. A URL with no host
                // also goes to the browser.
                if (host == null || !host.equals(Uri.parse(WebViewFragment.this.url).getHost()) && !host.equals(Uri.parse(Url.Mall_URL).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // 否则在WebView中加载该链接
                view.loadUrl(url);
                // Loading the link here and returning true keeps same-site navigation inside this
                // WebView.
                return true;
            }
        });

        mMweb.setWebChromeClient(new MyWebChromeClient());
    }

    // Posts a join request with the group id, the stored myHomeUid and the stored IM id.
    // RxLife.as(this) disposes the request with the fragment's lifecycle. On an accepted reply it
    // opens the group conversation, titled with the store name, or "群聊" when the name is empty.
    private void joinImGroup(String data, String title) {
        RxHttpFormParam paramPostForm = RxHttp.postForm(Url.ADD_IM_GROUP_JOIN);
        paramPostForm.add("groupId", data);
        paramPostForm.add("userId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "myHomeUid", ""));
        paramPostForm.add("userImId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", ""));

        paramPostForm.asString()
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject object = new JSONObject(response);
                    // optInt returns 0 when "code" is absent or not a number, so such a reply also
                    // opens the chat. A body that is not JSON makes the constructor throw, and
                    // that error ends in the empty error handler.
                    if (object.optInt("code") == 0
                            || object.optInt("code") == 1) {
                        String title3 = "";
                        if (TextUtils.isEmpty(title)) {
                            title3 = "群聊";
                        } else {
                            title3 = title;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("title", title3);
                        RouteUtils.routeToConversationActivity(getContext(), Conversation.ConversationType.GROUP, data, bundle);
                    }
                }, throwable -> {

                });
    }

    // The file the camera writes to. It is given to the page for request 1001, because a capture
    // with EXTRA_OUTPUT returns the photo only through this location.
    private Uri cameraImageUri;
    private ValueCallback<Uri[]> filePathCallback;

    private void openCamera() {
        try {
            // The file is created first so its Uri can be handed to the camera as the output
            // target.
            String fileName = Utils.createImageFileName() + ".jpg";
            File localTempImageFile = FileUtil.createFile(FileUtil.PATH.PICTURE, fileName);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // 通过FileProvider共享文件
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraImageUri = FileProvider.getUriForFile(this.getContext(), "com.galdara.business.fileProvider", localTempImageFile);
            } else {
                cameraImageUri = Uri.fromFile(localTempImageFile);
            }
            //设置系统相机拍摄照片完成后图片文件的存放地址
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            startActivityForResult(Intent.createChooser(intent, "拍照"), 1001);
        } catch (Exception e) {
            // A failure while creating the file or Uri answers the page with null, which releases
            // the file input.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }


    }

    private void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 1002);
    }

    private void openVideoPicker() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择视频"), 1003);
    }

    // Request codes are 1001 camera, 1002 gallery image, 1003 video and 1004 QR scan. An OK result
    // for a picker answers filePathCallback with a single Uri. A canceled result with any code
    // answers null if a callback is pending.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            filePathCallback.onReceiveValue(new Uri[]{cameraImageUri});
            filePathCallback = null;
        } else if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            // The picked item's content Uri arrives as the result intent's data.
            Uri selectedImageUri = data.getData();
            filePathCallback.onReceiveValue(new Uri[]{selectedImageUri});
            filePathCallback = null;
        } else if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            Uri selectedVideoUri = data.getData();
            filePathCallback.onReceiveValue(new Uri[]{selectedVideoUri});
            filePathCallback = null;
        } else if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            // 处理扫描结果
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // result_type 1 carries the decoded text under result_data, which is passed to a
                // global onQRCode function the page must define; 2 shows a failure toast.
                if (bundle.getInt("result_type") == 1) {
                    String result = bundle.getString("result_data");
                    Log.e("二维码结果:", result);

                    // 扫描内容作为JS字符串字面量传入，避免脚本注入
                    String script = String.format("onQRCode(%s);", JSONObject.quote(result));
                    mMweb.evaluateJavascript(script, null);

                } else if (bundle.getInt("result_type") == 2) {
                    ToastUtils.toast("解析二维码失败");
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    // Methods marked JavascriptInterface can be called by page scripts as Android.name(...). They
    // run on a WebView background thread, so work that touches the WebView is posted to the UI
    // thread, as refresh and runScript do. buildScript and runScript lack the annotation, so
    // scripts cannot call them.
    public class WebAppInterface {
        Context context;

        public WebAppInterface(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void onConversation(String title, String groupId) {
            Bundle bundle = new Bundle();
            bundle.putString("title", title);
            RouteUtils.routeToConversationActivity(context, Conversation.ConversationType.GROUP, groupId, bundle);
        }

        @JavascriptInterface
        public void getQRCode() {
            // The scan result returns to this fragment's onActivityResult under request code 1004.
            XQRCode.startScan(WebViewFragment.this, 1004);
        }

        @JavascriptInterface
        public void refresh() {
            mMweb.post(new Runnable() {
                @Override
                public void run() {
                    mMweb.reload();
                    Log.i("WebViewRefresh", "Page reloaded");
                }
            });
        }

        @JavascriptInterface
        public void SaveImageToPhoto(String blobDataStr) {
            // The string is passed unchanged to getBase64FromBlobData, and only after storage
            // access is granted.
            PermissionsUtils.requestManageStorage(context, new OnPermissions() {
                @Override
                public void onGranted() {
                    getBase64FromBlobData(blobDataStr);
                }
            });
        }

        @JavascriptInterface
        public void getBase64FromBlobData(String base64Data) {
            // Receives the data URL produced by FileReader.readAsDataURL in the blob script; any
            // failure while saving shows a toast instead of reaching the page.
            try {
                Utils.saveBase64Image(context, base64Data);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.toast("保存图片失败");
            }
        }

        @JavascriptInterface
        public String getMallUserToken() {
            // The page reads the mall user token (MALL_TOKEN) here and the management token
            // (catchToken) through getMallManageToken, both from default shared preferences.
            String spToken = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", "");
            return spToken;
        }

        @JavascriptInterface
        public String getMallManageToken() {
            String spToken = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", "");
            return spToken;
        }

        @JavascriptInterface
        public void onElementClick(String index, String id, String content) {
            ToastUtils.toast("点击了");
        }

        @JavascriptInterface
        public void setBlob(String blob) {
        }

        // 生成读取blob地址并转为base64回传给Android的脚本
        public String buildScript(String url) {
            // Only a blob URL gets the fetch script, and it reads the response only on status 200;
            // any other URL produces a single console log line.
            if (url.startsWith("blob")) {
                return "console.log('blobUrl='+'" + url + "');" +
                        "var xhr = new XMLHttpRequest();" +
                        "xhr.open('GET', '" + url + "', true);" +
                        "xhr.responseType = 'blob';" +
                        "xhr.onload = function(e) {" +
                        "console.log('webview_status='+this.status);" +
                        "    if (this.status == 200) {" +
                        "        var blobFile = this.response;" +
                        "        var reader = new FileReader();" +
                        "        reader.readAsDataURL(blobFile);" +
                        "        reader.onloadend = function() {" +
                        "            base64data = reader.result;" +
                        "            Android.getBase64FromBlobData(base64data);" +
                        "        }" +
                        "    }" +
                        "};" +
                        "xhr.onerror = function(e) {" +
                        "console.error('XHR error:', xhr.status);" +
                        "};" +
                        "xhr.send();";
            }
            return "console.log('这是一个测试log'+'" + url + "');";
        }

        public void runScript(String finalScript) {
            // evaluateJavascript has to run on the UI thread, so the script is posted to the
            // activity's UI thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mMweb.evaluateJavascript(finalScript, null);
                }
            });
        }
    }

    @Override
    protected void initViews() {
        // The settings, clients and bridge are installed before the first loadUrl. Load-more is
        // turned off so the layout serves only pull-to-refresh, which reloads the page.
        configureWebView();
        mMweb.loadUrl(url);
        mSmartRefreshLayout.setEnableLoadMore(false);

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mMweb.reload();
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's history; the key goes to the base handling only when
        // there is no page to go back to.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mMweb.canGoBack()) {
                mMweb.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
