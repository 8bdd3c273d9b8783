/*
 * Dialog listing the security devices given to setDevices. Each row shows the device name and an
 * online or offline label with a green or red dot. Tapping a row reports only its position to the
 * listener and leaves the dialog open. The root view and the close button dismiss it.
 */
package com.galdara.business.widget.dialogfragment;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.SecurityDeviceBean;

import java.util.List;

//视频设备选择对话框
public class SelectVideoDeviceDlgFragment extends BaseDialogFragment {
    private RecyclerView recyclerView;
    private VideoDeviceAdapter adapter;
    private List<SecurityDeviceBean> devices;
    private OnDeviceItemClickListener listener;
    @Override
    int getLayoutId() {
        return R.layout.dlg_fragment_select_video_device;
    }

    @Override
    protected void initView() {
        rootView.findViewById(R.id.con_root_vocation)
                .setOnClickListener((view)-> dismissAllowingStateLoss());

        rootView.findViewById(R.id.con_close)
                .setOnClickListener((view)->dismissAllowingStateLoss());

        recyclerView = rootView.findViewById(R.id.recy_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new VideoDeviceAdapter();
        // devices is read only here, so setDevices has to come before initView; later calls do not
        // refresh the rows.
        adapter.setList(devices);
        adapter.setOnItemClickListener((baseAdapter, v, position)->{
            // The position indexes the adapter's rows. The dialog stays open, so closing it is up
            // to the caller.
            if(listener != null){
                listener.onItemClick(position);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    public void setDevices(List<SecurityDeviceBean> devices) {
        this.devices = devices;
    }

    class VideoDeviceAdapter extends BaseQuickAdapter<SecurityDeviceBean, BaseViewHolder> {

        public VideoDeviceAdapter() {
            super(R.layout.item_select_video_device);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, SecurityDeviceBean item) {
            // Only the exact string "ON" counts as online. Any other value, including null or
            // "on", shows the offline label and the red dot.
            boolean isOnline = "ON".equals(item.getOnline());
            helper.setText(R.id.tv_video_device, item.getDeviceName())
                    .setText(R.id.tv_online_state, isOnline ? "在线":"离线")
                    .setBackgroundResource(R.id.view_point, isOnline ? R.drawable.bg_circle_green : R.drawable.bg_circle_red);
        }
    }

    public void setListener(OnDeviceItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnDeviceItemClickListener{
        void onItemClick(int position);
    }
}
