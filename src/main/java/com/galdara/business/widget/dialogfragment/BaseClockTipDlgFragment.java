/*
 * Base for two-button tip dialogs. Cancel dismisses. Confirm calls the optional granted listener
 * and then dismisses. Subclasses call super.initView first and then change the protected text
 * views, which are assigned only there.
 */
package com.galdara.business.widget.dialogfragment;

import android.widget.TextView;

import com.galdara.business.R;

public class BaseClockTipDlgFragment extends BaseDialogFragment {

    protected TextView centerContentText;
    protected TextView confirmText;

    private GrantedPermissionListener permissionListener;


    @Override
    protected void initView() {
        centerContentText = rootView.findViewById(R.id.tv_center_content_);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        confirmText = rootView.findViewById(R.id.tv_confirm);
        // The listener runs before dismissal. Without a listener, confirm still dismisses.
        confirmText.setOnClickListener(v -> {
            if (null != permissionListener) {
                permissionListener.onGranted();
            }
            dismissAllowingStateLoss();
        });
    }

    /**
     * Chainable, and should be called before the confirm tap.
     */
    public BaseClockTipDlgFragment setPermissionListener(GrantedPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
        return this;
    }


    public interface GrantedPermissionListener {
        void onGranted();
    }


    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_clock_tip;
    }
}
