/*
 * ButterKnife binder for ShopDetailFragment. The constructor looks up each required view by id in
 * source and stores it in the matching field of target. unbind sets those fields back to null and
 * works only once per binding.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopDetailFragment_ViewBinding implements Unbinder {
  private ShopDetailFragment target;

  @UiThread
  public ShopDetailFragment_ViewBinding(ShopDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is missing or the view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpShopDetail, "field 'viewPager'", ViewPager.class);
    target.rivShop = Utils.findRequiredViewAsType(source, R.id.rivShop, "field 'rivShop'", RadiusImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tvShopName, "field 'tvShopName'", AppCompatTextView.class);
    target.tvBusinessHours = Utils.findRequiredViewAsType(source, R.id.tvBusinessHours, "field 'tvBusinessHours'", AppCompatTextView.class);
    target.tvShopAddress = Utils.findRequiredViewAsType(source, R.id.tvShopAddress, "field 'tvShopAddress'", AppCompatTextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.llHeadLayout, "field 'llHeadLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the fragment outlive its view hierarchy without holding those
    // views.
    target.viewPager = null;
    target.rivShop = null;
    target.tvShopName = null;
    target.tvBusinessHours = null;
    target.tvShopAddress = null;
    target.magicIndicator = null;
    target.appbarLayout = null;
    target.smartLayout = null;
    target.llHeadLayout = null;
  }
}
