/*
 * Shows one product as an image banner, a title and category, and three tabs (detail, comments,
 * spec and price) in a ViewPager2, plus a button that switches its shelve or activity state.
 * initArgs fills the routed fields. initViews then sets up the status-bar spacer and toolbar,
 * resolves goodsType into goodsManagerChildType, starts loadProductDetail and wires the state
 * button. loadProductDetail fills productDetail and productId asynchronously, and the toggle and
 * share actions return early until it has. Each toggle posts a new state to its own endpoint,
 * updates the button label, stores the new state in shelveState or goodsState, and posts
 * "GOODS_DETAIL_UP_DOWN" on EventBus.
 */
package com.galdara.business.fragment.business;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.GoodsManagerItemBean;
import com.galdara.business.entity.ProductDetailBean;
import com.galdara.business.entity.enumtype.GoodsManagerChildType;
import com.galdara.business.utils.XToastUtils;
import com.galdara.business.widget.ViewPagerHelper;
import com.galdara.business.widget.indicator.MySimplePagerTitleView;
import com.stx.xhb.androidx.XBanner;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * Registers the page under its display title, with the params list naming three of the routed
 * keys.
 */
@Page(name = "商品详情",params = {"goodsId","skillSkuId","shopSeckillId"})
public class GoodsDetailFragment2 extends BaseFragment {


    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.tvGoodsTitle)
    TextView tvGoodsTitle;
    @BindView(R.id.tvGoodsCategory)
    TextView tvGoodsCategory;
    @BindView(R.id.toolbar)
    TitleBar toolbar;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.magicIndicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.vpGoodsDetail2)
    ViewPager2 viewPager;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.llTitleBar)
    ConstraintLayout llTitleBar;

    // Sent as productId to the detail endpoint, and used as the id when toggling a general
    // product.
    @AutoWired
    int goodsId;

    // Passed to the spec tab as its skillId, and used as the id for the flash-kill toggle.
    @AutoWired
    int shopSeckillId;

    //商品类型,秒杀,拼团等
    @AutoWired(name = "JUMP_KEY_GOODS_TYPE")
    int goodsType;

    //上下架状态,默认为-1
    @AutoWired(name = "JUMP_KEY_GOODS_SHELVE_STATE")
    int shelveState=-1;

    // The activity state for flash-kill and group-buy goods. It is replaced with the value
    // returned by getNetReverseShelveState after a successful toggle.
    @AutoWired(name = "JUMP_KEY_GOODS_STATE")
    int goodsState;

    


    @AutoWired
    int skillSkuId;

    // Id sent as shopGroupWorkId when toggling group-buy goods.
    @AutoWired(name = "SHOP_GROUP_WORK_ID")
    int shopGroupWorkId;

    // Stays null until loadProductDetail succeeds. The flash-kill and group-buy toggles, and a
    // general toggle with shelveState still -1, do nothing while it is null.
    private ProductDetailBean productDetail;
    // Order must match the fragments array built in loadProductDetail, because tab index i
    // switches the pager to page i.
    private final String[]  tabTitles = new String[]{"详情","评论","规格及价格"};
    // Resolved once in initViews from goodsType, then passed to every getNetReverseShelveState
    // call.
    private GoodsManagerChildType goodsManagerChildType;
    // Looked up with findViewById in initViews rather than bound. updateShelveStatusText writes to
    // it, so it must be set before that method runs.
    private TextView downGoodsView;
    // Null until the detail loads. The share action returns without opening anything while it is
    // null.
    private Integer productId;

    // Flash-kill toggle: the new state comes from GoodsManagerItemBean using the detail's shelve
    // state and goodsState, and is posted with the seckill id.
    private void toggleFlashKillShelveState(int id) {
        //页面打开时，使用的 goodsManagerItem中的 shelveState，还是 detail中的shelveState？
        if(productDetail == null){
            // No request is sent and no feedback is given if the detail response has not arrived
            // yet.
            return;
        }

        final int netReverseShelveState = GoodsManagerItemBean.getNetReverseShelveState(goodsManagerChildType,productDetail.getShelveState(),goodsState);
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.FLASH_KILL_GOODS_UP_DOWN);
        param.add("shopSeckillId",id);
        param.add("state",netReverseShelveState);
        // Results are observed on the main thread because the callback touches views. RxLife ties
        // the subscription to this fragment's lifecycle, so the callback does not run after the
        // fragment is destroyed.
        param.asResponse(EmptyBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLife.as(this))
            .subscribe(bean -> {
                // The label is computed before goodsState is overwritten. The first argument is 0
                // because non-general types only read the second.
                updateShelveStatusText(0,goodsState);
                goodsState = netReverseShelveState;
                ToastUtils.toast(getString(R.string.operate_success));
                // Other screens listening for this string event learn that the state changed.
                EventBus.getDefault().post("GOODS_DETAIL_UP_DOWN");
            }, throwable -> XToastUtils.showErrorToast(new ErrorInfo(throwable).getErrorMsg()));
    }

    // General-goods toggle. shelveState of -1 means the router supplied none, so the detail's
    // value is used and cached in the field, and later toggles skip this fallback.
    private void toggleGeneralGoodsShelveState(int id){
        //普通商品是直接获取到的，默认为-1，同时也初始化为-1。（和秒杀的状态是属于两个不一样的东西。)
        if(shelveState == -1){
            if(productDetail == null){
                return;
            }
            shelveState = productDetail.getShelveState();
        }
        // 0 is passed as the activity state because general goods only use the shelve state.
        final int netReverseShelveState = GoodsManagerItemBean.getNetReverseShelveState(goodsManagerChildType, shelveState,0);
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl()+ Url.GENERAL_GOODS_UP_DOWN);
        param.add("productId",id);
        param.add("shelveState",netReverseShelveState);
        param.asResponse(EmptyBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLife.as(this))
            .subscribe(bean -> {
                // Called with the pre-toggle shelveState; the second argument 0 is ignored for
                // general goods.
                updateShelveStatusText(shelveState,0);
                shelveState = netReverseShelveState;
                ToastUtils.toast(getString(R.string.operate_success));
                EventBus.getDefault().post("GOODS_DETAIL_UP_DOWN");
            }, throwable -> XToastUtils.showErrorToast(new ErrorInfo(throwable).getErrorMsg()));
    }

    // Group-buy toggle, following the same steps as the flash-kill toggle but posting
    // shopGroupWorkId to the group endpoint.
    private void toggleGroupBuyShelveState(int id){
        if(productDetail == null){
            return;
        }
        final int netReverseShelveState = GoodsManagerItemBean.getNetReverseShelveState(goodsManagerChildType, productDetail.getShelveState(),goodsState);
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl()+ Url.GROUP_GOODS_UP_DOWN);
        param.add("shopGroupWorkId",id);
        param.add("state",netReverseShelveState);
        param.asResponse(EmptyBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLife.as(this))
            .subscribe(bean -> {
                updateShelveStatusText(0,goodsState);
                goodsState = netReverseShelveState;
                ToastUtils.toast(getString(R.string.operate_success));
                EventBus.getDefault().post("GOODS_DETAIL_UP_DOWN");
            }, throwable -> XToastUtils.showErrorToast(new ErrorInfo(throwable).getErrorMsg()));
    }

    // Builds the tab bar, one title per tabTitles entry, and links it to the pager.
    // loadProductDetail calls it after the adapter is set, so the tabs appear only once the detail
    // has loaded.
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(rootView.getContext());
        // Adjust mode spreads the three titles evenly across the width instead of scrolling.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                MySimplePagerTitleView myTextView = new MySimplePagerTitleView(context);
                // Normal and selected colours are the same, so bold text is the only difference on
                // the selected tab.
                myTextView.setIsSetTextSelectBold(true);
                myTextView.setText(tabTitles[index]);
                myTextView.setTextSize(15);
                myTextView.setNormalColor(ResUtils.getColor(R.color.color_010101));
                myTextView.setSelectedColor(ResUtils.getColor(R.color.color_010101));
                myTextView.setOnClickListener(view -> {
                    // Tapping a title selects the page at the same index; this relies on tabTitles
                    // and the fragments array having the same order.
                    viewPager.setCurrentItem(index);
                });
                return myTextView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed-width underline, 28dp wide and 2dp tall with 3dp rounded corners.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 28));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 3));
                linePagerIndicator.setColors(ResUtils.getColor(R.color.color_fa3d05));
                return linePagerIndicator;
            }

        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes as well as taps.
        ViewPagerHelper.bindIndicator(magicIndicator, viewPager);
    }

    // Requests the product by goodsId and shows a loading view until the request finishes or
    // fails. On success it fills the banner, texts and tab pages. On failure it only toasts the
    // throwable message.
    @SuppressLint("SetTextI18n")
    private void loadProductDetail() {
        RxHttpJsonParam param = RxHttp.postJson(Url.getBaseUrl() + Url.PRODUCT_DETAIL);
        param.add("productId", goodsId);
        param.asResponse(ProductDetailBean.class)
             .observeOn(AndroidSchedulers.mainThread())
             .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
             .doFinally(this::dismissLoading)
             .as(RxLife.as(this))
             .subscribe(
                     productDetail ->  {
                         // Stored first so the toggle methods can use it, which they cannot until
                         // this callback runs.
                         this.productDetail = productDetail;
                         List<ProductDetailBean.ImagesDTO> imgs = productDetail.getImages();
                         banner.setBannerData(R.layout.item_banner, imgs);
                         // Each banner item view is cast to AppCompatImageView, which relies on
                         // item_banner's root view being that type.
                         banner.loadImage((banner, model, view, position) -> {
                             AppCompatImageView iv = (AppCompatImageView) view;
                             ProductDetailBean.ImagesDTO item = (ProductDetailBean.ImagesDTO) model;
                             ImageLoader.get().loadImage(iv, item.getXBannerUrl());
                         });

                         // Setting productId enables the share action.
                         productId = productDetail.getProductId();
                         tvGoodsTitle.setText(productDetail.getProductName());
                         tvGoodsCategory.setText(productDetail.getClassifyLabel());
                         // adapter
                         final BaseFragment[] fragments = {GoodsDetailChildFragment.newInstance(productDetail.getProductText()),
                                 ProductCommentFragment.newInstance(productDetail.getProductId()),
                                 GoodsDetailSpecFragment.newInstance(productDetail.getProductId(), shopSeckillId)};
                         // The pager has no adapter until this point, so it stays empty while the
                         // request is pending or if it fails.
                         viewPager.setAdapter(new PagesAdapter(this, fragments));
                         initMagicIndicator();
                     },
                     throwable ->ToastUtils.toast(throwable.getMessage()));
    }

   

    @Override
    protected void initArgs() {
        // Runs the injector above, which fills goodsId, goodsType, shelveState and the other
        // AutoWired fields that initViews and the toggles read.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_detail1;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Returning null leaves the page without a default title bar; the layout's own toolbar is
        // configured in initViews.
        return null;
    }

    @Override
    protected void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(), true);

        // 自适应设置高度
        ViewGroup.LayoutParams layoutParams = this.statusBar.getLayoutParams();
        // The height is in pixels: the system status-bar height plus 20px. For example, a 72px
        // status bar gives a 92px spacer.
        layoutParams.height = StatusBarUtils.getStatusBarHeight(getContext()) + 20;
        statusBar.setLayoutParams(layoutParams);
        // 设置llTittleBar 高度
        this.llTitleBar.setMinimumHeight(layoutParams.height + DensityUtils.dp2px(45));
        // 设置toolbar
        toolbar.setLeftClickListener(v -> popToBack());
        toolbar.addAction(new TitleBar.ImageAction(R.drawable.ic_share) {
            @Override
            public void performAction(View v) {
                // Opens the share page in a new activity with goodsId set to the loaded productId.
                PageOption build = PageOption.to(ShareGoodsToGroupFragment.class);
                build.setNewActivity(true);
                if(productId == null){
                    return;
                }
                build.putInt("goodsId",productId);
                build.open(GoodsDetailFragment2.this);
            }
        });
        toolbar.setBackgroundColor(Color.WHITE);

        // 0 means no type was routed, so the page falls back to the general-goods type.
        if(goodsType == 0){
            goodsType = GoodsManagerChildType.TYPE_GENERAL_GOODS.value();
        }
        goodsManagerChildType = GoodsManagerChildType.buildGoodsManagerChildType(goodsType);
        // 加载商品详情
        this.loadProductDetail();

        downGoodsView = (TextView) findViewById(R.id.tv_down_goods);
        // Both values come from the same inputs. The first becomes the label's shelve argument and
        // the second its status argument.
        int netReverseShelveState = GoodsManagerItemBean.getNetReverseShelveState(goodsManagerChildType,shelveState,goodsState);
        int flashKillState = GoodsManagerItemBean.getNetReverseShelveState(goodsManagerChildType,shelveState,goodsState);

        // Dispatches on goodsType to the matching toggle. A type matching none of the three known
        // values makes the tap do nothing.
        downGoodsView.setOnClickListener(v -> {
            if(goodsType == GoodsManagerChildType.TYPE_GENERAL_GOODS.value()){
                toggleGeneralGoodsShelveState(goodsId);
            }
            if(goodsType == GoodsManagerChildType.TYPE_FLASH_KILL.value()){
                // flashKillState was captured when the view was set up, so these checks do not see
                // goodsState changes from later toggles. For example, a state of 3 always toasts
                // "activity ended".
                if(flashKillState == 0){
                    ToastUtils.toast("活动未开始");
                }else if(flashKillState == 3){
                    ToastUtils.toast("活动已结束");
                }else{
                    toggleFlashKillShelveState(shopSeckillId);
                }
            }
            if(goodsType == GoodsManagerChildType.TYPE_GROUP_BUY.value()){
                toggleGroupBuyShelveState(shopGroupWorkId);
            }
        });
        // Sets the initial button text before the detail response arrives.
        updateShelveStatusText(netReverseShelveState,flashKillState);
    }

    // For general goods the text follows the first argument: 0 gives "下架" and 1 gives "上架". Other
    // types follow the second argument: 2 gives "下架", 1 "上架", 0 "未开始" and 3 "已停止". Any other value
    // keeps the default "上架"; for example, status 5 on a group-buy item shows "上架".
    private void updateShelveStatusText(int shelveState,int status) {
        String text = "上架";
        if(goodsType == GoodsManagerChildType.TYPE_GENERAL_GOODS.value()){
            if(shelveState == 0){
                text = "下架";
            }
            if(shelveState == 1){
                text = "上架" ;
            }
        }else{
            if(status == 2){
                text = "下架";
            }
            if(status == 1){
                text = "上架";
            }
            if(status == 0){
                text = "未开始";
            }
            if(status == 3){
                text = "已停止";
            }
        }
        downGoodsView.setText(text);
    }

    // Serves a fixed array of already-built fragments, with the page count equal to the array
    // length.
    static class PagesAdapter extends FragmentStateAdapter {
        PagesAdapter(Fragment fragment,BaseFragment[] fragments) { super(fragment);this.fragments = fragments;}
        final BaseFragment[] fragments;
        @Override
        public int getItemCount() {
            return fragments.length;
        }

        @NonNull
        @NotNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the same instance for a position each time the pager asks, rather than
            // building a new fragment.
            return fragments[position];
        }
    }
}
