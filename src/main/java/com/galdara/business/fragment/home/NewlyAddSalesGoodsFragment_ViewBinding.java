/*
 * Binds the views of the add-sales-goods screen to fields on its fragment and wires five of them
 * to the fragment's single click handler; unbind() undoes both steps. The constructor looks up
 * each view by resource id in the inflated layout and casts it to the field's declared type. The
 * five clickable views are also kept in fields of this binding so unbind() can detach their
 * listeners. The fragment's onViewClicked(View) receives every click and must tell them apart by
 * the clicked view's id.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class NewlyAddSalesGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled here; set to null by unbind() so that a second unbind can be
   * detected.
   */
  private NewlyAddSalesGoodsFragment target;

  /**
   * Kept only so unbind() can remove the click listener from the session selector.
   */
  private View sessionView;

  private View startTimeView;

  private View endTimeView;

  private View selectSalesGoodsView;

  private View calendarView;

  @UiThread
  public NewlyAddSalesGoodsFragment_ViewBinding(final NewlyAddSalesGoodsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException if the id is missing from the layout or the view has a
    // different type, so a layout edit that drops or retypes any of these views fails as soon as
    // the fragment binds.
    target.atvSelectSalesGoods = Utils.findRequiredViewAsType(source, R.id.atvSelectSalesGoods, "field 'atvSelectSalesGoods'", AppCompatTextView.class);
    target.atvGoodsCategory = Utils.findRequiredViewAsType(source, R.id.atvGoodsCategory, "field 'atvGoodsCategory'", AppCompatTextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rbTwo, "field 'rbTwo'", RadioButton.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rbOne, "field 'rbOne'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rbThree, "field 'rbThree'", RadioButton.class);
    // The description string only appears in the error message when the lookup fails; this view is
    // both a field and a click source, so it is found untyped first and then cast.
    view = Utils.findRequiredView(source, R.id.atvSelectSession, "field 'atvSelectSession' and method 'onViewClicked'");
    target.atvSelectSession = Utils.castView(view, R.id.atvSelectSession, "field 'atvSelectSession'", AppCompatTextView.class);
    sessionView = view;
    // ButterKnife's debouncing listener ignores further taps until its posted reset runs, so a
    // quick double tap reaches onViewClicked once; the start and end time views below use the same
    // pattern.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvStartTime, "field 'atvStartTime' and method 'onViewClicked'");
    target.atvStartTime = Utils.castView(view, R.id.atvStartTime, "field 'atvStartTime'", AppCompatTextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvEndTime, "field 'atvEndTime' and method 'onViewClicked'");
    target.atvEndTime = Utils.castView(view, R.id.atvEndTime, "field 'atvEndTime'", AppCompatTextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aetPointDeduction = Utils.findRequiredViewAsType(source, R.id.aetPointDeduction, "field 'aetPointDeduction'", AppCompatEditText.class);
    target.atvOriginalPrice2 = Utils.findRequiredViewAsType(source, R.id.atvOriginalPrice2, "field 'atvOriginalPrice2'", AppCompatTextView.class);
    target.aetPriceSpike = Utils.findRequiredViewAsType(source, R.id.aetPriceSpike, "field 'aetPriceSpike'", AppCompatEditText.class);
    target.aetInventory = Utils.findRequiredViewAsType(source, R.id.aetInventory, "field 'aetInventory'", AppCompatEditText.class);
    target.flLayout = Utils.findRequiredViewAsType(source, R.id.flLayout, "field 'flLayout'", FrameLayout.class);
    target.ctlOne = Utils.findRequiredViewAsType(source, R.id.ctlOne, "field 'ctlOne'", ConstraintLayout.class);
    target.ctlTwo = Utils.findRequiredViewAsType(source, R.id.ctlTwo, "field 'ctlTwo'", ConstraintLayout.class);
    // The sales-goods row and the calendar row below are click targets only: they get no field on
    // the fragment, and the view is stored solely so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ctlSelectSalesGoods, "method 'onViewClicked'");
    selectSalesGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlCalendar, "method 'onViewClicked'");
    calendarView = view;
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
    NewlyAddSalesGoodsFragment target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means it no longer holds on to the old view tree after
    // its views are torn down.
    target.atvSelectSalesGoods = null;
    target.atvGoodsCategory = null;
    target.radioGroup = null;
    target.rbTwo = null;
    target.rbOne = null;
    target.rbThree = null;
    target.atvSelectSession = null;
    target.atvStartTime = null;
    target.atvEndTime = null;
    target.aetPointDeduction = null;
    target.atvOriginalPrice2 = null;
    target.aetPriceSpike = null;
    target.aetInventory = null;
    target.flLayout = null;
    target.ctlOne = null;
    target.ctlTwo = null;

    // Removing the listeners stops the old views from calling back into the fragment through the
    // anonymous listeners, which capture it.
    sessionView.setOnClickListener(null);
    sessionView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    selectSalesGoodsView.setOnClickListener(null);
    selectSalesGoodsView = null;
    calendarView.setOnClickListener(null);
    calendarView = null;
  }
}
