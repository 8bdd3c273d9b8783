/*
 * Lays out hot-ranking cards, each holding its own nested RecyclerView. Both item types share one
 * layout and differ only in their tag text. On each bind the card is sized to two thirds of the
 * screen width and the nested list is initialised. A fresh HotListChildAdapter then receives the
 * card's HotListBean list.
 */
package com.galdara.business.adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.R;
import com.galdara.business.entity.HotCombinationBean;
import com.galdara.business.entity.HotListBean;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xutil.display.ScreenUtils;

public class HotListAdapter extends BaseMultiItemQuickAdapter<HotCombinationBean, BaseViewHolder> {

    public HotListAdapter() {
        // Both types map to the same layout; a new type needs its own addItemType entry, or
        // BaseMultiItemQuickAdapter has no layout for it.
        addItemType(HotCombinationBean.HOT_BUSINESS, R.layout.item_hot_ranking_list);
        addItemType(HotCombinationBean.BROWSE_RANKING, R.layout.item_hot_ranking_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotCombinationBean item) {
        LinearLayout llContainer = helper.getView(R.id.childLayout);
        ViewGroup.LayoutParams params = llContainer.getLayoutParams();
        // The container takes two thirds of ScreenUtils.getScreenWidth(), using integer math: 1080 gives 720.
        params.width = ScreenUtils.getScreenWidth()*2/3;
        llContainer.setLayoutParams(params);


        RecyclerView rvHotChildList = helper.getView(R.id.rvHotChildList);
        // The nested RecyclerView is initialised on every bind, before its adapter is replaced.
        WidgetUtils.initRecyclerView(rvHotChildList, 0);

        // A view type other than the two registered ones leaves tvItemTag with whatever text it
        // already held.
        if (helper.getItemViewType() == HotCombinationBean.HOT_BUSINESS) {
            helper.setText(R.id.tvItemTag, "热门企业");
        } else if(helper.getItemViewType() == HotCombinationBean.BROWSE_RANKING) {
            helper.setText(R.id.tvItemTag, "浏览排行");
        }

        // A new child adapter is created and attached on every bind. The row's list is then handed
        // to it through setList.
        BaseQuickAdapter<HotListBean, BaseViewHolder> hotChildAdapter = new HotListChildAdapter();
        rvHotChildList.setAdapter(hotChildAdapter);
        hotChildAdapter.setList(item.getListBeans());

    }
}
