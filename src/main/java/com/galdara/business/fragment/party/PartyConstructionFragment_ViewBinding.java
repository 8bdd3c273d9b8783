/*
 * Connects a PartyConstructionFragment to its inflated layout. The constructor finds each view by
 * resource id in the source view, casts it to the declared type and stores it in a fragment field.
 * For eleven views it also installs a debouncing click listener that passes every click to the
 * fragment's single OnViewClicked method. Those eleven views are also kept in private fields here,
 * so that unbind can later detach their listeners. The constructor must run before the fragment
 * reads its view fields, and unbind works once: a second call throws.
 */
package com.galdara.business.fragment.party;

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

import com.galdara.business.R;
import com.stx.xhb.androidx.XBanner;

/**
 * Holds a fragment for exactly one lifetime. It is created with the fragment and its root view,
 * and unbind returns it to an unusable state.
 */
public class PartyConstructionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private PartyConstructionFragment target;

  /**
   * Each of the following fields holds one clickable view so unbind can remove its listener.
   * iv_return and ll_party_doc have no fragment field at all, so these fields are the only place
   * their references are kept.
   */
  private View allPartyMienView;

  private View partyStudyView;

  private View partyMemberView;

  private View allPartyLessonsView;

  private View returnView;

  private View partyDocView;

  private View allPartyNewsView;

  private View allPartyHistoryDocView;

  private View partyNewsView;

  private View partyNoticeView;

  private View vrView;

  @UiThread
  public PartyConstructionFragment_ViewBinding(final PartyConstructionFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so that the same looked-up view can be both
    // cast into a fragment field and given a listener.
    View view;
    // Plain field bindings need no listener, so they use the one-step find-and-cast helper.
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", RelativeLayout.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvPartyMien = Utils.findRequiredViewAsType(source, R.id.rv_party_mien, "field 'rvPartyMien'", RecyclerView.class);
    target.rvPartyActive = Utils.findRequiredViewAsType(source, R.id.rv_party_active, "field 'rvPartyActive'", RecyclerView.class);
    target.rvPartyLessons = Utils.findRequiredViewAsType(source, R.id.rv_party_lessons, "field 'rvPartyLessons'", RecyclerView.class);
    target.rvPartyHistoryDoc = Utils.findRequiredViewAsType(source, R.id.rv_party_history_doc, "field 'rvPartyHistoryDoc'", RecyclerView.class);
    target.rvPartyNews = Utils.findRequiredViewAsType(source, R.id.rv_party_news, "field 'rvPartyNews'", RecyclerView.class);
    // Clickable views are found and cast in two steps: the uncast view goes into the matching
    // private field, and the listener is attached to that same view.
    view = Utils.findRequiredView(source, R.id.tv_all_party_mien, "field 'tvAllPartyMien' and method 'OnViewClicked'");
    target.tvAllPartyMien = Utils.castView(view, R.id.tv_all_party_mien, "field 'tvAllPartyMien'", TextView.class);
    allPartyMienView = view;
    // The debouncing listener drops extra clicks that arrive before the previous click has been
    // handled, so a double tap triggers OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call the same handler. The clicked view passed as the argument is
        // the only thing that tells the sources apart.
        target.OnViewClicked(v);
      }
    });
    // Bound as a field only, with no click listener, unlike the other "all" text views around it.
    target.tvAllPartyActive = Utils.findRequiredViewAsType(source, R.id.tv_all_party_active, "field 'tvAllPartyActive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_party_lessons, "field 'tvAllPartyLessons' and method 'OnViewClicked'");
    target.tvAllPartyLessons = Utils.castView(view, R.id.tv_all_party_lessons, "field 'tvAllPartyLessons'", TextView.class);
    allPartyLessonsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_party_history_doc, "field 'tvAllPartyHistoryDoc' and method 'OnViewClicked'");
    target.tvAllPartyHistoryDoc = Utils.castView(view, R.id.tv_all_party_history_doc, "field 'tvAllPartyHistoryDoc'", TextView.class);
    allPartyHistoryDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_party_news, "field 'tvAllPartyNews' and method 'OnViewClicked'");
    target.tvAllPartyNews = Utils.castView(view, R.id.tv_all_party_news, "field 'tvAllPartyNews'", TextView.class);
    allPartyNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_study, "field 'llPartyStudy' and method 'OnViewClicked'");
    target.llPartyStudy = Utils.castView(view, R.id.ll_party_study, "field 'llPartyStudy'", LinearLayout.class);
    partyStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_member, "field 'llPartyMember' and method 'OnViewClicked'");
    target.llPartyMember = Utils.castView(view, R.id.ll_party_member, "field 'llPartyMember'", LinearLayout.class);
    partyMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_news, "field 'llPartyNews' and method 'OnViewClicked'");
    target.llPartyNews = Utils.castView(view, R.id.ll_party_news, "field 'llPartyNews'", LinearLayout.class);
    partyNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_party_notice, "field 'llPartyNotice' and method 'OnViewClicked'");
    target.llPartyNotice = Utils.castView(view, R.id.ll_party_notice, "field 'llPartyNotice'", LinearLayout.class);
    partyNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // These containers are only bound to fields; none of them gets a click listener here.
    target.llPartyNews1 = Utils.findRequiredViewAsType(source, R.id.ll_party_news1, "field 'llPartyNews1'", LinearLayout.class);
    target.llPartyMiens = Utils.findRequiredViewAsType(source, R.id.ll_party_miens, "field 'llPartyMiens'", LinearLayout.class);
    target.llPartyActives = Utils.findRequiredViewAsType(source, R.id.ll_party_actives, "field 'llPartyActives'", LinearLayout.class);
    target.llPartyLessons = Utils.findRequiredViewAsType(source, R.id.ll_party_lessons, "field 'llPartyLessons'", LinearLayout.class);
    target.llPartyHistoryDoc = Utils.findRequiredViewAsType(source, R.id.ll_party_history_doc, "field 'llPartyHistoryDoc'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llPartyMenu = Utils.findRequiredViewAsType(source, R.id.ll_party_menu, "field 'llPartyMenu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_vr, "field 'ivVr' and method 'OnViewClicked'");
    target.ivVr = Utils.castView(view, R.id.iv_vr, "field 'ivVr'", ImageView.class);
    vrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // Bound for its click handler only. The description names just the method because no fragment
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.iv_return, "method 'OnViewClicked'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    // Like iv_return, this view is reachable afterwards only through partyDocView.
    view = Utils.findRequiredView(source, R.id.ll_party_doc, "method 'OnViewClicked'");
    partyDocView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
  }

  /**
   * Clears every fragment field and every click listener that the constructor set, and drops the
   * fragment reference. The ordering makes a second call fail fast.
   */
  @Override
  @CallSuper
  public void unbind() {
    PartyConstructionFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later step throws, the binding is already
    // marked as cleared.
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding views that belong to a
    // destroyed layout.
    target.statusBar = null;
    target.ivBanner = null;
    target.banner = null;
    target.rvPartyMien = null;
    target.rvPartyActive = null;
    target.rvPartyLessons = null;
    target.rvPartyHistoryDoc = null;
    target.rvPartyNews = null;
    target.tvAllPartyMien = null;
    target.tvAllPartyActive = null;
    target.tvAllPartyLessons = null;
    target.tvAllPartyHistoryDoc = null;
    target.tvAllPartyNews = null;
    target.llPartyStudy = null;
    target.llPartyMember = null;
    target.llPartyNews = null;
    target.llPartyNotice = null;
    target.llPartyNews1 = null;
    target.llPartyMiens = null;
    target.llPartyActives = null;
    target.llPartyLessons = null;
    target.llPartyHistoryDoc = null;
    target.llEmpty = null;
    target.llPartyMenu = null;
    target.ivVr = null;

    // The anonymous listeners capture the fragment. Removing them from the views breaks that
    // reference before the private view fields are dropped.
    allPartyMienView.setOnClickListener(null);
    allPartyMienView = null;
    allPartyLessonsView.setOnClickListener(null);
    allPartyLessonsView = null;
    allPartyHistoryDocView.setOnClickListener(null);
    allPartyHistoryDocView = null;
    allPartyNewsView.setOnClickListener(null);
    allPartyNewsView = null;
    partyStudyView.setOnClickListener(null);
    partyStudyView = null;
    partyMemberView.setOnClickListener(null);
    partyMemberView = null;
    partyNewsView.setOnClickListener(null);
    partyNewsView = null;
    partyNoticeView.setOnClickListener(null);
    partyNoticeView = null;
    vrView.setOnClickListener(null);
    vrView = null;
    returnView.setOnClickListener(null);
    returnView = null;
    partyDocView.setOnClickListener(null);
    partyDocView = null;
  }
}
