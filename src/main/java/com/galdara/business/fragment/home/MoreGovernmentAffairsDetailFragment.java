/*
 * Shows one policy item in detail. The PolicyBean2 injected from the "itemCon" argument supplies
 * the title, author name and creation time for three text views and HTML content for a WebView.
 * initArgs runs the XRouter injection that sets policyBean, and initViews then configures the
 * WebView, installs webViewClient and fills the views, so policyBean has to be set before
 * initViews runs. The title bar is restyled with a fixed title, white text and a white back arrow.
 */
package com.galdara.business.fragment.home;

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
import com.galdara.business.entity.PolicyBean2;
import com.galdara.business.utils.HtmlStyleUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(params = "itemCon")
public class MoreGovernmentAffairsDetailFragment extends BaseFragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv_content)
    WebView wvContent;


    /**
     * Set by the generated injector from the "itemCon" argument and read only in initViews.
     */
    @AutoWired
    PolicyBean2 policyBean;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_government_affairs_detail;
    }


    @Override
    protected void initViews() {
        WebSettings mWebSettings = wvContent.getSettings();
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setAllowUniversalAccessFromFileURLs(false);//禁止file url跨域访问

        mWebSettings.setAllowFileAccess(false);//禁止访问文件
        mWebSettings.setAllowFileAccessFromFileURLs(false);//禁止通过file url加载的Javascript访问其他的源
        wvContent.setVerticalScrollBarEnabled(false); //垂直不显示
        wvContent.setHorizontalScrollBarEnabled(false);//水平不显示
        mWebSettings.setTextSize(WebSettings.TextSize.NORMAL);
        // 设置WebView可以触摸弹出窗口,加了这个才可以触发TarGet="__blank"
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //加载JS
        wvContent.getSettings().setJavaScriptEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The client is a field initializer, so it already exists when initViews installs it here.
        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(new WebChromeClient());

        tvTitle.setText(policyBean.getTitle());
        tvName.setText(policyBean.getUserName());
        tvTime.setText(policyBean.getCreated());

        // Null or empty content leaves the WebView blank; otherwise the HTML goes through
        // HtmlStyleUtil.formatHtml and is loaded as a UTF-8 text/html document with no base URL.
        if (!TextUtils.isEmpty(policyBean.getContent())) {
            String data = HtmlStyleUtil.formatHtml(policyBean.getContent());
            wvContent.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        }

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


    /**
     * Page loading and URL handling stay with the default WebViewClient behaviour; the one change
     * is that any SSL error cancels the load instead of proceeding.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            handler.cancel();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();

            return super.shouldOverrideUrlLoading(view, request);
        }

    };

}
