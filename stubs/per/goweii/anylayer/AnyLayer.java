// Stand-in for AnyLayer's factory (per.goweii.anylayer): the library is not served here (Maven Central).
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

import per.goweii.anylayer.dialog.DialogLayer;
import per.goweii.anylayer.popup.PopupLayer;

/**
 * Makes layers: a dialog over the activity of a context, or a popup anchored to a view.
 */
public final class AnyLayer {

    private AnyLayer() {
    }

    /**
     * A dialog layer shown over the activity that {@code context} belongs to.
     */
    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    /**
     * A popup layer shown next to {@code target}, in the target's activity.
     */
    public static PopupLayer popup(View target) {
        return new PopupLayer(target);
    }
}
