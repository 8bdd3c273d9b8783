/*
 * Shows general goods as a paged list with pull-to-refresh, and lets the user edit a product,
 * change its stock or put it on or off the shelf. The refresh layout's callbacks set the shared
 * page counter and call loadGoodsList, which replaces the adapter's rows for page 1 or appends
 * them for later pages, then ends the gesture. A whole-row click opens the detail page. The child
 * buttons open the edit page, an input popup that posts a stock change, or a confirm dialog that
 * posts a shelf toggle. A successful toggle, or a matching String event from the bus, reloads from
 * page 1.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.galdara.business.R;
import com.galdara.business.adapter.CommonGoodsAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.galdara.business.entity.GoodsSpecificationBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.PageList2;
import com.galdara.business.entity.enumtype.GoodsManagerChildType;
import com.galdara.business.fragment.business.GoodsDetailFragment2;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page
public class CommonGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set in initViews and used by the load callbacks and both click handlers.
     */
    private CommonGoodsAdapter adapter;
    /**
     * 1-based page number shared by refresh, load-more and the load callbacks; it is moved before
     * each request and rolled back when a load-more fails.
     */
    private int page = 1;
    private String productName = "";

    public static CommonGoodsFragment newInstance() {
        return new CommonGoodsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common_goods;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request so loadGoodsList asks for the next page; if
        // that request fails, the error handler decrements it again, so a failed load of page 3
        // leaves page at 2 and the next swipe asks for 3 again.
        page++;
        loadGoodsList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String event) {
        // Runs on the main thread for any String posted on the bus, but only this exact text
        // triggers a reload, through the same path as a pull-to-refresh.
        if (event.equals("GOODS_DETAIL_UP_DOWN")) {
            onRefresh(smartLayout);
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected void initViews() {
        // Routes both gestures, including the automatic refresh started next, to onRefresh and
        // onLoadMore in this class.
        smartLayout.setOnRefreshLoadMoreListener(this);
        smartLayout.autoRefresh();

        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(10.0F), ResUtils.getColor(R.color.color_f3f3f3));
        recyclerView.setAdapter(adapter = new CommonGoodsAdapter());
        // The same fragment receives whole-row clicks and clicks on child views; onItemChildClick
        // tells the buttons apart by view id.
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
    }

    /**
     * Requests the current page and merges the result into the adapter; whether it replaces or
     * appends is decided by the value of page when the response arrives, not when the request was
     * sent.
     */
    protected void loadGoodsList() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.GENERAL_BUSINESS_LIST_FOR_GOODS_MANAGER);
        param.add("page", page);
        param.add("pageSize", 10);
        param.add("productName", productName);
        // Generic types are erased at runtime, so the parser is given
        // PageList2<GoodsManagerItemBean> explicitly to build typed rows; results are delivered on
        // the main thread and tied to this fragment's lifecycle through RxLife.
        param.asParser(new ResponseParser<PageList2<GoodsManagerItemBean>>(ParameterizedTypeImpl.get(PageList2.class, GoodsManagerItemBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> {
                    List<GoodsManagerItemBean> goodsList = pageList.getList();
                    // First page: the empty layout is attached only when no rows came back, the
                    // rows replace the current ones, and the pull gesture ends as a success.
                    if (page == 1) {
                        if (goodsList.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(goodsList);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(goodsList);
                        // A short page ends paging: 7 rows, being fewer than 10, turns load-more
                        // off; exactly 10 keeps it on, and if the next page is then empty, 0 < 10
                        // turns it off.
                        if (goodsList.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }
                }, (OnError) error -> {
                    XToastUtils.showErrorToast(error.getErrorMsg());
                    // A failed first page marks the refresh as failed; a failed later page undoes
                    // the increment made in onLoadMore before ending the load-more as failed.
                    if (page == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        page--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadGoodsList();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // Rows in this adapter are GoodsManagerItemBean, so the cast holds for any position it
        // reports.
        GoodsManagerItemBean item = (GoodsManagerItemBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.btnEdit:  // 编辑
                // Products with shelve state 1 only get a toast; any other state opens the edit
                // page, with publishProduct 1 selecting edit mode for the given product id.
                if (item.getShelveState() == 1) {
                    ToastUtils.toast("上架的商品暂不支持编辑");
                } else {
                    PageOption option = PageOption.to(NewlyAddedGoodsFragment.class);
                    option.putInt("publishProduct", 1);  // 编辑商品进来
                    option.putInt("goodsId", item.getProductId());
                    option.open(this);
                }
                break;
            case R.id.btnReviseRepertory:   // 修改库存
                // 以第一个规格修改库存
                new XPopup.Builder(requireContext())
                        .hasStatusBarShadow(false)
                        .hasShadowBg(false)
                        .isDestroyOnDismiss(true)
                        .autoOpenSoftInput(Boolean.TRUE)
                        .isRequestFocus(false)
                        .asInputConfirm(
                                "修改库存",
                                "  ",
                                null,
                                "请输入要修改的库存",
                                new OnInputConfirmListener() {
                                    @Override
                                    public void onConfirm(String text) {
                                        List<GoodsManagerItemBean.ProductSkuListBean> productSkuList = item.getProductSkuList();
                                        List<GoodsSpecificationBean> beanList = new ArrayList<>();
                                        // get(0) needs the product to have at least one SKU; that
                                        // SKU's name, value and prices are copied, with the prices
                                        // turned into strings, and the typed text is passed
                                        // unparsed as the new stock.
                                        GoodsManagerItemBean.ProductSkuListBean skuListBean = productSkuList.get(0);
                                        GoodsSpecificationBean bean = new GoodsSpecificationBean(
                                                skuListBean.getSkuName(),
                                                skuListBean.getSkuValue(),
                                                String.valueOf(skuListBean.getOriginalPrice()),
                                                String.valueOf(skuListBean.getPrice()),
                                                text
                                        );
                                        beanList.add(bean);

                                        reviseRepertory(beanList, item.getProductId());
                                    }
                                })
                        .show();
                break;
            case R.id.btnOffTheShelf:   // 下架/上架
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                // State 0 asks whether to put the product on the shelf, and any other value asks
                // whether to take it off.
                builder.content(item.getShelveState() == 0 ? "确定要上架商品吗？" : "确定要下架商品吗？");
                builder.positiveText(R.string.lab_yes);
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Sends the opposite state, computed from the row captured at click time:
                        // 0 becomes 1, and any other value becomes 0.
                        changeShelveState(item.getProductId(), (item.getShelveState() == 0 ? 1 : 0));
                    }
                });
                builder.negativeText(R.string.lab_no);
                builder.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens the detail page with the product id, the general-goods type and this row's shelve
        // state, state, flash-sale id and group-buy id.
        GoodsManagerItemBean item = (GoodsManagerItemBean) adapter.getItem(position);
        PageOption option = PageOption.to(GoodsDetailFragment2.class);
        option.putInt("goodsId", item.getProductId());
        option.putInt("JUMP_KEY_GOODS_TYPE", GoodsManagerChildType.TYPE_GENERAL_GOODS.value());
        option.putInt("JUMP_KEY_GOODS_SHELVE_STATE", item.getShelveState());
        option.putInt("JUMP_KEY_GOODS_STATE", item.getState());
        option.putInt("shopSeckillId", item.getShopSeckillId());
        option.putInt("SHOP_GROUP_WORK_ID", item.getShopGroupWorkId());
        // Opens the detail page in its own activity instead of this fragment's container.
        option.setNewActivity(true);
        option.open(this);
    }

    /**
     * description: 修改库存
     */
    private void reviseRepertory(List<GoodsSpecificationBean> list, int productId) {
        // Posts the SKU list and product id, then reads the raw response as a string.
        RxHttpJsonParam param = RxHttp.postJson(Url.GOODS_REVISE_REPERTORY);
        param.add("skuList", list);
        param.add("productId", productId);
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    // Only a code of 0 shows the success toast, and other codes are silent; a body
                    // that is not a JSON object makes the consumer throw, and RxJava passes that
                    // to the error handler, which shows its message.
                    if (new JSONObject(s).getInt("code") == 0) {
                        ToastUtils.toast("库存修改成功");
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Posts the product id with the target shelf state; any successful response reloads from page
     * 1 so the row shows its new state, while errors only show a toast.
     */
    private void changeShelveState(int productId, int shelveState) {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.GENERAL_GOODS_UP_DOWN);
        param.add("productId", productId);
        param.add("shelveState", shelveState);
        param.asResponse(EmptyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> onRefresh(smartLayout), (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
}
