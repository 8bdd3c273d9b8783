/*
 * Wires LoginFragment to its layout. The constructor looks up five views into the fragment's
 * fields and attaches debouncing click listeners to ten views, each forwarding to target.onClick,
 * which dispatches on the view id. unbind reverses this only once: it nulls the fragment's view
 * fields and detaches every listener, so the views stop referencing the fragment. The description
 * strings passed to the lookups serve only as the message of the exception thrown when a required
 * view is missing.
 */
package com.galdara.business.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

/**
 * Keeps the fragment and each clicked view only so that unbind can undo the binding; a second
 * unbind throws.
 */
public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Bound fragment; set to null by unbind, which is how a repeated unbind is detected.
     */
    private LoginFragment target;

    /**
     * Views that received a click listener, kept so unbind can detach them; the first three are
     * also stored in the fragment's own fields.
     */
    private View ivClearAccountView;
    private View cbPasswordShowView;
    private View cbAgreePrivacyView;
    private View forgetPasswordView;
    private View goRegisterView;
    private View userProtocolView;
    private View privacyProtocolView;
    private View loginButtonView;
    private View disclaimerView;
    private View codeLoginView;

    /**
     * Runs on the UI thread after the layout is inflated; findRequiredView throws if any listed id
     * is absent from view.
     */
    @UiThread
    public LoginFragment_ViewBinding(final LoginFragment target, View view) {
        this.target = target;

        target.etPhoneNumber = Utils.findRequiredViewAsType(view, R.id.etPhoneNumber, "field 'etPhoneNumber'", EditText.class);
        // For a view that is both a field and a click target, one lookup serves both: castView
        // checks the type, and the same view gets the listener.
        View viewB = Utils.findRequiredView(view, R.id.ivClearAccount, "field 'ivClearAccount' and method 'onClick'");
        target.ivClearAccount = Utils.castView(viewB, R.id.ivClearAccount, "field 'ivClearAccount'", ImageView.class);
        ivClearAccountView = viewB;
        // ButterKnife's debouncing listener ignores clicks that follow an accepted one until the
        // main thread re-enables clicking, so a quick double tap runs onClick once.
        viewB.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(view, R.id.etPassword, "field 'etPassword'", EditText.class);
        View viewC = Utils.findRequiredView(view, R.id.cbPasswordShow, "field 'cbPasswordShow' and method 'onClick'");
        target.cbPasswordShow = Utils.castView(viewC, R.id.cbPasswordShow, "field 'cbPasswordShow'", CheckBox.class);
        cbPasswordShowView = viewC;
        viewC.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        View viewD = Utils.findRequiredView(view, R.id.cbAgreePrivacy, "field 'cbAgreePrivacy' and method 'onClick'");
        target.cbAgreePrivacy = Utils.castView(viewD, R.id.cbAgreePrivacy, "field 'cbAgreePrivacy'", AppCompatCheckBox.class);
        cbAgreePrivacyView = viewD;
        viewD.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The remaining views are click targets only; the fragment has no field for them and tells
        // them apart by view.getId() in onClick.
        View viewE = Utils.findRequiredView(view, R.id.tvForgetPassword, "method 'onClick'");
        forgetPasswordView = viewE;
        viewE.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        View viewF = Utils.findRequiredView(view, R.id.tvGoRegister, "method 'onClick'");
        goRegisterView = viewF;
        viewF.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        View viewG = Utils.findRequiredView(view, R.id.tv_user_protocol, "method 'onClick'");
        userProtocolView = viewG;
        viewG.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        View viewH = Utils.findRequiredView(view, R.id.tv_privacy_protocol, "method 'onClick'");
        privacyProtocolView = viewH;
        viewH.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        // Clicks here reach attemptLogin through the fragment's onClick switch.
        View viewI = Utils.findRequiredView(view, R.id.btn_login, "method 'onClick'");
        loginButtonView = viewI;
        viewI.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        View viewJ = Utils.findRequiredView(view, R.id.atvDisclaimer, "method 'onClick'");
        disclaimerView = viewJ;
        viewJ.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
        View viewK = Utils.findRequiredView(view, R.id.btnCodeLogin, "method 'onClick'");
        codeLoginView = viewK;
        viewK.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View arg0) {
                target.onClick(arg0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginFragment target = this.target;
        // Clearing target first makes any later unbind call fail here instead of touching nulled
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling the fragment's view fields lets the views be released while the fragment
        // instance lives on.
        target.etPhoneNumber = null;
        target.ivClearAccount = null;
        target.etPassword = null;
        target.cbPasswordShow = null;
        target.cbAgreePrivacy = null;


        // Each listener captures target, so removing them drops the views' reference to the
        // fragment.
        ivClearAccountView.setOnClickListener(null);
        ivClearAccountView = null;
        cbPasswordShowView.setOnClickListener(null);
        cbPasswordShowView = null;
        cbAgreePrivacyView.setOnClickListener(null);
        cbAgreePrivacyView = null;
        forgetPasswordView.setOnClickListener(null);
        forgetPasswordView = null;
        goRegisterView.setOnClickListener(null);
        goRegisterView = null;
        userProtocolView.setOnClickListener(null);
        userProtocolView = null;
        privacyProtocolView.setOnClickListener(null);
        privacyProtocolView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        disclaimerView.setOnClickListener(null);
        disclaimerView = null;
        codeLoginView.setOnClickListener(null);
        codeLoginView = null;
    }
}
