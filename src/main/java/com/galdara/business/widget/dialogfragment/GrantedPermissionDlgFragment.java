/*
 * Clock-tip dialog whose message is the granted-permission title. Its confirm button runs the
 * granted listener through the base class.
 */
package com.galdara.business.widget.dialogfragment;

import com.galdara.business.R;

public class GrantedPermissionDlgFragment extends BaseClockTipDlgFragment {
    @Override
    protected void initView() {
        super.initView();
        centerContentText.setText(this.getString(R.string.granted_permission_title));
    }
}
