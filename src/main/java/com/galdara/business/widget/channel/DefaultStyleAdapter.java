/*
 * Styles each channel as a bare TextView. Package setters store colours, a pixel text size and
 * background resources; createViewHolder builds a centred TextView from the stored size, and each
 * bind method paints it for one state from the stored values, so setters must run before the binds
 * they should affect. The apply methods restyle an existing view at once. getChannelGroups is left
 * to subclasses.
 */
package com.galdara.business.widget.channel;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;

public abstract class DefaultStyleAdapter extends BaseStyleAdapter<DefaultStyleAdapter.DefaultViewHolder> {

    @ColorInt
    private int disabledTextColor;
    /**
     * Raw pixels, not sp; stays 0 until setTextSize2 runs.
     */
    private int textSize;

    @ColorInt
    private int normalTextColor;


    @ColorInt
    private int selectedTextColor;

    @DrawableRes
    private int fixedBackground;
    @DrawableRes
    private int selectedBackground;

    @DrawableRes
    private int normalBackground;

    @DrawableRes
    private int disabledBackground;

    void setDisabledTextColor(@ColorInt int disabledTextColor) {
        this.disabledTextColor = disabledTextColor;
    }

    void setTextSize2(@Dimension int textSize) {
        this.textSize = textSize;
    }

    void setNormalTextColor(@ColorInt int normalTextColor) {
        this.normalTextColor = normalTextColor;
    }

    void setSelectedTextColor(@ColorInt int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    void setFixedBackground(@DrawableRes int fixedBackground) {
        this.fixedBackground = fixedBackground;
    }

    void setSelectedBackground(@DrawableRes int selectedBackground) {
        this.selectedBackground = selectedBackground;
    }

    void setNormalBackground(@DrawableRes int normalBackground) {
        this.normalBackground = normalBackground;
    }

    void setDisabledBackground(@DrawableRes int disabledBackground) {
        this.disabledBackground = disabledBackground;
    }

    /**
     * Fixed channels get their own background but reuse the normal text colour, as this state has
     * no colour of its own.
     */
    @Override
    public void bindFixed(DefaultViewHolder holder) {
        holder.textView.setBackgroundResource(fixedBackground);
        holder.textView.setTextColor(normalTextColor);
    }

    @Override
    public void bindSelected(DefaultViewHolder holder) {
        holder.textView.setBackgroundResource(selectedBackground);
        holder.textView.setTextColor(selectedTextColor);
    }

    @Override
    public void bindNormal(DefaultViewHolder holder) {
        holder.textView.setTextColor(normalTextColor);
        holder.textView.setBackgroundResource(normalBackground);
    }

    @Override
    public void bindDisabled(DefaultViewHolder holder) {
        holder.textView.setTextColor(disabledTextColor);
        holder.textView.setBackgroundResource(disabledBackground);
    }

    /**
     * Sets the text once from the channel name; the bind methods change only colour and background
     * afterwards.
     */
    @Override
    public DefaultViewHolder createViewHolder(ViewGroup parent, Channel channel) {
        TextView textView = new TextView(parent.getContext());
        textView.setText(channel.getChannelName());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        return new DefaultViewHolder(textView);
    }

    public class DefaultViewHolder extends ViewHolder {
        private TextView textView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            // The cast holds for views from createViewHolder; any other view type throws
            // ClassCastException.
            textView = (TextView) itemView;
        }
    }

    /**
     * Also stores the id, so later bindNormal calls keep this background instead of the old one.
     */
    void applyNormalBackground(View itemView, @DrawableRes int id) {
        normalBackground = id;
        itemView.setBackgroundResource(id);
    }

    /**
     * Unlike the other two apply methods, leaves the stored textSize alone, so views created
     * afterwards still use the setTextSize2 value.
     */
    void applyTextSize(View itemView, @Dimension int textSize) {
        TextView textView = (TextView) itemView;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * Stores the colour too, so a later bindDisabled reapplies it; the view must be a TextView or
     * the cast throws.
     */
    void applyDisabledTextColor(View itemView, @ColorInt int textColor) {
        disabledTextColor = textColor;
        TextView textView = (TextView) itemView;
        textView.setTextColor(textColor);
    }
}
