/*
 * Looks up each view the fragment binds by id, assigns the typed fields and attaches click
 * listeners, then undoes both in unbind. All six click listeners pass the clicked view to
 * ShopAuthFragment.onClick, which switches on its id, so a new clickable view needs both a
 * listener here and a case there. Each clickable view is kept in its own field so that unbind can
 * detach its listener.
 */
package com.galdara.business.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

/**
 * 门店认证
 */

public class ShopAuthFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to detect a second call.
   */
  private ShopAuthFragment target;

  private View ivIDCardPositiveClick;//身份证正面照
  private View ivIDCardNegativeClick;//身份证反面照
  private View ivBusinessLicenseClick;

  private View clIDCardTypeClick;
  private View ctlSelectSexClick;
  private View btnNextClick;
  
  @UiThread
  public ShopAuthFragment_ViewBinding(final ShopAuthFragment fragment, View source) {
    this.target = fragment;

    // findRequiredViewAsType throws when the layout lacks the id or the view has another type, so
    // the layout must contain every bound view.
    fragment.etInputName = Utils.findRequiredViewAsType(source, R.id.etInputName, "field 'etInputName'", EditText.class);
    fragment.tvInputIDCard = Utils.findRequiredViewAsType(source, R.id.tvInputIDCard, "field 'tvInputIDCard'", TextView.class);
    fragment.etIDCardNum = Utils.findRequiredViewAsType(source, R.id.etIDCardNum, "field 'etIDCardNum'", EditText.class);
    //身份证正面
    View ivIDCardPositive = Utils.findRequiredView(source, R.id.ivIDCardPositive, "field 'ivIDCardPositive' and method 'onClick'");
    fragment.ivIDCardPositive = Utils.castView(ivIDCardPositive, R.id.ivIDCardPositive, "field 'ivIDCardPositive'", ImageView.class);
    ivIDCardPositiveClick = ivIDCardPositive;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so fast
    // repeated taps do not each reach onClick.
    ivIDCardPositive.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    //身份证反面
    View ivIDCardNegative = Utils.findRequiredView(source, R.id.ivIDCardNegative, "field 'ivIDCardNegative' and method 'onClick'");
    fragment.ivIDCardNegative = Utils.castView(ivIDCardNegative, R.id.ivIDCardNegative, "field 'ivIDCardNegative'", ImageView.class);
    ivIDCardNegativeClick = ivIDCardNegative;
    ivIDCardNegative.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    //营业执照
    View ivBusinessLicense = Utils.findRequiredView(source,R.id.ivBusinessLicense,"field 'ivBusinessLicense' and method 'onClick'");
    fragment.ivBusinessLicense = Utils.castView(ivBusinessLicense,R.id.ivBusinessLicense,"field 'ivBusinessLicense'",ImageView.class);
    ivBusinessLicenseClick = ivBusinessLicense;
    ivBusinessLicense.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });

    fragment.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", EditText.class);

    // clIDCardType has a listener but no field, and the fragment's onClick case for it does
    // nothing.
    clIDCardTypeClick = Utils.findRequiredView(source, R.id.clIDCardType, "method 'onClick'");
    clIDCardTypeClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });

    ctlSelectSexClick = Utils.findRequiredView(source, R.id.ctlSelectSex, "method 'onClick'");
    ctlSelectSexClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });

    btnNextClick = Utils.findRequiredView(source, R.id.btnNext, "method 'onClick'");
    btnNextClick.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopAuthFragment target = this.target;
    // A second unbind throws instead of working on views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields releases the views, so the fragment must not touch them after
    // unbind.
    target.etInputName = null;
    target.tvInputIDCard = null;
    target.etIDCardNum = null;
    target.ivIDCardPositive = null;
    target.ivIDCardNegative = null;
    target.ivBusinessLicense = null;
    target.tvSex = null;

    // Listeners are removed before the fields are dropped, so the detached views no longer hold a
    // reference back to the fragment.
    ivIDCardPositiveClick.setOnClickListener(null);
    ivIDCardPositiveClick = null;
    ivIDCardNegativeClick.setOnClickListener(null);
    ivIDCardNegativeClick = null;
    ivBusinessLicenseClick.setOnClickListener(null);
    ivBusinessLicenseClick = null;
    clIDCardTypeClick.setOnClickListener(null);
    clIDCardTypeClick = null;
    ctlSelectSexClick.setOnClickListener(null);
    ctlSelectSexClick = null;
    btnNextClick.setOnClickListener(null);
    btnNextClick = null;
  }
}
