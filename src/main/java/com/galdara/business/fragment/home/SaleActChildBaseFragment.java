/*
 * Base for a goods list page that runs in one of two modes, chosen by the subclass through
 * isFlashKill. Each loadData starts two independent requests: one fills a header view with count,
 * price and buyer figures, and the other fills the list. The mode selects both endpoints, the
 * header's mode and the adapter's item style. List errors go to the base error display, while
 * header errors only show a toast.
 */
package com.galdara.business.fragment.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.adapter.SaleActChildFragAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SaleActGoodsBean;
import com.galdara.business.entity.SaleActTopContentBean;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.galdara.business.widget.SaleActChildFragHeaderView;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

public abstract class SaleActChildBaseFragment extends BaseRecyFragment<SaleActGoodsBean, BaseViewHolder> {
    private SaleActChildFragHeaderView headerView;

    private void loadGoodsList() {
        // Both requests use the base URL, and the mode picks the path: flash-kill paths when true,
        // group-buy paths otherwise.
        String url = isFlashKill() ? Url.FLASH_GOODS_LIST : Url.GROUP_BUY_LIST;
        RxHttp.postForm(Url.getBaseUrl() + url)
                .asResponseList(SaleActGoodsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> showData(list),
                        (OnError) this::onError);
    }

    private void loadTopContent() {
        String url = isFlashKill() ? Url.FLASH_KILL_DATA : Url.GROUP_BUY_DATA;
        RxHttp.postForm(Url.getBaseUrl() + url)
                .asResponse(SaleActTopContentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                            // getCount and getPrice take the mode, so the header shows the figures
                            // for this page's activity.
                            headerView.setData(data.getCount(isFlashKill()).toString(), data.getPrice(isFlashKill()).toString(), data.getBuyerUserCount().toString());
                        },
                        (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    protected abstract Boolean isFlashKill();

    @Override
    protected Boolean isLoadMoreEnabled() {
        // No paging parameters are sent and the whole list arrives in one response, so load-more
        // stays off.
        return false;
    }

    @Override
    protected void loadData() {
        loadTopContent();
        loadGoodsList();
    }

    @Override
    protected void initViews() {
        super.initViews();
        headerView = new SaleActChildFragHeaderView(getContext());
        headerView.setIsFlashKill(isFlashKill());
        // The header sits above the goods rows in the adapter.
        adapter.addHeaderView(headerView);
    }

    @Override
    protected BaseQuickAdapter<SaleActGoodsBean, BaseViewHolder> createAdapter() {
        SaleActChildFragAdapter quickAdapter = new SaleActChildFragAdapter();
        quickAdapter.setFlashKill(isFlashKill());
        quickAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the tapped row from quickAdapter, narrows productId to int for the detail
            // page's "goodsId" argument, and opens that page in a new activity.
            SaleActGoodsBean item = quickAdapter.getItem(position);
            PageOption option = PageOption.to(GoodsDetailFragment2.class);
            option.putInt("goodsId", item.getProductId().intValue());
            option.setNewActivity(true);
            option.open(SaleActChildBaseFragment.this);
        });
        return quickAdapter;
    }

    public void onError(ErrorInfo error) throws Exception {
        showError(error);
    }
}
