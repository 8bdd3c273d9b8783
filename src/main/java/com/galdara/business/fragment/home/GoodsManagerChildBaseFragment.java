/*
 * Base class for the paged goods lists on the goods-manager screens. Subclasses supply the goods
 * type, the request path and how a shelve-state change is sent, and this class builds the adapter,
 * loads pages and handles clicks. loadData posts a JSON page request carrying the current page
 * number, a page size of 10 and the productName filter. The reply is parsed into a PageList2 and
 * its list goes to showData on the main thread, while failures go through
 * GoodsManagerChildErrorHandler back to onLoadError. Tapping a row opens the detail page. Tapping
 * the shelving button asks for confirmation, then hands off to updateShelveState.
 */
package com.galdara.business.fragment.home;

import android.app.AlertDialog;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.GoodsManagerChildAdapter;
import com.galdara.business.core.BaseRecyFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.enumtype.GoodsManagerChildType;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.xuexiang.xpage.core.PageOption;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

public abstract class GoodsManagerChildBaseFragment extends BaseRecyFragment<GoodsManagerItemBean, BaseViewHolder> {

    /**
     * Starts empty, so the first load sends an empty filter. Once setProductName changes it, the
     * value stays for every later page load and reload until it is set again.
     */
    private String productName = "";

    @Override
    protected Boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    protected BaseQuickAdapter<GoodsManagerItemBean, BaseViewHolder> createAdapter() {
        GoodsManagerChildAdapter adapter = new GoodsManagerChildAdapter();
        // The adapter gets the same goods type the subclass reports, before any data is shown.
        adapter.setChildType(getGoodsType());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            GoodsManagerItemBean item = adapter.getItem(position);
            // Both reverse states are worked out before the button check so the dialog callback
            // can capture them. The net one comes from the goods type plus the item's shelve state
            // and state; the local one comes from the item itself.
            final int netReverseShelveState = GoodsManagerItemBean.getNetReverseShelveState(getGoodsType(), item.getShelveState(), item.getState());
            final int localReverseShelveState = item.getLocalReverseShelveState(getGoodsType());
            int id = view.getId();
            if (id == R.id.tv_shelving) {
                // 非普通商品未开始时不可上下架
                if (getGoodsType() != GoodsManagerChildType.TYPE_GENERAL_GOODS && item.isNotStart()) {
                    return;
                }
                // A net reverse state of 1 picks the "list this item" title, and any other value
                // picks the "delist" title. Cancel has no listener, so it only dismisses. Confirm
                // passes the item, its adapter position and both states to the subclass.
                AlertDialog alertDialog = new AlertDialog.Builder(getContext())
                        .setTitle(netReverseShelveState == 1 ? "确定要上架商品吗?" : "确定要下架商品吗?")
                        .setPositiveButton("确认", (dialog, which) -> updateShelveState(item, position, netReverseShelveState, localReverseShelveState))
                        .setNegativeButton("取消", null)
                        .show();
                // AlertDialog creates its buttons only when shown, so getButton is called after
                // show(); called before it, getButton returns null.
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
            }
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            GoodsManagerItemBean item = (GoodsManagerItemBean) adapter1.getData().get(position);
            int goodsId = item.getProductId();
            // The detail page gets the product id, the numeric goods type, shelve state, state,
            // seckill id and group-work id. It opens in a new activity.
            PageOption pageOption = PageOption.to(GoodsDetailFragment2.class)
                    .putInt("goodsId", goodsId)
                    .putInt("JUMP_KEY_GOODS_TYPE", getGoodsType().value())
                    .putInt("JUMP_KEY_GOODS_SHELVE_STATE", item.getShelveState())
                    .putInt("JUMP_KEY_GOODS_STATE", item.getState())
                    .putInt("shopSeckillId", item.getShopSeckillId())
                    .putInt("SHOP_GROUP_WORK_ID", item.getShopGroupWorkId())
                    .setNewActivity(true);
            pageOption.open(GoodsManagerChildBaseFragment.this);
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        // The endpoint is the base URL plus the subclass path, and postJson sends the parameters
        // as a JSON body. pageNum is kept by BaseRecyFragment.
        RxHttpJsonParam http = rxhttp.RxHttp.postJson(Url.getBaseUrl() + getRequestPath());
        http.add("page", pageNum);
        http.add("pageSize", 10);
        http.add("productName", productName);
        // RxLife.as(this) ties the subscription to this fragment's lifecycle, so a reply that
        // arrives after the fragment is gone is not delivered.
        http
                .asParser(new ResponseParser<PageList2<GoodsManagerItemBean>>(ParameterizedTypeImpl.get(PageList2.class, GoodsManagerItemBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> showData(list.getList()), new GoodsManagerChildErrorHandler(this));
    }

    /**
     * Public so the error handler built in loadData can send failures back here, where showError
     * displays them.
     */
    public void onLoadError(ErrorInfo error) throws Exception {
        showError(error);
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    protected abstract GoodsManagerChildType getGoodsType();

    /**
     * 获取刷新或者加载更多的地址
     *
     * @return 接口地址
     */
    protected abstract String getRequestPath();

    /**
     * Receives the tapped item, its adapter position and the two reverse states computed in the
     * click handler.
     */
    protected abstract void updateShelveState(GoodsManagerItemBean item, int position, int netReverseShelveState, int localReverseShelveState);

    /**
     * Runs on the main thread for each EventBus String post. Only the exact text
     * "GOODS_DETAIL_UP_DOWN" causes a reload; every other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String message) {
        if (message.equals("GOODS_DETAIL_UP_DOWN")) {
            reload();
        }

    }
}
