/*
 * Shows the detail of either an epidemic-prevention notice or a policy, as a header plus a
 * WebView. initArgs injects noticeId and policyId from the page arguments through XRouter.
 * initViews then configures the WebView and picks the notice request when noticeId is non-empty,
 * otherwise the policy request. Both requests fill the title, department and time views and render
 * the returned HTML body behind a small style block; failures only show a toast.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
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
import com.galdara.business.entity.NoticeDetailBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PolicyDetailBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

@Page(name = "防疫详情", params = {"noticeId", "policyId"})
public class EpidemicPreventionDetailFragment extends BaseFragment {

    // Filled from the "noticeId" argument; a non-empty value selects loadNoticeDetail over
    // loadPolicyDetail.
    @AutoWired
    String noticeId;
    @AutoWired
    String policyId;

    @BindView(R.id.atvDetailTitle)
    AppCompatTextView atvDetailTitle;

    @BindView(R.id.atvDepartmentName)
    AppCompatTextView atvDepartmentName;

    @BindView(R.id.atvPublicTime)
    AppCompatTextView atvPublicTime;

    @BindView(R.id.wv_content)
    WebView wvContent;

    // Fetches the notice by id and writes its fields into the header views on the main thread.
    private void loadNoticeDetail() {
        RxHttp.get(Url.getVillageUrl() + Url.DETAIL_EPIDEMIC_PREVENTION_NOTICE)
                .add("id", noticeId)
                .asResponse(NoticeDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    atvDetailTitle.setText(bean.getNoticeTitle());
                    atvDepartmentName.setText(bean.getCenterName());
                    atvPublicTime.setText(bean.getCreateTime());

                    // Prepends styles that set the body text to 16px, stretch images to full width
                    // with small vertical margins, and tighten list indentation, so the server
                    // HTML fits the single-column view.
                    String newContent = "</Div>" + "<head><style>body{font-size:16px}</style>"
                            + "<style>img{ width:100% !important;margin-top:0.4em;margin-bottom:0.4em}</style>"
                            + "<style>ul{ padding-left: 1em;margin-top:0em}</style>"
                            + "<style>ol{ padding-left: 1.2em;margin-top:0em}</style>"
                            + "</head>" + bean.getNoticeContent();

                    if (!TextUtils.isEmpty(newContent)) {
                        // With a null base URL the content has no server origin, so relative links
                        // or images in it do not resolve against any site.
                        wvContent.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    // Same flow as loadNoticeDetail, applied to a policy, reading title, created and content
    // instead.
    private void loadPolicyDetail() {
        RxHttp.get(Url.getVillageUrl() + Url.DETAIL_EPIDEMIC_PREVENTION)
                .add("id", policyId)
                .asResponse(PolicyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    atvDetailTitle.setText(bean.getTitle());
                    atvDepartmentName.setText(bean.getCenterName());
                    atvPublicTime.setText(bean.getCreated());

                    String newContent = "</Div>" + "<head><style>body{font-size:16px}</style>"
                            + "<style>img{ width:100% !important;margin-top:0.4em;margin-bottom:0.4em}</style>"
                            + "<style>ul{ padding-left: 1em;margin-top:0em}</style>"
                            + "<style>ol{ padding-left: 1.2em;margin-top:0em}</style>"
                            + "</head>" + bean.getContent();

                    if (!TextUtils.isEmpty(newContent)) {
                        wvContent.loadDataWithBaseURL(null, newContent, "text/html", "UTF-8", null);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    protected void initArgs() {
        // noticeId and policyId stay null until this injection runs, and initViews relies on them
        // to choose a request.
        XRouter.getInstance().inject(this);
    }

    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Reject pages whose certificate cannot be verified
            handler.cancel();
        }

        // Both overloads defer to the default WebViewClient, which returns false, so links tapped
        // in the content load inside this WebView.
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
    };

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initViews() {
        WebSettings webSettings = wvContent.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // Access through file URLs is turned off, while JavaScript stays on for the rendered
        // content.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        wvContent.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN reflows content to the view width, matching the full-width image style
        // added to the HTML.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebViewClient(webViewClient);
        wvContent.setWebChromeClient(new WebChromeClient());

        // TextUtils.isEmpty treats null and "" alike, so a page opened with only policyId falls
        // through to the policy request.
        if (TextUtils.isEmpty(noticeId)) {
            loadPolicyDetail();
        } else {
            loadNoticeDetail();
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        // Height is fixed at 45dp on top of the base title bar setup.
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_epidemic_prevention_detail;
    }
}
