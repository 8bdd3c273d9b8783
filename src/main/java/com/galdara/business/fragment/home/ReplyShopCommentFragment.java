/*
 * Shows one shop comment as a list header and pages through its replies, letting the shop post a
 * reply either to that comment or to one chosen reply. initViews builds the header from the routed
 * comment, wires the adapter, the load-more listener and the input dialog, then requests page 1.
 * loadReplies fetches pages of 10 and either replaces or appends adapter data depending on
 * pageNum. The replying flag and selectedReply are shared by the item-click handler, the dialog's
 * send callback and the keyboard listener, and together they decide which id becomes the parent of
 * a new reply. After a successful send, paging restarts from page 1.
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
import com.galdara.business.entity.BusinessShopCommentBean;
import com.galdara.business.entity.PageList;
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

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * The router passes the comment under the key "commentItem". It must be injected before initViews
 * runs, because the header and every request read it.
 */
@Page(anim = CoreAnim.present, params = "commentItem")
public class ReplyShopCommentFragment extends BaseFragment implements OnLoadMoreListener, OnItemChildClickListener, KeyboardUtils.SoftKeyboardToggleListener {

    /**
     * The comment being answered. Its id is the list query key and the belongIdComment of every
     * reply sent.
     */
    @AutoWired
    BusinessShopCommentBean commentItem;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    private TitleBar titleBar;
    private RadiusImageView headImage;
    private TextView customerName;
    private TextView commentContent;
    /**
     * Shown only when the total reply count is above zero, opposite to firstReplyText.
     */
    private TextView allReplyText; //全部回复

    private TextView firstReplyText; //暂无回复时的"回复"
    private AppCompatTextView replyTime;
    /**
     * One-based page index. onLoadMore advances it, a failed load steps it back, and a successful
     * send resets it to 1.
     */
    private int pageNum = 1;
    private ReplyCommentAdapter replyAdapter;
    private InputTextMsgDialog inputDialog;
    /**
     * Set only after a click on someone else's reply, and cleared after a successful send or when
     * the soft keyboard hides.
     */
    private boolean replying; //是否回复模式
    /**
     * The last reply tapped. It is read only while replying is true.
     */
    private ReplyCommentBean selectedReply;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reply_shop_comment;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        WidgetUtils.initRecyclerView(recyclerView, 0);
        replyAdapter = new ReplyCommentAdapter();
        recyclerView.setAdapter(replyAdapter);
        // createHeaderView also assigns the header TextViews that loadReplies writes to, so it
        // must run before the first response arrives.
        replyAdapter.addHeaderView(createHeaderView());

        replyAdapter.setOnItemChildClickListener(this);
        smartLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is off. The list is reloaded from code by resetting pageNum, while the
        // user can only load more.
        smartLayout.setEnableRefresh(false);

        inputDialog = new InputTextMsgDialog(rootView.getContext(), R.style.dialog_center);
        // Picks the parent id. In reply mode the tapped reply's id is used, otherwise the top
        // comment's own id.
        inputDialog.setOnTextSendListener(content -> {
            if (replying) { //回复模式，回复的是列表数据
                sendReply(content, selectedReply.getIdComment());
            } else { //回复的是当前评论item的内容，即"全部回复"
                sendReply(content, commentItem.getIdComment());
            }
        });

        //设置键盘隐藏和显示的监听器
        KeyboardUtils.addKeyboardToggleListener(getActivity(), this);

        // Initial request, with pageNum still 1.
        loadReplies();
    }

    private void loadReplies() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.REPLY_LIST);
        param.add("idComment", commentItem.getIdComment());
        param.add("pageSize", 10);
        param.add("pageNum", pageNum);
        // The response is parsed into a PageList and handled on the main thread. RxLife binds the
        // subscription to this fragment's lifecycle.
        param.asResponsePageList(ReplyCommentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoading();
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(new Consumer<PageList<ReplyCommentBean>>() {
                    @Override
                    public void accept(PageList<ReplyCommentBean> pageList) throws Exception {
                        List<ReplyCommentBean> list = pageList.getList();
                        int total = pageList.getTotal();
                        // Title and header labels follow the server's total, not this page's size,
                        // so every page response refreshes them.
                        if (total == 0) {
                            titleBar.setTitle("暂无回复");
                            allReplyText.setVisibility(View.INVISIBLE);
                            firstReplyText.setVisibility(View.VISIBLE);
                        } else {
                            titleBar.setTitle(total + "条回复");
                            allReplyText.setVisibility(View.VISIBLE);
                            firstReplyText.setVisibility(View.INVISIBLE);
                        }
                        // Page 1 replaces the adapter data. Later pages append, and a short page
                        // ends paging: page 3 with 4 items calls finishLoadMoreWithNoMoreData,
                        // while a full page of 10 allows another load.
                        if (pageNum == 1) {
                            replyAdapter.setList(list);
                            //第一次加载完即释放刷新
                            smartLayout.finishRefresh(true);
                        } else {
                            replyAdapter.addData(list);
                            if (list.size() < 10) {
                                smartLayout.finishLoadMoreWithNoMoreData();
                            } else {
                                smartLayout.finishLoadMore();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {

                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the page counter is rolled back so a retry asks for the same
                        // page. For example, a failed page 3 sets pageNum back to 2, and the next
                        // load-more requests page 3 again.
                        smartLayout.finishRefresh(false);
                        if (pageNum > 1) {
                            pageNum--;
                            smartLayout.finishLoadMore(false);
                        }
                        ToastUtils.toast(throwable.getMessage());
                    }
                });
    }

    /**
     * 发送评论
     */
    private void sendReply(String content, int pidComment) {
        // Posts one reply under commentItem, with pidComment as its direct parent. The shop id is
        // read from default shared preferences under "shopId", falling back to an empty string.
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.REPLY_COMMENT);
        param.add("belongIdComment", commentItem.getIdComment());
        param.add("commentContent", content);
        param.add("commentType", 1);
        param.add("idxOther", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("idxRappuser", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("idxShop", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("pidComment", pidComment); //父级评论id
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("评论中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        JSONObject result = new JSONObject(s);
                        // Success requires the "code" field to equal the string "200"; any other
                        // code shows nothing. A body that isn't JSON or lacks "code" throws here,
                        // and RxJava routes that exception to the error consumer, which toasts its
                        // message.
                        if ("200".equals(result.getString("code"))) {
                            ToastUtils.toast("评论成功");
                            replying = false;

                            // Restarting at page 1 replaces the whole list, so the new reply and
                            // the updated total both appear.
                            pageNum = 1;
                            loadReplies();
                        }
                    }
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    private View createHeaderView() {
        // Passing recyclerView as parent with attach false lets the layout params resolve without
        // adding the view yet; addHeaderView attaches it.
        View headerView = getLayoutInflater().inflate(R.layout.headview_reply_comment, recyclerView, false);
        headImage = headerView.findViewById(R.id.rivComment);
        customerName = headerView.findViewById(R.id.tvCustomer);
        commentContent = headerView.findViewById(R.id.tvCommentContent);
        replyTime = headerView.findViewById(R.id.tvReplyTime);
        allReplyText = headerView.findViewById(R.id.tvAllReply);
        firstReplyText = headerView.findViewById(R.id.tvFirstReply);

        // The stored photo value is appended to the image base URL.
        ImageLoader.get().loadImage(headImage, Url.BASE_IMAGE_URL + commentItem.getFriendsPhoto());
        customerName.setText(commentItem.getNickName());
        commentContent.setText(commentItem.getCommentContent());
        replyTime.setText(TimeUtils.formatTime(commentItem.getCreateTime()));
        return headerView;
    }

    @Override
    protected void initArgs() {
        // Fills the @AutoWired commentItem field from the fragment's arguments.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super means the activity stops calling onToggleSoftKeyboard once
        // the views are gone.
        KeyboardUtils.removeKeyboardToggleListener(this);
        super.onDestroyView();
    }

    @OnClick({R.id.tvWriteComment})
    public void onClick() {
        // replying is not set here, so unless a reply was just tapped, the text is sent as a reply
        // to commentItem.
        inputDialog.show();
    }

    @Override
    protected TitleBar setupTitleBar() {
        titleBar = super.setupTitleBar();
        titleBar.setImmersive(true);
        titleBar.setTitle("");
        titleBar.setTitleColor(ResUtils.getColor(R.color.color_333333));
        // 16dp is converted to pixels before being passed as the title size.
        titleBar.setTitleSize((float) DensityUtils.dp2px(16.0F));
        titleBar.setLeftImageResource(R.drawable.arrow_left);
        titleBar.setBackgroundColor(Color.WHITE);
        return titleBar;
    }

    @Override
    public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
        // The page advances before the request, and the error handler undoes this on failure.
        pageNum++;
        loadReplies();
    }

    @Override
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
        selectedReply = (ReplyCommentBean) adapter.getItem(position);
        // A reply is treated as the shop's own when its idxRappuser equals the stored shopId. Such
        // replies cannot be answered.
        if (selectedReply.getIdxRappuser().equals(String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", "")))) { //点击的是自己

            ToastUtils.toast("您不能回复自己的评论");
        } else { //点击别人的评论
            inputDialog.show();
            // The flag is set right after show; the send callback reads it only when text is
            // actually sent.
            replying = true; //回复别人的评论
        }
    }

    /**
     * 软键盘显示状态
     *
     * @param shown 显示状态
     */
    @Override
    public void onToggleSoftKeyboard(boolean shown) {
        //软键盘隐藏的时候，更改状态
        if (!shown) {
            // Hiding the keyboard ends reply mode, so the next dialog opened from the write button
            // targets the top comment.
            this.replying = false;
        }
    }
}
