/*
 * Shows a news article together with its like state and comment list. init sets up the comment
 * RecyclerView and adds an inflated header that holds the article views and the WebView.
 * resolveTypeAndLoad then fires the detail and comment-list requests one after the other without
 * waiting. The detail response fills the header, the like icon and counts, the HTML body and an
 * optional video, and it also stores the vote and comment permissions that the click handler
 * reads. The comment response fills the count and the list. Like and comment clicks require a
 * stored login token, and an EventBus string message reloads the comments. WebView full-screen
 * handling and the video lifecycle forwarding share fullScreenContainer, customViewCallback and
 * videoView.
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
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ICityNewsCommentListAdapter;
import com.galdara.business.core.BaseActivity2;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DetailCommentListBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.ICityNewsCommentListBean;
import com.galdara.business.entity.SmartCityNewsBean;
import com.galdara.business.utils.ArticleImgUrlUtils;
import com.galdara.business.utils.ClickUtil;
import com.galdara.business.utils.HtmlStyleUtil;
import com.galdara.business.widget.InputTextMsgDialog;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

public class ICityNewsDetailActivity extends BaseActivity2 implements OnItemChildClickListener {

    /**
     * recyclerView and aivPraise are assigned by ICityNewsDetailActivity_ViewBinding from the
     * activity layout and cleared again by its unbind.
     */
    @BindView(R.id.rv_contentFastLib)
    RecyclerView recyclerView;

    @BindView(R.id.aivPraise)
    AppCompatImageView aivPraise;

    /**
     * These header views are not part of the activity layout. createHeaderView assigns them from
     * the inflated header, so they are null until init has called it.
     */
    private TextView titleView;

    private TextView deptNameView;

    private TextView timeView;

    private WebView contentWebView;

    private TextView commentsCountView;

    private TextView noCommentView;

    private AppCompatTextView praiseNumView;

    private VideoView videoView;

    private RecyclerView contentRecyclerView;

    private String articleId;
    private String newsType;
    private String articleType;

    /**
     * Set from the detail response. A value of 1 shows the unlike icon and 2 the like icon, and
     * onViewClicked reads it to pick the next vote. It stays null until the detail loads.
     */
    private Integer voteUpStatus;

    private Integer voteUpCount;

    /**
     * A value of 1 allows opening the comment dialog. It is 0 until the detail response arrives,
     * so comment taps made before then are refused.
     */
    private int commentStatus;

    private ICityNewsCommentListAdapter commentAdapter;

    private InputTextMsgDialog commentInputDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rural_vitalization_detail;
    }

    /**
     * Posts the same id and type as the detail request to the comment-list endpoint. On success
     * the header count shows the server total and the adapter's data is replaced by the returned
     * records, so repeated calls do not append. Errors are wrapped in ErrorInfo to get a message
     * for a toast.
     */
    @SuppressLint("SetTextI18n")
    private void loadComments() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getVillageUrl() + Url.GET_ICITY_NEWS_COMMENT_LIST);
        param.add("id", articleId);
        param.add("type", newsType);
        param.asResponse(ICityNewsCommentListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(listBean -> {
                    commentsCountView.setText("评论" + listBean.getTotal());
                    List<ICityNewsCommentListBean.RecordsDTO> commentList =listBean.getRecords();
                    commentAdapter.setNewInstance(commentList);
                }, throwable -> ToastUtils.toast(new ErrorInfo(throwable).getErrorMsg()));
    }

    /**
     * Besides filling the header texts, this stores commentStatus, voteUpStatus and voteUpCount
     * for later clicks. It writes the article's own comment count into the same view that
     * loadComments fills with the list total, so whichever response arrives last sets that text.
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
                    commentStatus = dto.getCommentStatus();
                    voteUpStatus = dto.getVoteUpStatus();

                    // Any other vote status leaves the icon from the layout unchanged.
                    if (voteUpStatus == 1) {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    } else if (voteUpStatus == 2) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    }

                    titleView.setText(dto.getTitle());
                    deptNameView.setText(dto.getDepartmentName());
                    timeView.setText(dto.getCreated());
                    voteUpCount = dto.getVoteUp();
                    praiseNumView.setText(voteUpCount + "赞");
                    commentsCountView.setText("评论" + dto.getCommentCount());
                    // Image hosts are rewritten, then every literal "allowfullscreen" is expanded,
                    // so <iframe allowfullscreen> becomes <iframe  allowfullscreen="true"> and
                    // embedded players can request full screen.
                    String content = ArticleImgUrlUtils.replaceImageHost(dto.getContent());
                    //解决不全屏问题
                    content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
                    content = HtmlStyleUtil.formatHtml(content);
                    contentWebView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

                    // Hidden unless a non-empty short-video path is present. The video and
                    // thumbnail paths are relative and get BASE_IMAGE_URL prepended. The
                    // PrepareView shows the thumbnail and starts playback when tapped.
                    if (!TextUtils.isEmpty(dto.getShortVideo())) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.BASE_IMAGE_URL + dto.getShortVideo());
                        //创建控制器
                        StandardVideoController controller = new StandardVideoController(this);
                        controller.addDefaultControlComponent("",false);
                        PrepareView prepareView = new PrepareView(this);
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);
                        ImageLoader.get().loadImage(thumb, Url.BASE_IMAGE_URL + dto.getThumbnail());
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller);

                    }
                }, throwable -> ToastUtils.toast(new ErrorInfo(throwable).getErrorMsg()));
    }

    /**
     * Inflates the header with the RecyclerView's parent for layout parameters but without
     * attaching it, because the adapter attaches it as a header. initWebView runs only after
     * contentWebView has been assigned.
     */
    private View createHeaderView() {
        View header = getLayoutInflater().inflate(R.layout.header_rural_vitalization_detail,
                (ViewGroup) recyclerView.getParent(), false);
        titleView = header.findViewById(R.id.tv_title);
        deptNameView = header.findViewById(R.id.tv_dept_name);
        timeView = header.findViewById(R.id.tv_time);
        contentWebView = header.findViewById(R.id.wv_content);
        commentsCountView = header.findViewById(R.id.tv_comments_num);
        praiseNumView = header.findViewById(R.id.atvPraiseNum);
        noCommentView = header.findViewById(R.id.tv_no_comment);
        videoView = header.findViewById(R.id.player);
        contentRecyclerView = header.findViewById(R.id.rvContent);

        initWebView();
        return header;
    }

    /**
     * File access is off, while JavaScript is on and may open windows. The article is laid out in
     * a single column fitted to the width, and both scrollbars are hidden.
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
        contentWebView.setWebViewClient(webViewClient);
        // Only the custom-view callbacks are overridden, handing full-screen requests to
        // showCustomView and their exit to exitFullScreen.
        contentWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                showCustomView(view, callback);
            }
        });
    }

    /**
     * fullScreenContainer is non-null exactly while a custom view is shown, and customViewCallback
     * is set and cleared together with it.
     */
    private FrameLayout fullScreenContainer = null;
    private WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Restores portrait and detaches the container, then tells the saved callback the view is
     * hidden. The null check makes a hide without a matching show a no-op.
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

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped comment by its adapter position before switching on the clicked
        // child view's id.
        ICityNewsCommentListBean.RecordsDTO comment = (ICityNewsCommentListBean.RecordsDTO) adapter.getItem(position);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_header:
                bundle.putString("personId", comment.getUserId());

                break;
            default:
        }
    }

    /**
     * Receives String events on the main thread. Only the exact message
     * "noticeRuralCommentListRefresh" reloads the comments, and any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        if (msg.equals("noticeRuralCommentListRefresh")) {
            loadComments();

        }
    }

    /**
     * Comparing with the constant first means a null articleType falls through and leaves newsType
     * unchanged instead of throwing. The detail and comment requests are both issued here.
     */
    public void resolveTypeAndLoad() {
        if ("zhichengxinwen".equals(articleType)) {
            newsType = "zc";
        } else if ("news".equals(articleType)) {
            newsType = "zw";

        }
        loadDetail();
        loadComments();
    }

    /**
     * The URL overrides defer to the superclass, so links open inside this WebView. Only SSL
     * errors are handled differently.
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
            // Cancels any load whose certificate check fails.
            handler.cancel();
        }
    };


    @Override
    public void onBackPressed() {
        // The activity closes only when videoView.onBackPressed() returns false.
        if (!videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released after the superclass teardown, and it is paused and resumed with
        // the activity so video does not keep playing in the background.
        super.onDestroy();
        videoView.release();
    }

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
     * Both buttons first read "catchToken" from the default SharedPreferences. A missing or empty
     * token opens LoginActivity and stops there. For the like button, fast repeat taps are dropped
     * by ClickUtil, and the vote sent is 2 when voteUpStatus is 1, otherwise 1, which includes the
     * null case before the detail has loaded. For the comment button, the input dialog opens only
     * when commentStatus is 1; otherwise a toast explains that commenting is not allowed.
     */
    @OnClick({R.id.aivPraise, R.id.rtvComment})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        String loginToken = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchToken", "");
        switch (view.getId()) {
            case R.id.aivPraise:
                if (TextUtils.isEmpty(loginToken)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (ClickUtil.isFastDoubleClick())
                    return;
                if (voteUpStatus != null && voteUpStatus == 1) {
                    praise(2);
                } else {
                    praise(1);
                }
                break;
            case R.id.rtvComment:
                if (TextUtils.isEmpty(loginToken)) {
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                if (commentStatus == 1) {
                    commentInputDialog.show();
                } else {
                    ToastUtils.toast("您暂无评论权限");
                }
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    private void praise(int voteStatus) {

    }

    /**
     * The adapter must be set and the header added before resolveTypeAndLoad, because
     * createHeaderView assigns the views that both responses write to. Text sent from the comment
     * dialog is passed to sendComment.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtils.initStatusBarStyle(this, false, Color.WHITE);
        Bundle bundle = getIntent().getExtras();
        articleId = bundle.getString("id");
        articleType = bundle.getString("articleType");

        ((TextView) findViewById(R.id.tv_common_title)).setText(getString(R.string.detail));
        WidgetUtils.initRecyclerView(recyclerView, 0);
        commentAdapter = new ICityNewsCommentListAdapter();
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.addHeaderView(createHeaderView());

        commentAdapter.setOnItemChildClickListener(this);

        commentInputDialog = new InputTextMsgDialog(this, R.style.dialog_center);
        commentInputDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                sendComment(msg);
            }
        });
        resolveTypeAndLoad();
    }

    private void sendComment(String commentMsg) {

    }

    /**
     * Wraps the page's view in a black FrameLayout laid over the window's decor view and forces
     * landscape. The callback is kept so that exitFullScreen can report the dismissal.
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

        FrameLayout rootView = (FrameLayout) getWindow().getDecorView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        rootView.addView(fullScreenContainer);


    }

    /**
     * Title text supplied to the base activity.
     */
    @Override
    public String titleText() {
        return "详情";
    }

}
