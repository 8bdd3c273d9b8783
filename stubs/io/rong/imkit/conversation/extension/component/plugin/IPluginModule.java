// Stand-in for RongCloud IM kit's
// io.rong.imkit.conversation.extension.component.plugin.IPluginModule: the RongCloud SDK is not
// served here.
package io.rong.imkit.conversation.extension.component.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import io.rong.imkit.conversation.extension.RongExtension;

/**
 * A plugin of the conversation screen's "+" panel: an icon and a title, and what a tap does.
 */
public interface IPluginModule {

    Drawable obtainDrawable(Context context);

    String obtainTitle(Context context);

    /** Tapped in {@code extension} of {@code currentFragment}; {@code index} is its place in the panel. */
    void onClick(Fragment currentFragment, RongExtension extension, int index);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
