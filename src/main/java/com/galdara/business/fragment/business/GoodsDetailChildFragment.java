/*
 * Displays a product description, given as an HTML string, in an embedded WebView with no title
 * bar. newInstance stores the string in the arguments, and initArgs reads it back before initViews
 * runs. initViews puts a style block in front of the text, rewrites image hosts, expands
 * allowfullscreen, formats the result and loads it. The shared WebViewClient keeps link loading
 * inside the WebView and cancels loading on certificate errors.
 */
package com.galdara.business.fragment.business;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.utils.ArticleImgUrlUtils;
import com.galdara.business.utils.HtmlStyleUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * 商品详情
 */
@Page
public class GoodsDetailChildFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView webView;
    /**
     * The style block plus the raw description, before the image-host and attribute rewrites.
     */
    private String htmlContent;//商品详情
    /**
     * The raw HTML passed to newInstance under the "goodsDetail" key.
     */
    private String goodsDetail;

    @Override
    protected void initArgs() {
        //获取商品详情
        if (getArguments() != null) {
            // Without arguments goodsDetail stays null, and the string concatenation in initViews
            // then appends the text "null".
            goodsDetail = getArguments().getString("goodsDetail");
        }

    }
    /**
     * The description travels in the argument bundle, so it is still there when the system
     * recreates the fragment.
     */
    public static GoodsDetailChildFragment newInstance(String goodsDetail) {
        GoodsDetailChildFragment fragment = new GoodsDetailChildFragment();
        Bundle args = new Bundle();
        args.putString("goodsDetail", goodsDetail);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);

        //设置支持JS
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        //交给自己控制网页跳转，不调用系统or手机中的默认浏览器
        webView.setWebViewClient(webViewClient);
        //设置支持 WebChromeClient
        webView.setWebChromeClient(new WebChromeClient());

        // The page uses 16px body text, images at full width with small vertical gaps, and shallow
        // list indents. The block is placed in front of the content.
        String defaultFont = "</Div><head><style>body{font-size:16px}</style><style>img{ width:100% !important;margin-top:0.4em;margin-bottom:0.4em}</style><style>ul{ padding-left: 1em;margin-top:0em}</style><style>ol{ padding-left: 1.2em;margin-top:0em}</style></head>";
        htmlContent = defaultFont + goodsDetail;
        String goodsRemark = ArticleImgUrlUtils.replaceImageHost(htmlContent);
        // Turns a bare allowfullscreen attribute into allowfullscreen="true", so embedded frames
        // get an explicit value.
        goodsRemark = goodsRemark.replace("allowfullscreen", " allowfullscreen=\"true\"");
        String htmlStyleContent = HtmlStyleUtil.formatHtml(goodsRemark);
        // The page loads with a null base URL as UTF-8 HTML, so relative links have no host to
        // resolve against.
        webView.loadDataWithBaseURL(null, htmlStyleContent, "text/html", "UTF-8", null);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail_child;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returns no title bar, so the parent screen supplies any header.
        return null;
    }

    /**
     * The default shouldOverrideUrlLoading result lets the WebView load links itself instead of
     * handing them to a browser.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }


        // Any certificate error cancels the load, so pages with such errors are never shown.
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            //ssl连接证书有问题时取消加载
            handler.cancel();
        }
    };

}
