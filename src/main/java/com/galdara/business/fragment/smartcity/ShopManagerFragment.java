/*
 * Shows a list of shops in a pull-to-refresh layout, with a title bar action labelled for adding a
 * shop. initViews disables load-more, registers this fragment as the refresh listener and triggers
 * an initial refresh, which onRefresh ends at once. A decoration spaces the rows so each one has
 * 12 dp on both sides and below, and only the first has 12 dp above.
 */
package com.galdara.business.fragment.smartcity;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.adapter.ShopManagerAdapter;
import com.galdara.business.core.BaseFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;

@Page(name = "门店管理")
public class ShopManagerFragment extends BaseFragment implements OnRefreshListener {
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView       recyclerView;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // No data is fetched here; the refresh is finished immediately, for both the automatic
        // refresh and user pulls.
        refreshLayout.finishRefresh();
    }

    @Override
    protected void initViews() {
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this);
        // autoRefresh plays the refresh animation and calls onRefresh as if the user had pulled
        // down.
        smartRefreshLayout.autoRefresh();
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(
                    @NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the first row gets top spacing, while every row gets bottom spacing. With
                // 12 dp each, two neighbouring rows are separated by 12 dp rather than 24 dp.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.set(DensityUtils.dp2px(12.0F), DensityUtils.dp2px(12.0F), com.xuexiang.xutil.display.DensityUtils.dip2px(12.0F),
                            DensityUtils.dp2px(12.0F));
                } else {
                    outRect.set(DensityUtils.dp2px(12.0F), 0, DensityUtils.dp2px(12.0F),
                            DensityUtils.dp2px(12.0F));
                }
            }
        });
        recyclerView.setAdapter(new ShopManagerAdapter());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_manager;
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // Not immersive, so the title bar is not padded by the status bar height.
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("添加门店") {
            @Override
            public void performAction(View view) {

            }
        });
        return titleBar;
    }
}
