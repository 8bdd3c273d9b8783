/*
 * Connects EditGoodsFragment's view fields and click handler to an inflated layout, and later
 * undoes that connection. The constructor looks up each view by id in source, assigns the
 * fragment's eleven view fields, and sends clicks on four container views to its single onClick.
 * unbind may run only once; afterwards the fragment's view fields are null and the listeners are
 * removed.
 */
package com.galdara.business.fragment.home;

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

public class EditGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  private EditGoodsFragment target;

  /**
   * The four click views are kept only so unbind can remove their listeners.
   */
  private View ctLayoutOneView;

  private View ctlDisplayLocationView;

  private View btnReleaseView;

  private View ctlGoodsDescriptionView;

  /**
   * The quoted text in each lookup names the field or method in the failure raised when a required
   * view is missing or has the wrong type.
   */
  @UiThread
  public EditGoodsFragment_ViewBinding(final EditGoodsFragment target, View source) {
    this.target = target;

    // Each target field here must exist as a @BindView field in EditGoodsFragment. All of them are
    // nulled again in unbind().
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.rvSelectImg = Utils.findRequiredViewAsType(source, R.id.rvSelectImg, "field 'rvSelectImg'", RecyclerView.class);
    target.tvClassify = Utils.findRequiredViewAsType(source, R.id.tvClassify, "field 'tvClassify'", TextView.class);
    target.etGoodsFormat = Utils.findRequiredViewAsType(source, R.id.etGoodsFormat, "field 'etGoodsFormat'", EditText.class);
    target.tvDistributionWaySelect = Utils.findRequiredViewAsType(source, R.id.tvDistributionWaySelect, "field 'tvDistributionWaySelect'", TextView.class);
    target.tvReportCon = Utils.findRequiredViewAsType(source, R.id.tvReportCon, "field 'tvReportCon'", TextView.class);
    target.etGoodsPrice = Utils.findRequiredViewAsType(source, R.id.etGoodsPrice, "field 'etGoodsPrice'", EditText.class);
    target.tvGoodsPriceCurrent = Utils.findRequiredViewAsType(source, R.id.tvGoodsPriceCurrent, "field 'tvGoodsPriceCurrent'", TextView.class);
    target.etGoodsPriceCurrent = Utils.findRequiredViewAsType(source, R.id.etGoodsPriceCurrent, "field 'etGoodsPriceCurrent'", EditText.class);
    target.tvDisplayLocation = Utils.findRequiredViewAsType(source, R.id.tvDisplayLocation, "field 'tvDisplayLocation'", TextView.class);
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.etKeyword, "field 'etKeyword'", EditText.class);
    View view;
    // All four views share onClick, which switches on the view id. The debouncing listener makes
    // near-simultaneous clicks on these views reach onClick only once.
    view = Utils.findRequiredView(source, R.id.ctLayoutOne, "method 'onClick'");
    ctLayoutOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlDisplayLocation, "method 'onClick'");
    ctlDisplayLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRelease, "method 'onClick'");
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlGoodsDescription, "method 'onClick'");
    ctlGoodsDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditGoodsFragment target = this.target;
    // A second unbind throws instead of silently doing nothing; clearing target first marks the
    // binding as released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer holds the old views, and any later access to these fields
    // sees null.
    target.etTitle = null;
    target.rvSelectImg = null;
    target.tvClassify = null;
    target.etGoodsFormat = null;
    target.tvDistributionWaySelect = null;
    target.tvReportCon = null;
    target.etGoodsPrice = null;
    target.tvGoodsPriceCurrent = null;
    target.etGoodsPriceCurrent = null;
    target.tvDisplayLocation = null;
    target.etKeyword = null;

    // Removing the listeners stops the old views from calling back into the fragment.
    ctLayoutOneView.setOnClickListener(null);
    ctLayoutOneView = null;
    ctlDisplayLocationView.setOnClickListener(null);
    ctlDisplayLocationView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    ctlGoodsDescriptionView.setOnClickListener(null);
    ctlGoodsDescriptionView = null;
  }
}
