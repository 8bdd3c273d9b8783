/*
 * A compound view showing a top value over a bottom caption: the constructor inflates its layout
 * into itself and fills both TextViews from XML attributes, and setTopContent and setBottomContent
 * replace the text later.
 */
package com.galdara.business.widget.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galdara.business.R;

public class DataOverviewItemView extends FrameLayout {
    TextView topText;
    TextView bottomText;

    public DataOverviewItemView(Context context) {
        this(context, null);
    }


    public void setBottomContent(String content) {
        bottomText.setText(content);
    }

    public void setTopContent(String content) {
        topText.setText(content);
    }
    public DataOverviewItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DataOverviewItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching the layout to this view is what lets the findViewById calls below find
        // tv_item_top and tv_item_bottom among its own children.
        LayoutInflater.from(context).inflate(R.layout.layout_data_overview_item, this, true);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DataOverviewItemView);
        String topContent = array.getString(R.styleable.DataOverviewItemView_dov2_topText);
        String bottomContent = array.getString(R.styleable.DataOverviewItemView_dov0_bottomText);
        int color = array.getColor(R.styleable.DataOverviewItemView_dov1_topColor, 0);

        topText = findViewById(R.id.tv_item_top);
        bottomText = findViewById(R.id.tv_item_bottom);
        topText.setText(topContent);
        bottomText.setText(bottomContent);
        // A color of 0 means the attribute is absent, matching the default passed above, so the
        // layout's color stays; an explicit transparent color is skipped the same way.
        if (color!=0){
            topText.setTextColor(color);
        }
        array.recycle();
    }
}
