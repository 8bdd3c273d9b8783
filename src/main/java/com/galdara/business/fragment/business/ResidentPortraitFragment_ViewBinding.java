/*
 * Binds ResidentPortraitFragment's views from its layout and sends clicks on the age, sex and
 * education type labels to the fragment's onViewClicked. The constructor throws if a required id
 * is missing or has the wrong type, and it keeps the three clickable labels so their listeners can
 * be removed later. unbind nulls the fragment's fields and detaches those listeners; a second call
 * throws IllegalStateException.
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

public class ResidentPortraitFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ResidentPortraitFragment target;

  /**
   * Kept so unbind can remove listeners after the fragment's own fields have been nulled.
   */
  private View tvAgeTypeView;

  private View tvSexTypeView;

  private View tvEducationTypeView;

  @UiThread
  public ResidentPortraitFragment_ViewBinding(final ResidentPortraitFragment target,
      View source) {
    this.target = target;

    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_age_type, "field 'tvAgeType' and method 'onViewClicked'");
    target.tvAgeType = Utils.castView(view, R.id.tv_age_type, "field 'tvAgeType'", TextView.class);
    tvAgeTypeView = view;
    // The debouncing listener stops quick repeated taps from each starting a new statistics
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three labels call the same method, which switches on v's id to pick type 1, 2 or 3.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_type, "field 'tvSexType' and method 'onViewClicked'");
    target.tvSexType = Utils.castView(view, R.id.tv_sex_type, "field 'tvSexType'", TextView.class);
    tvSexTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education_type, "field 'tvEducationType' and method 'onViewClicked'");
    target.tvEducationType = Utils.castView(view, R.id.tv_education_type, "field 'tvEducationType'", TextView.class);
    tvEducationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.chartInfo = Utils.findRequiredViewAsType(source, R.id.chart_info, "field 'chartInfo'", PieChart.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.mLeftTitleLabel = Utils.findRequiredViewAsType(source, R.id.tv_left_title_label, "field 'mLeftTitleLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the fragment's fields be cleared after this.target is nulled.
    ResidentPortraitFragment target = this.target;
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

    // Uses the stored views because tvAgeType and the other fields were already set to null above.
    tvAgeTypeView.setOnClickListener(null);
    tvAgeTypeView = null;
    tvSexTypeView.setOnClickListener(null);
    tvSexTypeView = null;
    tvEducationTypeView.setOnClickListener(null);
    tvEducationTypeView = null;
  }
}
