/*
 * Shows one party news article with its comments. A list header holds the title, author, time, an
 * HTML body in a WebView and an optional video, and the comment rows fill the adapter below it.
 * Each onResume reloads the article and the comment list. The article response fills dataId and
 * isComment, and only then is the like state requested, since that request needs dataId. Comments
 * go out through an input dialog, after which the list is reloaded. The full-screen video that the
 * HTML page asks for is shown and hidden through enterFullscreen and exitFullscreen, which share
 * fullscreenContainer and customViewCallback.
 */
package com.galdara.business.fragment.party;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.just.agentweb.utils.LogUtils;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyNewsCommentAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyDynamicBean;
import com.galdara.business.entity.PartyNewsCommentBean;
import com.galdara.business.utils.ArticleImgUrlUtils;
import com.galdara.business.utils.HtmlStyleUtil;
import com.galdara.business.widget.InputTextMsgDialog;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.rong.imkit.utils.StatusBarUtil;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 文章详情
 */

@Page(name = "党建动态详情")
public class PartyNewsDetailFragment extends BaseTitleFragment implements OnItemChildClickListener{

    /**
     * These views live in the header built by createHeaderView, not in the bound layout, so that
     * method must run before any load touches them.
     */
    private WebView wvContent;

    @BindView(R.id.aivPraise)
    AppCompatImageView aivPraise;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    private PartyNewsCommentAdapter commentAdapter;
    @BindView(R.id.ll_to_comment)
    TextView llToComment;
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    private InputTextMsgDialog inputDialog;//输入评论

    private String userId;
    /**
     * Read once in initViews. Only users stored as party members ever see the comment bar.
     */
    private boolean isPartyMember;//登录人是否党员
    private String newsId;
    private RecyclerView rvContent;
    private TextView tvTitle,tvAuthor,tvTime;
    private TextView tvCommentsNum, tvNoComment;
    /**
     * Both are filled only from the article response. isComment 0 lets the comment dialog open,
     * and 1 hides the comment bar.
     */
    private Integer dataId, isComment;//是否被禁止评论
    private int commentCount;
    private VideoView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_news_detail;
    }

    @Override
    protected String getTitle2() {
        return "详情";
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Sizes the placeholder view to the system status bar height, so the page content starts
        // just below the bar.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams LayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(LayoutParams);

        // The page expects a string argument "id", which is sent as the article id in the detail,
        // comment list and send requests.
        newsId=getArguments().getString("id");
        userId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"businessUserId","");
        isPartyMember = SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(),"isPartyMemberStatus",false);
        // 评论列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new PartyNewsCommentAdapter();
        // Building the header also fills the header fields (title, WebView, video, comment count)
        // that the loaders write to later.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(commentAdapter);

        // Comments arrive in one request, so the layout neither refreshes nor pages.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);
        inputDialog=new InputTextMsgDialog(getContext(), R.style.dialog_center);
        // Text sent from the dialog is posted straight away as a new comment.
        inputDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                sendComment(msg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
        // Reloading on every resume means a return from the comment detail page shows the current
        // article and comments.
        loadNewsDetail();
    }

    public void loadNewsDetail(){
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_PARTY_NEWS_DETAIL);
        param.add("id", newsId);
        param.asResponse(PartyDynamicBean.RecordsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    dataId = bean.getId();
                    tvTitle.setText(bean.getTitle());
                    tvAuthor.setText(bean.getName());
                    tvTime.setText(bean.getCreationTime());
                    isComment = bean.getIsComment();
                    // The comment bar shows only for a party member on an article whose isComment
                    // is not 1. For example, a member with isComment 0 sees it, while a non-member
                    // never does.
                    if (isPartyMember) {
                        if (bean.getIsComment()==1){
                            llComment.setVisibility(View.GONE);
                        }else {
                            llComment.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llComment.setVisibility(View.GONE);
                    }
                    // The body is always shown in the WebView, and the rvContent list stays
                    // hidden.
                    rvContent.setVisibility(View.GONE);
                    wvContent.setVisibility(View.VISIBLE);
                    // Image hosts in the HTML are rewritten first. Then each "allowfullscreen" is
                    // replaced with an explicit allowfullscreen="true" attribute before the markup
                    // is loaded with no base URL.
                    String replace = ArticleImgUrlUtils.replaceImageHost(bean.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\"");
                    String htmlData = HtmlStyleUtil.formatHtml(replace);
                    wvContent.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);

                    // The player is set up only when a short video URL is present. Both the video
                    // and its cover image are paths appended to BASE_IMAGE_URL.
                    if (!TextUtils.isEmpty(bean.getShortVideoUrl())) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.BASE_IMAGE_URL + bean.getShortVideoUrl());
                        StandardVideoController controller = new StandardVideoController(getContext());
                        controller.addDefaultControlComponent("", false);
                        //自定义播放准备UI(封面,加载动画等)
                        PrepareView prepareView = new PrepareView(getContext());
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);
                        ImageLoader.get().loadImage(thumb, Url.BASE_IMAGE_URL + bean.getScreenshot());
                        controller.addControlComponent(prepareView);
                        videoView.setVideoController(controller);
                    }

                    // The like state is requested only here, once dataId is known.
                    loadPraiseStatus(dataId);
                }, throwable -> LogUtils.e(tag, throwable.getMessage()));
        // The comment list is requested at once, in parallel with the article, not after it.
        loadComments();
    }

    /**
     * Parses the raw JSON by hand: data.giveLike true shows the filled like icon, and anything
     * else the empty one.
     */
    private void loadPraiseStatus(Integer itemId) {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_PRAISE_STATUS);
        param.add("merchantUserId", userId);
        param.add("dataId", itemId);
        param.add("type", 1);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject1 = new JSONObject(response);//第一层大括号
                    JSONObject data= jsonObject1.getJSONObject("data");
                    boolean b = data.getBoolean("giveLike");
                    if (b) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> LogUtils.e(tag, throwable.getMessage()));
    }

    /**
     * The icon is never flipped locally. On code 0 the state is read back from the server, so the
     * icon follows what the server stored.
     */
    private void praise() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.PRAISE_OR_CANCEL_PRAISE);
        param.add("merchantUserId", userId);
        param.add("dataId", dataId);
        param.add("type", 1);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject1 = new JSONObject(response);//第一层大括号
                    int code = jsonObject1.getInt("code");
                    if (code == 0){//操作成功
                        loadPraiseStatus(dataId);
                    }
                }, throwable -> LogUtils.e(tag, throwable.getMessage()));
    }

    /**
     * 发送评论
     */
    private void sendComment(String commentContent){
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.ADD_PARTY_DYNAMIC_COMMENT);
        param.add("dynamicId", newsId);
        param.add("merchantUserId", userId);
        param.add("content", commentContent);
        param.add("type", 0);
        param.add("restsType", 1);
        // showLoading runs on subscription, before the request. dismissLoading runs when a
        // response or an error arrives.
        param.asString()
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    dismissLoading();
                    JSONObject jsonObject1 = new JSONObject(response);//第一层大括号
                    int code = jsonObject1.getInt("code");
                    // Code 0 means the comment was accepted. The label is bumped at once from the
                    // local counter, and loadComments then overwrites it with the size of the
                    // reloaded list.
                    if (code == 0){
                        ToastUtils.toast("评论成功！");
                        commentCount ++;
                        tvCommentsNum.setText("评论"+commentCount);
                        loadComments();
                    }else {
                        // Any other code shows the server's own msg text.
                        ToastUtils.toast(jsonObject1.getString("msg"));
                    }
                }, throwable -> {
                    dismissLoading();
                    ToastUtils.toast("评论失败！");
                    LogUtils.e(tag, throwable.getMessage());
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroyView() {
        if (videoView != null) {
            // The player is released before the view hierarchy is torn down.
            videoView.release();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:// 点赞
                praise();
                break;
            case R.id.ll_to_comment: //发表评论
                // Only isComment 0 opens the input dialog. Any other value shows the
                // comments-disabled toast.
                if (isComment==0) {
                    inputDialog.show();
                }else {
                    ToastUtils.toast("该文章禁止评论！");
                }
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the comment-count child opens the comment detail page, passing the comment id, the
        // article id, the commenter's id and type "1".
        PartyNewsCommentBean item = (PartyNewsCommentBean) adapter.getData().get(position);
        Integer itemId = item.getId();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_comment_num://评论详情
                bundle.putInt("id", itemId);
                bundle.putString("dynamicId",newsId);
                bundle.putString("authorId",item.getResidentId());//评论人userid
                bundle.putString("type","1");// 动态
                openPage(PartyCommentDetailFragment.class, bundle);
                break;
        }
    }

    private View createHeaderView() {
        // The header is inflated against the list's parent for layout params but not attached; the
        // adapter adds it as a header row.
        View headerView = getLayoutInflater().inflate(R.layout.header_new_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tvAuthor = headerView.findViewById(R.id.tv_author);
        tvTime = headerView.findViewById(R.id.tv_time);
        wvContent = (WebView) headerView.findViewById(R.id.wv_content);
        tvCommentsNum = headerView.findViewById(R.id.tv_comments_num);
        tvNoComment = headerView.findViewById(R.id.tv_no_comment);
        videoView = headerView.findViewById(R.id.player);

        rvContent = headerView.findViewById(R.id.rvContent);
        WidgetUtils.initRecyclerView(rvContent, 0);
        // The spacing is 0dp and 5dp.
        rvContent.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(0f), DensityUtils.dp2px(5.0f)));
        // Local file access is turned off, while JavaScript and script-opened windows stay on, so
        // the article's embedded players can run.
        WebSettings s = wvContent.getSettings();
        s.setLoadWithOverviewMode(true);
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setAllowFileAccess(false); // 设置不可访问本地文件
        s.setAllowFileAccessFromFileURLs(false);
        wvContent.setVerticalScrollBarEnabled(false);
        wvContent.setHorizontalScrollBarEnabled(false);
        s.setTextSize(WebSettings.TextSize.NORMAL); // 设置字体大小
        s.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        wvContent.getSettings().setJavaScriptEnabled(true);
        s.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        wvContent.setWebViewClient(webViewClient);
        // Relays the page's full-screen requests to enterFullscreen and exitFullscreen.
        wvContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                exitFullscreen();

            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                enterFullscreen(view, callback);

            }
        });
        return headerView;
    }

    public interface LoadWebListener{
    }

    /**
     * 加载评论
     */
    private void loadComments() {
        // Fetches every comment in one call. The count label and the empty hint come from the list
        // size.
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_COMMENT_LIST_ALL);
        param.add("id", newsId);
        param.add("type", 1);
        param.asResponseList(PartyNewsCommentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(commentBeans -> {
                    // The label is always rebuilt from the list size, so the locally bumped
                    // counter is replaced here.
                    tvCommentsNum.setText("评论" + commentBeans.size());
                    if (commentBeans.size() == 0) {
                        tvNoComment.setVisibility(View.VISIBLE);
                    } else {
                        tvNoComment.setVisibility(View.GONE);
                    }
                    commentAdapter.setNewInstance(commentBeans);
                }, throwable -> LogUtils.e(tag, throwable.getMessage()));
    }


    public WebViewClient webViewClient=new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load instead of proceeding.
            handler.cancel();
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
    };
    /**
     * fullscreenContainer is non-null exactly while a custom view is on screen, and
     * customViewCallback is set along with it.
     */
    FrameLayout fullscreenContainer = null;
    WebChromeClient.CustomViewCallback customViewCallback = null;
    /**
     * 进入全屏
     */
    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second show request while one is active is refused by reporting the new view as hidden
        // right away.
        if (fullscreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        fullscreenContainer = new FrameLayout(getContext());
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        fullscreenContainer.addView(view);
        // The container covers the whole window through the decor view, and the activity is
        // switched to landscape.
        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(fullscreenContainer);
    }

    /**
     * 退出全屏
     */
    private void exitFullscreen() {
        // A hide without a matching show does nothing.
        if (fullscreenContainer == null) {
            return;
        }

        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        // Restores portrait and removes the container before telling the WebView the view is gone.
        // Both fields are then cleared so the next show request is accepted.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        fullscreenContainer.removeAllViews();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }
}
