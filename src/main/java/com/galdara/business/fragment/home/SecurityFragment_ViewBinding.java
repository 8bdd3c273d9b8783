/*
 * Connects a SecurityFragment to its layout through Butterknife. The constructor looks up each
 * view by id in the given root, stores typed views into the fragment's fields, and attaches
 * debounced click listeners that all forward to the fragment's single onClick method. Views that
 * only take clicks get no fragment field; this binding keeps them itself. unbind reverses all of
 * this once, nulling every fragment field and removing each listener it attached, and a second
 * call throws.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.galdara.business.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SecurityFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private SecurityFragment target;

  /**
   * These fields hold every view whose click listener this binding set, sixteen in all, so unbind
   * can remove exactly those listeners; views bound only as fields keep no copy here.
   */
  private View viewCtlLayoutOne;

  private View viewCtlLayoutTwo;

  private View viewAtvContentOne;

  private View viewAtvContentTwo;

  private View viewAtvContentThree;

  private View viewLlFiling;

  private View viewLlVisitorFiling;

  private View viewAivPublicSecurity;

  private View viewAivFireControl;

  private View viewAivEnvironment;

  private View viewAivProduction;

  private View viewCtlOne;

  private View viewCtlTwo;

  private View viewCtlThree;

  private View viewAtvSeeMore;

  private View viewAtvNucleicTestArea;

  /**
   * Expected on the UI thread. source is the root that is searched, and each required lookup
   * throws an IllegalStateException when its id is missing, so the layout must contain every id
   * used here.
   */
  @UiThread
  public SecurityFragment_ViewBinding(final SecurityFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each click view; it is copied into the matching field before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType finds and casts in one step, and the quoted text only labels the
    // error message. Ids need not match field names: magicIndicatorHome fills magicIndicator.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicatorHome, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpHome2, "field 'viewPager'", ViewPager2.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBarHome, "field 'titleBar'", TitleBar.class);
    // Plain findRequiredView keeps the result as a View, so statusBar is stored without a cast.
    target.statusBar = Utils.findRequiredView(source, R.id.statusBarHome, "field 'statusBar'");
    target.appbarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayoutHome, "field 'appbarLayout'", AppBarLayout.class);
    target.ctLayout = Utils.findRequiredViewAsType(source, R.id.llHome2, "field 'ctLayout'", LinearLayout.class);
    target.increaseNumOne = Utils.findRequiredViewAsType(source, R.id.increaseNumOne, "field 'increaseNumOne'", AppCompatTextView.class);
    target.increaseNumTwo = Utils.findRequiredViewAsType(source, R.id.increaseNumTwo, "field 'increaseNumTwo'", AppCompatTextView.class);
    target.increaseNumThree = Utils.findRequiredViewAsType(source, R.id.increaseNumThree, "field 'increaseNumThree'", AppCompatTextView.class);
    target.increaseNumFour = Utils.findRequiredViewAsType(source, R.id.increaseNumFour, "field 'increaseNumFour'", AppCompatTextView.class);
    target.increaseNumFive = Utils.findRequiredViewAsType(source, R.id.increaseNumFive, "field 'increaseNumFive'", AppCompatTextView.class);
    target.increaseNumSix = Utils.findRequiredViewAsType(source, R.id.increaseNumSix, "field 'increaseNumSix'", AppCompatTextView.class);
    target.atvSecondRiskNum = Utils.findRequiredViewAsType(source, R.id.atvSecondRiskNum, "field 'atvSecondRiskNum'", AppCompatTextView.class);
    target.atvContainmentAreaNum = Utils.findRequiredViewAsType(source, R.id.atvContainmentAreaNum, "field 'atvContainmentAreaNum'", AppCompatTextView.class);
    target.atvIsolationZoneNum = Utils.findRequiredViewAsType(source, R.id.atvIsolationZoneNum, "field 'atvIsolationZoneNum'", AppCompatTextView.class);
    target.atvContent1 = Utils.findRequiredViewAsType(source, R.id.atvContent1, "field 'atvContent1'", AppCompatTextView.class);
    target.atvTime1 = Utils.findRequiredViewAsType(source, R.id.atvTime1, "field 'atvTime1'", AppCompatTextView.class);
    // A view wanted both as a field and for clicks is found once, and castView then checks its
    // type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.ctlLayoutOne, "field 'ctlLayoutOne' and method 'onClick'");
    target.ctlLayoutOne = Utils.castView(view, R.id.ctlLayoutOne, "field 'ctlLayoutOne'", ConstraintLayout.class);
    viewCtlLayoutOne = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until its re-enable
    // post has run, so a quick double tap reaches onClick once; v is passed through so onClick can
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlLayoutTwo, "field 'ctlLayoutTwo' and method 'onClick'");
    target.ctlLayoutTwo = Utils.castView(view, R.id.ctlLayoutTwo, "field 'ctlLayoutTwo'", ConstraintLayout.class);
    viewCtlLayoutTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views: they are stored as fields and get no listener.
    target.aivImage1 = Utils.findRequiredViewAsType(source, R.id.aivImage1, "field 'aivImage1'", AppCompatImageView.class);
    target.atvTitle1 = Utils.findRequiredViewAsType(source, R.id.atvTitle1, "field 'atvTitle1'", AppCompatTextView.class);
    target.atvDepartment1 = Utils.findRequiredViewAsType(source, R.id.atvDepartment1, "field 'atvDepartment1'", AppCompatTextView.class);
    target.atvTime2 = Utils.findRequiredViewAsType(source, R.id.atvTime2, "field 'atvTime2'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.atvContentOne, "field 'atvContentOne' and method 'onClick'");
    target.atvContentOne = Utils.castView(view, R.id.atvContentOne, "field 'atvContentOne'", AppCompatTextView.class);
    viewAtvContentOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvContentTwo, "field 'atvContentTwo' and method 'onClick'");
    // atvContentTwo is cast to TextView while its neighbours use AppCompatTextView, so its field
    // must be a type that a TextView can be assigned to.
    target.atvContentTwo = Utils.castView(view, R.id.atvContentTwo, "field 'atvContentTwo'", TextView.class);
    viewAtvContentTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvContentThree, "field 'atvContentThree' and method 'onClick'");
    target.atvContentThree = Utils.castView(view, R.id.atvContentThree, "field 'atvContentThree'", AppCompatTextView.class);
    viewAtvContentThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // viewOne to viewThree are bound untyped and take no clicks.
    target.viewOne = Utils.findRequiredView(source, R.id.viewOne, "field 'viewOne'");
    target.viewTwo = Utils.findRequiredView(source, R.id.viewTwo, "field 'viewTwo'");
    target.viewThree = Utils.findRequiredView(source, R.id.viewThree, "field 'viewThree'");
    view = Utils.findRequiredView(source, R.id.llFiling, "field 'llFiling' and method 'onClick'");
    target.llFiling = Utils.castView(view, R.id.llFiling, "field 'llFiling'", LinearLayout.class);
    viewLlFiling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVisitorFiling, "field 'llVisitorFiling' and method 'onClick'");
    target.llVisitorFiling = Utils.castView(view, R.id.llVisitorFiling, "field 'llVisitorFiling'", LinearLayout.class);
    viewLlVisitorFiling = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on each view is bound for clicks only: no fragment field is set, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.aivPublicSecurity, "method 'onClick'");
    viewAivPublicSecurity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivFireControl, "method 'onClick'");
    viewAivFireControl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivEnvironment, "method 'onClick'");
    viewAivEnvironment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.aivProduction, "method 'onClick'");
    viewAivProduction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlOne, "method 'onClick'");
    viewCtlOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlTwo, "method 'onClick'");
    viewCtlTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctlThree, "method 'onClick'");
    viewCtlThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.atvSeeMore, "method 'onClick'");
    viewAtvSeeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The last click-only view; it also routes to the shared onClick, which has to handle its id
    // along with the other fifteen.
    view = Utils.findRequiredView(source, R.id.atvNucleicTestArea, "method 'onClick'");
    viewAtvNucleicTestArea = view;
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
    SecurityFragment target = this.target;
    // A second call finds target null and throws, so each binding can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any repeat hits the check above, while the local copy is used for the rest
    // of the method.
    this.target = null;

    // Nulls every field the constructor set, 31 in all, so the fragment no longer references its
    // views.
    target.magicIndicator = null;
    target.viewPager = null;
    target.titleBar = null;
    target.statusBar = null;
    target.appbarLayout = null;
    target.ctLayout = null;
    target.increaseNumOne = null;
    target.increaseNumTwo = null;
    target.increaseNumThree = null;
    target.increaseNumFour = null;
    target.increaseNumFive = null;
    target.increaseNumSix = null;
    target.atvSecondRiskNum = null;
    target.atvContainmentAreaNum = null;
    target.atvIsolationZoneNum = null;
    target.atvContent1 = null;
    target.atvTime1 = null;
    target.ctlLayoutOne = null;
    target.ctlLayoutTwo = null;
    target.aivImage1 = null;
    target.atvTitle1 = null;
    target.atvDepartment1 = null;
    target.atvTime2 = null;
    target.atvContentOne = null;
    target.atvContentTwo = null;
    target.atvContentThree = null;
    target.viewOne = null;
    target.viewTwo = null;
    target.viewThree = null;
    target.llFiling = null;
    target.llVisitorFiling = null;

    // Each listener set in the constructor is removed before its reference is dropped, so the
    // views stop holding anonymous listeners that capture the fragment.
    viewCtlLayoutOne.setOnClickListener(null);
    viewCtlLayoutOne = null;
    viewCtlLayoutTwo.setOnClickListener(null);
    viewCtlLayoutTwo = null;
    viewAtvContentOne.setOnClickListener(null);
    viewAtvContentOne = null;
    viewAtvContentTwo.setOnClickListener(null);
    viewAtvContentTwo = null;
    viewAtvContentThree.setOnClickListener(null);
    viewAtvContentThree = null;
    viewLlFiling.setOnClickListener(null);
    viewLlFiling = null;
    viewLlVisitorFiling.setOnClickListener(null);
    viewLlVisitorFiling = null;
    viewAivPublicSecurity.setOnClickListener(null);
    viewAivPublicSecurity = null;
    viewAivFireControl.setOnClickListener(null);
    viewAivFireControl = null;
    viewAivEnvironment.setOnClickListener(null);
    viewAivEnvironment = null;
    viewAivProduction.setOnClickListener(null);
    viewAivProduction = null;
    viewCtlOne.setOnClickListener(null);
    viewCtlOne = null;
    viewCtlTwo.setOnClickListener(null);
    viewCtlTwo = null;
    viewCtlThree.setOnClickListener(null);
    viewCtlThree = null;
    viewAtvSeeMore.setOnClickListener(null);
    viewAtvSeeMore = null;
    viewAtvNucleicTestArea.setOnClickListener(null);
    viewAtvNucleicTestArea = null;
  }
}
