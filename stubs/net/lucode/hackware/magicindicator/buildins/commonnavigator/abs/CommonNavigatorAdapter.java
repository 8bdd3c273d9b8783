// Stand-in for MagicIndicator: the library is not served here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * Supplies a {@code CommonNavigator} with its titles and indicator.
 */
public abstract class CommonNavigatorAdapter {

    /** Number of titles. */
    public abstract int getCount();

    /** The title view of page {@code index}. */
    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Share of the width of title {@code index} in adjust mode. */
    public float getTitleWeight(Context context, int index) {
        return 1;
    }
}
