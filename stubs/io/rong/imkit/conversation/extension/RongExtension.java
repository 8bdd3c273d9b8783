// Stand-in for RongCloud IM kit's io.rong.imkit.conversation.extension.RongExtension: the
// RongCloud SDK is not served here. The input bar of a conversation screen, built in code.
package io.rong.imkit.conversation.extension;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.component.inputpanel.InputPanel;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation screen's input bar: the {@link InputPanel} row with a "+" button that opens the
 * plugin panel. The plugins come from {@link RongExtensionManager}'s config for the conversation;
 * tapping one calls its {@code onClick} with the screen's fragment and this bar.
 */
public class RongExtension extends LinearLayout {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private InputPanel inputPanel;
    private final List<IPluginModule> plugins = new ArrayList<>();

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Builds the bar for the conversation shown by {@code fragment}.
     */
    public void bindToConversation(Fragment fragment, Conversation.ConversationType type, String targetId) {
        this.conversationType = type;
        this.targetId = targetId;
        removeAllViews();
        plugins.clear();
        Context context = getContext();

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        inputPanel = new InputPanel(fragment, this, type, targetId);
        bar.addView(inputPanel.getRootView(), new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout pluginPanel = new LinearLayout(context);
        pluginPanel.setOrientation(HORIZONTAL);
        pluginPanel.setVisibility(GONE);
        List<IPluginModule> configured = RongExtensionManager.getInstance().getExtensionConfig()
                .getPluginModules(type, targetId);
        if (configured != null) {
            plugins.addAll(configured);
        }
        int iconSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < plugins.size(); i++) {
            IPluginModule plugin = plugins.get(i);
            LinearLayout item = new LinearLayout(context);
            item.setOrientation(VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(context);
            Drawable drawable = plugin.obtainDrawable(context);
            icon.setImageDrawable(drawable);
            item.addView(icon, new LayoutParams(iconSize, iconSize));
            TextView title = new TextView(context);
            title.setText(plugin.obtainTitle(context));
            item.addView(title);
            final int index = i;
            item.setOnClickListener(v -> plugin.onClick(fragment, this, index));
            pluginPanel.addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        if (!plugins.isEmpty()) {
            Button more = new Button(context);
            more.setText("+");
            more.setOnClickListener(v -> pluginPanel.setVisibility(
                    pluginPanel.getVisibility() == View.VISIBLE ? GONE : VISIBLE));
            bar.addView(more, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(pluginPanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public InputPanel getInputPanel() {
        return inputPanel;
    }

    /** Hands an activity result to the plugins. */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        for (IPluginModule plugin : plugins) {
            plugin.onActivityResult(requestCode, resultCode, data);
        }
    }
}
