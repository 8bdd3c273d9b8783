/*
 * Shows one article from route arguments injected in initArgs. initViews builds the video
 * controller and then loads the article. The response fills the title, creation time and formatted
 * HTML body, while the source label comes from the route argument. The video player is shown and
 * started only when the article has a short video. Playback follows the fragment: it pauses and
 * resumes with it and is released when the view is destroyed.
 */
package com.galdara.business.fragment.home;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ArticleDetailBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.HtmlStyleUtil;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.display.DensityUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.VideoView;

@Page(params = {"itemId", "articleSource"})
public class ArticleDetailFragment extends BaseFragment {

    // Appended directly to the article-detail path to form the request URL.
    @AutoWired
    String itemId;
    @BindView(R.id.atvTitle)
    AppCompatTextView atvTitle;
    @BindView(R.id.atvSource)
    AppCompatTextView atvSource;
    @BindView(R.id.atvTime)
    AppCompatTextView atvTime;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.player)
    VideoView player;
    // Displayed as given by the caller; the response does not supply it.
    @AutoWired
    String articleSource;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release frees the player once the view is gone; the null check covers a destroy before
        // views were bound.
        if (player != null) {
            player.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops whenever the fragment leaves the foreground, and onResume continues it.
        player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.resume();
    }

    @Override
    protected void initViews() {
        // Assembles the controller from prepare, completion, error, playback-control and gesture
        // components, with orientation changes and seeking enabled.
        StandardVideoController controller = new StandardVideoController(requireContext());
        controller.setEnableOrientation(true);
        PrepareView prepareView = new PrepareView(requireContext());//准备播放界面
        prepareView.setClickStart();
        // Kept in a field so the response handler can load the cover image into the prepare view.
        thumbView = prepareView.findViewById(R.id.thumb); //封面图
        controller.addControlComponent(new CompleteView(requireContext()));//自动完成播放界面
        controller.addControlComponent(new ErrorView(requireContext()));  //错误界面
        controller.addControlComponent(new VodControlView(requireContext())); //点播控制条
        controller.addControlComponent(new GestureView(requireContext())); //滑动控制视图
        controller.setCanChangePosition(true);
        player.setVideoController(controller); //设置控制器

        // Loading starts only after the controller is attached, so a video found in the response
        // can start at once.
        loadArticle();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        titleBar.setTitle("详情");
        titleBar.setHeight(DensityUtils.dip2px(45.0F));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_article_detail;
    }

    private ImageView thumbView;

    private void loadArticle() {
        RxHttp.get(Url.ARTICLE_DETAIL + itemId)
                .asResponse(ArticleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    atvTitle.setText(bean.getTitle());
                    atvSource.setText(articleSource);
                    atvTime.setText(bean.getCreated());
                    // The body is passed through HtmlStyleUtil before display and loaded with a
                    // null base URL as UTF-8 HTML.
                    String html = HtmlStyleUtil.formatHtml(bean.getContent());
                    webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                    // An empty or missing short-video path hides the player completely.
                    if (TextUtils.isEmpty(bean.getShortVideo())) {
                        player.setVisibility(View.GONE);
                    } else {
                        player.setVisibility(View.VISIBLE);
                        // The thumbnail and the video paths are both prefixed with the same fixed
                        // media host before use.
                        ImageLoader.get().loadImage(thumbView, "http://media-bucket.example/" + bean.getThumbnail());
                        player.setUrl("http://media-bucket.example/" + bean.getShortVideo());
                        player.start();
                    }
                }, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
    }


}
