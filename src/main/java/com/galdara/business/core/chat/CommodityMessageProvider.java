/*
 * Draws product-card messages in a chat list and handles taps on them. isMessageViewType claims
 * any CommodityCustomMessages, and onCreateMessageContentViewHolder inflates the card layout.
 * bindMessageContentViewHolder then fills it with the title, image and price. A tap posts the
 * goods URL on the default EventBus, and the conversation list shows a fixed summary text for this
 * message type.
 */
package com.galdara.business.core.chat;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galdara.business.R;
import com.galdara.business.entity.NewEvenBusBean;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommodityMessageProvider extends BaseMessageItemProvider<CommodityCustomMessages> {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, CommodityCustomMessages messageContent, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The views come from the holder built by onCreateMessageContentViewHolder, so these ids
        // must exist in layout_commodity_msg_chat_item.
        TextView tvTitle = (TextView) viewHolder.getView(R.id.title);
        ImageView imageProduct = (ImageView) viewHolder.getView(R.id.picture);
        TextView tvPrice = (TextView) viewHolder.getView(R.id.price);

        tvTitle.setText(messageContent.getGoodsTitile());
        Glide.with(imageProduct).load(messageContent.getGoodsImage()).into(imageProduct);
        // The price is already a string and is only prefixed, so a stored price of 12.5 shows as
        // ¥12.5.
        tvPrice.setText("¥"+messageContent.getGoodsPrice());
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof CommodityCustomMessages;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_commodity_msg_chat_item, viewGroup, false);
        return new ViewHolder(viewGroup.getContext(), view);
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, CommodityCustomMessages messageContent, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The tap only posts the tag jumpToTheProductLink with the goods URL to the default bus;
        // nothing is opened here.
        EventBus.getDefault().post(new NewEvenBusBean("jumpToTheProductLink", messageContent.getGoodsUrl()));
        // 消息点击事件
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, CommodityCustomMessages messageContent) {
        // Used as the preview text in the conversation list in place of the card's content.
        return new SpannableString("商品链接");
    }
}
