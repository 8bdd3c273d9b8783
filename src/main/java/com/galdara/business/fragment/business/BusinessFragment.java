/*
 * Shows the shop's business screen. When its views are set up, it sizes the banner image from the
 * screen width, puts a four-column grid of menu entries in the RecyclerView and fires three
 * requests: two menu loads and one shop-detail load. Menu entries come from a form POST to the
 * function-list endpoint, and only the reply for location 5 fills the grid. The shop-detail
 * request always ends the pull-to-refresh animation. A tapped grid entry is routed by its display
 * name to one of three management pages, and the three header views reach onClick through the
 * listeners set in BusinessFragment_ViewBinding.
 */
package com.galdara.business.fragment.business;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.R;
import com.galdara.business.adapter.MenuCommonAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.MenuCommonBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ShopDetailBean;
import com.galdara.business.fragment.home.ActivityManagerFragment;
import com.galdara.business.fragment.home.CustomerManagerFragment2;
import com.galdara.business.fragment.home.GoodsManagerFragment;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.recyclerview.XGridLayoutManager;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page
public class BusinessFragment extends BaseFragment implements OnItemChildClickListener, OnItemClickListener {

    @BindView(R.id.rvInternalOffice)
    RecyclerView officeRView;
    @BindView(R.id.ivBusinessBg)
    ImageView businessBg;
    @BindView(R.id.smartLayout)
    SmartRefreshLayout smartLayout;
    @BindView(R.id.tvBusinessName)
    TextView businessName;
    @BindView(R.id.rivBusinessAvatar)
    RadiusImageView radiusImageView;
    @BindView(R.id.tvBusinessAddress)
    TextView tvBusinessAddress;

    private MenuCommonAdapter menuAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    protected void initViews() {
        initView();
    }

    /**
     * Posts showLocation as a form field and parses the reply as a list of MenuCommonBean. The
     * result is observed on the main thread and tied to this fragment's lifecycle through RxLife,
     * and any error is shown as a toast with its message.
     */
    private void loadMenu(int showLocation) {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.FUNCTION_LIST);
        param.add("showLocation",showLocation);
        param.asResponseList(MenuCommonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(menuCommonBeans -> {
                    // Only location 5 feeds the grid adapter, so a reply for any other location
                    // completes without touching the UI.
                    if (showLocation==5){
                        menuAdapter.setList(menuCommonBeans);
                    }
                },(OnError) (ErrorInfo errorInfo) -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    private void initView() {

        ViewGroup.LayoutParams layoutParams = businessBg.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        // The height is 9/20 of the width, using integer division; for example, a 1080-pixel-wide
        // screen gives 1080*9/20 = 486 pixels.
        layoutParams.height = layoutParams.width * 9 / 20;
        businessBg.setLayoutParams(layoutParams);
        officeRView.setLayoutManager(new XGridLayoutManager(getContext(), 4, RecyclerView.VERTICAL, false));
        // The adapter is created and assigned before loadMenu runs, because the success callback
        // for location 5 calls menuAdapter.setList.
        officeRView.setAdapter(menuAdapter = new MenuCommonAdapter());
        menuAdapter.setOnItemClickListener(this);
        loadMenu(5);
        loadMenu(6);
        loadShopDetail();

    }

    private void loadShopDetail() {
        RxHttpFormParam param = RxHttp.postForm(Url.SHOP_INFO_DETAIL);
        // Sends the shopId stored in the default shared preferences, or an empty string when none
        // is stored.
        param.add("shopId",SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"shopId",""));
        param.asResponse(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    smartLayout.finishRefresh();
                })
                .as(RxLife.as(this))
                .subscribe(shopDetailBean -> {

                },(OnError) (ErrorInfo errorInfo) -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * Receives clicks from btnSign, ivTour and ivSecurityAlarm through the binding class; a view
     * id outside these three throws IllegalStateException.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivTour:
                openPage(InspectionTourFragement.class);
                break;
            case R.id.ivSecurityAlarm:
                break;
            case R.id.btnSign:
                openPage(PunchClockFragment2.class);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        return null;
    }

    @Override
    public void onItemChildClick(@NonNull @NotNull BaseQuickAdapter adapter, @NonNull @NotNull View view, int position) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Routing depends on the entry's display name, so an entry whose name matches none of the
        // three cases falls through to the toast, and a null name makes the String switch throw
        // NullPointerException.
        MenuCommonBean bean = (MenuCommonBean) adapter.getItem(position);
        String name = bean.getName();
        switch (name) {
            case "顾客管理":
                openPage(CustomerManagerFragment2.class);
                break;
            case "商品管理":
                openPage(GoodsManagerFragment.class);
                break;
            case "活动管理":
                openPage(ActivityManagerFragment.class);
                break;
            default:
                ToastUtils.toast("攻城狮正在紧急开发中...");
        }
    }
}
