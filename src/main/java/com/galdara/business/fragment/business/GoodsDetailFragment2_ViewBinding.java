/*
 * Binds the nine view fields of GoodsDetailFragment2 from its inflated layout by id, and sets them
 * back to null on unbind. Each lookup goes through Butterknife's findRequired helpers, which throw
 * if a view with that id is missing or has another type. The binding keeps the target only until
 * unbind, and a second unbind throws.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galdara.business.R;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GoodsDetailFragment2_ViewBinding implements Unbinder {
  private GoodsDetailFragment2 target;

  @UiThread
  public GoodsDetailFragment2_ViewBinding(GoodsDetailFragment2 target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tvGoodsTitle = Utils.findRequiredViewAsType(source, R.id.tvGoodsTitle, "field 'tvGoodsTitle'", TextView.class);
    target.tvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.tvGoodsCategory, "field 'tvGoodsCategory'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", TitleBar.class);
    // statusBar is looked up as a plain View because the field only needs layout parameters.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBar, "field 'statusBar'");
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // The layout id vpGoodsDetail2 fills the field named viewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpGoodsDetail2, "field 'viewPager'", ViewPager2.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.llTitleBar, "field 'llTitleBar'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailFragment2 target = this.target;
    // A second unbind call fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind detectable.
    this.target = null;

    // After this point the fragment's view fields are null, so any later callback that reads them
    // would fail.
    target.banner = null;
    target.tvGoodsTitle = null;
    target.tvGoodsCategory = null;
    target.toolbar = null;
    target.statusBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.appBarLayout = null;
    target.llTitleBar = null;
  }
}
