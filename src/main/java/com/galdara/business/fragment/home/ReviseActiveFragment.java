/*
 * A form for editing an existing activity. Once activityId and noticeId have been injected,
 * getDetails loads the activity, fills the fields, and seeds the single-image grid with the server
 * photo. The user can swap the image through the picker, pick start and end dates, and rewrite the
 * detail text in a separate page whose result comes back through onFragmentResult. On submit, the
 * fields are validated in order. A newly picked local image is uploaded first, and editActivity
 * then posts all fields, announces "reviseActive" on EventBus and leaves the page.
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

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ActivityDetailBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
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
 * 修改活动
 *
 */
@Page(name = "修改活动", params = {"activityId", "noticeId"})
public class ReviseActiveFragment extends BaseFragment
        implements ImageSelectGridAdapter.OnAddPicClickListener {
    @BindView(R.id.etActivityName)
    EditText etActivityName;

    @BindView(R.id.rvActivityImage)
    RecyclerView rvActivityImage;

    @BindView(R.id.etActivitySimpleIntroduce)
    EditText etActivitySimpleIntroduce;
    @BindView(R.id.tvActivityCon)
    TextView tvActivityCon;
    @BindView(R.id.tvSelectActivityTime)
    TextView tvSelectActivityTime;
    @BindView(R.id.tvSelectActivityEndTime)
    TextView tvSelectActivityEndTime;

    @BindView(R.id.etActivityLocation)
    EditText etActivityLocation;

    // Filled in by injection from the page arguments. It is sent both as "id" in the detail
    // request and as "activityId" in the edit request.
    @AutoWired
    int activityId;
    @AutoWired
    int noticeId;

    // Created only when the detail response arrives; until then it is null.
    private ImageSelectGridAdapter imageAdapter;
    // Holds at most one item, because the adapter and the picker both cap selection at 1. The
    // first item's path decides whether submit uploads a file.
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private ActivityDetailBean detailBean;
    // Null until the description page returns. While it is empty, opening the editor falls back to
    // the server's activity details.
    private String editContent;
    private String activityImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revise_active;
    }

    @Override
    protected void initArgs() {
        // getDetails reads activityId, so injection has to have run before initViews triggers the
        // request.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        return titleBar;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initGridRecyclerView(rvActivityImage, 1);
        getDetails();
    }

    private void getDetails() {
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.ACTIVITY_DETAILS);
        param.add("id", activityId);
        param.asResponse(ActivityDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bean -> {
                    detailBean = bean;
                    etActivityName.setText(bean.getActivityName());
                    activityImage = bean.getActivityPhoto();
                    // The server photo is wrapped as a LocalMedia whose path is the image URL.
                    // submitActivity treats a path containing "http" as already on the server and
                    // reuses the stored photo name instead of uploading.
                    selectedMedia.add(new LocalMedia(Url.BASE_IMAGE_URL + activityImage,0L,1,"image"));
                    etActivitySimpleIntroduce.setText(bean.getSynopsis());
                    tvActivityCon.setVisibility(View.VISIBLE);
                    tvActivityCon.setText(bean.getActivityDetails());
                    tvSelectActivityTime.setText(bean.getBeginTime());
                    tvSelectActivityEndTime.setText(bean.getEndTime());
                    etActivityLocation.setText(bean.getActivitySite());

                    rvActivityImage.setAdapter(imageAdapter = new ImageSelectGridAdapter(getActivity(), this));
                    imageAdapter.setMedias(selectedMedia);
                    imageAdapter.setMaxSelectNum(1);
                    // The lambda reads the selectedMedia field when it is clicked. The preview
                    // therefore shows the list that onActivityResult most recently assigned, not
                    // the list that was current when the lambda was created.
                    imageAdapter.setOnItemClickListener((position, v) ->
                            PictureSelector.create(this).
                                    themeStyle(R.style.PictureStyle).openExternalPreview(position, selectedMedia));
                }, throwable -> {
                    ToastUtils.toast(throwable.getMessage()
                    );
                });
    }

    @Override
    public void onAddPicClick() {
        // Passing the current list preselects it in the picker. The picked media come back in
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelectionModel pictureSelectionModel = Utils.createCropPhotoSelector(this, 1, true, 18, 9);
        pictureSelectionModel.selectionMedia(selectedMedia);
        pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Code 100 matches the setRequestCode(100) set when the description page is opened from
        // onClick. Its "editContent" extra becomes the shown detail text and is used as the next
        // editor seed.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            editContent = data.getExtras().getString("editContent");
            tvActivityCon.setVisibility(View.VISIBLE);
            tvActivityCon.setText(editContent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // The picker result replaces the list reference outright, so the adapter is handed
                // the new list before it is refreshed.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                imageAdapter.setMedias(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    @OnClick({R.id.clActivityTime, R.id.ctlActivityEndTime, R.id.tvActivityCon, R.id.btnSubmit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clActivityTime:
                //日期
                TimePickerBuilder builder = new TimePickerBuilder(rootView.getContext(),
                        (date, v) -> tvSelectActivityTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get())));
                builder.setType(TimePickerType.DEFAULT);
                builder.setTitleText("日期选择");
                builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                builder.setGravity(Gravity.CENTER);
                builder.setContentTextSize(15);
                builder.build().show();
                break;
            case R.id.ctlActivityEndTime:
                //结束日期
                TimePickerBuilder builder1 = new TimePickerBuilder(rootView.getContext(),
                        (date, v) -> tvSelectActivityEndTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get())));
                builder1.setType(TimePickerType.DEFAULT);
                builder1.setTitleText("日期选择");
                builder1.setTitleColor(ResUtils.getColor(R.color.color_666666));
                builder1.setGravity(Gravity.CENTER);
                builder1.setContentTextSize(15);
                builder1.build().show();
                break;
            case R.id.ivAddActivityDetail:
            case R.id.tvActivityCon:
                //活动详情
                PageOption.to(AddGoodsDescriptionFragment.class)
                        .putString("editContent", TextUtils.isEmpty(editContent) ? detailBean.getActivityDetails() : editContent)
                        .setRequestCode(100)
                        .open(this);
                break;
            case R.id.btnSubmit:
                submitActivity();
                break;
            default:
                // Only ids routed to this handler reach the switch, so any other id signals a
                // wiring mismatch and throws.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }


    // Checks run in screen order; the first empty field shows its own toast and stops the
    // submission.
    private void submitActivity() {
        if (TextUtils.isEmpty(etActivityName.getText())){
            ToastUtils.toast("请输入活动名称");
            return;
        }
        if (selectedMedia.size() ==0){
            ToastUtils.toast("请添加活动图片");
            return;
        }
        if (TextUtils.isEmpty(etActivitySimpleIntroduce.getText())){
            ToastUtils.toast("请输入活动简介");
            return;
        }
        if (TextUtils.isEmpty(tvActivityCon.getText())){
            ToastUtils.toast("请添加活动详情");
            return;
        }
        if (TextUtils.isEmpty(tvSelectActivityTime.getText())){
            ToastUtils.toast("请设置活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvSelectActivityEndTime.getText())){
            ToastUtils.toast("请设置活动结束时间");
            return;
        }
        if (TextUtils.isEmpty(etActivityLocation.getText())){
            ToastUtils.toast("请输入活动地点");
            return;
        }
        // Both dates are parsed as "yyyy-MM-dd" and compared in milliseconds. Only a strictly
        // later start is rejected, so start and end on the same day pass.
        if (DateUtils.string2Millis(tvSelectActivityTime.getText().toString(), new
                SimpleDateFormat("yyyy-MM-dd")) > DateUtils.string2Millis(tvSelectActivityEndTime.getText().toString(), new
                SimpleDateFormat("yyyy-MM-dd"))) {
            ToastUtils.toast("开始时间不能大于结束时间");
            return;
        }

        // A path containing "http" is the unchanged server image, so its stored name is reused.
        // Any other path is a new local pick and must be uploaded first.
        if (selectedMedia.get(0).getPath().contains("http")) {
            editActivity(detailBean.getActivityPhoto());
        } else {
            RxHttpFormParam param = RxHttp.postForm(Url.UPLOAD_FILE);
            // The compressed copy of the picked file is uploaded, not the original path.
            param.addFile("file",new File(selectedMedia.get(0).getCompressPath()));
            param.asString().observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((Consumer<Disposable>) disposable -> {
                        showLoadingWithMessage("上传中...");
                        showLoading();
                    })
                    .doFinally(this::dismissLoading)
                    .as(RxLife.as(this))
                    .subscribe(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        // The upload endpoint reports success with numeric code 0 and the stored
                        // file name in "data". Any other code ends without an edit request and
                        // without a toast.
                        if (jsonObject.getInt("code") ==0) {
                            editActivity(jsonObject.getString("data"));
                        }
                    }, throwable -> {
                        ToastUtils.toast(throwable.getMessage());
                    });
        }
    }

    // Sends every form field, plus the server image name or the uploaded one. merchantId comes
    // from the "shopId" shared preference and falls back to an empty string.
    private void editActivity(String image) {
        RxHttpFormParam param =
                RxHttp.postForm(Url.getBaseUrl()+ Url.EDIT_ACTIVITY);
        param.add("activityDetails", tvActivityCon.getText());
        param.add("activityId", activityId);
        param.add("activityName", etActivityName.getText());
        param.add("activityPhoto", image);
        param.add("noticeId", noticeId);
        param.add("activitySite", etActivityLocation.getText());
        param.add("beginTime", tvSelectActivityTime.getText());
        param.add("endTime", tvSelectActivityEndTime.getText());
        param.add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("synopsis", etActivitySimpleIntroduce.getText());
        param.asString().observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("上传中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    // The edit endpoint reports success with the string code "200". The
                    // "reviseActive" event lets subscribers refresh before this page pops; any
                    // other code leaves the page open with no message.
                    if ("200".equals(jsonObject.getString("code"))) {
                        ToastUtils.toast("修改成功,等待审核");
                        EventBus.getDefault().post("reviseActive");
                        popToBack();
                    }
                }, throwable -> {
                    ToastUtils.toast(throwable.getMessage());
                });
    }
}
