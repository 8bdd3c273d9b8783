// Stand-in for XUI's MaterialDialog (com.xuexiang:xui), which is not served here. A plain Android
// Dialog whose views are built in code.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * A dialog with an optional title, content text, custom view, single- or multi-choice list and
 * positive/negative buttons, set up through {@link Builder}. Button presses and choices reach the
 * builder's callbacks.
 */
public class MaterialDialog extends Dialog {

    private final Builder mBuilder;
    private final TextView mContentView;
    private final List<CompoundButton> mChoices = new ArrayList<>();
    private int mSelectedIndex;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        mBuilder = builder;
        mSelectedIndex = builder.selectedIndex;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int pad = dp(context, 24);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(context, 8));

        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setPadding(0, 0, 0, dp(context, 12));
            root.addView(title);
        }

        mContentView = new TextView(context);
        mContentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (builder.contentColor != null) {
            mContentView.setTextColor(builder.contentColor);
        }
        setContentText(builder.content);
        root.addView(mContentView);

        if (builder.customView != null) {
            View custom = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scroll = new ScrollView(context);
                scroll.addView(custom);
                custom = scroll;
            }
            root.addView(custom, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        if (builder.items != null) {
            root.addView(buildItems(context), new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        if (builder.negativeText != null) {
            buttons.addView(button(context, builder.negativeText, builder.negativeColor, v -> onNegative()));
        }
        if (builder.positiveText != null) {
            buttons.addView(button(context, builder.positiveText, builder.positiveColor, v -> onPositive()));
        }
        if (buttons.getChildCount() > 0) {
            root.addView(buttons);
        }

        setContentView(root);
        setCancelable(builder.cancelable);
        if (builder.cancelListener != null) {
            setOnCancelListener(builder.cancelListener);
        }
    }

    /**
     * Replaces the content text.
     */
    public final void setContent(CharSequence content) {
        setContentText(content);
    }

    /**
     * The view that shows the content text.
     */
    public final TextView getContentView() {
        return mContentView;
    }

    private void setContentText(CharSequence content) {
        mContentView.setText(content);
        mContentView.setVisibility(content == null ? View.GONE : View.VISIBLE);
    }

    private View buildItems(Context context) {
        ScrollView scroll = new ScrollView(context);
        List<CharSequence> items = mBuilder.items;
        if (mBuilder.singleChoiceCallback != null) {
            RadioGroup group = new RadioGroup(context);
            for (int i = 0; i < items.size(); i++) {
                final int index = i;
                RadioButton radio = new RadioButton(context);
                radio.setId(View.generateViewId());
                radio.setText(items.get(i));
                tint(radio);
                group.addView(radio);
                if (i == mSelectedIndex) {
                    radio.setChecked(true);
                }
                radio.setOnClickListener(v -> onSingleChoice(v, index));
                mChoices.add(radio);
            }
            scroll.addView(group);
        } else {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            List<Integer> preset = mBuilder.selectedIndices == null
                    ? new ArrayList<>() : Arrays.asList(mBuilder.selectedIndices);
            for (int i = 0; i < items.size(); i++) {
                if (mBuilder.multiChoiceCallback != null) {
                    CheckBox box = new CheckBox(context);
                    box.setText(items.get(i));
                    box.setChecked(preset.contains(i));
                    tint(box);
                    list.addView(box);
                    mChoices.add(box);
                } else {
                    TextView row = new TextView(context);
                    row.setText(items.get(i));
                    row.setPadding(0, dp(context, 12), 0, dp(context, 12));
                    list.addView(row);
                }
            }
            scroll.addView(list);
        }
        return scroll;
    }

    private void tint(CompoundButton button) {
        if (mBuilder.widgetColor != null) {
            button.setButtonTintList(ColorStateList.valueOf(mBuilder.widgetColor));
        }
    }

    private void onSingleChoice(View itemView, int index) {
        mSelectedIndex = index;
        if (mBuilder.positiveText == null) {
            // Without a positive button the choice is final as soon as it is made.
            mBuilder.singleChoiceCallback.onSelection(this, itemView, index, mBuilder.items.get(index));
            if (mBuilder.autoDismiss) {
                dismiss();
            }
        }
    }

    private void onPositive() {
        if (mBuilder.singleChoiceCallback != null && mSelectedIndex >= 0 && mSelectedIndex < mBuilder.items.size()) {
            View itemView = mChoices.get(mSelectedIndex);
            mBuilder.singleChoiceCallback.onSelection(this, itemView, mSelectedIndex, mBuilder.items.get(mSelectedIndex));
        }
        if (mBuilder.multiChoiceCallback != null) {
            List<Integer> indices = new ArrayList<>();
            List<CharSequence> texts = new ArrayList<>();
            for (int i = 0; i < mChoices.size(); i++) {
                if (mChoices.get(i).isChecked()) {
                    indices.add(i);
                    texts.add(mBuilder.items.get(i));
                }
            }
            mBuilder.multiChoiceCallback.onSelection(this, indices.toArray(new Integer[0]),
                    texts.toArray(new CharSequence[0]));
        }
        if (mBuilder.onPositive != null) {
            mBuilder.onPositive.onClick(this, DialogAction.POSITIVE);
        }
        if (mBuilder.autoDismiss) {
            dismiss();
        }
    }

    private void onNegative() {
        if (mBuilder.onNegative != null) {
            mBuilder.onNegative.onClick(this, DialogAction.NEGATIVE);
        }
        if (mBuilder.autoDismiss) {
            dismiss();
        }
    }

    private static Button button(Context context, CharSequence text, Integer color, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setBackground(null);
        button.setAllCaps(false);
        if (color != null) {
            button.setTextColor(color);
        }
        button.setOnClickListener(listener);
        return button;
    }

    private static int dp(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Called when a button is pressed.
     */
    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    /**
     * Called with the chosen item of a single-choice list.
     */
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /**
     * Called with the checked items of a multi-choice list.
     */
    public interface ListCallbackMultiChoice {
        boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text);
    }

    /**
     * Collects a dialog's texts, views, colours and callbacks.
     */
    public static class Builder {

        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected Integer contentColor;
        protected View customView;
        protected boolean wrapInScrollView;
        protected List<CharSequence> items;
        protected int selectedIndex = -1;
        protected Integer[] selectedIndices;
        protected ListCallbackSingleChoice singleChoiceCallback;
        protected ListCallbackMultiChoice multiChoiceCallback;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected Integer positiveColor;
        protected Integer negativeColor;
        protected Integer widgetColor;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected DialogInterface.OnCancelListener cancelListener;
        protected boolean cancelable = true;
        protected boolean autoDismiss = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public Builder items(Collection<?> collection) {
            List<CharSequence> list = new ArrayList<>();
            for (Object item : collection) {
                list.add(String.valueOf(item));
            }
            this.items = list;
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items = new ArrayList<>(Arrays.asList(items));
            return this;
        }

        public Builder items(int itemsRes) {
            return items(context.getResources().getTextArray(itemsRes));
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            this.multiChoiceCallback = null;
            return this;
        }

        public Builder itemsCallbackMultiChoice(Integer[] selectedIndices, ListCallbackMultiChoice callback) {
            this.selectedIndices = selectedIndices;
            this.multiChoiceCallback = callback;
            this.singleChoiceCallback = null;
            return this;
        }

        /**
         * Shows the layout (inflated against no parent) in the dialog's body.
         */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            return customView(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScrollView);
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        /**
         * The colour of the choice lists' radio buttons and check boxes.
         */
        public Builder widgetColor(int color) {
            this.widgetColor = color;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Whether pressing a button (or making a final choice) also dismisses the dialog.
         */
        public Builder autoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
