/*
 * Binding for SafeSupervisorFragment. The constructor finds each bound view in the given root,
 * casts it and assigns it to the fragment's field. It also sends clicks on aetCheckTime and
 * atvReactTime to onViewClicked. unbind reverses all of this, and the "required" lookups throw if
 * a view id is missing or has the wrong type.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class SafeSupervisorFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private SafeSupervisorFragment target;

  /**
   * The two clickable views are kept so unbind can remove their listeners.
   */
  private View aetCheckTimeClickView;

  private View atvReactTimeClickView;

  /**
   * Must run on the UI thread, with source as the inflated fragment layout that holds every id
   * used below.
   */
  @UiThread
  public SafeSupervisorFragment_ViewBinding(final SafeSupervisorFragment target, View source) {
    this.target = target;

    target.aetCompanyName = Utils.findRequiredViewAsType(source, R.id.aetCompanyName, "field 'aetCompanyName'", AppCompatTextView.class);
    target.aetCompanyHead = Utils.findRequiredViewAsType(source, R.id.aetCompanyHead, "field 'aetCompanyHead'", AppCompatEditText.class);
    target.aetReportCon = Utils.findRequiredViewAsType(source, R.id.aetReportCon, "field 'aetReportCon'", AppCompatEditText.class);
    target.aetPhone = Utils.findRequiredViewAsType(source, R.id.aetPhone, "field 'aetPhone'", AppCompatEditText.class);
    View view;
    // A single lookup serves both the field and the click listener, so the view is fetched first
    // and then cast.
    view = Utils.findRequiredView(source, R.id.aetCheckTime, "field 'aetCheckTime' and method 'onViewClicked'");
    target.aetCheckTime = Utils.castView(view, R.id.aetCheckTime, "field 'aetCheckTime'", AppCompatTextView.class);
    aetCheckTimeClickView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.aetCheckPerson = Utils.findRequiredViewAsType(source, R.id.aetCheckPerson, "field 'aetCheckPerson'", AppCompatEditText.class);
    target.rvCheckImage = Utils.findRequiredViewAsType(source, R.id.rvCheckImage, "field 'rvCheckImage'", RecyclerView.class);
    target.rvQuestionList = Utils.findRequiredViewAsType(source, R.id.rvQuestionList, "field 'rvQuestionList'", RecyclerView.class);
    target.rvQuestionImage = Utils.findRequiredViewAsType(source, R.id.rvQuestionImage, "field 'rvQuestionImage'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.atvReactTime, "field 'atvReactTime' and method 'onViewClicked'");
    target.atvReactTime = Utils.castView(view, R.id.atvReactTime, "field 'atvReactTime'", AppCompatTextView.class);
    atvReactTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llFindQuestion = Utils.findRequiredViewAsType(source, R.id.llFindQuestion, "field 'llFindQuestion'", LinearLayout.class);
    target.aetCheckPerson4 = Utils.findRequiredViewAsType(source, R.id.aetCheckPerson4, "field 'aetCheckPerson4'", AppCompatEditText.class);
  }

  /**
   * Calling it a second time throws. Nulling each field leaves the fragment holding no views after
   * its view is gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    SafeSupervisorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aetCompanyName = null;
    target.aetCompanyHead = null;
    target.aetReportCon = null;
    target.aetPhone = null;
    target.aetCheckTime = null;
    target.aetCheckPerson = null;
    target.rvCheckImage = null;
    target.rvQuestionList = null;
    target.rvQuestionImage = null;
    target.radioGroup = null;
    target.rbYes = null;
    target.rbNo = null;
    target.atvReactTime = null;
    target.llFindQuestion = null;
    target.aetCheckPerson4 = null;

    // Listeners are detached before the stored views are dropped, so the views hold no reference
    // to the fragment.
    aetCheckTimeClickView.setOnClickListener(null);
    aetCheckTimeClickView = null;
    atvReactTimeClickView.setOnClickListener(null);
    atvReactTimeClickView = null;
  }
}
