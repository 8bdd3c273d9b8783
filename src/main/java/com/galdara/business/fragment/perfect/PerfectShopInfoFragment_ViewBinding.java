/*
 * Connects a PerfectShopInfoFragment to the views inside an inflated layout. The constructor looks
 * up each required view by resource id and stores typed references in the fragment's fields. It
 * also attaches click listeners, and every one of them calls the fragment's single onViewClicked
 * method. This class keeps its own fields for the ten clickable views so that unbind can detach
 * their listeners later. unbind may run only once: it clears the fragment's view fields, removes
 * every listener it installed and drops its own references, so the fragment and its views can be
 * released.
 */
package com.galdara.business.fragment.perfect;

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

public class PerfectShopInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bindings; unbind sets it to null, and that is also how a second
   * unbind is detected.
   */
  private PerfectShopInfoFragment target;

  /**
   * Clickable view kept only so unbind can clear its listener; the fragment also receives this
   * same view as atvShopAddressLeaveOne.
   */
  private View viewAtvShopAddressLeaveOne;

  private View viewAtvShopAddressLeaveTwo;

  private View viewAtvShopAddressLeaveThree;

  private View viewClProductType;

  /**
   * Kept only for unbind; unlike the address and product-type views, this one has no matching
   * fragment field because it is bound only for its click.
   */
  private View viewCtlBusinessType;

  private View viewClIndustryType;

  private View viewClSceneType;

  private View viewClIndustryClass;

  private View viewClBusinessHours;

  private View viewBtnLogout;

  /**
   * Must run on the UI thread, with source being the root the views were inflated into. A missing
   * id or a view of the wrong class makes Utils throw, so the layout and the fragment's fields
   * must stay in step.
   */
  @UiThread
  public PerfectShopInfoFragment_ViewBinding(final PerfectShopInfoFragment target, View source) {
    this.target = target;

    // Reused holder for each clickable view while it is looked up, cast, stored and given a
    // listener.
    View view;
    // The quoted description is used only in the exception message when the view is missing or has
    // the wrong type.
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", AppCompatEditText.class);
    target.atvShopType = Utils.findRequiredViewAsType(source, R.id.atvShopType, "field 'atvShopType'", AppCompatTextView.class);
    target.atvName2 = Utils.findRequiredViewAsType(source, R.id.atvName2, "field 'atvName2'", AppCompatTextView.class);
    target.atvName3 = Utils.findRequiredViewAsType(source, R.id.atvName3, "field 'atvName3'", AppCompatTextView.class);
    target.etName2 = Utils.findRequiredViewAsType(source, R.id.etName2, "field 'etName2'", AppCompatEditText.class);
    target.etName3 = Utils.findRequiredViewAsType(source, R.id.etName3, "field 'etName3'", AppCompatEditText.class);
    target.tvInputIndustryType = Utils.findRequiredViewAsType(source, R.id.tvInputIndustryType, "field 'tvInputIndustryType'", AppCompatTextView.class);
    target.tvInputSceneType = Utils.findRequiredViewAsType(source, R.id.tvInputSceneType, "field 'tvInputSceneType'", AppCompatTextView.class);
    target.tvInputIndustryClass = Utils.findRequiredViewAsType(source, R.id.tvInputIndustryClass, "field 'tvInputIndustryClass'", AppCompatTextView.class);
    target.tvInputProductType = Utils.findRequiredViewAsType(source, R.id.tvInputProductType, "field 'tvInputProductType'", AppCompatTextView.class);
    target.etStoreLeader = Utils.findRequiredViewAsType(source, R.id.etStoreLeader, "field 'etStoreLeader'", AppCompatEditText.class);
    target.etStoreLeaderPhone = Utils.findRequiredViewAsType(source, R.id.etStoreLeaderPhone, "field 'etStoreLeaderPhone'", AppCompatEditText.class);
    // Views that are both bound and clickable are fetched untyped first, because the same View
    // object is cast into the fragment field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.atvShopAddressLeaveOne, "field 'atvShopAddressLeaveOne' and method 'onViewClicked'");
    target.atvShopAddressLeaveOne = Utils.castView(view, R.id.atvShopAddressLeaveOne, "field 'atvShopAddressLeaveOne'", AppCompatTextView.class);
    viewAtvShopAddressLeaveOne = view;
    // DebouncingOnClickListener filters rapid repeat clicks; every listener in this class calls
    // the same onViewClicked, so the fragment can tell which view was clicked only from the View
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvShopAddressLeaveTwo, "field 'atvShopAddressLeaveTwo' and method 'onViewClicked'");
    target.atvShopAddressLeaveTwo = Utils.castView(view, R.id.atvShopAddressLeaveTwo, "field 'atvShopAddressLeaveTwo'", AppCompatTextView.class);
    viewAtvShopAddressLeaveTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInputBusinessHours = Utils.findRequiredViewAsType(source, R.id.tvInputBusinessHours, "field 'tvInputBusinessHours'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.atvShopAddressLeaveThree, "field 'atvShopAddressLeaveThree' and method 'onViewClicked'");
    target.atvShopAddressLeaveThree = Utils.castView(view, R.id.atvShopAddressLeaveThree, "field 'atvShopAddressLeaveThree'", AppCompatTextView.class);
    viewAtvShopAddressLeaveThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields are bound in one step with a typed lookup; they get no listener, so nothing
    // about them needs to be kept for unbind.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.rvSpecialCertificate = Utils.findRequiredViewAsType(source, R.id.rvSpecialCertificate, "field 'rvSpecialCertificate'", RecyclerView.class);
    target.llBusinessLicense = Utils.findRequiredViewAsType(source, R.id.llBusinessLicense, "field 'llBusinessLicense'", LinearLayout.class);
    target.rvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.rvBusinessLicense, "field 'rvBusinessLicense'", RecyclerView.class);
    target.atvName4 = Utils.findRequiredViewAsType(source, R.id.atvName4, "field 'atvName4'", AppCompatTextView.class);
    // The product-type container is both a ConstraintLayout field on the fragment and a click
    // source.
    view = Utils.findRequiredView(source, R.id.clProductType, "field 'clProductType' and method 'onViewClicked'");
    target.clProductType = Utils.castView(view, R.id.clProductType, "field 'clProductType'", ConstraintLayout.class);
    viewClProductType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSpecialCertificate = Utils.findRequiredViewAsType(source, R.id.llSpecialCertificate, "field 'llSpecialCertificate'", LinearLayout.class);
    // The remaining containers and the logout button are looked up only to receive listeners,
    // which is why the description names just the method and no field.
    view = Utils.findRequiredView(source, R.id.ctlBusinessType, "method 'onViewClicked'");
    viewCtlBusinessType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clIndustryType, "method 'onViewClicked'");
    viewClIndustryType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clSceneType, "method 'onViewClicked'");
    viewClSceneType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clIndustryClass, "method 'onViewClicked'");
    viewClIndustryClass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clBusinessHours, "method 'onViewClicked'");
    viewClBusinessHours = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Logout shares its handler with the form rows, so any change to how onViewClicked dispatches
    // also affects logging out.
    view = Utils.findRequiredView(source, R.id.btnLogout, "method 'onViewClicked'");
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so the guard and the clearing both work on the same reference.
    PerfectShopInfoFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor assigned, so the fragment keeps no views once its
    // layout is gone.
    target.etShopName = null;
    target.atvShopType = null;
    target.atvName2 = null;
    target.atvName3 = null;
    target.etName2 = null;
    target.etName3 = null;
    target.tvInputIndustryType = null;
    target.tvInputSceneType = null;
    target.tvInputIndustryClass = null;
    target.tvInputProductType = null;
    target.etStoreLeader = null;
    target.etStoreLeaderPhone = null;
    target.atvShopAddressLeaveOne = null;
    target.atvShopAddressLeaveTwo = null;
    target.tvInputBusinessHours = null;
    target.atvShopAddressLeaveThree = null;
    target.radioGroup = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rvSpecialCertificate = null;
    target.llBusinessLicense = null;
    target.rvBusinessLicense = null;
    target.atvName4 = null;
    target.clProductType = null;
    target.llSpecialCertificate = null;

    // Listeners are removed before the stored views are dropped; each anonymous listener captures
    // the fragment, so one left attached would keep the fragment reachable through its view.
    viewAtvShopAddressLeaveOne.setOnClickListener(null);
    viewAtvShopAddressLeaveOne = null;
    viewAtvShopAddressLeaveTwo.setOnClickListener(null);
    viewAtvShopAddressLeaveTwo = null;
    viewAtvShopAddressLeaveThree.setOnClickListener(null);
    viewAtvShopAddressLeaveThree = null;
    viewClProductType.setOnClickListener(null);
    viewClProductType = null;
    viewCtlBusinessType.setOnClickListener(null);
    viewCtlBusinessType = null;
    viewClIndustryType.setOnClickListener(null);
    viewClIndustryType = null;
    viewClSceneType.setOnClickListener(null);
    viewClSceneType = null;
    viewClIndustryClass.setOnClickListener(null);
    viewClIndustryClass = null;
    viewClBusinessHours.setOnClickListener(null);
    viewClBusinessHours = null;
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;
  }
}
