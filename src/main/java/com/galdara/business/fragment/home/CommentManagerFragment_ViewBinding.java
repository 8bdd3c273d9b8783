/*
 * Binds CommentManagerFragment's back icon, indicator and pager by id. It sends taps on the back
 * icon to the fragment's onClick through a debouncing listener. unbind clears the three fields and
 * the listener, and may run only once.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommentManagerFragment_ViewBinding implements Unbinder {
  private CommentManagerFragment target;

  /**
   * Kept so that unbind can remove the back icon's click listener.
   */
  private View ivBackView;

  @UiThread
  public CommentManagerFragment_ViewBinding(final CommentManagerFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // rapid double tap leads to a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.commentIndicator = Utils.findRequiredViewAsType(source, R.id.commentIndicator, "field 'commentIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpCommentManager, "field 'viewPager'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentManagerFragment target = this.target;
    // target is cleared before the views, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.commentIndicator = null;
    target.viewPager = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
