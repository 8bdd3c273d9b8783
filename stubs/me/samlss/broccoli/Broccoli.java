// Stand-in for Broccoli (skeleton placeholders): the library is not served here.
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shows grey placeholder blocks over views while their content loads: {@link #show()} paints the
 * registered views as blocks (hiding their text), {@link #removeAllPlaceholders()} puts them back
 * as they were.
 */
public class Broccoli {

    private static final int PLACEHOLDER_COLOR = Color.parseColor("#dddddd");

    private final Map<View, Saved> placeholders = new LinkedHashMap<>();

    /** Registers views to be shown as placeholders. */
    public Broccoli addPlaceholders(View... views) {
        for (View view : views) {
            if (view != null && !placeholders.containsKey(view)) {
                placeholders.put(view, null);
            }
        }
        return this;
    }

    /** Paints every registered view as a placeholder block. */
    public void show() {
        for (Map.Entry<View, Saved> entry : placeholders.entrySet()) {
            if (entry.getValue() != null) {
                continue;
            }
            View view = entry.getKey();
            Saved saved = new Saved();
            saved.background = view.getBackground();
            if (view instanceof TextView) {
                saved.textColor = ((TextView) view).getCurrentTextColor();
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            }
            view.setBackground(new ColorDrawable(PLACEHOLDER_COLOR));
            entry.setValue(saved);
        }
    }

    /** Restores every registered view and forgets them. */
    public void removeAllPlaceholders() {
        for (Map.Entry<View, Saved> entry : placeholders.entrySet()) {
            Saved saved = entry.getValue();
            if (saved == null) {
                continue;
            }
            View view = entry.getKey();
            view.setBackground(saved.background);
            if (view instanceof TextView && saved.textColor != null) {
                ((TextView) view).setTextColor(saved.textColor);
            }
        }
        placeholders.clear();
    }

    private static final class Saved {
        Drawable background;
        Integer textColor;
    }
}
