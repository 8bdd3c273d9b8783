/*
 * Shows a reported event to a business owner, loads its stored details from the server and lets
 * the owner edit the form, then either submit it with a handling opinion or mark it completed or
 * invalid. initViews reads the event id and JSON from the arguments, starts a location request and
 * calls loadDetail, which fills the title, content and images and keeps the response in
 * optionDetail. Category choice runs through a bottom dialog: loadFirstLevel fills the first list,
 * and each tap there calls loadSecondLevel. Submitting goes from submit to uploadImages, then
 * joinUrls and reportEvent, while the completed and invalid buttons call invalidateEvent directly.
 * A point picked on the location page returns through onFragmentResult, and reverse geocoding then
 * updates tvAddress in onRegeocodeSearched.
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
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.Constant;
import com.galdara.business.entity.EventLevelBean;
import com.galdara.business.entity.IndustryTypeBean;
import com.galdara.business.entity.RandomSnapListItemResponseBean;
import com.galdara.business.entity.RandomSnapOptionDetailBean;
import com.galdara.business.entity.RandomSnapResponseBean;
import com.galdara.business.entity.enumtype.RandomSnapState;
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
 * Registered as a page under this name. The three interfaces serve reverse geocoding results, the
 * image grid's add button and the character counter for etReportCon.
 */
@Page(name = "RANDOM_SNAP_DETAIL_FOR_BUS_OWNER")
public class RandomSnapDetailFragmentEnterprise extends BaseTitleFragment implements GeocodeSearch.OnGeocodeSearchListener, ImageSelectGridAdapter.OnAddPicClickListener, TextWatcher {
    @BindView(R.id.rvSelectImg)
    RecyclerView rvSelectImg;
    @BindView(R.id.etReportCon)
    EditText etReportCon;
    /**
     * Created in initViews and used only for asynchronous reverse geocoding queries, whose results
     * come back to onRegeocodeSearched.
     */
    private GeocodeSearch geocodeSearch;
    /**
     * Kept as strings and sent as lat and lng. The location callback in initViews sets them, and a
     * result from the location page overwrites them; they stay null until one of these arrives.
     */
    private String latitude;
    private String longitude;
    private ImageSelectGridAdapter imageAdapter;
    /**
     * Backs the image grid and the preview. It is replaced wholesale by the picker result and by
     * loadDetail. An item whose compress path contains "http" is a server image, and any other
     * item is a local file.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Both adapters are recreated each time the category dialog opens, so selection state from an
     * earlier dialog is not kept.
     */
    private EventReportAdapter levelOneAdapter;
    private EventReportAdapter levelTwoAdapter;
    /**
     * Index of the level last picked, passed back to the picker as its initial selection the next
     * time it opens.
     */
    private int levelIndex = 0;
    /**
     * Dictionary value of the chosen level. It is sent as the empty string if the user never picks
     * one.
     */
    private String levelCode = "";
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvClassify)
    TextView tvClassify;
    @BindView(R.id.tvLevel)
    TextView tvLevel;
    @BindView(R.id.etTitle)
    EditText etTitle;
    /**
     * Built lazily on the first click on the report time row and reused afterwards, so the picker
     * keeps its last position.
     */
    private TimePickerView timePicker;
    /**
     * Current category choices. levelTwo is cleared whenever a different first level is tapped, so
     * a second level always belongs to the current first level.
     */
    private EventLevelBean levelOne;
    private EventLevelBean levelTwo;
    @BindView(R.id.tvAddress)
    TextView tvAddress;
    @BindView(R.id.tvConNum)
    TextView tvConNum;
    @BindView(R.id.etDetailAddress)
    EditText etDetailAddress;
    @BindView(R.id.etPart)
    EditText etPart;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.et_input_suggestion)
    EditText mEtInputSuggestion;

    /**
     * Fixed denominator shown after the live count, for example "12/100". The length of this
     * suffix is also used to find where the count ends.
     */
    private String wordLimitSuffix = "/100";

    /**
     * Fetches first-level categories for the user and shop ids stored in default shared
     * preferences, with "" when either is absent. It needs levelOneAdapter to exist already, which
     * the dialog's bindData ensures by creating the adapter before calling this method.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadFirstLevel() {
        RxHttpFormParam post = RxHttp.postForm(Url.getVillageUrl() + Url.EVENT_FIRST_LEVEL);
        post.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        post.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        post.asResponseList(EventLevelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    levelOneAdapter.setList(s);
                    // On a tap, every item in this response list is unselected before the tapped
                    // one is marked, so at most one first-level item shows as selected. The
                    // second-level list is then reloaded for the new code.
                    levelOneAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        levelOne = (EventLevelBean) adapter.getItem(position);
                        for (int i = 0; i < s.size(); i++) {
                            s.get(i).setSelect(false);
                        }
                        levelOne.setSelect(true);
                        levelTwo = null;
                        levelOneAdapter.notifyDataSetChanged();
                        loadSecondLevel(levelOne.getCode());
                    });
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }

    /**
     * Fetches the "eventLevel" dictionary on every open. options1Items is built in the same order
     * as list, so the picked index options1 selects both the shown label and the stored dictValue.
     */
    private void showLevelPicker() {
        RxHttp.get(Url.getVillageUrl() + Url.COMMENT_INTERFACE).add("key", "eventLevel").asResponseList(IndustryTypeBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(list -> {
            List<String> options1Items = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                options1Items.add(list.get(i).getDictLabel());
            }
            OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), (v, options1, option2, options3) -> {
                tvLevel.setText(options1Items.get(options1));
                levelCode = list.get(options1).getDictValue();
                levelIndex = options1;
                return false;
            }).setTitleText("事件级别").setTitleColor(ResUtils.getColor(R.color.color_666666))
                    .setGravity(Gravity.CENTER)
                    .setContentTextSize(15)
                    .setSelectOptions(levelIndex)
                    .build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        }, throwable -> {
            ToastUtils.toast(throwable.getMessage());
        });
    }


    /**
     * Rebuilds the counter from the trimmed content length and colors only the number part. For
     * example, "hello " trims to 5 characters, giving "5/100" of length 5; the span covers 0 to 5
     * - 4 = 1, which is the "5". For "12/100" the span covers 0 to 2, which is the "12".
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable editable) {
        tvConNum.setText(editable.toString().trim().length() + wordLimitSuffix);
        int length = tvConNum.getText().toString().trim().length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(tvConNum.getText().toString().trim());
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_333333)), 0, length - wordLimitSuffix.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvConNum.setText(spannableStringBuilder);
    }

    /**
     * Handles only the picture selector's result. The selection replaces mediaList entirely, and
     * because onAddPicClick seeds the selector with the current list, items picked earlier stay in
     * it.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("ssssssssssssss", requestCode + "====" + resultCode);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            mediaList = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setMedias(mediaList);
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Dispatches the bound clicks. Any other id reaching this method throws, so every id added to
     * the annotation needs its own case.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.clLocation, R.id.tv_upload, R.id.ctLayoutThree,
            R.id.clReportTime, R.id.ctLayoutOne, R.id.tv_completed, R.id.tv_invalid})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clLocation:
                // Request code 100 is the value onFragmentResult checks for when the location page
                // returns.
                openPageWithCode(EventReportLocationFragment.class, 100);
                break;
            case R.id.tv_upload:
                submit();
                break;
            case R.id.ctLayoutOne:
                // Bottom sheet for the two-level category choice. The back key does not close it;
                // the cancel button or a swipe does. The sure button closes it only after both
                // levels are chosen, then writes "first~second" into tvClassify.
                DialogLayer dialogLayer = AnyLayer.dialog(getContext());
                dialogLayer.contentView(R.layout.goods_type_layout);
                dialogLayer.backgroundDimDefault();
                dialogLayer.gravity(Gravity.BOTTOM);
                dialogLayer.cancelableOnClickKeyBack(false);
                dialogLayer.swipeDismiss(8);
                dialogLayer.onClickToDismiss(R.id.tvCancel);
                dialogLayer.onClick((anyLayer, v) -> {
                    if (levelOne == null) {
                        ToastUtils.toast("请选择一级分类");
                    } else if (levelTwo == null) {
                        ToastUtils.toast("请选择二级分类");
                    } else {
                        tvClassify.setText(String.format("%s~%s", levelOne.getName(), levelTwo.getName()));
                        anyLayer.dismiss();
                    }
                }, R.id.tvSure);
                // Fresh adapters are attached before loadFirstLevel runs, because its response
                // callback writes into levelOneAdapter.
                dialogLayer.bindData(anyLayer -> {
                    RecyclerView rvOne = (RecyclerView) anyLayer.getView(R.id.rvOne);
                    RecyclerView rvTwo = (RecyclerView) anyLayer.getView(R.id.rvTwo);
                    TextView tvClassifyTitle = (TextView) anyLayer.getView(R.id.tvClassifyTitle);
                    tvClassifyTitle.setText("事件类别");
                    WidgetUtils.initRecyclerView(rvOne, 0);
                    WidgetUtils.initRecyclerView(rvTwo, 0);
                    rvOne.setAdapter(levelOneAdapter = new EventReportAdapter());
                    rvTwo.setAdapter(levelTwoAdapter = new EventReportAdapter());
                    loadFirstLevel();
                });
                dialogLayer.show();
                break;
            case R.id.ctLayoutThree:
                showLevelPicker();
                break;
            case R.id.clReportTime:
                if (timePicker == null) {
                    // The picker uses DATE mode but formats the result with a year-to-second
                    // pattern, so the time part comes from the picked Date as given.
                    timePicker = new TimePickerBuilder(getContext(), (date, v) ->
                            tvTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMddHHmmss.get()))).setType(TimePickerType.DATE)
                            .setTitleText("日期选择")
                            .setTitleColor(ResUtils.getColor(R.color.color_666666))
                            .setGravity(Gravity.CENTER)
                            .setContentTextSize(15)
                            .build();
                }
                timePicker.show();
                break;
            case R.id.tv_completed:
                // Both buttons send the trimmed suggestion text as the opinion and differ only in
                // the state passed on.
                invalidateEvent(snapId, mEtInputSuggestion.getText().toString().trim(), RandomSnapState.COMPLETED);
                break;
            case R.id.tv_invalid:
                invalidateEvent(snapId, mEtInputSuggestion.getText().toString().trim(), RandomSnapState.INVALID);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the location utility that was started in initViews.
        AMapLocationUtils.destroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_random_snap_detail_for_bus_owner;
    }

    @Override
    protected void initViews() {
        super.initViews();
        View statusBar = findViewById(R.id.include_title_status_bar);
        // With an immersive status bar, the included status bar view is colored here to match the
        // title area.
        statusBar.setBackgroundColor(getResources().getColor(R.color.color_ff4a11));
        if (getArguments() != null) {
            // getInt gives 0 when the key is absent. snapItem is parsed from the JSON argument and
            // only pre-fills title and content until loadDetail replaces them.
            snapId = getArguments().getInt("JUMP_KEY_RANDOM_SNAP_ID");
            String snapItemString = getArguments().getString("JUMP_KEY_RANDOM_SNAP_INFO");
            snapItem = Constant.GLOBAL_GSON.fromJson(
                    snapItemString, RandomSnapListItemResponseBean.SnapListItemBean.class);
        }
        // The address is built by joining province, city, district, street, number and area name
        // with no separators.
        AMapLocationUtils.requestLocation(aMapLocation -> {
            // 获取经纬度
            latitude = String.valueOf(aMapLocation.getLatitude());
            longitude = String.valueOf(aMapLocation.getLongitude());
            tvAddress.setText(String.format("%s%s%s%s%s%s",
                    aMapLocation.getProvince(),
                    aMapLocation.getCity(),
                    aMapLocation.getDistrict(),
                    aMapLocation.getStreet(),
                    aMapLocation.getStreetNum(),
                    aMapLocation.getAoiName()));
        });
        geocodeSearch = new GeocodeSearch(getContext());
        geocodeSearch.setOnGeocodeSearchListener(this);
        // The text watcher is attached after this pre-fill, so the counter first updates when
        // loadDetail later sets the content.
        if (snapItem != null) {
            etTitle.setText(snapItem.getTitle());
            etReportCon.setText(snapItem.getDetail());
        }
        //多图选择
        WidgetUtils.initGridRecyclerView(rvSelectImg, 3);
        // The adapter has to exist before loadDetail below, whose callback feeds it the server
        // images.
        rvSelectImg.setAdapter(imageAdapter = new ImageSelectGridAdapter(getActivity(), this));
        imageAdapter.setMedias(mediaList);
        imageAdapter.setMaxSelectNum(3);
        // The lambda reads the mediaList field at click time, so previews always show the current
        // list, even after it has been replaced.
        imageAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(this)
                .themeStyle(R.style.PictureStyle)
                .openExternalPreview(position, mediaList));
        etReportCon.addTextChangedListener(this);
        loadDetail();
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
     * Set from the fragment arguments in initViews. snapId identifies the event in loadDetail,
     * reportEvent and invalidateEvent.
     */
    private RandomSnapListItemResponseBean.SnapListItemBean snapItem;
    private int snapId;

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onAddPicClick() {
        // Opens the photo selector with a maximum of 3, seeded with the current items. The result
        // comes back to onActivityResult under CHOOSE_REQUEST.
        PictureSelectionModel selectModel = Utils.createPhotoSelector(this, 3);
        selectModel.selectionMedia(mediaList);
        selectModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Receives the final list of server image paths, which submit then joins and sends.
     */
    private interface OnImgUploadListener {
        void onUploaded(List<String> urlList);
    }

    /**
     * Returns true as soon as one item has a non-empty compress path without "http". Items with an
     * empty path do not count as local.
     */
    private boolean hasLocalMedia() {
        for (LocalMedia media : mediaList) {
            String path = media.getCompressPath();
            if (!TextUtils.isEmpty(path) && !path.contains("http")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Produces the server path list for the current images and hands it to the listener. No
     * callback is made if the upload fails or returns a non-zero code.
     */
    private void uploadImages(final OnImgUploadListener listener) {
        final List<File> imageFileList = new ArrayList<>();
        final List<String> keptUrls = new ArrayList<>();
        // Every item is checked. A local path (no "http") means new images were picked and must
        // be uploaded; server pictures among them keep their stored paths. Otherwise they are the
        // server pictures loaded in loadDetail, and their stored URLs are reused.
        if (mediaList.size() == 0 || hasLocalMedia()) {
            for (int i = 0; i < mediaList.size(); i++) {
                String path = mediaList.get(i).getCompressPath();
                if (!TextUtils.isEmpty(path) && path.contains("http")) {
                    // Strips the base image URL prefix to get the stored path, for example base
                    // URL plus "a/b.jpg" gives "a/b.jpg". This relies on each server URL starting
                    // with that prefix.
                    keptUrls.add(path.substring(Url.BASE_IMAGE_URL.length()));
                } else {
                    imageFileList.add(new File(path));
                }
            }
            // All local files go in one multipart request under the "faceImages" field. The
            // loading dialog is shown on subscribe and dismissed when the request ends, whether it
            // succeeds or fails.
            RxHttpFormParam post = RxHttp.postForm(Url.FILE_UPLOAD);
            post.addFile("faceImages", imageFileList);
            post.asString().doOnSubscribe((Consumer<Disposable>) disposable -> {
                showLoadingWithMessage("正在上传图片...");
                showLoading();
            }).doFinally(() -> dismissLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(this))
                    .subscribe(s -> {
                        JSONObject jsonObject1 = new JSONObject(s);
                        // Code 0 means success. Any other code shows an upload failure message
                        // and makes no callback.
                        if (jsonObject1.getInt("code") == 0) {
                            JSONArray array = jsonObject1.getJSONArray("data");
                            // Kept paths come first, then the newly uploaded ones. For example,
                            // kept [x] and uploaded [y, z] give [x, y, z], whatever order the grid
                            // showed.
                            List<String> list = new ArrayList<>(keptUrls);
                            for (int i = 0; i < array.length(); i++) {
                                list.add(array.get(i).toString());
                            }
                            if (listener != null) {
                                listener.onUploaded(list);
                            }
                        } else {
                            ToastUtils.toast("图片上传失败");
                        }
                    }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
        } else {
            // Only server images are present, so the picture list from the loaded detail is
            // reused. If the detail never loaded, a toast asks the user to select images.
            if (optionDetail != null && optionDetail.getDetails() != null) {
                listener.onUploaded(optionDetail.getDetails().getPictureList());
            } else {
                ToastUtils.toast(getString(R.string.not_select_img));
            }
        }
    }

    /**
     * Server response from loadDetail. It stays null until that request succeeds.
     */
    private RandomSnapOptionDetailBean optionDetail;

    /**
     * Checks the title, content, at least one attachment and the handling opinion in that order,
     * and stops at the first one missing with a toast. Category, level and time are not checked
     * here; reportEvent sends "" for a missing category.
     */
    private void submit() {
        if (TextUtils.isEmpty(etTitle.getText().toString())) {
            ToastUtils.toast("请上传事件标题");
            return;
        }
        if (TextUtils.isEmpty(etReportCon.getText().toString())) {
            ToastUtils.toast("请输入上报内容");
            return;
        }
        if (mediaList == null || mediaList.size() == 0) {
            ToastUtils.toast("请上传附件");
            return;
        }
        if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
            ToastUtils.toast("请输入处理意见");
            return;
        }
        uploadImages(new OnImgUploadListener() {
            @Override
            public void onUploaded(List<String> urlList) {
                String urlStrings = joinUrls(urlList);
                reportEvent(snapId, urlStrings);
            }
        });
    }

    /**
     * Joins with commas and no trailing separator. For example, ["a", "b", "c"] gives "a,b,c", and
     * an empty list gives "".
     */
    private String joinUrls(List<String> urlList) {
        StringBuilder urlBuilder = new StringBuilder();
        for (int i = 0; i < urlList.size(); i++) {
            String url = urlList.get(i);
            urlBuilder.append(url);
            if (i != urlList.size() - 1) {
                urlBuilder.append(",");
            }
        }
        return urlBuilder.toString();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void loadSecondLevel(String code) {
        // Loads the second-level categories under the given first-level code, for the same stored
        // user and shop ids.
        RxHttpFormParam post = RxHttp.postForm(Url.getVillageUrl() + Url.EVENT_SECOND_LEVEL);
        post.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        post.add("categoryCode", code);
        post.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        post.asResponseList(EventLevelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    // Quick taps on several first-level items can start overlapping requests. A
                    // response whose code no longer matches the current levelOne is dropped, so
                    // the second list always belongs to the visible selection.
                    if (levelOne == null || !TextUtils.equals(code, levelOne.getCode())) {
                        return;
                    }
                    levelTwoAdapter.setList(s);
                    levelTwoAdapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
                        levelTwo = (EventLevelBean) adapter.getItem(position);
                        // Same single-selection pattern as the first level: clear every item in
                        // this list, then mark the tapped one.
                        for (int i = 0; i < s.size(); i++) {
                            s.get(i).setSelect(false);
                        }
                        levelTwo.setSelect(true);
                        levelTwoAdapter.notifyDataSetChanged();
                    });
                }, throwable -> ToastUtils.toast(throwable.getMessage()));
    }


    /**
     * Loads the event by snapId with a loading dialog. On success it overwrites the title and
     * content pre-filled from snapItem and replaces the images with the server picture list.
     */
    private void loadDetail() {
        RxHttpJsonParam post = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_EVENT_DETAIL);
        post.add("id", snapId);

        post.asResponse(RandomSnapOptionDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(randomSnapOptionDetailBean -> {
                    optionDetail = randomSnapOptionDetailBean;
                    etTitle.setText(randomSnapOptionDetailBean.getDetails().getTitle());
                    etReportCon.setText(optionDetail.getDetails().getDetail());
                    List<LocalMedia> localMedias = Utils.toLocalMediaList(randomSnapOptionDetailBean.getDetails().getPictureList());
                    // mediaList is assigned even when the conversion gives null, and only the
                    // adapter update is guarded. A null list is then caught by the null check in
                    // submit.
                    mediaList = localMedias;
                    if (localMedias != null) {
                        imageAdapter.setMedias(localMedias);
                        imageAdapter.notifyDataSetChanged();
                    }
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    /**
     * Sends the whole form plus the joined image paths. location is the shown address followed
     * directly by the detail address, and lat and lng may be null if no location has arrived yet.
     */
    private void reportEvent(int randomSnapId, String images) {
        RxHttpJsonParam jsonPostUrl = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_REPORT);
        jsonPostUrl.add("eventId", randomSnapId);
        jsonPostUrl.add("opinions", mEtInputSuggestion.getText().toString().trim());
        jsonPostUrl.add("personnelType", Constant.BusOwnerType.IS_BUS_OWNER);
        jsonPostUrl.add("title", etTitle.getText().toString().trim());
        jsonPostUrl.add("detail", etReportCon.getText().toString());
        jsonPostUrl.add("picture", images);
        jsonPostUrl.add("categoryCode", levelOne == null ? "" : levelOne.getCode());
        jsonPostUrl.add("typeCode", levelTwo == null ? "" : levelTwo.getCode());
        jsonPostUrl.add("level", levelCode);
        jsonPostUrl.add("occurTime", tvTime.getText().toString().trim());
        jsonPostUrl.add("location", tvAddress.getText() + etDetailAddress.getText().toString());
        jsonPostUrl.add("witness", etPart.getText().toString().trim());
        jsonPostUrl.add("phone", etPhone.getText().toString().trim());
        jsonPostUrl.add("lat", latitude);
        jsonPostUrl.add("lng", longitude);

        jsonPostUrl.asResponse(RandomSnapResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingWithMessage("上报中..."))
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe((ResponseBean) -> {
                    ToastUtils.toast("事件上报成功");
                    popToBack();
                    // The "updateCompleted" string is posted on the default EventBus so that
                    // subscribers elsewhere can refresh after the report.
                    EventBus.getDefault().post("updateCompleted");
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }


    /**
     * Despite its name, the location parameter carries the opinion text, which is sent as
     * "opinions". handleStatus comes from the chosen state, and the other fields mirror
     * reportEvent except that no pictures are sent.
     */
    private void invalidateEvent(int randomSnapId, String location, RandomSnapState state) {
        RxHttpJsonParam jsonPostUrl = RxHttp.postJson(Url.getBaseUrl() + Url.RANDOM_SNAP_INVALID);
        jsonPostUrl.add("id", randomSnapId);
        jsonPostUrl.add("location", tvAddress.getText().toString() + etDetailAddress.getText().toString());
        jsonPostUrl.add("opinions", location);
        jsonPostUrl.add("handleStatus", state.buildStateRequestStr());
        jsonPostUrl.add("personnelType", Constant.BusOwnerType.IS_BUS_OWNER);
        jsonPostUrl.add("title", etTitle.getText().toString().trim());
        jsonPostUrl.add("detail", etReportCon.getText().toString());
        jsonPostUrl.add("categoryCode", levelOne == null ? "" : levelOne.getCode());
        jsonPostUrl.add("typeCode", levelTwo == null ? "" : levelTwo.getCode());
        jsonPostUrl.add("level", levelCode);
        jsonPostUrl.add("occurTime", tvTime.getText().toString());
        jsonPostUrl.add("location", tvAddress.getText().toString() + etDetailAddress.getText().toString());
        jsonPostUrl.add("witness", etPart.getText().toString().trim());
        jsonPostUrl.add("phone", etPhone.getText().toString().trim());
        jsonPostUrl.add("lat", latitude);
        jsonPostUrl.add("lng", longitude);
        jsonPostUrl.asResponse(RandomSnapResponseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoadingWithMessage("上报中..."))
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe((ResponseBean) -> {
                    ToastUtils.toast("操作成功");
                    EventBus.getDefault().post("updateCompleted");
                    popToBack();
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Handles only the location page's result (request code 100). An empty latitude shows a
        // retry toast and keeps the earlier coordinates.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Bundle bundle = data.getExtras();
            if (!TextUtils.isEmpty(bundle.getString("latitude"))) {
                latitude = bundle.getString("latitude");
                longitude = bundle.getString("longitude");
                // The returned strings are parsed to doubles for an asynchronous reverse geocode
                // with a radius of 5 using the AMAP coordinate system. The address text changes
                // only when onRegeocodeSearched runs.
                LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(latitude), Double.parseDouble(longitude));
                RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 5, GeocodeSearch.AMAP);
                geocodeSearch.getFromLocationAsyn(query);
            } else {
                ToastUtils.toast("数据获取失败，请稍后重试！");
            }
        }
    }

    /**
     * On success, a formatted address gets the "附近" (nearby) suffix and replaces the address text
     * from the location callback. A result with no formatted address shows a toast instead, and a
     * failure code is only logged.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null || regeocodeResult.getRegeocodeAddress().getFormatAddress() == null) {
                ToastUtils.toast("对不起，没有搜索到相关数据");
            } else {
                String s = regeocodeResult.getRegeocodeAddress().getFormatAddress() + "附近";
                tvAddress.setText(s);
            }
        } else {
            Logger.e(rCode + "");
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }
}
