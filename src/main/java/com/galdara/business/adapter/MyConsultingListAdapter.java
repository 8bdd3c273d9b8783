/*
 * Binds consulting records into item_my_consulting rows with the title, a prefixed publish time,
 * the department and a coloured status label chosen by the numeric status.
 */
package com.galdara.business.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.CenterAffairBean;
import com.xuexiang.xui.utils.ResUtils;

public class MyConsultingListAdapter extends BaseQuickAdapter<CenterAffairBean.RecordsBean, BaseViewHolder> {
    public MyConsultingListAdapter(  ) {
        super(R.layout.item_my_consulting);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CenterAffairBean.RecordsBean item) {
        // The publish time is shown as "发布时间：" followed by the raw creation time string, with no
        // formatting.
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_time,"发布时间："+item.getCreateTime())
                .setText(R.id.tv_department,item.getCenterTypeName());
        TextView textView = helper.getView(R.id.tv_status);
        //状态1:待回复、2:已回复、3：「已回复」标记成「已办结」、4：无效
        switch (item.getStatus()){
            case 3:textView.setText("已办结");
                textView.setTextColor(ResUtils.getColor(R.color.color_FF1C1C));
                break;
            case 2:textView.setText("已回复");
                textView.setTextColor(ResUtils.getColor(R.color.color_FF1C1C));
                break;
            case 4:textView.setText("无效");
                textView.setTextColor(ResUtils.getColor(R.color.color_A1A1A1));
                break;
            case 0:
            case 1: textView.setText("未回复");
                textView.setTextColor(ResUtils.getColor(R.color.color_FF791C));
        }
    }
}
