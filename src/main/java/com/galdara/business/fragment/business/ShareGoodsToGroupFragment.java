/*
 * Lets the user tick groups from one page of groups and sends each ticked group a text message
 * that links to the goods named by goodsId. initArgs fills goodsId through XRouter, initViews
 * wires the adapter and starts loadGroups, and tapping a row flips that row's checked flag. The
 * title bar's share action calls shareGoods, which sends one RongIM message per ticked group.
 * Success callbacks then show a toast and close the page once.
 */
package com.galdara.business.fragment.business;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ShareGroupAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupInfoBean;
import com.galdara.business.entity.PageList2;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

/**
 * The page declares goodsId as its parameter, and the injector reads the arguments under that same
 * key, so the two names must stay in step.
 */
@Page(name = "分享到群", params = "goodsId")
public class ShareGoodsToGroupFragment extends BaseFragment implements OnItemClickListener {

    /**
     * Stays null until initArgs runs the injector. It is read only when the shared text is built.
     */
    @AutoWired
    Integer goodsId;

    @BindView(R.id.rvAllGroup)
    RecyclerView recyclerView;

    private ShareGroupAdapter adapter;

    /**
     * Counts successful sends for the current share and goes back to 0 when the page closes.
     */
    private int successCount = 0;

    /** Set once the page has been asked to close, so later send callbacks leave it alone. */
    private boolean closing = false;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_share_goods_to_group;
    }

    @Override
    protected void initViews() {

        WidgetUtils.initRecyclerView(this.recyclerView, 0);

        // The adapter and its click listener are set before loadGroups starts, because the
        // response handler writes straight into this adapter.
        recyclerView.setAdapter(this.adapter = new ShareGroupAdapter());
        adapter.setOnItemClickListener(this);
        loadGroups();
    }

    private void loadGroups() {
        // Asks for page 1 with a page size of 20, and no later page is requested, so the list
        // holds at most what that single page returns.
        RxHttpJsonParam request = RxHttp.postJson(Url.GET_ALL_GROUP);
        request.add("page", 1);
        request.add("pageSize", 20);
        // The parser unwraps the body into a PageList2 of GroupInfoBean. Results arrive on the
        // main thread, and RxLife drops them once the fragment's lifecycle ends.
        request.asParser(new ResponseParser<PageList2<GroupInfoBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupInfoBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(page -> {
                    List<GroupInfoBean> groups = page.getList();
                    // An empty list shows the empty layout, and setList still runs so that older
                    // rows are replaced.
                    if (groups.size() == 0) {
                        adapter.setEmptyView(R.layout.empty_layout);
                    }
                    adapter.setList(groups);
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }


    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        // This text action is the only place a share is started.
        titleBar.addAction(new TitleBar.TextAction("分享") {
            @Override
            public void performAction(View view) {
                ShareGoodsToGroupFragment.this.shareGoods();
            }
        });
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        return titleBar;
    }

    private void shareGoods() {
        List<GroupInfoBean> data = this.adapter.getData();
        // The first pass stops at the first ticked group. If no group is ticked, the user sees a
        // prompt and nothing is sent.
        boolean hasChecked = false;
        for (GroupInfoBean group : data) {
            if (group.isChecked()) {
                hasChecked = true;
                break;
            }
        }
        if (!hasChecked) {
            ToastUtils.toast("请先选择要分享的群");
            return;
        }
        // Each ticked group gets its own message and its own callback, so with three groups
        // ticked, three sends run independently.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                // The text is a link ending in "?id=" followed by goodsId, so goodsId 7 gives a
                // link ending in id=7.
                Message message = Message.obtain(data.get(i).getGroupId(), Conversation.ConversationType.GROUP, TextMessage.obtain("http://www.shop-link.example/openshopgoodsdetail?id=" + goodsId));
                RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                        // Only logs the message once it has been queued for sending.
                        Log.e("onAttached", message.toString());
                    }

                    @Override
                    public void onSuccess(Message message) {
                        //消息发送成功的回调
                        ShareGoodsToGroupFragment.this.successCount++;
                        // The count is always above zero here, so the first successful send shows
                        // the toast, clears the count and closes the page; callbacks from the
                        // other groups arrive after that and find the page already closing.
                        if (ShareGoodsToGroupFragment.this.successCount > 0 && !ShareGoodsToGroupFragment.this.closing) {
                            ShareGoodsToGroupFragment.this.closing = true;
                            ToastUtils.toast("分享成功");
                            ShareGoodsToGroupFragment.this.successCount = 0;
                            ShareGoodsToGroupFragment.this.popToBack();
                        }
                    }

                    // A failed send is only logged. It leaves successCount and the page as they
                    // were.
                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        //消息发送失败的回调
                        Log.e("error", message.toString());
                    }
                });
            }
        }
    }

    /**
     * Flips the checked flag on the data item itself and redraws only that row, and shareGoods
     * later reads these flags.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The cast holds because this adapter is only ever filled with GroupInfoBean items by
        // loadGroups.
        GroupInfoBean groupInfo = (GroupInfoBean) adapter.getItem(position);
        groupInfo.setChecked(!groupInfo.isChecked());
        adapter.notifyItemChanged(position);
    }
}
