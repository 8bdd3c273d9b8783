/*
 * Shows one comment of an article as a list header, with its replies below it, and lets the user
 * reply to it. initViews reads the article and comment ids from the arguments. loadData fetches
 * the comment's list, whose last element is the comment itself and whose earlier elements are the
 * replies. Tapping the placeholder field opens the keyboard. A keyboard listener then shows a mask
 * and the real input bar above the keyboard. Sending posts the reply with the comment as its
 * parent and reloads the list on success. headerView is shared between createAdapter and the load
 * callback.
 */
package com.galdara.business.fragment.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.galdara.business.widget.EmployeeStyleArticleCommentDetailHeaderView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.KeyboardUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

@Page(name = "EMPLOYEE_STYLE_COMMENT_DETAIL")
public class EmployeeStyleArticleCommentDetailFragment extends BaseRecyFragment<EmployeeStyleDetailResponseBean.ArticleCommentResListBean, BaseViewHolder> {

    private View maskView;
    private ConstraintLayout commentInputLayout;
    private EditText commentInput;
    private EditText mySayInput;
    private TextView sendTextView;

    /**
     * Read from the arguments in initViews; both stay 0 when no arguments are set and are sent to
     * the server as they are.
     */
    private int articleId;
    private int commentId;
    private EmployeeStyleArticleCommentDetailHeaderView headerView;
    /**
     * Reports keyboard visibility and height, which drive the mask, the input bar and the
     * placeholder.
     */
    private KeyBoardUtils2 keyBoardUtils;
    private View emptyDataView;

    @Override
    protected BaseQuickAdapter<EmployeeStyleDetailResponseBean.ArticleCommentResListBean, BaseViewHolder> createAdapter() {
        EmployeeDetailCommentAdapter adapter = new EmployeeDetailCommentAdapter();
        // The header and the hidden-comment mode are set only when a context is available.
        if (getContext() != null) {
            headerView = new EmployeeStyleArticleCommentDetailHeaderView(getContext());
            adapter.setCommentHidden(true);
            adapter.addHeaderView(headerView);
        }
        return adapter;
    }

    @Override
    protected String getTitle2() {
        return getResources().getString(R.string.reply);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_employee_style_detail_comment_detail;
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Loads with the commentId that initViews read from the arguments.
        loadComments(commentId);
    }

    @Override
    protected void initViews() {
        super.initViews();
        if (getArguments() != null) {
            articleId = getArguments().getInt("JUMP_KEY_ARTICLE_ID");
            commentId = getArguments().getInt("JUMP_KEY_EMPLOYEE_STYLE_COMMENT_ID");
        }
        refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_F7F8FA));

        maskView = findViewById(R.id.view_mask);
        commentInputLayout = (ConstraintLayout) findViewById(R.id.con_comment_input);
        commentInput = (EditText) findViewById(R.id.et_comment_input);
        mySayInput = (EditText) findViewById(R.id.et_my_say);
        sendTextView = (TextView) findViewById(R.id.tv_send);
        emptyDataView = findViewById(R.id.include_empty_data);

        commentInputLayout.setVisibility(View.GONE);

        // The placeholder only opens the keyboard and hides itself; the keyboard listener then
        // shows the real input.
        mySayInput.setOnClickListener(v -> {
            KeyboardUtils.showSoftInput(mySayInput);
            mySayInput.setVisibility(View.GONE);
        });

        sendTextView.setOnClickListener(v -> {
            String comment = commentInput.getText().toString().trim();
            // Whitespace-only text trims to empty and is rejected before any request is made.
            if (TextUtils.isEmpty(comment)) {
                ToastUtils.toast(getString(R.string.comment_cannot_empty));
                return;
            }
            addComment(comment);
        });

        int offset = getResources().getDimensionPixelOffset(R.dimen.dp_2);
        keyBoardUtils = new KeyBoardUtils2(getActivity());
        // On show, the mask and the input bar appear, the placeholder hides and the input takes
        // focus; on hide, the reverse happens. The margin lifts the bar by the keyboard height
        // minus the dp_2 offset: for a 700 px keyboard and a 4 px offset the margin is 696, and it
        // returns to 0 when the keyboard hides.
        keyBoardUtils.setOnKeyboardStatusListener((visible, height) -> {
            maskView.setVisibility(visible ? View.VISIBLE : View.GONE);
            commentInputLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            mySayInput.setVisibility(visible ? View.GONE : View.VISIBLE);
            if (visible) {
                commentInput.requestFocus();
            }
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) commentInputLayout.getLayoutParams();
            params.bottomMargin = visible ? (height - offset) : 0;
        });
    }

    private void loadComments(int commentId) {
        RxHttpFormParam posty = RxHttp.postForm(Url.getBaseUrl() + Url.EMPLOYEE_STYLE_COMMENT_DETAIL_LIST);
        posty.add("commentId", commentId);
        posty.asResponseList(EmployeeStyleDetailResponseBean.ArticleCommentResListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(articleCommentResList -> {
                    // An empty response leaves the header, the list and the empty view unchanged.
                    if (articleCommentResList.size() == 0) return;
                    // the last item is the comment itself, the rest are its replies
                    EmployeeStyleDetailResponseBean.ArticleCommentResListBean data = articleCommentResList.get(articleCommentResList.size() - 1);
                    headerView.setContent(data);
                    // Every item except the last is a reply. With 4 items, the header gets item 3
                    // and items 0–2 are listed; with 1 item, the list is empty and the empty view
                    // shows.
                    List<EmployeeStyleDetailResponseBean.ArticleCommentResListBean> temp = articleCommentResList.subList(0, articleCommentResList.size() - 1);
                    emptyDataView.setVisibility(temp.size() == 0 ? View.VISIBLE : View.GONE);
                    headerView.setReplyEmpty(temp.size() == 0);
                    showData(temp);
                }, (OnError) this::onLoadError);
    }

    private void addComment(String comment) {
        RxHttpJsonParam postJson = RxHttp.postJson(Url.getBaseUrl() + Url.EMPLOYEE_STYLE_DETAIL_ADD_COMMENT);
        postJson.add("articleId", articleId);
        // Setting pid to commentId makes the new comment a reply to the comment shown in the
        // header.
        postJson.add("pid", commentId);
        postJson.add("content", comment);
        postJson.asResponse(EmptyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    ToastUtils.toast(getString(R.string.comment_send_success));
                    KeyboardUtils.hideSoftInput((View) commentInput);
                    // After success, the keyboard is hidden and the whole list is reloaded from
                    // the server, so the new reply appears in its server order.
                    loadComments(commentId);
                }, (OnError) this::onSendError);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * Load errors go to showError.
     */
    public void onLoadError(ErrorInfo error) throws Exception {
        showError(error);
    }

    /**
     * Send errors only show a fixed toast; the ErrorInfo is not displayed.
     */
    public void onSendError(ErrorInfo error) throws Exception {
        ToastUtils.toast(getString(R.string.comment_send_failed));
    }
}
