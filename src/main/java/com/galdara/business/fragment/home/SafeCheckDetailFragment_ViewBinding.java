/*
 * Looks up views by resource ID inside a given root view and stores each one, typed, in a field of
 * SafeCheckDetailFragment, then later sets those same fields back to null. The constructor does
 * all the binding in one pass, and unbind undoes it. The class's own reference to the fragment is
 * the only state: it is set when binding happens and cleared on unbind. The intended order is to
 * construct once after the fragment's layout exists and call unbind once before that layout is
 * discarded.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

/**
 * Follows ButterKnife's Unbinder contract. The fragment keeps this object and later calls unbind
 * on it, so the fragment's view fields are only valid between construction and that call.
 */
public class SafeCheckDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live. Null means unbind has already run, and unbind uses this as
   * its guard.
   */
  private SafeCheckDetailFragment fragment;

  /**
   * The source argument is the root view that every ID is searched under. Runs on the UI thread
   * because it touches views. If any ID is absent from source, or resolves to a different widget
   * class than requested, ButterKnife throws an exception whose message includes the quoted field
   * description. One missing view therefore stops the whole binding.
   */
  @UiThread
  public SafeCheckDetailFragment_ViewBinding(SafeCheckDetailFragment fragment, View source) {
    this.fragment = fragment;
    // Each lookup casts to the field's declared type. Changing a widget's class in the layout (for
    // example TextView to AppCompatTextView) means changing the type argument here to match.
    fragment.atvCompanyName = Utils.findRequiredViewAsType(source, R.id.atvCompanyName, "field 'atvCompanyName'", AppCompatTextView.class);
    fragment.atvCompanyHead = Utils.findRequiredViewAsType(source, R.id.atvCompanyHead, "field 'atvCompanyHead'", AppCompatTextView.class);
    fragment.atvPhone = Utils.findRequiredViewAsType(source, R.id.atvPhone, "field 'atvPhone'", AppCompatTextView.class);
    fragment.atvCheckTime = Utils.findRequiredViewAsType(source, R.id.atvCheckTime, "field 'atvCheckTime'", AppCompatTextView.class);
    fragment.atvCheckPerson2 = Utils.findRequiredViewAsType(source, R.id.atvCheckPerson2, "field 'atvCheckPerson2'", AppCompatTextView.class);
    fragment.rvCheckImage = Utils.findRequiredViewAsType(source, R.id.rvCheckImage, "field 'rvCheckImage'", RecyclerView.class);
    fragment.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    fragment.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    fragment.rvQuestionList = Utils.findRequiredViewAsType(source, R.id.rvQuestionList, "field 'rvQuestionList'", RecyclerView.class);
    fragment.atvReportCon = Utils.findRequiredViewAsType(source, R.id.atvReportCon, "field 'atvReportCon'", AppCompatTextView.class);
    fragment.rvQuestionImage = Utils.findRequiredViewAsType(source, R.id.rvQuestionImage, "field 'rvQuestionImage'", RecyclerView.class);
    fragment.atvReactTime = Utils.findRequiredViewAsType(source, R.id.atvReactTime, "field 'atvReactTime'", AppCompatTextView.class);
    fragment.atvCheckTime3 = Utils.findRequiredViewAsType(source, R.id.atvCheckTime3, "field 'atvCheckTime3'", AppCompatTextView.class);
    fragment.atvCheckPerson3 = Utils.findRequiredViewAsType(source, R.id.atvCheckPerson3, "field 'atvCheckPerson3'", AppCompatTextView.class);
    fragment.rvCheckImage3 = Utils.findRequiredViewAsType(source, R.id.rvCheckImage3, "field 'rvCheckImage3'", RecyclerView.class);
    fragment.rbYes3 = Utils.findRequiredViewAsType(source, R.id.rbYes3, "field 'rbYes3'", RadioButton.class);
    fragment.rbNo3 = Utils.findRequiredViewAsType(source, R.id.rbNo3, "field 'rbNo3'", RadioButton.class);
    fragment.atvReportCon3 = Utils.findRequiredViewAsType(source, R.id.atvReportCon3, "field 'atvReportCon3'", AppCompatTextView.class);
    fragment.rvEvidenceImage = Utils.findRequiredViewAsType(source, R.id.rvEvidenceImage, "field 'rvEvidenceImage'", RecyclerView.class);
    // Container layouts are bound like any other view. Presumably the fragment toggles their
    // visibility to show or hide whole groups of the fields above.
    fragment.llReviewCheckTwo = Utils.findRequiredViewAsType(source, R.id.llReviewCheckTwo, "field 'llReviewCheckTwo'", LinearLayout.class);
    fragment.llReviewCheckOne = Utils.findRequiredViewAsType(source, R.id.llReviewCheckOne, "field 'llReviewCheckOne'", LinearLayout.class);
    fragment.atvCheckTime4 = Utils.findRequiredViewAsType(source, R.id.atvCheckTime4, "field 'atvCheckTime4'", AppCompatTextView.class);
    fragment.atvCheckPerson4 = Utils.findRequiredViewAsType(source, R.id.atvCheckPerson4, "field 'atvCheckPerson4'", AppCompatTextView.class);
    fragment.rvCheckImage4 = Utils.findRequiredViewAsType(source, R.id.rvCheckImage4, "field 'rvCheckImage4'", RecyclerView.class);
    fragment.rbYes4 = Utils.findRequiredViewAsType(source, R.id.rbYes4, "field 'rbYes4'", RadioButton.class);
    fragment.rbNo4 = Utils.findRequiredViewAsType(source, R.id.rbNo4, "field 'rbNo4'", RadioButton.class);
    fragment.atvReportCon4 = Utils.findRequiredViewAsType(source, R.id.atvReportCon4, "field 'atvReportCon4'", AppCompatTextView.class);
    fragment.rvEvidenceImage4 = Utils.findRequiredViewAsType(source, R.id.rvEvidenceImage4, "field 'rvEvidenceImage4'", RecyclerView.class);
    // These containers are required too. A layout variant without llOne or llTwo would fail
    // binding rather than leave the field null.
    fragment.llOne = Utils.findRequiredViewAsType(source, R.id.llOne, "field 'llOne'", LinearLayout.class);
    fragment.llTwo = Utils.findRequiredViewAsType(source, R.id.llTwo, "field 'llTwo'", LinearLayout.class);
    fragment.ctlReviewTime = Utils.findRequiredViewAsType(source, R.id.ctlReviewTime, "field 'ctlReviewTime'", ConstraintLayout.class);
    fragment.ctlReviewTime2 = Utils.findRequiredViewAsType(source, R.id.ctlReviewTime2, "field 'ctlReviewTime2'", ConstraintLayout.class);
    fragment.atvReactTime4 = Utils.findRequiredViewAsType(source, R.id.atvReactTime4, "field 'atvReactTime4'", AppCompatTextView.class);
    fragment.atvReactTime5 = Utils.findRequiredViewAsType(source, R.id.atvReactTime5, "field 'atvReactTime5'", AppCompatTextView.class);
    fragment.llQuestionCon = Utils.findRequiredViewAsType(source, R.id.llQuestionCon, "field 'llQuestionCon'", LinearLayout.class);
  }

  /**
   * Must be called at most once. A second call throws rather than silently doing nothing.
   * Subclasses overriding it must call super so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SafeCheckDetailFragment fragment = this.fragment;
    // Message for the double-unbind case. The check relies on the reference being nulled just
    // below.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard already trips for any later call
    // even though clearing continues on the local copy.
    this.fragment = null;
    // Every field assigned in the constructor is nulled here, 35 in each list. When adding or
    // removing a bound view, both lists must change together, or the fragment keeps a stale view
    // that holds the old view hierarchy in memory.
    fragment.atvCompanyName = null;
    fragment.atvCompanyHead = null;
    fragment.atvPhone = null;
    fragment.atvCheckTime = null;
    fragment.atvCheckPerson2 = null;
    fragment.rvCheckImage = null;
    fragment.rbYes = null;
    fragment.rbNo = null;
    fragment.rvQuestionList = null;
    fragment.atvReportCon = null;
    fragment.rvQuestionImage = null;
    fragment.atvReactTime = null;
    fragment.atvCheckTime3 = null;
    fragment.atvCheckPerson3 = null;
    fragment.rvCheckImage3 = null;
    fragment.rbYes3 = null;
    fragment.rbNo3 = null;
    fragment.atvReportCon3 = null;
    fragment.rvEvidenceImage = null;
    fragment.llReviewCheckTwo = null;
    fragment.llReviewCheckOne = null;
    fragment.atvCheckTime4 = null;
    fragment.atvCheckPerson4 = null;
    fragment.rvCheckImage4 = null;
    fragment.rbYes4 = null;
    fragment.rbNo4 = null;
    fragment.atvReportCon4 = null;
    fragment.rvEvidenceImage4 = null;
    fragment.llOne = null;
    fragment.llTwo = null;
    fragment.ctlReviewTime = null;
    fragment.ctlReviewTime2 = null;
    fragment.atvReactTime4 = null;
    fragment.atvReactTime5 = null;
    fragment.llQuestionCon = null;
  }
}
