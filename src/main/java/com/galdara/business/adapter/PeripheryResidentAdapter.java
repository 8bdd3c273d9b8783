/*
 * Fills an item_periphery_resident row from a PeripheryResidentBean with the name, age, phone
 * number and sex. When the age or phone is missing, "未知" ("unknown") is shown.
 */
package com.galdara.business.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.PeripheryResidentBean;

public class PeripheryResidentAdapter extends BaseQuickAdapter<PeripheryResidentBean, BaseViewHolder> {

    public PeripheryResidentAdapter() {
        super(R.layout.item_periphery_resident);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, PeripheryResidentBean item) {

        baseViewHolder.setText(R.id.atvName, item.getName())
                .setText(R.id.atvAge, "年龄：" + (item.getAge() == null ? "未知" : item.getAge()))
                .setText(R.id.atvPhone, "电话：" + (!TextUtils.isEmpty(item.getMobile()) ? item.getMobile() : "未知"))
                .setText(R.id.atvSex, item.getSex().equals("0") ? "男" : "女");
    }
}
