/*
 * A fragment for creating a new product or editing an existing one. initArgs injects
 * publishProduct and goodsId. initViews then wires the SKU, image and delivery-method lists, and
 * in edit mode calls loadGoodsDetail to prefill every field. Picking cover, banner or detail
 * images returns through onActivityResult to uploadImages, which turns the server's stored names
 * into coverImageUrl, productImageUrls and productText. The category, industry and supplier rows
 * fetch a list and open a bottom dialog whose taps write ids and names into shared fields. The
 * title bar's publish action runs publishGoods, which validates, fills in URLs for images that
 * were never re-uploaded, and posts JSON to the edit or the publish endpoint.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.DeliveryMethodAdapter;
import com.galdara.business.adapter.GoodsCategoryAdapter;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.adapter.IndustryClassifyAdapter;
import com.galdara.business.adapter.IndustryClassifyTwoAdapter;
import com.galdara.business.adapter.SkusAdapter;
import com.galdara.business.adapter.SupplierAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DeliveryMethodBean;
import com.galdara.business.entity.GoodsCategoryBean;
import com.galdara.business.entity.GoodsSpecificationBean;
import com.galdara.business.entity.IndustryClassifyBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ProductDetailBean2;
import com.galdara.business.entity.SupplierListBean;
import com.galdara.business.utils.RichUtils;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * 新增商品
 */
@Page(name = "新增商品", params = {"publishProduct", "goodsId"})
public class NewlyAddedGoodsFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {

    // ButterKnife binds these views from fragment_newly_added_goods, so they can only be touched
    // once views are bound, from initViews onward.
    @BindView(R.id.aivGoodsCoverImage)
    AppCompatImageView aivGoodsCoverImage;
    @BindView(R.id.atvGoodsCategory)
    AppCompatTextView atvGoodsCategory;
    @BindView(R.id.aetInputGoodsName)
    AppCompatEditText aetInputGoodsName;
    @BindView(R.id.aetPointDeduction)
    AppCompatEditText aetPointDeduction;
    @BindView(R.id.atvIndustryCategory)
    AppCompatTextView atvIndustryCategory;
    @BindView(R.id.atvSupplier)
    AppCompatTextView atvSupplier;
    // loadGoodsDetail checks one of these two to restore the saved state, and onCheckedChanged
    // maps them to shelveState 0 and 1.
    @BindView(R.id.rbOffShelf)
    RadioButton rbOffShelf;
    @BindView(R.id.rbGrounding)
    RadioButton rbGrounding;
    @BindView(R.id.rvGoodsBannerImage)
    RecyclerView rvGoodsBannerImage;
    @BindView(R.id.rvGoodsDetail)
    RecyclerView rvGoodsDetail;
    @BindView(R.id.rvDeliveryMethod)
    RecyclerView rvDeliveryMethod;
    // The three groups share this fragment as their listener, and onCheckedChanged tells buttons
    // apart by id alone, not by which group fired.
    @BindView(R.id.radioGroup2)
    RadioGroup radioGroup2;
    // These map to ifRecommend 1 and 0 in onCheckedChanged.
    @BindView(R.id.rbYes4)
    RadioButton rbYes4;
    @BindView(R.id.rbNo4)
    RadioButton rbNo4;
    @BindView(R.id.radioGroup3)
    RadioGroup radioGroup3;
    @BindView(R.id.radioGroup4)
    RadioGroup radioGroup4;
    @BindView(R.id.rvSkus)
    RecyclerView rvSkus;
    // In edit mode this shows the name of the first loaded SKU.
    @BindView(R.id.atvSkuName)
    AppCompatTextView atvSkuName;
    // It is shown while skuList has entries and hidden when the last SKU is deleted or none load.
    @BindView(R.id.ctlLayout)
    ConstraintLayout ctlLayout;

    // The picker result replaces this list, and the list is passed back to the picker as the
    // preselection on the next open.
    private List<LocalMedia> coverImages = new ArrayList<>();
    // In edit mode it holds remote URLs wrapped as LocalMedia. Any entry whose path contains
    // "http" is treated as already uploaded by publishGoods and uploadImages.
    private List<LocalMedia> bannerImages = new ArrayList<>();
    // This list follows the same rules as bannerImages, but its entries end up as img tags in
    // productText.
    private List<LocalMedia> detailImages = new ArrayList<>();

    private ImageSelectGridAdapter bannerImageAdapter;
    private ImageSelectGridAdapter detailImageAdapter;
    private DeliveryMethodAdapter deliveryMethodAdapter;

    // initViews seeds two entries with codes 1 and 0, and both publishGoods and loadGoodsDetail
    // match against those codes.
    private List<DeliveryMethodBean> deliveryMethods = new ArrayList<>();
    // Set by a successful cover upload or by loadGoodsDetail, and publishGoods refuses to send
    // while it is empty.
    private String coverImageUrl; //商品封面图网络路径
    // A comma-joined list of URLs, such as "u1,u2". If it is still empty at publish, it is rebuilt
    // from the banner paths that are already remote.
    private String productImageUrls; //商品轮播图网络路径
    // A single "<p>" containing one img tag per detail image. If it is empty at publish, it is
    // rebuilt from remote detail paths.
    private String productText; //商品详情图网络路径
    /**
     * 0：下架，1：上架
     */
    private int shelveState = 0;

    /**
     * 0：否，1：是
     */
    private int ifRecommend = 0;

    private SkusAdapter skusAdapter;
    // This is the list sent as "skuList". It grows from AddSkusFragment results and from
    // loadGoodsDetail, and the delete dialog shrinks it by position.
    private List<GoodsSpecificationBean> skuList = new ArrayList<>();

    //商品分类id
    private Integer classifyId;
    //商品分类层级名称
    private String firstCategoryName;
    //商品行业分类编码
    private Integer industryCategoryCode;
    //商户行业分类层级名称
    private String industryName;
    // These are cleared to "" whenever a higher category level is picked again, so the label never
    // joins names from two different branches.
    private String secondCategoryName;
    private String thirdCategoryName;
    // Cleared when a first-level industry is tapped, so the label drops the old sub-level.
    private String industrySubName;
    // Set by tapping a supplier row or by loadGoodsDetail, and both id and name are sent on
    // publish.
    private Integer supplierId;
    private String supplierName;

    //0：新增商品，1：编辑商品
    @AutoWired
    int publishProduct;
    // The id of the product being edited. It is used to fetch the detail and is sent as productId
    // only when publishProduct is 1.
    @AutoWired
    int goodsId;

    /**
     * 发布商品（新增/编辑）
     */
    private void publishGoods() {
        // The checks run in this order and stop at the first failure with a toast, so only one
        // problem is reported per tap.
        if (TextUtils.isEmpty(aetInputGoodsName.getEditableText().toString())) {
            ToastUtils.toast("请输入商品名称");
            return;
        }
        if (skuList.size() == 0) {
            ToastUtils.toast("请输入商品规格");
            return;
        }
        // This tests the uploaded URL, not coverImages, so a cover that was picked but whose
        // upload has not succeeded still blocks publishing.
        if (TextUtils.isEmpty(coverImageUrl)) {
            ToastUtils.toast("请先上传商品封面图");
            return;
        }
        if (bannerImages.size() == 0) {
            ToastUtils.toast("请先上传商品轮播图");
            return;
        }
        if (detailImages.size() == 0) {
            ToastUtils.toast("请先上传商品详情图");
            return;
        }

        //未重新上传时，使用已有的网络图片
        if (TextUtils.isEmpty(productImageUrls)) {
            // This keeps only remote paths. For example, paths A (remote), B (local) and C
            // (remote) give "A,C", and no remote paths give "".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < bannerImages.size(); i++) {
                if (bannerImages.get(i).getPath().contains("http")) {
                    builder.append(bannerImages.get(i).getPath()).append(",");
                }
            }
            productImageUrls = builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
        }

        //未重新上传时，使用已有的网络图片
        if (TextUtils.isEmpty(productText)) {
            // With no remote detail paths the result is "<p></p>". That is non-empty, so this
            // rebuild does not run again on a later publish.
            StringBuilder builder1 = new StringBuilder();
            for (int i = 0; i < detailImages.size(); i++) {
                if (detailImages.get(i).getPath().contains("http")) {
                    builder1.append("<img src=\"").append(detailImages.get(i).getPath()).append("\" />");
                }
            }
            productText = "<p>" + builder1 + "</p>";
        }

        // This collects the codes of checked delivery methods in list order. With both checked the
        // result is "1,0", because self-pickup (code 1) is seeded first.
        StringBuilder builder2 = new StringBuilder();
        List<DeliveryMethodBean> searchData = deliveryMethodAdapter.getData();
        for (int i = 0; i < searchData.size(); i++) {
            if (searchData.get(i).isChecked()) {
                builder2.append(searchData.get(i).getCode()).append(",");
            }
        }

        // publishProduct 1 selects the edit endpoint, and any other value selects the publish
        // endpoint.
        RxHttpJsonParam params = RxHttp.postJson(publishProduct == 1 ? Url.EDIT_GOODS_CONTENT : Url.PUBLISH_PRODUCTS);
        // In create mode productId is sent as an empty string instead of an id.
        params.add("productId", publishProduct == 1 ? goodsId : "");
        params.add("classifyId", classifyId);
        // The credit limit is sent as the raw text of the field, without parsing.
        params.add("creditLimit", aetPointDeduction.getEditableText().toString());
        params.add("ifRecommend", ifRecommend);
        params.add("supplierName", supplierName);
        params.add("productCoverImage", coverImageUrl);
        params.add("productName", aetInputGoodsName.getEditableText().toString());
        params.add("productText", productText);
        params.add("serviceMode", builder2.length() > 0 ? builder2.substring(0, builder2.length() - 1) : "");
        params.add("shelveState", shelveState);
        params.add("productImage", productImageUrls);
        params.add("industryCategoryCode", industryCategoryCode);
        params.add("supplierId", supplierId);
        params.add("skuList", skuList);
        // The raw body is parsed by hand below. The loading dialog spans from subscribe to
        // completion or error, and RxLife ends the request with this fragment's lifecycle.
        params.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingWithMessage("发布中..."))
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Only code 0 counts as success. Any other code just ends after the loading
                    // dialog closes, with no toast and no navigation.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        // This string event is posted on the default EventBus for any subscriber
                        // listening for product changes, before the page is popped.
                        EventBus.getDefault().post("GOODS_DETAIL_UP_DOWN");
                        popToBack();
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 获取供应商列表
     */
    private void loadSupplierList() {
        // The supplier list is fetched fresh on each tap of the supplier row, and the result goes
        // straight to showSupplierDialog.
        RxHttp.postJson(Url.SUPPLIER_LIST)
                .asResponseList(SupplierListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(this::showSupplierDialog, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 获取商品分类
     */
    private void loadGoodsCategory() {
        RxHttpJsonParam params = RxHttp.postJson(Url.GET_GOODS_CATEGORY);
        // shopTypeId comes from the default SharedPreferences key "goodsCategoryId", or "" when
        // that key is unset.
        params.add("shopTypeId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "goodsCategoryId", ""));
        params.asResponseList(GoodsCategoryBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(this::showCategoryDialog, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 获取商品详情数据
     */
    private void loadGoodsDetail() {
        // The handler runs on the main thread and pushes every saved field into both the views and
        // the state fields, so publishing without changes resends the stored values.
        RxHttpJsonParam params = RxHttp.postJson(Url.GET_GOODS_DETAIL);
        params.add("productId", goodsId);
        params.asResponse(ProductDetailBean2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    classifyId = bean.getClassifyId();
                    atvGoodsCategory.setText(bean.getClassifyHierarchy());

                    industryCategoryCode = bean.getIndustryCategoryCode();
                    atvIndustryCategory.setText(bean.getIndustryCategoryName());

                    supplierId = bean.getSupplierId();
                    supplierName = bean.getSupplierName();
                    atvSupplier.setText(bean.getSupplierName());

                    aetInputGoodsName.setText(bean.getProductName());

                    // SKUs are appended to skuList, with prices and stock turned into strings to
                    // match the five-string constructor also used by onFragmentResult.
                    List<ProductDetailBean2.SkusDTO> skus = bean.getSkus();
                    for (int i = 0; i < skus.size(); i++) {
                        if (i == 0) {
                            atvSkuName.setText(skus.get(i).getSkuName());
                        }
                        skuList.add(new GoodsSpecificationBean(skus.get(i).getSkuName(),
                                skus.get(i).getSkuValue(), String.valueOf(skus.get(i).getOriginalPrice()),
                                String.valueOf(skus.get(i).getPrice()), String.valueOf(skus.get(i).getStockNumber())));
                    }
                    if (skuList.size() == 0) {
                        ctlLayout.setVisibility(View.GONE);
                    } else {
                        ctlLayout.setVisibility(View.VISIBLE);
                    }
                    skusAdapter.setList(skuList);
                    skusAdapter.notifyDataSetChanged();

                    // A cover path that already contains "http" is used as is, and otherwise a
                    // fixed image host prefix is prepended. coverImageUrl is set either way, so
                    // publish validation passes without a new upload.
                    if (bean.getProductCoverImage().contains("http")) {
                        coverImageUrl = bean.getProductCoverImage();
                        ImageLoader.get().loadImage(aivGoodsCoverImage, bean.getProductCoverImage());
                    } else {
                        coverImageUrl = "http://images.example/" + bean.getProductCoverImage();
                        ImageLoader.get().loadImage(aivGoodsCoverImage, "http://images.example/" + bean.getProductCoverImage());
                    }

                    // Banner images are wrapped as LocalMedia with remote paths, so they count as
                    // already uploaded and are never sent to uploadImages again.
                    List<ProductDetailBean2.ImagesDTO> images = bean.getImages();
                    for (int i = 0; i < images.size(); i++) {
                        bannerImages.add(new LocalMedia(images.get(i).getImgPath().contains("http") ?
                                images.get(i).getImgPath() : "http://images.example/" + images.get(i).getImgPath(),
                                0L, 1, "image"));
                    }
                    bannerImageAdapter.notifyDataSetChanged();

                    // Detail images are recovered by extracting the image URLs from the saved
                    // productText HTML and prefixing relative ones the same way.
                    ArrayList<String> list = RichUtils.extractImageUrls(bean.getProductText());
                    for (int i = 0; i < list.size(); i++) {
                        detailImages.add(new LocalMedia(list.get(i).contains("http") ?
                                list.get(i) : "http://images.example/" + list.get(i), 0L, 1, "image"));
                    }
                    detailImageAdapter.notifyDataSetChanged();

                    // A comma means several codes, so every seeded method is checked. Otherwise
                    // the single code is parsed, and both branches check the method whose code
                    // matches, so "1" checks only self-pickup.
                    String serviceMode = bean.getServiceMode();
                    List<DeliveryMethodBean> data = deliveryMethodAdapter.getData();
                    if (serviceMode.contains(",")) {
                        for (int i = 0; i < data.size(); i++) {
                            data.get(i).setChecked(true);
                        }
                    } else {
                        if (serviceMode.equals("0")) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getCode() == Integer.parseInt(serviceMode)) {
                                    data.get(i).setChecked(true);
                                }
                            }
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getCode() == Integer.parseInt(serviceMode)) {
                                    data.get(i).setChecked(true);
                                }
                            }
                        }
                    }
                    deliveryMethodAdapter.notifyDataSetChanged();

                    // Checking a radio button inside a RadioGroup fires onCheckedChanged, which is
                    // how shelveState and ifRecommend get the loaded values.
                    aetPointDeduction.setText(bean.getCreditLimit());
                    if (bean.getShelveState() == 1) {
                        rbGrounding.setChecked(true);
                    } else {
                        rbOffShelf.setChecked(true);
                    }
                    if (bean.getIfRecommend() == 1) {
                        rbYes4.setChecked(true);
                    } else {
                        rbNo4.setChecked(true);
                    }

                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 获取行业分类
     */
    private void loadIndustryClassify() {
        // The request always asks for shopType 1, and the result goes to showIndustryDialog.
        RxHttpJsonParam params = RxHttp.postJson(Url.INDUSTRY_CLASSIFY_LIST);
        params.add("shopType", 1);
        params.asResponseList(IndustryClassifyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(this::showIndustryDialog, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_newly_added_goods;
    }

    @Override
    protected void initArgs() {
        // This fills publishProduct and goodsId from the arguments. It has to run before initViews
        // and setupTitleBar, because both read publishProduct.
        XRouter.getInstance().inject(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Non-OK results, such as a cancelled picker, are ignored, so the lists and URLs stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // The cover preview uses the compressed path of the first selected item, and the
                // upload uses index 0 so the response fills coverImageUrl.
                coverImages = PictureSelector.obtainMultipleResult(data);
                ImageLoader.get().loadImage(aivGoodsCoverImage, coverImages.get(0).getCompressPath());

                uploadImages(coverImages, 0);
            } else if (requestCode == 1002) {
                // The picker returns a new list object, so it is handed to the adapter again; the
                // adapter would otherwise keep showing the old list.
                bannerImages = PictureSelector.obtainMultipleResult(data);
                bannerImageAdapter.setMedias(bannerImages);
                bannerImageAdapter.notifyDataSetChanged();

                uploadImages(bannerImages, 1);
            } else if (requestCode == 1003) {
                // Same as the banner flow, but the upload uses index 2 so the response rebuilds
                // productText.
                detailImages = PictureSelector.obtainMultipleResult(data);
                detailImageAdapter.setMedias(detailImages);
                detailImageAdapter.notifyDataSetChanged();

                uploadImages(detailImages, 2);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This switches on the button id alone, so it does not matter which of the three groups
        // raised the change.
        switch (checkedId) {
            case R.id.rbOffShelf:
                shelveState = 0;
                break;
            case R.id.rbGrounding:
                shelveState = 1;
                break;
            case R.id.rbYes4:
                ifRecommend = 1;
                break;
            case R.id.rbNo4:
                ifRecommend = 0;
                break;
            default:
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.aivGoodsCoverImage, R.id.ctlGoodsCategory, R.id.ctlIndustryCategory, R.id.ctlSupplier,
            R.id.atvAddGoodsSku})
    public void onViewClicked(View view) {
        // The cover picker is created with a limit of 1, while the banner and detail pickers use
        // 6. Its result comes back with request code 1001.
        switch (view.getId()) {
            case R.id.aivGoodsCoverImage:
                PictureSelectionModel pictureSelectionModel1 = Utils.createPhotoSelector(this,
                        1);
                pictureSelectionModel1.selectionMedia(coverImages);
                pictureSelectionModel1
                        .forResult(1001);
                break;
            case R.id.atvAddGoodsSku:
                // Request code 100 routes the new SKU back through onFragmentResult.
                PageOption option = PageOption.to(AddSkusFragment.class);
                option.setRequestCode(100);
                option.open(this);
                break;
            case R.id.ctlGoodsCategory:
                loadGoodsCategory();
                break;
            case R.id.ctlIndustryCategory:
                loadIndustryClassify();
                break;
            case R.id.ctlSupplier:
                loadSupplierList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initViews() {
        radioGroup2.setOnCheckedChangeListener(this);
        radioGroup3.setOnCheckedChangeListener(this);
        radioGroup4.setOnCheckedChangeListener(this);

        WidgetUtils.initRecyclerView(rvSkus, 0);
        rvSkus.setAdapter(skusAdapter = new SkusAdapter());
        // The position is captured when the dialog opens, and confirming removes that index and
        // then updates ctlLayout's visibility from skuList's size.
        skusAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                List datas = adapter.getData();
                MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                builder.content("确定要删除当前规格吗？");
                builder.positiveText(R.string.lab_yes);
                builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        datas.remove(position);
                        skuList.remove(position);
                        adapter.notifyItemRemoved(position);
                        if (skuList.size() == 0) {
                            ctlLayout.setVisibility(View.GONE);
                        } else {
                            ctlLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });
                builder.negativeText(R.string.lab_no);
                builder.show();

            }
        });

        // This sets up a three-column grid with 8dp spacing. The add tile reopens the picker with
        // the current banners preselected, and the result comes back as 1002.
        WidgetUtils.initGridRecyclerView(rvGoodsBannerImage, 3, DensityUtils.dp2px(8.0F));
        rvGoodsBannerImage.setAdapter(bannerImageAdapter = new ImageSelectGridAdapter(requireContext(), new ImageSelectGridAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(
                        NewlyAddedGoodsFragment.this, 6);
                pictureSelectionModel.selectionMedia(bannerImages);
                pictureSelectionModel.forResult(1002);
            }
        }));
        bannerImageAdapter.setMedias(bannerImages);
        // The limit of 6 matches the picker limit, so the grid and the picker agree on the
        // maximum.
        bannerImageAdapter.setMaxSelectNum(6);

        WidgetUtils.initGridRecyclerView(rvGoodsDetail, 3, DensityUtils.dp2px(8.0F));
        // Detail images use the same setup as banners, with request code 1003.
        rvGoodsDetail.setAdapter(detailImageAdapter = new ImageSelectGridAdapter(requireContext(), new ImageSelectGridAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(
                        NewlyAddedGoodsFragment.this, 6);
                pictureSelectionModel.selectionMedia(detailImages);
                pictureSelectionModel.forResult(1003);
            }
        }));
        detailImageAdapter.setMedias(detailImages);
        detailImageAdapter.setMaxSelectNum(6);

        // This sets up a two-column grid where each tap flips one method's checked flag, and
        // publishGoods reads the flag later.
        WidgetUtils.initGridRecyclerView(rvDeliveryMethod, 2);
        rvDeliveryMethod.setAdapter(deliveryMethodAdapter = new DeliveryMethodAdapter());
        deliveryMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DeliveryMethodBean item = (DeliveryMethodBean) adapter.getItem(position);
                item.setChecked(!item.isChecked());
                adapter.notifyItemChanged(position);
            }
        });
        // These codes are what gets sent in serviceMode, and they are what loadGoodsDetail
        // compares against.
        deliveryMethods.add(new DeliveryMethodBean("到店自提", 1));
        deliveryMethods.add(new DeliveryMethodBean("送货上门", 0));
        deliveryMethodAdapter.setList(deliveryMethods);

        //编辑商品
        if (publishProduct == 1) {
            // This runs after every adapter is created, because the detail response writes
            // straight into them.
            loadGoodsDetail();
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        // The title reads "new" when publishProduct is 0 and "edit" for any other value. The text
        // action on the right triggers publishGoods.
        TitleBar mTitleBar = super.setupTitleBar();
        mTitleBar.setImmersive(false);
        mTitleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        mTitleBar.setTitle(publishProduct == 0 ? "新增商品" : "编辑商品");
        mTitleBar.setTitleColor(Color.WHITE);
        mTitleBar.addAction(new TitleBar.TextAction("发布") {
            @Override
            public void performAction(View view) {
                publishGoods();
            }
        });
        return mTitleBar;
    }

    // The dialog has three cascading lists. A level-1 tap fills level 2 with that item's children,
    // and a level-2 tap fills level 3. classifyId always ends up as the id of the deepest item
    // tapped.
    private void showCategoryDialog(List<GoodsCategoryBean> firstData) {
        DialogLayer mSimpleDialog = AnyLayer.dialog(requireContext())
                .contentView(R.layout.dialog_address_selector)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .swipeDismiss(8)
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        // The close button builds the label from the picked names. For example, a
                        // first and second pick with no third gives "A - B".
                        if (TextUtils.isEmpty(secondCategoryName)) {
                            atvGoodsCategory.setText(firstCategoryName);
                        } else {
                            if (TextUtils.isEmpty(thirdCategoryName)) {
                                atvGoodsCategory.setText(firstCategoryName + " - " + secondCategoryName);
                            } else {
                                atvGoodsCategory.setText(firstCategoryName + " - " + secondCategoryName + " - " + thirdCategoryName);
                            }
                        }
                    }
                }, R.id.atvClosePage)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        RecyclerView rvCategoryList1 = (RecyclerView) layer.getView(R.id.rvCategoryList1);
                        RecyclerView rvCategoryList2 = (RecyclerView) layer.getView(R.id.rvCategoryList2);
                        RecyclerView rvCategoryList3 = (RecyclerView) layer.getView(R.id.rvCategoryList3);

                        WidgetUtils.initRecyclerView(rvCategoryList1, 0);
                        WidgetUtils.initRecyclerView(rvCategoryList2, 0);
                        WidgetUtils.initRecyclerView(rvCategoryList3, 0);

                        BaseQuickAdapter adapter1 = new GoodsCategoryAdapter();
                        rvCategoryList1.setAdapter(adapter1);
                        adapter1.setList(firstData);
                        adapter1.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // This makes the choice single: only the tapped row keeps its
                                // checked flag.
                                List<?> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    ((GoodsCategoryBean) data.get(i)).setChecked(i == position);
                                }
                                adapter.notifyDataSetChanged();
                                // Re-picking level 1 hides level 3 and clears the lower names, so
                                // old deeper picks do not linger in the label.
                                rvCategoryList3.setVisibility(View.INVISIBLE);
                                secondCategoryName = "";
                                thirdCategoryName = "";
                                GoodsCategoryBean item = (GoodsCategoryBean) adapter.getItem(position);
                                classifyId = item.getId();
                                firstCategoryName = item.getCategoryName();
                                List<GoodsCategoryBean> secondData = item.getChilds();

                                // A new adapter is built on each tap, which throws away the
                                // previous level-2 list and its listener.
                                BaseQuickAdapter adapter2 = new GoodsCategoryAdapter();
                                rvCategoryList2.setAdapter(adapter2);
                                adapter2.setList(secondData);
                                adapter2.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                        List<?> data = adapter.getData();
                                        for (int i = 0; i < data.size(); i++) {
                                            ((GoodsCategoryBean) data.get(i)).setChecked(i == position);
                                        }
                                        adapter.notifyDataSetChanged();
                                        // Level 3 becomes visible here and its old name is cleared
                                        // until a level-3 item is tapped.
                                        rvCategoryList3.setVisibility(View.VISIBLE);
                                        thirdCategoryName = "";
                                        GoodsCategoryBean item = (GoodsCategoryBean) adapter.getItem(position);
                                        classifyId = item.getId();
                                        secondCategoryName = item.getCategoryName();
                                        List<GoodsCategoryBean> thirdData = item.getChilds();

                                        BaseQuickAdapter adapter3 = new GoodsCategoryAdapter();
                                        rvCategoryList3.setAdapter(adapter3);
                                        adapter3.setList(thirdData);
                                        adapter3.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                                List<?> data = adapter.getData();
                                                for (int i = 0; i < data.size(); i++) {
                                                    ((GoodsCategoryBean) data.get(i)).setChecked(i == position);
                                                }
                                                adapter.notifyDataSetChanged();
                                                GoodsCategoryBean item = (GoodsCategoryBean) adapter.getItem(position);
                                                classifyId = item.getId();
                                                thirdCategoryName = item.getCategoryName();
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }
                });
        mSimpleDialog.show();
    }

    //展示供应商列表
    private void showSupplierDialog(List<SupplierListBean> supplierListBeans) {
        // The confirm button dismisses the dialog and copies supplierName to the label, or shows a
        // toast if no supplier was ever chosen. A name chosen earlier survives reopening.
        DialogLayer mSimpleDialog = AnyLayer.dialog(requireContext())
                .contentView(R.layout.dialog_supplier_list)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .swipeDismiss(8)
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        if (TextUtils.isEmpty(supplierName)) {
                            ToastUtils.toast("请选择供应商");
                        } else {
                            atvSupplier.setText(supplierName);
                        }
                    }
                }, R.id.atvSure)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        RecyclerView rvSupplier = (RecyclerView) layer.getView(R.id.rvSupplier);
                        WidgetUtils.initRecyclerView(rvSupplier, 0);
                        BaseQuickAdapter adapter = new SupplierAdapter();
                        rvSupplier.setAdapter(adapter);
                        adapter.setList(supplierListBeans);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Every pass marks only the tapped row as checked, and the id and
                                // name stored each time always come from the tapped row.
                                List<?> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    ((SupplierListBean) data.get(i)).setChecked(i == position);
                                    supplierId = ((SupplierListBean) data.get(position)).getId();
                                    supplierName = ((SupplierListBean) data.get(position)).getName();
                                }
                                adapter.notifyDataSetChanged();

                            }
                        });
                    }
                });
        mSimpleDialog.show();
    }

    //展示行业分类
    private void showIndustryDialog(List<IndustryClassifyBean> industryClassifyBeans) {
        // The dialog has two levels. A level-1 tap stores that item's name and code, and a level-2
        // tap overwrites industryCategoryCode with the sub-item's code, so the code sent is from
        // the deepest pick.
        DialogLayer mSimpleDialog = AnyLayer.dialog(requireContext())
                .contentView(R.layout.dialog_industry_classify)
                .backgroundDimDefault()
                .gravity(Gravity.BOTTOM)
                .swipeDismiss(8)
                .onClickToDismiss(new Layer.OnClickListener() {
                    @Override
                    public void onClick(@NonNull Layer layer, @NonNull View v) {
                        if (TextUtils.isEmpty(industrySubName)) {
                            atvIndustryCategory.setText(industryName);
                        } else {
                            // Once a sub-level is picked the label reads "Industry - Sub", and
                            // after a level-1-only pick it shows just the industry name.
                            atvIndustryCategory.setText(industryName + " - " + industrySubName);
                        }
                    }
                }, R.id.atvSure)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        RecyclerView rvClassifyList1 = (RecyclerView) layer.getView(R.id.rvClassifyList1);
                        RecyclerView rvClassifyList2 = (RecyclerView) layer.getView(R.id.rvClassifyList2);
                        WidgetUtils.initRecyclerView(rvClassifyList1, 0);
                        WidgetUtils.initRecyclerView(rvClassifyList2, 0);

                        BaseQuickAdapter adapter = new IndustryClassifyAdapter();
                        adapter.setList(industryClassifyBeans);
                        rvClassifyList1.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @SuppressLint("NotifyDataSetChanged")
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                List<?> data = adapter.getData();
                                for (int i = 0; i < data.size(); i++) {
                                    ((IndustryClassifyBean) data.get(i)).setChecked(i == position);
                                    industryName = ((IndustryClassifyBean) data.get(position)).getTypeName();
                                    industryCategoryCode = ((IndustryClassifyBean) data.get(position)).getCode();
                                }
                                adapter.notifyDataSetChanged();
                                // The sub-name is cleared so a new level-1 pick shows alone until
                                // a sub-item is chosen.
                                industrySubName = "";
                                IndustryClassifyBean item = (IndustryClassifyBean) adapter.getItem(position);
                                List<IndustryClassifyBean.ListDTO> list = item.getList();

                                BaseQuickAdapter adapter2 = new IndustryClassifyTwoAdapter();
                                rvClassifyList2.setAdapter(adapter2);
                                adapter2.setList(list);
                                adapter2.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                        List<?> data = adapter.getData();
                                        for (int i = 0; i < data.size(); i++) {
                                            ((IndustryClassifyBean.ListDTO) data.get(i)).setChecked(i == position);
                                            industrySubName = ((IndustryClassifyBean.ListDTO) data.get(position)).getTypeName();
                                            industryCategoryCode = ((IndustryClassifyBean.ListDTO) data.get(position)).getCode();
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        });
                    }
                });
        mSimpleDialog.show();
    }

    //上传本地图片，index：0封面图，1轮播图，2详情图
    private void uploadImages(List<LocalMedia> medias, int index) {
        // Only entries whose getPath() value lacks http are uploaded. Entries already remote are kept by
        // URL in the response handler below.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < medias.size(); i++) {
            if (!medias.get(i).getPath().contains("http")) {
                // The compressed file is what gets uploaded, not the original at getPath().
                files.add(new File(medias.get(i).getCompressPath()));
            }
        }
        RxHttpFormParam params = RxHttp.postForm(Url.FILE_UPLOAD);
        // All the files go under the single form field "faceImages", and the response's "data"
        // array is read as the stored names.
        params.addFile("faceImages", files);
        params.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    // On code 0, each returned name is prefixed with BASE_IMAGE_URL to form a full
                    // URL.
                    if (jsonObject.getInt("code") == 0) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        switch (index) {
                            case 0:
                                // The cover keeps only the first returned name.
                                coverImageUrl = Url.BASE_IMAGE_URL + data.get(0);
                                break;
                            case 1:
                                StringBuilder builder = new StringBuilder();
                                // Remote paths come first, then the new uploads. For example,
                                // picks [local L1, remote R1, local L2] give "R1,base+n1,base+n2",
                                // where n1 and n2 are the names returned for L1 and L2.
                                for (int i = 0; i < medias.size(); i++) {
                                    if (medias.get(i).getPath().contains("http")) {
                                        builder.append(medias.get(i).getPath()).append(",");
                                    }
                                }

                                for (int i = 0; i < data.length(); i++) {
                                    builder.append(Url.BASE_IMAGE_URL).append(data.get(i)).append(",");
                                }
                                // This removes the trailing comma left by the loops above.
                                productImageUrls = builder.substring(0, builder.length() - 1);
                                break;
                            case 2:
                                // Detail images follow the same order as banners: existing remote
                                // images first, then new uploads, each wrapped as an img tag.
                                StringBuilder builder1 = new StringBuilder();
                                for (int i = 0; i < medias.size(); i++) {
                                    if (medias.get(i).getPath().contains("http")) {
                                        builder1.append("<img src=\"").append(medias.get(i).getPath()).append("\" />");
                                    }
                                }

                                for (int i = 0; i < data.length(); i++) {
                                    builder1.append("<img src=\"").append(Url.BASE_IMAGE_URL).append(data.get(i)).append("\" />");
                                }
                                productText = "<p>" + builder1 + "</p>";
                                break;
                            default:
                                break;
                        }
                    } else {
                        // On a non-zero code the server's "msg" is shown as a toast, and the
                        // stored URL fields are left unchanged.
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // The base handling runs first. Only an OK result for request 100 adds a SKU, built from
        // the five extras in their fixed order.
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            String skuOne = data.getStringExtra("skuOne");
            String skuTwo = data.getStringExtra("skuTwo");
            String skuThree = data.getStringExtra("skuThree");
            String skuFour = data.getStringExtra("skuFour");
            String skuFive = data.getStringExtra("skuFive");
            // The list is handed to the adapter again after the add, and the panel is made visible
            // because there is now at least one SKU.
            skuList.add(new GoodsSpecificationBean(skuOne, skuTwo, skuThree, skuFour, skuFive));
            ctlLayout.setVisibility(View.VISIBLE);
            skusAdapter.setList(skuList);
            skusAdapter.notifyDataSetChanged();
        }
    }
}
