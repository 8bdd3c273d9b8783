/*
 * Collects a new activity's name, one cropped image, short introduction, detail text, start and
 * end dates and location, then sends them to the server in two requests. The image picker fills
 * selectedImages, which the grid adapter shows. The detail text comes back from
 * AddGoodsDescriptionFragment through onFragmentResult under request code 100. On submit,
 * submitActivity checks each field in turn and uploads the image's cropped file. Only on a code of
 * 0 does it pass the returned data string to addActivity, which posts the form and, on code "200",
 * posts an EventBus string and pops back.
 */
package com.galdara.business.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.utils.Utils;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xaop.util.PermissionUtils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * A simple {@link Fragment} subclass.
 * 添加活动
 */
@Page(name = "添加活动")
public class AddActivityFragment extends BaseFragment implements ImageSelectGridAdapter.OnAddPicClickListener {
    @BindView(R.id.etActivityName)
    EditText etActivityName;
    @BindView(R.id.rvActivityImage)
    RecyclerView rvActivityImage;
    @BindView(R.id.etActivitySimpleIntroduce)
    EditText etActivitySimpleIntroduce;
    @BindView(R.id.tvSelectActivityTime)
    TextView tvSelectActivityTime;
    @BindView(R.id.tvSelectActivityEndTime)
    TextView tvSelectActivityEndTime;
    @BindView(R.id.etActivityLocation)
    EditText etActivityLocation;
    @BindView(R.id.tvActivityCon)
    TextView tvActivityCon;

    /**
     * Replaced by a new list in onActivityResult, so the adapter must be handed the new reference
     * each time. It is also given to the picker as the preselection and to the preview.
     */
    private List<LocalMedia> selectedImages = new ArrayList<>();
    private ImageSelectGridAdapter imageAdapter;

    /**
     * Detail text returned by the description page, null until the first return. It is sent back
     * to that page when it is reopened, so the editor starts from the current text.
     */
    private String activityContent;

    public AddActivityFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_activity;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initGridRecyclerView(rvActivityImage, 1);
        rvActivityImage.setAdapter(imageAdapter = new ImageSelectGridAdapter(getActivity(), this));
        imageAdapter.setMedias(selectedImages);
        // One image at most, matching the picker count of 1 and the upload in submitActivity,
        // which reads index 0 alone.
        imageAdapter.setMaxSelectNum(1);
        // Tapping a shown image opens a full-screen preview of the current list, starting at that
        // position.
        imageAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(this)
                .themeStyle(R.style.PictureStyle)
                .openExternalPreview(position, selectedImages));
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        return titleBar;
    }

    @Override
    public void onAddPicClick() {
        // The picker opens only from onGranted, so nothing is shown until the permission request
        // succeeds.
        PermissionUtils utils = PermissionUtils.permission("android.permission-group.CAMERA", "android.permission-group.STORAGE");
        utils.callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> list) {
                // The picked image comes back to onActivityResult under
                // PictureConfig.CHOOSE_REQUEST.
                PictureSelectionModel model = Utils.createCropPhotoSelector(AddActivityFragment.this,
                        1, true, 18, 9);
                // Passing the current selection makes the picker open with it already ticked.
                model.selectionMedia(selectedImages);
                model.forResult(PictureConfig.CHOOSE_REQUEST);
            }

            @Override
            public void onDenied(List<String> list, List<String> list1) {
                // When the two lists the callback hands over are the same size, the app's system
                // details screen is opened so the permissions can be granted there. Otherwise
                // nothing happens, and the user can tap add again.
                if (list.size() == list1.size()) {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.parse("package:" + XAOP.getContext().getPackageName()));
                    // FLAG_ACTIVITY_NEW_TASK is required because the screen is started from a
                    // non-Activity context.
                    XAOP.getContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            }
        });
        utils.request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or another request code leaves the existing selection untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectedImages = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setMedias(selectedImages);
            // The adapter already holds the new list, so a full refresh is enough to redraw the
            // grid.
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 100 matches the request code set when the description page is opened in onClick.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // Assumes a RESULT_OK reply always carries extras with an "editContent" entry.
            activityContent = data.getExtras().getString("editContent");
            // Submission reads this view's text, not activityContent. It is both the emptiness
            // check and the activityDetails value, so the view must be filled here.
            tvActivityCon.setVisibility(View.VISIBLE);
            tvActivityCon.setText(activityContent);
        }
    }

    @OnClick({R.id.clActivityTime, R.id.ctlActivityEndTime, R.id.tvActivityCon,
            R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            // The chosen date is written with DateUtils.yyyyMMdd. submitActivity parses it back
            // with a yyyy-MM-dd pattern, so the two formats must agree for the start/end
            // comparison to work.
            case R.id.clActivityTime:
                //新增活动时间
                TimePickerBuilder builder = new TimePickerBuilder(rootView.getContext(), (date, v) ->
                        tvSelectActivityTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get())));
                builder.setType(TimePickerType.DEFAULT);
                builder.setTitleText("日期选择");
                builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                builder.setGravity(Gravity.CENTER);
                builder.setContentTextSize(15);
                builder.build().show();
                break;
            // Same picker as the start date, but it writes into the end-date view.
            case R.id.ctlActivityEndTime:
                TimePickerBuilder builder1 = new TimePickerBuilder(rootView.getContext(), (date, v) ->
                        tvSelectActivityEndTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get())));
                builder1.setType(TimePickerType.DEFAULT);
                builder1.setTitleText("日期选择");
                builder1.setTitleColor(ResUtils.getColor(R.color.color_666666));
                builder1.setGravity(Gravity.CENTER);
                builder1.setContentTextSize(15);
                builder1.build().show();
                break;
            case R.id.tvActivityCon:
                // Opens the description editor with the current text. Its reply arrives in
                // onFragmentResult with request code 100.
                PageOption pageOption = PageOption.to(AddGoodsDescriptionFragment.class);
                pageOption.putString("editContent", activityContent);
                pageOption.setRequestCode(100);
                pageOption.open(this);
                break;
            case R.id.btnSubmit:
                submitActivity();
                break;
            default:
                // Only the four ids listed in @OnClick are routed here by the binding class.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }

    }

    private void submitActivity() {
        // The checks run in a fixed order, and the first failing one shows its toast and returns,
        // so one tap shows at most one message.
        if (TextUtils.isEmpty(etActivityName.getText())) {
            ToastUtils.toast("请输入活动名称");
            return;
        }
        if (selectedImages.size() == 0) {
            ToastUtils.toast("请添加活动图片");
            return;
        }
        if (TextUtils.isEmpty(etActivitySimpleIntroduce.getText())) {
            ToastUtils.toast("请输入活动简介");
            return;
        }
        if (TextUtils.isEmpty(tvActivityCon.getText())) {
            ToastUtils.toast("请添加活动详情");
            return;
        }
        if (TextUtils.isEmpty(tvSelectActivityTime.getText())) {
            ToastUtils.toast("请设置活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvSelectActivityEndTime.getText())) {
            ToastUtils.toast("请设置活动结束时间");
            return;
        }
        if (TextUtils.isEmpty(etActivityLocation.getText())) {
            ToastUtils.toast("请输入活动地点");
            return;
        }
        // Both dates are parsed to day-start millis. The same day on both passes; a start later
        // than the end stops here.
        if (DateUtils.string2Millis(tvSelectActivityTime.getText().toString()
                , new SimpleDateFormat("yyyy-MM-dd"))
                > DateUtils.string2Millis(tvSelectActivityEndTime.getText().toString(),
                new SimpleDateFormat("yyyy-MM-dd"))) {
            ToastUtils.toast("开始时间不能大于结束时间");
            return;
        }
        RxHttpFormParam param = RxHttp.postForm(Url.UPLOAD_FILE);
        // Uploads the cropped file of the single selected image. The earlier size check guarantees
        // index 0 exists.
        param.addFile("file", new File(selectedImages.get(0).getCutPath()));
        // Results are observed on the main thread so the dialog and toasts touch the UI safely.
        // RxLife disposes the request when the fragment's lifecycle ends.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("上传中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject uploadObj = new JSONObject(s);
                    // On code 0, the "data" string is used as the activity photo URL. Any other
                    // code ends silently, with no toast.
                    if (uploadObj.getInt("code") == 0) {
                        addActivity(uploadObj.getString("data"));
                    }
                }, throwable -> {
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    private void addActivity(String url) {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.ADD_ACTIVITY);
        // The form sends the widgets' current text, so the values are read at the moment of this
        // call, after the upload has finished.
        param.add("activityName", etActivityName.getText());
        param.add("activityPhoto", url);
        param.add("synopsis", etActivitySimpleIntroduce.getText());
        param.add("activityDetails", tvActivityCon.getText());
        param.add("beginTime", tvSelectActivityTime.getText().toString());
        param.add("endTime", tvSelectActivityEndTime.getText().toString());
        param.add("activitySite", etActivityLocation.getText());
        // Falls back to an empty merchantId when "shopId" has never been saved.
        param.add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("添加中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsObj = new JSONObject(s);
                    String code = jsObj.getString("code");
                    // This response's code is read as a string. "200" means success and "201"
                    // shows the server's message; any other value does nothing.
                    if ("200".equals(code)) {
                        ToastUtils.toast("活动添加成功，等待审核");
                        // Broadcasts the plain string "addOrEditActive" to any EventBus subscriber
                        // watching for it, before this page is popped.
                        EventBus.getDefault().post("addOrEditActive");
                        popToBack();
                    } else if ("201".equals(code)) {
                        ToastUtils.toast(jsObj.getString("message"));
                    }
                }, throwable -> {
                    ToastUtils.toast(throwable.getMessage());
                });


    }
}
