/*
 * Binds the round-trip reporting fragment's layout to its fields and to its click handler. The
 * constructor looks up twenty views by id and assigns them to the fragment. It then finds eleven
 * clickable views, keeps a reference to each, and routes their clicks to the fragment's single
 * onClick(View). Construct this on the UI thread once the fragment's view tree exists, and call
 * unbind once when that tree goes away; unbind nulls every field it set and detaches every
 * listener it installed.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

/**
 * Holds the bound fragment plus each clickable view, because unbind needs those same view
 * instances to clear their listeners.
 */
public class RoundTripReportingFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private RoundTripReportingFragment target;

  private View rlSelectPersonView;

  private View rlLivePlaceView;

  private View rlLivePlaceOutsideView;

  private View rlSelectIndustryTypeView;

  private View rlSelectReportTypeView;

  private View rlIfHotView;

  private View rlSelectHesuanResultView;

  private View btnSubmitView;

  private View rlSelectReturnTimeView;

  private View rlSelectTrafficToolsView;

  private View tvContactsView;

  /**
   * Looks up every view in source, the fragment's inflated root. The required-view helpers fail
   * with an error naming the description string if an id is absent or a view has a different type,
   * so the layout and the fragment's fields must stay in step.
   */
  @UiThread
  public RoundTripReportingFragment_ViewBinding(final RoundTripReportingFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable lookup; the matching field is assigned right after, so the same
    // view can have its listener removed in unbind.
    View view;
    target.atvSelectPerson = Utils.findRequiredViewAsType(source, R.id.atvSelectPerson, "field 'atvSelectPerson'", AppCompatTextView.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", AppCompatEditText.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'radioGroup'", RadioGroup.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", AppCompatEditText.class);
    target.tvLivePlace = Utils.findRequiredViewAsType(source, R.id.tv_live_place, "field 'tvLivePlace'", AppCompatTextView.class);
    target.etLivePlaceDetail = Utils.findRequiredViewAsType(source, R.id.et_live_place_detail, "field 'etLivePlaceDetail'", AppCompatEditText.class);
    target.etTrains = Utils.findRequiredViewAsType(source, R.id.et_trains, "field 'etTrains'", AppCompatEditText.class);
    target.tvLivePlaceOutside = Utils.findRequiredViewAsType(source, R.id.tv_live_place_outside, "field 'tvLivePlaceOutside'", AppCompatTextView.class);
    target.etLivePlaceOutsideDetail = Utils.findRequiredViewAsType(source, R.id.et_live_place_outside_detail, "field 'etLivePlaceOutsideDetail'", AppCompatEditText.class);
    target.tvSelectIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_select_industry_type, "field 'tvSelectIndustryType'", AppCompatTextView.class);
    target.tvSelectReportType = Utils.findRequiredViewAsType(source, R.id.tv_select_report_type, "field 'tvSelectReportType'", AppCompatTextView.class);
    target.tvSelectReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_select_return_time, "field 'tvSelectReturnTime'", AppCompatTextView.class);
    target.tvSelectTrafficTools = Utils.findRequiredViewAsType(source, R.id.tv_select_traffic_tools, "field 'tvSelectTrafficTools'", AppCompatTextView.class);
    target.tvIfHot = Utils.findRequiredViewAsType(source, R.id.tv_if_hot, "field 'tvIfHot'", AppCompatTextView.class);
    target.tvSelectResult = Utils.findRequiredViewAsType(source, R.id.tv_select_hesuan_result, "field 'tvSelectResult'", AppCompatTextView.class);
    target.acbAgree = Utils.findRequiredViewAsType(source, R.id.acbAgree, "field 'acbAgree'", AppCompatCheckBox.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.tvTypeTime = Utils.findRequiredViewAsType(source, R.id.tv_type_time, "field 'tvTypeTime'", AppCompatTextView.class);
    // Each listener is an anonymous class that captures target and passes the clicked view
    // through, so the fragment's onClick must tell the eleven sources apart by the view it
    // receives. The debouncing base class collapses rapid repeated clicks into one call.
    view = Utils.findRequiredView(source, R.id.rlSelectPerson, "method 'onClick'");
    rlSelectPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live_place, "method 'onClick'");
    rlLivePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_live_place_outside, "method 'onClick'");
    rlLivePlaceOutsideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_industry_type, "method 'onClick'");
    rlSelectIndustryTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_report_type, "method 'onClick'");
    rlSelectReportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_if_hot, "method 'onClick'");
    rlIfHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_hesuan_result, "method 'onClick'");
    rlSelectHesuanResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button shares the same onClick as the selector rows, so adding a click target
    // means binding it here and also clearing it in unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_return_time, "method 'onClick'");
    rlSelectReturnTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_traffic_tools, "method 'onClick'");
    rlSelectTrafficToolsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_contacts is bound only for clicks, as a plain View; the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.tv_contacts, "method 'onClick'");
    tvContactsView = view;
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
    RoundTripReportingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field the constructor assigned, so the fragment stops referencing the old
    // view tree; fragment code that runs after this sees null fields.
    target.atvSelectPerson = null;
    target.etCardNum = null;
    target.radioGroup = null;
    target.etPhone = null;
    target.tvLivePlace = null;
    target.etLivePlaceDetail = null;
    target.etTrains = null;
    target.tvLivePlaceOutside = null;
    target.etLivePlaceOutsideDetail = null;
    target.tvSelectIndustryType = null;
    target.tvSelectReportType = null;
    target.tvSelectReturnTime = null;
    target.tvSelectTrafficTools = null;
    target.tvIfHot = null;
    target.tvSelectResult = null;
    target.acbAgree = null;
    target.llType = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.tvTypeTime = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures the fragment, and a view that stays reachable would keep the fragment reachable
    // through it.
    rlSelectPersonView.setOnClickListener(null);
    rlSelectPersonView = null;
    rlLivePlaceView.setOnClickListener(null);
    rlLivePlaceView = null;
    rlLivePlaceOutsideView.setOnClickListener(null);
    rlLivePlaceOutsideView = null;
    rlSelectIndustryTypeView.setOnClickListener(null);
    rlSelectIndustryTypeView = null;
    rlSelectReportTypeView.setOnClickListener(null);
    rlSelectReportTypeView = null;
    rlIfHotView.setOnClickListener(null);
    rlIfHotView = null;
    rlSelectHesuanResultView.setOnClickListener(null);
    rlSelectHesuanResultView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    rlSelectReturnTimeView.setOnClickListener(null);
    rlSelectReturnTimeView = null;
    rlSelectTrafficToolsView.setOnClickListener(null);
    rlSelectTrafficToolsView = null;
    tvContactsView.setOnClickListener(null);
    tvContactsView = null;
  }
}
