package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ActivityDetailBean;
import com.galdara.business.utils.RichUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 活动详情
 */
@Page(name = "活动详情", params = "activityId")
public class ActivityDetailFragment extends BaseFragment {
    /**
     * Final HTML after image path rewrites. Only written inside the success callback.
     */
    private String htmlContent;

    @BindView(R.id.ivActivityImage)
    AppCompatImageView ivActivityImage;
    @BindView(R.id.tvActivityTime)
    TextView tvActivityTime;
    @BindView(R.id.tvActivityName)
    AppCompatTextView tvActivityName;
    @BindView(R.id.tvActivityCreateTime)
    AppCompatTextView tvActivityCreateTime;
    @BindView(R.id.tvIntroduction)
    AppCompatTextView tvIntroduction;
    @BindView(R.id.webView)
    WebView webView;
    //活动id
    @AutoWired
    int activityId;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        ViewGroup.LayoutParams params = ivActivityImage.getLayoutParams();
        int width = ScreenUtils.getScreenWidth();
        // Keeps the cover at a 16:9 ratio of screen width. For example, a width of 1080 gives
        // 1080*9/16 = 607, since integer division truncates 607.5.
        params.height = width * 9 / 16;
        ivActivityImage.setLayoutParams(params);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用js
        webView.getSettings().setJavaScriptEnabled(true);
        // 替换为自己定义的WebViewClient对象，否则点进去的页面还是浏览器提供的界面，也无法保持在本页内
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());
        // Called last so every view and WebView setting is ready before the response can arrive.
        loadActivityDetail();
    }

    @Override
    protected void initArgs() {
        // Runs the generated AutoWired injector, which reads "activityId" from the arguments
        // bundle.
        XRouter.getInstance().inject(this);
    }


    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        return titleBar;
    }

    /**
     * 加载活动详情
     */
    private void loadActivityDetail() {
        // The server looks the activity up by the form field "id".
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.ACTIVITY_DETAILS);
        param.add("id", activityId);
        // The response is parsed into ActivityDetailBean and observed on the main thread because
        // the callback writes to views. RxLife.as(this) disposes the request with the fragment's
        // lifecycle, so no callback touches views after the fragment is gone.
        param.asResponse(ActivityDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(activityDetail -> {
                    ImageLoader.get().loadImage(ivActivityImage, Url.BASE_IMAGE_URL + activityDetail.getActivityPhoto());
                    tvActivityTime.setText(activityDetail.getCreateTime());
                    tvActivityName.setText(activityDetail.getActivityName());
                    tvActivityCreateTime.setText(activityDetail.getCreateTime());
                    tvIntroduction.setText(String.format("活动简介：%s", activityDetail.getSynopsis()));
                    /*---------------------------------WebView内容显示--------------------------------*/
                    String text = "</Div><head><style>body{font-size:16px}</style><style>img{ width:100% !important;margin-top:0.4em;margin-bottom:0.4em}</style><style>ul{ padding-left: 1em;margin-top:0em}</style><style>ol{ padding-left: 1.2em;margin-top:0em}</style></head>" +
                            activityDetail.getActivityDetails();
                    // htmlContent starts as the styled text and is rewritten in place. text keeps
                    // the unmodified copy the image URLs were extracted from.
                    htmlContent = text;
                    /*提取图片路径*/
                    ArrayList<String> imgSrc = RichUtils.extractImageUrls(text);

                    if (imgSrc.size() > 0) {//如果存在图片才进行图片的sdcard地址替换
                        for (int i = 0; i < imgSrc.size(); i++) {
                            if (!imgSrc.get(i).contains("http") && imgSrc.indexOf(imgSrc.get(i)) == i) {
                                htmlContent = htmlContent.replace(imgSrc.get(i), "file://" + imgSrc.get(i));
                            }
                        }
                    }
                    // With a null base URL there is no base for relative links, which is why local
                    // image paths were made absolute above.
                    webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);

                }, e -> ToastUtils.toast(e.getMessage()));
    }

    /**
     * Public field, assigned at construction, so it already exists when initViews installs it.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Certificate errors cancel the load instead of proceeding, so such pages do not
            // display.
            handler.cancel();
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            // The super result lets this WebView load the requested URL itself instead of
            // overriding it.
            return super.shouldOverrideUrlLoading(view, request);
        }

    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activity_detail;
    }
}
