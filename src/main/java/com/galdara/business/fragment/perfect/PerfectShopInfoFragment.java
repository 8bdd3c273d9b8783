/*
 * Collects and submits a shop's registration profile. Text fields, dialog choices, picked images
 * and a map location are gathered into the fields of one fragment, and the title bar's save action
 * hands them to submitForm, which checks them in order and posts a multipart form. Choices come
 * from server lists (dictionary entries, industry categories, scene types, region levels) shown in
 * MaterialDialog or AnyLayer dialogs, and their callbacks write the shared fields. The address is
 * picked in two stages that must run in order: the province/city/county dialog sets countyId and
 * countyLids, which the street/community/zone dialog then uses. After a successful submit,
 * syncLoginInfo refreshes the stored login data and push alias, reconnects the IM client and
 * leaves the page.
 */
package com.galdara.business.fragment.perfect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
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

import cn.jpush.android.api.JPushInterface;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.activity.LoginActivity;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.adapter.AddressSelectorAdapter;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.adapter.IndustryClassifyAdapter;
import com.galdara.business.adapter.IndustryClassifyTwoAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DictSelectBean;
import com.galdara.business.entity.IndustryClassifyBean;
import com.galdara.business.entity.LoginBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.RegionBean;
import com.galdara.business.entity.ShopDetailBean;
import com.galdara.business.entity.ShopSceneTypeBean;
import com.galdara.business.utils.DemoDataProvider;
import com.galdara.business.utils.MyPermissionUtils;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * Registers itself as the radio group's listener in initViews, so the yes/no buttons drive
 * specialCertTag and the certificate panel. Every picked value lives in the fields below and is
 * shared by the dialogs, the result callbacks and submitForm.
 */
@SuppressWarnings("ALL")
@Page(name = "完善门店信息")
public class PerfectShopInfoFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {
    /**
     * Holds rbYes and rbNo; onCheckedChanged turns the checked id into specialCertTag 1 or 0.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    /**
     * Filled only by the subject-type dialog, in the same callback that sets authenType, so a
     * non-empty text in submitForm also means authenType is 2, 3 or 6.
     */
    @BindView(R.id.atvShopType)
    AppCompatTextView atvShopType;
    /**
     * Made visible by any confirmed subject-type choice; no shown code hides it again.
     */
    @BindView(R.id.llBusinessLicense)
    LinearLayout llBusinessLicense;
    /**
     * Set from the 企业类型 dictionary dialog; showIndustryClassDialog refuses to open while it is
     * empty, because industryShopType is set alongside it.
     */
    @BindView(R.id.tvInputIndustryType)
    AppCompatTextView tvInputIndustryType;
    @BindView(R.id.tvInputProductType)
    AppCompatTextView tvInputProductType;
    @BindView(R.id.tvInputIndustryClass)
    AppCompatTextView tvInputIndustryClass;
    @BindView(R.id.tvInputBusinessHours)
    AppCompatTextView tvInputBusinessHours;
    /**
     * Shows the chosen scene names joined by 、; the matching ids are kept in sceneIds.
     */
    @BindView(R.id.tvInputSceneType)
    AppCompatTextView tvInputSceneType;
    /**
     * Text here marks that the province/city/county chain has ended; submitForm checks it, and the
     * street dialog will not open while it is empty.
     */
    @BindView(R.id.atvShopAddressLeaveOne)
    AppCompatTextView atvShopAddressLeaveOne;
    /**
     * Shows the address returned from LocationFragment; latitude, longitude and shopAddress are
     * set in the same step.
     */
    @BindView(R.id.atvShopAddressLeaveTwo)
    AppCompatTextView atvShopAddressLeaveTwo;
    /**
     * Made visible only when 生产型 is chosen as industry type; clicking it opens the 生产类型 dictionary
     * dialog.
     */
    @BindView(R.id.clProductType)
    ConstraintLayout clProductType;
    @BindView(R.id.etShopName)
    AppCompatEditText etShopName;//门店名称
    @BindView(R.id.etStoreLeader)
    AppCompatEditText etStoreLeader;//门店负责人
    @BindView(R.id.etStoreLeaderPhone)
    AppCompatEditText etStoreLeaderPhone;//门店负责人联系方式
    @BindView(R.id.rvBusinessLicense)
    RecyclerView rvBusinessLicense;//上传营业执照图片
    /**
     * The label, hint and submit prompt for this field change with the subject type.
     */
    @BindView(R.id.etName2)
    AppCompatEditText etName2;//企业名称
    @BindView(R.id.etName3)
    AppCompatEditText etName3;//统一社会信用代码
    /**
     * atvName2 to atvName4 are labels whose text the subject-type dialog rewrites; submitForm
     * reuses atvName3 and atvName4 in its prompts, so each prompt matches the chosen type.
     */
    @BindView(R.id.atvName2)
    AppCompatTextView atvName2;
    @BindView(R.id.atvName3)
    AppCompatTextView atvName3;
    @BindView(R.id.atvName4)
    AppCompatTextView atvName4;
    @BindView(R.id.rvSpecialCertificate)
    RecyclerView rvSpecialCertificate;
    /**
     * Shown when rbYes is checked and hidden on rbNo; hiding it does not clear
     * specialCertPictures.
     */
    @BindView(R.id.llSpecialCertificate)
    LinearLayout llSpecialCertificate;
    /**
     * Set only by the street dialog's close button, as street, street-community or
     * street-community-zone, and emptied whenever the province row is clicked again.
     */
    @BindView(R.id.atvShopAddressLeaveThree)
    AppCompatTextView atvShopAddressLeaveThree;

    /**
     * The subject-type dialog matches these exact strings to pick authenType, so a changed entry
     * here must be changed in that switch too, or authenType keeps its old value.
     */
    private String[] shopTypeNames = new String[]{"个体工商户", "企业", "非盈利组织"};
    /**
     * Both picture lists are replaced, not modified, in onActivityResult; the adapters must be
     * handed the new list each time, and the add-picture handlers pass the current list as the
     * preselection.
     */
    private List<LocalMedia> businessLicensePictures = new ArrayList<>();
    private List<LocalMedia> specialCertPictures = new ArrayList<>();
    private ImageSelectGridAdapter businessLicenseAdapter;
    private ImageSelectGridAdapter specialCertAdapter;
    /**
     * Set on every accepted picker confirm; submitForm sends the text view's start~end string
     * rather than these fields.
     */
    private String businessHoursStart;
    private String businessHoursEnd;
    /**
     * Built on the first showProvinceDialog call and reused afterwards; later calls only show or
     * dismiss it.
     */
    private DialogLayer cityDialogLayer = null;
    /**
     * Display names for the category text only; industryCategoryCode carries the value that is
     * sent.
     */
    private String industryClassName = "";//一级分类
    private String industryClassTwoName = "";//二级分类
    /**
     * True when the last clicked first-level category had children under shop type 1; the sure
     * button then insists on a second-level pick.
     */
    private boolean hasSecondIndustryLevel;
    /**
     * Adapters and lists for the province dialog. Each list is cleared before a load because
     * loadRegions appends to it, and loadRegions tells the levels apart by comparing the list it
     * receives with provinceList and cityList by identity.
     */
    AddressSelectorAdapter provinceAdapter;
    AddressSelectorAdapter cityAdapter;
    AddressSelectorAdapter countyAdapter;
    List<RegionBean> provinceList = new ArrayList<>();
    List<RegionBean> cityList = new ArrayList<>();
    List<RegionBean> countyList = new ArrayList<>();
    /**
     * Province, city and county picks; loadRegions sets the lower ones to null when a level has no
     * children, and submitForm sends them as they stand.
     */
    String provinceId;
    String provinceName;
    String cityId;
    String cityName;
    String countyId;
    String countyName;
    /**
     * Starts empty and is reset to empty on every street pick, so a submit without a community
     * sends an empty communityId.
     */
    String communityId = "";
    /**
     * Ids of the chosen scenes, each followed by a comma, e.g. "3,7,"; submitForm drops the last
     * character and sends "3,7".
     */
    String sceneIds = "";
    /**
     * Sent as "lid". Set from the county pick and replaced by a zone pick; street and community
     * picks copy countyLids back in.
     */
    String lids = "";
    /**
     * Copy of the county's lids, kept so the street dialog can restore lids once a zone pick is
     * superseded by a new street or community.
     */
    String countyLids = "";
    /**
     * Filled from the LocationFragment result and empty until a location is returned.
     */
    private String latitude = "";
    private String longitude = "";
    private String shopAddress = "";
    /**
     * 2 for 个体工商户, 3 for 企业, 6 for 非盈利组织, as set by the subject-type dialog; 0 until one is
     * chosen.
     */
    private int authenType;//认证类型
    /**
     * dictId of the chosen 企业类型 entry.
     */
    private int shopTypeId;//行业类型
    /**
     * Derived from the industry type name: 1 for 生产型 and 零售型, 2 for 服务型, 4 for 科技型. Sent as
     * shopType when categories are loaded, and only 1 enables the second category level.
     */
    private int industryShopType;
    /**
     * An Integer, so it is null until a category is clicked; a second-level click overwrites the
     * first-level code.
     */
    private Integer industryCategoryCode;//门店分类
    /**
     * 1 when rbYes is checked, 0 on rbNo or by default; with 1, submitForm requires at least one
     * certificate image.
     */
    private int specialCertTag;//是否有专精特新 1有

    /**
     * State for the street dialog, whose entries are loaded below the county chosen in the
     * province dialog.
     */
    AddressSelectorAdapter streetAdapter;
    AddressSelectorAdapter communityAdapter;
    AddressSelectorAdapter zoneAdapter;
    String streetId;
    String communityName;
    String zoneId;
    String zoneName;
    String streetName;
    List<RegionBean> streetList = new ArrayList<>();
    List<RegionBean> communityList = new ArrayList<>();
    List<RegionBean> zoneList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_perfect_shop_info;
    }

    /**
     * Sets up two three-column image grids of at most six pictures each. Their add buttons start
     * the picture selector with request codes 1001 and 1002, and onActivityResult uses those codes
     * to route each result to the right list.
     */
    @Override
    protected void initViews() {
        radioGroup.setOnCheckedChangeListener(this);
        WidgetUtils.initGridRecyclerView(rvBusinessLicense, 3);
        businessLicenseAdapter = new ImageSelectGridAdapter(requireContext(), new ImageSelectGridAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Passing the current list preselects the earlier picks, so the result is the full
                // new set rather than an addition to it.
                PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(PerfectShopInfoFragment.this, 6);
                pictureSelectionModel.selectionMedia(businessLicensePictures);
                pictureSelectionModel.forResult(1001);
            }
        });
        rvBusinessLicense.setAdapter(businessLicenseAdapter);
        // The adapter is given the field's list object; because onActivityResult assigns a new
        // list, it must call setMedias again.
        businessLicenseAdapter.setMedias(businessLicensePictures);
        businessLicenseAdapter.setMaxSelectNum(6);

        WidgetUtils.initGridRecyclerView(rvSpecialCertificate, 3);
        specialCertAdapter = new ImageSelectGridAdapter(requireContext(), new ImageSelectGridAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(PerfectShopInfoFragment.this, 6);
                pictureSelectionModel.selectionMedia(specialCertPictures);
                pictureSelectionModel.forResult(1002);
            }
        });
        rvSpecialCertificate.setAdapter(specialCertAdapter);
        specialCertAdapter.setMedias(specialCertPictures);
        specialCertAdapter.setMaxSelectNum(6);
    }

    /**
     * Adds a 保存 text action to the title bar, which is the only caller of submitForm.
     */
    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                submitForm();
            }
        }).setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }

    /**
     * Checks the form in a fixed order and stops at the first empty field with a toast, so the
     * user sees one message at a time and nothing is sent. Only when every check passes is the
     * multipart form built and posted; a reply with code "0" leads to syncLoginInfo.
     */
    private void submitForm() {
        if (TextUtils.isEmpty(etName2.getEditableText().toString())) {
            ToastUtils.toast("请输入企业名称");
            return;
        }
        if (TextUtils.isEmpty(atvShopType.getText().toString())) {
            ToastUtils.toast("请选择企业经营类型");
            return;
        }
        if (TextUtils.isEmpty(etShopName.getEditableText().toString())) {
            ToastUtils.toast("请输入企业简称");
            return;
        }
        // This text is filled only through the street dialog, which opens only after the province
        // chain has produced text, so passing this check means that chain was finished earlier.
        if (TextUtils.isEmpty(atvShopAddressLeaveThree.getText().toString())) {
            ToastUtils.toast("请选择街道、社区");
            return;
        }
        if (TextUtils.isEmpty(etName3.getEditableText().toString())) {
            // The prompt reuses the label text, so it reads 统一社会信用代码 or 组织机构代码 according to the
            // subject type.
            ToastUtils.toast("请输入" + atvName3.getText().toString());
            return;
        }
        if (businessLicensePictures.size() == 0) {
            ToastUtils.toast("请添加" + atvName4.getText().toString());
            return;
        }
        // Each LocalMedia path becomes a File for the pictures part; the files are built here but
        // sent only if all later checks pass.
        List<File> imgFiles = new ArrayList<>();
        for (int i = 0; i < businessLicensePictures.size(); i++) {
            imgFiles.add(new File(businessLicensePictures.get(i).getPath()));
        }
        if (TextUtils.isEmpty(tvInputIndustryType.getText().toString())) {
            ToastUtils.toast("请选择行业类型");
            return;
        }
        if (TextUtils.isEmpty(etStoreLeader.getEditableText().toString())) {
            ToastUtils.toast("请输入企业负责人");
            return;
        }
        if (TextUtils.isEmpty(etStoreLeaderPhone.getEditableText().toString())) {
            ToastUtils.toast("请输入负责人电话");
            return;
        }
        if (TextUtils.isEmpty(atvShopAddressLeaveOne.getText().toString())) {
            ToastUtils.toast("请选择省市区");
            return;
        }
        if (TextUtils.isEmpty(atvShopAddressLeaveTwo.getText().toString())) {
            ToastUtils.toast("请选择企业详细地址");
            return;
        }
        if (TextUtils.isEmpty(tvInputBusinessHours.getText().toString())) {
            ToastUtils.toast("请选择营业时间");
            return;
        }

        if (TextUtils.isEmpty(atvShopAddressLeaveTwo.getText().toString())) {
            ToastUtils.toast("请选择企业详细地址");
            return;
        }

        List<File> imgFileList2 = new ArrayList<>();
        // Certificate images are demanded and attached only when specialCertTag is 1; otherwise
        // tagPictures gets an empty list, even if pictures were picked before rbNo was checked.
        if (specialCertTag == 1) {
            if (specialCertPictures.size() == 0) {
                ToastUtils.toast("请添加专精特新证书");
                return;
            }
            for (int i = 0; i < specialCertPictures.size(); i++) {
                imgFileList2.add(new File(specialCertPictures.get(i).getPath()));
            }
        }

        // The address is sent both as ids and as names. lid carries the county's or the zone's
        // lids, shopServiceTime is the start~end text shown in the view, and sceneItems loses its
        // trailing comma, e.g. "3,7," becomes "3,7".
        RxHttpFormParam param = RxHttp.postForm(Url.PERFECT_SHOP_INFO_NEW)
                .add("shopName", etShopName.getEditableText().toString())
                .add("authenType", authenType)
                .add("lid", lids)
                .add("lat", latitude)
                .add("lng", longitude)
                .add("subjectName", etName2.getEditableText().toString())
                .add("subjectCode", etName3.getEditableText().toString())
                .addFile("pictures", imgFiles)
                .add("shopTypeId", shopTypeId)
                .add("sceneItems", TextUtils.isEmpty(sceneIds) ? "" : sceneIds.substring(0, sceneIds.length() - 1))
                .add("industryCategoryCode", industryCategoryCode)
                .add("chargePersonName", etStoreLeader.getEditableText().toString())
                .add("chargePersonPhone", etStoreLeaderPhone.getEditableText().toString())
                .add("provinceId", provinceId)
                .add("cityId", cityId)
                .add("countyId", countyId)
                .add("streetId", streetId)
                .add("communityId", communityId)
                .add("shopAdressProvince", provinceName)
                .add("shopAdressCity", cityName)
                .add("countyName", countyName)
                .add("streetName", streetName)
                .add("communityName", communityName)
                .add("shopAdress", shopAddress)
                .add("shopServiceTime", tvInputBusinessHours.getText().toString())
                .add("tag", specialCertTag)
                .addFile("tagPictures", imgFileList2);

        // The reply is read as a raw string and parsed here. The loading dialog opens on subscribe
        // and closes in doFinally, whether the request succeeds or fails.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingWithMessage("提交中..."))
                .doFinally(() -> dismissLoading())//请求结束
                .as(RxLife.as(this))//感知生命周期，发生在Activity/Fragment销毁时自动切断请求
                .subscribe(s -> {
                    // code is compared as a string: "0" counts as success, and any other value
                    // shows the server's msg.
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if (code.equals("0")) {
                        syncLoginInfo();
                    } else {
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Offers the three subject types with the first one preselected.
     */
    private void showShopTypeDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext())
                .title("门店经营类型");

        builder.items(shopTypeNames);

        // The label texts, hints and authenType are set in one callback, so the submit prompts and
        // the sent type match what is shown. The non-profit branch switches to organization name
        // and organization code wording; the other two types share the enterprise wording.
        builder.itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
            atvShopType.setText(text.toString());
            llBusinessLicense.setVisibility(View.VISIBLE);
            if (TextUtils.equals(text.toString(), "非盈利组织")) {
                //非盈利组织
                atvName2.setText("组织名称");
                etName2.setHint("请输入组织名称");
                atvName3.setText("组织机构代码");
                etName3.setHint("请输入组织机构代码");
                atvName4.setText("机构证件或其他证明材料图片");
            } else {
                atvName2.setText("企业名称");
                etName2.setHint("请输入商户名称/企业名称");
                atvName3.setText("统一社会信用代码");
                etName3.setHint("请输入统一社会信用代码");
                atvName4.setText("营业执照图片");
            }

            // Example: choosing 企业 sets authenType to 3. The cases repeat the shopTypeNames
            // strings, which are the only values this dialog offers.
            switch (text.toString()) {
                case "个体工商户":
                    authenType = 2;
                    break;
                case "企业":
                    authenType = 3;
                    break;
                case "非盈利组织":
                    authenType = 6;
                    break;
            }
            return true;
        });
        builder.positiveText("确认");
        builder.negativeText("取消");
        builder.show();
    }

    /**
     * type is used three ways: as the dictName sent to the server, as the dialog title, and to
     * decide what the choice updates. Only 企业类型 and 生产类型 are handled, so any other type would show
     * a dialog whose choice changes nothing.
     */
    private void showDictDialog(String type) {
        RxHttpJsonParam paramAddress = RxHttp.postJson(Url.DICT_SELECT);
        paramAddress.add("dictName", type);
        paramAddress.asResponseList(DictSelectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))//感知生命周期，发生在Activity/Fragment销毁时自动切断请求
                .subscribe(dictSelectBeans -> {
                    // Names are listed in server order, so the dialog's which index points back at
                    // the matching DictSelectBean.
                    List<String> list = new ArrayList<>();
                    for (DictSelectBean item : dictSelectBeans) {
                        list.add(item.getDictName());
                    }
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext())
                            .title(type);

                    builder.items(list);

                    builder.itemsCallbackSingleChoice(0, (dialog, view, which, text) -> {
                        if (type.equals("企业类型")) {
                            tvInputIndustryType.setText(text);
                            // which indexes dictSelectBeans directly, relying on the name list
                            // above keeping the same order.
                            shopTypeId = dictSelectBeans.get(which).getDictId();
                            // Names other than these four leave industryShopType and the
                            // product-type row as the previous choice left them. Example: 零售型
                            // gives industryShopType 1 but hides the product-type row, while 生产型
                            // gives 1 and shows it.
                            switch (text.toString()) {
                                case "服务型":
                                    clProductType.setVisibility(View.GONE);
                                    industryShopType = 2;
                                    break;
                                case "科技型":
                                    clProductType.setVisibility(View.GONE);
                                    industryShopType = 4;
                                    break;
                                case "生产型":
                                    clProductType.setVisibility(View.VISIBLE);
                                    industryShopType = 1;
                                    break;
                                case "零售型":
                                    clProductType.setVisibility(View.GONE);
                                    industryShopType = 1;
                                    break;
                            }
                        } else if (type.equals("生产类型")) {
                            tvInputProductType.setText(text);
                        }
                        return true;
                    });
                    builder.positiveText("确认");
                    builder.negativeText("取消");
                    builder.show();
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Unlike the province dialog, this one is built anew on each call. Its three columns hold
     * street, community and zone below countyId, loaded by loadSubRegions; picking a level clears
     * every level below it, and the close button accepts the address only once each level that has
     * entries has been picked.
     */
    private void showStreetDialog() {
        DialogLayer dl = AnyLayer.dialog(requireContext());
        dl.contentView(R.layout.dialog_city_selector);
        dl.backgroundDimDefault();
        dl.gravity(Gravity.BOTTOM);
        dl.swipeDismiss(8);
        dl.bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        AppCompatTextView atvProvince = layer.getView(R.id.atvProvince);
                        AppCompatTextView atvCity = layer.getView(R.id.atvCity);
                        AppCompatTextView atvZone = layer.getView(R.id.atvZone);
                        AppCompatImageView aivClosePage = layer.getView(R.id.aivClosePage);
                        RecyclerView rvProvince = layer.getView(R.id.rvCityList1);
                        RecyclerView rvCity = layer.getView(R.id.rvCityList2);
                        RecyclerView rvZone = layer.getView(R.id.rvCityList3);
                        WidgetUtils.initRecyclerView(rvProvince, 0);
                        WidgetUtils.initRecyclerView(rvCity, 0);
                        WidgetUtils.initRecyclerView(rvZone, 0);

                        // Cleared first because loadSubRegions appends to the list it is given.
                        streetList.clear();
                        streetAdapter = new AddressSelectorAdapter();
                        rvProvince.setAdapter(streetAdapter);
                        // For the first level, countyId is passed both as the parent and as the
                        // county.
                        loadSubRegions(streetList, countyId, countyId, streetAdapter, 0);

                        streetAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // Marks only the clicked row as checked and redraws the list.
                                final List<RegionBean> items = (List<RegionBean>) adapter.getData();
                                for (int i = 0; i < items.size(); i++) {
                                    items.get(i).setChecked(i == position);
                                }
                                adapter.notifyDataSetChanged();

                                RegionBean item = (RegionBean) adapter.getItem(position);

                                streetId = item.getId();
                                streetName = item.getName();
                                atvProvince.setText(streetName);
                                atvProvince.setTextColor(ResUtils.getColor(R.color.color_333333));
                                atvCity.setTextColor(ResUtils.getColor(R.color.color_d83737));
                                atvCity.setText("请选择");
                                atvCity.setVisibility(View.VISIBLE);
                                atvZone.setVisibility(View.INVISIBLE);

                                // A new street invalidates the community and zone picks, and lids
                                // falls back to the county's, because an earlier zone pick may
                                // have replaced it.
                                communityId = "";
                                communityName = "";
                                zoneId = "";
                                zoneName = "";
                                lids = countyLids;
                                zoneList.clear();
                                // Clearing the zone adapter keeps zones of the previous community
                                // from showing under the new street.
                                rvZone.setAdapter(null);
                                communityList.clear();
                                communityAdapter = new AddressSelectorAdapter();
                                rvCity.setAdapter(communityAdapter);
                                loadSubRegions(communityList, item.getId(), countyId, communityAdapter, 1);
                                rvCity.setVisibility(View.VISIBLE);

                                communityAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                        final List<RegionBean> items = (List<RegionBean>) adapter.getData();
                                        for (int i = 0; i < items.size(); i++) {
                                            items.get(i).setChecked(i == position);
                                        }
                                        adapter.notifyDataSetChanged();

                                        RegionBean item = (RegionBean) adapter.getItem(position);

                                        communityId = item.getId();
                                        communityName = item.getName();
                                        // A new community drops any earlier zone and again
                                        // restores the county's lids.
                                        zoneId = "";
                                        zoneName = "";
                                        lids = countyLids;
                                        atvCity.setText(communityName);
                                        atvCity.setTextColor(ResUtils.getColor(R.color.color_333333));
                                        atvZone.setVisibility(View.VISIBLE);
                                        atvZone.setTextColor(ResUtils.getColor(R.color.color_d83737));

                                        zoneList.clear();
                                        zoneAdapter = new AddressSelectorAdapter();
                                        rvZone.setAdapter(zoneAdapter);
                                        loadSubRegions(zoneList, item.getId(), countyId, zoneAdapter, 2);
                                        rvZone.setVisibility(View.VISIBLE);

                                        zoneAdapter.setOnItemClickListener(new OnItemClickListener() {
                                            @Override
                                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                                final List<RegionBean> items = (List<RegionBean>) adapter.getData();
                                                for (int i = 0; i < items.size(); i++) {
                                                    items.get(i).setChecked(i == position);
                                                }
                                                adapter.notifyDataSetChanged();

                                                RegionBean item = (RegionBean) adapter.getItem(position);

                                                zoneId = item.getId();
                                                // A zone pick overwrites the lids set by the county
                                                // pick. A new street or community pick brings the
                                                // county's back.
                                                lids = item.getLids();
                                                zoneName = item.getName();
                                                atvZone.setText(zoneName);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                        // Accepts the deepest address the loaded lists allow. Example: a street
                        // whose community list is empty closes with just the street name; if
                        // communities were loaded, one must be picked, and likewise for zones,
                        // giving street-community-zone.
                        aivClosePage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(streetName)) {
                                    ToastUtils.toast("请选择一级地址");
                                } else if (communityList.size() == 0) {
                                    atvShopAddressLeaveThree.setText(streetName);
                                    layer.dismiss();
                                } else if (TextUtils.isEmpty(communityName)) {
                                    ToastUtils.toast("请选择二级地址");
                                } else if (zoneList.size() == 0) {
                                    atvShopAddressLeaveThree.setText(streetName + "-" + communityName);
                                    layer.dismiss();
                                } else if (TextUtils.isEmpty(zoneName)) {
                                    ToastUtils.toast("请选择三级地址");
                                } else {
                                    atvShopAddressLeaveThree.setText(streetName + "-" + communityName + "-" + zoneName);
                                    layer.dismiss();
                                }
                            }
                        });
                        // The header texts act as tabs: the street tab hides both lower lists, the
                        // community tab shows its list and hides zones, and the zone tab shows
                        // zones.
                        atvProvince.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rvCity.setVisibility(View.GONE);
                                rvZone.setVisibility(View.GONE);
                            }
                        });
                        atvCity.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rvCity.setVisibility(View.VISIBLE);
                                rvZone.setVisibility(View.GONE);
                            }
                        });
                        atvZone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rvZone.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
        dl.show();
    }

    /**
     * Fetches the children of parentId within countyId, appends them to the given list and shows
     * that list in the adapter. On an empty reply the list and adapter are left as they were, and
     * the user is told the current level can be the last.
     */
    private void loadSubRegions(List<RegionBean> provinceList, String parentId, String countyId, AddressSelectorAdapter adapter, int level) {
        RxHttp.get(Url.GET_SECOND_LEAVE_ADDRESS)
                .add("parentId", parentId)
                .add("countyId", countyId)
                .asResponseList(RegionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))//感知生命周期，发生在Activity/Fragment销毁时自动切断请求
                .subscribe(regionBeans -> {
                    if (regionBeans.size() == 0) {
                        ToastUtils.toast("暂无下一级地址，可选当前地址");
                    } else {
                        provinceList.addAll(regionBeans);
                        adapter.setList(provinceList);
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * The dialog is built once and kept in cityDialogLayer; each call shows it if hidden and
     * dismisses it if shown. It loads provinces first, each click loads the next level into the
     * next column, and a county click fills atvShopAddressLeaveOne and closes the dialog.
     */
    private void showProvinceDialog() {
        if (cityDialogLayer == null) {
            DialogLayer dl = AnyLayer.dialog(rootView.getContext());
            dl.contentView(R.layout.dialog_city_selector);
            dl.backgroundDimDefault();
            dl.gravity(Gravity.BOTTOM);
            dl.swipeDismiss(8);
            cityDialogLayer = dl;
            // The close icon just dismisses, without the depth check the street dialog performs.
            dl.onClickToDismiss(R.id.aivClosePage);
            dl.bindData(new Layer.DataBinder() {
                @Override
                public void bindData(@NonNull Layer layer) {
                    AppCompatTextView atvProvince = layer.getView(R.id.atvProvince);
                    AppCompatTextView atvCity = layer.getView(R.id.atvCity);
                    AppCompatTextView atvZone = layer.getView(R.id.atvZone);
                    RecyclerView rvProvince = layer.getView(R.id.rvCityList1);
                    RecyclerView rvCity = layer.getView(R.id.rvCityList2);
                    RecyclerView rvZone = layer.getView(R.id.rvCityList3);
                    WidgetUtils.initRecyclerView(rvProvince, 0);
                    WidgetUtils.initRecyclerView(rvCity, 0);
                    WidgetUtils.initRecyclerView(rvZone, 0);

                    provinceList.clear();
                    provinceAdapter = new AddressSelectorAdapter();
                    rvProvince.setAdapter(provinceAdapter);
                    // An empty regionId asks the server for the top level.
                    loadRegions(provinceList, "", provinceAdapter, layer);

                    provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            final List<RegionBean> items = (List<RegionBean>) adapter.getData();
                            for (int i = 0; i < items.size(); i++) {
                                items.get(i).setChecked(i == position);
                            }
                            adapter.notifyDataSetChanged();

                            RegionBean item = (RegionBean) adapter.getItem(position);

                            // Shows the chosen province in its tab and marks the city tab as the
                            // next step.
                            provinceId = item.getId();
                            provinceName = item.getName();
                            atvProvince.setText(provinceName);
                            atvProvince.setTextColor(ResUtils.getColor(R.color.color_333333));
                            atvCity.setTextColor(ResUtils.getColor(R.color.color_d83737));
                            atvCity.setText("请选择");
                            atvCity.setVisibility(View.VISIBLE);
                            atvZone.setVisibility(View.INVISIBLE);

                            // cityList is cleared and a fresh adapter is set, so cities of an
                            // earlier province never mix in.
                            cityList.clear();
                            cityAdapter = new AddressSelectorAdapter();
                            rvCity.setAdapter(cityAdapter);
                            loadRegions(cityList, item.getId(), cityAdapter, layer);
                            rvCity.setVisibility(View.VISIBLE);

                            cityAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                    final List<RegionBean> items = (List<RegionBean>) adapter.getData();
                                    for (int i = 0; i < items.size(); i++) {
                                        items.get(i).setChecked(i == position);
                                    }
                                    adapter.notifyDataSetChanged();

                                    RegionBean item = (RegionBean) adapter.getItem(position);

                                    cityId = item.getId();
                                    cityName = item.getName();
                                    atvCity.setText(cityName);
                                    atvCity.setTextColor(ResUtils.getColor(R.color.color_333333));
                                    atvZone.setVisibility(View.VISIBLE);
                                    atvZone.setTextColor(ResUtils.getColor(R.color.color_d83737));

                                    // Counties go in the third column, following the same pattern
                                    // one level down.
                                    countyList.clear();
                                    countyAdapter = new AddressSelectorAdapter();
                                    rvZone.setAdapter(countyAdapter);
                                    loadRegions(countyList, item.getId(), countyAdapter, layer);
                                    rvZone.setVisibility(View.VISIBLE);

                                    countyAdapter.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                            final List<RegionBean> items = (List<RegionBean>) adapter.getData();
                                            for (int i = 0; i < items.size(); i++) {
                                                items.get(i).setChecked(i == position);
                                            }
                                            adapter.notifyDataSetChanged();

                                            RegionBean item = (RegionBean) adapter.getItem(position);

                                            // The county's lids become both the current lids and
                                            // the saved copy that the street dialog restores.
                                            lids = item.getLids();
                                            countyLids = lids;

                                            countyId = item.getId();
                                            countyName = item.getName();
                                            atvZone.setText(countyName);

                                            // This text is set only after a county is picked, or
                                            // in loadRegions when the picked region has no
                                            // children, so the province check in submitForm means
                                            // the levels were chosen down to the last one.
                                            atvShopAddressLeaveOne.setText(provinceName + "-" + cityName + "-" + countyName);

                                            // Dismissing hides the kept layer, which the next call
                                            // shows again.
                                            layer.dismiss();
                                        }
                                    });
                                }
                            });
                        }
                    });
                    atvProvince.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rvCity.setVisibility(View.GONE);
                            rvZone.setVisibility(View.GONE);
                        }
                    });
                    atvCity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rvCity.setVisibility(View.VISIBLE);
                            rvZone.setVisibility(View.GONE);
                        }
                    });
                    atvZone.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            rvZone.setVisibility(View.VISIBLE);
                        }
                    });
                }
            });
        }
        if (cityDialogLayer.isShow()) {
            cityDialogLayer.dismiss();
        } else {
            cityDialogLayer.show();
        }
    }

    /**
     * Unlike the other requests here, the URL is built from Url.getBaseUrl() plus the path.
     * Results are appended to temp, which is then handed to the adapter as its data list.
     */
    private void loadRegions(List<RegionBean> temp, String regionId, AddressSelectorAdapter adapter, Layer layer) {
        RxHttp.get(Url.getBaseUrl() + Url.GET_ONE_LEAVE_ADDRESS)
                .add("parentId", regionId)
                .asResponseList(RegionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(regionBeans -> {
                    // An empty level ends the chain by calling layer.dismiss(), just as a county click
                    // does, so a region with no children can still be the last choice. Unless the
                    // province list itself is empty, the levels below the picked region are cleared
                    // and the address shows the names picked so far.
                    if (regionBeans.size() == 0) {
                        // temp is compared by identity to learn which level came back empty.
                        // Example: province P with no cities gives the text "P" with null city and
                        // county; city C under P with no counties gives "P-C" with a null county.
                        // An empty province list changes no fields but still dismisses.
                        if (temp != provinceList) {
                            if (temp == cityList) {
                                cityId = null;
                                cityName = null;
                            }
                            countyId = null;
                            countyName = null;
                            atvShopAddressLeaveOne.setText(temp == cityList ? provinceName : provinceName + "-" + cityName);
                        }
                        layer.dismiss();
                    }
                    // The same list object becomes the adapter's data, so the click handlers read
                    // these RegionBean objects back through adapter.getData().
                    temp.addAll(regionBeans);
                    adapter.setNewInstance(temp);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Two columns offer the same time list: the first is the start, the second the end. Indices 5
     * and 3 are rejected with a toast, while 3 and 5 give times[3]~times[5]; equal indices are
     * accepted.
     */
    private void showBusinessHoursPicker() {
        String[] times = DemoDataProvider.getTimeOptions(15);
        OptionsPickerBuilder builder = new OptionsPickerBuilder(rootView.getContext(), (v, options1, options2, options3) -> {
            // The callback returns true on a rejected range and false on an accepted one.
            if (options1 > options2) {
                ToastUtils.toast("结束时间不能早于开始时间");
                return true;
            } else {
                businessHoursStart = times[options1];
                businessHoursEnd = times[options2];
                tvInputBusinessHours.setText(String.format("%s~%s", businessHoursStart, businessHoursEnd));
                return false;
            }
        });

        // Both columns start at the same index, so confirming without scrolling gives equal start
        // and end times.
        OptionsPickerView optionsPickerView = builder.setTitleText("营业时间")
                .setSelectOptions(32, 32)
                .build();
        optionsPickerView.setNPicker(times, times);
        optionsPickerView.show();
    }

    /**
     * industryShopType is set alongside this text, so the check makes sure an industry type was
     * picked before categories are requested with it.
     */
    private void showIndustryClassDialog() {
        if (TextUtils.isEmpty(tvInputIndustryType.getText().toString())) {
            ToastUtils.toast("请先选择行业类型");
            return;
        }

        RxHttpJsonParam param = RxHttp.postJson(Url.INDUSTRY_CLASSIFY_LIST);
        param.add("shopType", industryShopType);
        param.asResponseList(IndustryClassifyBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))//感知生命周期，发生在Activity/Fragment销毁时自动切断请求
                .subscribe(industryClassifyBeans -> {
                    showIndustryClassifyDialog(industryClassifyBeans, industryShopType);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Shows first-level categories on the left and, for shop type 1 only, the children of the
     * clicked one on the right. Picks are kept in fields that outlive the dialog, so reopening it
     * and pressing sure without clicking reuses the previous choice.
     */
    private void showIndustryClassifyDialog(List<IndustryClassifyBean> industryClassifyBeans, int industryShopType) {
        DialogLayer dl = AnyLayer.dialog(requireContext());
        dl.contentView(R.layout.dialog_industry_classify);
        dl.backgroundDimDefault();
        dl.gravity(Gravity.BOTTOM);
        dl.swipeDismiss(8);
        dl.bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(@NonNull Layer layer) {
                        RecyclerView rvClassifyList1 = layer.getView(R.id.rvClassifyList1);
                        RecyclerView rvClassifyList2 = layer.getView(R.id.rvClassifyList2);
                        WidgetUtils.initRecyclerView(rvClassifyList1, 0);
                        WidgetUtils.initRecyclerView(rvClassifyList2, 0);

                        // 只有类型 1 显示二级分类列表
                        if (industryShopType != 1) {
                            // Only type 1 keeps the second column visible. For other types no child
                            // list is used.
                            rvClassifyList2.setVisibility(View.GONE);
                        }

                        BaseQuickAdapter<IndustryClassifyBean, BaseViewHolder> mAdapter = new IndustryClassifyAdapter();
                        mAdapter.setList(industryClassifyBeans);
                        rvClassifyList1.setAdapter(mAdapter);

                        mAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            @SuppressLint("NotifyDataSetChanged")
                            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                // After this loop industryClassName and industryCategoryCode hold
                                // the clicked row's values, and only that row is checked.
                                List<IndustryClassifyBean> classifyBeans = (List<IndustryClassifyBean>) adapter.getData();
                                for (int i = 0; i < classifyBeans.size(); i++) {
                                    classifyBeans.get(i).setChecked(i == position);
                                    industryClassName = classifyBeans.get(position).getTypeName();
                                    industryCategoryCode = classifyBeans.get(position).getCode();
                                }
                                adapter.notifyDataSetChanged();

                                IndustryClassifyBean item = (IndustryClassifyBean) adapter.getItem(position);

                                // Every first-level click clears the second-level name and flag,
                                // so a second-level pick made under another parent cannot be
                                // confirmed.
                                hasSecondIndustryLevel = false;
                                industryClassTwoName = "";
                                // 一级分类点击, 二级分类数据初始化
                                if (industryShopType == 1 && item.getList() != null && item.getList().size() != 0) {
                                    hasSecondIndustryLevel = true;
                                    // A fresh adapter over item.getList() replaces the previous
                                    // parent's children.
                                    BaseQuickAdapter<IndustryClassifyBean.ListDTO, BaseViewHolder> mAdapter2 = new IndustryClassifyTwoAdapter();
                                    rvClassifyList2.setAdapter(mAdapter2);
                                    mAdapter2.setList(item.getList());
                                    mAdapter2.setOnItemClickListener(new OnItemClickListener() {
                                        @Override
                                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                                            // The second-level code replaces the first-level code,
                                            // so the code sent is that of the deepest pick.
                                            // Example: clicking parent code A and then child code
                                            // B leaves B.
                                            List<IndustryClassifyBean.ListDTO> classifyBeans2 = (List<IndustryClassifyBean.ListDTO>) adapter.getData();
                                            for (int i = 0; i < classifyBeans2.size(); i++) {
                                                classifyBeans2.get(i).setChecked(i == position);
                                                industryClassTwoName = classifyBeans2.get(position).getTypeName();
                                                industryCategoryCode = classifyBeans2.get(position).getCode();
                                            }
                                            adapter.notifyDataSetChanged();
                                        }
                                    });
                                } else {
                                    // Parents without children, and any parent when the type is
                                    // not 1, leave the right column empty.
                                    rvClassifyList2.setAdapter(null);
                                }
                            }
                        });

                        AppCompatTextView atvSure = layer.getView(R.id.atvSure);
                        atvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With a second level present the text becomes parent-child, e.g.
                                // "A-B"; otherwise it is just the parent name.
                                if (TextUtils.isEmpty(industryClassName) && TextUtils.isEmpty(industryClassTwoName)) {
                                    ToastUtils.toast("请先选择分类");
                                } else if (hasSecondIndustryLevel) {
                                    if (TextUtils.isEmpty(industryClassTwoName)) {
                                        ToastUtils.toast("请选择二级分类");
                                    } else {
                                        tvInputIndustryClass.setText(industryClassName + "-" + industryClassTwoName);
                                        layer.dismiss();
                                    }
                                } else {
                                    tvInputIndustryClass.setText(industryClassName);
                                    layer.dismiss();
                                }
                            }
                        });
                    }
                });
        dl.show();
    }

    /**
     * Loads scene types and shows them as a multi-choice list with nothing preselected. One to
     * three picks are accepted; zero or more than three only show a toast and keep the previous
     * text and sceneIds.
     */
    private void showSceneTypeDialog() {
        RxHttpJsonParam param = RxHttp.postJson(Url.GET_SCENE_TYPE_LIST);
        param.asResponseList(ShopSceneTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))//感知生命周期，发生在Activity/Fragment销毁时自动切断请求
                .subscribe(dictSelectBeans -> {
                    List<String> list = new ArrayList<>();
                    for (ShopSceneTypeBean item : dictSelectBeans) {
                        list.add(item.getSceneName());
                    }
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext()).title("场景类型");

                    builder.items(list);
                    builder
                            .itemsCallbackMultiChoice(new Integer[0], new MaterialDialog.ListCallbackMultiChoice() {
                                @Override
                                public boolean onSelection(MaterialDialog dialog, Integer[] integers, CharSequence[] sequences) {
                                    if (integers.length == 0) {
                                        ToastUtils.toast("最少选择一个");
                                    } else if (integers.length > 3) {
                                        ToastUtils.toast("最多只能选择3个");
                                    } else {
                                        // Names are joined with a trailing 、 that the substring
                                        // drops, e.g. picks A and B give "A、B".
                                        String str = "";
                                        for (int i = 0, length = sequences.length; i < length; i++) {
                                            str += sequences[i] + "、";
                                        }
                                        tvInputSceneType.setText(str.substring(0, str.length() - 1));

                                        // Ids are found by matching names, so two scenes with the
                                        // same name would both add their ids. Each id keeps a
                                        // trailing comma, which submitForm removes.
                                        sceneIds = "";
                                        for (int i = 0; sequences.length > i; i++) {
                                            for (int j = 0; j < dictSelectBeans.size(); j++) {
                                                if (sequences[i].equals(dictSelectBeans.get(j).getSceneName())) {
                                                    sceneIds += dictSelectBeans.get(j).getId() + ",";
                                                }
                                            }
                                        }
                                    }

                                    return true;
                                }
                            })
                            .positiveText(R.string.lab_choice).negativeText(R.string.lab_cancel).show();
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Only the two known ids change anything; each sets the panel visibility and
        // specialCertTag together.
        switch (checkedId) {
            case R.id.rbYes:
                llSpecialCertificate.setVisibility(View.VISIBLE);
                specialCertTag = 1;
                break;
            case R.id.rbNo:
                llSpecialCertificate.setVisibility(View.GONE);
                specialCertTag = 0;
                break;
        }
    }

    /**
     * Routes clicks on the form's rows and on the logout button.
     */
    @OnClick({R.id.btnLogout, R.id.ctlBusinessType, R.id.clIndustryType, R.id.clProductType, R.id.atvShopAddressLeaveOne,
            R.id.clBusinessHours, R.id.clIndustryClass, R.id.clSceneType, R.id.atvShopAddressLeaveThree, R.id.atvShopAddressLeaveTwo})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLogout:
                // On confirm: the push alias saved by syncLoginInfo is deleted if a sequence was
                // stored, all activities are closed, login opens with the saved catchPhone, and
                // only then are preferences cleared. catchPhone is read while the startActivity
                // call is built, before clear runs.
                DialogLoader.getInstance().showConfirmDialog(getContext(), "是否取消并退出该账号？", getString(R.string.lab_yes), (dialog, which) -> {
                    dialog.dismiss();
                    int seq = SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "JPUSH_SEQUENCE", 0);
                    if (seq != 0) {
                        JPushInterface.deleteAlias(requireContext(), seq);
                    }
                    XUtil.getActivityLifecycleHelper().exit();
                    ActivityUtils.startActivity(LoginActivity.class, "catchPhone", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", ""));
                    SPUtils.clear(SPUtils.getDefaultSharedPreferences());
                }, getString(R.string.lab_no), (dialog, which) -> dialog.dismiss());
                break;
            case R.id.ctlBusinessType:
                showShopTypeDialog();
                break;
            case R.id.clIndustryType:
                showDictDialog("企业类型");
                break;
            case R.id.clProductType:
                showDictDialog("生产类型");
                break;
            case R.id.clIndustryClass:
                showIndustryClassDialog();
                break;
            case R.id.clBusinessHours:
                showBusinessHoursPicker();
                break;
            case R.id.clSceneType:
                showSceneTypeDialog();
                break;
            // Reopening the province chain clears the street-level text and names, since those
            // were picked under the old county. This runs even when the call dismisses a dialog
            // that was already showing.
            case R.id.atvShopAddressLeaveOne:
                showProvinceDialog();
                atvShopAddressLeaveThree.setText("");
                streetName = "";
                communityName = "";
                zoneName = "";
                break;
            case R.id.atvShopAddressLeaveThree:
                // The street dialog needs countyId and countyLids from the province chain, so it
                // stays closed until that chain has produced text.
                if (TextUtils.isEmpty(atvShopAddressLeaveOne.getText().toString())) {
                    ToastUtils.toast("请先选择省市区");
                } else {
                    showStreetDialog();
                }
                break;
            // Asks for the storage and location permission groups. When granted, LocationFragment
            // opens with request code 100, answered in onFragmentResult; when denied, a dialog
            // offers to open this app's system settings page.
            case R.id.atvShopAddressLeaveTwo:
                MyPermissionUtils.requestPermissions(requireContext(), new MyPermissionUtils.OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        openPageWithCode(LocationFragment.class, 100);
                    }

                    @Override
                    public void onDenied() {
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                        builder.content("门店地址功能需要定位和存储权限，开启后才能正常使用");
                        builder.positiveText("去设置");
                        builder.negativeText(R.string.cancel);
                        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                Uri uri = Uri.parse("package:" + requireContext().getPackageName());
                                Intent permissionIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
                                startActivity(permissionIntent);
                            }
                        });
                        builder.show();
                    }
                }, Manifest.permission_group.STORAGE, Manifest.permission_group.LOCATION);
                break;
        }
    }

    /**
     * Handles only an OK result with code 100. A non-empty latitude counts as success, and
     * longitude and the address are then taken as they are; an empty one shows a retry toast and
     * keeps the previous location.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Bundle bundle = data.getExtras();
            if (!TextUtils.isEmpty(bundle.getString("latitude"))) {
                latitude = bundle.getString("latitude");
                longitude = bundle.getString("longitude");
                shopAddress = bundle.getString("locationAddress");
                atvShopAddressLeaveTwo.setText(shopAddress);
            } else {
                ToastUtils.toast("数据获取失败，请稍后重试！");
            }
        }
    }

    /**
     * Picture selector results: 1001 replaces the business license list and 1002 the certificate
     * list. Each new list is handed to its adapter before redrawing, because the adapter still
     * holds the old list object.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                businessLicensePictures = PictureSelector.obtainMultipleResult(data);
                businessLicenseAdapter.setMedias(businessLicensePictures);
                businessLicenseAdapter.notifyDataSetChanged();
            } else if (requestCode == 1002) {
                specialCertPictures = PictureSelector.obtainMultipleResult(data);
                specialCertAdapter.setMedias(specialCertPictures);
                specialCertAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Runs after a successful submit. It posts the JPush registration id, sets the push alias,
     * stores the returned login data, reconnects the IM client if an IM token came back, and
     * leaves the page.
     */
    private void syncLoginInfo() {
        // 这里获取的 registrationId 是极光推送的那个，不是融云的
        String registrationId = JPushInterface.getRegistrationID(requireContext());
        // catchPhone is read once before the request, so the alias below is built from the phone
        // stored before this sync rather than the one in the reply.
        String catchPhone = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", "");
        RxHttpJsonParam paramAddress = RxHttp.postJson(Url.SYNC_LOGIN_INFO);
        paramAddress.add("registrationID", registrationId);
        paramAddress.asResponse(LoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap((Function<LoginBean, ObservableSource<LoginBean>>) loginBean -> {
                    // The alias sequence is the stored phone without its first two characters,
                    // parsed as an int, e.g. "1234567" gives 34567. A shorter or non-numeric value
                    // throws here, which Rx routes to the error consumer, so nothing below runs.
                    // The sequence is saved so logout can delete the same alias.
                    int seq = Integer.parseInt(catchPhone.substring(2));
                    String jpush_alias = catchPhone + "_" + registrationId;
                    SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "JPUSH_SEQUENCE", seq);
                    JPushInterface.setAlias(requireContext(), seq, jpush_alias);
                    // Re-emits the unchanged bean, so flatMap only makes the alias side effects
                    // run before the subscriber.
                    return Observable.create((ObservableOnSubscribe<LoginBean>) emitter -> {
                        emitter.onNext(loginBean);
                        emitter.onComplete();
                    });
                })
                .as(RxLife.as(this))
                .subscribe(loginBean -> {
                    // Several keys are read back in this fragment: shopId by refreshRongUserInfo,
                    // SHOP_LOGO as its preferred logo, and JPUSH_SEQUENCE and catchPhone by
                    // logout.
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "catchPhone", loginBean.getPhone());
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "catchToken", loginBean.getToken());
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "shopId", loginBean.getShopId());
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", loginBean.getAvatar());
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "businessUserId", loginBean.getBusinessUserId());
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", loginBean.getRoleName());
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "SHOP_NAME", loginBean.getShopName());
                    // partyMember 1 is stored as true, and any other value as false.
                    SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", loginBean.getPartyMember() == 1);
                    SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "yardLids", loginBean.getLids());
                    SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", loginBean.getEnterType().intValue());

                    if (loginBean.getImToken() != null) {
                        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "ryToken", (Object) loginBean.getImToken().getToken());
                        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "rongYunUserID", (Object) loginBean.getImToken().getUserId());
                        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", (Object) loginBean.getImToken().getSmartcityImUserId());
                        // Logs out the current IM session before connecting with the new token.
                        RongIM.getInstance().logout();
                        connectRongIM(loginBean.getImToken().getToken());
                    }
                    // Pops back whether or not an IM token came back; the IM connection reports
                    // through its own callbacks.
                    popToBack();
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 根据融云token连接融云服务器
     */
    public void connectRongIM(String token) {
        // An empty token skips the connection. Success sets MainActivity.initialized to true and
        // refreshes this user's display info; a connection error sets it to false and only logs.
        if (TextUtils.isEmpty(token)) return;
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                Log.e(tag, "connectIM onError(), connectionErrorCode = " + connectionErrorCode);
                MainActivity.initialized = false;
            }

            @Override
            public void onSuccess(String userId) {
                MainActivity.initialized = true;
                refreshRongUserInfo(userId);
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                Log.e(tag, "connectIM onDatabaseOpened(), databaseOpenStatus = " + databaseOpenStatus.toString());
            }
        });
    }

    /**
     * 刷新融云用户信息
     */
    private void refreshRongUserInfo(String userId) {
        // Fetches the shop detail for the shopId stored by syncLoginInfo, which is written before
        // the connect that leads here.
        RxHttpJsonParam param = RxHttp.postJson(Url.SHOP_INFO_DETAIL);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.asResponse(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(shopDetailBean -> {
                    // The userId check comes after the request, so an empty id still makes the
                    // request but updates nothing.
                    if (TextUtils.isEmpty(userId)) return;
                    String shopName = shopDetailBean.getShopName();
                    String shopLogo = shopDetailBean.getShopLogo();
                    String shopLogo2 = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", "");
                    //为空再取 "businessAvatar" 字段
                    if (TextUtils.isEmpty(shopLogo2)) shopLogo2 = shopDetailBean.getBusinessAvatar();
                    // The IM cache entry gets the shop name from the detail and the chosen logo
                    // parsed as a URI.
                    RongUserInfoManager.getInstance().refreshUserInfoCache(new UserInfo(userId, shopName, Uri.parse(shopLogo2)));
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

}
