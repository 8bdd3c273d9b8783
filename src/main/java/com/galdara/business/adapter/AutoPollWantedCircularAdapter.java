/*
 * Feeds an endlessly scrolling RecyclerView with wanted-notice cards. getItemCount reports
 * Integer.MAX_VALUE whenever the list has items, and onBindViewHolder maps each large adapter
 * position back onto the list with a modulo, so the same beans repeat in order. Each card shows a
 * photo loaded from Url.BASE_IMAGE_URL plus the stored photo path, along with labelled name, sex,
 * domicile, subtitle and date texts.
 */
package com.galdara.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.WantedCircularBean;
import com.xuexiang.xui.widget.imageview.ImageLoader;

import java.util.List;

public class AutoPollWantedCircularAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private final Context context;

    /**
     * Held by reference and read on every bind, so changes to the caller's list appear only when
     * rows are rebound.
     */
    private final List<WantedCircularBean> wantedCircularBeans;
    //设置个循环

    public AutoPollWantedCircularAdapter(Context context, List<WantedCircularBean> mWantedCircularBeans) {
        this.context = context;
        this.wantedCircularBeans = mWantedCircularBeans;
    }

    //提示：复用RecyclerView的缓存机制时，注意ViewHolder里面的状态混乱问题，以及要做好数据的正确显示。

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The modulo wraps the position: with 3 beans, position 7 binds bean 7 % 3 = 1. This is
        // reached only when the list is non-empty, because getItemCount returns 0 otherwise.
        WantedCircularBean wantedCircularBean = wantedCircularBeans.get(position % wantedCircularBeans.size());
        ImageLoader.get().loadImage(holder.getView(R.id.auto_rivWantedCircular), Url.BASE_IMAGE_URL + wantedCircularBean.getWantedPhoto());
        // A sex code of "0" shows the first label and any other value shows the second. The time
        // text keeps only what comes before the first space, so a date-and-time string shows just
        // its date part.
        holder.setText(R.id.auto_atvName, "姓名:" + wantedCircularBean.getName())
                .setText(R.id.auto_atvWantedCircularSex, "性别:" + (wantedCircularBean.getSex().equals("0") ? "男" : "女"))
                .setText(R.id.auto_tv_address, "户籍:" + wantedCircularBean.getDomicile())
                .setText(R.id.atvWantedCircularSource, wantedCircularBean.getSubtitle())
                .setText(R.id.atvBusinessGuidePublicTime, wantedCircularBean.getCreateTime().split(" ")[0]);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_wanted_autocircular, parent, false);
        BaseViewHolder baseViewHolder = new BaseViewHolder(inflate);
        return baseViewHolder;
    }

    @Override
    public int getItemCount() {
        // An empty list gives 0, so nothing is bound and the modulo above is never evaluated.
        // Otherwise Integer.MAX_VALUE makes the list effectively endless.
        return wantedCircularBeans.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
