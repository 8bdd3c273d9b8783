/*
 * Chat input plugin that lets the user pick a product and send it as a product-card message.
 * onClick remembers the conversation from the extension, then opens a bottom dialog whose list
 * pages through products with loadProducts, twenty at a time, through load-more only. Tapping a
 * row builds a CommodityCustomMessages from that product and sends it to the remembered
 * conversation. The dialog closes once sending succeeds. The fields refreshLayout, emptyView and
 * pageNum are shared by onClick and loadProducts and are overwritten each time a dialog binds, so
 * they follow the most recently opened dialog.
 */
package com.galdara.business.core.chat;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ChatProductSelectionBean;
import com.galdara.business.utils.ImageUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;
import per.goweii.anylayer.utils.AnimatorHelper;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

public class GoodsPlugin implements IPluginModule {

    /**
     * Set on each onClick and read when a product is sent, so a message goes to the conversation
     * the plugin was last opened from.
     */
    String targetId;
    Conversation.ConversationType conversationType;


    @Override
    public Drawable obtainDrawable(Context context) {
        return context.getResources().getDrawable(R.drawable.shape_goods_ic);
    }

    @Override
    public String obtainTitle(Context context) {
        return "商品";
    }

    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    /**
     * Last requested page; reset to 1 when a dialog binds, raised on load-more and stepped back on
     * error.
     */
    int pageNum=1;

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int i) {
        targetId= extension.getTargetId();
        conversationType= extension.getConversationType();
        // The dialog slides up from the bottom over a dimmed background and closes on a tap
        // outside it.
        DialogLayer dialogLay = AnyLayer.dialog(currentFragment.getContext());
        dialogLay.gravity(Gravity.BOTTOM);
        dialogLay.cancelableOnTouchOutside(true);
        dialogLay.backgroundDimDefault();
        dialogLay.contentView(R.layout.layout_chat_product_selection_list);
        dialogLay.contentAnimator(new Layer.AnimatorCreator() {
            @Override
            public Animator createInAnimator(View target) {
                return AnimatorHelper.createBottomInAnim(target);
            }

            @Override
            public Animator createOutAnimator(View target) {
                return AnimatorHelper.createBottomOutAnim(target);
            }
        });
        // The list, its listeners and the first request are all set up inside bindData, which
        // receives the dialog's inflated views.
        dialogLay.bindData(dialogLayer -> {
                // 给控件设置监听器
                dialogLayer.getView(R.id.my_close).setOnClickListener(v -> {
                    dialogLayer.dismiss();
                });

                emptyView = dialogLayer.getView(R.id.noData);
                refreshLayout = dialogLayer.getView(R.id.srl_load);
                // Pull-to-refresh is off; the list only grows through load-more.
                refreshLayout.setEnableRefresh(false);
                RecyclerView my_rec = dialogLayer.getView(R.id.my_rec);
                my_rec.setLayoutManager(new LinearLayoutManager(currentFragment.getContext(), RecyclerView.VERTICAL, false));
                // The adapter wraps this same list, so loadProducts adds to it directly and then
                // notifies the adapter.
                ArrayList<ChatProductSelectionBean> dataList = new ArrayList<>();
                GoodsManagerItemBeanAdapter _adapter = new GoodsManagerItemBeanAdapter(dataList);
                my_rec.setAdapter(_adapter);
                // Restarts paging for the new dialog, because pageNum is a field that outlives
                // earlier dialogs.
                pageNum = 1;
                loadProducts(currentFragment,pageNum,_adapter,dataList);
                refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                        // The field is raised and then passed by value, so loadProducts can step
                        // it back on failure.
                        pageNum++;
                        loadProducts(currentFragment,pageNum,_adapter,dataList);
                    }
                });


                _adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        ChatProductSelectionBean item = _adapter.getItem(position);
                        // The price becomes text through String.valueOf, and the cover path
                        // becomes a full URL, matching what the list row shows.
                        CommodityCustomMessages messageContent=new CommodityCustomMessages(item.getGoods_name(),String.valueOf(item.getPrice()),
                                ImageUtils.getImageUrl(item.getCover_pic()),item.getUrl());
                        Message message=Message.obtain(targetId,conversationType,messageContent);
                        // The dialog closes only in onSuccess; after a failed send it stays open
                        // for another pick.
                        IMCenter.getInstance().sendMessage(message, "商品链接", null, new IRongCallback.ISendMessageCallback() {
                            @Override
                            public void onAttached(Message message) {

                            }

                            @Override
                            public void onSuccess(Message message) {
                                dialogLayer.dismiss();
                            }

                            @Override
                            public void onError(Message message, RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                });

        });
        dialogLay.show();
    }

    /**
     * Requests one page of 20 products and appends the result to the list that the adapter wraps.
     * On error, load-more is finished and the page is requested again on the next attempt.
     */
    final void loadProducts(Fragment currentFragment,int pageNum,BaseQuickAdapter adapter,ArrayList<ChatProductSelectionBean> dataList) {
        // A JSON POST body carries the page number and a fixed page size of 20.
        RxHttpJsonParam get = RxHttp.postJson(Url.PRODUCT_SELECTION_LIST_CHAT);
        get.add("pageNum", pageNum);
        get.add("pageSize", 20);
        // Results are handled on the main thread, and RxLife binds the subscription to the
        // fragment's lifecycle so it ends with the fragment.
        get.asResponseList(ChatProductSelectionBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(currentFragment)).subscribe(datas -> {
            // A short page marks the end. With 45 products, pages 1 and 2 return 20 each and page
            // 3 returns 5, which stops load-more.
            if (datas.size() < 20) {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            } else {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore();
                }
            }
            // Appends to the accumulated list; the empty view depends on the total so far, not on
            // this page alone.
            dataList.addAll(datas);
            if (dataList.size() > 0) {
                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }
            } else {
                if (emptyView != null) {
                    emptyView.setVisibility(View.VISIBLE);
                }
            }
            // The whole list is redrawn because items were added to the backing list directly, not
            // through the adapter.
            adapter.notifyDataSetChanged();

        }, (OnError) errorInfo -> {
            // Example: a failed page 3 sets the field back to 2, so the next load-more raises it
            // to 3 and asks again.
            this.pageNum = pageNum - 1;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }
        });
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    /**
     * Rows use layout_select_chat_product_item; each shows the cover, the name and the price
     * prefixed with ¥.
     */
    class GoodsManagerItemBeanAdapter extends BaseQuickAdapter<ChatProductSelectionBean, BaseViewHolder> {

        public GoodsManagerItemBeanAdapter(@Nullable List<ChatProductSelectionBean> data) {
            super(R.layout.layout_select_chat_product_item, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ChatProductSelectionBean item) {
            ImageView iv_ProductImage = baseViewHolder.findView(R.id.iv_ProductImage);
            TextView tv_title = baseViewHolder.findView(R.id.tv_title);
            TextView tv_price = baseViewHolder.findView(R.id.tv_price);
            // The cover path goes through ImageUtils.getImageUrl, as it does in the sent message,
            // so the row and the card load the same image.
            Glide.with(iv_ProductImage).load(ImageUtils.getImageUrl(item.getCover_pic())).into(iv_ProductImage);
            tv_title.setText(item.getGoods_name());
            tv_price.setText("¥" + item.getPrice());
        }
    }
}
