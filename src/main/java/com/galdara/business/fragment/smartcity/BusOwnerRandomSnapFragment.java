/*
 * Collects a business-owner incident report (title, two-level category, level, date, location,
 * witness, phone and images, with the picker and grid limited to three) and submits it. initViews
 * asks for a device location to prefill the address and coordinates. The location page, opened
 * with request code 100, can replace both, and reverse geocoding then rewrites the address text.
 * The category dialog loads first-level items, and tapping one loads its second-level items. On
 * submit the required fields are checked, the images are uploaded first, and only the returned
 * image list reaches addOnCommit, which posts the report and leaves the page on success.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.EventReportAdapter;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.EventLevelBean;
import com.galdara.business.entity.IndustryTypeBean;
import com.galdara.business.entity.RandomSnapResponseBean;
import com.galdara.business.utils.AMapLocationUtils;
import com.galdara.business.utils.MyPermissionUtils;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;
import com.xuexiang.xui.widget.picker.widget.TimePickerView;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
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
import per.goweii.anylayer.dialog.DialogLayer;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * 企业主随手拍
 */
@Page(name = "企业主随手拍")
public class BusOwnerRandomSnapFragment extends BaseTitleFragment implements GeocodeSearch.OnGeocodeSearchListener, ImageSelectGridAdapter.OnAddPicClickListener, TextWatcher {
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.tvClassify)
    TextView tvClassify;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.etDetailAddress)
    EditText etDetailAddress;
    @BindView(R.id.etReportCon)
    EditText etReportCon;
    @BindView(R.id.rvSelectImg)
    RecyclerView rvSelectImg;
    @BindView(R.id.etPart)
    EditText etPart;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.tvConNum)
    TextView tvConNum;
    /**
     * Built on the first tap of the time row and reused on later taps, so the builder setup runs
     * only once per fragment.
     */
    private TimePickerView timePicker;
    /**
     * Index of the last chosen level option, passed to setSelectOptions so the picker reopens on
     * it; 0 selects the first option before any choice.
     */
    private int selectLevel = 0;
    /**
     * Both adapters are recreated each time the category dialog binds its views; getTypeFirstData
     * and getSecondLevel write into them, so those calls depend on the dialog having been bound
     * first.
     */
    private EventReportAdapter oneAdapter;
    private EventReportAdapter twoAdapter;
    /**
     * Second-level pick, sent as typeCode (empty string while null); it is cleared whenever a new
     * first-level item is tapped, so a child of an earlier parent cannot be submitted.
     */
    private EventLevelBean Select_Type;
    /**
     * First-level pick, sent as categoryCode; its code is also compared against each second-level
     * reply so that late replies can be dropped.
     */
    private EventLevelBean Select_OneType;
    private ImageSelectGridAdapter adapter;
    /**
     * Suffix of the content counter; afterTextChanged also uses its length to find where the count
     * digits end.
     */
    private String increase = "/100";
    /**
     * Shared by the image grid, the picker preselection, the preview and the upload;
     * onActivityResult swaps in a new list, so the adapter must be handed it again through
     * setMedias.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GeocodeSearch geocodeSearch;
    /**
     * Set either by the device location callback or by the location page; if neither arrives they
     * stay null and are sent that way.
     */
    private String latitude, longitude;
    /**
     * dictValue of the chosen level, sent as "level"; it stays empty until a level is picked.
     */
    private String localname = "";

    @Override
    protected String getTitle2() {
        return getString(R.string.random_clap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bus_owner_random_clap;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getTypeFirstData() {
        // Posts businessUserId and shopId read from default preferences, with an empty string when
        // unset, and fills oneAdapter with the reply.
        RxHttpFormParam postForm = RxHttp.postForm(Url.getVillageUrl() + Url.EVENT_FIRST_LEVEL);
        postForm.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        postForm.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        postForm.asResponseList(EventLevelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(eventLevelBeans -> {
                    oneAdapter.setList(eventLevelBeans);
                    // The tap handler clears the select flag on every item of this reply, marks
                    // the tapped item, drops any second-level pick and then requests the children
                    // of the tapped code.
                    oneAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        Select_OneType = (EventLevelBean) adapter.getItem(position);
                        for (int i = 0; i < eventLevelBeans.size(); i++) {
                            eventLevelBeans.get(i).setSelect(false);
                        }
                        Select_OneType.setSelect(true);
                        Select_Type = null;
                        oneAdapter.notifyDataSetChanged();
                        getSecondLevel(Select_OneType.getCode());
                    });
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    private void getTypePopupData() {
        // Fetches the eventLevel dictionary on every tap. The labels list keeps the reply's order,
        // so options1 indexes both the list and the reply: picking the third row gives options1 =
        // 2, which shows label 2, stores dictValue 2 and reopens the picker on row 2.
        RxHttp.get(Url.getVillageUrl() + Url.COMMENT_INTERFACE)
                .add("key", "eventLevel")
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < response.size(); i++) {
                        list.add(response.get(i).getDictLabel());
                    }
                    OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), (view, options1, options2, options3) -> {
                        tvLevel.setText(list.get(options1));
                        localname = response.get(options1).getDictValue();
                        selectLevel = options1;
                        return false;
                    });
                    builder.setTitleText("事件级别");
                    builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                    builder.setGravity(Gravity.CENTER);
                    builder.setContentTextSize(15);
                    builder.setSelectOptions(selectLevel);
                    OptionsPickerView build = builder.build();
                    build.setPicker(list);
                    build.show();
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    /**
     * Checks, in order, the title, the content and at least one image, and stops at the first gap
     * with a toast; category, level, time and location are not checked here.
     */
    private void commitAddData() {
        if (TextUtils.isEmpty(etTitle.getText())) {
            ToastUtils.toast("请上传事件标题");
            return;
        }
        if (TextUtils.isEmpty(etReportCon.getText())) {
            ToastUtils.toast("请输入上报内容");
            return;
        }

        if (selectList.size() == 0) {
            ToastUtils.toast("请上传附件");
            return;
        }
        imageUpData(new OnImgUploadListener() {
            @Override
            public void onImagesUploaded(List<String> uploadedImages) {
                String imgs = "";
                // Joins the uploaded paths with commas and no trailing comma: ["a","b","c"]
                // becomes "a,b,c", and a single path stays as it is.
                for (int i = 0; i < uploadedImages.size(); i++) {
                    imgs += uploadedImages.get(i);
                    if (i != uploadedImages.size() - 1) {
                        imgs += ",";
                    }
                }
                addOnCommit(imgs);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getSecondLevel(String type) {
        RxHttpFormParam postForm = RxHttp.postForm(Url.getVillageUrl() + Url.EVENT_SECOND_LEVEL);
        postForm.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        postForm.add("categoryCode", type);
        postForm.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        postForm.asResponseList(EventLevelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(eventLevelBeans -> {
                    // Drops the reply if the first-level pick has changed since the request was
                    // sent. For example, tap A and then B; if A's reply arrives last, "A" differs
                    // from B's code and the list is not overwritten.
                    if (Select_OneType == null || !TextUtils.equals(type, Select_OneType.getCode())) {
                        return;
                    }
                    twoAdapter.setList(eventLevelBeans);
                    twoAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        Select_Type = (EventLevelBean) adapter.getItem(position);
                        for (int i = 0; i < eventLevelBeans.size(); i++) {
                            eventLevelBeans.get(i).setSelect(false);
                        }
                        Select_Type.setSelect(true);
                        twoAdapter.notifyDataSetChanged();
                    });
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    private void addOnCommit(String imgs) {
        // Builds the JSON body from the form. Unchosen category and type are sent as empty
        // strings, occurTime is the raw tvTime text, and lat/lng are the strings last stored.
        RxHttpJsonParam json = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_REPORT);
        json.add("personnelType", Constant.BusOwnerType.IS_BUS_OWNER);
        json.add("title", etTitle.getText().toString().trim());
        json.add("detail", etReportCon.getText().toString());
        json.add("picture", imgs);
        json.add("categoryCode", Select_OneType == null ? "" : Select_OneType.getCode());
        json.add("typeCode", Select_Type == null ? "" : Select_Type.getCode());
        json.add("level", localname);
        json.add("occurTime", tvTime.getText());
        // The automatic or geocoded address and the typed detail are joined with no separator.
        json.add("location", tvAddress.getText() + etDetailAddress.getText().toString());
        json.add("witness", etPart.getText().toString().trim());
        json.add("phone", etPhone.getText().toString().trim());
        json.add("lat", latitude);
        json.add("lng", longitude);

        // The loading dialog shows on subscribe and closes in doFinally on both success and error.
        // Success broadcasts "updateCompleted" on EventBus and then pops this page.
        json.asResponse(RandomSnapResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) it -> {
                    showLoadingWithMessage("上报中...");
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    ToastUtils.toast("事件上报成功");
                    EventBus.getDefault().post("updateCompleted");
                    popToBack();
                }, (OnError) (ErrorInfo errorInfo) -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        // Rewrites the counter as length plus "/100" and colours only the count part. For example,
        // 12 characters gives "12/100", which has length 6, so the span covers 0 to 6 - 4 = 2,
        // that is "12".
        String trim = s.toString();
        tvConNum.setText(trim.length() + increase);
        String s1 = tvConNum.getText().toString();
        int length = s1.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvConNum.getText().toString().trim());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, length - increase.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvConNum.setText(spannableStringBuilder);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("ssssssssssssss", resultCode + "====" + resultCode);
        // Only an OK result for CHOOSE_REQUEST replaces the selection; because selectList becomes
        // a new object, the adapter is given it again before refreshing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList = PictureSelector.obtainMultipleResult(data);
            adapter.setMedias(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.ctLayoutOne, R.id.ctLayoutThree, R.id.clReportTime, R.id.clLocation, R.id.btnReport})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Only the five ids listed in @OnClick are routed here, so each one has a case and any
        // other id throws.
        switch (v.getId()) {
            case R.id.clReportTime:
                if (timePicker == null) {
                    // The chosen date is written with the yyyyMMddHHmmss pattern and later sent
                    // unchanged as occurTime.
                    TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, pickerView) -> tvTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get())));
                    builder.setType(TimePickerType.DATE);
                    builder.setTitleText("日期选择");
                    builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                    builder.setGravity(Gravity.CENTER);
                    builder.setContentTextSize(15);
                    timePicker = builder.build();
                }
                timePicker.show();
                break;
            case R.id.ctLayoutOne: {
                // A new bottom dialog is built on every tap. The back key does not close it, and
                // tvCancel and swipe do.
                DialogLayer dialogLayer = AnyLayer.dialog(getContext());
                dialogLayer.contentView(R.layout.goods_type_layout);
                dialogLayer.backgroundDimDefault();
                dialogLayer.gravity(Gravity.BOTTOM);
                dialogLayer.cancelableOnClickKeyBack(false);
                dialogLayer.swipeDismiss(8);
                dialogLayer.onClickToDismiss(R.id.tvCancel);
                // tvSure closes the dialog only when both levels are chosen; otherwise it stays
                // open with a toast naming the missing level.
                dialogLayer.onClick((layer, clicked) -> {
                    if (Select_OneType == null) {
                        ToastUtils.toast("请选择一级分类");
                    } else if (Select_Type == null) {
                        ToastUtils.toast("请选择二级分类");
                    } else {
                        tvClassify.setText(String.format("%s~%s", Select_OneType.getName(), Select_Type.getName()));
                        layer.dismiss();
                    }
                }, new int[]{R.id.tvSure});
                dialogLayer.bindData(layer -> {
                    RecyclerView rvOne = (RecyclerView) layer.getView(R.id.rvOne);
                    RecyclerView rvTwo = (RecyclerView) layer.getView(R.id.rvTwo);
                    TextView tvClassifyTitle = (TextView) layer.getView(R.id.tvClassifyTitle);
                    tvClassifyTitle.setText("事件类别");
                    WidgetUtils.initRecyclerView(rvOne, 0);
                    WidgetUtils.initRecyclerView(rvTwo, 0);
                    oneAdapter = new EventReportAdapter();
                    twoAdapter = new EventReportAdapter();
                    rvOne.setAdapter(oneAdapter);
                    rvTwo.setAdapter(twoAdapter);
                    // Runs inside bindData so that oneAdapter and twoAdapter exist before the
                    // first-level reply arrives.
                    getTypeFirstData();
                });
                dialogLayer.show();
                break;
            }
            case R.id.ctLayoutThree:
                getTypePopupData();
                break;
            case R.id.clLocation:
                // Request code 100 is matched again in onFragmentResult to read the chosen
                // coordinates.
                openPageWithCode(EventReportLocationFragment.class, 100);
                break;
            case R.id.btnReport:
                //插入数据
                commitAddData();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base teardown and pairs with the requestLocation call in initViews.
        AMapLocationUtils.destroy();
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        View toolbar = findViewById(R.id.include_title_status_bar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_ff4a11));
        // Location and storage groups are requested together before the location request starts.
        MyPermissionUtils.requestPermissions(getContext(), null,
                "android.permission-group.LOCATION",
                "android.permission-group.STORAGE");
        // The callback stores the coordinates as strings and builds the address by concatenating
        // six place parts with no separators.
        AMapLocationUtils.requestLocation((place -> {
            latitude = String.valueOf(place.getLatitude());
            longitude = String.valueOf(place.getLongitude());
            tvAddress.setText(String.format("%s%s%s%s%s%s", place.getProvince(), place.getCity(), place.getDistrict(), place.getStreet(), place.getStreetNum(), place.getAoiName()));
        }));
        geocodeSearch = new GeocodeSearch(getContext());
        geocodeSearch.setOnGeocodeSearchListener(this);
        WidgetUtils.initGridRecyclerView(rvSelectImg, 3);
        adapter = new ImageSelectGridAdapter(getActivity(), this);
        rvSelectImg.setAdapter(adapter);
        adapter.setMedias(selectList);
        // Matches the limit of 3 passed to the photo selector in onAddPicClick.
        adapter.setMaxSelectNum(3);
        // A tap on a grid item opens an external preview of selectList starting at that position.
        adapter.setOnItemClickListener((position, view) -> PictureSelector.create(this)
                .themeStyle(R.style.PictureStyle)
                .openExternalPreview(position, selectList));
        etReportCon.addTextChangedListener(this);

    }

    @Override
    public void onAddPicClick() {
        // The current selection is passed in as preselected media, and the result comes back
        // through onActivityResult with CHOOSE_REQUEST.
        PictureSelectionModel selectionModel = Utils.createPhotoSelector(this, 3);
        selectionModel.selectionMedia(selectList);
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Uploads the compressed file of each selected item in a single form under "faceImages" to
     * Url.FILE_UPLOAD, which, unlike the other requests here, is used without a base-URL prefix.
     */
    private void imageUpData(OnImgUploadListener uploadListener) {
        List<File> imgList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            imgList.add(new File(selectList.get(i).getCompressPath()));
        }
        RxHttpFormParam addForm = RxHttp.postForm(Url.FILE_UPLOAD);
        addForm.addFile("faceImages", imgList);
        addForm.asString()
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("正在上传图片...");
                    showLoading();
                }).doFinally(() -> dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // The reply is parsed as JSON; code 0 turns each element of "data" into a
                    // string for the listener.
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code 0 reaches the listener. Any other code shows an upload failure
                    // message.
                    if (jsonObject.getInt("code") == 0) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        List<String> uploadedImages = new ArrayList<>();

                        for (int i = 0; i < jsonArray.length(); i++) {
                            uploadedImages.add(jsonArray.get(i).toString());
                        }
                        if (uploadListener != null) {
                            // 调用回调方法并传递新的图片集合
                            uploadListener.onImagesUploaded(uploadedImages);
                        }
                    } else {
                        ToastUtils.toast("图片上传失败");
                    }
                }, (OnError) (ErrorInfo errorInfo) -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * 接收用户选定的位置
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only an OK result for request code 100 is handled; an empty latitude extra is treated as
        // a failure and shows a toast.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (!TextUtils.isEmpty(data.getExtras().getString("latitude"))) {
                latitude = data.getExtras().getString("latitude");
                longitude = data.getExtras().getString("longitude");
                // 逆地址编码
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
                // Asks for a reverse geocode of the chosen point; the answer arrives
                // asynchronously in onRegeocodeSearched.
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 5, "autonavi");
                geocodeSearch.getFromLocationAsyn(query);
            } else {
                ToastUtils.toast("数据获取失败，请稍后重试！");
            }
        }
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On success the address text becomes the formatted address with "附近" appended, while the
        // stored coordinates stay those from the location page; other result codes are only
        // logged.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getRegeocodeAddress() != null && result.getRegeocodeAddress().getFormatAddress() != null) {
                String address = result.getRegeocodeAddress().getFormatAddress() + "附近";
                tvAddress.setText(address);
            } else {
                ToastUtils.toast("对不起，没有搜索到相关数据");
            }
        } else {
            Logger.e(rCode + "");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * 图片上传后的回调
     */
    private interface OnImgUploadListener {
        /**
         * Receives the list of uploaded image paths once the upload reply reports code 0.
         */
        void onImagesUploaded(List<String> images);
    }

}
