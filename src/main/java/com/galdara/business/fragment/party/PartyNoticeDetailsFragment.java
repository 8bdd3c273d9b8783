/*
 * Shows one party notice with its body, an optional short video, the comment list and a praise
 * control, and lets a logged-in party member post comments. initViews reads the notice id and
 * builds a header view that holds the title, body and video. It then requests the praise state and
 * the notice details, and onResume reloads the comment list each time the page returns. The header
 * widgets are created by createHeaderView and filled later by the network callbacks, so those
 * callbacks rely on the header already existing. Full-screen video from the web body is moved into
 * the activity's decor view and taken out again on exit, with the two fields near the end as the
 * shared state.
 */
package com.galdara.business.fragment.party;

import android.annotation.TargetApi;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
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
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyNoticeDetailAdapter;
import com.galdara.business.adapter.RuralVitalizationDetailAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyNoticeDetailBean;
import com.galdara.business.entity.PartyNoticeListBean;
import com.galdara.business.entity.SecondDetailBean;
import com.galdara.business.utils.ArticleImgUrlUtils;
import com.galdara.business.utils.HtmlStyleUtil;
import com.galdara.business.utils.TLog;
import com.galdara.business.utils.Utils;
import com.galdara.business.widget.InputTextMsgDialog;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The comment list, praise, praise-state and comment-thread calls all pass type 4, and the comment
 * post passes it as restsType, so all of them address the same kind of content.
 */
@Page(name = "PARTY_NOTICE_DETAIL")
public class PartyNoticeDetailsFragment extends BaseTitleFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_comment)
    LinearLayout ll_comment;
    @BindView(R.id.aivPraise)
    AppCompatImageView aivPraise;
    private TextView titleView3, authorView, timeView, commentsNumView, noCommentView;
    private WebView webView;
    private RecyclerView contentRecyclerView;
    private RuralVitalizationDetailAdapter contentAdapter;
    /**
     * Reused across detail loads: the list is cleared and refilled each time structured content
     * arrives, and a new adapter is built around it.
     */
    private List<SecondDetailBean> contentList = new ArrayList<>();
    private PartyNoticeDetailAdapter noticeAdapter;
    private VideoView videoView;
    /**
     * commentCount starts at 0 and is raised only after a successful post.
     */
    private int noticeId, commentCount;
    private String userId;
    /**
     * Read once in initViews from preferences; together with a non-empty userId, it decides
     * whether the comment bar is shown.
     */
    private boolean isPartyMember;
    private InputTextMsgDialog inputDialog;
    /**
     * Copy of the notice's isComment flag: 0 lets the comment dialog open, and any other value
     * shows a toast instead.
     */
    private int isCommentAllowed;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_notice_detail;
    }

    /**
     * Cancels loading on any SSL error instead of proceeding; both URL-override methods defer to
     * the default WebViewClient behaviour.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);


        }

        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            sslErrorHandler.cancel();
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

    @Override
    protected void initViews() {
        super.initViews();

        if (getArguments() != null) {
            // Read as an int with 0 as the default, so noticeId stays 0 when the page opens
            // without arguments or without an id.
            noticeId = getArguments().getInt("id", 0);
        }

        userId = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        isPartyMember = SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        noticeAdapter = new PartyNoticeDetailAdapter();
        recyclerView.setAdapter(noticeAdapter);
        // The header is added before any request starts, because the detail and comment callbacks
        // write into views that createHeaderView assigns.
        noticeAdapter.addHeaderView(createHeaderView());

        // A child click in a comment row opens that comment's thread in a new activity, passing
        // the comment id, this notice's id as a string, the comment author and type 4.
        noticeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PartyNoticeDetailBean dto = (PartyNoticeDetailBean) adapter.getItem(position);
            PageOption option = PageOption.to(PartyCommentDetailFragment.class);
            option.putInt("id", dto.getId());
            option.putString("dynamicId", String.valueOf(noticeId));
            option.putString("authorId", dto.getResidentId());
            option.putString("type", "4");
            option.setNewActivity(true);
            option.open(this);
        });

        // Both pull gestures are off; the list is filled only by loadComments.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        inputDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
        inputDialog.setOnTextSendListener(
                new InputTextMsgDialog.OnTextSendListener() {
                    @Override
                    public void onTextSend(String msg) {
                        sendComment(msg);
                    }
                });

        // The praise state and the details are requested independently, so their callbacks may
        // arrive in either order.
        loadPraiseStatus(noticeId);

        loadDetails();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback follows the fragment: it resumes here, pauses in onPause and is released in
        // onDestroyView.
        if (videoView != null) {
            videoView.resume();
        }
        // Reloading on every resume refreshes the count and list after the page comes back, for
        // example from the comment thread page.
        loadComments();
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
            videoView.release();
        }
        super.onDestroyView();
    }

    @Override
    protected String getTitle2() {
        return "详情";
    }

    @OnClick({R.id.ll_to_comment, R.id.aivPraise})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_to_comment:
                if (isCommentAllowed == 0) {
                    inputDialog.show();
                } else {
                    ToastUtils.toast("该文章禁止评论！");
                }
                break;
            case R.id.aivPraise:
                praise();
                break;
        }
    }

    private void loadComments() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_COMMENT_LIST_ALL);
        param.add("id", noticeId);
        param.add("type", 4);
        param.asResponseList(PartyNoticeDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    // The count label and the no-comment hint both come from the size of the
                    // returned list; an empty list shows the hint and a count of 0.
                    commentsNumView.setText("评论" + bean.size());
                    if (bean.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    // Replaces all rows; the header is held by the adapter apart from the data, so
                    // it stays.
                    noticeAdapter.setNewInstance(bean);
                }, throwable -> {
                    TLog.error(tag, throwable.getMessage());
                });
    }

    private View createHeaderView() {
        // Inflated against the recycler view's parent only for layout params and not attached,
        // since the adapter adds it as a header.
        View view = getLayoutInflater().inflate(R.layout.header_new_party_news_detail, (ViewGroup) recyclerView.getParent(), false);
        titleView3 = view.findViewById(R.id.tv_title);
        authorView = view.findViewById(R.id.tv_author);
        timeView = view.findViewById(R.id.tv_time);
        webView = view.findViewById(R.id.wv_content);
        commentsNumView = view.findViewById(R.id.tv_comments_num);
        noCommentView = view.findViewById(R.id.tv_no_comment);
        videoView = view.findViewById(R.id.player);
        contentRecyclerView = view.findViewById(R.id.rvContent);
        WidgetUtils.initRecyclerView(contentRecyclerView, 0);
        contentRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(0.0F), DensityUtils.dp2px(5.0F)));
        //设置自适应屏幕
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // Every kind of file access is turned off, while JavaScript is on and scripts may open
        // windows automatically.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允许js弹出窗口

        webView.getSettings().setJavaScriptEnabled(true);  //支持js
        // Single-column layout with overview mode fits the HTML body to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        // The chrome client sends full-screen requests from embedded video to enterFullScreen and
        // the matching hide to exitFullScreen.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                Log.e("test", "onHideCustomView");
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                enterFullScreen(view, callback);
            }
        });
        return view;
    }

    /**
     * 点赞或者取消点赞
     */
    private void praise() {
        // The server toggles the praise. On code 0 the icon is refreshed by asking for the state
        // again instead of flipping it locally, and other codes change nothing.
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.PRAISE_OR_CANCEL_PRAISE);
        param.add("merchantUserId", userId);
        param.add("dataId", noticeId);
        param.add("type", 4);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        loadPraiseStatus(noticeId);
                    }
                }, throwable -> {
                    TLog.error(tag, throwable.getMessage());
                });
    }

    /**
     * 加载点赞状态
     */
    private void loadPraiseStatus(Integer dataId) {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_PRAISE_STATUS);
        param.add("merchantUserId", userId);
        param.add("dataId", dataId);
        param.add("type", 4);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Reads the state from data.giveLike in the raw response: true selects the
                    // liked icon and false the unliked one.
                    JSONObject jsonObject1 = new JSONObject(response);
                    JSONObject jsonObject2 = jsonObject1.getJSONObject("data");
                    boolean giveLike = jsonObject2.getBoolean("giveLike");
                    if (giveLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, throwable -> {
                    TLog.error(tag, throwable.getMessage());
                });
    }

    /**
     * 发送评论
     */
    private void sendComment(String content) {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.ADD_PARTY_DYNAMIC_COMMENT);
        param.add("dynamicId", noticeId);
        param.add("merchantUserId", userId);
        param.add("content", content);
        param.add("type", 0);
        param.add("restsType", 4);
        // The loading indicator appears on subscription and is dismissed in both the success and
        // the error handler.
        param.asString()
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    dismissLoading();
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastUtils.toast("评论成功！");
                        // The label is updated from the local counter at once, then loadComments
                        // sets it again from the size of the reloaded list.
                        commentCount++;
                        commentsNumView.setText("评论" + commentCount);

                        loadComments();
                    } else {
                        // Non-zero codes show the server's msg text.
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, throwable -> {
                    dismissLoading();
                    ToastUtils.toast("评论失败！");
                    TLog.error(tag, throwable.getMessage());
                });
    }

    /**
     * 加载公告详情
     */
    public void loadDetails() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_PARTY_NOTICE_DETAILS);
        param.add("id", noticeId);
        // The response is parsed as a notice row; its isComment flag, the stored user id and the
        // party-member flag decide whether the comment bar is visible.
        param.asResponse(PartyNoticeListBean.RowsDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(dto -> {
                    titleView3.setText(dto.getNoticeTitle());
                    authorView.setText(dto.getName());
                    timeView.setText(dto.getCreationTime());
                    isCommentAllowed = dto.getIsComment();
                    // The bar is shown only when a user id is stored, the user is a party member
                    // and isComment is not 1; every other combination hides it.
                    if (TextUtils.isEmpty(userId)) {
                        ll_comment.setVisibility(View.GONE);
                    } else {
                        if (isPartyMember) {
                            if (dto.getIsComment() == 1) {//禁止评论
                                ll_comment.setVisibility(View.GONE);
                            } else {
                                ll_comment.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ll_comment.setVisibility(View.GONE);
                        }
                    }
                    // When getWhether is true, the body arrives as a list of typed parts shown in
                    // the recycler view; otherwise it arrives as HTML for the web view.
                    if (dto.getWhether()) {
                        contentList.clear();
                        contentRecyclerView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        contentAdapter = new RuralVitalizationDetailAdapter(contentList);
                        contentRecyclerView.setAdapter(contentAdapter);
                        // Parts of type text become items of kind 1 and img parts become kind 2;
                        // any other type is skipped, so text, img, video yields two items.
                        for (int i = 0; i < dto.getNewContent().size(); i++) {
                            if (dto.getNewContent().get(i).getContentType().equals("text")) {
                                SecondDetailBean secondDetailBean = new SecondDetailBean(1, dto.getNewContent().get(i).getContent());
                                contentList.add(secondDetailBean);
                            } else if (dto.getNewContent().get(i).getContentType().equals("img")) {
                                SecondDetailBean secondDetailBean = new SecondDetailBean(2, dto.getNewContent().get(i).getContent());
                                contentList.add(secondDetailBean);
                            }
                        }
                        contentAdapter.setNewInstance(contentList);
                    } else {
                        contentRecyclerView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        // Image hosts in the HTML are rewritten, and each allowfullscreen
                        // attribute gets an explicit true value before styling, so embedded
                        // players can ask for full screen through the chrome client.
                        String processedHtml = HtmlStyleUtil.formatHtml(ArticleImgUrlUtils.replaceImageHost(dto.getContent())
                                .replace("allowfullscreen", " allowfullscreen=\"true\""));
                        // The HTML loads with a null base URL, which the WebView treats as
                        // about:blank.
                        webView.loadDataWithBaseURL(null, processedHtml, "text/html", "UTF-8", null);
                    }
                    // The player is set up only for a non-empty video URL; the thumbnail comes
                    // from the screenshot field, and both paths are made absolute first.
                    if (!TextUtils.isEmpty(dto.getShortVideoUrl())) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Utils.toAbsoluteImageUrl(dto.getShortVideoUrl()));
                        StandardVideoController standardVideoController = new StandardVideoController(getContext());
                        standardVideoController.addDefaultControlComponent("", false);
                        PrepareView prepareView = new PrepareView(getContext());
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);
                        ImageLoader.get().loadImage(thumb, Utils.toAbsoluteImageUrl(dto.getScreenshot()));
                        standardVideoController.addControlComponent(prepareView);
                        videoView.setVideoController(standardVideoController);
                    }
                }, throwable -> {

                });
    }

    /**
     * A non-null container means a full-screen view is showing; the callback is held so
     * exitFullScreen can report the hide.
     */
    FrameLayout customViewContainer = null;
    WebChromeClient.CustomViewCallback customViewCallback = null;

    private void enterFullScreen(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while one is showing is declined at once by telling its callback that
        // the view is hidden.
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
        } else {
            customViewContainer = new FrameLayout(getContext());
            customViewContainer.setBackgroundColor(Color.BLACK);
            customViewCallback = callback;
            customViewContainer.addView(view);
            // Without an activity, the container is kept but never attached, and the orientation
            // is left alone.
            if (getActivity() != null) {
                FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();//获取activity最顶级的layout
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制activity横屏
                decor.addView(customViewContainer);//添加到最顶级的layout中
            }
        }
    }

    private void exitFullScreen() {
        if (customViewContainer == null) {
            return;
        } else {
            if (getActivity() != null) {
                FrameLayout decor = (FrameLayout) getActivity().getWindow().getDecorView();
                // Portrait is forced back, not whatever orientation was in use before.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                customViewContainer.removeAllViews();
                decor.removeView(customViewContainer);//从最顶级的layout移除
            }
            // These steps run even without an activity, so the state is reset and the web view is
            // told that the custom view is gone.
            customViewContainer = null;
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

}
