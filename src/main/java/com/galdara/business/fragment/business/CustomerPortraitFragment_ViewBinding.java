/*
 * Binds the customer portrait fragment's view fields by resource id, and sends clicks on the age,
 * sex and education tabs to its onViewClicked. The three tab views are kept here so unbind can
 * detach their listeners after it has nulled the target's fields. A second unbind throws.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.galdara.business.R;

public class CustomerPortraitFragment_ViewBinding implements Unbinder {
  private CustomerPortraitFragment target;

  /**
   * Saved so unbind can remove the listener from this tab after target.tvAgeType is cleared. The
   * other two tab fields work the same way.
   */
  private View ageTypeView;

  private View sexTypeView;

  private View educationTypeView;

  @UiThread
  public CustomerPortraitFragment_ViewBinding(final CustomerPortraitFragment target,
      View source) {
    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    View view;
    // The tab is looked up as a plain View, then cast into the field, so the listener and the
    // field refer to the same view. The message names the field and the method for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.tv_age_type, "field 'tvAgeType' and method 'onViewClicked'");
    target.tvAgeType = Utils.castView(view, R.id.tv_age_type, "field 'tvAgeType'", TextView.class);
    ageTypeView = view;
    // Debouncing drops a click that follows another too quickly, so a double tap sends only one
    // request through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_type, "field 'tvSexType' and method 'onViewClicked'");
    target.tvSexType = Utils.castView(view, R.id.tv_sex_type, "field 'tvSexType'", TextView.class);
    sexTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_type, "field 'tvEducationType' and method 'onViewClicked'");
    target.tvEducationType = Utils.castView(view, R.id.tv_education_type, "field 'tvEducationType'", TextView.class);
    educationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views have no click handlers. findRequiredViewAsType throws if an id is missing or a
    // view has the wrong class, and the quoted text names the field in the error.
    target.chartInfo = Utils.findRequiredViewAsType(source, R.id.chart_info, "field 'chartInfo'", PieChart.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mLeftTitleLabel = Utils.findRequiredViewAsType(source, R.id.tv_left_title_label, "field 'mLeftTitleLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerPortraitFragment target = this.target;
    // this.target is cleared right after the check, so a repeated unbind fails here and does not
    // touch views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotal = null;
    target.tvAgeType = null;
    target.tvSexType = null;
    target.tvEducationType = null;
    target.chartInfo = null;
    target.ivEmpty = null;
    target.rvList = null;
    target.mLeftTitleLabel = null;

    // The listeners are removed through the saved references because the target's tab fields are
    // already null at this point.
    ageTypeView.setOnClickListener(null);
    ageTypeView = null;
    sexTypeView.setOnClickListener(null);
    sexTypeView = null;
    educationTypeView.setOnClickListener(null);
    educationTypeView = null;
  }
}
