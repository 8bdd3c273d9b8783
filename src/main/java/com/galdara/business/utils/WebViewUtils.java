/*
 * Configures a WebView for in-app pages. Its client reports each finished page to an optional
 * listener, cancels loads on SSL errors and keeps http(s) navigation inside the same view. The
 * settings enable JavaScript, DOM storage, zoom, wide viewport, overview mode and file access.
 */
package com.galdara.business.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.util.Log;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xuexiang.xaop.logger.XLogger;

public class WebViewUtils {

    @SuppressLint("JavascriptInterface")
    public static void setupWebView(WebView wVContent, OnWebViewClientListener webViewClientListener) {
        wVContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The listener is optional. When it is null the callback is skipped, but the URL
                // is still logged.
                if(webViewClientListener != null) {
                    webViewClientListener.onPageLoaded();
                }
                XLogger.e("onPageFinished url = " + url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Log.e("test999", error.getPrimaryError() + "===========");
                // Cancelling the handler stops loading the page whose certificate check failed;
                // there is no path here that proceeds past the error.
                handler.cancel();// Android默认的处理方式

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The string overload loads http and https links in this same WebView and reports
                // them as handled. It returns false for other schemes, which leaves them to the
                // WebView's default handling.
                if(url.startsWith("http://") || url.startsWith("https://")) {
                    view.loadUrl(url);
                    return true;
                } else {
                    return false;
                }

            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request-based overload returns the base class result.
                String url = request.getUrl().toString();
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        wVContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        wVContent.getSettings().setUseWideViewPort(true); // 使HTML自适应屏幕
        wVContent.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
        wVContent.getSettings().setBuiltInZoomControls(true);
        wVContent.getSettings().setSupportZoom(true);
        wVContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wVContent.getSettings().setAllowFileAccess(true);
        wVContent.getSettings().setDomStorageEnabled(true);
        wVContent.getSettings().setDefaultTextEncodingName("UTF-8");
        wVContent.getSettings().setAppCacheEnabled(true);
        wVContent.getSettings().setLoadWithOverviewMode(true);

        // Mixed content mode exists only from Lollipop. Compatibility mode lets an https page load
        // some http resources.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wVContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        /* 提高渲染优先级 */
        wVContent.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wVContent.getSettings().setJavaScriptEnabled(true);
        wVContent.setWebChromeClient(new WebChromeClient());
        wVContent.getSettings().setMediaPlaybackRequiresUserGesture(true);
        wVContent.setClickable(true);
    }

    public interface OnWebViewClientListener {
        void onPageLoaded();
    }

}
