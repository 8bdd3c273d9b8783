/*
 * A pager tab title that, after setIsSetTextSelectBold(true), also makes the selected title bold
 * and the others normal, on top of the base class's own selection handling.
 */
package com.galdara.business.widget.indicator;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MySimplePagerTitleView extends SimplePagerTitleView {
    private boolean boldSelected = false;

    public MySimplePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        if (boldSelected) {
            // With a null family, the default typeface in the given style is used; invalidate asks
            // for a redraw so the change shows at once.
            setTypeface(null, Typeface.NORMAL);
            invalidate();
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (boldSelected) {
            setTypeface(null, Typeface.BOLD);
            invalidate();
        }
    }

    public void setIsSetTextSelectBold(boolean isSetTextSelectBold) {
        boldSelected = isSetTextSelectBold;
    }
}
