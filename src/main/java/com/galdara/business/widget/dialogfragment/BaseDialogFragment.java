/*
 * Base for the package's dialogs. onCreateDialog builds a Dialog themed BottomDialog, inflates the
 * subclass layout into rootView, applies window styling and only then calls initView, so
 * subclasses may look up views only inside or after initView. show removes any earlier attachment
 * of this fragment before adding it again, with state loss allowed. Overridable hooks control
 * outside-touch cancelling, the background and the status bar colour.
 */
package com.galdara.business.widget.dialogfragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;

public abstract class BaseDialogFragment extends DialogFragment {
    protected String className = this.getClass().getName();
    /**
     * Null until onCreateDialog inflates the layout.
     */
    protected View rootView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireActivity throws if the fragment is not attached to an activity.
        Dialog dialog = new Dialog(requireActivity(), R.style.BottomDialog);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        rootView = View.inflate(getContext(), getLayoutId(), null);
        dialog.setContentView(rootView);

        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());

        applyWindowStyle(dialog);

        initView();
        return dialog;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Both commits allow state loss, so show works even after the host has saved its
            // state. Removing first keeps a repeated show from adding the same fragment twice. Any
            // exception is printed and swallowed, so a failed show is silent.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();//允许状态的丢失
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseDialogFragment showInActivity(AppCompatActivity activity) {
        // The tag is derived from the class name, so all instances of one class share a tag.
        show(activity.getSupportFragmentManager(), "frag_dlg" + this.getClass().getName());
        return this;
    }

    protected void applyWindowStyle(Dialog dialog) {
        Window dlgWin = dialog.getWindow();

        WindowManager.LayoutParams lp = dlgWin.getAttributes();
        // Bottom gravity with MATCH_PARENT width and height makes the window cover the whole
        // screen. The layout decides where the panel sits and can provide a tappable backdrop.
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dlgWin.setAttributes(lp);

        // A null background resource means a transparent window background.
        if (null != getBackgroundRes()) {
            dlgWin.setBackgroundDrawableResource(getBackgroundRes());
        } else {
            dlgWin.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // The status bar colour is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dlgWin.setStatusBarColor(getResources().getColor(getStatusBarColorRes()));
        }
    }

    /**
     * Boxed, and unboxed when passed to setCanceledOnTouchOutside.
     */
    protected Boolean isCancelableOnTouchOutside() {
        return true;
    }

    abstract int getLayoutId();

    protected abstract void initView();


    protected Integer getBackgroundRes() {
        return null;
    }

    protected int getStatusBarColorRes() {
        return R.color.transparent;
    }

    //显示统一loading
    void showLoading2() {
        // Shows the loading indicator only when the host is a BaseActivity, otherwise does
        // nothing. hideLoading follows the same rule.
        if (null != getActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoading();
        }
    }

    //隐藏统一loading
    void hideLoading() {
        if (null != getActivity() && getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissLoading();
        }
    }

}
