/*
 * Connects the fragment's layout to its fields and click handler. The constructor finds each
 * required view, stores the rich editor and four formatting buttons in the fragment, and routes
 * clicks on all seven buttons to onClick. unbind reverses this once; a second call throws.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;
import com.galdara.business.widget.RichEditor;

public class AddGoodsDescriptionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private AddGoodsDescriptionFragment target;

  /**
   * Each button view is kept so unbind can detach its listener.
   */
  private View boldButtonView;

  private View underlineButtonView;

  private View listUlButtonView;

  private View listOlButtonView;

  private View doButtonView;

  private View undoButtonView;

  private View imageButtonView;

  @UiThread
  public AddGoodsDescriptionFragment_ViewBinding(final AddGoodsDescriptionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain all
    // eight ids bound here.
    target.richEditor = Utils.findRequiredViewAsType(source, R.id.rich_Editor, "field 'richEditor'", RichEditor.class);
    view = Utils.findRequiredView(source, R.id.button_bold, "field 'buttonBold' and method 'onClick'");
    target.buttonBold = Utils.castView(view, R.id.button_bold, "field 'buttonBold'", ImageView.class);
    boldButtonView = view;
    // DebouncingOnClickListener suppresses further clicks until the main thread has handled the
    // current one. It then forwards to the fragment's single onClick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_underline, "field 'buttonUnderline' and method 'onClick'");
    target.buttonUnderline = Utils.castView(view, R.id.button_underline, "field 'buttonUnderline'", ImageView.class);
    underlineButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ul, "field 'buttonListUl' and method 'onClick'");
    target.buttonListUl = Utils.castView(view, R.id.button_list_ul, "field 'buttonListUl'", ImageView.class);
    listUlButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_list_ol, "field 'buttonListOl' and method 'onClick'");
    target.buttonListOl = Utils.castView(view, R.id.button_list_ol, "field 'buttonListOl'", ImageView.class);
    listOlButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The redo, undo and image buttons have no field in the fragment; they are kept only here, for
    // their listeners.
    view = Utils.findRequiredView(source, R.id.button_rich_do, "method 'onClick'");
    doButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_rich_undo, "method 'onClick'");
    undoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_image, "method 'onClick'");
    imageButtonView = view;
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
    AddGoodsDescriptionFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets delayed work such as RefocusEditor see that the view
    // is gone.
    target.richEditor = null;
    target.buttonBold = null;
    target.buttonUnderline = null;
    target.buttonListUl = null;
    target.buttonListOl = null;

    // Clearing each listener drops the view's reference to a listener that points back at the
    // fragment.
    boldButtonView.setOnClickListener(null);
    boldButtonView = null;
    underlineButtonView.setOnClickListener(null);
    underlineButtonView = null;
    listUlButtonView.setOnClickListener(null);
    listUlButtonView = null;
    listOlButtonView.setOnClickListener(null);
    listOlButtonView = null;
    doButtonView.setOnClickListener(null);
    doButtonView = null;
    undoButtonView.setOnClickListener(null);
    undoButtonView = null;
    imageButtonView.setOnClickListener(null);
    imageButtonView = null;
  }
}
