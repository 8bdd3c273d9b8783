/*
 * Lets a merchant edit an existing goods listing and send it back to the server. initViews
 * dereferences goodsItem, so it needs the injector, called from initArgs, to have filled it from
 * the "editItem" argument first; it then prefills the image grid and form fields. The image
 * picker, the category dialog, the display-location picker and the description page each update
 * shared fields: selectedMedia, goodsTypeBig, goodsTypeCode, displayOptionIndex and editContent.
 * publishGoods reads all of them. It validates the form, splits images into addresses already on
 * the server and new local files, posts a multipart form, and on a "200" code announces success
 * and leaves the page.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.GoodsClassifyAdapter;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GoodsManagerBean;
import com.galdara.business.entity.IndustryTypeBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.dialog.DialogLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * The declared "editItem" parameter is the argument key the injector reads into goodsItem.
 */
@Page(name = "编辑商品", params = "editItem")
public class EditGoodsFragment extends BaseFragment implements ImageSelectGridAdapter.OnAddPicClickListener {
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.rvSelectImg)
    RecyclerView rvSelectImg;
    @BindView(R.id.tvClassify)
    TextView tvClassify;
    @BindView(R.id.etGoodsFormat)
    EditText etGoodsFormat;
    @BindView(R.id.tvDistributionWaySelect)
    TextView tvDistributionWaySelect;
    @BindView(R.id.tvReportCon)
    TextView tvReportCon;
    @BindView(R.id.etGoodsPrice)
    EditText etGoodsPrice;
    @BindView(R.id.tvGoodsPriceCurrent)
    TextView tvGoodsPriceCurrent;
    @BindView(R.id.etGoodsPriceCurrent)
    EditText etGoodsPriceCurrent;
    @BindView(R.id.tvDisplayLocation)
    TextView tvDisplayLocation;
    @BindView(R.id.etKeyword)
    EditText etKeyword;
    /**
     * Must be present before initViews runs, which reads it without a null check.
     */
    @AutoWired
    GoodsManagerBean goodsItem;
    private ImageSelectGridAdapter imageAdapter;
    /**
     * Mixes remote images, whose path is Url.BASE_IMAGE_URL plus the stored address, with local
     * file paths. publishGoods tells them apart by "http" in the path. onActivityResult replaces
     * the whole list.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Both adapters are recreated in bindData each time the category dialog opens.
     */
    private GoodsClassifyAdapter bigCategoryAdapter;
    private GoodsClassifyAdapter subCategoryAdapter;

    /**
     * Set when an item is tapped in the dialog. Tapping a new big category clears the
     * sub-category.
     */
    private IndustryTypeBean selectedBigCategory;
    private IndustryTypeBean selectedSubCategory;
    /**
     * Null until the description page returns a result. Until then the original goodsDetail is the
     * text offered for editing.
     */
    private String editContent;
    private String imageAddress;
    private String[] imageAddresses;
    /**
     * Start from goodsItem and are overwritten as soon as an item is tapped in the dialog, before
     * Sure is pressed; publishGoods sends these values, not the label text.
     */
    private String goodsTypeBig;
    private String goodsTypeCode;

    /**
     * Two labels are shown when the selling price is below the market price, otherwise only the
     * second one; the picker index points into whichever array was shown.
     */
    private final String[] displayOptionsWithAd = {"优惠页", "商品页"};
    private final String[] displayOptionsNoAd = {"商品页"};
    /**
     * Last picked index, passed to setSelectOptions so the picker reopens on it.
     */
    private int displayOptionIndex = 0;

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(50.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_goods;
    }

    @Override
    protected void initArgs() {
        // Fills goodsItem from the arguments through the companion injector.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // A comma-separated address becomes one grid item per part, e.g. "a.jpg,b.jpg" gives
        // BASE_IMAGE_URL+"a.jpg" and BASE_IMAGE_URL+"b.jpg"; a single address gives one item.
        if (goodsItem.getImageAddress().contains(",")) {
            imageAddresses = goodsItem.getImageAddress().split(",");
            for (String imageAddress : imageAddresses) {
                selectedMedia.add(new LocalMedia(Url.BASE_IMAGE_URL + imageAddress, 0L, 1, "image"));
            }
        } else {
            imageAddress = goodsItem.getImageAddress();
            selectedMedia.add(new LocalMedia(Url.BASE_IMAGE_URL + imageAddress, 0L, 1, "image"));
        }
        // Three columns, and at most three images, the same limit onAddPicClick passes to the
        // selector.
        WidgetUtils.initGridRecyclerView(rvSelectImg, 3);
        rvSelectImg.setAdapter(imageAdapter = new ImageSelectGridAdapter(getActivity(), this));
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(3);
        // Tapping an image opens a preview of the whole current list, starting at that position.
        imageAdapter.setOnItemClickListener((position, v) -> {
            PictureSelector.create(this).themeStyle(R.style.PictureStyle)
                    .openExternalPreview(position, selectedMedia);
        });

        etTitle.setText(goodsItem.getGoodsName());
        goodsTypeBig = goodsItem.getGoodsTypeBig();
        goodsTypeCode = goodsItem.getGoodsTypeCode();
        // With no sub-category code the label is just the big category; otherwise it is "big~sub",
        // the same format the dialog's Sure handler writes.
        tvClassify.setText(String.format("%s%s", goodsItem.getGoodsBig(), goodsItem.getGoodsCode() != null ? "~" + goodsItem.getGoodsCode() : ""));
        etGoodsFormat.setText(goodsItem.getGoodsSpecifications());
        tvReportCon.setText(goodsItem.getGoodsDetail());
        etGoodsPrice.setText(goodsItem.getGoodsPrice());
        etGoodsPriceCurrent.setText(goodsItem.getSellPrice());
        // showLocation 0 maps to the first label and any other value to the second; publishGoods
        // reverses this mapping.
        tvDisplayLocation.setText(goodsItem.getShowLocation() == 0 ? "优惠页" : "商品页");
        etKeyword.setText(goodsItem.getKeyword());

        etGoodsPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Limits the text to two decimals: for "12.345" the dot is at 2, so pos is 5 < 6
                // and the text is cut to "12.34"; "12.34" has pos 5 = length and is left alone.
                String editable = s.toString();
                if (editable.contains(".")) {
                    int pos = editable.indexOf(".") + 3;
                    if (pos < editable.length()) {
                        String substring = editable.substring(0, pos);
                        // setText fires onTextChanged again, but the cut text then has exactly two
                        // decimals, so it stops after one pass; the cursor is moved back to the
                        // end.
                        etGoodsPrice.setText(substring);
                        etGoodsPrice.setSelection(substring.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same two-decimal limit for the selling price.
        etGoodsPriceCurrent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                if (editable.contains(".")) {
                    int pos = editable.indexOf(".") + 3;
                    if (pos < editable.length()) {
                        String substring = editable.substring(0, pos);
                        etGoodsPriceCurrent.setText(substring);
                        etGoodsPriceCurrent.setSelection(substring.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful CHOOSE_REQUEST result is handled. The returned list replaces
        // selectedMedia entirely, so the grid and publishGoods see only what the picker returned.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                imageAdapter.setMedias(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onAddPicClick() {
        // Opens the selector with a limit of three and the current images preselected; the result
        // arrives in onActivityResult under CHOOSE_REQUEST.
        PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(this, 3);
        pictureSelectionModel.selectionMedia(selectedMedia);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.ctLayoutOne, R.id.ctlDisplayLocation, R.id.btnRelease, R.id.ctlGoodsDescription})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctLayoutOne:
                // Opens a bottom dialog with two category lists. The back key does not close it, a
                // swipe does, and Cancel dismisses it without touching the label.
                DialogLayer layer = AnyLayer.dialog(rootView.getContext());
                layer.contentView(R.layout.goods_type_layout);
                layer.backgroundDimDefault();
                layer.gravity(Gravity.BOTTOM);
                layer.cancelableOnClickKeyBack(false);
                layer.swipeDismiss(8);
                layer.onClickToDismiss(R.id.tvCancel);
                // On Sure the label becomes "big~sub", or just the big label when no sub-category
                // was tapped.
                layer.onClickToDismiss((dialog, clicked) -> {
                    // nothing chosen yet, so there is no label to show
                    if (selectedBigCategory == null) {
                        return;
                    }
                    if (selectedSubCategory != null) {
                        tvClassify.setText(String.format("%s~%s", selectedBigCategory.getDictLabel(), selectedSubCategory.getDictLabel()));
                    } else {
                        tvClassify.setText(selectedBigCategory.getDictLabel());
                    }
                }, new int[]{R.id.tvSure});
                // Runs on every show, so the adapters start empty and big categories are fetched
                // again; highlights from an earlier opening are not kept.
                layer.bindData(dialog -> {
                    RecyclerView rvOne = (RecyclerView) dialog.getView(R.id.rvOne);
                    RecyclerView rvTwo = (RecyclerView) dialog.getView(R.id.rvTwo);
                    WidgetUtils.initRecyclerView(rvOne, 0);
                    WidgetUtils.initRecyclerView(rvTwo, 0);
                    rvOne.setAdapter(bigCategoryAdapter = new GoodsClassifyAdapter());
                    rvTwo.setAdapter(subCategoryAdapter = new GoodsClassifyAdapter());
                    loadBigCategories();
                });
                layer.show();
                break;
            case R.id.ctlDisplayLocation:
                // Both prices must be numeric, and the selling price may not exceed the market
                // price, before the picker can open, because the choices depend on comparing them.
                if (!Utils.isNumber(etGoodsPrice.getText())) {
                    ToastUtils.toast("请输入市场原价");
                    return;
                }
                if (!Utils.isNumber(etGoodsPriceCurrent.getText())) {
                    ToastUtils.toast("请输入销售价格");
                    return;
                }
                double sellPrice = Double.parseDouble(etGoodsPriceCurrent.getText().toString());
                double marketPrice = Double.parseDouble(etGoodsPrice.getText().toString());
                if (sellPrice > marketPrice) {
                    ToastUtils.toast("销售价格不能大于市场原价");
                    return;
                }

                // Compares the current field text again when a choice is confirmed, so the label
                // comes from the same array the picker was built with, as long as the prices have
                // not changed.
                OptionsPickerBuilder displayLocationPickerBuilder = new OptionsPickerBuilder(rootView.getContext(), (v, options1, option2, options3) -> {
                    boolean hidden = Double.parseDouble(etGoodsPriceCurrent.getText().toString())
                            < Double.parseDouble(etGoodsPrice.getText().toString());
                    tvDisplayLocation.setText(hidden ? displayOptionsWithAd[options1] : displayOptionsNoAd[options1]);
                    displayOptionIndex = options1;
                    return false;
                });
                displayLocationPickerBuilder.setTitleText("商品展示位置");
                displayLocationPickerBuilder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                displayLocationPickerBuilder.setGravity(Gravity.CENTER);
                displayLocationPickerBuilder.setContentTextSize(15);
                displayLocationPickerBuilder.setSelectOptions(displayOptionIndex);

                OptionsPickerView displayLocationPicker = displayLocationPickerBuilder.build();
                // Example: market 100 and selling 80 offer both labels; 100 and 100 pass the check
                // above but are not below, so only the second label is offered at index 0.
                displayLocationPicker.setPicker(sellPrice < marketPrice ? displayOptionsWithAd : displayOptionsNoAd);
                displayLocationPicker.show();
                break;
            case R.id.btnRelease:
                publishGoods();
                break;
            case R.id.ctlGoodsDescription:
                PageOption option = PageOption.to(AddGoodsDescriptionFragment.class);
                // Sends the already edited text if there is any, otherwise the original detail.
                option.putString("editContent", TextUtils.isEmpty(editContent) ? goodsItem.getGoodsDetail() : editContent);
                // Request code 100 is matched in onFragmentResult.
                option.setRequestCode(100);
                option.open(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // The result's extras must carry "editContent". That text replaces the detail
                // label, which is what publishGoods sends.
                editContent = data.getExtras().getString("editContent");
                tvReportCon.setText(editContent);
            }
        }
    }

    /**
     * Fetches the top-level categories into the big-category list. The result is delivered on the
     * main thread, and the subscription is bound to this fragment's lifecycle by RxLife. Failures
     * only show the error message.
     */
    private void loadBigCategories() {
        RxHttp.get(Url.COMMENT_INTERFACE).add("key", "goods_big")
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    bigCategoryAdapter.setList(list);
                    bigCategoryAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        // Choosing a big category stores its dictValue and resets the
                        // sub-category, so a code from the previous parent is never sent with the
                        // new one.
                        selectedBigCategory = (IndustryTypeBean) adapter.getItem(position);
                        goodsTypeBig = selectedBigCategory.getDictValue();
                        selectedSubCategory = null;
                        goodsTypeCode = null;
                        // Clearing every item before marking the tapped one keeps exactly one
                        // highlighted.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        selectedBigCategory.setSelect(true);
                        bigCategoryAdapter.notifyDataSetChanged();
                        // The children are fetched by the parent's dictCode, while the value kept
                        // for publishing is its dictValue.
                        loadSubCategories(selectedBigCategory.getDictCode());
                    });
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    /**
     * Loads the sub-categories of the given parent into the second list. Tapping one sets
     * goodsTypeCode and highlights only that item.
     */
    private void loadSubCategories(int dictCode) {
        RxHttp.get(Url.QUERY_CHILD_BY_PARENT).add("key", dictCode)
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    subCategoryAdapter.setList(list);
                    subCategoryAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        selectedSubCategory = (IndustryTypeBean) adapter.getItem(position);
                        goodsTypeCode = selectedSubCategory.getDictValue();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        selectedSubCategory.setSelect(true);
                        subCategoryAdapter.notifyDataSetChanged();
                    });
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    private void publishGoods() {
        // Checks run in form order; the first failure shows a message and returns, so nothing is
        // sent.
        if (TextUtils.isEmpty(etTitle.getText())) {
            ToastUtils.toast("请输入商品标题");
            return;
        }
        if (selectedMedia.size() == 0) {
            ToastUtils.toast("请上传商品图片");
            return;
        }
        if (TextUtils.isEmpty(tvClassify.getText())) {
            ToastUtils.toast("请选择商品类别");
            return;
        }
        if (TextUtils.isEmpty(etGoodsFormat.getText())) {
            ToastUtils.toast("请输入商品规格");
            return;
        }
        if (TextUtils.isEmpty(tvReportCon.getText())) {
            ToastUtils.toast("请编辑商品详情");
            return;
        }
        if (!Utils.isNumber(etGoodsPrice.getText())) {
            ToastUtils.toast("请输入市场价格");
            return;
        }
        if (!Utils.isNumber(etGoodsPriceCurrent.getText())) {
            ToastUtils.toast("请输入销售价格");
            return;
        }

        // 比较输入销售价格和市场价格，销售价格不能大于市场价格
        double sellPrice, marketPrice;
        sellPrice = Double.parseDouble(etGoodsPriceCurrent.getText().toString());
        marketPrice = Double.parseDouble(etGoodsPrice.getText().toString());
        if (sellPrice > marketPrice) {
            ToastUtils.toast("销售价格不能大于市场原价");
            return;
        }

        // The label always has text after initViews, so this only fails if it has been cleared.
        if (TextUtils.isEmpty(tvDisplayLocation.getText())) {
            ToastUtils.toast("请选择商品展示位置");
            return;
        }
        if (TextUtils.isEmpty(etKeyword.getText())) {
            ToastUtils.toast("请输入关键字");
            return;
        }

        List<File> fileList = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        // Already uploaded images go back as relative addresses and new ones as files. Example:
        // [BASE_IMAGE_URL+"a.jpg", "/sdcard/x.jpg"] gives imageAddress "a.jpg" and one file to
        // upload.
        for (int i = 0; i < selectedMedia.size(); i++) {
            if (selectedMedia.get(i).getPath().contains("http")) {
                sb.append(selectedMedia.get(i).getPath().replace(Url.BASE_IMAGE_URL, ""));
                sb.append(",");
            } else {
                fileList.add(new File(selectedMedia.get(i).getPath()));
            }
        }

        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.EDIT_GOODS);
        param.add("goodsId", goodsItem.getGoodsId());
        param.add("goodsName", etTitle.getText());
        param.addFile("goodsImage", fileList);
        // Drops the trailing comma; with no remote images the address is an empty string.
        param.add("imageAddress", TextUtils.isEmpty(sb) ? "" : sb.substring(0, sb.length() - 1));
        param.add("goodsTypeBig", goodsTypeBig);
        param.add("goodsTypeCode", goodsTypeCode);
        param.add("goodsSpecifications", etGoodsFormat.getText());
        param.add("goodsDetail", tvReportCon.getText());
        param.add("goodsPrice", etGoodsPrice.getText());
        param.add("sellPrice", etGoodsPriceCurrent.getText());
        // Reverses the initViews mapping: the first label sends "0", anything else sends "1".
        param.add("showLocation", "优惠页".contentEquals(tvDisplayLocation.getText()) ? "0" : "1");
        param.add("keyword", etKeyword.getText());
        // The merchant id comes from the "shopId" preference, or is empty if it was never stored.
        param.add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("发布中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // Only code "200" counts as success. It shows a message, posts
                    // "successfullyGoodsPublish" on the default EventBus and pops back; any other
                    // code leaves the page open with no message.
                    JSONObject object = new JSONObject(response);
                    if ("200".equals(object.getString("code"))) {
                        ToastUtils.toast("商品发布成功");
                        EventBus.getDefault().post("successfullyGoodsPublish");
                        popToBack();
                    }
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }
}
