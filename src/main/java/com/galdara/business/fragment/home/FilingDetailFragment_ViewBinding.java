/*
 * Connects each of FilingDetailFragment's 22 view fields to the view with the matching id inside
 * the supplied root, and later sets them all back to null. The constructor does the lookups in
 * field order. unbind drops the fragment reference first, so a repeated call throws instead of
 * clearing twice. Every lookup is required, so the layout must contain all 22 ids with compatible
 * view types.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class FilingDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private FilingDetailFragment target;

  @UiThread
  public FilingDetailFragment_ViewBinding(FilingDetailFragment target, View source) {
    // Stored before any lookup, so unbind can reach the fragment even though the fields are
    // assigned one by one.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the root or the view cannot be
    // cast to the given class. The quoted field name appears only in that exception's message.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The view behind R.id.atvSex must be an AppCompatTextView or a subclass of it.
    target.atvSex = Utils.findRequiredViewAsType(source, R.id.atvSex, "field 'atvSex'", AppCompatTextView.class);
    // et_card_num and et_phone are bound as TextView, which also accepts an EditText in the
    // layout, since EditText extends TextView.
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    // Row containers (RelativeLayout) and their value text views are bound in pairs, each by its
    // own id.
    target.rlLivePlace = Utils.findRequiredViewAsType(source, R.id.rl_live_place, "field 'rlLivePlace'", RelativeLayout.class);
    target.tvLivePlace = Utils.findRequiredViewAsType(source, R.id.tv_live_place, "field 'tvLivePlace'", TextView.class);
    target.rlLivePlaceOutSide = Utils.findRequiredViewAsType(source, R.id.rl_live_place_outside, "field 'rlLivePlaceOutSide'", RelativeLayout.class);
    target.tvLivePlaceOutSide = Utils.findRequiredViewAsType(source, R.id.tv_live_place_outside, "field 'tvLivePlaceOutSide'", TextView.class);
    target.rlSelectIndustryType = Utils.findRequiredViewAsType(source, R.id.rl_select_industry_type, "field 'rlSelectIndustryType'", RelativeLayout.class);
    target.tvSelectIndustryType = Utils.findRequiredViewAsType(source, R.id.tv_select_industry_type, "field 'tvSelectIndustryType'", TextView.class);
    target.rlSelectReportType = Utils.findRequiredViewAsType(source, R.id.rl_select_report_type, "field 'rlSelectReportType'", RelativeLayout.class);
    target.tvSelectReportType = Utils.findRequiredViewAsType(source, R.id.tv_select_report_type, "field 'tvSelectReportType'", TextView.class);
    target.rlSelectReturnTime = Utils.findRequiredViewAsType(source, R.id.rl_select_return_time, "field 'rlSelectReturnTime'", RelativeLayout.class);
    target.tvSelectReturnTime = Utils.findRequiredViewAsType(source, R.id.tv_select_return_time, "field 'tvSelectReturnTime'", TextView.class);
    target.rlSelectTrafficTools = Utils.findRequiredViewAsType(source, R.id.rl_select_traffic_tools, "field 'rlSelectTrafficTools'", RelativeLayout.class);
    target.tvSelectTrafficTools = Utils.findRequiredViewAsType(source, R.id.tv_select_traffic_tools, "field 'tvSelectTrafficTools'", TextView.class);
    target.etTrains = Utils.findRequiredViewAsType(source, R.id.et_trains, "field 'etTrains'", EditText.class);
    target.rlIfHot = Utils.findRequiredViewAsType(source, R.id.rl_if_hot, "field 'rlIfHot'", RelativeLayout.class);
    target.tvIfHot = Utils.findRequiredViewAsType(source, R.id.tv_if_hot, "field 'tvIfHot'", TextView.class);
    target.rlSelectHesuanResult = Utils.findRequiredViewAsType(source, R.id.rl_select_hesuan_result, "field 'rlSelectHesuanResult'", RelativeLayout.class);
    target.tvSelectHesuanResult = Utils.findRequiredViewAsType(source, R.id.tv_select_hesuan_result, "field 'tvSelectHesuanResult'", TextView.class);
    // Last lookup. All 22 fields are assigned before the constructor returns, so the fragment can
    // use them as soon as binding finishes.
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilingDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that unbind works once only. The local copy keeps the fragment
    // reachable for the clearing below.
    this.target = null;

    // Dropping the view references lets the destroyed view tree be released while the fragment
    // object lives on.
    target.etName = null;
    target.atvSex = null;
    target.etCardNum = null;
    target.etPhone = null;
    target.rlLivePlace = null;
    target.tvLivePlace = null;
    target.rlLivePlaceOutSide = null;
    target.tvLivePlaceOutSide = null;
    target.rlSelectIndustryType = null;
    target.tvSelectIndustryType = null;
    target.rlSelectReportType = null;
    target.tvSelectReportType = null;
    target.rlSelectReturnTime = null;
    target.tvSelectReturnTime = null;
    target.rlSelectTrafficTools = null;
    target.tvSelectTrafficTools = null;
    target.etTrains = null;
    target.rlIfHot = null;
    target.tvIfHot = null;
    target.rlSelectHesuanResult = null;
    target.tvSelectHesuanResult = null;
    // Clears the same 22 fields the constructor sets. A field added to one list must also be added
    // to the other.
    target.llType = null;
  }
}
