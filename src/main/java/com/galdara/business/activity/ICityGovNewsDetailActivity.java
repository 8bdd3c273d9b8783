/*
 * Shows one government or policy news article in a WebView, with an optional short video above it.
 * init reads the article id and type from the launching intent, looks up the views and configures
 * the WebView. resolveTypeAndLoad then maps the type to a request code, and loadDetail posts it to
 * fetch the article. The response fills the title, department and time, loads the rewritten HTML
 * and, when a video path is present, sets up the player with a tappable thumbnail. HTML5
 * full-screen requests from the page go through showCustomView and exitFullScreen, which share
 * fullScreenContainer and customViewCallback, while lifecycle callbacks forward pause, resume,
 * release and back presses to the player.
 */
package com.galdara.business.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity2;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.SmartCityNewsBean;
import com.galdara.business.utils.ArticleImgUrlUtils;
import com.galdara.business.utils.HtmlStyleUtil;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class ICityGovNewsDetailActivity extends BaseActivity2 {

    private TextView titleView;

    private TextView deptNameView;

    private TextView timeView;

    private WebView contentWebView;

    private VideoView videoView;

    /**
     * articleId and articleType come from the intent extras in init. newsType is derived from
     * articleType in resolveTypeAndLoad and is sent as the "type" field of the detail request.
     */
    private String articleId;
    private String newsType;
    private String articleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_icity_gov_news_detail;
    }

    /**
     * Posts id and type as JSON to the village detail endpoint and parses the response body as an
     * ArticleDTO. Results are observed on the main thread so views can be updated, and RxLife ties
     * the subscription to this activity so it is disposed with it. A failure only shows a toast
     * with the error message; the views keep their layout defaults.
     */
    @SuppressLint("SetTextI18n")
    private void loadDetail() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getVillageUrl() + Url.GET_ICITY_NEWS_DETAIL);
        param.add("id", articleId);
        param.add("type", newsType);
        param.asResponse(SmartCityNewsBean.ZwUnTopsBean.ArticleDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(dto -> {
                    titleView.setText(dto.getTitle());
                    deptNameView.setText(dto.getDepartmentName());
                    timeView.setText(dto.getCreated());

                    // Image hosts are rewritten first. Then every literal "allowfullscreen" is
                    // expanded, so <iframe allowfullscreen> becomes <iframe
                    // allowfullscreen="true">, which lets embedded players ask for full screen
                    // through the WebChromeClient below.
                    String content = ArticleImgUrlUtils.replaceImageHost(dto.getContent());
                    //解决不全屏问题
                    content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
                    // formatHtml runs after both rewrites, so it wraps the final markup. With a
                    // null base URL the content loads as about:blank, so only absolute resource
                    // URLs resolve.
                    content = HtmlStyleUtil.formatHtml(content);
                    contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

                    // The player stays hidden unless the article carries a non-empty short-video
                    // path. Both the video and thumbnail paths are relative and are prefixed with
                    // BASE_IMAGE_URL.
                    if (!TextUtils.isEmpty(dto.getShortVideo())) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.BASE_IMAGE_URL + dto.getShortVideo());
                        //创建控制器
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("",false);
                        // The PrepareView is added as an extra component so its thumb image shows
                        // the article thumbnail, and setClickStart makes a tap on it start
                        // playback.
                        PrepareView prepareView = new PrepareView(this);
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);
                        ImageLoader.get().loadImage(thumb, Url.BASE_IMAGE_URL + dto.getThumbnail());
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    public void onBackPressed() {
        // The activity closes only when videoView.onBackPressed() returns false. Otherwise the back press is
        // consumed.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    /**
     * The player is released after the superclass teardown so its playback resources do not
     * outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
    }

    /**
     * Pausing here and resuming in onResume keeps video from playing while the activity is not in
     * the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }

    /**
     * The views must be looked up before initWebView and resolveTypeAndLoad, because both use
     * these fields. The intent is expected to carry extras with "id" and "articleType".
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
        Bundle bundle = getIntent().getExtras();
        articleId = bundle.getString("id");
        articleType = bundle.getString("articleType");
        titleView = findViewById(R.id.tv_title);
        deptNameView = findViewById(R.id.tv_dept_name);
        timeView = findViewById(R.id.tv_time);
        contentWebView = findViewById(R.id.wv_content);
        videoView = findViewById(R.id.player);

        initWebView();
        resolveTypeAndLoad();
    }

    /**
     * File access, both direct and from file URLs, is turned off, while JavaScript is enabled and
     * may open windows. SINGLE_COLUMN layout with overview mode fits the article to the screen
     * width, and scrollbars are hidden.
     */
    private void initWebView() {
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        contentWebView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // webViewClient is an instance field initialiser, so it is already built by the time init
        // calls this method.
        contentWebView.setWebViewClient(webViewClient);
        // Only the custom-view callbacks are overridden: the page's full-screen request is handed
        // to showCustomView and its exit to exitFullScreen.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomView(view, callback);
            }
        });
    }

    /**
     * Maps "zhichengxinwen" to "zc" and "news" to "zw". For any other value newsType keeps its
     * previous value, null on the first call, and the detail request is still sent.
     */
    public void resolveTypeAndLoad() {
        if (articleType.equals("zhichengxinwen")) {
            newsType = "zc";
        } else if (articleType.equals("news")) {
            newsType = "zw";
        }
        loadDetail();
    }

    /**
     * The URL overrides defer to the superclass, which lets links load inside this WebView as
     * usual. Only SSL errors get their own handling.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling the handler abandons any load whose certificate check fails instead of
            // proceeding with it.
            handler.cancel();
        }
    };

    /**
     * fullScreenContainer is non-null exactly while a custom view is shown. customViewCallback is
     * set and cleared together with it and is used to tell the WebView that the custom view has
     * been dismissed.
     */
    private FrameLayout fullScreenContainer = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Wraps the page-supplied view in a black FrameLayout, lays it over the window's decor view
     * and forces landscape. The callback is kept so exitFullScreen can report the dismissal.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (fullScreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }

        fullScreenContainer = new FrameLayout(this);
        fullScreenContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        fullScreenContainer.addView(view);

        // Adding the container to the decor view rather than the content layout places it above
        // everything the activity draws.
        FrameLayout rootView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        rootView.addView(fullScreenContainer);
    }

    /**
     * Undoes showCustomView by switching back to portrait, then detaching and clearing the
     * container. The null check turns a hide without a matching show into a no-op. The container
     * is nulled before the saved callback is invoked, and the callback reference is dropped
     * afterwards.
     */
    private void exitFullScreen() {
        if (fullScreenContainer == null) {
            return;
        }
        FrameLayout rootView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullScreenContainer.removeAllViews();
        rootView.removeView(fullScreenContainer);
        fullScreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * Title text supplied to the base activity.
     */
    @Override
    public String titleText() {
        return "详情";
    }

}
