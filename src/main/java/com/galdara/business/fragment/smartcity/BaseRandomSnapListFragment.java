/*
 * Shows random snap items in a lazily loaded list and opens a detail page for the tapped item. The
 * page is chosen from three things: the list's snap state, the item's event flag and the
 * enterprise flag. Both protected fields must be set before any tap, because every branch reads
 * snapState or unboxes enterprise. Each route opens the page in a new activity, with the snap id
 * passed under "JUMP_KEY_RANDOM_SNAP_ID".
 */
package com.galdara.business.fragment.smartcity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdara.business.adapter.RandomSnapListAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.RandomSnapListItemResponseBean;
import com.galdara.business.entity.enumtype.RandomSnapState;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xutil.app.AppUtils;

public class BaseRandomSnapListFragment extends BaseRecyFragment<RandomSnapListItemResponseBean.SnapListItemBean, BaseViewHolder> {

    /**
     * Unboxed on every route, so a null value throws NullPointerException when an item is tapped.
     */
    protected Boolean enterprise;
    /**
     * COMPLETED and INVALID send every item to the option detail page, whatever its event flag.
     */
    protected RandomSnapState snapState;

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
    }

    @Override
    protected BaseQuickAdapter<RandomSnapListItemResponseBean.SnapListItemBean, BaseViewHolder> createAdapter() {

        final RandomSnapListAdapter adapter = new RandomSnapListAdapter();
        adapter.setOnItemClickListener((OnItemClickListener) (adapter1, view, position) -> {
            final RandomSnapListItemResponseBean.SnapListItemBean data = adapter.getItem(position);
            // The state is checked first, so an event item in a finished list still opens the
            // option detail page.
            if (snapState == RandomSnapState.COMPLETED || snapState == RandomSnapState.INVALID) {
                PageOption pageOption = PageOption.to(RandomSnapDetailOptionFragment.class);
                pageOption.setNewActivity(true);
                pageOption.putInt("JUMP_KEY_RANDOM_SNAP_ID", data.getId());
                pageOption.putBoolean("JUMP_KEY_IS_ENTERPRISE", this.enterprise.booleanValue());
                pageOption.open(this);
            } else {
                // Event items take precedence over the enterprise flag, so enterprise lists also
                // route them to the event page.
                if (data.getIsEvent()) {
                    int snapId = data.getId();
                    // a configured event id replaces the item's id when set
                    if (AppUtils.isAppDebug()) {
                        int id = Constant.randomSnapDetailEventId;
                        if (id != -1) {
                            snapId = id;
                        }
                    }
                    PageOption pageOption = PageOption.to(RandomSnapDetailEventFragment.class);
                    pageOption.setNewActivity(true);
                    pageOption.putBoolean("JUMP_KEY_IS_ENTERPRISE", this.enterprise.booleanValue());
                    pageOption.putInt("JUMP_KEY_RANDOM_SNAP_ID", snapId);
                    pageOption.open(this);
                } else if (this.enterprise) {
                    // Only the enterprise page also receives the whole item as JSON from
                    // GLOBAL_GSON, alongside its id.
                    PageOption pageOption = PageOption.to(RandomSnapDetailFragmentEnterprise.class);
                    pageOption.setNewActivity(true);
                    pageOption.putInt("JUMP_KEY_RANDOM_SNAP_ID", data.getId());
                    pageOption.putString("JUMP_KEY_RANDOM_SNAP_INFO", Constant.GLOBAL_GSON.toJson(data));
                    pageOption.open(this);
                } else {
                    // Fallback for items that are neither finished nor events in a non-enterprise
                    // list; it opens the same page as the finished states.
                    PageOption pageOption = PageOption.to(RandomSnapDetailOptionFragment.class);
                    pageOption.setNewActivity(true);
                    pageOption.putInt("JUMP_KEY_RANDOM_SNAP_ID", data.getId());
                    pageOption.putBoolean("JUMP_KEY_IS_ENTERPRISE", this.enterprise.booleanValue());
                    pageOption.open(this);
                }
            }
        });
        return adapter;
    }
}
