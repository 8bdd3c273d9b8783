/*
 * Shows one industry news item: the title, area and time go into text views, and the HTML content,
 * after HtmlStyleUtil.formatHtml, is loaded into a WebView. industryInfo is set by XRouter
 * injection in initArgs, which has to run before initViews reads it. The WebViewClient is built in
 * the constructor and attached in initViews. Once a page finishes it resizes the WebView to the
 * content height, and it opens http and https links in the same WebView.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.entity.IndustryInformationBean;
import com.galdara.business.utils.HtmlStyleUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(params = {"webUrl","itemId","itemCon"})
public class SmartCityNewsDetailFragment extends BaseFragment {
    @BindView(R.id.webView)
    WebView wvContent;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @AutoWired
    IndustryInformationBean industryInfo;
// Taken from the WebView in onPageFinished and then changed and reapplied by the delayed resize.
private ViewGroup.LayoutParams webViewLayoutParams;
    private WebViewClient webViewClient;

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar supportTitleBar = super.setupTitleBar();
        supportTitleBar.setImmersive(false);
        supportTitleBar.setTitle("详情");
        return supportTitleBar;
    }

    @Override
    protected void initViews() {
        tv_title.setText(industryInfo.getTitle());
        tv_name.setText(industryInfo.getAreaName());
        tv_time.setText(industryInfo.getCreateTime());
        wvContent.setWebViewClient(webViewClient);
        // Null or empty content leaves the WebView blank instead of loading an empty page.
        if (!TextUtils.isEmpty(industryInfo.getContent())) {
            String content = HtmlStyleUtil.formatHtml(industryInfo.getContent());
            // With a null base URL, relative links in the content have nothing to resolve against.
            wvContent.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
        }
    }



    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    public SmartCityNewsDetailFragment() {
        // The client is built here and attached to wvContent in initViews
        webViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                SmartCityNewsDetailFragment.this.webViewLayoutParams = view.getLayoutParams();
                // The height is read 500 ms after the page finishes, not at once; a content height
                // of 800 gives a layout height of 800 + 120 = 920.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        int height = view.getContentHeight() + 120;
                        webViewLayoutParams.height = height;
                        view.setLayoutParams(webViewLayoutParams);
                    }
                }, 500);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                           SslError error) {
                // Every SSL error cancels the load, so a page with a certificate error is not
                // shown.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https links are loaded here and reported as handled; any other
                // scheme returns false and is left to the WebView's default handling.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                }
                return false;
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // The inherited method passes the request's URL to the String overload above, so
                // the same http and https rule applies on newer API levels.
                return super.shouldOverrideUrlLoading(view, request);
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_city_news_detail;
    }
}
