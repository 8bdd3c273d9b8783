/*
 * Shows one lesson's detail screen: a header with title, author, time, body and optional video,
 * then a list of comments, plus a bottom bar for praising and commenting. initViews reads the
 * lesson id from the arguments and the merchant user id and party-member flag from default
 * preferences, builds the header, then calls loadLessonDetail. That call's success handler fills
 * the header and then chains loadPraiseStatus and reportStudyRead. onResume reloads comments each
 * time the page comes back. The comment, praise and read requests all send the lesson id, and the
 * comment and praise requests use 5 as the record type.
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
import com.galdara.business.adapter.CommunityPartyStudyDetailAdapter;
import com.galdara.business.adapter.RuralVitalizationDetailAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.CommunityPartyStudyDetailBean;
import com.galdara.business.entity.PartyStudyLessonsListBean;
import com.galdara.business.entity.SecondDetailBean;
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

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videoplayer.player.VideoView;

@Page(name = "三会一课详情")
public class PartyStudyDetailFragment extends BaseTitleFragment implements OnItemChildClickListener {
    @BindView(R.id.status_bar)
    RelativeLayout statusBar;
    @BindView(R.id.rv_contentFastLib)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout_rootFastLib)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.aivPraise)
    AppCompatImageView aivPraise;

    /**
     * Comment list adapter. Its header view carries the whole lesson body, so the comments scroll
     * under it.
     */
    private CommunityPartyStudyDetailAdapter commentAdapter;
    /**
     * Dialog for typing a comment. Its send callback is set in initViews and calls sendComment.
     */
    private InputTextMsgDialog commentDialog;

    private RuralVitalizationDetailAdapter ruralAdapter;
    /**
     * Backing list for the structured body. It is cleared and refilled on each successful detail
     * load.
     */
    private List<SecondDetailBean> contentList = new ArrayList<>();

    private VideoView videoView;
    /**
     * Header views, assigned in createHeaderView. They stay null until that method runs.
     */
    private TextView titleView4, authorView, timeView, commentsNumView, noCommentView;
    private WebView webView;
    private RecyclerView contentRecyclerView;

    private String merchantUserId;
    private int lessonId;

    private boolean isPartyMember;
    private String residentId;
    private String appUserId;
    /**
     * Counter raised locally after a comment is posted, so the count label changes at once.
     * loadComments later overwrites the label with the size of the fetched list.
     */
    private int commentCount;

    /**
     * Copied from the detail response. A value of 0 lets the comment button open the dialog, and
     * any other value shows a toast instead.
     */
    private Integer isComment;

    /**
     * Fetches every comment for this lesson (type 5) and replaces the adapter contents, so
     * repeated calls do not duplicate rows. Failures are only logged.
     */
    private void loadComments() {
        RxHttpFormParam postRequest = RxHttp.postForm(Url.getVillageUrl() + Url.GET_COMMENT_LIST_ALL);
        postRequest.add("id", lessonId)
                .add("type", 5);
        postRequest.asResponseList(CommunityPartyStudyDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(dataList -> {
                    commentsNumView.setText("评论" + dataList.size());
                    // An empty list shows the no-comment label in the header; for example, 0 items
                    // gives the label "评论0" plus the placeholder.
                    if (dataList.size() == 0) {
                        noCommentView.setVisibility(View.VISIBLE);
                    } else {
                        noCommentView.setVisibility(View.GONE);
                    }
                    commentAdapter.setNewInstance(dataList);
                }, error -> LogUtils.e(tag, error.getMessage()));
    }

    /**
     * Inflates the header against the list's parent so its layout params resolve, without
     * attaching it. The adapter adds it in initViews.
     */
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.header_new_party_news_detail, (ViewGroup) recyclerView.getParent(),
                false);
        titleView4 = headerView.findViewById(R.id.tv_title);
        authorView = headerView.findViewById(R.id.tv_author);
        timeView = headerView.findViewById(R.id.tv_time);
        webView = headerView.findViewById(R.id.wv_content);
        commentsNumView = headerView.findViewById(R.id.tv_comments_num);
        noCommentView = headerView.findViewById(R.id.tv_no_comment);
        videoView = headerView.findViewById(R.id.player);

        contentRecyclerView = headerView.findViewById(R.id.rvContent);
        WidgetUtils.initRecyclerView(contentRecyclerView, 0);
        int hSpace = DensityUtils.dp2px(0.0F);
        int vSpace = DensityUtils.dp2px(5.0F);
        // Items in the body list get 5 dp of vertical spacing and none horizontally.
        contentRecyclerView.addItemDecoration(new SpacesItemDecoration(hSpace, vSpace));

        // JavaScript is enabled for article HTML while file access is turned off. Single-column
        // layout and overview mode fit the text to the screen width.
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setWebViewClient(webViewClient);
        // HTML video full-screen requests arrive here. onShowCustomView hands the player view to
        // showCustomView, and onHideCustomView restores the page through exitFullScreen.
        webView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                //结束全屏
                Log.e("test", "onHideCustomView");
                exitFullScreen();
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                Log.e("test", "onShowCustomView");
                //开启全屏
                showCustomView(view, callback);
            }
        });

        return headerView;
    }

    public interface LoadWebListener {

    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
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
     * Both fields are non-null only while a full-screen video is showing. showCustomView sets them
     * and exitFullScreen clears them.
     */
    FrameLayout customViewContainer = null;
    WebChromeClient.CustomViewCallback customViewCallback = null;

    /**
     * Undoes showCustomView: returns to portrait, detaches the overlay from the decor view, then
     * tells the WebView the custom view is gone so it can put the video back inline. Because of
     * the null check, a second call does nothing.
     */
    private void exitFullScreen() {
        if (customViewContainer == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        customViewContainer.removeAllViews();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A request made while an overlay is already up is refused at once through its own
        // callback, so at most one full-screen view exists.
        if (customViewContainer != null) {
            callback.onCustomViewHidden();
            return;
        }
        // A black overlay is added on top of the activity's decor view, covering the whole window,
        // and the screen is forced to landscape.
        customViewContainer = new FrameLayout(getContext());
        customViewContainer.setBackgroundColor(Color.BLACK);
        customViewCallback = callback;
        customViewContainer.addView(view);
        FrameLayout decorView = (FrameLayout) getActivity().getWindow().getDecorView();
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        decorView.addView(customViewContainer);
    }

    @Override
    protected String getTitle2() {
        return "详情";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_news_detail;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The player only exists after the header is built, hence the null checks here and in
        // onPause and onDestroyView.
        if (videoView != null) {
            videoView.resume();
        }
        // Reloading on each resume refreshes the list after the user returns from a comment detail
        // page.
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
        // The player is released before the base class tears down the view.
        if (videoView != null) {
            videoView.release();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.aivPraise, R.id.ll_to_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aivPraise:
                togglePraise();
                break;
            case R.id.ll_to_comment:
                // isComment comes from the detail response, and 0 means comments are allowed.
                if (isComment == 0) {
                    commentDialog.show();
                } else {
                    ToastUtils.toast("该文章禁止评论！");
                }
                break;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The placeholder view is sized to the real status bar height, so the content starts below
        // it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBar.setLayoutParams(layoutParams);

        // Lesson id passed by the list page under "id". Every request on this page uses it.
        lessonId = getArguments().getInt("id");

        merchantUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");
        isPartyMember = SPUtils.getBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new CommunityPartyStudyDetailAdapter();
        recyclerView.setAdapter(commentAdapter);

        // The header is added before any data arrives, because loadLessonDetail and loadComments
        // write into its views.
        commentAdapter.addHeaderView(createHeaderView());
        commentAdapter.setOnItemChildClickListener(this);

        // Pull-to-refresh and load-more are both off; only loadComments fills the list.
        smartLayout.setEnableRefresh(false);
        smartLayout.setEnableLoadMore(false);

        commentDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
        commentDialog.setOnTextSendListener(new InputTextMsgDialog.OnTextSendListener() {
            @Override
            public void onTextSend(String msg) {
                sendComment(msg);
            }
        });

        loadLessonDetail();
    }

    /**
     * Posts the comment text as type 0 with restsType 5 and shows a loading indicator while the
     * request runs. A response code of 0 counts as success: the counter label is raised and the
     * list reloaded. Otherwise the server's msg field is shown as a toast.
     */
    private void sendComment(String msg) {
        RxHttpFormParam postRequest = RxHttp.postForm(Url.getVillageUrl() + Url.ADD_PARTY_DYNAMIC_COMMENT);
        postRequest.add("merchantUserId", merchantUserId)
                .add("dynamicId", lessonId)
                .add("content", msg)
                .add("type", 0)
                .add("restsType", 5);
        postRequest.asString()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    dismissLoading();
                    JSONObject jsonObject = new JSONObject(data);
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.toast("评论成功！");
                        commentCount++;
                        commentsNumView.setText("评论" + commentCount);
                        // 重新加载评论列表
                        loadComments();
                    } else {
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, error -> {
                    dismissLoading();
                    LogUtils.e(tag, error.getMessage());
                });
    }

    /**
     * Reports that the user opened this lesson. It is called after each successful detail load,
     * and both the result and any error are ignored.
     */
    public void reportStudyRead() {
        RxHttpFormParam postRequest = RxHttp.postForm(Url.getVillageUrl() + Url.ADD_STUDY_READ_NUM);
        postRequest.add("meetingLessonId", lessonId)
                .add("merchantUserId", merchantUserId)
                .add("residentId", residentId);
        postRequest.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                }, error -> {
                });
    }

    /**
     * Loads the lesson and fills the header. The comment bar is shown only to party members, and
     * only when isComment is not 1. When getWhether is true, the body is shown as native rows
     * built from getNewContent; otherwise it is shown as HTML in the WebView. Errors are
     * swallowed, which leaves the header empty.
     */
    public void loadLessonDetail() {
        RxHttp.get(Url.getVillageUrl() + Url.GET_PARTY_STUDY_DETAIL)
                .add("id", lessonId)
                .add("merchantUserId", merchantUserId)
                .asResponse(PartyStudyLessonsListBean.RowsDTO.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    if (isPartyMember) {
                        if (data.getIsComment() == 1) {
                            llComment.setVisibility(View.GONE);
                        } else {
                            llComment.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llComment.setVisibility(View.GONE);
                    }

                    titleView4.setText(data.getTitle());
                    authorView.setText(data.getName());
                    timeView.setText(data.getCreationTime());
                    isComment = data.getIsComment();

                    if (data.getWhether()) {
                        contentList.clear();
                        contentRecyclerView.setVisibility(View.VISIBLE);
                        webView.setVisibility(View.GONE);
                        ruralAdapter = new RuralVitalizationDetailAdapter(contentList);
                        contentRecyclerView.setAdapter(ruralAdapter);
                        // Maps each block by content type: "text" becomes item type 1 and "img"
                        // becomes item type 2, and other types are dropped. For example, blocks
                        // text, img, video give two rows typed 1 and 2.
                        for (int k = 0; k < data.getNewContent().size(); k++) {

                            if (data.getNewContent().get(k).getContentType().equals("text")) {
                                contentList.add(new SecondDetailBean(1, data.getNewContent().get(k).getContent()));
                            } else if (data.getNewContent().get(k).getContentType().equals("img")) {
                                contentList.add(new SecondDetailBean(2, data.getNewContent().get(k).getContent()));
                            }
                        }
                        ruralAdapter.setNewInstance(contentList);
                    } else {
                        contentRecyclerView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                        // Image hosts are rewritten first. Then a bare allowfullscreen attribute
                        // becomes allowfullscreen="true", so embedded players can ask the
                        // WebChromeClient for full screen. Finally the HTML is formatted and
                        // loaded with a null base URL.
                        String content = ArticleImgUrlUtils.replaceImageHost(data.getContent());
                        content = content.replace("allowfullscreen", " allowfullscreen=\"true\"");
                        content = HtmlStyleUtil.formatHtml(content);
                        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);
                    }

                    // The video section appears only when a short-video path is present. Both the
                    // video path and its cover path are relative to BASE_IMAGE_URL.
                    if(!TextUtils.isEmpty(data.getShortVideoUrl())) {
                        videoView.setVisibility(View.VISIBLE);
                        videoView.setUrl(Url.BASE_IMAGE_URL + data.getShortVideoUrl());

                        StandardVideoController controller = new StandardVideoController(getContext());
                        controller.addDefaultControlComponent("", false);

                        PrepareView prepareView = new PrepareView(getContext());//准备播放界面
                        prepareView.setClickStart();
                        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
                        ImageLoader.get().loadImage(thumb, Url.BASE_IMAGE_URL + data.getScreenshot());
                        controller.addControlComponent(prepareView);

                        videoView.setVideoController(controller); //设置控制器
                    }

                    // The praise status and read report are requested only after the detail has
                    // loaded successfully.
                    loadPraiseStatus(lessonId);
                    reportStudyRead();
                }, error -> {

                });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the comment's detail page, passing the comment id, the lesson id as a string, the
        // comment author's resident id and type "5".
        CommunityPartyStudyDetailBean dataBean = (CommunityPartyStudyDetailBean) adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putInt("id", dataBean.getId());
        bundle.putString("dynamicId", String.valueOf(lessonId));
        bundle.putString("authorId", dataBean.getResidentId());
        bundle.putString("type", "5");

        openPage(PartyCommentDetailFragment.class, bundle);
    }

    /**
     * Asks whether the user has already praised this lesson and sets the icon from data.giveLike:
     * the liked icon when true, the unliked icon otherwise. The parameter shadows the field, and
     * callers pass the same lesson id.
     */
    private void loadPraiseStatus(Integer lessonId) {
        RxHttpFormParam postRequest = RxHttp.postForm(Url.getVillageUrl() + Url.GET_PRAISE_STATUS);
        postRequest.add("merchantUserId", merchantUserId)
                .add("residentId", residentId)
                .add("dataId", lessonId)
                .add("type", 5);
        postRequest.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    JSONObject jsonObject = new JSONObject(data);
                    JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                    boolean giveLike = jsonObject1.getBoolean("giveLike");

                    if (giveLike) {
                        aivPraise.setImageResource(R.mipmap.icon_like6);
                    } else {
                        aivPraise.setImageResource(R.mipmap.icon_unlike6);
                    }
                }, error -> LogUtils.e(tag, error.getMessage()));
    }

    /**
     * Sends a praise-or-cancel toggle. The icon is not flipped locally; when the response code is
     * 0 it is re-read through loadPraiseStatus, so it follows the server state.
     */
    private void togglePraise() {
        RxHttpFormParam postRequest = RxHttp.postForm(Url.getVillageUrl() + Url.PRAISE_OR_CANCEL_PRAISE);
        postRequest.add("merchantUserId", merchantUserId)
                .add("residentId", residentId)
                .add("dataId", lessonId)
                .add("type", 5);

        postRequest.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    JSONObject jsonObject = new JSONObject(data);
                    if(jsonObject.getInt("code") == 0) {
                        loadPraiseStatus(lessonId);
                    }
                }, error -> LogUtils.e(tag, error.getMessage()));
    }
}
