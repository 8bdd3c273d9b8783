/*
 * Binds the views of ReviewCheckFragment's layout to the fragment's fields and sends clicks on
 * five of those views to the fragment's onViewClicked. The constructor looks up every id under the
 * source view, casts each one to its field's declared type and stores it on the fragment. It also
 * keeps the five clickable views in its own fields, so that unbind can later detach their
 * listeners. Call the constructor once per inflated view and unbind at most once; after unbind,
 * every bound view field on the fragment is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ReviewCheckFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, and that null is how a
   * second unbind is detected.
   */
  private ReviewCheckFragment target;

  /**
   * Kept only so that unbind can remove the click listener; the four View fields below serve the
   * same purpose for the other clickable views.
   */
  private View viewFoldAndLaunch;

  private View viewReviewRecord2;

  private View viewCheckTime4;

  private View viewReactTime4;

  private View viewAddReviewRecord;

  /**
   * The lookups through Utils.findRequiredView and findRequiredViewAsType throw when an id is
   * missing from source or has the wrong type. The layout must therefore contain every id listed
   * here, with a matching class.
   */
  @UiThread
  public ReviewCheckFragment_ViewBinding(final ReviewCheckFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which goes through a lookup, a cast into the fragment field,
    // a save into this object and a listener, in that order.
    View view;
    target.atvCompanyName = Utils.findRequiredViewAsType(source, R.id.atvCompanyName, "field 'atvCompanyName'", AppCompatTextView.class);
    target.atvCompanyHead = Utils.findRequiredViewAsType(source, R.id.atvCompanyHead, "field 'atvCompanyHead'", AppCompatTextView.class);
    target.atvPhone = Utils.findRequiredViewAsType(source, R.id.atvPhone, "field 'atvPhone'", AppCompatTextView.class);
    target.atvCheckTime = Utils.findRequiredViewAsType(source, R.id.atvCheckTime, "field 'atvCheckTime'", AppCompatTextView.class);
    target.atvCheckPerson2 = Utils.findRequiredViewAsType(source, R.id.atvCheckPerson2, "field 'atvCheckPerson2'", AppCompatTextView.class);
    target.rvCheckImage = Utils.findRequiredViewAsType(source, R.id.rvCheckImage, "field 'rvCheckImage'", RecyclerView.class);
    target.rvQuestionList = Utils.findRequiredViewAsType(source, R.id.rvQuestionList, "field 'rvQuestionList'", RecyclerView.class);
    target.rvQuestionImage = Utils.findRequiredViewAsType(source, R.id.rvQuestionImage, "field 'rvQuestionImage'", RecyclerView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.atvReportCon = Utils.findRequiredViewAsType(source, R.id.atvReportCon, "field 'atvReportCon'", AppCompatTextView.class);
    target.atvReactTime = Utils.findRequiredViewAsType(source, R.id.atvReactTime, "field 'atvReactTime'", AppCompatTextView.class);
    // The description names both the field and the method, so an error about a missing view says
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.atvFoldAndLaunch, "field 'atvFoldAndLaunch' and method 'onViewClicked'");
    target.atvFoldAndLaunch = Utils.castView(view, R.id.atvFoldAndLaunch, "field 'atvFoldAndLaunch'", AppCompatTextView.class);
    viewFoldAndLaunch = view;
    // DebouncingOnClickListener drops a click that arrives right after another one. All five
    // listeners call the same onViewClicked, which must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvReviewRecord2, "field 'atvReviewRecord2' and method 'onViewClicked'");
    target.atvReviewRecord2 = Utils.castView(view, R.id.atvReviewRecord2, "field 'atvReviewRecord2'", AppCompatTextView.class);
    viewReviewRecord2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPatrolRecord = Utils.findRequiredViewAsType(source, R.id.llPatrolRecord, "field 'llPatrolRecord'", LinearLayout.class);
    target.llReviewCheckOne = Utils.findRequiredViewAsType(source, R.id.llReviewCheckOne, "field 'llReviewCheckOne'", LinearLayout.class);
    target.llReviewCheckTwo = Utils.findRequiredViewAsType(source, R.id.llReviewCheckTwo, "field 'llReviewCheckTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.aetCheckTime4, "field 'aetCheckTime4' and method 'onViewClicked'");
    target.aetCheckTime4 = Utils.castView(view, R.id.aetCheckTime4, "field 'aetCheckTime4'", AppCompatTextView.class);
    viewCheckTime4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.aetCheckPerson4 = Utils.findRequiredViewAsType(source, R.id.aetCheckPerson4, "field 'aetCheckPerson4'", AppCompatEditText.class);
    target.rvCheckImage4 = Utils.findRequiredViewAsType(source, R.id.rvCheckImage4, "field 'rvCheckImage4'", RecyclerView.class);
    target.radioGroup4 = Utils.findRequiredViewAsType(source, R.id.radioGroup4, "field 'radioGroup4'", RadioGroup.class);
    target.rbYes4 = Utils.findRequiredViewAsType(source, R.id.rbYes4, "field 'rbYes4'", RadioButton.class);
    target.rbNo4 = Utils.findRequiredViewAsType(source, R.id.rbNo4, "field 'rbNo4'", RadioButton.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.llLayout, "field 'llLayout'", LinearLayout.class);
    target.aetReportCon4 = Utils.findRequiredViewAsType(source, R.id.aetReportCon4, "field 'aetReportCon4'", AppCompatEditText.class);
    target.rvEvidenceImage4 = Utils.findRequiredViewAsType(source, R.id.rvEvidenceImage4, "field 'rvEvidenceImage4'", RecyclerView.class);
    target.atvCheckTime3 = Utils.findRequiredViewAsType(source, R.id.atvCheckTime3, "field 'atvCheckTime3'", AppCompatTextView.class);
    target.atvCheckPerson3 = Utils.findRequiredViewAsType(source, R.id.atvCheckPerson3, "field 'atvCheckPerson3'", AppCompatTextView.class);
    target.rvCheckImage3 = Utils.findRequiredViewAsType(source, R.id.rvCheckImage3, "field 'rvCheckImage3'", RecyclerView.class);
    target.rbYes3 = Utils.findRequiredViewAsType(source, R.id.rbYes3, "field 'rbYes3'", RadioButton.class);
    target.rbNo3 = Utils.findRequiredViewAsType(source, R.id.rbNo3, "field 'rbNo3'", RadioButton.class);
    target.atvReportCon3 = Utils.findRequiredViewAsType(source, R.id.atvReportCon3, "field 'atvReportCon3'", AppCompatTextView.class);
    target.rvEvidenceImage = Utils.findRequiredViewAsType(source, R.id.rvEvidenceImage, "field 'rvEvidenceImage'", RecyclerView.class);
    target.llShow2 = Utils.findRequiredViewAsType(source, R.id.llShow2, "field 'llShow2'", LinearLayout.class);
    target.ctlReviewTime = Utils.findRequiredViewAsType(source, R.id.ctlReviewTime, "field 'ctlReviewTime'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.atvReactTime4, "field 'atvReactTime4' and method 'onViewClicked'");
    target.atvReactTime4 = Utils.castView(view, R.id.atvReactTime4, "field 'atvReactTime4'", AppCompatTextView.class);
    viewReactTime4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ctlReviewTime5 = Utils.findRequiredViewAsType(source, R.id.ctlReviewTime5, "field 'ctlReviewTime5'", ConstraintLayout.class);
    target.atvReactTime5 = Utils.findRequiredViewAsType(source, R.id.atvReactTime5, "field 'atvReactTime5'", AppCompatTextView.class);
    // This view has no fragment field and is bound only for its click, so unbind just clears its
    // listener.
    view = Utils.findRequiredView(source, R.id.sbAddReviewRecord, "method 'onViewClicked'");
    viewAddReviewRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the view fields can still be
    // nulled through the local.
    ReviewCheckFragment target = this.target;
    // A second unbind finds target already null and fails here, before any other state is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the view hierarchy be released while the fragment object
    // itself lives on.
    target.atvCompanyName = null;
    target.atvCompanyHead = null;
    target.atvPhone = null;
    target.atvCheckTime = null;
    target.atvCheckPerson2 = null;
    target.rvCheckImage = null;
    target.rvQuestionList = null;
    target.rvQuestionImage = null;
    target.radioGroup = null;
    target.rbYes = null;
    target.rbNo = null;
    target.atvReportCon = null;
    target.atvReactTime = null;
    target.atvFoldAndLaunch = null;
    target.atvReviewRecord2 = null;
    target.llPatrolRecord = null;
    target.llReviewCheckOne = null;
    target.llReviewCheckTwo = null;
    target.aetCheckTime4 = null;
    target.aetCheckPerson4 = null;
    target.rvCheckImage4 = null;
    target.radioGroup4 = null;
    target.rbYes4 = null;
    target.rbNo4 = null;
    target.llLayout = null;
    target.aetReportCon4 = null;
    target.rvEvidenceImage4 = null;
    target.atvCheckTime3 = null;
    target.atvCheckPerson3 = null;
    target.rvCheckImage3 = null;
    target.rbYes3 = null;
    target.rbNo3 = null;
    target.atvReportCon3 = null;
    target.rvEvidenceImage = null;
    target.llShow2 = null;
    target.ctlReviewTime = null;
    target.atvReactTime4 = null;
    target.ctlReviewTime5 = null;
    target.atvReactTime5 = null;

    // Each anonymous listener captures target, so leaving the listeners on the views would keep
    // the fragment reachable from them.
    viewFoldAndLaunch.setOnClickListener(null);
    viewFoldAndLaunch = null;
    viewReviewRecord2.setOnClickListener(null);
    viewReviewRecord2 = null;
    viewCheckTime4.setOnClickListener(null);
    viewCheckTime4 = null;
    viewReactTime4.setOnClickListener(null);
    viewReactTime4 = null;
    viewAddReviewRecord.setOnClickListener(null);
    viewAddReviewRecord = null;
  }
}
