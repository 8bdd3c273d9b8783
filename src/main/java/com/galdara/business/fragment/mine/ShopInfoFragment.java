/*
 * Lets a merchant view and edit their enterprise profile in one form. `initViews` builds the two
 * image grids and then calls `loadShopInfo`, which fetches the saved profile, fills every field
 * and attaches the grids' adapters. The user edits the form through two cascading address dialogs,
 * a business-hours picker, an image picker and a location page; each writes back into shared
 * fields. Those fields (the region ids and names, lat/lng, `lids`, `sceneItems`, `authenType`) are
 * read by `submitShopInfo`, which the title bar's save action triggers. `submitShopInfo` validates
 * the form and posts it as a multipart form.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.AddressSelectorAdapter;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.RegionBean;
import com.galdara.business.entity.ShopInfoBean;
import com.galdara.business.fragment.perfect.LocationFragment;
import com.galdara.business.utils.DemoDataProvider;
import com.galdara.business.utils.Utils;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xpage.annotation.Page;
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

import org.json.JSONObject;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "企业信息")
public class ShopInfoFragment extends BaseFragment {
    @BindView(R.id.tvName2)
    AppCompatTextView tvName2;
    @BindView(R.id.etShopName)
    EditText etShopName;
    @BindView(R.id.atvShopType)
    AppCompatTextView atvShopType;
    @BindView(R.id.etStoreLeader)
    EditText etStoreLeader;
    @BindView(R.id.etStoreLeaderPhone)
    EditText etStoreLeaderPhone;
    @BindView(R.id.atvShopAddressLeaveOne)
    AppCompatTextView atvShopAddressLeaveOne;
    @BindView(R.id.atvShopAddressLeaveTwo)
    AppCompatTextView atvShopAddressLeaveTwo;
    @BindView(R.id.tvShopDetailAddress)
    AppCompatTextView tvShopDetailAddress;
    @BindView(R.id.atvName2)
    AppCompatTextView atvName2;
    @BindView(R.id.tvInputBusinessHours)
    TextView tvInputBusinessHours;
    @BindView(R.id.etShopSign)
    EditText etShopSign;
    @BindView(R.id.rvShopCoverPic)
    RecyclerView rvShopCoverPic;
    @BindView(R.id.rvShopImages)
    RecyclerView rvShopImages;

    /**
     * Set from the server profile or by a province pick in the region dialog, and sent as
     * shopAdressProvince on submit.
     */
    String provinceName;
    /**
     * Mixed list: entries whose path contains "http" are already on the server, and the rest are
     * local files to upload. A picker result replaces the whole list.
     */
    private List<LocalMedia> shopImages = new ArrayList<>();
    private List<LocalMedia> coverImages = new ArrayList<>();
    /**
     * Backing lists for the province, city and county levels of the region dialog. Each is cleared
     * before it is reloaded, because loadRegions appends to it.
     */
    List<RegionBean> list1 = new ArrayList<>();
    List<RegionBean> list2 = new ArrayList<>();
    List<RegionBean> list3 = new ArrayList<>();
    /**
     * Each of these is recreated whenever the level above it is picked, so a new parent never
     * shows the old children's checked state.
     */
    AddressSelectorAdapter addressSelectorAdapter1, addressSelectorAdapter2, addressSelectorAdapter3;

    /**
     * Built on first use and then reused, so later taps only show or hide the same dialog.
     */
    private DialogLayer cityDialog = null;
    /**
     * Taken from the loaded profile and posted back unchanged; nothing in this form edits it.
     */
    private String sceneItems;
    private ImageSelectGridAdapter shopImageAdapter;
    private ImageSelectGridAdapter coverImageAdapter;
    @BindView(R.id.etReportCon)
    EditText etReportCon;
    /**
     * Loaded from the server, used to choose the type label, and returned as-is on submit.
     */
    private int authenType;
    /**
     * lids starts as the server value and is replaced by the village picked in the street dialog;
     * it is posted as "lid".
     */
    String provinceId, cityId, streetId, villageId, lids;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_info;
    }

    @Override
    protected void initViews() {
        // Shop photos use a three-column grid; the cover grid below uses one column.
        WidgetUtils.initGridRecyclerView(rvShopImages, 3);
        // The lambda runs when the grid's add cell is tapped. It opens the picker with a limit of
        // 6 and preselects the current list, so the result is the full new selection. Request code
        // 1001 routes that result back to shopImages in onActivityResult.
        shopImageAdapter = new ImageSelectGridAdapter(getActivity(), () -> {
            PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(ShopInfoFragment.this, 6);
            pictureSelectionModel.selectionMedia(shopImages);
            pictureSelectionModel.forResult(1001);
        });
        // Tapping a thumbnail previews the whole list, starting at that index.
        shopImageAdapter.setOnItemClickListener((position, v) -> {
            PictureSelector.create(ShopInfoFragment.this)
                    .themeStyle(R.style.PictureStyle)
                    .openExternalPreview(position, shopImages);
        });
        WidgetUtils.initGridRecyclerView(rvShopCoverPic, 1);
        // Same flow as the shop grid, but limited to one image and routed back through request
        // code 1002.
        coverImageAdapter = new ImageSelectGridAdapter(getActivity(), () -> {
            PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(ShopInfoFragment.this, 1);
            pictureSelectionModel.selectionMedia(coverImages);
            pictureSelectionModel.forResult(1002);
        });
        // Keeps the add cell hidden once one cover exists, matching the picker limit of 1 above.
        coverImageAdapter.setMaxSelectNum(1);
        coverImageAdapter.setOnItemClickListener((position, v) -> {
            PictureSelector.create(ShopInfoFragment.this)
                    .themeStyle(R.style.PictureStyle)
                    .openExternalPreview(position, coverImages);
        });
        // Called last because its callback fills the two adapters created above.
        loadShopInfo();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick leaves both lists as they were. Because the picker was preselected with
        // the current list, the returned list replaces the old one rather than adding to it.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    shopImages = PictureSelector.obtainMultipleResult(data);
                    shopImageAdapter.setMedias(shopImages);
                    shopImageAdapter.notifyDataSetChanged();
                    break;
                case 1002:
                    coverImages = PictureSelector.obtainMultipleResult(data);
                    coverImageAdapter.setMedias(coverImages);
                    coverImageAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(
            {R.id.atvShopAddressLeaveOne, R.id.atvShopAddressLeaveTwo,
                    R.id.clBusinessHours, R.id.tvShopDetailAddress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clBusinessHours:
                showBusinessHoursPicker();
                break;
            case R.id.atvShopAddressLeaveOne:
                // Opening the province/city/county dialog clears the second-level text and the
                // street, community and village names straight away, even before a new county is
                // picked. The second-level address must then be chosen again.
                showRegionSelector();
                atvShopAddressLeaveTwo.setText("");
                streetName = "";
                communityName = "";
                villageName = "";
                break;
            case R.id.atvShopAddressLeaveTwo:
                // The street dialog queries by countyId, so the first level must be filled in
                // before it can open.
                if (TextUtils.isEmpty(atvShopAddressLeaveOne.getText().toString())) {
                    ToastUtils.toast("请先选择省市区");
                } else {
                    showStreetSelector();
                }
                break;
            case R.id.tvShopDetailAddress:
                // The picked location comes back through onFragmentResult with request code 100.
                openPageWithCode(LocationFragment.class, 100);
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows its own toast. The phone
     * check only counts characters: "1380013800" has 10 and is rejected, while any 11 characters
     * pass.
     */
    private void submitShopInfo() {
        if (TextUtils.isEmpty(etShopName.getEditableText().toString())) {
            ToastUtils.toast("请输入企业名称");
        } else if (TextUtils.isEmpty(etStoreLeader.getEditableText().toString())) {
            ToastUtils.toast("请输入企业负责人");
        } else if (TextUtils.isEmpty(etStoreLeaderPhone.getEditableText().toString())) {
            ToastUtils.toast("请输入负责人电话");
        } else if (etStoreLeaderPhone.getEditableText().length() != 11) {
            ToastUtils.toast("请输入正确的手机号");
        } else if (TextUtils.isEmpty(atvShopAddressLeaveOne.getText().toString())) {
            ToastUtils.toast("请选择省市区");
        } else if (TextUtils.isEmpty(atvShopAddressLeaveTwo.getText().toString())) {
            ToastUtils.toast("请选择乡镇、社区、小区地址");
        } else if (TextUtils.isEmpty(tvShopDetailAddress.getText().toString())) {
            ToastUtils.toast("请选择详细企业地址");
        } else if (TextUtils.isEmpty(tvInputBusinessHours.getText())) {
            ToastUtils.toast("请选择营业时间");
        } else if (TextUtils.isEmpty(etShopSign.getEditableText().toString())) {
            ToastUtils.toast("请输入企业关键词");
        } else {
            // Already uploaded images are sent as URLs, new local images as files
            List<File> shopFiles = new ArrayList<>();
            // Remote URLs are joined with a trailing comma, for example "u1,u2," after two remote
            // images, and the last comma is trimmed below.
            String shopPictures = "";
            for (int i = 0; i < shopImages.size(); i++) {
                // A path containing "http" counts as an already uploaded image; any other path is
                // read as a local file.
                if (shopImages.get(i).getPath().contains("http")) {
                    shopPictures += shopImages.get(i).getPath() + ",";
                } else {
                    shopFiles.add(new File(shopImages.get(i).getPath()));
                }
            }
            // Checked after the loop, which simply does nothing on an empty list.
            if (shopImages.size() == 0) {
                ToastUtils.toast("请上传企业照片");
            } else if (coverImages.size() == 0) {
                ToastUtils.toast("请添加企业封面图");
            } else {
                List<File> coverFiles = new ArrayList<>();
                String coverPictures = "";
                // Only the first cover is used; the picker and the adapter both cap the list at
                // one.
                if (coverImages.get(0).getPath().contains("http")) {
                    coverPictures = coverImages.get(0).getPath();
                } else {
                    coverFiles.add(new File(coverImages.get(0).getPath()));
                }
                // Remote images go out as comma-joined text fields (shopImage, shopCover), and
                // local ones as file parts (shopPictures, coverPictures). The server can therefore
                // receive both kinds for the same field.
                RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.PERFECT_SHOP_INFO_NEW);
                param.add("shopName", etShopName.getText().toString());
                param.add("authenType", authenType);
                param.add("sceneItems", sceneItems);
                param.add("lid", lids);
                param.add("lat", latitude);
                param.add("lng", longitude);
                param.add("subjectName", tvName2.getText().toString());
                // Drops the trailing comma. For example, "u1,u2," becomes "u1,u2"; with no remote
                // images the string stays empty and is sent as is.
                if (shopPictures.contains(",")) {
                    shopPictures = shopPictures.substring(0, shopPictures.length() - 1);
                }
                param.add("shopImage", shopPictures);
                param.addFile("shopPictures", shopFiles);
                param.add("chargePersonName", etStoreLeader.getEditableText().toString());
                param.add("chargePersonPhone", etStoreLeaderPhone.getEditableText().toString());
                param.add("shopAdress", tvShopDetailAddress.getText().toString());
                // Names and ids come from the loaded profile unless the dialogs have since
                // overwritten them, so an untouched address is resent as loaded.
                param.add("shopAdressProvince", provinceName);
                param.add("shopAdressCity", cityName);
                param.add("countyName", countyName);
                param.add("streetName", streetName);
                param.add("communityName", communityName);
                param.add("provinceId", provinceId);
                param.add("cityId", cityId);
                param.add("countyId", countyId);
                param.add("streetId", streetId);
                param.add("communityId", communityId);
                param.add("shopCover", coverPictures);
                param.addFile("coverPictures", coverFiles);
                param.add("shopServiceTime", tvInputBusinessHours.getText().toString());
                param.add("shopKeyWord", etShopSign.getEditableText().toString());
                // The loading dialog opens on subscribe and closes in doFinally, on both success
                // and error. RxLife ties the request to this fragment's lifecycle.
                param.asString()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingWithMessage("提交中..."))
                        .doFinally(ShopInfoFragment.this::dismissLoading)
                        .as(RxLife.as(ShopInfoFragment.this))
                        .subscribe(response -> {
                            // Success is decided by the JSON body's "code" field, with 0 meaning
                            // success. A body that is not a JSON object, or has no "code", makes
                            // these calls throw.
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getInt("code") == 0) {
                                ToastUtils.toast("更新成功");
                                // Writes 1 to the enterType preference before leaving the page;
                                // this is the only place this form sets it.
                                SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", 1);
                                popToBack();
                            } else {
                                ToastUtils.toast("更新失败");
                            }
                        }, (OnError) (ErrorInfo error) -> ToastUtils.toast(error.getErrorMsg()));
            }
        }
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Makes the bar non-immersive with a white back arrow and title. It also adds the save
        // text action, which is the only way this page submits.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        titleBar.setTitleColor(Color.WHITE);
        titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View view) {
                submitShopInfo();
            }
        }).setBackgroundColor(ResUtils.getColor(R.color.color_ff4a11));
        return titleBar;
    }

    private void showBusinessHoursPicker() {
        // Both wheels use the same option array, so an index pair maps straight to start and end
        // times. The result is shown as "start~end".
        final String[] items = DemoDataProvider.getTimeOptions(15);
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(rootView.getContext(), (v, options1, options2, options3) -> {
            // A start index above the end index is rejected with a toast and the callback returns
            // true. Equal indexes pass, so an equal start and end is accepted.
            if (options1 > options2) {
                XToastUtils.showToast("结束时间不能早于开始时间");
                return true;
            }
            String time1 = items[options1];
            String time2 = items[options2];
            tvInputBusinessHours.setText(String.format("%s~%s", time1, time2));
            return false;
        });
        pickerBuilder.setTitleText("营业时间");
        // Both wheels start on the same index, so confirming without moving either gives equal
        // start and end and passes the check above.
        pickerBuilder.setSelectOptions(32, 32);
        OptionsPickerView pickerView = pickerBuilder.build();
        // The two wheels are independent: choosing a start does not filter the end list.
        pickerView.setNPicker(items, items);
        pickerView.show();
    }

    private void showRegionSelector() {
        // The first call builds the dialog and its binder; later calls skip to the show/hide
        // toggle below.
        if (cityDialog == null) {
            DialogLayer dialogLayer = AnyLayer.dialog(rootView.getContext());
            dialogLayer.contentView(R.layout.dialog_city_selector);
            dialogLayer.backgroundDimDefault();
            dialogLayer.gravity(Gravity.BOTTOM);
            dialogLayer.swipeDismiss(8);
            cityDialog = dialogLayer;
            dialogLayer.onClickToDismiss(R.id.aivClosePage);
            dialogLayer.bindData(new Layer.DataBinder() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void bindData(@NonNull final Layer layer) {
                    AppCompatTextView p1 = layer.getView(R.id.atvProvince);
                    AppCompatTextView p2 = layer.getView(R.id.atvCity);
                    AppCompatTextView p3 = layer.getView(R.id.atvZone);
                    RecyclerView rv1 = layer.getView(R.id.rvCityList1);
                    RecyclerView rv2 = layer.getView(R.id.rvCityList2);
                    RecyclerView rv3 = layer.getView(R.id.rvCityList3);
                    WidgetUtils.initRecyclerView(rv1, 0);
                    WidgetUtils.initRecyclerView(rv2, 0);
                    WidgetUtils.initRecyclerView(rv3, 0);
                    // Cleared so that binding again does not append a second copy of the
                    // provinces.
                    list1.clear();
                    addressSelectorAdapter1 = new AddressSelectorAdapter();
                    rv1.setAdapter(addressSelectorAdapter1);
                    // An empty parent id asks the server for the top level.
                    loadRegions(list1, "", addressSelectorAdapter1, layer);
                    // Single selection: only the tapped row is marked checked, then the whole list
                    // is redrawn.
                    addressSelectorAdapter1.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
                        List<?> data = adapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            ((RegionBean) data.get(i)).setChecked(i == position);
                        }
                        adapter.notifyDataSetChanged();
                        RegionBean regionBean = (RegionBean) adapter.getItem(position);
                        // The province is stored at once. The city header resets to its prompt and
                        // the county header hides until a city is picked.
                        provinceId = regionBean.getId();
                        provinceName = regionBean.getName();
                        p1.setText(provinceName);
                        p1.setTextColor(ResUtils.getColor(R.color.color_333333));
                        p2.setTextColor(ResUtils.getColor(R.color.color_d83737));
                        p2.setText("请选择");
                        p2.setVisibility(View.VISIBLE);
                        p3.setVisibility(View.INVISIBLE);
                        // The old city list is discarded and a fresh adapter is loaded for the new
                        // province, so no cities from the previous province remain.
                        list2.clear();
                        addressSelectorAdapter2 = new AddressSelectorAdapter();
                        rv2.setAdapter(addressSelectorAdapter2);
                        loadRegions(list2, regionBean.getId(), addressSelectorAdapter2, layer);
                        rv2.setVisibility(View.VISIBLE);
                        addressSelectorAdapter2.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter1, View view1, int position1) -> {
                            List<?> data1 = adapter1.getData();
                            for (int k = 0; k < data1.size(); k++) {
                                ((RegionBean) data1.get(k)).setChecked(k == position1);
                            }
                            adapter1.notifyDataSetChanged();
                            RegionBean regionBean1 = (RegionBean) adapter1.getItem(position1);
                            // Picking a city stores it and shows the county header as the next
                            // step, then loads that city's counties the same way.
                            cityId = regionBean1.getId();
                            cityName = regionBean1.getName();
                            p2.setText(cityName);
                            p2.setTextColor(ResUtils.getColor(R.color.color_333333));
                            p3.setVisibility(View.VISIBLE);
                            p3.setTextColor(ResUtils.getColor(R.color.color_d83737));
                            list3.clear();
                            addressSelectorAdapter3 = new AddressSelectorAdapter();
                            rv3.setAdapter(addressSelectorAdapter3);
                            loadRegions(list3, regionBean1.getId(), addressSelectorAdapter3, layer);
                            rv3.setVisibility(View.VISIBLE);
                            addressSelectorAdapter3.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter2, View view2, int position2) -> {
                                List<?> data2 = adapter2.getData();
                                for (int l = 0; l < data2.size(); l++) {
                                    ((RegionBean) data2.get(l)).setChecked(l == position2);
                                }
                                adapter2.notifyDataSetChanged();
                                RegionBean regionBean2 = (RegionBean) adapter2.getItem(position2);
                                // A different county invalidates the street/community selection
                                if (!TextUtils.equals(countyId, regionBean2.getId())) {
                                    atvShopAddressLeaveTwo.setText("");
                                }
                                // Set after the comparison above, so the check compares the
                                // previously stored county with the new one.
                                countyId = regionBean2.getId();
                                countyName = regionBean2.getName();
                                p3.setText(countyName);
                                // Only a county pick writes the first-level text, joined as
                                // "province-city-county", for example "A-B-C".
                                atvShopAddressLeaveOne.setText(String.format("%s-%s-%s", provinceName, cityName, countyName));
                                layer.dismiss();
                            });
                        });
                    });
                    // Header taps switch the visible list. The province header hides the city and
                    // county lists, the city header shows the city list only, and the county
                    // header shows the county list.
                    p1.setOnClickListener(v -> {
                        rv2.setVisibility(View.GONE);
                        rv3.setVisibility(View.GONE);
                    });
                    p2.setOnClickListener(v -> {
                        rv2.setVisibility(View.VISIBLE);
                        rv3.setVisibility(View.GONE);
                    });
                    p3.setOnClickListener(v -> rv3.setVisibility(View.VISIBLE));
                }
            });
        }
        // Repeated taps toggle the same cached dialog.
        if (cityDialog.isShow()) {
            cityDialog.dismiss();
        } else {
            cityDialog.show();
        }
    }

    /**
     * Queries the children of parent id and appends them to the given list before handing it to
     * the adapter. An empty result dismisses the dialog; since only a county pick writes the
     * first-level text, that text stays as it was in that case.
     */
    private void loadRegions(List<RegionBean> list, String id, AddressSelectorAdapter
            addressSelectorAdapter, Layer layer) {
        RxHttp.get(Url.getBaseUrl() + Url.GET_ONE_LEAVE_ADDRESS)
                .add("parentId", id)
                .asResponseList(RegionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(regionBeans -> {
                    // No further level: close the selector
                    if (regionBeans.size() == 0) {
                        layer.dismiss();
                    }
                    list.addAll(regionBeans);
                    addressSelectorAdapter.setNewInstance(list);
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * State for the street dialog; each dialog session clears these lists before loading.
     */
    AddressSelectorAdapter streetAdapter, communityAdapter, villageAdapter;
    List<RegionBean> streetList = new ArrayList<>();
    List<RegionBean> communityList = new ArrayList<>();
    List<RegionBean> villageList = new ArrayList<>();
    /**
     * countyId and communityId start as empty strings, so queries made before the profile loads
     * send an empty id rather than null.
     */
    String cityName, countyName, countyId = "", streetName, communityName, villageName, communityId = "";

    /**
     * Builds a new dialog on every call; the local cityDialog here is separate from the cached
     * region dialog field.
     */
    private void showStreetSelector() {
        DialogLayer cityDialog = AnyLayer.dialog(rootView.getContext());
        cityDialog.contentView(R.layout.dialog_city_selector);
        cityDialog.backgroundDimDefault();
        cityDialog.gravity(Gravity.BOTTOM);
        cityDialog.swipeDismiss(8);
        cityDialog.bindData(new Layer.DataBinder() {
            @Override
            public void bindData(@NonNull final Layer layer) {
                AppCompatTextView p1 = layer.getView(R.id.atvProvince);
                AppCompatTextView p2 = layer.getView(R.id.atvCity);
                AppCompatTextView p3 = layer.getView(R.id.atvZone);
                RecyclerView rv1 = layer.getView(R.id.rvCityList1);
                RecyclerView rv2 = layer.getView(R.id.rvCityList2);
                RecyclerView rv3 = layer.getView(R.id.rvCityList3);
                WidgetUtils.initRecyclerView(rv1, 0);
                WidgetUtils.initRecyclerView(rv2, 0);
                WidgetUtils.initRecyclerView(rv3, 0);
                streetList.clear();
                streetAdapter = new AddressSelectorAdapter();
                rv1.setAdapter(streetAdapter);
                // The first level lists the county's streets, so the county id is sent as both
                // parent and county.
                loadSubRegions(streetList, countyId, countyId, streetAdapter, 0);
                streetAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
                    List<?> data = adapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        ((RegionBean) data.get(i)).setChecked(i == position);
                    }
                    adapter.notifyDataSetChanged();
                    RegionBean regionBean = (RegionBean) adapter.getItem(position);
                    // A new street clears the community and village picks and the community id.
                    // This forces the close handler to ask for the lower levels again when they
                    // exist.
                    streetId = regionBean.getId();
                    streetName = regionBean.getName();
                    communityName = "";
                    communityId = "";
                    villageName = "";
                    p1.setText(streetName);
                    p1.setTextColor(ResUtils.getColor(R.color.color_333333));
                    p2.setTextColor(ResUtils.getColor(R.color.color_d83737));
                    p2.setText("请选择");
                    p2.setVisibility(View.VISIBLE);
                    p3.setVisibility(View.INVISIBLE);
                    // The community list is emptied before loading; if the server returns nothing
                    // it stays empty, which lets the close handler accept the street alone.
                    communityList.clear();
                    communityAdapter = new AddressSelectorAdapter();
                    rv2.setAdapter(communityAdapter);
                    loadSubRegions(communityList, regionBean.getId(), countyId, communityAdapter, 1);
                    rv2.setVisibility(View.VISIBLE);
                    communityAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter1, View view1, int position1) -> {
                        List<?> data1 = adapter1.getData();
                        for (int k = 0; k < data1.size(); k++) {
                            ((RegionBean) data1.get(k)).setChecked(k == position1);
                        }
                        adapter1.notifyDataSetChanged();
                        RegionBean regionBean1 = (RegionBean) adapter1.getItem(position1);
                        // A new community clears the village name, so an earlier village cannot be
                        // combined with it.
                        communityId = regionBean1.getId();
                        communityName = regionBean1.getName();
                        villageName = "";
                        p2.setText(communityName);
                        p2.setTextColor(ResUtils.getColor(R.color.color_333333));
                        p3.setVisibility(View.VISIBLE);
                        p3.setTextColor(ResUtils.getColor(R.color.color_d83737));
                        villageList.clear();
                        villageAdapter = new AddressSelectorAdapter();
                        rv3.setAdapter(villageAdapter);
                        loadSubRegions(villageList, regionBean1.getId(), countyId, villageAdapter, 2);
                        rv3.setVisibility(View.VISIBLE);
                        villageAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter2, View view2, int position2) -> {
                            List<?> data2 = adapter2.getData();
                            for (int l = 0; l < data2.size(); l++) {
                                ((RegionBean) data2.get(l)).setChecked(l == position2);
                            }
                            adapter2.notifyDataSetChanged();
                            RegionBean regionBean2 = (RegionBean) adapter2.getItem(position2);
                            // The village's lids is the value later posted as "lid"; picking a
                            // village does not close the dialog.
                            villageId = regionBean2.getId();
                            lids = regionBean2.getLids();
                            villageName = regionBean2.getName();
                            p3.setText(villageName);
                        });
                    });
                });
                // Closing accepts the deepest level that has been selected
                layer.getView(R.id.aivClosePage).setOnClickListener(v -> {
                    // Trace: street "S" with no communities loaded gives "S". Street "S" with
                    // community "C" and no villages gives "S-C". All three levels give "S-C-V". A
                    // level that has options but no pick shows a toast and keeps the dialog open.
                    if (TextUtils.isEmpty(streetName)) {
                        ToastUtils.toast("请选择一级地址");
                    } else if (communityList.size() == 0) {
                        atvShopAddressLeaveTwo.setText(streetName);
                        layer.dismiss();
                    } else if (TextUtils.isEmpty(communityName)) {
                        ToastUtils.toast("请选择二级地址");
                    } else if (villageList.size() == 0) {
                        atvShopAddressLeaveTwo.setText(streetName + "-" + communityName);
                        layer.dismiss();
                    } else if (TextUtils.isEmpty(villageName)) {
                        ToastUtils.toast("请选择三级地址");
                    } else {
                        atvShopAddressLeaveTwo.setText(streetName + "-" + communityName + "-" + villageName);
                        layer.dismiss();
                    }

                });
                // Same header switching as in the region dialog.
                p1.setOnClickListener(v -> {
                    rv2.setVisibility(View.GONE);
                    rv3.setVisibility(View.GONE);
                });
                p2.setOnClickListener(v -> {
                    rv2.setVisibility(View.VISIBLE);
                    rv3.setVisibility(View.GONE);
                });
                p3.setOnClickListener(v -> rv3.setVisibility(View.VISIBLE));
            }
        });
        cityDialog.show();
    }

    /**
     * Unlike loadRegions, an empty result only shows a toast and leaves the list and adapter
     * untouched. That empty list is what the close handler reads as "no deeper level".
     */
    private void loadSubRegions(List<RegionBean> list, String id, String countyId, AddressSelectorAdapter adapter, int addressType) {
        RxHttp.get(Url.GET_SECOND_LEAVE_ADDRESS)
                .add("parentId", id)
                .add("countyId", countyId)
                .asResponseList(RegionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(regionBeans -> {
                    if (regionBeans.size() == 0) {
                        ToastUtils.toast("暂无下一级地址，可选当前地址");
                    } else {
                        list.addAll(regionBeans);
                        adapter.setList(list);
                    }
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Start empty. They are filled from the profile and then replaced by the location page's
     * result; latitude and longitude are posted as lat and lng.
     */
    private String latitude = "", longitude = "", locationAddress = "";

    /**
     * Posts a form with no fields and copies the returned profile into the form and into the
     * shared state that submitShopInfo reads.
     */
    private void loadShopInfo() {
        RxHttp.postForm(Url.getBaseUrl() + Url.GET_SHOP_INFO)
                .asResponse(ShopInfoBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingWithMessage("加载中..."))
                .doFinally(ShopInfoFragment.this::dismissLoading)
                .as(RxLife.as(ShopInfoFragment.this))
                .subscribe((ShopInfoBean response) -> {
                    sceneItems = response.getSceneItems();
                    tvName2.setText(response.getSubjectName());
                    etShopName.setText(response.getShopName());
                    authenType = response.getAuthenType();
                    // Types 2, 3 and 6 get the individual business, enterprise and non-profit
                    // labels; any other value leaves the label unchanged.
                    switch (response.getAuthenType()) {
                        case 2:
                            atvShopType.setText("个体工商户");
                            break;
                        case 3:
                            atvShopType.setText("企业");
                            break;
                        case 6:
                            atvShopType.setText("非营利组织");
                            break;
                        default:
                            break;
                    }
                    etStoreLeader.setText(response.getChargePersonName());
                    etStoreLeaderPhone.setText(response.getChargePersonPhone());
                    // Names and ids are copied so that saving without touching the address dialogs
                    // sends the same values back.
                    provinceName = response.getShopAdressProvince();
                    cityName = response.getShopAdressCity();
                    countyName = response.getCountyName();
                    streetName = response.getStreetName();
                    communityName = response.getCommunityName();
                    provinceId = response.getProvinceId();
                    cityId = response.getCityId();
                    countyId = response.getCountyId();
                    streetId = response.getStreetId();
                    communityId = response.getCommunityId();
                    // The first-level text is shown only when a county name exists. The second
                    // level shows the street alone, or "street-community" when a community exists.
                    if (!TextUtils.isEmpty(countyName)) {
                        atvShopAddressLeaveOne.setText(provinceName + "-" + cityName + "-" + countyName);
                    }
                    if (!TextUtils.isEmpty(streetName)) {
                        atvShopAddressLeaveTwo.setText(TextUtils.isEmpty(communityName) ? streetName : streetName + "-" + communityName);
                    }
                    tvShopDetailAddress.setText(response.getShopAdress());
                    latitude = response.getLat();
                    longitude = response.getLng();
                    lids = response.getLids();
                    tvInputBusinessHours.setText(response.getShopServiceTime());
                    etShopSign.setText(response.getShopKeyWord());
                    etReportCon.setText(response.getShopSynopsis());
                    // The stored value is comma-separated. A piece containing "http" is used
                    // as-is, and any other piece is prefixed with BASE_IMAGE_URL. For example,
                    // "a.jpg" with one "http" piece gives two entries, and only "a.jpg" gets the
                    // prefix.
                    String shopServiceImage = response.getShopImage();
                    if (!TextUtils.isEmpty(shopServiceImage)) {
                        if (shopServiceImage.contains(",")) {
                            String[] split = shopServiceImage.split(",");
                            for (String s : split) {
                                if (s.contains("http")) {
                                    shopImages.add(new LocalMedia(s, 0, 1, "image"));
                                } else {
                                    shopImages.add(new LocalMedia(Url.BASE_IMAGE_URL + s, 0, 1, "image"));
                                }
                            }
                        } else {
                            if (shopServiceImage.contains("http")) {
                                shopImages.add(new LocalMedia(shopServiceImage, 0, 1, "image"));
                            } else {
                                shopImages.add(new LocalMedia(Url.BASE_IMAGE_URL + shopServiceImage, 0, 1, "image"));
                            }
                        }
                    }
                    // The grids receive their adapters only here, so their add and preview cells
                    // appear only after a successful load.
                    shopImageAdapter.setMedias(shopImages);
                    rvShopImages.setAdapter(shopImageAdapter);
                    // The cover is a single value with the same prefix rule as the shop images.
                    String shopServiceCover = response.getShopCover();
                    if (!TextUtils.isEmpty(shopServiceCover)) {
                        if (shopServiceCover.contains("http")) {
                            coverImages.add(new LocalMedia(shopServiceCover, 0, 1, "image"));
                        } else {
                            coverImages.add(new LocalMedia(Url.BASE_IMAGE_URL + shopServiceCover, 0, 1, "image"));
                        }
                    }
                    coverImageAdapter.setMedias(coverImages);
                    rvShopCoverPic.setAdapter(coverImageAdapter);
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Handles the location page opened with request code 100.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                Bundle bundle = data.getExtras();
                // Only latitude is checked for emptiness; longitude and the address are taken as
                // returned. Without a latitude the previous location is kept and a toast asks the
                // user to retry.
                if (!TextUtils.isEmpty(bundle.getString("latitude"))) {
                    latitude = bundle.getString("latitude");
                    longitude = bundle.getString("longitude");
                    locationAddress = bundle.getString("locationAddress");
                    tvShopDetailAddress.setText(locationAddress);
                } else {
                    ToastUtils.toast("数据获取失败，请稍后重试！");
                }
            }
        }
    }
}
