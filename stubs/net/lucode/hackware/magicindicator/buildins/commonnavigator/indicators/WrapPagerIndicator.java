// Stand-in for MagicIndicator: the library is not served here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A filled rounded box behind the selected title's content, sliding between titles as the pager
 * scrolls.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {

    private int verticalPadding;
    private int horizontalPadding;
    private int fillColor;
    private float roundRadius;
    private boolean roundRadiusSet;
    private List<PositionData> positionDataList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public WrapPagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        // The 6 dp and 10 dp padding defaults are truncated to whole pixels, whereas the library
        // rounds them with dip2px.
        verticalPadding = (int) (6 * density);
        horizontalPadding = (int) (10 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(fillColor);
        float radius = roundRadiusSet ? roundRadius : rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList.isEmpty()) {
            return;
        }
        PositionData current = positionDataList.get(Math.min(Math.max(position, 0), positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(Math.max(position + 1, 0), positionDataList.size() - 1));
        // The edges move linearly with the offset, since this stub has none of the library's start
        // and end interpolator settings.
        rect.left = current.mContentLeft - horizontalPadding + (next.mContentLeft - current.mContentLeft) * positionOffset;
        rect.top = current.mContentTop - verticalPadding;
        rect.right = current.mContentRight + horizontalPadding + (next.mContentRight - current.mContentRight) * positionOffset;
        rect.bottom = current.mContentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        this.roundRadiusSet = true;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }
}
