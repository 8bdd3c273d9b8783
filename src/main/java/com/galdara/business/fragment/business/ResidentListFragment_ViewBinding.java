/*
 * Binds a resident list fragment's layout views into that fragment's fields and sends clicks on
 * its age, sex and education rows to the fragment's onViewClicked. The constructor looks up each
 * view by id under the source view and throws if a view is missing or has the wrong type. It also
 * keeps the three clickable rows in its own fields so unbind can detach their listeners later.
 * unbind clears every bound field on the fragment, and a second call throws IllegalStateException.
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

public class ResidentListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private ResidentListFragment target;

  /**
   * Held here as well as in the fragment, because unbind nulls the fragment's rlAge before it
   * removes this view's click listener.
   */
  private View rlAgeView;

  private View rlSexView;

  private View rlEducationView;

  @UiThread
  public ResidentListFragment_ViewBinding(final ResidentListFragment target, View source) {
    this.target = target;

    target.smartLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'smartLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The description names both the field and the click method; ButterKnife puts it in the
    // exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.rlAge, "field 'rlAge' and method 'onViewClicked'");
    target.rlAge = Utils.castView(view, R.id.rlAge, "field 'rlAge'", RelativeLayout.class);
    rlAgeView = view;
    // The debouncing listener stops rapid repeated taps from each reaching onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The three rows share one handler, so the fragment tells them apart by the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlSex, "field 'rlSex' and method 'onViewClicked'");
    target.rlSex = Utils.castView(view, R.id.rlSex, "field 'rlSex'", RelativeLayout.class);
    rlSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlEducation, "field 'rlEducation' and method 'onViewClicked'");
    target.rlEducation = Utils.castView(view, R.id.rlEducation, "field 'rlEducation'", RelativeLayout.class);
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound without listeners and are only read or updated by the
    // fragment.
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
    // Copies target to a local before nulling the field, so the clears below still reach the
    // fragment.
    ResidentListFragment target = this.target;
    // A null target means unbind already ran, and clearing twice is treated as an error.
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

    // Listeners are removed through the views stored here, since the fragment's matching fields
    // were just set to null.
    rlAgeView.setOnClickListener(null);
    rlAgeView = null;
    rlSexView.setOnClickListener(null);
    rlSexView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
  }
}
