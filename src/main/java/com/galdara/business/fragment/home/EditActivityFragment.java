/*
 * Lets a merchant edit an existing activity. The injected activityItem fills the form in
 * initViews; the user can then replace the single picture, pick start and end dates, and open a
 * separate page to rewrite the details text. On submit, submitForm checks the fields in a fixed
 * order and stops at the first failure with a toast. It then either reuses the stored photo or
 * uploads the new file first, and passes the resulting photo value to submitActivity, which posts
 * the form, broadcasts an event and closes the page. selectedMedia and editedContent carry state
 * between the picker, the details page and submission.
 */
package com.galdara.business.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.galdara.business.entity.ActivityManagerBean;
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
 * @Description: 编辑活动
 */
@Page(name = "编辑活动",params = "activityItem")
public class EditActivityFragment extends BaseFragment implements ImageSelectGridAdapter.OnAddPicClickListener{

    @BindView(R.id.etActivityName)
    EditText etActivityName;
    @BindView(R.id.rvActivityImage)
    RecyclerView rvActivityImage;
    @BindView(R.id.etActivitySimpleIntroduce)
    EditText etActivitySimpleIntroduce;
    @BindView(R.id.tvSelectActivityTime)
    TextView tvSelectActivityTime;
    @BindView(R.id.tvActivityCon)
    TextView tvActivityCon;
    @BindView(R.id.etActivityLocation)
    EditText etActivityLocation;
    @BindView(R.id.tvSelectActivityEndTime)
    TextView tvSelectActivityEndTime;
    private ImageSelectGridAdapter imageAdapter;
    /**
     * Details text returned by the description page. It stays null until that page returns, so the
     * details page falls back to the bean's original details.
     */
    private String editedContent;
    /**
     * Backing list for the one-picture grid. onActivityResult replaces the reference, and
     * submitForm reads index 0 of whichever list is current.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    @AutoWired
    ActivityManagerBean activityItem;
    private String activityPhotoUrl;

    @Override
    protected TitleBar setupTitleBar() {
        final TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_activity;
    }

    @Override
    protected void initViews() {
        // Pre-fills every input from the bean so that an unchanged submit resends the existing
        // values.
        etActivityName.setText(activityItem.getActivityName());
        activityPhotoUrl = activityItem.getActivityPhoto();
        // Seeds the grid with the current photo as a URL path prefixed by Url.BASE_IMAGE_URL.
        // submitForm later tells this entry apart from a newly picked local file by looking at its
        // path.
        selectedMedia.add(new LocalMedia(Url.BASE_IMAGE_URL + activityPhotoUrl, 0L, 1, "image"));
        WidgetUtils.initGridRecyclerView(rvActivityImage, 1);
        imageAdapter = new ImageSelectGridAdapter(getActivity(), this);
        rvActivityImage.setAdapter(imageAdapter);
        imageAdapter.setMedias(selectedMedia);
        // Caps the grid at one picture, which matches submitForm reading only
        // selectedMedia.get(0).
        imageAdapter.setMaxSelectNum(1);
        // The lambda reads the selectedMedia field at click time, so after a new pick the preview
        // shows the replacement list rather than the seeded one.
        imageAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(EditActivityFragment.this).themeStyle(R.style.PictureStyle).openExternalPreview(position, selectedMedia));
        etActivitySimpleIntroduce.setText(activityItem.getSynopsis());
        tvActivityCon.setVisibility(View.VISIBLE);
        tvActivityCon.setText(activityItem.getActivityDetails());
        // Keeps only the text before the first space, dropping any time part, so the field shows
        // just the date that the pickers also write.
        tvSelectActivityTime.setText(activityItem.getBeginTime().split(" ")[0]);
        tvSelectActivityEndTime.setText(activityItem.getEndTime().split(" ")[0]);
        etActivityLocation.setText(activityItem.getActivitySite());
    }

    @Override
    protected void initArgs() {
        // XRouter looks up the AutoWired helper for this class, which fills activityItem from the
        // arguments. initViews needs this to have happened first.
        XRouter.getInstance().inject(this);
    }

    @Override
    public void onAddPicClick() {
        final PictureSelectionModel cropSelector = Utils.createCropPhotoSelector(EditActivityFragment.this, 1, true, 18, 9);
        // Passes the current list as the preselection, so the picker opens with the existing
        // picture already chosen.
        cropSelector.selectionMedia(selectedMedia);
        cropSelector.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for any other request, or cancelled picks, leave the list untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Replaces the seeded URL entry with locally picked media, whose path then fails the
            // check in submitForm and triggers an upload.
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setMedias(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.clActivityTime, R.id.ctlActivityEndTime, R.id.btnSubmit, R.id.ivAddActivityDetail,R.id.tvActivityCon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clActivityTime:
                // The chosen date is written straight into the text view using the
                // DateUtils.yyyyMMdd pattern. submitForm later parses that text back into
                // milliseconds.
                TimePickerBuilder builder = new TimePickerBuilder(rootView.getContext(), (date, view) -> tvSelectActivityTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get())));
                builder.setType(TimePickerType.DEFAULT);
                builder.setTitleText("日期选择");
                builder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                builder.setGravity(Gravity.CENTER);
                builder.setContentTextSize(15);
                builder.build().show();
                break;
            case R.id.ctlActivityEndTime:
                // Same picker setup as for the start date, but it writes into the end-date text
                // view.
                TimePickerBuilder endTimeBuilder = new TimePickerBuilder(rootView.getContext(), (date, view) -> tvSelectActivityEndTime.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get())));
                endTimeBuilder.setType(TimePickerType.DEFAULT);
                endTimeBuilder.setTitleText("日期选择");
                endTimeBuilder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                endTimeBuilder.setGravity(Gravity.CENTER);
                endTimeBuilder.setContentTextSize(15);
                endTimeBuilder.build().show();
                break;
            case R.id.btnSubmit:
                submitForm();
                break;
            case R.id.ivAddActivityDetail:
            case R.id.tvActivityCon:
                PageOption pageOption = PageOption.to(AddGoodsDescriptionFragment.class);
                // Sends the last edited text if there is one, otherwise the bean's original
                // details, so repeated edits build on each other.
                pageOption.putString("editContent", TextUtils.isEmpty(editedContent)?activityItem.getActivityDetails():editedContent);
                // Request code 100 is the value onFragmentResult matches to accept the returned
                // text.
                pageOption.setRequestCode(100);
                pageOption.open(EditActivityFragment.this);
                break;
            default:
                // Only the five ids bound in the @OnClick annotation reach this switch.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    private void submitForm() {
        // The checks run top to bottom and return at the first failure, so the user sees exactly
        // one toast per submit.
        if(TextUtils.isEmpty(etActivityName.getText())){
            ToastUtils.toast("请输入活动名称");
            return;
        }


        if(selectedMedia.size()==0){
            ToastUtils.toast("请添加活动图片");
            return;
        }

        if(TextUtils.isEmpty(etActivitySimpleIntroduce.getText())){
            ToastUtils.toast("请输入活动简介");
            return;
        }

        // Reads the displayed details text, which holds either the original details or
        // editedContent.
        if(TextUtils.isEmpty(tvActivityCon.getText())){
            ToastUtils.toast("请添加活动详情");
            return;
        }

        if(TextUtils.isEmpty(tvSelectActivityTime.getText())){
            ToastUtils.toast("请设置活动开始时间");
            return;
        }

        if(TextUtils.isEmpty(tvSelectActivityEndTime.getText())){
            ToastUtils.toast("请设置活动结束时间");
            return;
        }

        if(TextUtils.isEmpty(etActivityLocation.getText())){
            ToastUtils.toast("请输入活动地点");
            return;
        }


        // Example: identical start and end dates parse to equal milliseconds, which is not
        // greater, so a one-day activity passes. Only an end earlier than the start is rejected.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        if(DateUtils.string2Millis(tvSelectActivityTime.getText().toString(),dateFormat)>DateUtils.string2Millis(tvSelectActivityEndTime.getText().toString(),dateFormat)){
            ToastUtils.toast("开始时间不能大于结束时间");
            return;
        }

        if(selectedMedia.get(0).getPath().contains("http")){  //网络图片无需重新上传
            // Sends the bean's original photo value, not the prefixed URL from the grid entry.
            submitActivity(activityItem.getActivityPhoto());
        } else {
            RxHttpFormParam addBannerRxHttpFormParam = RxHttp.postForm(Url.UPLOAD_FILE);
            // Uploads the compressed copy of the picked image as the multipart field "file".
            addBannerRxHttpFormParam.addFile("file", new File(selectedMedia.get(0).getCompressPath()));
            addBannerRxHttpFormParam.asString()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((Consumer<Disposable>) disposable -> {
                        showLoadingWithMessage("上传中...");
                        showLoading();
                    })
                    .doFinally(this::dismissLoading)
                    .as(RxLife.as(this))
                    .subscribe(result -> {
                        final JSONObject resultObj = new JSONObject(result);
                        // The upload reply signals success with an integer code of 0. Its "data"
                        // string becomes the activityPhoto value sent with the edit request.
                        if(resultObj.getInt("code")==0){
                            submitActivity(resultObj.getString("data"));
                        }
                    },throwable ->{
                        // Shows the raw exception message for network or JSON parse failures, and
                        // the form stays open for a retry.
                        ToastUtils.toast(throwable.getMessage());
                    });
        }

    }

    /**
     * Posts every form field together with the activityId from the bean, so the server updates
     * that activity. The photo value comes from the caller: either the stored photo or the upload
     * result.
     */
    private void submitActivity(String activityPhoto){
        final RxHttpFormParam editActivity = RxHttp.postForm(Url.getBaseUrl() + Url.EDIT_ACTIVITY);
        editActivity.add("activityDetails", tvActivityCon.getText());
        editActivity.add("activityId",activityItem.getActivityId());
        editActivity.add("activityName", etActivityName.getText());
        editActivity.add("activityPhoto", activityPhoto);
        editActivity.add("activitySite", etActivityLocation.getText());
        editActivity.add("beginTime", tvSelectActivityTime.getText());
        editActivity.add("endTime", tvSelectActivityEndTime.getText());
        // The merchant id is read from default shared preferences under "shopId", with an empty
        // string when nothing is stored.
        editActivity.add("merchantId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        editActivity.add("synopsis", etActivitySimpleIntroduce.getText());
        editActivity.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("上传中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(s -> {
                    final JSONObject jsonObject = new JSONObject(s);
                    // This endpoint reports success as the string "200", unlike the upload's
                    // integer 0.
                    if ("200".equals(jsonObject.getString("code"))) {
                        ToastUtils.toast("编辑成功,等待审核");
                        // Broadcasts the plain string "addOrEditActive" so EventBus subscribers on
                        // other screens can refresh before this page closes.
                        EventBus.getDefault().post("addOrEditActive");
                        popToBack();
                    }
                }, throwable -> {
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Matches the request code 100 set when the details page was opened.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Bundle extras = data.getExtras();
            // Stores the returned text so that a later reopen of the details page starts from this
            // version.
            editedContent = extras.getString("editContent");
            tvActivityCon.setVisibility(View.VISIBLE);
            tvActivityCon.setText(editedContent);
        }
    }

}
