/*
 * Shows a dialog offering to connect a device. Tapping the backdrop or the close icon dismisses
 * it. The connect button only forwards to the listener registered through the setter and leaves
 * the dialog open, so the listener decides whether to close it.
 */
package com.galdara.business.widget.dialogfragment;

import com.galdara.business.R;

public class AddDeviceConnectDlgFragment extends BaseDialogFragment {

    private OnConnectItemClickListener connectItemClickListener;

    @Override
    protected void initView() {
        rootView.findViewById(R.id.con_dlg_root).setOnClickListener(v -> dismissAllowingStateLoss());
        rootView.findViewById(R.id.iv_close_).setOnClickListener(v -> dismissAllowingStateLoss());

        // If no listener has been set by the time of the tap, the click does nothing.
        rootView.findViewById(R.id.tv_connect).setOnClickListener(v -> {
            if (null != connectItemClickListener) {
                connectItemClickListener.onConnect();
            }
        });
    }

    public void setOnConnectItemClickListener(OnConnectItemClickListener connectItemClickListener) {
        this.connectItemClickListener = connectItemClickListener;
    }

    public interface OnConnectItemClickListener {
        void onConnect();
    }

    @Override
    int getLayoutId() {
        return R.layout.connect_add_device;
    }
}
