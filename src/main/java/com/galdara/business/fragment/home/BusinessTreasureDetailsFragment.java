/*
 * Shows one guide entry: a list header holds a WebView with the entry's HTML plus its title and
 * date, and the comments sit below it. Like and comment actions are posted as JSON. initArgs
 * injects the arguments before initViews builds the header from item, so item must be present.
 * loadDetail fetches the counts, the viewer's like state and the comments, and runs again after a
 * comment succeeds. votePraise and addComment update the shown counts locally, starting from the
 * values loadDetail last stored. onDestroyView detaches and destroys the WebView before the base
 * teardown.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.Praise_WebAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessGuideBean;
import com.galdara.business.entity.NewsDesBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.ArticleImgUrlUtils;
import com.galdara.business.utils.HtmlStyleUtil;
import com.galdara.business.widget.InputTextMsgDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

@Page(params = {"webUrl", "itemId", "item"})
public class BusinessTreasureDetailsFragment extends BaseFragment {
    @BindView(R.id.aivPraise)
    AppCompatImageView aivPraise;
    @BindView(R.id.rvComment)
    RecyclerView rvComment;
    @AutoWired
    String webUrl;
    @AutoWired
    Integer itemId;
    @AutoWired
    BusinessGuideBean item;

    private WebView webView;
    private AppCompatTextView commentsNumView;
    private AppCompatTextView praiseNumView;
    private Praise_WebAdapter adapter;
    // Like state from the server, where 1 means liked. votePraise sends 2 to remove a like and 1
    // to add one, and stores the sent value on success.
    private int isPraised;
    // Stays null until loadDetail succeeds; the click handler uses this to ignore like taps before
    // the counts are known.
    private Integer praiseCount;
    private int commentCount;
    private InputTextMsgDialog inputDialog;
    private TextView titleView,readNumView, timeView;

    @Override
    protected void initArgs() {
        // Must run before the fields are read, because createHeaderView uses item and every
        // request uses itemId.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business_treasure_details;
    }

    @Override
    public void onDestroyView() {
        // The WebView is taken out of the header's hierarchy and stopped before destroy is called
        // on it.
        if(webView != null){
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroyView();
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.aivPraise:
                // Like taps made before the detail has loaded are ignored.
                if(praiseCount == null){
                    break;
                }
                // If the entry is currently liked this sends 2 (remove the like); otherwise it
                // sends 1.
                if(isPraised == 1){
                    votePraise(2);
                }else{
                    votePraise(1);
                }
                break;
            case R.id.rtvComment:
                // The dialog is created in initViews, and its sent text goes to addComment.
                inputDialog.show();
                break;
        }
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void initViews() {
        WidgetUtils.initRecyclerView(rvComment);
        rvComment.setAdapter(adapter = new Praise_WebAdapter());
        // The header carries the WebView, so the article scrolls together with the comments.
        adapter.addHeaderView(createHeaderView());
        inputDialog = new InputTextMsgDialog(requireContext(), R.style.dialog_center);
        inputDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                addComment(msg);
            }
        });
        // Called after the header exists, because its success handler writes to the header's text
        // views.
        loadDetail();
    }

    @SuppressLint("SetTextI18n")
    private void votePraise(int voteUp){
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.UPDATE_VOTE);
        rxHttpJsonParam.add("treasureId",itemId);
        rxHttpJsonParam.add("voteUp",voteUp);
        rxHttpJsonParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(body -> {
                    JSONObject jsonObject = new JSONObject(body);
                    // Only a JSON code of 200 changes the icon and count; any other code leaves
                    // the UI unchanged.
                    if(jsonObject.getInt("code") == 200){
                        // The branch reads the state before the toggle. If liked, it shows the
                        // unliked icon and lowers the count, e.g. 5 to 4; then isPraised takes the
                        // value that was sent.
                        if(isPraised == 1){
                            aivPraise.setImageResource(R.mipmap.icon_unlike6);
                            praiseCount--;
                        }else{
                            aivPraise.setImageResource(R.mipmap.icon_like6);
                            praiseCount++;
                        }
                        isPraised = voteUp;
                        praiseNumView.setText(praiseCount + "赞");
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @SuppressLint("SetTextI18n")
    private void addComment(String content){
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.ADDCOMMENT);
        rxHttpJsonParam.add("treasureId",itemId);
        rxHttpJsonParam.add("content",content);
        rxHttpJsonParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(body -> {
                    JSONObject jsonObject = new JSONObject(body);
                    if(jsonObject.getInt("code") == 200){
                        ToastUtils.toast("评论成功！");
                        // The count is bumped locally for immediate feedback, then loadDetail
                        // reloads the counts and the comment list from the server.
                        commentCount++;
                        commentsNumView.setText("评论" + commentCount);
                        loadDetail();
                    }else{
                        // A non-200 reply shows the server's msg field.
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @SuppressLint("SetTextI18n")
    private void loadDetail(){
        RxHttp.get(Url.getBaseUrl() + Url.GET_DES)
                .add("id",itemId)
                .asResponse(NewsDesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    commentsNumView.setText("评论" + bean.getCommentCount());
                    praiseNumView.setText(bean.getVoteUpCount()+"赞");
                    readNumView.setText("阅读量"+bean.getViewCount());
                    // Only 1 shows the liked icon; any other value shows the unliked one.
                    if(bean.getIsVoteUp() == 1){
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    }else{
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                    isPraised = bean.getIsVoteUp();
                    // Setting praiseCount here is what enables like taps in onViewClicked.
                    praiseCount = bean.getVoteUpCount();

                    // Replaces only the comment rows; the header with the WebView stays.
                    adapter.setList(bean.getCommentResList());
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private View createHeaderView() {
        // Inflated with the list's parent for layout params but not attached, since the adapter
        // adds it as a header.
        View headerView = getLayoutInflater().inflate(R.layout.header_baodian_detail, (ViewGroup) rvComment.getParent(), false);
        webView = headerView.findViewById(R.id.webView);
        commentsNumView = headerView.findViewById(R.id.atvCommentsNum);
        praiseNumView = headerView.findViewById(R.id.atvPraiseNum);
        titleView = headerView.findViewById(R.id.tv_title);
        readNumView = headerView.findViewById(R.id.tvReadNum);
        timeView = headerView.findViewById(R.id.tv_time);
        WebSettings settings = webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        // File access and file-URL access are turned off, while JavaScript is enabled further
        // down.
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // SINGLE_COLUMN lays the content out to fit the view width.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        titleView.setText(item.getTitle());
        timeView.setText(item.getCreateTime());
        // The content first has its image hosts replaced, then each "allowfullscreen" becomes '
        // allowfullscreen="true"', then the style wrapper is applied. For example, '<iframe
        // allowfullscreen>' becomes '<iframe  allowfullscreen="true">'.
        String htmlDataStr = HtmlStyleUtil.formatHtml(ArticleImgUrlUtils.replaceImageHost(item.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\""));
        // A null base URL gives relative URLs in the markup no base to resolve against.
        webView.loadDataWithBaseURL(null, htmlDataStr, "text/html", "UTF-8", null);
        return headerView;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // The title bar is set non-immersive with a fixed title.
        titleBar.setImmersive(false);
        titleBar.setTitle("详情");
        return titleBar;
    }

    // Public field, installed as the header WebView's client in createHeaderView.
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load instead of proceeding.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Defers to the default behaviour, so the WebView loads the URL itself.
            return super.shouldOverrideUrlLoading(view, url);
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String overrideUrl = request.getUrl().toString();
            return super.shouldOverrideUrlLoading(view, request);
        }
    };
}
