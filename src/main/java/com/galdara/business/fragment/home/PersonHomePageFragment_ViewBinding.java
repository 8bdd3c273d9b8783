/*
 * Connects PersonHomePageFragment to its inflated layout. The constructor looks up each view by id
 * and stores it in the fragment's matching field, and findRequiredView throws if an id is missing
 * from the layout, so the layout and the fields must stay in step. The three clickable views are
 * also held here, because unbind nulls the fragment's fields before it detaches their listeners.
 */
package com.galdara.business.fragment.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the fragment's views and routes three clicks to onClick. unbind() undoes this.
 */
public class PersonHomePageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Null here means the bindings are already cleared.
     */
    private PersonHomePageFragment target;

    /**
     * These are kept apart from the fragment's fields, because unbind clears those fields first
     * and still needs the views to remove their listeners.
     */
    private View goBackView;
    private View privateChatView;

    private View inviteToGroupView;

    @UiThread
    public PersonHomePageFragment_ViewBinding(final PersonHomePageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType also checks the view's type against the given class, and the
        // quoted text names the field in the error.
        target.rivAvatarIcon = Utils.findRequiredViewAsType(source,
                R.id.rivAvatarIcon, "field 'rivAvatarIcon'", AppCompatImageView.class);
        target.atvPersonalName = Utils.findRequiredViewAsType(source,
                R.id.atvPersonalName, "field 'atvPersonalName'", AppCompatTextView.class);
        target.atvIpHome = Utils.findRequiredViewAsType(source,
                R.id.atvIpHome, "field 'atvIpHome'", AppCompatTextView.class);
        target.viewDivider = Utils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
        View view;
        // One view supplies both the field and the click source. It is kept so unbind() can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.aivGoBack, "field 'aivGoBack' and method 'onClick'");
        target.aivGoBack = Utils.castView(view,
                R.id.aivGoBack, "field 'aivGoBack'", AppCompatImageView.class);
        goBackView = view;
        // The debouncing listener ignores a repeat click until it is re-enabled on a later
        // main-thread pass, which stops double taps from running onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners call the same onClick, which tells them apart by view id.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.aivPrivateChat, "field 'aivPrivateChat' and method 'onClick'");
        target.aivPrivateChat = Utils.castView(view,
                R.id.aivPrivateChat, "field 'aivPrivateChat'", AppCompatImageView.class);
        privateChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.atvTitle = Utils.findRequiredViewAsType(source,
                R.id.atvTitle, "field 'atvTitle'", AppCompatTextView.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source,
                R.id.llTitleBar, "field 'llTitleBar'", ConstraintLayout.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source,
                R.id.magicIndicatorHome, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source,
                R.id.viewpager, "field 'viewPager'", ViewPager2.class);
        target.atvSexMark = Utils.findRequiredViewAsType(source,
                R.id.atvSexMark, "field 'atvSexMark'", AppCompatTextView.class);
        target.aivSex = Utils.findRequiredViewAsType(source,
                R.id.aivSex, "field 'aivSex'", AppCompatImageView.class);

        // Bound last, but unbind() clears it and its listener like the other two click views.
        view = Utils.findRequiredView(source, R.id.atvInviteToGroup, "field 'atvInviteToGroup' and method 'onClick'");
        target.atvInviteToGroup = Utils.castView(view,
                R.id.atvInviteToGroup, "field 'atvInviteToGroup'", AppCompatTextView.class);
        inviteToGroupView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        PersonHomePageFragment target = this.target;
        // A second unbind call throws instead of failing later on the nulled click views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references stops the fragment from holding on to a view hierarchy that
        // has been destroyed.
        target.rivAvatarIcon = null;
        target.atvPersonalName = null;
        target.atvIpHome = null;
        target.viewDivider = null;
        target.aivGoBack = null;
        target.aivPrivateChat = null;
        target.atvTitle = null;
        target.llTitleBar = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.atvSexMark = null;
        target.aivSex = null;
        target.atvInviteToGroup = null;// ；邀入群

        // Removing the listeners stops the views from calling back into the fragment after
        // unbinding.
        goBackView.setOnClickListener(null);
        goBackView = null;
        privateChatView.setOnClickListener(null);
        privateChatView = null;
        inviteToGroupView.setOnClickListener(null);
        inviteToGroupView = null;
    }
}
