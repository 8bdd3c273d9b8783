/*
 * Connects the new-goods form's views to fields on its fragment and routes taps on five of them to
 * that fragment's one click handler. Plain views such as lists, radio groups and inputs are only
 * looked up and cast. Views that take clicks are also stored in this binding so unbind() can later
 * clear their listeners. Each click arrives at the fragment's onViewClicked(View) with the tapped
 * view, so the fragment tells clicks apart by view id. unbind() clears the fragment's view fields
 * and listeners, and it may run only once.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class NewlyAddedGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind() reads it once and then nulls it, which marks the binding as cleared.
   */
  private NewlyAddedGoodsFragment target;

  /**
   * Cover image view, kept only so unbind() can remove its click listener.
   */
  private View goodsCoverImageView;

  private View goodsCategoryView;

  private View industryCategoryView;

  private View supplierView;

  private View addSkuView;

  @UiThread
  public NewlyAddedGoodsFragment_ViewBinding(final NewlyAddedGoodsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails immediately with an IllegalStateException naming the field if the layout
    // lacks the id or the view is not a RecyclerView, RadioGroup, button or other declared type.
    target.rvGoodsBannerImage = Utils.findRequiredViewAsType(source, R.id.rvGoodsBannerImage, "field 'rvGoodsBannerImage'", RecyclerView.class);
    target.rvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.rvGoodsDetail, "field 'rvGoodsDetail'", RecyclerView.class);
    target.radioGroup2 = Utils.findRequiredViewAsType(source, R.id.radioGroup2, "field 'radioGroup2'", RadioGroup.class);
    target.radioGroup3 = Utils.findRequiredViewAsType(source, R.id.radioGroup3, "field 'radioGroup3'", RadioGroup.class);
    target.radioGroup4 = Utils.findRequiredViewAsType(source, R.id.radioGroup4, "field 'radioGroup4'", RadioGroup.class);
    target.rbGrounding = Utils.findRequiredViewAsType(source, R.id.rbGrounding, "field 'rbGrounding'", RadioButton.class);
    target.rbOffShelf = Utils.findRequiredViewAsType(source, R.id.rbOffShelf, "field 'rbOffShelf'", RadioButton.class);
    target.rbYes4 = Utils.findRequiredViewAsType(source, R.id.rbYes4, "field 'rbYes4'", RadioButton.class);
    target.rbNo4 = Utils.findRequiredViewAsType(source, R.id.rbNo4, "field 'rbNo4'", RadioButton.class);
    target.aetPointDeduction = Utils.findRequiredViewAsType(source, R.id.aetPointDeduction, "field 'aetPointDeduction'", AppCompatEditText.class);
    target.aetInputGoodsName = Utils.findRequiredViewAsType(source, R.id.aetInputGoodsName, "field 'aetInputGoodsName'", AppCompatEditText.class);
    // The cover image is both a fragment field and a click source, so it is found as a plain View
    // first, then cast for the field while the untyped view gets the listener.
    view = Utils.findRequiredView(source, R.id.aivGoodsCoverImage, "field 'aivGoodsCoverImage' and method 'onViewClicked'");
    target.aivGoodsCoverImage = Utils.castView(view, R.id.aivGoodsCoverImage, "field 'aivGoodsCoverImage'", AppCompatImageView.class);
    goodsCoverImageView = view;
    // The debouncing listener drops repeated taps that arrive before it re-enables itself, so one
    // fast double tap opens the image picker path in onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.atvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.atvGoodsCategory, "field 'atvGoodsCategory'", AppCompatTextView.class);
    target.atvIndustryCategory = Utils.findRequiredViewAsType(source, R.id.atvIndustryCategory, "field 'atvIndustryCategory'", AppCompatTextView.class);
    target.atvSupplier = Utils.findRequiredViewAsType(source, R.id.atvSupplier, "field 'atvSupplier'", AppCompatTextView.class);
    target.rvDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.rvDeliveryMethod, "field 'rvDeliveryMethod'", RecyclerView.class);
    target.rvSkus = Utils.findRequiredViewAsType(source, R.id.rvSkus, "field 'rvSkus'", RecyclerView.class);
    target.ctlLayout = Utils.findRequiredViewAsType(source, R.id.ctlLayout, "field 'ctlLayout'", ConstraintLayout.class);
    target.atvSkuName = Utils.findRequiredViewAsType(source, R.id.atvSkuName, "field 'atvSkuName'", AppCompatTextView.class);
    // The category, industry and supplier rows below have no fragment field; they exist here only
    // as click sources that feed the same onViewClicked as the cover image.
    view = Utils.findRequiredView(source, R.id.ctlGoodsCategory, "method 'onViewClicked'");
    goodsCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlIndustryCategory, "method 'onViewClicked'");
    industryCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlSupplier, "method 'onViewClicked'");
    supplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The add-SKU text view is also click-only; its listener is removed in unbind() like the
    // others.
    view = Utils.findRequiredView(source, R.id.atvAddGoodsSku, "method 'onViewClicked'");
    addSkuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewlyAddedGoodsFragment target = this.target;
    // Calling unbind() twice throws rather than nulling fields on a fragment that may already be
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the fragment is cleared, so the fragment keeps no
    // references to the destroyed view hierarchy.
    target.rvGoodsBannerImage = null;
    target.rvGoodsDetail = null;
    target.radioGroup2 = null;
    target.radioGroup3 = null;
    target.radioGroup4 = null;
    target.rbGrounding = null;
    target.rbOffShelf = null;
    target.rbYes4 = null;
    target.rbNo4 = null;
    target.aetPointDeduction = null;
    target.aetInputGoodsName = null;
    target.aivGoodsCoverImage = null;
    target.atvGoodsCategory = null;
    target.atvIndustryCategory = null;
    target.atvSupplier = null;
    target.rvDeliveryMethod = null;
    target.rvSkus = null;
    target.ctlLayout = null;
    target.atvSkuName = null;

    // Each stored clickable view gets a null listener, breaking the link from the view back to the
    // fragment that each anonymous listener holds.
    goodsCoverImageView.setOnClickListener(null);
    goodsCoverImageView = null;
    goodsCategoryView.setOnClickListener(null);
    goodsCategoryView = null;
    industryCategoryView.setOnClickListener(null);
    industryCategoryView = null;
    supplierView.setOnClickListener(null);
    supplierView = null;
    addSkuView.setOnClickListener(null);
    addSkuView = null;
  }
}
