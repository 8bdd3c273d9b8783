/*
 * Shows one comment with its replies and lets the author of the dynamic reply to it. initViews
 * reads the comment id, dynamic id, author id and type from the arguments and the user id from
 * preferences, then sets up the list and input dialog and calls loadComments. loadComments treats
 * the first returned item as the head comment shown at the top and the rest as replies for the
 * adapter. From the head's otherCount and the last item's residentType it decides whether the
 * reply bar shows and which commentPermission it carries. sendComment posts the typed text with
 * the last loaded item as parent and reloads on success.
 */
package com.galdara.business.fragment.party;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.just.agentweb.utils.LogUtils;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.PartyCommentDetailAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PartyCommentDetailBean;
import com.galdara.business.widget.InputTextMsgDialog;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * @desc: 回复评论
 */
@Page(name = "PARTY_COMMENT_DETAIL")
public class PartyCommentDetailFragment extends BaseTitleFragment {

    @BindView(R.id.iv_header)
    RadiusImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_no_reply)
    TextView tvNoReply;
    @BindView(R.id.ll_to_comment)
    LinearLayout llToComment;
    @BindView(R.id.rt_to_comment)
    TextView rtToComment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private int dynamicId;
    private String authorId;
    private int belongId;
    private String commentType;
    private String merchantUserId;
    /**
     * Holds the full list from the last load, head comment included; sendComment reads its last
     * item as the parent.
     */
    private ArrayList<PartyCommentDetailBean> commentList = new ArrayList<>();
    private PartyCommentDetailAdapter commentAdapter;
    private InputTextMsgDialog inputDialog;
    /**
     * 0 until a load decides it; 1 lets the reply bar open the input dialog, 2 shows a toast, 0
     * makes a tap do nothing.
     */
    private int commentPermission;
    private String currentUserId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_comment_detail;
    }


    @Override
    protected String getTitle2() {
        return "回复评论";
    }

    private void loadComments() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.GET_PARTY_DYNAMIC_COMMENT_DETAIL_LIST);
        // belongId identifies the head comment and commentType is passed through unchanged as the
        // query type.
        param.add("id", belongId);
        param.add("type", commentType);
        param.asResponseList(PartyCommentDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(partyCommentDetailBeans -> {
                    // Copied before the head is removed below, so commentList keeps the head while
                    // the adapter gets only the replies.
                    commentList.clear();
                    commentList.addAll(partyCommentDetailBeans);

                    // Expects at least one item; the first is the head, whose otherCount drives
                    // the limit, and the last supplies residentType.
                    PartyCommentDetailBean maxReply = partyCommentDetailBeans.get(0);
                    Integer otherCount = maxReply.getOtherCount();
                    PartyCommentDetailBean minReply = partyCommentDetailBeans.get(partyCommentDetailBeans.size() - 1);
                    Integer residentType = minReply.getResidentType(); //最后的residentType
                    // Only the user whose stored id equals the dynamic's authorId sees the reply
                    // bar; everyone else has it hidden.
                    if (String.valueOf(currentUserId).equals(authorId)) {//评论者是不是党员动态的发布者
                        // For example otherCount 10 hides the bar; otherCount 3 with residentType
                        // 0 enables it with permission 1, and with residentType 1 disables it with
                        // permission 2.
                        if (otherCount >= 10) {
                            llToComment.setVisibility(View.GONE);
                        }else{
                            llToComment.setVisibility(View.VISIBLE);
                            if(residentType == 0){
                                rtToComment.setEnabled(true);
                                commentPermission = 1;
                            }else{
                                rtToComment.setEnabled(false);
                                commentPermission = 2;                            }
                        }
                    }else {
                        llToComment.setVisibility(View.GONE);
                    }


                    tvName.setText(maxReply.getName());
                    tvTime.setText(maxReply.getCreationTime());
                    // The photo path is appended to BASE_IMAGE_URL as is, with no absolute-URL
                    // conversion.
                    ImageLoader.get().loadImage(ivHeader, Url.BASE_IMAGE_URL + maxReply.getPhoto());
                    tvContent.setText(maxReply.getContent());
                    // Removes the head from the response list, which is also the list handed to
                    // the adapter below.
                    partyCommentDetailBeans.remove(0);
                    // The no-reply label shows when the head was the only item.
                    if (partyCommentDetailBeans.size() == 0) {
                        tvNoReply.setVisibility(View.VISIBLE);
                    } else {
                        tvNoReply.setVisibility(View.GONE);
                    }
                    commentAdapter.setList(partyCommentDetailBeans);
                }, throwable -> {
                    LogUtils.e(tag, throwable.getMessage());
                });
    }

    private void sendComment(String detail) {
        // The parent is the last item of the latest load, which is the head itself when there are
        // no replies.
        PartyCommentDetailBean parentBean = commentList.get(commentList.size() - 1);
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.ADD_PARTY_DYNAMIC_COMMENT);
        param.add("merchantUserId", merchantUserId);
        param.add("belongId", belongId);
        param.add("parentId", parentBean.getId());
        param.add("dynamicId", dynamicId);
        param.add("content", detail);
        // The type field is always 1 here, while the fragment's own type string is sent as
        // restsType.
        param.add("type", 1);
        param.add("restsType", commentType);
        param.asString()
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    dismissLoading();
                    // A code of 0 counts as success and reloads the thread; any other code shows
                    // the server's msg. A response that is not valid JSON ends in the error
                    // branch.
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        ToastUtils.toast("评论成功！");
                        loadComments();
                    } else {
                        String msg = jsonObject.getString("msg");
                        ToastUtils.toast(msg);
                    }

                }, errorInfo -> {
                    dismissLoading();
                    ToastUtils.toast("评论失败！");
                    LogUtils.e(tag, errorInfo.getMessage());
                });
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getArguments();
        // A missing "id" gives 0; dynamicId arrives as a string and is parsed, so a non-numeric
        // value throws NumberFormatException.
        belongId = bundle.getInt("id", 0);
        dynamicId = Integer.parseInt(bundle.getString("dynamicId", "0"));
        authorId = bundle.getString("authorId");
        commentType = bundle.getString("type");

        // Both ids come from the same "businessUserId" preference: one is compared with authorId,
        // the other is sent with new comments.
        currentUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");
        merchantUserId = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        commentAdapter = new PartyCommentDetailAdapter();
        recyclerView.setAdapter(commentAdapter);

        inputDialog = new InputTextMsgDialog(getContext(), R.style.dialog_center);
        // Called with the typed text when send is tapped in the dialog.
        inputDialog.setOnTextSendListener(detail -> {
            // 点击发送按钮后，调用此方法
            sendComment(detail);
        });

        llToComment.setOnClickListener(v -> {
            if(commentPermission == 1){
                inputDialog.show();
            }else if(commentPermission == 2){
                ToastUtils.toast("当前不可回复！");
            }

        });

        // Runs last, after the adapter exists, because the response handler hands its replies to
        // it.
        loadComments();
    }

}
