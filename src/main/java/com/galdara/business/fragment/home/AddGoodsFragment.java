/*
 * Collects a new goods listing from a form (title, up to three images, a two-level category,
 * specification, description, original and sale price, display location and keyword) and posts it
 * as a multipart form. The category comes from a bottom dialog: loadBigTypes fills the first-level
 * list, a tap there calls loadChildTypes for the second level, and the confirm button copies the
 * choice into the label and into confirmedBigType/goodsTypeCode. The description is edited on a
 * separate page and comes back through onFragmentResult, and images come back through
 * onActivityResult. releaseGoods checks every field in order and then reads this shared state to
 * build the request.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.IndustryTypeBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.common.logger.Logger;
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
 * Also acts as the add-picture callback for the image grid, which ends up in onAddPicClick.
 */
@Page(name = "添加商品")
public class AddGoodsFragment extends BaseFragment implements ImageSelectGridAdapter.OnAddPicClickListener {
    /**
     * 标题
     */
    @BindView(R.id.etTitle)
    EditText etTitle;
    /**
     * 选择图片
     */
    @BindView(R.id.rvSelectImg)
    RecyclerView rvSelectImg;
    /**
     * Created in initViews and bound to the same list as selectedMedia, so both must be updated
     * together when the selection changes.
     */
    private ImageSelectGridAdapter imageSelectAdapter;
    /**
     * Starts empty and is replaced, not mutated, by each picker result. releaseGoods uploads the
     * compressed file of each entry.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * 商品类别
     */
    @BindView(R.id.tvClassify)
    TextView tvClassify;
    /**
     * 大分类
     */
    private GoodsClassifyAdapter bigClassifyAdapter;
    /**
     * Tapped first-level row in the open dialog. It only becomes the submitted value once the
     * confirm button copies it to confirmedBigType.
     */
    private IndustryTypeBean selectedBigType;
    /**
     * The first-level type last confirmed in the category dialog, matching the label shown.
     */
    private IndustryTypeBean confirmedBigType;
    /**
     * 小分类
     */
    private GoodsClassifyAdapter smallClassifyAdapter;
    /**
     * Tapped second-level row. It is set back to null whenever a different first-level row is
     * tapped, so a stale child cannot be paired with a new parent.
     */
    private IndustryTypeBean selectedSmallType;

    /**
     * 商品规格
     */
    @BindView(R.id.etGoodsFormat)
    EditText etGoodsFormat;
    /**
     * 配送方式
     */
    @BindView(R.id.tvDistributionWaySelect)
    TextView tvDistributionWaySelect;
    /**
     * 商品内容
     */
    @BindView(R.id.tvReportCon)
    TextView tvReportCon;
    /**
     * Last text returned by the description page. It is passed back into that page so editing
     * continues from the saved text.
     */
    private String goodsDescription;
    /**
     * 市场原价
     */
    @BindView(R.id.etGoodsPrice)
    EditText etGoodsPrice;
    /**
     * 销售价格
     */
    @BindView(R.id.tvGoodsPriceCurrent)
    TextView tvGoodsPriceCurrent;
    @BindView(R.id.etGoodsPriceCurrent)
    EditText etGoodsPriceCurrent;
    /**
     * 展示位置
     */
    @BindView(R.id.tvDisplayLocation)
    TextView tvDisplayLocation;
    /**
     * Index 0 is the discount page, and releaseGoods maps that label to "0". Any other label is
     * sent as "1".
     */
    private String[] locationOptions = {"优惠页", "商品页"};
    /**
     * Offered alone when the sale price is not lower than the original price.
     */
    private String[] locationOptionsNoDiscount = {"商品页"};
    /**
     * Remembered so the picker opens on the previous choice.
     */
    private int selectedLocationIndex = 0;
    /**
     * 关键字
     */
    @BindView(R.id.etKeyword)
    EditText etKeyword;

    /**
     * Sent as goodsTypeCode. Tapping a second-level row sets it, and confirming with no
     * second-level row clears it to "".
     */
    private String goodsTypeCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_goods;
    }

    //加载商品第二层分类
    @SuppressLint("NotifyDataSetChanged")
    private void loadChildTypes(int code) {
        // The parent's dict code goes in as "key". Each response replaces the second-level list
        // and reinstalls its tap handler.
        RxHttp.get(Url.QUERY_CHILD_BY_PARENT)
                .add("key", code)
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    smallClassifyAdapter.setList(list);
                    // The handler captures this response's list, so clearing the flags only
                    // touches rows of the list currently shown.
                    smallClassifyAdapter.setOnItemClickListener((OnItemClickListener) (baseQuickAdapter, view, position) -> {
                        selectedSmallType = (IndustryTypeBean) baseQuickAdapter.getItem(position);
                        goodsTypeCode = selectedSmallType.getDictValue();
                        // Single selection is kept by clearing every flag before setting the
                        // tapped one.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        selectedSmallType.setSelect(true);
                        smallClassifyAdapter.notifyDataSetChanged();
                    });
                }, e -> {
                    ToastUtils.toast(e.getMessage());
                });
    }

    //加载商品第一层分类
    @SuppressLint("NotifyDataSetChanged")
    private void loadBigTypes(){
        // The fixed key "goods_big" asks the shared dictionary endpoint for first-level types.
        RxHttp.get(Url.COMMENT_INTERFACE)
                .add("key", "goods_big")
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(list -> {
                    bigClassifyAdapter.setList(list);
                    bigClassifyAdapter.setOnItemClickListener((OnItemClickListener) (baseQuickAdapter, view, position) -> {
                        selectedBigType = (IndustryTypeBean) baseQuickAdapter.getItem(position);
                        // Clears every flag so only the tapped first-level row shows as selected.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setSelect(false);
                        }
                        selectedBigType.setSelect(true);
                        //更换一级分类，重置小类
                        selectedSmallType = null;
                        bigClassifyAdapter.notifyDataSetChanged();
                        //请求第二级分类
                        loadChildTypes(selectedBigType.getDictCode());
                    });
                }, e -> {
                    ToastUtils.toast(e.getMessage());
                });
    }

    /**
     * Checks fields in screen order and stops at the first failure with a toast, so only one
     * problem is reported per tap.
     */
    private void releaseGoods(){
        if(TextUtils.isEmpty(etTitle.getText())){
            ToastUtils.toast("请输入商品标题");
            return;
        }
        if(selectedMedia.size() == 0){
            ToastUtils.toast("请上传商品图片");
            return;
        }
        // Within this class the label is written only by the dialog's confirm handler, which also
        // sets confirmedBigType. This check is what lets the later getDictValue call proceed.
        if(TextUtils.isEmpty(tvClassify.getText())){
            ToastUtils.toast("请选择商品类别");
            return;
        }
        if(TextUtils.isEmpty(etGoodsFormat.getText())){
            ToastUtils.toast("请输入商品规格");
            return;
        }
        if(TextUtils.isEmpty(tvReportCon.getText())){
            ToastUtils.toast("请编辑商品内容");
            return;
        }
        if(!Utils.isNumber(etGoodsPrice.getText())){
            ToastUtils.toast("请输入市场原价");
            return;
        }
        if(!Utils.isNumber(etGoodsPriceCurrent.getText())){
            ToastUtils.toast("请输入销售价格");
            return;
        }
        // Equal prices pass. For example, 100 and 100 is accepted, but a sale price of 120 against
        // an original of 100 is rejected.
        if(Double.parseDouble(etGoodsPriceCurrent.getText().toString()) > Double.parseDouble(etGoodsPrice.getText().toString())){
            ToastUtils.toast("销售价格不能大于市场原价");
            return;
        }
        if(TextUtils.isEmpty(tvDisplayLocation.getText())){
            ToastUtils.toast("请选择商品展示位置");
            return;
        }
        if(TextUtils.isEmpty(etKeyword.getText())){
            ToastUtils.toast("请输入关键字");
            return;
        }
        List<File> fileList = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            // Uses each item's compressed path, not the original file path.
            fileList.add(new File(selectedMedia.get(i).getCompressPath()));
        }
        RxHttpFormParam form = RxHttp.postForm(Url.getBaseUrl() + Url.RELEASE_GOODS);
        form.add("goodsName", etTitle.getText());
        form.addFile("goodsImage", fileList);
        form.add("goodsTypeBig", confirmedBigType.getDictValue());
        form.add("goodsTypeCode", goodsTypeCode);
        form.add("goodsSpecifications", etGoodsFormat.getText());
        form.add("goodsDetail", tvReportCon.getText());
        form.add("goodsPrice", etGoodsPrice.getText());
        form.add("sellPrice", etGoodsPriceCurrent.getText());
        // Compares the shown label, not selectedLocationIndex. With only one option offered, index
        // 0 is the goods page, so the label is the reliable source.
        form.add("showLocation", "优惠页".contentEquals(tvDisplayLocation.getText())?"0":"1");
        form.add("keyword", etKeyword.getText());
        // The merchant id comes from the default shared preferences under "shopId", and "" is sent
        // when it is absent.
        form.add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        form.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    // Runs when the request is subscribed. doFinally then hides the loader on
                    // success, error or disposal.
                    showLoadingWithMessage("发布中...");
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(result -> {
                    // The body is parsed by hand. "200" means success and "201" carries a server
                    // message, while any other code shows nothing.
                    JSONObject jsonObject = new JSONObject(result);
                    String code = jsonObject.getString("code");
                    if("200".equals(code)){
                        ToastUtils.toast("商品发布成功");
                        // The plain string event lets other subscribers refresh their goods lists
                        // before this page is popped.
                        EventBus.getDefault().post("successfullyGoodsPublish");
                        popToBack();
                    } else if("201".equals(code)){
                        ToastUtils.toast(jsonObject.getString("message"));
                    }
                }, throwable -> ToastUtils.toast(new ErrorInfo(throwable).getErrorMsg()));
    }

    @OnClick
    public void onClick(View view){
        // Only the four clickable views wired by the view binding reach here. Any other id throws.
        switch (view.getId()){
            //发布
            case R.id.btnRelease:
                releaseGoods();
                break;
            //商品类别
            case R.id.ctLayoutOne:
                DialogLayer anyLayer = AnyLayer.dialog(getContext());
                // Back-key cancel is turned off. The dialog closes by swipe, by the cancel button,
                // or by the confirm button below.
                anyLayer.contentView(R.layout.goods_type_layout).backgroundDimDefault().gravity(Gravity.BOTTOM).cancelableOnClickKeyBack(false).swipeDismiss(8).onClickToDismiss(R.id.tvCancel);
                // Confirm with no first-level tap does nothing to the form. With a second-level
                // choice the label becomes "parent~child", and without one the code is cleared so
                // only the parent is sent.
                anyLayer.onClickToDismiss((layer, v) -> {
                    if(null == selectedBigType){
                        return;
                    }
                    confirmedBigType = selectedBigType;
                    if(null != selectedSmallType){
                        tvClassify.setText(String.format("%s~%s",selectedBigType.getDictLabel(),selectedSmallType.getDictLabel()));
                    }
                    else{
                        goodsTypeCode = "";
                        tvClassify.setText(selectedBigType.getDictLabel());
                    }
                }, new int[]{R.id.tvSure});
                // Each opening builds new adapters and reloads the first-level list, so the dialog
                // always shows fresh data. The previous selectedBigType stays set until a new tap.
                anyLayer.bindData(layer -> {
                    RecyclerView rvOne = (RecyclerView) layer.getView(R.id.rvOne);
                    RecyclerView rvTwo = (RecyclerView) layer.getView(R.id.rvTwo);
                    WidgetUtils.initRecyclerView(rvOne, 0);
                    WidgetUtils.initRecyclerView(rvTwo, 0);
                    bigClassifyAdapter = new GoodsClassifyAdapter();
                    rvOne.setAdapter(bigClassifyAdapter);
                    smallClassifyAdapter = new GoodsClassifyAdapter();
                    rvTwo.setAdapter(smallClassifyAdapter);
                    loadBigTypes();
                });
                anyLayer.show();
                break;
            //展示位置
            case R.id.ctlDisplayLocation:
                // These checks repeat releaseGoods's price rules because the options depend on
                // comparing the two prices.
                if(!Utils.isNumber(etGoodsPrice.getText())){
                    ToastUtils.toast("请输入市场原价");
                    return;
                }
                if(!Utils.isNumber(etGoodsPriceCurrent.getText())){
                    ToastUtils.toast("请输入销售价格");
                    return;
                }
                if(Double.parseDouble(etGoodsPriceCurrent.getText().toString()) > Double.parseDouble(etGoodsPrice.getText().toString())){
                    ToastUtils.toast("销售价格不能大于市场原价");
                    return;
                }
                OptionsPickerBuilder builder = new OptionsPickerBuilder(this.getContext(), (v, position, option2, option3) -> {
                    // The prices are compared again when a choice is made, against the same test
                    // used to build the list, so position indexes the array that was shown.
                    boolean discount = Double.parseDouble(etGoodsPriceCurrent.getText().toString()) < Double.parseDouble(etGoodsPrice.getText().toString());
                    tvDisplayLocation.setText(discount?locationOptions[position]:locationOptionsNoDiscount[position]);
                    selectedLocationIndex = position;
                    return false;
                });
                builder.setTitleText("商品展示位置");
                builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                builder.setGravity(Gravity.CENTER);
                builder.setContentTextSize(15);
                builder.setSelectOptions(selectedLocationIndex);
                OptionsPickerView pickerView = builder.build();
                // Only a strictly lower sale price offers the discount page. For example, 80
                // against 100 gives two options, and 100 against 100 gives only the goods page.
                boolean discount = Double.parseDouble(etGoodsPriceCurrent.getText().toString()) < Double.parseDouble(etGoodsPrice.getText().toString());
                pickerView.setPicker(discount?locationOptions:locationOptionsNoDiscount);
                pickerView.show();
                break;
            //商品内容
            case R.id.ctlGoodsDescription:
                PageOption option = PageOption.to(AddGoodsDescriptionFragment.class);
                option.putString("editContent", goodsDescription);
                // 100 is the same value as 0x64, which onFragmentResult tests for.
                option.setRequestCode(100);
                option.open(this);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    protected void initViews(){
        // Three columns, matching the three-image limit below.
        WidgetUtils.initGridRecyclerView(rvSelectImg, 3);
        imageSelectAdapter = new ImageSelectGridAdapter(getActivity(), this);
        rvSelectImg.setAdapter(imageSelectAdapter);
        // Passes the current list so the grid and selectedMedia start shared.
        imageSelectAdapter.setMedias(selectedMedia);
        imageSelectAdapter.setMaxSelectNum(3);
        imageSelectAdapter.setOnItemClickListener((position, v) -> {
            PictureSelector.create(AddGoodsFragment.this)
                    .themeStyle(R.style.PictureStyle)
                    .openExternalPreview(position, selectedMedia);
        });
        etGoodsPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String amount = charSequence.toString();
                // Keeps at most two decimals. "12.345" has its dot at 2, so the cut index is 5 and
                // the text becomes "12.34". setText runs this listener again, but then 5 is not
                // less than 5, so it stops.
                if (amount.contains(".")) {
                    // 截取小数点后两位数
                    int index = amount.indexOf(".") + 3;
                    if (index < amount.length()) {
                        amount = amount.substring(0, index);
                        // The cursor is moved to the end because setText would otherwise reset it.
                        etGoodsPrice.setText(amount);
                        // 保持光标的位置
                        etGoodsPrice.setSelection(amount.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etGoodsPriceCurrent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String amount = charSequence.toString();
                // Same two-decimal cut as the original-price field. "9.999" becomes "9.99".
                if (amount.contains(".")) {
                    // 截取小数点后两位数
                    int index = amount.indexOf(".") + 3;
                    if (index < amount.length()) {
                        amount = amount.substring(0, index);
                        etGoodsPriceCurrent.setText(amount);
                        // 保持光标的位置
                        etGoodsPriceCurrent.setSelection(amount.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // The bar height is fixed at 50dp with a white back arrow instead of the base fragment's
        // defaults.
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(50.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    public void onAddPicClick() {
        //跳转图片选择器
        PictureSelectionModel selectionModel = Utils.createPhotoSelector(this, 3);
        // Passes the current selection so the picker opens with those images already chosen, up to
        // three in total.
        selectionModel.selectionMedia(selectedMedia);
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 处理多图选择结果
     *
     * @param requestCode 图片选择请求码
     * @param resultCode  图片选择结果码
     * @param data        选择的数据
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The result replaces the whole list, so images removed in the picker are dropped here
            // too.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            Logger.e(selectedMedia.get(0).getMimeType() + "====" + selectedMedia.get(0).getDuration() + "===" + selectedMedia.get(0).getMimeType() + "===" + selectedMedia.get(0).getPictureType());
            // The adapter is given the new list object. Without this it would keep showing the old
            // list.
            imageSelectAdapter.setMedias(selectedMedia);
            imageSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理商品内容编辑页返回的结果
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 0x64) {
            // The edit page returns its text under the same "editContent" key this page sends.
            Bundle bundle = data.getExtras();
            goodsDescription = bundle.getString("editContent");
            tvReportCon.setText(goodsDescription);
        }
    }
}
