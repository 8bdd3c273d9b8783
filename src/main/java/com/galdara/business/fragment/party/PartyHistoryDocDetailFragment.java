/*
 * Shows one party-history document with its comments, likes and an optional video. initViews reads
 * the document id from the arguments and the merchant user id and party-member flag from shared
 * preferences. It then sets up a list whose header shows the title, author, time, an HTML WebView
 * and a video player, and whose rows are comments. loadDetail fills the header and then fetches
 * the like state, and onResume reloads comments whenever the page returns. Likes and new comments
 * are posted to the server and then fetched again; every request is tied to this fragment's
 * lifecycle and delivers results on the main thread. Fullscreen HTML video is shown by moving the
 * player view into a black container on the activity's decor view.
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

import androidx.annotation.NonNull;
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
import com.galdara.business.adapter.CommunityPartyStudyDetailAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.CommunityPartyStudyDetailBean;
import com.galdara.business.entity.PartyHistoryDocListBean;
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

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements the adapter's child-click callback so that taps inside a comment row open that
 * comment's detail page.
 */
@Page(name = "党史文献详情")
public class PartyHistoryDocDetailFragment extends BaseTitleFragment  implements OnItemChildClickListener {

    public PartyHistoryDocDetailFragment() {
        new ArrayList<>();
    }

    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.aivPraise)
    AppCompatImageView aivPraise;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    /**
     * Adapter for the outer list. Its header is built by createHeaderView and its rows are the
     * comments returned by loadComments.
     */
    private CommunityPartyStudyDetailAdapter adapter;

    /**
     * Header views, assigned in createHeaderView. They stay null until initViews has run, and
     * loadDetail and loadComments write into them.
     */
    private TextView titleView2;
    private TextView authorView;
    private TextView timeView;
    private WebView contentWebView;
    private TextView commentsNumView;
    private TextView noCommentView;
    private RecyclerView commentRecyclerView;

    //添加头部
    private View createHeaderView() {
        final View headerView = getLayoutInflater().inflate(R.layout.header_new_party_news_detail, (ViewGroup) recyclerView.getParent(), false);

        titleView2 = (TextView) headerView.findViewById(R.id.tv_title);
        authorView = (TextView) headerView.findViewById(R.id.tv_author);
        timeView = (TextView) headerView.findViewById(R.id.tv_time);
        contentWebView = (WebView) headerView.findViewById(R.id.wv_content);
        commentsNumView = (TextView) headerView.findViewById(R.id.tv_comments_num);
        noCommentView = (TextView) headerView.findViewById(R.id.tv_no_comment);
        videoView = headerView.findViewById(R.id.player);


        // loadDetail later hides this inner list, so comments appear as rows of the outer adapter
        // instead.
        commentRecyclerView = (RecyclerView) headerView.findViewById(R.id.rvContent);
        WidgetUtils.initRecyclerView(commentRecyclerView, 0);

        commentRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(0.0F), DensityUtils.dp2px(5.0F)));

        //获取webview配置工具类
        WebSettings settings = contentWebView.getSettings();
        //按概览模式加载页面
        settings.setLoadWithOverviewMode(true);
        //不允许文件 URL 中的脚本访问其他来源
        settings.setAllowUniversalAccessFromFileURLs(false);
        //不允许访问文件
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        //不显示滚动条
        contentWebView.setVerticalScrollBarEnabled(false);
        contentWebView.setHorizontalScrollBarEnabled(false);
        //设置字体大小
        settings.setTextSize(WebSettings.TextSize.NORMAL);

        // 支持通过JS打开新窗口
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否支持JS
        contentWebView.getSettings().setJavaScriptEnabled(true);
        // Lays the article out in one column at the view's width, so wide content does not need
        // horizontal scrolling.
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The webViewClient field is initialised in its declaration, which runs before any method
        // call, so it is non-null here.
        contentWebView.setWebViewClient(webViewClient);
        // Handles the WebView's request to show HTML video fullscreen, for example an iframe
        // marked allowfullscreen by loadDetail, and its request to leave fullscreen.
        contentWebView.setWebChromeClient(new WebChromeClient() {

            //视频进入全屏时触发
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);

                Log.e("test", "onShowCustomView");
                showCustomView(view, callback);
            }

            //视频退出全屏时触发
            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                //退出全屏播放的时候，会自动调用

                Log.e("test", "onHideCustomView");
                exitFullScreen();
            }
        });

        return headerView;
    }
    /**
     * Non-null exactly while a fullscreen view is shown; showCustomView and exitFullScreen use it
     * as the showing flag.
     */
    FrameLayout fullscreenContainer;
    WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Returns early when nothing is shown, so a hide request without an earlier show changes
     * nothing. It always forces portrait rather than restoring any earlier orientation.
     */
    private void exitFullScreen() {
        if (fullscreenContainer == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        fullscreenContainer.removeAllViews();
        decor.removeView(fullscreenContainer);

        fullscreenContainer = null;
        // The WebView is told its custom view is gone only after the container has been removed
        // from the decor view. The callback is then dropped so it cannot be called twice.
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    /**
     * Accepts one fullscreen view at a time. A second request while one is showing is refused by
     * reporting it hidden at once.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (fullscreenContainer != null) {
            callback.onCustomViewHidden();
            return;
        }

        // The black background fills the areas the video does not cover in landscape.
        fullscreenContainer = new FrameLayout(getContext());
        fullscreenContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        fullscreenContainer.addView(view);

        // The container is added to the decor view, which on Android is a FrameLayout, so it
        // covers the whole window above the fragment's own layout.
        FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decor.addView(fullscreenContainer);
    }
    /**
     * Certificate errors cancel the load, and both URL-loading overloads keep the WebView's
     * default decision.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                       SslError error) {
            //证书校验失败时取消加载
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
     * Created once in initViews and reused; each text sent from it goes to sendComment.
     */
    private InputTextMsgDialog inputDialog;

    /**
     * Found inside the header, so it is null until createHeaderView runs. The lifecycle methods
     * check for null before using it.
     */
    private VideoView videoView;

    /**
     * 数据id
     */
    private String dataId;
    /**
     * 商户用户id
     */
    private String businessUserId;

    /**
     * 是否有党员权限
     */
    private boolean isPartyMember ;


    /**
     * Starts at 0 and is raised only by sendComment. The label it sets is then overwritten with
     * the fetched list size when loadComments returns.
     */
    private int commentCount ;

    /**
     * 该文章是否禁止评论
     * 0 允许 1禁止
     */
    private Integer commentFlag;

    /**
     * Requests all comments for dataId with type 6, the same type value this page sends in its
     * like and comment requests. Failures are only logged, which leaves the list and label as they
     * were.
     */
    private void loadComments() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl()+Url.GET_COMMENT_LIST_ALL);
        param.add("id",dataId);
        param.add("type",6);
        param.asResponseList(CommunityPartyStudyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<List<CommunityPartyStudyDetailBean>>() {
                    @Override
                    public void accept(List<CommunityPartyStudyDetailBean> list) throws Exception {
                        // With 3 comments the label reads "评论3" and the empty notice is hidden;
                        // with 0 it reads "评论0" and the notice is shown.
                        commentsNumView.setText("评论" + list.size());
                        if (list.size() == 0) {
                            noCommentView.setVisibility(View.VISIBLE);
                        } else {
                            noCommentView.setVisibility(View.GONE);
                        }
                        //更新数据
                        adapter.setNewInstance(list);
                    }
                }, e -> LogUtils.e(tag, e.getMessage()));
    }

    /**
     * Order matters here: dataId and the header views must exist before loadDetail runs, because
     * its success callback writes to those header views.
     */
    @Override
    protected void initViews() {
        super.initViews();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(requireContext());
        // Sizes the status-bar spacer to the system status bar height at full width, so the
        // content starts below it.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(linearParams);
        // Requires the fragment to be opened with arguments carrying the document id.
        dataId = getArguments().getString("id");
        // Falls back to an empty user id and a non-member when the preferences hold no value.
        businessUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");
        isPartyMember = SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new CommunityPartyStudyDetailAdapter());
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemChildClickListener(this);

        // Both pull gestures are off; the page loads everything in single requests.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        inputDialog = new InputTextMsgDialog(getContext(),R.style.dialog_center);
        inputDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                sendComment(msg);
            }
        });
        loadDetail();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_news_detail;
    }

    @Override
    protected String getTitle2() {
        return "详情";
    }

    public void loadDetail() {
        // Sends a JSON body with the document id, userType 1 and the merchant user id. Its error
        // callback ignores failures, so the header stays empty when the request fails.
        RxHttpJsonParam param = RxHttp.postJson(Url.getVillageUrl() + Url.GET_PARTY_HISTORY_DOC_DETAIL);
        param.add("id", dataId);
        param.add("userType", 1);
        param.add("merchantUserId", businessUserId);
        param.asResponse(PartyHistoryDocListBean.RecordsDTO.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe((PartyHistoryDocListBean.RecordsDTO dto) -> {
            //党员且文章允许评论时显示评论栏
            if (isPartyMember) {
                // For a party member, isComment 1 hides the comment bar and any other value shows
                // it.
                if (dto.getIsComment() == 1) {
                    llComment.setVisibility(View.GONE);
                } else {
                    llComment.setVisibility(View.VISIBLE);
                }
            }else{
                llComment.setVisibility(View.GONE);
            }
            titleView2.setText(dto.getTitle());

            authorView.setText(dto.getName());
            timeView.setText(dto.getCreationTime());
            // Kept so that onViewClicked can refuse to open the comment dialog.
            commentFlag = dto.getIsComment();

            // The inner list stays hidden; the article body is shown through the WebView.
            commentRecyclerView.setVisibility(View.GONE);
            contentWebView.setVisibility(View.VISIBLE);
            // Image hosts in the content are rewritten first. Then each "allowfullscreen" becomes
            // ` allowfullscreen="true"`, so `<iframe allowfullscreen>` turns into `<iframe
            // allowfullscreen="true">`, and the result is wrapped by formatHtml.
            String footerHtml = HtmlStyleUtil.formatHtml(ArticleImgUrlUtils.replaceImageHost(dto.getContent()).replace("allowfullscreen", " allowfullscreen=\"true\""));
            // The HTML is loaded as a UTF-8 string with no base URL and no history URL.
            contentWebView.loadDataWithBaseURL(null, footerHtml, "text/html", "UTF-8", null);

            //有视频地址则显示视频
            if (!TextUtils.isEmpty(dto.getShortVideoUrl())) {
                videoView.setVisibility(View.VISIBLE);
                // The video and thumbnail addresses are both built by prefixing BASE_IMAGE_URL to
                // the relative paths from the response.
                videoView.setUrl(Url.BASE_IMAGE_URL + dto.getShortVideoUrl());

                StandardVideoController controller = new StandardVideoController(getContext());
                controller.addDefaultControlComponent("", false);

                //准备界面
                PrepareView prepareView = new PrepareView(getContext());
                prepareView.setClickStart();

                ImageView thumb = prepareView.findViewById(R.id.thumb);
                ImageLoader.get().loadImage(thumb, Url.BASE_IMAGE_URL + dto.getScreenshot());

                controller.addControlComponent(prepareView);

                // The controller is attached only after its prepare view has been added, so the
                // player receives the complete control set.
                videoView.setVideoController(controller); //设置控制器
            }
            //获取点赞状态
            loadPraiseStatus(dataId);
        }, e -> {

        });
    }



    /**
     * 加载点赞状态
     */
    private void loadPraiseStatus(String newsId) {
        // Parses the raw response as JSON and reads data.giveLike. A missing key throws inside the
        // consumer, and that error reaches the logging callback.
        RxHttpFormParam param =RxHttp.postForm(Url.getVillageUrl()+Url.GET_PRAISE_STATUS);
        param.add("merchantUserId",businessUserId);
        param.add("dataId",newsId);
        param.add("type",6);

        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String res) throws Exception {
                        JSONObject json = new JSONObject(res);
                        JSONObject data = json.getJSONObject("data");
                        boolean giveLike = data.getBoolean("giveLike");
                        // A liked document shows the filled icon; otherwise the outline icon is
                        // shown.
                        if (giveLike) {
                            aivPraise.setImageResource(R.mipmap.icon_like6);
                        } else {
                            aivPraise.setImageResource(R.mipmap.icon_unlike6);
                        }
                    }
                }, e -> LogUtils.e(tag, e.getMessage()));
    }

    /**
     * Reloads comments every time the page comes to the foreground, for example after returning
     * from the comment detail page.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
        loadComments();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * The player is released before super tears down the view hierarchy that contains it.
     */
    @Override
    public void onDestroyView() {
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroyView();
    }

    /**
     * Handles the like icon and the comment bar.
     */
    @OnClick({R.id.aivPraise,R.id.ll_to_comment})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;

            case R.id.ll_to_comment:
                // commentFlag 0 permits comments and opens the input dialog; 1, or any other
                // value, shows the comments-disabled toast.
                if(0 == commentFlag){
                    //弹出评论框
                    inputDialog.show();
                }else{
                    ToastUtils.toast("该文章禁止评论！");
                }
                break;
        }

    }

    /**
     * 切换点赞状态
     */
    private void togglePraise() {
        // The server toggles the like. The icon is never flipped locally: on code 0 the state is
        // fetched again, and on any other code the icon stays as it was.
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl()+Url.PRAISE_OR_CANCEL_PRAISE);
        param.add("merchantUserId",businessUserId);
        param.add("dataId",dataId);
        param.add("type",6);
        param.asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(new Consumer<String>() {
            @Override
            public void accept(String res) throws Exception {
                JSONObject res1 = new JSONObject(res);
                int code = res1.getInt("code");
                if(0 == code){
                    loadPraiseStatus(dataId);
                }
            }
        }, e -> LogUtils.e(tag, e.getMessage()));
    }

    /**
     * Opens PartyCommentDetailFragment for the tapped comment. It passes the comment id, this
     * document's id as dynamicId, the comment's resident id as authorId, and type "6" as a string.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

        CommunityPartyStudyDetailBean item = (CommunityPartyStudyDetailBean) adapter.getItem(position);
        Bundle bundle = new Bundle();
        //评论id
        bundle.putInt("id", item.getId());
        //动态id
        bundle.putString("dynamicId", String.valueOf(dataId));
        //作者id
        bundle.putString("authorId", item.getResidentId());
        bundle.putString("type","6");
        openPage(PartyCommentDetailFragment.class, bundle);
    }



    /**
     * 发送评论
     */
    private void sendComment(String msg) {
        // Posts the comment text with type 0 and restsType 6 for this document and the current
        // merchant user.
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl()+Url.ADD_PARTY_DYNAMIC_COMMENT);
        param.add("merchantUserId",businessUserId);
        param.add("dynamicId",dataId);
        param.add("content",msg);
        param.add("type",0);
        param.add("restsType",6);

        param.asString()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        // The loading indicator is dismissed on every outcome: here for any
                        // response, and in the error callback for failures.
                        dismissLoading();

                        JSONObject resultJson = new JSONObject(result);
                        int code = resultJson.getInt("code");
                        // Code 0 means success, which updates the counter and reloads the list.
                        // Any other code shows the server's msg text.
                        if(0 == code){
                            ToastUtils.toast("评论成功！");
                            commentCount++;
                            commentsNumView.setText("评论"+commentCount);
                            //刷新评论列表
                            loadComments();
                        }else {
                            ToastUtils.toast(resultJson.getString("msg"));
                        }
                    }
                }, e -> {
                    // Network and parsing failures show a generic failure toast and log the
                    // message.
                    dismissLoading();
                    ToastUtils.toast("评论失败！");
                    LogUtils.e(tag, e.getMessage());
                });
    }

    public interface LoadWebListener {
    }

}
