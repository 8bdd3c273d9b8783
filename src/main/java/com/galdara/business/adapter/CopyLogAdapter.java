/*
 * Shows copied work logs as a mixed list of MakeCopyLogTitleBean date headings and
 * WorkLogResponseBean entries, told apart by getItemType. onCreateDefViewHolder builds a
 * CopyLogDateHolder or reuses MineLogAdapter.WorkLogViewHolder for each view type. convert then
 * hands each entity to that holder's bind method, so the holder class and the entity class must
 * both match the type constant. The list starts empty and fills through the base adapter's data
 * setters.
 */
package com.galdara.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.MakeCopyLogTitleBean;
import com.galdara.business.entity.WorkLogResponseBean;
import com.galdara.business.utils.TimeUtils2;

import java.util.ArrayList;

public class CopyLogAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public CopyLogAdapter() {
        super(new ArrayList<>());
        // 1: date title, 2: work log
        addItemType(WorkLogResponseBean.TYPE_COPY_LOG_DATE, R.layout.item_copy_log_date);
        addItemType(WorkLogResponseBean.TYPE_COPY_LOG_CONTENT, R.layout.item_mine_log);
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Overriding creation gives each type its own holder subclass, which the instanceof checks
        // in convert depend on; the layouts repeat those registered with addItemType, and an
        // unknown view type falls back to the date holder.
        switch (viewType) {
            case WorkLogResponseBean.TYPE_COPY_LOG_DATE:
                return new CopyLogDateHolder(inflateItemView(getContext(), R.layout.item_copy_log_date, parent));
            case WorkLogResponseBean.TYPE_COPY_LOG_CONTENT:
                return new MineLogAdapter.WorkLogViewHolder(inflateItemView(getContext(), R.layout.item_mine_log, parent));
            default:
                return new CopyLogDateHolder(inflateItemView(getContext(), R.layout.item_copy_log_date, parent));
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        switch (multiItemEntity.getItemType()) {
            case WorkLogResponseBean.TYPE_COPY_LOG_CONTENT: {
                // Both checks guard the casts: if the holder or entity class does not match the
                // type constant, binding is skipped and the row keeps what it showed before.
                if (helper instanceof MineLogAdapter.WorkLogViewHolder && multiItemEntity instanceof WorkLogResponseBean) {
                    // The position is the layout position offset by getHeaderLayoutCount(). It is passed with the
                    // data size to bind.
                    int position = helper.getLayoutPosition() - getHeaderLayoutCount();
                    MineLogAdapter.WorkLogViewHolder vh = (MineLogAdapter.WorkLogViewHolder) helper;
                    vh.bind(((WorkLogResponseBean) multiItemEntity), getData().size(), position, false);
                }
            }
            break;
            case WorkLogResponseBean.TYPE_COPY_LOG_DATE:
                // The same guard applies to date rows, which need a CopyLogDateHolder and a
                // MakeCopyLogTitleBean.
                if (helper instanceof CopyLogDateHolder && multiItemEntity instanceof MakeCopyLogTitleBean) {
                    CopyLogDateHolder vh = (CopyLogDateHolder) helper;
                    vh.bindDate((MakeCopyLogTitleBean) multiItemEntity);
                }
                break;
            default:
                break;
        }
    }


    /**
     * attachToRoot is false so the parent supplies layout params while RecyclerView attaches the
     * view itself.
     */
    private View inflateItemView(Context context, @LayoutRes int resId, ViewGroup parent) {
        return LayoutInflater.from(context).inflate(resId, parent, false);
    }


    static class CopyLogDateHolder extends BaseViewHolder {

        public CopyLogDateHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The heading shows the bean's date title after TimeUtils2.stripYear has processed it.
         */
        public void bindDate(MakeCopyLogTitleBean bean) {
            setText(R.id.tv_date, TimeUtils2.stripYear(bean.getDateTitle()));
        }
    }
}
