/*
 * Shows one policy item that arrives as a parcelable. Its title, center name and creation time go
 * into text views, and its HTML content is styled and rendered in a WebView. initArgs must inject
 * itemBean through XRouter before initViews reads it, because initViews dereferences the bean
 * directly. The WebView has file access turned off and JavaScript on. Its client cancels any load
 * that reports an SSL error.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.entity.BePoliciesBean;
import com.galdara.business.utils.HtmlStyleUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

/**
 * Declares "itemCon" as the page parameter, the same key the injector reads and BePoliciesFragment
 * writes.
 */
@Page(params = {"itemCon"})
public class BePoliciesDetailFragment extends BaseFragment {

    // Filled by the generated injector, and stays null until initArgs runs.
    @AutoWired
    BePoliciesBean itemBean;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv_content)
    WebView wvContent;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setTitle("详情");
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        return titleBar;
    }

    @Override
    protected void initViews() {
        WebSettings settings = this.wvContent.getSettings();
        // File and file-URL access are disabled, so the rendered HTML cannot read local files.
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        this.wvContent.setVerticalScrollBarEnabled(false);
        this.wvContent.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        this.wvContent.getSettings().setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // webClient is initialized with the fragment instance, so it already exists when initViews
        // installs it.
        this.wvContent.setWebViewClient(webClient);
        this.wvContent.setWebChromeClient(new WebChromeClient());

        tvTitle.setText(itemBean.getTitle());
        tvName.setText(itemBean.getCenterName());
        tvTime.setText(itemBean.getCreated());
        // TextUtils.isEmpty covers both null and "", and in either case the WebView is left blank.
        if (!TextUtils.isEmpty(itemBean.getContent())) {
            String html = HtmlStyleUtil.formatHtml(itemBean.getContent());
            // With a null base URL, relative links in the content have nothing to resolve against.
            wvContent.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_be_policies_detail;
    }

    public WebViewClient webClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Delegates to the default client, which returns false, so the WebView loads the link
            // itself.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling rejects the load instead of proceeding past the certificate problem.
            handler.cancel();
        }
    };

}
