/*
 * Binds ShopHomePageFragment's view fields to views in an inflated root and sends taps on the back
 * and phone buttons to the fragment's onViewClicked. The constructor fills every field and
 * installs the listeners, and unbind clears them all. unbind may run only once per binding; a
 * second call throws.
 */
package com.galdara.business.fragment.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galdara.business.R;
import com.galdara.business.widget.ShopRatingBarView;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopHomePageFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first in unbind, which is how a repeated unbind is
     * detected.
     */
    private ShopHomePageFragment target;

    /**
     * Kept only so unbind can remove the click listeners installed on these views.
     */
    private View aivPhoneView;
    private View aivBackView;

    @UiThread
    public ShopHomePageFragment_ViewBinding(final ShopHomePageFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class; the quoted text names the field in that error.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
        target.rivShopImage = Utils.findRequiredViewAsType(source, R.id.rivShopImage, "field 'rivShopImage'", RadiusImageView.class);
        target.atvShopName = Utils.findRequiredViewAsType(source, R.id.atvShopName, "field 'atvShopName'", AppCompatTextView.class);
        target.shopEvaluate = Utils.findRequiredViewAsType(source, R.id.shopEvaluate, "field 'shopEvaluate'", ShopRatingBarView.class);
        target.atvEvaluate = Utils.findRequiredViewAsType(source, R.id.atvEvaluate, "field 'atvEvaluate'", AppCompatTextView.class);
        target.atvSaleNum = Utils.findRequiredViewAsType(source, R.id.atvSaleNum, "field 'atvSaleNum'", AppCompatTextView.class);
        target.atvWorkTime = Utils.findRequiredViewAsType(source, R.id.atvWorkTime, "field 'atvWorkTime'", AppCompatTextView.class);
        target.atvShopAddress = Utils.findRequiredViewAsType(source, R.id.atvShopAddress, "field 'atvShopAddress'", AppCompatTextView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
        target.vpHome2 = Utils.findRequiredViewAsType(source, R.id.vpHome2, "field 'vpHome2'", ViewPager2.class);
        target.atvDetailTitle = Utils.findRequiredViewAsType(source, R.id.atvDetailTitle, "field 'atvDetailTitle'", AppCompatTextView.class);
        // statusBar is declared as a plain View, so it is found without a type check.
        target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
        target.clAppbar = Utils.findRequiredViewAsType(source, R.id.cl_appbar, "field 'clAppbar'", ConstraintLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.clTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_title_bar, "field 'clTitleBar'", ConstraintLayout.class);

        aivPhoneView = Utils.findRequiredView(source, R.id.aivPhone, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // delivered, so a quick double tap reaches onViewClicked only once.
        aivPhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        aivBackView = Utils.findRequiredView(source, R.id.aivBack, "method 'onViewClicked'");
        aivBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopHomePageFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds no references to the old view tree and must not touch
        // these fields until it is bound again.
        target.banner = null;
        target.rivShopImage = null;
        target.atvShopName = null;
        target.shopEvaluate = null;
        target.atvEvaluate = null;
        target.atvSaleNum = null;
        target.atvWorkTime = null;
        target.atvShopAddress = null;
        target.magicIndicator = null;
        target.vpHome2 = null;
        target.atvDetailTitle = null;
        target.statusBar = null;
        target.clAppbar = null;
        target.appBarLayout = null;
        target.clTitleBar = null;

        // Removing the listener also drops its reference to the fragment, which the anonymous
        // class captured.
        aivPhoneView.setOnClickListener(null);
        aivPhoneView = null;

        aivBackView.setOnClickListener(null);
        aivBackView = null;
    }
}
