/*
 * Loads an existing goods listing by goodsId, fills an edit form with it, lets the merchant change
 * the images, category, description, prices, display location and keyword, and posts the edited
 * listing to the server. initArgs injects goodsId and noticeId, and initViews then starts
 * loadGoodsDetail. The click handler, the two-level category dialog, the price-dependent location
 * picker and the description editor each update fields that submitGoods reads later. mSelectList
 * is the shared image list: it is filled from server paths on load, replaced by picker results,
 * and split at submit into server paths to keep and local files to upload.
 */
package com.galdara.business.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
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
import com.galdara.business.entity.GoodsDetailBean;
import com.galdara.business.entity.IndustryTypeBean;
import com.galdara.business.core.http.OnError;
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
 * Registered as a page that takes goodsId and noticeId, which the AutoWired fields receive.
 */
@Page(name = "修改商品", params = {"goodsId", "noticeId"})
public class ReviseGoodsFragment extends BaseFragment implements ImageSelectGridAdapter.OnAddPicClickListener {
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tvClassify)
    TextView tvClassify;
    @BindView(R.id.etGoodsFormat)
    EditText etGoodsFormat;
    @BindView(R.id.tvReportCon)
    TextView tvReportCon;
    @BindView(R.id.etGoodsPrice)
    EditText etGoodsPrice;
    @BindView(R.id.etGoodsPriceCurrent)
    EditText etGoodsPriceCurrent;
    @BindView(R.id.rvSelectImg)
    RecyclerView rvSelectImg;
    @BindView(R.id.tvDisplayLocation)
    TextView tvDisplayLocation;
    @BindView(R.id.etKeyword)
    EditText etKeyword;

    // Created in loadGoodsDetail's success callback; onActivityResult pushes picker results into
    // it.
    private ImageSelectGridAdapter imageAdapter;
    // Server copy of the listing, used as the fallback description when nothing has been edited
    // yet.
    private GoodsDetailBean goodsDetailBean;

    // Text returned by the description editor; when it is not empty it takes precedence over
    // goodsDetailBean's text.
    private String editedDescription;
    // Images shown in the grid and sent on submit. Entries from the server carry BASE_IMAGE_URL
    // plus the stored path, while entries from the picker carry a local path and a compressed
    // path.
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GoodsClassifyAdapter bigClassifyAdapter;
    private GoodsClassifyAdapter childClassifyAdapter;
    // Category codes sent on submit. They are loaded from the detail, then overwritten by the
    // category dialog, which clears goodsTypeCode whenever a new top-level category is picked.
    private String goodsTypeBig;
    private String goodsTypeCode;
    private IndustryTypeBean selectedBigClassify;
    private IndustryTypeBean selectedChildClassify;
    // Picker choices when the sale price is below the market price; mOptions1 is used otherwise,
    // so index 0 means a different page in each array.
    private final String[] mOptions = new String[]{"优惠页", "商品页"};
    private final String[] mOptions1 = new String[]{"商品页"};
    // Index last chosen in the display-location picker, reused as the picker's initial selection.
    private int mlocation;
    private String[] imageUrls;
    private String bigImg;
    @BindView(R.id.tvDistributionWaySelect)
    TextView tvDistributionWaySelect;
    @BindView(R.id.tvGoodsPriceCurrent)
    TextView tvGoodsPriceCurrent;
    // Filled by XRouter injection in initArgs; loadGoodsDetail and submitGoods send it, so
    // injection must happen before initViews.
    @AutoWired(name = "goodsId")
    int goodsId;
    @AutoWired(name = "noticeId")
    int noticeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revise_goods;
    }

    @Override
    protected void initViews() {
        // Three-column grid, matching the limit of three images set on the adapter and the picker.
        WidgetUtils.initGridRecyclerView(rvSelectImg, 3);
        loadGoodsDetail();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(50.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    // One handler for four views; any other id throws, so a view newly wired here needs its own
    // case.
    @OnClick({R.id.ctLayoutOne, R.id.ctlGoodsDescription, R.id.btnRelease, R.id.ctlDisplayLocation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctLayoutOne:
                // Bottom dialog with two lists: top-level categories on the first list and the
                // children of the chosen one on the second.
                DialogLayer mDialogLayer = AnyLayer.dialog(rootView.getContext());
                mDialogLayer.contentView(R.layout.goods_type_layout);
                mDialogLayer.backgroundDimDefault();
                mDialogLayer.gravity(Gravity.BOTTOM);
                mDialogLayer.cancelableOnClickKeyBack(false);
                mDialogLayer.swipeDismiss(8);
                mDialogLayer.onClickToDismiss(R.id.tvCancel);
                // On confirm, writes "big~child" or just "big" to tvClassify, so labels Food and
                // Snacks give Food~Snacks; with no top-level choice the label is left as it was.
                mDialogLayer.onClickToDismiss((dialogLayer, v) -> {
                    if (selectedBigClassify == null) {
                        return;
                    }
                    if (selectedChildClassify != null) {
                        tvClassify.setText(String.format("%s~%s",
                                selectedBigClassify.getDictLabel(),
                                selectedChildClassify.getDictLabel()));
                    } else {
                        tvClassify.setText(selectedBigClassify.getDictLabel());
                    }

                }, R.id.tvSure);
                // The adapters are created fresh each time the dialog opens, so no row starts
                // highlighted, while selectedBigClassify and selectedChildClassify keep their
                // earlier values.
                mDialogLayer.bindData(dialogLayer -> {
                    RecyclerView rvOne = dialogLayer.getView(R.id.rvOne);
                    RecyclerView rvTwo = dialogLayer.getView(R.id.rvTwo);
                    WidgetUtils.initRecyclerView(rvOne, 0);
                    WidgetUtils.initRecyclerView(rvTwo, 0);
                    rvOne.setAdapter(bigClassifyAdapter = new GoodsClassifyAdapter());
                    rvTwo.setAdapter(childClassifyAdapter = new GoodsClassifyAdapter());
                    loadBigClassify();
                });
                mDialogLayer.show();
                break;
            case R.id.ctlDisplayLocation:
                // Both prices must be numeric, and the sale price must not exceed the market
                // price, before a location can be picked, because the choices depend on how the
                // two compare.
                if (!Utils.isNumber(etGoodsPrice.getText())) {
                    ToastUtils.toast("请输入市场原价");
                    return;
                }
                if (!Utils.isNumber(etGoodsPriceCurrent.getText())) {
                    ToastUtils.toast("请输入销售价格");
                    return;
                }
                if (Double.parseDouble(etGoodsPriceCurrent.getText().toString()) >
                        Double.parseDouble(etGoodsPrice.getText().toString())) {
                    ToastUtils.toast("销售价格不能大于市场原价");
                    return;
                }
                // The callback compares the current text again. For example, market 100 and sale
                // 80 give the two-entry mOptions, where index 0 is "优惠页", while sale 100 gives
                // mOptions1, where index 0 is "商品页".
                OptionsPickerBuilder builder = new OptionsPickerBuilder(rootView.getContext(), (v, options1, options2, options3) -> {
                    boolean isZhekou = Double.parseDouble(etGoodsPriceCurrent.getText().toString()) <
                            Double.parseDouble(etGoodsPrice.getText().toString());
                    tvDisplayLocation.setText(isZhekou ? mOptions[options1] : mOptions1[options1]);
                    mlocation = options1;
                    return false;
                });
                builder.setTitleText("商品展示位置");
                builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                builder.setGravity(Gravity.CENTER);
                builder.setContentTextSize(15);
                builder.setSelectOptions(mlocation);
                OptionsPickerView mPickerView = builder.build();
                // The same comparison picks which array is shown, so equal prices offer only the
                // single entry.
                boolean isZhekou = Double.parseDouble(etGoodsPriceCurrent.getText().toString()) <
                        Double.parseDouble(etGoodsPrice.getText().toString());
                mPickerView.setPicker(isZhekou ? mOptions : mOptions1);
                mPickerView.show();
                break;
            case R.id.ctlGoodsDescription:
                // Opens the description editor with request code 100, seeded with the edited text
                // if there is any, else the server text, else an empty string; the result arrives
                // in onFragmentResult.
                PageOption.to(AddGoodsDescriptionFragment.class)
                        .putString("editContent", TextUtils.isEmpty(editedDescription) ?
                                (goodsDetailBean != null ? goodsDetailBean.getGoodsDetail() : "") : editedDescription)
                        .setRequestCode(100)
                        .open(this);
                break;
            case R.id.btnRelease:
                //上传商品
                submitGoods();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    // Checks the form fields in order and stops with a toast at the first failure, then posts a
    // multipart form with every field plus the new image files.
    private void submitGoods() {
        if (TextUtils.isEmpty(etTitle.getText())) {
            ToastUtils.toast("请输入商品标题");
            return;
        }
        if (mSelectList.size() == 0) {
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
        // The price check is repeated here because the prices may have been edited after the
        // location was picked.
        if (Double.parseDouble(etGoodsPriceCurrent.getText().toString()) >
                Double.parseDouble(etGoodsPrice.getText().toString())) {
            ToastUtils.toast("销售价格不能大于市场原价");
            return;
        }
        if (TextUtils.isEmpty(tvDisplayLocation.getText())) {
            ToastUtils.toast("请选择商品展示位置");
            return;
        }
        if (TextUtils.isEmpty(etKeyword.getText())) {
            ToastUtils.toast("请输入关键字");
            return;
        }
        List<File> applyFiles = new ArrayList<>();
        StringBuilder checkImage = new StringBuilder();
        // Images already stored on the server are sent back as paths, new ones are uploaded as files
        for (int i = 0; i < mSelectList.size(); i++) {
            // Server images are recognised by "group9" in their path, and BASE_IMAGE_URL is
            // stripped so only the stored path is sent, which reverses the prefix added in
            // loadGoodsDetail. Picker images are uploaded from their compressed file.
            if (mSelectList.get(i).getPath().contains("group9")) {
                checkImage.append(mSelectList.get(i).getPath().replace(Url.BASE_IMAGE_URL, ""));
                checkImage.append(",");
            } else {
                applyFiles.add(new File(mSelectList.get(i).getCompressPath()));
            }
        }
        // imageAddress drops the trailing comma: kept paths p1 and p2 build "p1,p2," and send
        // "p1,p2", and with none an empty string is sent. showLocation is "0" only when the label
        // reads "优惠页", otherwise "1". merchantId comes from the stored shopId preference, or "" if
        // it is absent.
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.EDIT_GOODS)
                .add("goodsId", goodsId)
                .add("goodsName", etTitle.getText())
                .addFile("goodsImage", applyFiles)
                .add("imageAddress", TextUtils.isEmpty(checkImage) ? "" : checkImage.substring(0, checkImage.length() - 1))
                .add("goodsTypeBig", goodsTypeBig)
                .add("goodsTypeCode", goodsTypeCode)
                .add("noticeId", noticeId)
                .add("goodsSpecifications", etGoodsFormat.getText())
                .add("goodsDetail", tvReportCon.getText())
                .add("goodsPrice", etGoodsPrice.getText())
                .add("sellPrice", etGoodsPriceCurrent.getText())
                .add("showLocation", "优惠页".contentEquals(tvDisplayLocation.getText()) ? "0" : "1")
                .add("keyword", etKeyword.getText())
                .add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        // The response is parsed as raw JSON; RxLife ties the request to the fragment's lifecycle,
        // and doFinally hides the loading view on success, error or disposal.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("发布中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject json = new JSONObject(s);
                    // Success needs the code field to equal the string "200"; listeners of the
                    // "goodsReviseSuccess" event are notified before the page closes.
                    if ("200".equals(json.getString("code"))) {
                        ToastUtils.toast("修改成功,请等待审核");
                        EventBus.getDefault().post("goodsReviseSuccess");
                        popToBack();
                    } else {
                        ToastUtils.toast("修改失败");
                    }
                }, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
    }

    // Fills the top-level list from the "goods_big" dictionary and installs its click handler. The
    // handler needs childClassifyAdapter, so this runs only from the dialog's bindData, after both
    // adapters exist.
    private void loadBigClassify() {
        RxHttp.get(Url.COMMENT_INTERFACE)
                .add("key", "goods_big")
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    bigClassifyAdapter.setList(list);
                    bigClassifyAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        // Choosing a top-level category resets the child choice and its code, then
                        // moves the highlight to the clicked row by clearing every row first, and
                        // loads that category's children by its dict code.
                        selectedBigClassify = (IndustryTypeBean) adapter.getItem(position);
                        goodsTypeBig = selectedBigClassify.getDictValue();
                        selectedChildClassify = null;
                        goodsTypeCode = null;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        selectedBigClassify.setSelect(true);
                        bigClassifyAdapter.notifyDataSetChanged();
                        loadChildClassify(selectedBigClassify.getDictCode());
                    });
                }, e -> ToastUtils.toast(e.getMessage()));
    }

    // Replaces the second list with the children of typeId; picking one sets goodsTypeCode from
    // its dict value and moves the highlight the same way.
    private void loadChildClassify(int typeId) {
        RxHttp.get(Url.QUERY_CHILD_BY_PARENT)
                .add("key", typeId)
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    childClassifyAdapter.setList(list);
                    childClassifyAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        selectedChildClassify = (IndustryTypeBean) adapter.getItem(position);
                        goodsTypeCode = selectedChildClassify.getDictValue();
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        selectedChildClassify.setSelect(true);
                        childClassifyAdapter.notifyDataSetChanged();
                    });
                }, e -> ToastUtils.toast(e.getMessage()));
    }

    // Fetches the listing by goodsId, then on the main thread fills the image grid and every form
    // field.
    private void loadGoodsDetail() {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.GOODS_DETAIL)
                .add("goodsId", goodsId);
        param.asResponse(GoodsDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoading();
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(item -> {
                    goodsDetailBean = item;
                    // A comma-separated imageAddress becomes one image per part, so "a.jpg,b.jpg"
                    // yields BASE_IMAGE_URL+"a.jpg" and BASE_IMAGE_URL+"b.jpg"; a value without a
                    // comma becomes a single image.
                    if (item.getImageAddress().contains(",")) {
                        imageUrls = item.getImageAddress().split(",");
                        for (String imageUrl : imageUrls) {
                            mSelectList.add(new LocalMedia(Url.BASE_IMAGE_URL + imageUrl,
                                    0L, 1, "image"));
                        }
                    } else {
                        bigImg = item.getImageAddress();
                        mSelectList.add(new LocalMedia(Url.BASE_IMAGE_URL + bigImg,
                                0L, 1, "image"));
                    }
                    rvSelectImg.setAdapter(imageAdapter = new ImageSelectGridAdapter(getActivity(), this));
                    imageAdapter.setMedias(mSelectList);
                    imageAdapter.setMaxSelectNum(3);
                    // Tapping a thumbnail previews all selected images, starting at that position.
                    imageAdapter.setOnItemClickListener((position, v) ->
                            PictureSelector.create(this)
                                    .themeStyle(R.style.PictureStyle)
                                    .openExternalPreview(position, mSelectList));
                    etTitle.setText(item.getGoodsName());
                    goodsTypeBig = item.getGoodsTypeBig();
                    goodsTypeCode = item.getGoodsTypeCode();
                    // The category label uses the same "big~child" form as the dialog, or just the
                    // top level when the detail has no child.
                    tvClassify.setText(String.format("%s%s",
                            item.getGoodsBig(),
                            item.getGoodsCode() != null ? ("~" + item.getGoodsCode()) : ""));
                    etGoodsFormat.setText(item.getGoodsSpecifications());
                    tvReportCon.setText(item.getGoodsDetail());
                    etGoodsPrice.setText(item.getGoodsPrice());
                    etGoodsPriceCurrent.setText(item.getSellPrice());
                    // showLocation 0 maps to "优惠页" and any other value to "商品页", the reverse of
                    // the mapping in submitGoods.
                    tvDisplayLocation.setText(item.getShowLocation() == 0 ? "优惠页" : "商品页");
                    etKeyword.setText(item.getKeyword());
                }, e -> ToastUtils.toast(e.getMessage()));
    }

    @Override
    protected void initArgs() {
        // Fills goodsId and noticeId from the page arguments.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker returns the whole selection and not only the additions, because onAddPicClick
        // passes the current list as preselected, so mSelectList is replaced rather than appended
        // to.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setMedias(mSelectList);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Request code 100 matches the description editor opened in onClick; the returned text
        // becomes both the label and the seed for the next edit.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            editedDescription = data.getExtras().getString("editContent");
            tvReportCon.setText(editedDescription);
        }
    }

    @Override
    public void onAddPicClick() {
        // Caps the picker at three images, the same limit as the grid adapter.
        PictureSelectionModel selectionModel = Utils.createPhotoSelector(this, 3);
        selectionModel.selectionMedia(mSelectList);
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
