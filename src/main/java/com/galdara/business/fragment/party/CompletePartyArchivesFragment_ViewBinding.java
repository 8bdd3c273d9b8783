/*
 * Binds CompletePartyArchivesFragment's fields to views in source and wires the nation row, the
 * education row and the supplement button to the fragment's onViewClicked(View). Every lookup is
 * required, so a layout that lacks one of these ids, or holds a different view type, fails in the
 * constructor. unbind() nulls all seventeen fields and then detaches the three listeners. Calling
 * it a second time throws.
 */
package com.galdara.business.fragment.party;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class CompletePartyArchivesFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind(), which uses that null to refuse a second
   * call.
   */
  private CompletePartyArchivesFragment target;

  /**
   * Kept only so unbind() can detach listeners that capture the fragment.
   */
  private View rlNationalView;

  private View rlSchoolingView;

  private View supplementView;

  @UiThread
  public CompletePartyArchivesFragment_ViewBinding(CompletePartyArchivesFragment target,
      View source) {
    this.target = target;

    // Shared by the three clickable views: each is cast to its field type and also stored so
    // unbind() can detach its listener.
    View view;
    target.tvPartyPartName = Utils.findRequiredViewAsType(source, R.id.tv_party_part_name, "field 'tvPartyPartName'", TextView.class);
    target.tvPartyPartJob = Utils.findRequiredViewAsType(source, R.id.tv_party_job, "field 'tvPartyPartJob'", TextView.class);
    target.tvPartyPartPreTime = Utils.findRequiredViewAsType(source, R.id.tv_party_pre_time, "field 'tvPartyPartPreTime'", TextView.class);
    target.tvPartyPartJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_party_join_time, "field 'tvPartyPartJoinTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNational = Utils.findRequiredViewAsType(source, R.id.tv_national, "field 'tvNational'", TextView.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCardNum = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tvCardNum'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvSchooling = Utils.findRequiredViewAsType(source, R.id.tv_schooling, "field 'tvSchooling'", TextView.class);
    target.rivPhoto = Utils.findRequiredViewAsType(source, R.id.riv_photo, "field 'rivPhoto'", RadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_national, "field 'rlNational' and method 'onViewClicked'");
    target.rlNational = Utils.castView(view, R.id.rl_national, "field 'rlNational'", RelativeLayout.class);
    rlNationalView = view;
    // The debouncing listener drops a tap that arrives before the previous click's posted
    // re-enable step has run on the main thread, so a quick double tap on a row opens one dialog,
    // not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same method, which switches on the view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_schooling, "field 'rlSchooling' and method 'onViewClicked'");
    target.rlSchooling = Utils.castView(view, R.id.rl_schooling, "field 'rlSchooling'", RelativeLayout.class);
    rlSchoolingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_supplement is both a field and a click source, so it gets the cast and a listener.
    view = Utils.findRequiredView(source, R.id.btn_supplement, "field 'btnSupplement' and method 'onViewClicked'");
    target.btnSupplement = Utils.castView(view, R.id.btn_supplement, "field 'btnSupplement'", Button.class);
    supplementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompletePartyArchivesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes a repeated call throw above, before it reaches the
    // already-cleared listener views.
    this.target = null;

    target.tvPartyPartName = null;
    target.tvPartyPartJob = null;
    target.tvPartyPartPreTime = null;
    target.tvPartyPartJoinTime = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvNational = null;
    target.tvNative = null;
    target.tvPhone = null;
    target.tvCardNum = null;
    target.tvBirthday = null;
    target.tvSchooling = null;
    target.rivPhoto = null;
    target.rlNational = null;
    target.rlSchooling = null;
    target.btnSupplement = null;
    target.scrollView = null;

    // Each listener holds target, so detaching them frees the fragment from the views and stops a
    // late tap from calling onViewClicked after its fields were nulled.
    rlNationalView.setOnClickListener(null);
    rlNationalView = null;
    rlSchoolingView.setOnClickListener(null);
    rlSchoolingView = null;
    supplementView.setOnClickListener(null);
    supplementView = null;
  }
}
