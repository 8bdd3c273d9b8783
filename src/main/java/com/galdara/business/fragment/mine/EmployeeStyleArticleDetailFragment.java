/*
 * Shows one employee-style article with its comments in a list: the article sits in a header view
 * added to the comment adapter, and the comments are the list rows. initViews reads the article id
 * from the arguments, wires the like button, the comment box and the keyboard listener, and then
 * posts a read record. loadData then fetches the detail and fills both the header and the rows.
 * Liking and sending a comment each post to the server with the same article id, and a sent
 * comment triggers a reload of the rows only. Every request is bound to the fragment's lifecycle
 * through RxLife and delivers its result on the main thread.
 */
package com.galdara.business.fragment.mine;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.EmployeeDetailCommentAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmployeeStyleDetailResponseBean;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.KeyBoardUtils2;
import com.galdara.business.utils.TLog;
import com.galdara.business.widget.EmployeeDetailHeaderView;
import com.galdara.business.widget.SelectImageView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

@Page(name = "EMPLOYEE_STYLE_DETAIL")
public class EmployeeStyleArticleDetailFragment extends BaseRecyFragment<EmployeeStyleDetailResponseBean.ArticleCommentResListBean, BaseViewHolder> {

    private SelectImageView zanImage;
    private View zanMask;
    private ConstraintLayout commentInputLayout;
    private EditText commentEdit;
    private TextView sendView;
    private EditText mySayEdit;
    /**
     * Article id read from the JUMP_KEY_ARTICLE_ID argument in initViews; it stays 0 when the
     * fragment has no arguments, and every request below sends this value.
     */
    private int articleId;

    /**
     * Created in createAdapter only when a Context exists; loadDetail writes the article fields
     * into it.
     */
    private EmployeeDetailHeaderView headerView;
    private KeyBoardUtils2 keyBoardUtils;
    private View maskView;

    /**
     * A failed read-record post is only logged; the user sees nothing.
     */
    public void onReadRecordError(ErrorInfo info) throws Exception {
        TLog.error(tag, "addReadRecord failed");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_style_detail;
    }

    /**
     * Tells the server this article was read; it runs once at the end of initViews, after
     * articleId has been set there.
     */
    private void postReadRecord() {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.ADD_READ_RECORD);
        rxHttpJsonParam.add("articleId", articleId);
        rxHttpJsonParam
                .asResponse(EmptyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> TLog.debug(tag, "addReadRecord Success"),
                        (OnError) this::onReadRecordError);
    }

    /**
     * Fetches the article and its comments. With onlyList true, the header and the like state are
     * left as they are and only the comment rows are replaced, as happens after a comment is sent.
     */
    private void loadDetail(boolean onlyList) {
        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(Url.getBaseUrl() + Url.EMPLOYEE_STYLE_DETAIL);
        rxHttpFormParam.add("articleId", articleId);
        rxHttpFormParam
                .asResponse(EmployeeStyleDetailResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    if(!onlyList) {
                        headerView.setContent(
                                result.getTitle(),
                                result.getCreateTime(),
                                result.getCoverImage(),
                                result.getShortVideo(),
                                result.getContent(),
                                String.valueOf(result.getCommentCount()),
                                String.valueOf(result.getVoteUpCount()));
                        // Sets the like icon from the server's flag, so the next tap on zanMask
                        // sends the opposite value.
                        zanImage.setSelected(result.getIsMyZan());
                    }
                    // The comment list goes to the base class's showData in both cases.
                    showData(result.getArticleCommentResList());
                },
                        (OnError) this::onLoadDetailError);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load fills the header as well as the rows.
        loadDetail(false);
    }

    @Override
    protected BaseQuickAdapter<EmployeeStyleDetailResponseBean.ArticleCommentResListBean, BaseViewHolder> createAdapter() {
        EmployeeDetailCommentAdapter adapter = new EmployeeDetailCommentAdapter();
        Context context = getContext();
        // Without a Context the adapter is returned bare: it has no header and no row click
        // handling.
        if(context != null) {
            headerView = new EmployeeDetailHeaderView(context);
            adapter.addHeaderView(headerView);
            adapter.setCommentHidden(false);
            adapter.setOnItemClickListener((OnItemClickListener) (baseQuickAdapter, view, position) -> {
                // Opens the comment detail page with both the article id and the id of the tapped
                // comment.
                EmployeeStyleDetailResponseBean.ArticleCommentResListBean bean = adapter.getItem(position);
                PageOption option = PageOption.to(EmployeeStyleArticleCommentDetailFragment.class);
                option.putInt("JUMP_KEY_ARTICLE_ID", articleId);
                option.putInt("JUMP_KEY_EMPLOYEE_STYLE_COMMENT_ID", bean.getId());
                option.open(this);
            });
        }
        return adapter;
    }

    @Override
    protected Boolean isLoadMoreEnabled() {
        // Comments come with the single detail request, which sends no page parameter, so
        // load-more is off.
        return false;
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        if(getArguments() != null) {
            articleId = getArguments().getInt("JUMP_KEY_ARTICLE_ID");
        }
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_F7F8FA));
        commentInputLayout = (ConstraintLayout) findViewById(R.id.con_comment_input);
        maskView = findViewById(R.id.view_mask);
        commentEdit = (EditText) findViewById(R.id.et_comment_input);
        mySayEdit = (EditText) findViewById(R.id.et_my_say);
        sendView = (TextView) findViewById(R.id.tv_send);
        // The full input bar starts hidden, and only the mySayEdit placeholder shows until the
        // keyboard opens.
        commentInputLayout.setVisibility(View.GONE);
        // Tapping the placeholder opens the keyboard on commentEdit and hides the placeholder; the
        // keyboard listener below then shows the input bar.
        mySayEdit.setOnClickListener(v -> {
            KeyboardUtils.showSoftInput(commentEdit);
            mySayEdit.setVisibility(View.GONE);
        });
        sendView.setOnClickListener(v -> {
            // The text is trimmed, so a comment made only of spaces counts as empty and is refused
            // with a toast.
            String comment = commentEdit.getText().toString().trim();
            if(!TextUtils.isEmpty(comment)) {
                sendComment(comment);
            } else {
                ToastUtils.toast(getString(R.string.comment_cannot_empty));
            }
        });
        zanImage = (SelectImageView) findViewById(R.id.iv_zan);
        zanMask = findViewById(R.id.view_zan_mask);
        // The tap target is the mask over the icon. It asks for the opposite of the current state,
        // so an already liked article gets voteUp 0.
        zanMask.setOnClickListener(v -> {
            postZan(!zanImage.getIsSelect());
        });

        // Bottom padding for the input bar above the keyboard is dp_10 minus dp_2 in pixels, added
        // to the keyboard height. For example, a 300 px keyboard with 20 px and 4 px dimens gives
        // 316 px.
        int nPaddingBottom = getResources().getDimensionPixelOffset(R.dimen.dp_10) - getResources().getDimensionPixelOffset(R.dimen.dp_2);
        keyBoardUtils = new KeyBoardUtils2(getActivity());
        // Keeps the mask, the input bar and the placeholder in step with the keyboard. When the
        // keyboard shows, the mask and bar become visible, the placeholder hides, commentEdit
        // takes focus and the bar is padded up. When it hides, this is reversed and the padding
        // drops to 0.
        keyBoardUtils.setOnKeyboardStatusListener((isShowKeyboard, keyboardHeight) -> {
            maskView.setVisibility(isShowKeyboard ? View.VISIBLE : View.GONE);
            commentInputLayout.setVisibility(isShowKeyboard ? View.VISIBLE : View.GONE);
            mySayEdit.setVisibility(isShowKeyboard ? View.GONE : View.VISIBLE);
            if(isShowKeyboard) {
                commentEdit.requestFocus();
            }
            commentInputLayout.setPadding(
                    commentInputLayout.getPaddingLeft(),
                    commentInputLayout.getPaddingTop(),
                    commentInputLayout.getPaddingRight(),
                    isShowKeyboard ? keyboardHeight + nPaddingBottom : 0);
        });

       postReadRecord();
    }

    @Override
    protected String getTitle2() {
        return getResources().getString(R.string.employee_style);
    }

    private void postZan(boolean isZan) {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.EMPLOYEE_STYLE_POST_ZAN);
        rxHttpJsonParam.add("articleId", articleId);
        // The server gets 1 to like and 0 to take the like back.
        rxHttpJsonParam.add("voteUp", isZan ? 1 : 0);
        rxHttpJsonParam
                .asResponse(EmptyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    ToastUtils.toast(getString(isZan ? R.string.zan_success : R.string.zan_cancel_success));
                    // The icon changes only after the server accepts the vote; on failure it keeps
                    // its old state.
                    zanImage.setSelected(isZan);
                },
                        (OnError) info -> onZanError(isZan, info));
    }

    public void onZanError(boolean isZan, ErrorInfo info) throws Exception {
        // The toast text depends on whether a like or an unlike failed.
        ToastUtils.toast(getString(isZan ? R.string.zan_failed : R.string.zan_cancel_failed));
    }

    public void onCommentSendError(ErrorInfo info) throws Exception {
        ToastUtils.toast(getString(R.string.comment_send_failed));
    }

    private void sendComment(String comment) {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.EMPLOYEE_STYLE_DETAIL_ADD_COMMENT);
        rxHttpJsonParam.add("articleId", articleId);
        rxHttpJsonParam.add("content", comment);
        rxHttpJsonParam
            .asResponse(EmptyBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLife.as(this))
            .subscribe(result -> {
                    ToastUtils.toast(getString(R.string.comment_send_success));
                    // On success the input is cleared, the keyboard is hidden and the comment rows
                    // are reloaded without touching the header.
                    commentEdit.setText("");
                    KeyboardUtils.hideSoftInput((View) commentEdit);
                    loadDetail(true);
                },
                    (OnError) this::onCommentSendError);
    }

    public void onLoadDetailError(ErrorInfo info) throws Exception {
        showError(info);
    }
}
