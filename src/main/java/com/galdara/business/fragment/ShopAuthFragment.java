/*
 * Collects a shop owner's ID-card name, sex and number, front and back ID photos and a business
 * licence photo, then posts them as one multipart form. initArgs copies shopId and an optional
 * AuthStatusBean from the page arguments. When that bean exists, initViews prefills the form and
 * stores its server image paths. Tapping an image slot opens a picker, and its request code (1001,
 * 1002 or 1003) tells onActivityResult which path field and ImageView to update. The next button
 * runs submitAuth, which checks every field in order and, on a "200" response code, opens
 * SubjectAuthFragment without adding it to the back stack.
 */
package com.galdara.business.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.AuthStatusBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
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

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * @Description: 门店认证
 */
@Page(name = "门店认证", params = {"shopId","shopAuthInfo"})
public class ShopAuthFragment extends BaseFragment {

    @BindView(R.id.etInputName)
    EditText etInputName;
    @BindView(R.id.tvInputIDCard)
    TextView tvInputIDCard;
    @BindView(R.id.etIDCardNum)
    EditText etIDCardNum;
    @BindView(R.id.ivIDCardPositive)
    ImageView ivIDCardPositive;
    @BindView(R.id.ivIDCardNegative)
    ImageView ivIDCardNegative;
    @BindView(R.id.ivBusinessLicense)
    ImageView ivBusinessLicense;
    @BindView(R.id.tvSex)
    EditText tvSex;
    //上一页面传递过来的店铺Id
    @AutoWired
    int shopId;
    @AutoWired
    AuthStatusBean authStatus;

    // Each of the three path fields holds either a server path copied from authStatus or a local
    // compressed file path from the picker; submitAuth tells them apart by whether the text
    // contains "group9".
    private String idCardFrontPath;//身份证正面照片路径
    private String idCardBackPath;//身份证反面照片路径
    // Shared by all three image pickers: onClick clears it before opening a picker so nothing
    // shows as preselected, and onActivityResult replaces it with the picker's result.
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private String businessLicensePath;//营业执照路径

    // Index into R.array.sex_selector chosen in the picker and sent as the form's sex value; it is
    // 0 until prefilled or picked, and initViews shows 0 as 男 and any other value as 女.
    private int sex = 0;

    // Checking stops at the first missing item and toasts it, in the order name, sex, ID number,
    // front photo, back photo, licence; because isEmpty is true for null, the three paths are
    // known to be non-null before the contains calls below.
    private void submitAuth() {
        if (TextUtils.isEmpty(etInputName.getText().toString())) {
            ToastUtils.toast("请输入证件姓名");
            return;
        }
        if (TextUtils.isEmpty(tvSex.getText())) {
            ToastUtils.toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(etIDCardNum.getText().toString())) {
            ToastUtils.toast("请输入证件号码");
            return;
        }
        if (TextUtils.isEmpty(idCardFrontPath)) {
            ToastUtils.toast("请上传身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(idCardBackPath)) {
            ToastUtils.toast("请上传身份证反面照");
            return;
        }
        if (TextUtils.isEmpty(businessLicensePath)) {
            ToastUtils.toast("请上传营业执照");
            return;
        }

        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(Url.getBaseUrl() + Url.SHOP_AUTH);
        rxHttpFormParam.add("cardUserName", etInputName.getText().toString());
        rxHttpFormParam.add("cardNumber", etIDCardNum.getText().toString());
        rxHttpFormParam.add("sellerCardType", "zcsj_idcard");
        rxHttpFormParam.add("shopId", shopId);
        rxHttpFormParam.add("sex",sex);
        // loginName comes from the default shared preferences key catchPhone and is sent as an
        // empty string when that key is absent.
        rxHttpFormParam.add("loginName", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", ""));

        // A path containing group9 is sent as a text field naming the stored image, and any other
        // path is uploaded as a file part under a different field name; for example, a prefilled
        // front photo goes as sellerIdCardAvatarAddr while a newly picked one goes as cardAvatar.
        if (idCardFrontPath.contains("group9")) {
            //线上地址
            rxHttpFormParam.add("sellerIdCardAvatarAddr", idCardFrontPath);
        } else {
            //本地图片
            rxHttpFormParam.addFile("cardAvatar",new File(idCardFrontPath));
        }
        if (idCardBackPath.contains("group9")) {
            //线上地址
            rxHttpFormParam.add("sellerIdCardNationalEmblemAddr", idCardBackPath);
        } else {
            //本地图片
            rxHttpFormParam.addFile("cardNationalc", new File(idCardBackPath));
        }
        if (businessLicensePath.contains("group9")) {
            //线上地址
            rxHttpFormParam.add("shopBusinessLicenseAddr", businessLicensePath);
        } else {
            //本地图片
            rxHttpFormParam.addFile("businesslicense", new File(businessLicensePath));
        }
        // Results are handled on the main thread. The loading dialog shows on subscribe, doFinally
        // dismisses it on success, error or disposal, and RxLife ties the request to this
        // fragment's lifecycle.
        rxHttpFormParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) d -> {
                    showLoadingWithMessage("提交中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    // Only code "200" moves on; any other code is ignored without a message, and
                    // the next page receives autoState 0.
                    if ("200".equals(code)) {
                        PageOption pageOption = PageOption.to(SubjectAuthFragment.class);
                        pageOption.setAddToBackStack(false);
                        pageOption.putInt("autoState", 0);
                        pageOption.open(this);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }

    @Override
    protected void initArgs() {
        // Fills shopId and authStatus from the arguments Bundle through the generated AutoWired
        // injector; authStatus stays null when the caller passed no shopAuthInfo.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves the fields untouched. The request code picks the slot, and only
        // the first selected item's compressed path is kept; an unknown request code with
        // RESULT_OK throws IllegalStateException.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    //身份证正面
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    idCardFrontPath = selectedMedia.get(0).getCompressPath();
                    ImageLoader.get().loadImage(ivIDCardPositive, idCardFrontPath);
                    break;
                case 1002:
                    //选择身份证反面
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    idCardBackPath = selectedMedia.get(0).getCompressPath();
                    ImageLoader.get().loadImage(ivIDCardNegative, idCardBackPath);
                    break;
                case 1003:
                    //营业执照
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    businessLicensePath = selectedMedia.get(0).getCompressPath();
                    ImageLoader.get().loadImage(ivBusinessLicense, businessLicensePath);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + requestCode);
            }
        }
    }

    // Every bound click arrives here. clIDCardType is accepted but does nothing, and an unlisted
    // view id throws.
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clIDCardType:
                break;
            case R.id.ivIDCardPositive: {
                //上传身份证正面照
                selectedMedia.clear();
                // Passing the just-cleared list as the preselection opens the picker with nothing
                // chosen; the forResult code is matched in onActivityResult.
                PictureSelectionModel selectionModel = Utils.createPhotoSelector(this, 1);
                selectionModel.selectionMedia(selectedMedia);
                selectionModel.forResult(1001);
                break;
            }
            case R.id.ivIDCardNegative: {
                //上传身份证反面照
                selectedMedia.clear();
                PictureSelectionModel selectionModel = Utils.createPhotoSelector(this, 1);
                selectionModel.selectionMedia(selectedMedia);
                selectionModel.forResult(1002);
                break;
            }
            case R.id.ivBusinessLicense: {
                //上传营业执照照
                selectedMedia.clear();
                PictureSelectionModel selectionModel = Utils.createPhotoSelector(this, 1);
                selectionModel.selectionMedia(selectedMedia);
                selectionModel.forResult(1003);
                break;
            }
            case R.id.ctlSelectSex:
                //性别选择器
                OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(rootView.getContext(), (v, options1, option2, options3) -> {
                   tvSex.setText(getResources().getStringArray(R.array.sex_selector)[options1]);
                   sex = options1;
                    return false;
                });
                optionsPickerBuilder.setTitleText("性别选择");
                optionsPickerBuilder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                optionsPickerBuilder.setGravity(Gravity.CENTER);
                optionsPickerBuilder.setContentTextSize(15);
                optionsPickerBuilder.setSelectOptions(sex);
                OptionsPickerView pickerView = optionsPickerBuilder.build();
                pickerView.setPicker(getResources().getStringArray(R.array.sex_selector));
                pickerView.show();
                break;
            case R.id.btnNext:
                submitAuth();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }


    @Override
    protected void initViews() {
        // Without authStatus the form starts empty and every photo must be picked. With it, the
        // three paths hold the server values, so an unchanged photo is resubmitted by address
        // rather than uploaded. The views load BASE_IMAGE_URL plus that value, with a placeholder
        // for each slot and full disk caching.
        if (authStatus != null){
            etInputName.setText(authStatus.getCardUserName());
            tvSex.setText(authStatus.getSex() == 0 ? "男" : "女");
            sex = authStatus.getSex();
            etIDCardNum.setText(authStatus.getCardNumber());
            idCardFrontPath = authStatus.getSellerIdCardAvatarAddr();
            idCardBackPath = authStatus.getSellerIdCardNationalEmblemAddr();
            businessLicensePath = authStatus.getShopBusinessLicenseAddr();
            ImageLoader.get().loadImage(ivIDCardPositive,Url.BASE_IMAGE_URL + authStatus.getSellerIdCardAvatarAddr(), ResUtils.getDrawable(R.mipmap.bg_idcard_positive), DiskCacheStrategyEnum.ALL);
            ImageLoader.get().loadImage(ivIDCardNegative,Url.BASE_IMAGE_URL + authStatus.getSellerIdCardNationalEmblemAddr(), ResUtils.getDrawable(R.mipmap.bg_idcard_negative), DiskCacheStrategyEnum.ALL);
            ImageLoader.get().loadImage(ivBusinessLicense,Url.BASE_IMAGE_URL + authStatus.getShopBusinessLicenseAddr(), ResUtils.getDrawable(R.mipmap.bg_business_license), DiskCacheStrategyEnum.ALL);
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(true);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left));
        titleBar.setTitleColor(ResUtils.getColor(R.color.color_333333));
        titleBar.setBackgroundColor(Color.WHITE);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_auth;
    }

}
