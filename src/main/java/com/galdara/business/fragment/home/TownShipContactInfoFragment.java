/*
 * Shows one contact-information article fetched from the server. initViews configures the WebView,
 * attaches webViewClient and then calls loadContactInfo. The response fills three text views with
 * the title, centre name and creation time, and renders its HTML content in the WebView. The
 * webViewClient field is already set when initViews reads it, because field initializers run when
 * the fragment is constructed. setupTitleBar adjusts the inherited title bar to a fixed 45dp
 * height with a white back arrow.
 */
package com.galdara.business.fragment.home;

import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.TownShipContactInfoBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

@Page(name = "乡镇联系方式")
public class TownShipContactInfoFragment extends BaseFragment {
    @BindView(R.id.atvDetailTitle)
    AppCompatTextView atvDetailTitle;
    @BindView(R.id.atvDepartmentName)
    AppCompatTextView atvDepartmentName;
    @BindView(R.id.atvPublicTime)
    AppCompatTextView atvPublicTime;
    @BindView(R.id.wv_content)
    WebView wvContent;

    @Override
    protected void initViews() {
        WebSettings settings = wvContent.getSettings();
        settings.setLoadWithOverviewMode(true);
        // Local file access is switched off for loaded content, including access from file: URLs,
        // while JavaScript is enabled further down.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        // The single-column layout, with overview mode above, fits the content to the view width
        // instead of letting it scroll sideways.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(new WebChromeClient());
        loadContactInfo();
    }

    /**
     * Of the overridden callbacks, only the SSL-error one changes behaviour; the others delegate
     * to the default WebViewClient.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            // Cancelling on any SSL error stops that load instead of proceeding, so a page whose
            // certificate check fails is not displayed.
            handler.cancel();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);

        }

    };

    private void loadContactInfo() {
        // GET on the village base URL plus the contact-info path, parsed into
        // TownShipContactInfoBean. Results are observed on the main thread so the views can be
        // updated directly, and RxLife ties the subscription to this fragment's lifecycle.
        RxHttp.get(Url.getVillageUrl() + Url.TOWNSHIP_CONTACT_INFO)
                .asResponse(TownShipContactInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(townShipContactInfoBean -> {
                    atvDetailTitle.setText(townShipContactInfoBean.getTitle());
                    atvDepartmentName.setText(townShipContactInfoBean.getCenterName());
                    atvPublicTime.setText(townShipContactInfoBean.getCreated());
                    // A style header (16px body text, full-width images, indented lists) is
                    // prepended to the server HTML so the WebView renders it with these rules.
                    String body = "</Div><head><style>body{font-size:16px}</style><style>img{ width:100% !important;margin-top:0.4em;margin-bottom:0.4em}</style><style>ul{ padding-left: 1em;margin-top:0em}</style><style>ol{ padding-left: 1.2em;margin-top:0em}</style></head>"
                            + townShipContactInfoBean.getContent();
                    // With empty or null content the WebView is left untouched, but the three text
                    // fields above have already been set.
                    if (!TextUtils.isEmpty(townShipContactInfoBean.getContent())){
                        // With a null base URL, relative links and images in the content have no
                        // server address to resolve against.
                        wvContent.loadDataWithBaseURL(null, body, "text/html", "UTF-8", null);
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_town_ship_contact_info;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // Immersive mode is off, so the bar does not extend into the status-bar area.
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }
}
