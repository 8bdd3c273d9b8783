/*
 * Connects RandomSnapDetailFragmentEnterprise to its inflated layout. The constructor looks up
 * twelve views under source and stores them in the fragment's fields, then attaches a debouncing
 * click listener to seven more views, each of which calls the fragment's single onClick with the
 * clicked view. Every lookup is required, so a missing id or a view of the wrong type makes
 * construction fail with a message naming the field or method. unbind reverses the work exactly
 * once: it clears the fragment's fields, detaches the seven listeners and drops this object's own
 * references.
 */
package com.galdara.business.fragment.smartcity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class RandomSnapDetailFragmentEnterprise_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, so a null value marks the bindings as already cleared.
   */
  private RandomSnapDetailFragmentEnterprise target;

  /**
   * This and the six View fields below hold the click targets only so unbind can remove their
   * listeners; the fragment itself never receives them.
   */
  private View ctLayoutOneView;

  private View ctLayoutThreeView;

  private View clReportTimeView;

  private View clLocationView;

  private View uploadView;

  private View invalidView;

  private View completedView;

  @UiThread
  public RandomSnapDetailFragmentEnterprise_ViewBinding(RandomSnapDetailFragmentEnterprise target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts, so a layout that renames etTitle or turns it
    // into another widget type fails here rather than later inside the fragment.
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.etDetailAddress, "field 'etDetailAddress'", EditText.class);
    target.etReportCon = Utils.findRequiredViewAsType(source, R.id.etReportCon, "field 'etReportCon'", EditText.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rvSelectImg, "field 'rvSelectImg'", RecyclerView.class);
    target.etPart = Utils.findRequiredViewAsType(source, R.id.etPart, "field 'etPart'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.tvConNum = Utils.findRequiredViewAsType(source, R.id.tvConNum, "field 'tvConNum'", TextView.class);
    target.mEtInputSuggestion = Utils.findRequiredViewAsType(source, R.id.et_input_suggestion, "field 'mEtInputSuggestion'", EditText.class);
    // Click-only views are looked up without a cast because nothing but setOnClickListener is used
    // on them; all seven share target.onClick, which has to tell them apart by v.getId().
    view = Utils.findRequiredView(source, R.id.ctLayoutOne, "method 'onClick'");
    ctLayoutOneView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctLayoutThree, "method 'onClick'");
    ctLayoutThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clReportTime, "method 'onClick'");
    clReportTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clLocation, "method 'onClick'");
    clLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onClick'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invalid, "method 'onClick'");
    invalidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_completed, "method 'onClick'");
    completedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RandomSnapDetailFragmentEnterprise target = this.target;
    // A second unbind fails here instead of dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping the old view tree reachable after its
    // view is gone.
    target.etTitle = null;
    target.tvClassify = null;
    target.tvLevel = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.etDetailAddress = null;
    target.etReportCon = null;
    target.rvSelectImg = null;
    target.etPart = null;
    target.etPhone = null;
    target.tvConNum = null;
    target.mEtInputSuggestion = null;

    // The listener is removed before the reference is dropped, because each anonymous listener
    // holds target and would otherwise keep the fragment reachable from the view.
    ctLayoutOneView.setOnClickListener(null);
    ctLayoutOneView = null;
    ctLayoutThreeView.setOnClickListener(null);
    ctLayoutThreeView = null;
    clReportTimeView.setOnClickListener(null);
    clReportTimeView = null;
    clLocationView.setOnClickListener(null);
    clLocationView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    invalidView.setOnClickListener(null);
    invalidView = null;
    completedView.setOnClickListener(null);
    completedView = null;
  }
}
