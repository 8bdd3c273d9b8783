// Stand-in for MagicIndicator: the library is not served here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;

/**
 * A title meant to hold another title and a badge. The app only creates it (and shows the plain
 * title instead), so it holds nothing: it is an empty frame whose content spans all of it.
 */
public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {

    public BadgePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    @Override
    public int getContentLeft() {
        return 0;
    }

    @Override
    public int getContentTop() {
        return 0;
    }

    @Override
    public int getContentRight() {
        return getWidth();
    }

    @Override
    public int getContentBottom() {
        return getHeight();
    }
}
