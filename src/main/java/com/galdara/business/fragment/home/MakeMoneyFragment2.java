/*
 * Drives the home earnings page: a pull-to-refresh list of business guide entries under a header
 * that shows the shop title, operating figures and a grid of seven function entries. Every
 * refresh, including the automatic one at start, calls four loaders independently. Only the
 * operating-data request ends the refresh indicator, as success or failure; the title and guide
 * requests report errors by toast alone. Grid taps route by the saved enterType, list taps open a
 * guide's detail page, and a scan result with request code 111 leads to an order detail or a
 * gift-receiving page.
 */
package com.galdara.business.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.galdara.business.R;
import com.galdara.business.adapter.BusinessGuideAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.BusinessGuideBean;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.ImgTitleBean;
import com.galdara.business.entity.ShopDetailBean;
import com.galdara.business.fragment.OrderDetailFragment;
import com.galdara.business.fragment.WebViewFragment;
import com.galdara.business.fragment.business.AroundResidentFragment;
import com.galdara.business.fragment.business.BusinessAnalysisFragment2;
import com.galdara.business.fragment.business.CustomerListFragment;
import com.galdara.business.fragment.business.ReceiveGiftFragment;
import com.galdara.business.fragment.mine.ShopInfoFragment;
import com.galdara.business.widget.header.MakeMoneyHeaderView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

@Page(name = "赚钱")
public class MakeMoneyFragment2 extends BaseFragment implements OnRefreshListener {

    protected SmartRefreshLayout webViewRefreshLayout;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;

    private MakeMoneyHeaderView headerView;
    private BusinessGuideAdapter guideAdapter;

    @Override
    protected void initViews() {
        webViewRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout_webview);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recy_view);
        // This fragment is the refresh listener, so a pull or autoRefresh ends in onRefresh and
        // then refreshAll.
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.autoRefresh();

        WidgetUtils.initRecyclerView(recyclerView, 0);
        guideAdapter = new BusinessGuideAdapter();
        recyclerView.setAdapter(guideAdapter);

        // 头部
        headerView = new MakeMoneyHeaderView(getContext());
        headerView.setOnFuncsItemClickListener(new MakeMoneyHeaderView.OnFuncsItemClickListener() {
            @Override
            public void onFuncsItemClick(ImgTitleBean imgTitleBean) {
                // enterType comes from the default shared preferences and defaults to 0. Only 1
                // opens the function pages; any other value, unset included, sends every tap to
                // the shop info page.
                int enterType = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0);
                if (enterType == 1) {
                    // Cases 0 to 6 match the indices given in setupFuncItems; an index outside
                    // them does nothing.
                    switch (imgTitleBean.getIndex()) {
                        case 0:
                            // 客户管理
                            openNewPage(CustomerListFragment.class);
                            break;
                        case 1:
                            // 经营分析
                            openNewPage(BusinessAnalysisFragment2.class);
                            break;
                        case 2:
                            // 周边住户
                            openNewPage(AroundResidentFragment.class);
                            break;
                        case 3:
                            // 营销活动
                            openNewPage(PromotionTrafficFragment.class);
                            break;
                        case 4:
                            // 订单管理
                            openPageWithArg(WebViewFragment.class, "URL", (Object) Url.ORDER_MANAGEMENT);
                            break;
                        case 5:
                            // 商品管理
                            openPageWithArg(WebViewFragment.class, "URL", (Object) Url.COMMODITY_MANAGEMENT);
                            break;
                        case 6:
                            // 订单核销
                            openPageWithArg(WebViewFragment.class, "URL", (Object) Url.ORDER_CANCELLATION);
                            break;
                        default:
                            break;
                    }
                } else {
                    openNewPage(ShopInfoFragment.class);
                }
            }
        });
        headerView.setOnHeaderNumClickListener(new MakeMoneyHeaderView.OnHeaderNumClickListener() {
            @Override
            public void onHeaderNumClick(View v) {
            }
        });
        // The header is added to the adapter, so it scrolls with the guide list above its items.
        guideAdapter.addHeaderView(headerView);

        guideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Each guide opens BusinessTreasureDetailsFragment in a new activity, passing the
                // item itself, its id and a detail URL.
                BusinessGuideBean item = (BusinessGuideBean) adapter.getItem(position);
                PageOption pageOption = PageOption.to(BusinessTreasureDetailsFragment.class);
                pageOption.setNewActivity(true);
                pageOption.putParcelable("item", item);
                // The URL is the base URL with "treasureApp/getOneByIdApp?id=" and the id appended
                // directly, so for id 7 it ends in "treasureApp/getOneByIdApp?id=7". The base URL
                // has to end with a slash for the path to join.
                pageOption.putString("webUrl", String.format("%streasureApp/getOneByIdApp?id=%s", Url.getBaseUrl(), item.getId()));
                pageOption.putInt("itemId", item.getId().intValue());
                pageOption.open(MakeMoneyFragment2.this);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_money;
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    /**
     * 获取店铺名称相关
     */
    private void loadShopTitle() {
        // Asks for the shop record by the shopId stored in preferences, which is empty if it was
        // never saved.
        RxHttpJsonParam httpJsonParam = RxHttp.postJson(Url.SHOP_INFO_DETAIL);
        httpJsonParam.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        httpJsonParam.asResponse(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(shopDetailBean -> {
                    String abbreviation = shopDetailBean.getShopAbbreviation();
                    String shopName = shopDetailBean.getShopName();
                    // The short name wins, and an empty or null one falls back to the full name.
                    // With an empty short name and full name "A", the header title becomes
                    // "A数智营销平台".
                    if (TextUtils.isEmpty(abbreviation)) {
                        abbreviation = shopName;
                    }
                    headerView.setTitle(abbreviation + "数智营销平台");
                }, (OnError) error -> ToastUtils.toast("" + error.getErrorMsg()));
    }

    /**
     * 获取经营数据
     */
    private void loadStoreData() {
        // The operating figures are keyed by the phone saved as "catchPhone", sent as shopMobile.
        String shopMobile = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", "");
        RxHttpFormParam formParam = RxHttp.postForm(Url.MALL_OPERATING_DATA);
        formParam.add("shopMobile", shopMobile);
        formParam.asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    JSONObject object = new JSONObject(data);
                    // Five figures fill the second to sixth slots of setData and the rest get
                    // null. setupFuncItems fills only the last slot in its own call, so each
                    // caller supplies its own part of the header.
                    headerView.setData(
                            null,
                            object.getString("storeBrowsAllUserNum"),
                            object.getString("storeAllUser"),
                            object.getString("allUserNum"),
                            object.getString("allSalesMoney"),
                            object.getString("allOrderNum"),
                            null, null);
                    // The refresh is ended here only when this request succeeds, and
                    // onRequestError ends it as failed. The other loaders never end it.
                    refreshLayout.finishRefresh(true);
                }, (OnError) this::onRequestError);
    }

    /**
     * 设置功能区名及其图片
     */
    private void setupFuncItems() {
        // Built locally, so this step needs no request. The first argument of each item is the
        // index matched in the grid's click switch.
        ArrayList<ImgTitleBean> funcItems = new ArrayList<>();
        funcItems.add(new ImgTitleBean(0, R.mipmap.ic_cust_manager, getString(R.string.cust_manager)));
        funcItems.add(new ImgTitleBean(1, R.mipmap.ic_manage_analyze, getString(R.string.business_analyze)));
        funcItems.add(new ImgTitleBean(2, R.mipmap.ic_around_people, getString(R.string.surrounding_people)));
        funcItems.add(new ImgTitleBean(3, R.mipmap.ic_market_activity, getString(R.string.sale_activity)));
        funcItems.add(new ImgTitleBean(4, R.mipmap.ic_order_manager, getString(R.string.order_manage)));
        funcItems.add(new ImgTitleBean(5, R.mipmap.ic_goods_manager, getString(R.string.goods_manager)));
        funcItems.add(new ImgTitleBean(6, R.mipmap.ic_order_check, getString(R.string.order_check)));
        headerView.setData(null, null, null, null, null, null, null, funcItems);
    }

    /**
     * 经营宝典：首页展示第一页
     */
    private void loadGuides() {
        // Only the first page of up to 10 guides is fetched, and setList replaces the list on each
        // refresh instead of adding to it.
        RxHttpFormParam formParam = RxHttp.postForm(Url.getBaseUrl() + Url.BUSINESS_GUILD);
        formParam.add("pageSize", 10);
        formParam.add("page", 1);
        formParam.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        formParam.asResponsePageList(BusinessGuideBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(pageList -> guideAdapter.setList(pageList.getList()),
                        (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Serves as the error handler of loadStoreData only, which is why it ends a failed refresh.
     */
    public void onRequestError(ErrorInfo error) throws Exception {
        refreshLayout.finishRefresh(false);

        ToastUtils.toast(error.getErrorMsg());
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshAll();
    }

    /**
     * The three requests may answer in any order. Each writes its own part of the header or list,
     * so their order does not matter.
     */
    private void refreshAll() {
        loadShopTitle();
        loadStoreData();
        setupFuncItems();
        loadGuides();
    }

    /**
     * Opens the order of a scanned order code. The id is the tail after "?orderId=" up to any "&"
     * and must be a plain integer: "...OrderDetailFragment?orderId=42&x=1" gives 42, and a
     * non-integer id is ignored.
     */
    protected void openScannedOrder(String scanResult) {
        // split takes a regex, so the question mark is escaped. The text after the first
        // "?orderId=" is cut at its first "&".
        String one = scanResult.split("\\?orderId=")[1].split("&")[0];
        Log.e("result", one);
        int orderId;
        try {
            orderId = Integer.parseInt(one);
        } catch (NumberFormatException e) {
            return;
        }
        PageOption option = PageOption.to(OrderDetailFragment.class);
        option.setNewActivity(true);
        option.putInt("JUMP_KEY_ORDER_ID", orderId);
        // Sets the Constant.PolicyFaceType.TYPE_IS_ZXING flag to true alongside the order id.
        option.putBoolean(Constant.PolicyFaceType.TYPE_IS_ZXING, true);
        option.open(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 111 with RESULT_OK, non-null data and non-null extras; the
        // base class sees every result first.
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // result_type 1 carries the scanned text in result_data, and 2 means the
                        // code could not be read. Any other value does nothing.
                        if (bundle.getInt("result_type") == 1) {
                            String scanResult = bundle.getString("result_data");
                            Log.e("========ssss", scanResult);
                            // 说明扫的是订单二维码
                            if (scanResult.contains("?orderId=")) {
                                if (scanResult.contains("OrderDetailFragment")) {
                                    openScannedOrder(scanResult);
                                }
                            } else if (scanResult.contains("recordId")) {
                                PageOption option = PageOption.to(ReceiveGiftFragment.class);
                                option.setNewActivity(true);
                                // The value is the text between the first and second "=":
                                // "gift?recordId=5" gives "5", while "a=1&recordId=5" gives
                                // "1&recordId". It is passed under the key "orderId".
                                option.putString("orderId", scanResult.split("=")[1]);
                                option.open(MakeMoneyFragment2.this);
                            }
                        } else if (bundle.getInt("result_type") == 2) {
                            // 解析二维码失败
                            ToastUtils.toast("二维码解析失败");
                        }
                    }
                }
            }
        }
    }

}
