/*
 * Connects ReadOnlyShopInfoFragment's text, image and list fields to the views in the inflated
 * layout. The constructor looks up each view by id in the given root, checks its type and stores
 * it on the fragment. unbind clears all the fields and the fragment reference, and throws if
 * called a second time. No click handlers are wired, since the page only displays data.
 */
package com.galdara.business.fragment.mine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ReadOnlyShopInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is what makes a repeated unbind throw.
   */
  private ReadOnlyShopInfoFragment target;

  @UiThread
  public ReadOnlyShopInfoFragment_ViewBinding(ReadOnlyShopInfoFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class makes construction fail.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", TextView.class);
    target.etContactPhone = Utils.findRequiredViewAsType(source, R.id.etContactPhone, "field 'etContactPhone'", TextView.class);
    target.etStoreLeader = Utils.findRequiredViewAsType(source, R.id.etStoreLeader, "field 'etStoreLeader'", TextView.class);
    target.etStoreLeaderPhone = Utils.findRequiredViewAsType(source, R.id.etStoreLeaderPhone, "field 'etStoreLeaderPhone'", TextView.class);
    // The layout id etShopDetailAddress feeds the field named etShopAddress, so the id and the
    // field name differ.
    target.etShopAddress = Utils.findRequiredViewAsType(source, R.id.etShopDetailAddress, "field 'etShopAddress'", TextView.class);
    target.rvShopImages = Utils.findRequiredViewAsType(source, R.id.rvShopImages, "field 'rvShopImages'", RecyclerView.class);
    target.ivShopCoverPic = Utils.findRequiredViewAsType(source, R.id.ivShopCoverPic, "field 'ivShopCoverPic'", AppCompatImageView.class);
    target.tvInputIndustryType = Utils.findRequiredViewAsType(source, R.id.tvInputIndustryType, "field 'tvInputIndustryType'", TextView.class);
    target.tvInputBusinessHours = Utils.findRequiredViewAsType(source, R.id.tvInputBusinessHours, "field 'tvInputBusinessHours'", TextView.class);
    // Both address lines are AppCompatTextView, while most other fields use plain TextView.
    target.atvShopAddressLeaveOne = Utils.findRequiredViewAsType(source, R.id.atvShopAddressLeaveOne, "field 'atvShopAddressLeaveOne'", AppCompatTextView.class);
    target.atvShopAddressLeaveTwo = Utils.findRequiredViewAsType(source, R.id.atvShopAddressLeaveTwo, "field 'atvShopAddressLeaveTwo'", AppCompatTextView.class);
    target.etShopSign = Utils.findRequiredViewAsType(source, R.id.etShopSign, "field 'etShopSign'", TextView.class);
    target.etReportCon = Utils.findRequiredViewAsType(source, R.id.etReportCon, "field 'etReportCon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadOnlyShopInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the fragment keeps no views after
    // unbinding.
    target.etShopName = null;
    target.etContactPhone = null;
    target.etStoreLeader = null;
    target.etStoreLeaderPhone = null;
    target.etShopAddress = null;
    target.rvShopImages = null;
    target.ivShopCoverPic = null;
    target.tvInputIndustryType = null;
    target.tvInputBusinessHours = null;
    target.atvShopAddressLeaveOne = null;
    target.atvShopAddressLeaveTwo = null;
    target.etShopSign = null;
    target.etReportCon = null;
  }
}
