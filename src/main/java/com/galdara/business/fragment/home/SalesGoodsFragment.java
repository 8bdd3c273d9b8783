/*
 * Shows the goods returned by the FLASH_KILL_LIST_FOR_GOODS_MANAGER endpoint as a paged list and
 * lets the user act on each row. SmartRefreshLayout gestures call onRefresh and onLoadMore, which
 * set the shared page counter and then call loadData; its reply either replaces the list (page 1)
 * or appends to it. Row buttons open the edit page, post a state change through updateGoodsState,
 * or change stock through reviseInventory, and a row tap opens the detail page. A successful state
 * change and a GOODS_DETAIL_UP_DOWN event both reload from page 1.
 */
package com.galdara.business.fragment.home;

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
import com.galdara.business.adapter.SalesGoodsAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.entity.GoodsManagerItemBean;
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
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

@Page
public class SalesGoodsFragment extends BaseFragment implements OnRefreshLoadMoreListener, OnItemClickListener, OnItemChildClickListener {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;

    /**
     * The 1-based page of the latest request: onRefresh resets it to 1, onLoadMore increments it
     * before loading, and a failed load-more decrements it again.
     */
    private int page = 1;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private SalesGoodsAdapter adapter;

    /**
     * Sent as the productName filter with every list request.
     */
    private String productName = "";

    /**
     * @return 返回为 null意为不需要导航栏
     */

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_goods;
    }

    public static SalesGoodsFragment newInstance() {
        return new SalesGoodsFragment();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is advanced before the request so loadData asks for the next page; the error
        // handler in loadData steps it back on failure.
        page++;
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String eventBusBean) {
        if (eventBusBean.equals("GOODS_DETAIL_UP_DOWN")) {
            onRefresh(smartLayout);
        }
    }


    @Override
    protected void initViews() {
        smartLayout.setOnRefreshLoadMoreListener(this);
        // autoRefresh makes the layout fire onRefresh, so the first load takes the same path as a
        // manual pull.
        smartLayout.autoRefresh();
        WidgetUtils.initRecyclerView(recyclerView, DensityUtils.dp2px(10.0F), ResUtils.getColor(R.color.color_f3f3f3));
        adapter = new SalesGoodsAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((OnItemClickListener) this);
        adapter.setOnItemChildClickListener((OnItemChildClickListener) this);
    }

    protected void loadData() {
        RxHttpJsonParam request = RxHttp.postJson(Url.getBaseUrl() + Url.FLASH_KILL_LIST_FOR_GOODS_MANAGER);
        request.add("page", page);
        request.add("pageSize", 10);
        request.add("productName", productName);
        // The reply is parsed into a PageList2 of GoodsManagerItemBean, handled on the main
        // thread, and tied to this fragment's lifecycle through RxLife.
        request.asParser(new ResponseParser<PageList2<GoodsManagerItemBean>>(ParameterizedTypeImpl.get(PageList2.class, GoodsManagerItemBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(o -> {
                    List<GoodsManagerItemBean> data = o.getList();
                    // Page 1 replaces the list, installs the empty layout if nothing came back,
                    // and only ends the refresh indicator; later pages append, and fewer than the
                    // 10 requested items ends load-more, e.g. 7 items on page 3 shows
                    // no-more-data.
                    if (page == 1) {
                        if (data.size() == 0) {
                            adapter.setEmptyView(R.layout.empty_layout);
                        }
                        adapter.setList(data);
                        smartLayout.finishRefresh();
                    } else {
                        adapter.addData(data);
                        if (data.size() < 10) {
                            smartLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            smartLayout.finishLoadMore();
                        }
                    }

                }, (OnError) errorInfo -> {
                    XToastUtils.showErrorToast(errorInfo.getErrorMsg());
                    if (page == 1) {
                        smartLayout.finishRefresh(false);
                    } else {
                        // Undoing the increment makes the next load-more ask for the same page
                        // again, e.g. a failed page 3 leaves page at 2, so the retry requests 3.
                        page--;
                        smartLayout.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadData();
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        GoodsManagerItemBean item = (GoodsManagerItemBean) adapter.getItem(position);
        switch (view.getId()) {
            case R.id.btnEdit: {
                // An item whose shelveState is 1 is refused with a toast; any other item opens the
                // edit page with publishProduct 1 and its shopSeckillId as goodsId.
                if (item.getShelveState() == 1) {
                    ToastUtils.toast("上架的商品暂不支持编辑");
                    return;
                } else {
                    PageOption option = PageOption.to(NewlyAddSalesGoodsFragment.class);
                    option.putInt("publishProduct", 1);
                    option.putInt("goodsId", item.getShopSeckillId());
                    option.open(this);
                }
                break;
            }
            case R.id.btnOffTheShelf: {
                // Only items with state below 2 get the confirmation dialog, and confirming posts
                // state 2 for the item's shopSeckillId; for other items the tap does nothing.
                if (item.getState() < 2) {
                    MaterialDialog.Builder build = new MaterialDialog.Builder(requireContext());
                    build.content("确定要终止活动吗？");
                    build.positiveText(R.string.lab_yes);
                    build.onPositive((dialog, which) -> updateGoodsState(item.getShopSeckillId(), 2));
                    build.negativeText(R.string.lab_no);
                    build.show();
                }
                break;
            }
            case R.id.btnReviseRepertory: {
                XPopup.Builder build1 = new XPopup.Builder(requireContext());
                build1.hasStatusBarShadow(false).hasShadowBg(false).isDestroyOnDismiss(true).autoOpenSoftInput(true).isRequestFocus(false);
                // The confirmed text goes to reviseInventory unchanged; it is neither parsed nor
                // checked here.
                build1.asInputConfirm("修改库存", "  ", null, "请输入要修改的库存", new OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String text) {
                        reviseInventory(item.getShopSeckillId(), text);
                    }
                }).show();
                break;
            }
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // goodsId carries productId here, while the edit path puts shopSeckillId under that key.
        // The first SKU's id is read, so the item's SKU list must not be empty or get(0) throws.
        GoodsManagerItemBean item = (GoodsManagerItemBean) adapter.getItem(position);
        PageOption option = PageOption.to(GoodsDetailFragment2.class);
        option.putInt("goodsId", item.getProductId());
        option.putInt("JUMP_KEY_GOODS_TYPE", GoodsManagerChildType.TYPE_FLASH_KILL.value());
        option.putInt("JUMP_KEY_GOODS_SHELVE_STATE", item.getShelveState());
        option.putInt("JUMP_KEY_GOODS_STATE", item.getState());
        option.putInt("shopSeckillId", item.getShopSeckillId());
        option.putInt("skillSkuId", item.getProductSkuList().get(0).getSkuId());
        option.putInt("SHOP_GROUP_WORK_ID", item.getShopGroupWorkId());
        option.setNewActivity(true);
        option.open(this);
    }

    //秒杀商品上下架
    private void updateGoodsState(int shopSeckillId, int state) {
        // On success the list reloads from page 1 so the changed state is shown; on failure only
        // the error message is toasted.
        RxHttpJsonParam post = RxHttp.postJson(Url.getBaseUrl() + Url.FLASH_KILL_GOODS_UP_DOWN);
        post.add("shopSeckillId", shopSeckillId);
        post.add("state", state);
        post.asResponse(EmptyBean.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(o -> {
                    onRefresh(smartLayout);
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }


    //修改库存
    private void reviseInventory(int shopSeckillId, String number) {
        // The raw reply is parsed as JSON and a success toast appears only when its code field is
        // 0; other codes show nothing, and the list is not reloaded.
        RxHttpJsonParam request = RxHttp.postJson(Url.SEC_KILL_REVISE_INVENTORY);
        request.add("shopSeckillId", shopSeckillId);
        request.add("number", number);
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(o -> {
                    JSONObject jsonObject = new JSONObject(o);
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.toast("库存修改成功");
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));

    }

}
