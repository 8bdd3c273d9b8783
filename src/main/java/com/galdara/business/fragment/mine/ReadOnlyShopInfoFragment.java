/*
 * Shows the current shop's details as read-only text and images. initViews sets up a three-column
 * image grid and then runs a single request. Its reply fills each text view and turns the
 * comma-separated image string into grid entries. It also loads the cover picture with a default
 * placeholder. Nothing here sends data back to the server.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ShopConvertPicAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ShopInfoBean;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rxhttp.RxHttp;

@Page
public class ReadOnlyShopInfoFragment extends BaseFragment {

    @BindView(R.id.etShopName)
    TextView etShopName;
    @BindView(R.id.etContactPhone)
    TextView etContactPhone;
    @BindView(R.id.etStoreLeader)
    TextView etStoreLeader;
    @BindView(R.id.etStoreLeaderPhone)
    TextView etStoreLeaderPhone;
    @BindView(R.id.etShopDetailAddress)
    TextView etShopAddress;
    @BindView(R.id.tvInputBusinessHours)
    TextView tvInputBusinessHours;
    @BindView(R.id.etShopSign)
    TextView etShopSign;
    @BindView(R.id.etReportCon)
    TextView etReportCon;
    @BindView(R.id.ivShopCoverPic)
    AppCompatImageView ivShopCoverPic;
    @BindView(R.id.rvShopImages)
    RecyclerView rvShopImages;
    @BindView(R.id.atvShopAddressLeaveOne)
    AppCompatTextView atvShopAddressLeaveOne;
    @BindView(R.id.atvShopAddressLeaveTwo)
    AppCompatTextView atvShopAddressLeaveTwo;
    @BindView(R.id.tvInputIndustryType)
    TextView tvInputIndustryType;

    private ShopConvertPicAdapter shopImageAdapter;
    /**
     * The same list instance is handed to the adapter, and the load handler adds to it without
     * clearing it first.
     */
    private List<String> shopImageUrls = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_read_only_shop_info;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initGridRecyclerView(rvShopImages, 3);
        // A three-column grid with 10dp spacing in both directions.
        rvShopImages.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(10.0F), DensityUtils.dp2px(10.0F)));
        rvShopImages.setAdapter(shopImageAdapter = new ShopConvertPicAdapter());

        loadShopInfo();
    }

    @SuppressLint("SetTextI18n")
    private void loadShopInfo() {
        // The form request carries no parameters.
        RxHttp.postForm(Url.getBaseUrl() + Url.GET_SHOP_INFO)
                .asResponse(ShopInfoBean.class).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("加载中...");
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    //成功回调

                    etShopName.setText(response.getShopName());
                    etContactPhone.setText(response.getServicePhone());
                    etStoreLeader.setText(response.getChargePersonName());
                    etStoreLeaderPhone.setText(response.getChargePersonPhone());
                    // Address parts are joined with "-". For example, a province, city and county
                    // of A, B and C show "A-B-C", and the street line is built the same way.
                    atvShopAddressLeaveOne.setText(response.getShopAdressProvince() + "-" + response.getShopAdressCity() + "-" + response.getCountyName());
                    atvShopAddressLeaveTwo.setText(response.getStreetName() + "-" + response.getCommunityName() + "-" + response.getYardName());
                    etShopAddress.setText(response.getShopAdressDetail());
                    tvInputIndustryType.setText(response.getShopTypeName());
                    tvInputBusinessHours.setText(response.getShopServiceTime());
                    etShopSign.setText(response.getShopKeyWord());
                    etReportCon.setText(response.getShopSynopsis());

                    String shopImage = response.getShopImage();
                    if (!TextUtils.isEmpty(shopImage)) {
                        // For example, "a.jpg,b.jpg" adds two entries and "a.jpg" adds one. split
                        // also drops trailing empty pieces, so "a,b," gives two.
                        if (shopImage.contains(",")) {
                            String[] split = shopImage.split(",");
                            shopImageUrls.addAll(Arrays.asList(split));
                        } else {
                            shopImageUrls.add(shopImage);
                        }
                    }
                    // Called even when no image string came back, so the adapter still receives
                    // the current list.
                    shopImageAdapter.setList(shopImageUrls);

                    String shopCover = response.getShopCover();
                    // The cover URL is used as given, with R.mipmap.ic_default as placeholder and
                    // disk caching strategy ALL.
                    ImageLoader.get().loadImage(ivShopCoverPic, shopCover, ResUtils.getDrawable(R.mipmap.ic_default), DiskCacheStrategyEnum.ALL);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setTitle("门店信息");

        return titleBar;
    }
}
