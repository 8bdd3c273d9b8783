// Stand-in for AnyLayer's PopupLayer (per.goweii.anylayer.popup): the library is not served here
// (Maven Central).
package per.goweii.anylayer.popup;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import per.goweii.anylayer.dialog.DialogLayer;

/**
 * A dialog layer anchored to a target view: with a vertical alignment below the target, the
 * layer covers the activity from the target's bottom edge down and its content is centred on the
 * target horizontally.
 */
public class PopupLayer extends DialogLayer {

    /** How the popup is placed against its target. */
    public static final class Align {
        private Align() {
        }

        /** Which side of the target the popup is placed on. */
        public enum Direction {
            VERTICAL
        }

        /** Horizontal placement against the target. */
        public enum Horizontal {
            CENTER
        }

        /** Vertical placement against the target. */
        public enum Vertical {
            BELOW
        }
    }

    private final View target;
    private Align.Direction direction = Align.Direction.VERTICAL;
    private Align.Horizontal horizontal = Align.Horizontal.CENTER;
    private Align.Vertical vertical = Align.Vertical.BELOW;
    private boolean inside = true;
    private View.OnLayoutChangeListener centring;

    public PopupLayer(View target) {
        super(target.getContext());
        this.target = target;
    }

    public PopupLayer align(Align.Direction direction, Align.Horizontal horizontal,
                            Align.Vertical vertical, boolean inside) {
        this.direction = direction;
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.inside = inside;
        return this;
    }

    @Override
    protected void onAttach(FrameLayout container, View content, ViewGroup root) {
        super.onAttach(container, content, root);
        int[] rootPos = new int[2];
        int[] targetPos = new int[2];
        root.getLocationInWindow(rootPos);
        target.getLocationInWindow(targetPos);
        int top = targetPos[1] - rootPos[1] + target.getHeight();
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) container.getLayoutParams();
        lp.topMargin = Math.max(0, top);
        container.setLayoutParams(lp);
        ((FrameLayout.LayoutParams) content.getLayoutParams()).gravity =
                Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        int targetCenter = targetPos[0] - rootPos[0] + target.getWidth() / 2;
        if (centring != null) {
            content.removeOnLayoutChangeListener(centring);
        }
        centring = (v, l, t, r, b, ol, ot, or, ob) -> {
            float shift = targetCenter - (l + r) / 2f;
            if (inside) {
                shift = Math.max(-l, Math.min(shift, root.getWidth() - r));
            }
            v.setTranslationX(shift);
        };
        content.addOnLayoutChangeListener(centring);
    }
}
