/*
 * Builds the employee snapshot report form. The user enters a title and content, may pick a
 * two-level category, a level, a date, a location and up to three images, and then submits. When
 * the views are set up, a device location request fills the coordinates and address text; choosing
 * a point on the location page later replaces them through a reverse geocode. Category and level
 * options are fetched from the server each time their pickers open, and the choices are kept in
 * fields that postReport reads. On submit, any images are uploaded first, and their returned
 * addresses are joined with commas before the report itself is posted.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.galdara.business.entity.EventLevelBean;
import com.galdara.business.entity.IndustryTypeBean;
import com.galdara.business.entity.RandomSnapResponseBean;
import com.galdara.business.utils.AMapLocationUtils;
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
 * <pre>
 *     desc   : 员工随手拍页面
 * </pre>
 */
@SuppressLint("NonConstantResourceId")
@Page(name = "员工随手拍")
public class ClerkRandomSnapFragment extends BaseTitleFragment implements GeocodeSearch.OnGeocodeSearchListener, ImageSelectGridAdapter.OnAddPicClickListener, TextWatcher {

    @BindView(R.id.etTitle)
    EditText etTitle; // 事件标题
    @BindView(R.id.tvClassify)
    TextView tvClassify; // 要报类别
    @BindView(R.id.tvLevel)
    TextView tvLevel; // 事件级别
    @BindView(R.id.tvTime)
    TextView tvTime; // 时间
    @BindView(R.id.tvAddress)
    TextView tvAddress; // 位置
    @BindView(R.id.etDetailAddress)
    EditText etDetailAddress;// 详细地址
    @BindView(R.id.etReportCon)
    EditText etReportCon; // 上报内容
    @BindView(R.id.rvSelectImg)
    RecyclerView rvSelectImg; // 选择图片
    @BindView(R.id.etPart)
    EditText etPart; // 相关对象
    @BindView(R.id.etPhone)
    EditText etPhone; // 电话
    /**
     * Shows the trimmed content length followed by beiZhu, e.g. 12/100, and is rewritten by
     * afterTextChanged on every edit.
     */
    @BindView(R.id.tvConNum)
    TextView tvConNum;//输入字数

    //dialog
    private EventReportAdapter firstLevelAdapter;
    /**
     * Both adapters are recreated each time the category dialog binds its data, so they hold only
     * the lists of the dialog now open. The two selections below outlive the dialog, and they are
     * what postReport sends.
     */
    private EventReportAdapter secondLevelAdapter;
    /**
     * Null until a first-level item is tapped; tapping a different first-level item resets
     * selectedSecondLevel to null.
     */
    private EventLevelBean selectedFirstLevel;
    private EventLevelBean selectedSecondLevel;
    /**
     * Built on the first date tap and reused after that, so later opens start from the picker's
     * earlier state.
     */
    private TimePickerView timePicker;

    /**
     * Its length is subtracted in afterTextChanged to find where the number ends inside the
     * counter text.
     */
    private static final String beiZhu = "/100";

    /**
     * Reverse geocoder created in initViews; its answers arrive in onRegeocodeSearched.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Coordinates are kept as strings and sent unchanged as lat and lng. They stay null until the
     * location callback or the location page result sets them.
     */
    private String latitude;
    private String longitude;

    private ImageSelectGridAdapter imageAdapter;

    /**
     * Index of the last picked level in the fetched dictionary list, used to preselect the wheel
     * when the picker reopens; it is 0 before any pick.
     */
    private int selLevel = 0;
    // Dict value of the picked level, sent as "level"; stays "" until a level is picked.
    private String level = "";

    //上传的图片
    private List<LocalMedia> selectedImages = new ArrayList<>();

    /**
     * Posts the user and shop ids from default preferences, with an empty string when either is
     * absent. On the main thread it fills the first-level list of the open category dialog, and
     * RxLife ties the request to this fragment's lifecycle. An error only shows a toast with the
     * throwable message.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadFirstLevel() {
        RxHttpFormParam request = RxHttp.postForm(Url.getVillageUrl() + Url.EVENT_FIRST_LEVEL);
        request.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        request.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        request.asResponseList(EventLevelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(eventLevelBeans -> {
                    firstLevelAdapter.setList(eventLevelBeans);
                    // Clears the flag on every item of this response and sets it on the tapped
                    // one, so exactly one item is marked. It then drops the second-level choice,
                    // which belonged to the old parent, and loads the children of the new code.
                    firstLevelAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        selectedFirstLevel = (EventLevelBean) adapter.getItem(position);
                        for (int i = 0; i < eventLevelBeans.size(); i++) {
                            eventLevelBeans.get(i).setSelect(false);
                        }
                        selectedFirstLevel.setSelect(true);
                        selectedSecondLevel = null;
                        firstLevelAdapter.notifyDataSetChanged();
                        loadSecondLevel(selectedFirstLevel.getCode());
                    });
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    /**
     * Fetches the eventLevel dictionary on every open and builds a new options picker from its
     * labels.
     */
    private void showLevelPicker() {
        RxHttp.get(Url.getVillageUrl() + Url.COMMENT_INTERFACE)
                .add("key","eventLevel")
                .asResponseList(IndustryTypeBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)).subscribe(data -> {
                    List<String> list = new ArrayList<String>();
                    for (int i = 0; i < data.size(); i++) {
                        list.add(data.get(i).getDictLabel());
                    }
                    OptionsPickerBuilder builder = new OptionsPickerBuilder(getContext(), (v, op1, op2, op3) -> {
                        tvLevel.setText(list.get(op1));
                        // The label list was built from data in the same order, so index op1
                        // points to the same entry in both lists; the dict value is stored and the
                        // label is shown.
                        level = data.get(op1).getDictValue();
                        selLevel = op1;
                        return false;
                    });
                    builder.setTitleText("事件级别");
                    builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                    builder.setGravity(Gravity.CENTER);
                    builder.setContentTextSize(15);
                    // Reopens on the previously picked index, or on the first entry when nothing
                    // has been picked yet.
                    builder.setSelectOptions(selLevel);
                    OptionsPickerView pickerView = builder.build();
                    pickerView.setPicker(list);
                    pickerView.show();
                },throwable -> ToastUtils.toast(throwable.getMessage()));
    }


    /**
     * Title and content are the only required fields; a missing one shows a toast and stops the
     * submit. With no images the report posts at once with an empty picture value. Otherwise
     * posting waits for the upload callback, which fires only when the upload succeeds.
     */
    private void submitReport() {
        if (TextUtils.isEmpty(etTitle.getText())) {
            ToastUtils.toast("请上传事件标题");
            return;
        }

        if (TextUtils.isEmpty(etReportCon.getText())) {
            ToastUtils.toast("请输入上报内容");
            return;
        }

        if (selectedImages.size() == 0) {
            postReport("");
            return;
        }

        uploadImages(new OnImgUploadListener() {
            @Override
            public void onImagesUploaded(List<String> urls) {
                // 将图片地址拼接成字符串
                String joinUrls = joinPictures(urls);
                postReport(joinUrls);
            }
        });

    }

    // 拼接图片地址
    private String joinPictures(List<String> url) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < url.size(); i++) {
            sb.append(url.get(i));
            // The separator is skipped after the last element, so ["a","b","c"] gives "a,b,c", one
            // element gives just that element, and an empty list gives "".
            if (i != url.size() - 1) {
                sb.append(",");
            }
        }
        return sb.toString();
    }

    /**
     * Fetches the children of categoryCode, sending the same user and shop ids, and fills the
     * second-level list.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadSecondLevel(String categoryCode) {
        RxHttpFormParam request = RxHttp.postForm(Url.getVillageUrl() + Url.EVENT_SECOND_LEVEL);
        request.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        request.add("categoryCode", categoryCode);
        request.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        request.asResponseList(EventLevelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(eventLevelBeans -> {
                    // A reply can arrive after the user has tapped a different first-level item.
                    // It is dropped unless its code still matches the current selection, so a slow
                    // reply for an earlier parent cannot overwrite the newer list.
                    if (selectedFirstLevel == null || !TextUtils.equals(categoryCode, selectedFirstLevel.getCode())) {
                        return;
                    }
                    secondLevelAdapter.setList(eventLevelBeans);
                    secondLevelAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        selectedSecondLevel = (EventLevelBean) adapter.getItem(position);
                        // Same single-selection marking as the first level, limited to this
                        // reply's items.
                        for (int i = 0; i < eventLevelBeans.size(); i++) {
                            eventLevelBeans.get(i).setSelect(false);
                        }
                        selectedSecondLevel.setSelect(true);
                        secondLevelAdapter.notifyDataSetChanged();
                    });
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    /**
     * 上报接口
     */
    private void postReport(String url) {
        // This request uses the base URL, unlike the category and level requests, which use the
        // village URL. Category and type codes are sent as "" when not chosen, and the location is
        // the address text followed by the detail address with no separator.
        RxHttpJsonParam request = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_REPORT);
        request.add("personnelType", Constant.BusOwnerType.IS_NOT_BUS_OWNER);
        request.add("title", etTitle.getText().toString().trim());//标题
        request.add("detail",etReportCon.getText().toString().trim());//详情
        request.add("picture",url);//图片
        request.add("categoryCode", selectedFirstLevel == null ? "" : selectedFirstLevel.getCode());//类别
        request.add("typeCode", selectedSecondLevel == null ? "" : selectedSecondLevel.getCode());//二级类别
        request.add("level", level);//级别
        // Sends whatever tvTime shows; the date picker writes it with the DateUtils.yyyyMMddHHmmss
        // pattern.
        request.add("occurTime", tvTime.getText());//时间
        request.add("location",tvAddress.getText() + etDetailAddress.getText().toString());//位置
        request.add("witness", etPart.getText().toString().trim());//相关对象
        request.add("phone", etPhone.getText().toString().trim());//电话
        // Latitude and longitude are null when neither the device location nor the location page
        // has supplied them.
        request.add("lat",latitude);//纬度
        request.add("lng",longitude);//经度
        // The loading message appears on subscribe, and doFinally removes it after both success
        // and error. On success the string updateCompleted is posted on the default EventBus for
        // its subscribers, and then the page pops back.
        request.asResponse(RandomSnapResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingWithMessage("上报中..."))
                .doFinally(()-> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    ToastUtils.toast("事件上报成功");
                    EventBus.getDefault().post("updateCompleted");
                    popToBack();
                }, throwable -> showReportError(new ErrorInfo(throwable)));
    }

    /**
     * One handler for the five views wired in the binding class. Any other id throws, so a new
     * clickable id needs both an entry in the annotation and a case here.
     */
    @OnClick({R.id.btnReport, R.id.clLocation, R.id.clReportTime, R.id.ctLayoutThree, R.id.ctLayoutOne})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctLayoutOne://要报类别
                // A new dialog is built on every tap. The back key does not close it, while a
                // swipe or the cancel view does. The confirm view closes it only when both levels
                // are chosen and shows them as first~second.
                DialogLayer anyLayer1 = AnyLayer.dialog(getContext());
                anyLayer1.contentView(R.layout.goods_type_layout);
                anyLayer1.backgroundDimDefault();
                anyLayer1.gravity(Gravity.BOTTOM);
                anyLayer1.cancelableOnClickKeyBack(false);
                anyLayer1.swipeDismiss(8);
                anyLayer1.onClickToDismiss(R.id.tvCancel);
                anyLayer1.onClick((layer, view1) -> {
                    if (selectedFirstLevel == null) {
                        ToastUtils.toast("请选择一级分类");
                        return;
                    }
                    if (selectedSecondLevel == null) {
                        ToastUtils.toast("请选择二级分类");
                        return;
                    }
                    tvClassify.setText(String.format("%s~%s", selectedFirstLevel.getName(), selectedSecondLevel.getName()));
                    layer.dismiss();
                }, R.id.tvSure);
                // Runs when the dialog's views are ready. It sets fresh adapters on both lists,
                // then starts the first-level load that fills them.
                anyLayer1.bindData(layer -> {
                    RecyclerView one = (RecyclerView) layer.getView(R.id.rvOne);
                    RecyclerView two = (RecyclerView) layer.getView(R.id.rvTwo);
                    TextView tvClassifyTitle = (TextView) layer.getView(R.id.tvClassifyTitle);
                    tvClassifyTitle.setText("事件类别");
                    WidgetUtils.initRecyclerView(one, 0);
                    WidgetUtils.initRecyclerView(two, 0);
                    one.setAdapter(firstLevelAdapter = new EventReportAdapter());
                    two.setAdapter(secondLevelAdapter = new EventReportAdapter());
                    loadFirstLevel();
                });
                anyLayer1.show();
                break;
            case R.id.ctLayoutThree://事件级别
                showLevelPicker();
                break;
            case R.id.clReportTime://日期
                if (timePicker == null) {
                    // A DATE-type picker; on confirm the chosen date is formatted into tvTime.
                    TimePickerBuilder pickerBuilder = new TimePickerBuilder(getContext(), (date, v) -> tvTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get())));
                    pickerBuilder.setType(TimePickerType.DATE);
                    pickerBuilder.setTitleText("日期选择");
                    pickerBuilder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                    pickerBuilder.setGravity(Gravity.CENTER);
                    pickerBuilder.setContentTextSize(15);
                    timePicker = pickerBuilder.build();
                }
                timePicker.show();
                break;
            case R.id.clLocation://位置
                // Request code 100 is the one that onFragmentResult matches to read the picked
                // coordinates.
                openPageWithCode(EventReportLocationFragment.class, 100);
                break;
            case R.id.btnReport:
                submitReport();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Releases the shared location helper that initViews started.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AMapLocationUtils.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clerk_random_clap;
    }

    @Override
    protected void initViews() {
        super.initViews();
        View include = findViewById(R.id.include_title_status_bar);
        include.setBackgroundColor(getResources().getColor(R.color.color_ff4a11));
        // On completion the callback stores the coordinates and builds the address text by joining
        // province, city, district, street, street number and area name with no separators.
        AMapLocationUtils.requestLocation(aMapLocation -> {
            // 定位完成，显示当前地址
            latitude = String.valueOf(aMapLocation.getLatitude());
            longitude = String.valueOf(aMapLocation.getLongitude());
            tvAddress.setText(String.format("%s%s%s%s%s%s", aMapLocation.getProvince(),
                    aMapLocation.getCity(), aMapLocation.getDistrict(),
                    aMapLocation.getStreet(), aMapLocation.getStreetNum(),
                    aMapLocation.getAoiName()));
        });
        geocodeSearch = new GeocodeSearch(getContext());
        geocodeSearch.setOnGeocodeSearchListener(this);
        // A three-column grid capped at three images; the adapter gets the same list reference
        // that selectedImages holds.
        WidgetUtils.initGridRecyclerView(rvSelectImg, 3);
        rvSelectImg.setAdapter(imageAdapter = new ImageSelectGridAdapter(getActivity(), this));
        imageAdapter.setMedias(selectedImages);
        imageAdapter.setMaxSelectNum(3);
        // Tapping an image opens a full-screen preview of the selected list, starting at that
        // position.
        imageAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(ClerkRandomSnapFragment.this).themeStyle(R.style.PictureStyle).openExternalPreview(position, selectedImages));
        // The fragment itself is the watcher, so afterTextChanged runs on every content edit.
        etReportCon.addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Writes the counter as trimmed length plus beiZhu and then colors only the number part.
     * Example: the content "hello " trims to 5, so the counter text is "5/100" of length 5, and
     * the span covers 0 to 5 − 4 = 1, which is the digit.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        tvConNum.setText(s.toString().trim().length() + beiZhu);
        int end = tvConNum.getText().toString().trim().length();
        SpannableStringBuilder builder = new SpannableStringBuilder(tvConNum.getText().toString().trim());
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, end - beiZhu.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvConNum.setText(builder);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected String getTitle2() {
        return getString(R.string.random_clap);
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    /**
     * Handles only an OK result from the picture chooser. The returned list replaces
     * selectedImages and is handed to the adapter again, because the adapter still holds the old
     * reference.
     */
    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("ssssssssssssss", resultCode + "====" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                selectedImages = PictureSelector.obtainMultipleResult(data);
                imageAdapter.setMedias(selectedImages);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Opens the selector with a limit of three and the current selection preselected; the result
     * comes back through onActivityResult under CHOOSE_REQUEST.
     */
    @Override
    public void onAddPicClick() {
        PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(this, 3);
        pictureSelectionModel.selectionMedia(selectedImages);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Shows the message extracted by ErrorInfo as a toast.
     */
    static void showReportError(ErrorInfo info) throws Exception {
        ToastUtils.toast(info.getErrorMsg());
    }

    /**
     * 上传多张图片
     */
    private void uploadImages(OnImgUploadListener onImgUploadListener) {
        // Uses the compressed path of each selected item to build the upload files, keeping the
        // selection order.
        List<File> files = new ArrayList<>();
        for (int i = 0; i < selectedImages.size(); i++) {
            files.add(new File(selectedImages.get(i).getCompressPath()));
        }
        RxHttpFormParam param = RxHttp.postForm(Url.FILE_UPLOAD);//上传地址
        // All files go under the single form field faceImages in one request.
        param.addFile("faceImages", files);
        param.asString().doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("正在上传图片...");
                    showLoading();
                })
                .doFinally(()-> dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    // The reply is parsed by hand. Code 0 means success, and its data array is
                    // turned into strings in order and passed on. Any other code shows a toast and
                    // calls nothing, so no report is posted.
                    JSONObject jsonToken = new JSONObject(data);
                    if ((jsonToken.getInt("code")) == 0) {
                        JSONArray data1 = jsonToken.getJSONArray("data");
                        List<String> list = new ArrayList<>();
                        for (int i = 0; i < data1.length(); i++) {
                            list.add(data1.get(i).toString());
                        }
                        if (onImgUploadListener != null) {
                            onImgUploadListener.onImagesUploaded(list);
                        }
                    } else {
                        ToastUtils.toast("图片上传失败，请稍后重试！");
                    }
                }, throwable -> showUploadError(new ErrorInfo(throwable)));
    }

    /**
     * Shows the message extracted by ErrorInfo for a failed upload request.
     */
    static void showUploadError(ErrorInfo info) throws Exception {
        ToastUtils.toast(info.getErrorMsg());
    }

    /**
     * Handles the location page's result under request code 100. Both coordinate strings are
     * parsed as doubles and reverse-geocoded with a 5-metre radius in the AMap coordinate system,
     * and the address text is updated later in onRegeocodeSearched.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                Bundle bundle = data.getExtras();
                // An empty latitude only shows a toast; the earlier coordinates and address stay.
                if (!TextUtils.isEmpty(bundle.getString("latitude"))) {
                    latitude = bundle.getString("latitude");
                    longitude = bundle.getString("longitude");
                    LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
                    RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 5, "autonavi");
                    geocodeSearch.getFromLocationAsyn(query);
                } else {
                    ToastUtils.toast("数据获取失败，请稍后重试！");
                }
            }
        }
    }

    /**
     * 根据经纬度获取当前位置
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // The coordinates were already replaced before the query, so when this lookup fails or
        // finds no address, lat and lng describe the new point while the address text still shows
        // the old one. On success the formatted address is shown with 附近 appended; other codes are
        // only logged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                String addressName = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近";
                tvAddress.setText(addressName);
            } else {
                ToastUtils.toast("对不起，没有搜索到相关数据");
            }
        } else {
            Logger.e(i + "");
        }
    }

    /**
     * Left empty; this page issues only reverse queries.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Lets uploadImages hand the returned image addresses, in order, back to submitReport.
     */
    private interface OnImgUploadListener {
        void onImagesUploaded(List<String> urls);
    }
}
