/*
 * Records a safety self-inspection. It loads the shop's details and the list of issue types from
 * the server, and lets the user pick site photos. When a hazard is reported, the user also picks
 * issue types, a description, problem photos and a rectification date. Submission starts only from
 * the title bar action: submit validates the form and builds file lists, uploadImagesAndSubmit
 * uploads one or two photo batches in sequence and keeps the returned URLs in fields, and
 * submitCheck posts everything to the inspection endpoint. Shop fields filled by loadShopDetail
 * and checkStatus set by the radio group are shared state that is read at submit time. An AMap
 * location client is started in initViews and released in onDestroyView.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.DifficultyGroupAdapter;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EventLevelBean2;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SafeCheckEventBean;
import com.galdara.business.entity.ShopDetailBean;
import com.galdara.business.utils.TimeUtils;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;
import com.xuexiang.xui.widget.picker.widget.configure.TimePickerType;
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

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * 安全自查-----添加安全自查
 */
@Page(name = "添加安全自查")
public class SafeSupervisorFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener, OnItemChildClickListener {

    /**
     * Shows the shop name from the shop-detail response; it is a text view, not an input, so the
     * name is never typed by the user.
     */
    @BindView(R.id.aetCompanyName)
    AppCompatTextView aetCompanyName;
    /**
     * 负责人
     */
    @BindView(R.id.aetCompanyHead)
    AppCompatEditText aetCompanyHead;
    /**
     * 排查描述
     */
    @BindView(R.id.aetReportCon)
    AppCompatEditText aetReportCon;
    /**
     * 手机号码
     */
    @BindView(R.id.aetPhone)
    AppCompatEditText aetPhone;
    /**
     * 检查时间
     */
    @BindView(R.id.aetCheckTime)
    AppCompatTextView aetCheckTime;
    /**
     * 检查人
     */
    @BindView(R.id.aetCheckPerson)
    AppCompatEditText aetCheckPerson;
    /**
     * Three-column grid of site photos, backed by checkImageAdapter and the checkImages list.
     */
    @BindView(R.id.rvCheckImage)
    RecyclerView rvCheckImage;
    /**
     * Issue-type checklist filled by loadIssueTypes; each row's checkbox is reported through
     * onItemChildClick.
     */
    @BindView(R.id.rvQuestionList)
    RecyclerView rvQuestionList;
    /**
     * Three-column grid of problem photos, backed by questionImageAdapter and questionImages.
     */
    @BindView(R.id.rvQuestionImage)
    RecyclerView rvQuestionImage;
    /**
     * Its checked id drives both checkStatus and the visibility of llFindQuestion through
     * onCheckedChanged.
     */
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    /**
     * submit reads rbYes.isChecked() to decide whether the hazard fields are validated, while
     * submitCheck reads checkStatus; both come from the same radio group.
     */
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    /**
     * Rectification date written by the date picker in onViewClicked; it is required only when a
     * hazard is reported, and submitCheck appends " 00:00:00" to it.
     */
    @BindView(R.id.atvReactTime)
    AppCompatTextView atvReactTime;
    /**
     * Container of the hazard fields; it is visible only while rbYes is checked.
     */
    @BindView(R.id.llFindQuestion)
    LinearLayout llFindQuestion;
    /**
     * Inspector name, prefilled with the business name from the shop detail; submit refuses an
     * empty value and submitCheck sends it as "rummager".
     */
    @BindView(R.id.aetCheckPerson4)
    AppCompatEditText aetCheckPerson4;
    /**
     * Both adapters are created in initViews and show the current list set through setMedias.
     */
    private ImageSelectGridAdapter checkImageAdapter;
    private ImageSelectGridAdapter questionImageAdapter;

    //检查现场图片集合
    private List<LocalMedia> checkImages = new ArrayList<>();
    //问题图片集合
    private List<LocalMedia> questionImages = new ArrayList<>();

    /**
     * Holds the issue-type items; onItemChildClick updates each item's check flag and submit reads
     * those flags.
     */
    private DifficultyGroupAdapter difficultyAdapter;

    /**
     * Sent twice by submitCheck, as "status" and as "isIssue", and when 0 it blanks every
     * hazard-only parameter.
     */
    private int checkStatus = 0;  //0 不存在隐患  1 存在
    /**
     * Comma-terminated list rebuilt by submit, e.g. checked values "a" and "b" give "a,b,";
     * submitCheck strips the last comma before sending.
     */
    private String issueTypes = "";//问题类型

    /**
     * Set before the first upload and read in its callback to decide whether the first batch's
     * URLs are site photos (1) or problem photos (2).
     */
    private int uploadMode;//文件上传方式。 0 无图片。1 上传检查现场图片。2。上传问题图片

    //店铺信息
    private int enterpriseId;
    /**
     * These shop fields stay null until the shop-detail response arrives; submitCheck posts them
     * unchanged, with lat and lng taken from the shop record rather than from the location client.
     */
    private String principalName;
    private String enterpriseName;
    private String phone;
    private String lids;
    private String lat;
    private String lng;
    /**
     * Filled from the first upload's "data" array, whichever batch that upload carried.
     */
    private String[] faceImageUrls;//检查现场图片(审验证书)
    /**
     * Filled only by the second upload, which runs when both site and problem photos exist.
     */
    private String[] issuePictureUrls;//问题图片

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safe_supervisor;
    }

    /**
     * Lets XRouter inject routing arguments into this fragment before the views are set up.
     */
    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    /**
     * Request codes 1001 and 1002 match the forResult calls in initViews; a cancelled or failed
     * pick leaves both lists untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    //图片、视频、音频选择结果回调
                    checkImages = PictureSelector.obtainMultipleResult(data);
                    checkImageAdapter.setMedias(checkImages);
                    checkImageAdapter.notifyDataSetChanged();
                    break;
                case 1002:
                    //图片、视频、音频选择结果回调
                    questionImages = PictureSelector.obtainMultipleResult(data);
                    questionImageAdapter.setMedias(questionImages);
                    questionImageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Keeps checkStatus and the hazard section's visibility in step; ids other than the two
     * buttons change nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbYes:
                llFindQuestion.setVisibility(View.VISIBLE);
                checkStatus = 1;
                break;
            case R.id.rbNo:
                llFindQuestion.setVisibility(View.GONE);
                checkStatus = 0;
                break;
        }
    }

    /**
     * Only atvReactTime has a branch here, so only it opens a date picker.
     */
    @OnClick({R.id.aetCheckTime, R.id.atvReactTime})
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atvReactTime:
                // The callback formats the chosen date with DateUtils' yyyyMMdd pattern and writes
                // it straight into atvReactTime.
                TimePickerBuilder timePicker = new TimePickerBuilder(view.getContext(), (date, v) -> {
                    String time = com.xuexiang.xutil.data.DateUtils.date2String(date, com.xuexiang.xutil.data.DateUtils.yyyyMMdd.get());
                    atvReactTime.setText(time);
                });
                timePicker.setType(TimePickerType.DEFAULT);
                timePicker.setTitleText("日期选择");
                timePicker.setTitleColor(ResUtils.getColor(R.color.color_666666));
                timePicker.setGravity(Gravity.CENTER);
                timePicker.setContentTextSize(15);
                timePicker.build().show();
                break;
        }
    }

    /**
     * Order matters: the issue-type adapter is assigned before loadIssueTypes, whose callback
     * calls difficultyAdapter.setList, and the image lists exist before their adapters read them.
     */
    @Override
    protected void initViews() {
        radioGroup.setOnCheckedChangeListener(this);
        // The inspection date defaults to today as yyyy-MM-dd; submitCheck turns it into that day
        // at 00:00:00.
        aetCheckTime.setText(TimeUtils.getNowString(TimeUtils.getDateFormat("yyyy-MM-dd")));

        WidgetUtils.initRecyclerView(rvQuestionList, 0);
        rvQuestionList.setAdapter(difficultyAdapter = new DifficultyGroupAdapter());
        difficultyAdapter.setOnItemChildClickListener(this);
        loadIssueTypes();

        //初始化检查现场图片选择组件
        WidgetUtils.initGridRecyclerView(rvCheckImage, 3);
        // Opens the photo selector with the current checkImages preselected, so the result arrives
        // in onActivityResult under code 1001.
        checkImageAdapter = new ImageSelectGridAdapter(getActivity(), new ImageSelectGridAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelectionModel model = Utils.createPhotoSelector(SafeSupervisorFragment.this, 9);
                model.selectionMedia(checkImages);
                model.forResult(1001);
            }
        });
        rvCheckImage.setAdapter(checkImageAdapter);
        // Starts with the empty list; onActivityResult later swaps in the picked media.
        checkImageAdapter.setMedias(checkImages);
        checkImageAdapter.setOnItemClickListener(new ImageSelectGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // 预览图片
                PictureSelector.create(SafeSupervisorFragment.this)
                        .themeStyle(R.style.PictureStyle)
                        .openExternalPreview(position, checkImages);
            }
        });
        //初始化问题图片选择组件
        WidgetUtils.initGridRecyclerView(rvQuestionImage, 3);
        // Same setup as the site grid, but results come back under 1002 and fill questionImages.
        questionImageAdapter = new ImageSelectGridAdapter(getActivity(), new ImageSelectGridAdapter.OnAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                PictureSelectionModel model = Utils.createPhotoSelector(SafeSupervisorFragment.this, 9);
                model.selectionMedia(questionImages);
                model.forResult(1002);
            }
        });
        rvQuestionImage.setAdapter(questionImageAdapter);
        questionImageAdapter.setMedias(questionImages);
        questionImageAdapter.setOnItemClickListener(new ImageSelectGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                PictureSelector.create(SafeSupervisorFragment.this)
                        .themeStyle(R.style.PictureStyle)
                        .openExternalPreview(position, questionImages);// 预览Activity样式
            }
        });
        // Failures while creating or starting the location client are only logged, so the rest of
        // the form still loads.
        try {
            locationClient = new AMapLocationClient(requireContext());//初始化定位
            //设置定位参数
            locationOption = createLocationOption();
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            // 启动定位
            locationClient.startLocation();

        } catch (Exception e) {
            e.printStackTrace();
        }
        //加载店铺信息
        loadShopDetail();
    }

    //高德 定位参数
    private AMapLocationClient locationClient = null;
    /**
     * Kept so onDestroyView can stop and destroy the client; set to null afterwards.
     */
    private AMapLocationClientOption locationOption = null;


    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption createLocationOption() {
        // Requests high-accuracy, continuous fixes every 2000 ms with a 30 s HTTP timeout, address
        // lookup and cached results.
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        locationOption.setGpsFirst(false);
        locationOption.setHttpTimeOut(30000L);
        locationOption.setInterval(2000L);
        locationOption.setNeedAddress(true);
        locationOption.setOnceLocation(false);
        locationOption.setOnceLocationLatest(false);
        // setLocationProtocol is static, so it applies to all AMap clients in the process, not
        // just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        locationOption.setSensorEnable(false);
        locationOption.setWifiScan(true);
        locationOption.setLocationCacheEnable(true);
        return locationOption;
    }

    //高德地图定位
    AMapLocationListener locationListener = aMapLocation -> {
        // Only successful fixes are read; other error codes are ignored.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            //定位成功 回调信息，设置相关消息
            aMapLocation.getLatitude();//获取纬度
            aMapLocation.getLongitude();//获取经度
        }
    };

    /**
     * Stops and destroys the client before super, then nulls it so a second call does nothing.
     */
    @Override
    public void onDestroyView() {
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroyView();
    }

    /**
     * 加载店铺信息
     */
    private void loadShopDetail() {
        // The shop id comes from preferences and defaults to "". On failure the error is shown and
        // the page closes, so the fields below are never sent unset.
        RxHttpJsonParam param = RxHttp.postJson(Url.SHOP_INFO_DETAIL);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        // The loading dialog opens on subscribe and closes in doFinally on success or error.
        // RxLife disposes the request when the fragment's lifecycle ends.
        param.asResponse(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable1 -> showLoadingWithMessage("加载中..."))
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(SafeSupervisorFragment.this))
                .subscribe(bean -> {
                    //保存园区ID
                    if (bean.getYardId() != null && !bean.getYardId().isEmpty())
                        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "YARD_ID", bean.getYardId());

                    //显示企业名称
                    aetCompanyName.setText(bean.getShopName());
                    // These values feed submitCheck; the displayed name and the sent
                    // enterpriseName come from the same getShopName.
                    enterpriseId = bean.getShopId();
                    enterpriseName = bean.getShopName();
                    principalName = bean.getChargePersonName();
                    phone = bean.getShopPhone();
                    lids = bean.getLids();
                    String mContactInfo = bean.getShopAdress();
                    aetCheckPerson4.setText(bean.getBusinessName());
                    lat = bean.getLat();
                    // Longitude comes from getLog on the bean.
                    lng = bean.getLog();
                }, (OnError) error -> {
                    ToastUtils.toast(error.getErrorMsg());
                    // A failed load closes the page, so the form cannot be submitted without shop
                    // data.
                    popToBack();
                });
    }

    // 提交
    @SuppressLint("CheckResult")
    private void submit() {
        // Checks run in order and the first failure shows a toast and returns: inspector name, at
        // least one site photo, then, for hazards, issue types, description, problem photos and
        // rectification date.
        if (TextUtils.isEmpty(aetCheckPerson4.getEditableText().toString())) {
            ToastUtils.toast("请输入检查人名字");
            return;
        }
        if (checkImages.size() == 0) {
            ToastUtils.toast("请添加自查凭证");
            return;
        }
        //检查现场照片
        List<File> checkFiles = new ArrayList<>();
        for (int i = 0; i < checkImages.size(); i++) {
            checkFiles.add(new File(checkImages.get(i).getPath()));
        }
        //检查问题照片
        List<File> questionFiles = new ArrayList<>();
        // Without a hazard, questionFiles stays empty, so only site photos are uploaded.
        if (rbYes.isChecked()) {//有安全隐患
            List<EventLevelBean2> tempGroup = difficultyAdapter.getData();
            if (tempGroup.size() == 0) {
                ToastUtils.toast("请勾选问题类型");
                return;
            } else {
                // Reset on every attempt so repeated submits do not append to an earlier list.
                issueTypes = "";
                for (int i = 0; i < tempGroup.size(); i++) {
                    if (tempGroup.get(i).isCheck()) {
                        issueTypes = issueTypes + tempGroup.get(i).getDictValue() + ",";
                    }
                }
            }
            // Still empty here when the list has items but none is checked.
            if (TextUtils.isEmpty(issueTypes)) {
                ToastUtils.toast("请勾选问题类型");
                return;
            }

            if (TextUtils.isEmpty(aetReportCon.getEditableText().toString())) {
                ToastUtils.toast("请输入问题描述");
                return;
            }
            if (questionImages.size() == 0) {
                ToastUtils.toast("请添加问题照片");
                return;
            } else {
                for (int i = 0; i < questionImages.size(); i++) {
                    questionFiles.add(new File(questionImages.get(i).getPath()));
                }
            }
            if (TextUtils.isEmpty(atvReactTime.getText().toString())) {
                ToastUtils.toast("请选择整改时间");
                return;
            }
        }
        // checkFiles is never empty at this point because of the site-photo check above.
        uploadImagesAndSubmit(checkFiles, questionFiles);
    }

    /**
     * 获取问题类型集合
     */
    private void loadIssueTypes() {
        // Form post through the common interface with method and dictType "issue_type". The result
        // replaces the adapter's data, and a failure only shows a toast, with no loading dialog.
        RxHttpFormParam param = RxHttp.postForm(Url.CALL_YARD_COMMON_INTERFACE);
        param.add("method", Url.API_INSPECTION_GET_DICT_BY_TYPE);
        param.add("dictType", "issue_type");
        param.asResponseList(EventLevelBean2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(SafeSupervisorFragment.this))
                .subscribe(list -> difficultyAdapter.setList(list), (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * The "提交" text action is the only path that calls submit.
     */
    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);//把返回按钮 删掉
        titleBar.setHeight(DensityUtils.dp2px(45.0F));//自定义 整个actionBar的高度 45dp
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("提交") {

            @Override
            public void performAction(View view) {
                submit();
            }
        });
        return titleBar;
    }

    /**
     * Copies the checkbox state into the item's check flag, which submit reads, then rebinds that
     * row.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        EventLevelBean2 item = (EventLevelBean2) adapter.getItem(position);
        if (view.getId() == R.id.acbSelectItem) {
            AppCompatCheckBox checkBox = (AppCompatCheckBox) view;
            item.setCheck(checkBox.isChecked());
            adapter.notifyItemChanged(position);
        }
    }

    /**
     * Uploads the first batch (site photos if any, else problem photos) and stores its URLs in
     * faceImageUrls. It then uploads problem photos as a second batch only when both kinds exist.
     * Example: 2 site photos and 1 problem photo give two uploads and submitCheck("u1,u2", "u3").
     * A non-zero "code" shows "msg" and nothing is submitted.
     */
    private void uploadImagesAndSubmit(List<File> checkFiles, List<File> questionFiles) {
        if (checkFiles.size() <= 0 && questionFiles.size() <= 0) {//没有图片
            submitCheck(null, null);
            return;
        }
        // Example: no site photos but 3 problem photos gives mode 2, so the first batch holds the
        // problem photos.
        uploadMode = 0;
        if (checkFiles.size() > 0)//至少有一张现场照
            uploadMode = 1;//先上传检查现场图片
        else
            uploadMode = 2;

        //上传检查现场图片
        RxHttpFormParam checkImageParam = RxHttp.postForm(Url.FILE_UPLOAD);
        // Both batches use the same "faceImages" part name; only uploadMode tells them apart
        // afterwards.
        checkImageParam.addFile("faceImages", checkFiles.size() > 0 ? checkFiles : questionFiles);
        checkImageParam.asString().doOnSubscribe((Consumer<Disposable>) disposable1 -> showLoadingWithMessage("上传中..."))
                .doFinally(() -> dismissLoading())
                .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(SafeSupervisorFragment.this))
                .subscribe((response) -> {
                    // The response is parsed by hand; a parsing exception thrown inside this
                    // callback is delivered to the error callback by RxJava.
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        JSONArray array = jsonObject.getJSONArray("data");
                        List<String> strings = new ArrayList<>();
                        for (int i = 0; i < array.length(); i++) {
                            strings.add(array.optString(i));
                        }
                        faceImageUrls = strings.toArray(new String[strings.size()]);//赋值
                        // Chains the second upload only after the first succeeds, so faceImageUrls
                        // is already set when the second callback joins both.
                        if (uploadMode == 1 && questionFiles.size() > 0) {//有安全问题
                            //上传问题图片
                            RxHttpFormParam questionImageParam = RxHttp.postForm(Url.FILE_UPLOAD);
                            questionImageParam.addFile("faceImages", questionFiles);
                            questionImageParam.asString().doOnSubscribe((Consumer<Disposable>) disposable2 -> showLoadingWithMessage("上传中..."))
                                    .doFinally(() -> dismissLoading())
                                    .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(SafeSupervisorFragment.this))
                                    .subscribe((res21) -> {
                                        JSONObject jsonObject21 = new JSONObject(res21);
                                        if (jsonObject21.getInt("code") == 0) {
                                            JSONArray array21 = jsonObject21.getJSONArray("data");
                                            List<String> strs = new ArrayList<>();
                                            for (int i = 0; i < array21.length(); i++) {
                                                strs.add(array21.optString(i));
                                            }
                                            issuePictureUrls = strs.toArray(new String[strs.size()]);//赋值
                                            submitCheck(joinUrls(faceImageUrls), joinUrls(issuePictureUrls));
                                        } else {
                                            ToastUtils.toast(jsonObject21.getString("msg"));
                                        }
                                    }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
                        } else if (uploadMode == 1)//没有安全问题
                            submitCheck(joinUrls(faceImageUrls), null);
                        else {//仅上传问题图片
                            // In mode 2 the first batch held problem photos, so its URLs go out as
                            // the issue picture.
                            submitCheck(null, joinUrls(faceImageUrls));
                        }

                    } else {
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Joins with commas, e.g. {"a","b"} gives "a,b" and an empty array gives "".
     */
    private String joinUrls(String[] urlArray) {
        return String.join(",", urlArray);
    }

    /**
     * 提交检查
     */
    private void submitCheck(String faceImageUrl, String issuePictureUrl) {
        // Every date gets a " 00:00:00" suffix. checkStatus goes out as both "status" and
        // "isIssue", hazard-only fields are blanked when it is 0, and "type" is always 2.
        RxHttpFormParam param = RxHttp.postForm(Url.CALL_YARD_COMMON_INTERFACE);
        param.add("method", Url.API_INSPECTION_ADD);
        param.add("enterpriseId", enterpriseId);
        param.add("enterpriseName", enterpriseName);
        param.add("principalName", principalName);
        param.add("phone", phone);
        param.add("examineTime", aetCheckTime.getText().toString() + " " + "00:00:00");//检查时间
        param.add("voucher", faceImageUrl);//检查现场图片
        param.add("status", checkStatus);
        param.add("rummager", aetCheckPerson4.getEditableText().toString());
        param.add("isIssue", checkStatus);
        // Drops the trailing comma, e.g. "a,b," becomes "a,b"; sent empty when there is no hazard
        // or no type was built.
        param.add("issueType", checkStatus == 0 || TextUtils.isEmpty(issueTypes) ? "" : issueTypes.substring(0, issueTypes.length() - 1));//如果存在安全隐患，上传问题类型
        param.add("problemDescribe", checkStatus == 0 ? "" : aetReportCon.getEditableText().toString());//如果存在安全隐患，上传问题描述
        param.add("issuePicture", issuePictureUrl);//问题照片
        param.add("abarbeitungTime", checkStatus == 0 ? "" : atvReactTime.getText().toString() + " " + "00:00:00");
        param.add("type", 2);
        param.add("lng", lng);
        param.add("lat", lat);
        param.add("lids", lids);
        // On code 0 it shows a toast, posts a SafeCheckEventBean on EventBus for subscribers
        // elsewhere, then closes the page. Any other code shows "msg" and leaves the form filled
        // so it can be sent again.
        param.asString().observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable1 -> showLoadingWithMessage("加载中..."))
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(SafeSupervisorFragment.this))
                .subscribe((response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.toast("提交成功");
                        EventBus.getDefault().post(new SafeCheckEventBean("", 1));
                        popToBack();
                    } else {
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }), (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
}
