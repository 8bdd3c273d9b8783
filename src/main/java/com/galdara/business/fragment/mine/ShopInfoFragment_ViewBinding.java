/*
 * Binds ShopInfoFragment's text, list and input fields to views in an inflated root. Taps on the
 * two address-level views, the detail address view and the business-hours row all go to the
 * fragment's single onClick. Three of those tap targets are also stored as fields through
 * castView, while the business-hours row is only a click target. unbind clears every field and
 * listener the constructor set up, and throws if run a second time.
 */
package com.galdara.business.fragment.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galdara.business.R;

public class ShopInfoFragment_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind so a repeated call can be caught.
     */
    private ShopInfoFragment target;
    /**
     * These click views are held so unbind can remove the listeners installed on them.
     */
    private View atvShopAddressLeaveOneView;
    private View atvShopAddressLeaveTwoView;
    private View clBusinessHoursView;
    private View tvShopDetailAddressView;

    @UiThread
    public ShopInfoFragment_ViewBinding(final ShopInfoFragment target, View source) {
        this.target = target;
        target.etShopName = Utils.findRequiredViewAsType(source, R.id.etShopName, "field 'etShopName'", EditText.class);
        target.etStoreLeader = Utils.findRequiredViewAsType(source, R.id.etStoreLeader, "field 'etStoreLeader'", EditText.class);
        target.etStoreLeaderPhone = Utils.findRequiredViewAsType(source, R.id.etStoreLeaderPhone, "field 'etStoreLeaderPhone'", EditText.class);
        target.rvShopImages = Utils.findRequiredViewAsType(source, R.id.rvShopImages, "field 'rvShopImages'", RecyclerView.class);
        target.rvShopCoverPic = Utils.findRequiredViewAsType(source, R.id.rvShopCoverPic, "field 'rvShopCoverPic'", RecyclerView.class);
        target.tvInputBusinessHours = Utils.findRequiredViewAsType(source, R.id.tvInputBusinessHours, "field 'tvInputBusinessHours'", TextView.class);
        // The view is found once as a plain View for the listener. castView then checks the same
        // view is an AppCompatTextView and stores it in the field, throwing an error that names
        // the field if it is not.
        atvShopAddressLeaveOneView = Utils.findRequiredView(source, R.id.atvShopAddressLeaveOne, "field 'atvShopAddressLeaveOne' and method 'onClick'");
        target.atvShopAddressLeaveOne = Utils.castView(atvShopAddressLeaveOneView, R.id.atvShopAddressLeaveOne, "field 'atvShopAddressLeaveOne'", AppCompatTextView.class);
        // All four listeners call the same onClick, so only the passed view tells the fragment
        // which one was tapped.
        atvShopAddressLeaveOneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        atvShopAddressLeaveTwoView = Utils.findRequiredView(source, R.id.atvShopAddressLeaveTwo, "field 'atvShopAddressLeaveTwo' and method 'onClick'");
        target.atvShopAddressLeaveTwo = Utils.castView(atvShopAddressLeaveTwoView, R.id.atvShopAddressLeaveTwo, "field 'atvShopAddressLeaveTwo'", AppCompatTextView.class);
        atvShopAddressLeaveTwoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        tvShopDetailAddressView = Utils.findRequiredView(source, R.id.tvShopDetailAddress, "field 'tvShopDetailAddress' and method 'onClick'");
        target.tvShopDetailAddress = Utils.castView(tvShopDetailAddressView, R.id.tvShopDetailAddress, "field 'tvShopDetailAddress'", AppCompatTextView.class);
        tvShopDetailAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.etShopSign = Utils.findRequiredViewAsType(source, R.id.etShopSign, "field 'etShopSign'", EditText.class);
        target.etReportCon = Utils.findRequiredViewAsType(source, R.id.etReportCon, "field 'etReportCon'", EditText.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tvName2, "field 'tvName2'", AppCompatTextView.class);

        target.atvShopType = Utils.findRequiredViewAsType(source, R.id.atvShopType, "field 'atvShopType'", AppCompatTextView.class);
        target.atvName2 = Utils.findRequiredViewAsType(source, R.id.atvName2, "field 'atvName2'", AppCompatTextView.class);

        // The business-hours row gets a listener but no field, so the fragment can only reach it
        // through the view passed to onClick.
        clBusinessHoursView = Utils.findRequiredView(source, R.id.clBusinessHours, "method 'onClick'");
        clBusinessHoursView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopInfoFragment target = this.target;
        // Throws on a second unbind instead of clearing state that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields nulled here must match those bound in the constructor; a field bound there
        // but missed here would keep the old view alive after unbind.
        target.etShopName = null;
        target.etStoreLeader = null;
        target.etStoreLeaderPhone = null;
        target.rvShopImages = null;
        target.rvShopCoverPic = null;


        target.tvInputBusinessHours = null;
        target.atvShopAddressLeaveOne = null;
        target.atvShopAddressLeaveTwo = null;
        target.tvShopDetailAddress = null;
        target.etShopSign = null;
        target.etReportCon = null;
        target.tvName2 = null;
        target.atvShopType = null;
        target.atvName2 = null;


        // Each listener is removed before its view reference is dropped, which also releases that
        // listener's hold on the fragment.
        atvShopAddressLeaveOneView.setOnClickListener(null);
        atvShopAddressLeaveOneView = null;

        atvShopAddressLeaveTwoView.setOnClickListener(null);
        atvShopAddressLeaveTwoView = null;

        tvShopDetailAddressView.setOnClickListener(null);
        tvShopDetailAddressView = null;

        clBusinessHoursView.setOnClickListener(null);
        clBusinessHoursView = null;
    }
}
