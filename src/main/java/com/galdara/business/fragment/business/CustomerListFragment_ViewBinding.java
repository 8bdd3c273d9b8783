/*
 * Binds a customer list fragment's view fields by looking up each resource id in the given root
 * view, and routes clicks on the age, sex and education rows to the fragment's onViewClicked. The
 * constructor fills the target's fields and keeps the three clickable views in fields of its own.
 * unbind then nulls the target's fields and detaches those listeners. Each instance can be unbound
 * only once.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;

public class CustomerListFragment_ViewBinding implements Unbinder {
  private CustomerListFragment target;

  /**
   * Kept so unbind can still detach the click listener after target.rlAge has been set to null;
   * the other two click-view fields work the same way.
   */
  private View ageClickView;

  private View sexClickView;

  private View educationClickView;

  @UiThread
  public CustomerListFragment_ViewBinding(final CustomerListFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The row is looked up as a plain View first, so the same instance is both cast into the field
    // and given the listener. The message names both the field and the method for error reporting.
    view = Utils.findRequiredView(source, R.id.rlAge, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rlAge, "field 'rlAge'", RelativeLayout.class);
    ageClickView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rlSex, "field 'rlSex'", RelativeLayout.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEducation, "field 'rlEducation' and method 'onViewClicked'");
    target.rlEducation = Utils.castView(view, R.id.rlEducation, "field 'rlEducation'", RelativeLayout.class);
    educationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.llSelect, "field 'llSelect'", LinearLayout.class);
    target.ivAge = Utils.findRequiredViewAsType(source, R.id.iv_age, "field 'ivAge'", ImageView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.ivEduccation = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'ivEduccation'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvEduccation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEduccation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is cleared first, so a second call reaches the
    // null check and fails instead of clearing views twice.
    CustomerListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartLayout = null;
    target.recyclerView = null;
    target.rlAge = null;
    target.rlSex = null;
    target.rlEducation = null;
    target.llSelect = null;
    target.ivAge = null;
    target.ivSex = null;
    target.ivEduccation = null;
    target.tvAge = null;
    target.tvSex = null;
    target.tvEduccation = null;

    // The listeners are removed through the saved references because the target's row fields were
    // already nulled above.
    ageClickView.setOnClickListener(null);
    ageClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    educationClickView.setOnClickListener(null);
    educationClickView = null;
  }
}
