/*
 * A dialog fragment showing a title-less layout with an optional message on a transparent,
 * undimmed window, which closes when the layout or the area outside it is tapped. Showing and
 * dismissing both allow state loss, so they do not fail once the host has saved its state. show
 * removes this instance and then adds it again under the given tag, printing any exception instead
 * of throwing it. The message must be set before the view is created to appear.
 */
package com.galdara.business.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galdara.business.R;

public class ReminderDialog extends DialogFragment {
    private String TAG = ReminderDialog.class.getName();
    private String message = null;

    @Override
    public void dismiss() {
        // Any dismiss call goes through the state-loss variant.
        dismissAllowingStateLoss();
    }

    public Boolean isShowingDialog() {
        // False before the dialog exists or once it has been hidden.
        return getDialog() != null && getDialog().isShowing();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature is requested here, before the dialog's content is set.
        if (getDialog() != null)
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(getContext(), R.layout.layout_wait_dialog, null);
        // A tap anywhere on the layout dismisses the dialog.
        view.setOnClickListener(v -> dismissAllowingStateLoss());
        TextView tvMsg = (TextView) view.findViewById(R.id.id_tv_loadingmsg);
        // A null or empty message hides the text view entirely.
        if (TextUtils.isEmpty(message)) {
            tvMsg.setVisibility(View.GONE);
        } else {
            tvMsg.setVisibility(View.VISIBLE);
            tvMsg.setText(message);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
            // Zero dim leaves the screen behind the dialog at full brightness.
            params.dimAmount = 0.f;
            getDialog().getWindow().setAttributes(params);
            // A transparent window background leaves only the layout's own background visible.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            // Drops any earlier attachment of this instance before adding it again. Both commits
            // allow state loss, so the add still happens once state is saved.
            fragmentTransaction.remove(this).commitAllowingStateLoss();
            fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, tag);
            fragmentTransaction.commitAllowingStateLoss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void setMessage(String message) {
        this.message = message;
    }

    public ReminderDialog showDialog(AppCompatActivity appCompatActivity) {
        // Skips showing when already visible or without an activity; the class name serves as the
        // fragment tag, and this is returned for chaining.
        if (!isShowingDialog() && appCompatActivity != null)
            show(appCompatActivity.getSupportFragmentManager(), TAG);
        return this;
    }
}
