// Stand-in for RongCloud IM kit's built-in text message provider: the RongCloud SDK is not served
// here. Shows a TextMessage's text; its view is built in code.
package io.rong.imkit.conversation.messgelist.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.ViewGroup;
import android.widget.TextView;

import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.List;

/**
 * Renders {@link TextMessage}s as their text.
 */
public class TextMessageItemProvider extends BaseMessageItemProvider<TextMessage> {

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setTextIsSelectable(false);
        return new ViewHolder(parent.getContext(), text);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage content,
                                                UiMessage uiMessage, int position, List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        ((TextView) holder.itemView).setText(content.getContent());
    }

    @Override
    protected boolean isMessageViewType(MessageContent content) {
        return content instanceof TextMessage;
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage uiMessage, int position,
                                  List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return false;
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage content) {
        return new SpannableString(content.getContent() == null ? "" : content.getContent());
    }
}
