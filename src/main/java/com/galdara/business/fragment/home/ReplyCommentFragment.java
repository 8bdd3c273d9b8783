/*
 * Shows one comment as a list header, loads its replies 10 at a time with load-more, and posts new
 * replies from an input dialog. The reply target is chosen through shared state: tapping a reply
 * stores it in replyTarget and sets isReplyToReply. Hiding the keyboard or posting successfully
 * clears that flag, so the next reply goes to the top comment. After a successful post the replies
 * reload from page 1, and the title shows the server's reply total.
 */
package com.galdara.business.fragment.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.ReplyCommentAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PriseCommentBean;
import com.galdara.business.entity.ReplyCommentBean;
import com.galdara.business.utils.TimeUtils;
import com.galdara.business.widget.InputTextMsgDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 回复评论
 */
@Page(anim = CoreAnim.present,params = {"commentItem","goodsId"})
public class ReplyCommentFragment extends BaseFragment implements OnLoadMoreListener, OnItemChildClickListener,KeyboardUtils.SoftKeyboardToggleListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    // Filled from the "commentItem" argument by the injector called in initArgs. The header, the
    // reply list and each posted reply all read it.
    @AutoWired
    PriseCommentBean commentItem;
    // Sent as "idxOther" with every reply this fragment posts.
    @AutoWired
    int goodsId;

    // Kept from setupTitleBar so that loadReplies can show the reply count as the title.
    private TitleBar titleBar;
    private RadiusImageView commentImage;
    private TextView nickNameView;
    private TextView contentView;
    private AppCompatTextView replyTimeView;
    private TextView allReplyView;
    private TextView firstReplyView;
    private ReplyCommentAdapter adapter;
    // Created in initViews. Its send listener reads isReplyToReply to pick the parent comment.
    private InputTextMsgDialog inputDialog;
    // Current replies page: onLoadMore advances it, a failed load-more steps it back, and a
    // successful post resets it to 1.
    private int pageNum = 1;
    // True only between tapping someone else's reply and either hiding the keyboard or posting
    // successfully.
    private boolean isReplyToReply;

    // Set on every reply tap, including taps on the shop's own replies. It is read only while
    // isReplyToReply is true.
    private ReplyCommentBean replyTarget;

    // Requests one page of replies to commentItem, updates the title and the header hints from the
    // total, then replaces or extends the adapter depending on pageNum.
    private void loadReplies(){
        RxHttpJsonParam jsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.REPLY_LIST);
        jsonParam.add("idComment",commentItem.getIdComment());
        jsonParam.add("pageSize",10);
        jsonParam.add("pageNum",pageNum);
        jsonParam.asResponsePageList(ReplyCommentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoading();
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<ReplyCommentBean> commentBeans = pageList.getList();
                    int total = pageList.getTotal();
                    // With no replies the title reads "暂无回复" and the first-reply hint takes the
                    // place of the all-replies label. Otherwise the title is the total, for
                    // example "5条回复".
                    if (total == 0){
                        titleBar.setTitle("暂无回复");
                        allReplyView.setVisibility(View.INVISIBLE);
                        firstReplyView.setVisibility(View.VISIBLE);
                    }else {
                        titleBar.setTitle(total + "条回复");
                        allReplyView.setVisibility(View.VISIBLE);
                        firstReplyView.setVisibility(View.INVISIBLE);
                    }
                    // Page 1 replaces the list, which is how a reload after posting shows the new
                    // reply.
                    if (pageNum == 1){
                        adapter.setList(commentBeans);
                        smartLayout.finishRefresh(true);
                    }else {
                        adapter.addData((Collection) commentBeans);
                        // Fewer than 10 items marks the end: with 14 replies, page 2 returns 4 and
                        // the footer switches to no-more-data.
                        if (commentBeans.size() < 10){
                            smartLayout.finishLoadMoreWithNoMoreData();
                        }else {
                            smartLayout.finishLoadMore();
                        }
                    }
                },throwable -> {
                    // Undoing the increment from onLoadMore makes the next pull ask for the same
                    // page again.
                    if (pageNum > 1){
                        pageNum -= 1;
                        smartLayout.finishLoadMore(false);
                    }
                    smartLayout.finishRefresh(false);
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    // Inflates the header and fills it from commentItem. It must run before loadReplies, because
    // the load callback toggles allReplyView and firstReplyView, which are assigned here.
    private View createHeaderView() {
        View headerView = getLayoutInflater().inflate(R.layout.headview_reply_comment,recyclerView,false);
        commentImage = headerView.findViewById(R.id.rivComment);
        nickNameView = headerView.findViewById(R.id.tvCustomer);
        contentView = headerView.findViewById(R.id.tvCommentContent);
        replyTimeView = headerView.findViewById(R.id.tvReplyTime);
        allReplyView = headerView.findViewById(R.id.tvAllReply);
        firstReplyView = headerView.findViewById(R.id.tvFirstReply);

        // The photo value is joined to BASE_IMAGE_URL to form the image address.
        ImageLoader.get().loadImage(commentImage,Url.BASE_IMAGE_URL + commentItem.getFriendsPhoto());
        nickNameView.setText(commentItem.getNickName());
        contentView.setText(commentItem.getCommentContent());
        replyTimeView.setText(TimeUtils.formatTime(commentItem.getCreateTime()));
        return headerView;
    }

    @Override
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        ReplyCommentBean replyCommentBean = (ReplyCommentBean) adapter.getItem(position);
        replyTarget = replyCommentBean;
        String idxShop = String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        // A reply whose "idxRappuser" equals the stored "shopId" belongs to the shop. Tapping it
        // shows a toast and opens no dialog, leaving isReplyToReply unchanged.
        if (replyCommentBean.getIdxRappuser().equals(idxShop)){
            ToastUtils.toast("您不能回复自己的评论");
            return;
        }
        inputDialog.show();
        // After this, the send listener uses replyTarget's id as the parent id.
        isReplyToReply = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reply_comment;
    }

    @Override
    protected void initArgs() {
        // Fills commentItem and goodsId from the fragment arguments through the generated
        // injector.
        XRouter.getInstance().inject(this);
    }

    @OnClick({R.id.tvWriteComment, R.id.ivPraise})
    public void onClick(View view) {
        switch (view.getId()){
            // Opens the same dialog without touching the flag, so the reply goes to the top
            // comment unless a reply was tapped and the keyboard has not yet closed.
            case R.id.tvWriteComment:
                inputDialog.show();
                break;
        }
    }

    @Override
    protected void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(), false);
        WidgetUtils.initRecyclerView(recyclerView, 0);
        recyclerView.setAdapter(adapter = new ReplyCommentAdapter());
        adapter.addHeaderView(createHeaderView());
        adapter.setOnItemChildClickListener(this);
        smartLayout.setOnLoadMoreListener(this);
        // Only load-more is enabled. Reloading from page 1 happens only after a successful post.
        smartLayout.setEnableRefresh(false);
        inputDialog = new InputTextMsgDialog(rootView.getContext(),R.style.dialog_center);
        // The parent is the tapped reply when the flag is set, otherwise the top comment. Both
        // cases pass through replyComment, which always records the top comment as
        // "belongIdComment".
        inputDialog.setOnTextSendListener(text -> {
            if (isReplyToReply){
                replyComment(text,replyTarget.getIdComment());
            }else {
                replyComment(text,commentItem.getIdComment());
            }
        });
        // Registered at the activity level and removed in onDestroyView.
        KeyboardUtils.addKeyboardToggleListener(getActivity(),this);
        loadReplies();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(true);
        this.titleBar = titleBar;
        titleBar.setTitle("");
        titleBar.setTitleColor(ResUtils.getColor(R.color.color_333333));
        // The title size is given as a pixel count converted from 16dp.
        titleBar.setTitleSize((float) DensityUtils.dp2px(16.0F));
        titleBar.setLeftImageResource(R.drawable.arrow_left);
        titleBar.setBackgroundColor(Color.WHITE);
        return this.titleBar;
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        pageNum += 1;
        loadReplies();
    }

    // Posts a reply under the top comment, with pid as its direct parent. Only a string "code" of
    // "200" clears the reply target and reloads from page 1. Other codes just close the loading
    // dialog.
    private void replyComment(String content,int pid){
        RxHttpJsonParam jsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.REPLY_COMMENT);
        jsonParam.add("belongIdComment",commentItem.getIdComment());
        jsonParam.add("commentContent",content);
        jsonParam.add("commentType",3);
        jsonParam.add("idxOther",goodsId);
        // Both the author and the shop fields take the stored "shopId", the same value
        // onItemChildClick compares to refuse replies to the shop's own comments.
        jsonParam.add("idxRappuser",SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        jsonParam.add("idxShop",SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        jsonParam.add("pidComment",pid);
        jsonParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("评论中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if (code.equals("200")){
                        ToastUtils.toast("评论成功");
                        isReplyToReply = false;
                        // Going back to page 1 makes loadReplies replace the list and refresh the
                        // reply total in the title.
                        pageNum = 1;
                        loadReplies();
                    }
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    @Override
    public void onDestroyView() {
        // Removes the keyboard listener added in initViews, so the activity stops calling back
        // into this fragment once its views are gone.
        KeyboardUtils.removeKeyboardToggleListener(this);
        super.onDestroyView();
    }

    @Override
    public void onToggleSoftKeyboard(boolean visible) {
        // Closing the keyboard drops the reply-to-reply target. The next reply then goes to the
        // top comment unless another reply is tapped.
        if (!visible){
            isReplyToReply = false;
        }
    }
}
