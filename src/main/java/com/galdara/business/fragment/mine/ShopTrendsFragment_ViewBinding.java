/*
 * Binds ShopTrendsFragment's dynamic-detail text view from the inflated view by resource id,
 * failing during construction if the layout lacks that id. unbind nulls the field again.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ShopTrendsFragment_ViewBinding implements Unbinder {

    private ShopTrendsFragment target;

    @UiThread
    public ShopTrendsFragment_ViewBinding(ShopTrendsFragment target, View source) {
        this.target = target;

        target.atvMainBusinessDynamicDetail = Utils.findRequiredViewAsType(source, R.id.atvMainBusinessDynamicDetail, "field 'atvMainBusinessDynamicDetail'", AppCompatTextView.class);
    }


    @Override
    @CallSuper
    public void unbind() {
        ShopTrendsFragment target = this.target;

        // unbind is single-use. A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.atvMainBusinessDynamicDetail = null;


    }

}
