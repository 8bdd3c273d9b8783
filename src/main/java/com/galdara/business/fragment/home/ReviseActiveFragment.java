package com.galdara.business.fragment.home;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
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

    @AutoWired
    int activityId;
    @AutoWired
    int noticeId;

    private ImageSelectGridAdapter imageAdapter;
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    private ActivityDetailBean detailBean;
    private String editContent;
    private String activityImage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_revise_active;
    }

    @Override
    protected void autowire() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.d(R.drawable.arrow_left_white);
        return titleBar;
    }

    @Override
    protected void initViews() {
        WidgetUtils.a(rvActivityImage, 1);
        getDetails();
    }

    // Loads the activity by activityId and fills the form; on failure only the error message is
    // shown.
    private void getDetails() {
        RxHttpFormParam param = RxHttp.c(Url.getBaseUrl() + Url.ACTIVITY_DETAILS);
        param.b("id", activityId);
        param.b(ActivityDetailBean.class)
                .a(AndroidSchedulers.a())
                .a(RxLife.a(this))
                .a(bean -> {
                    detailBean = bean;
                    etActivityName.setText(bean.getActivityName());
                    activityImage = bean.getActivityPhoto();
                    // The server photo is wrapped as a LocalMedia with the full image URL so the
                    // grid shows it and submit recognises it as already uploaded.
                    selectedMedia.add(new LocalMedia(Url.BASE_IMAGE_URL + activityImage,0L,1,"image"));
                    etActivitySimpleIntroduce.setText(bean.getSynopsis());
                    tvActivityCon.setVisibility(View.VISIBLE);
                    tvActivityCon.setText(bean.getActivityDetails());
                    tvSelectActivityTime.setText(bean.getBeginTime());
                    tvSelectActivityEndTime.setText(bean.getEndTime());
                    etActivityLocation.setText(bean.getActivitySite());

                    // The adapter exists only once the details have loaded, so the image grid
                    // stays empty until then.
                    rvActivityImage.setAdapter(imageAdapter = new ImageSelectGridAdapter(getActivity(), this));
                    imageAdapter.setMedias(selectedMedia);
                    // One image at most, matching the single-image selector opened in
                    // onAddPicClick.
                    imageAdapter.setMaxSelectNum(1);
                    imageAdapter.setOnItemClickListener((position, v) ->
                            PictureSelector.a(this).
                                    b(R.style.PictureStyle).a(position, selectedMedia));
                }, throwable -> {
                    ToastUtils.a(throwable.getMessage()
                    );
                });
    }

    @Override
    public void onAddPicClick() {
        PictureSelectionModel pictureSelectionModel = Utils.createCropPhotoSelector(this, 1, true, 18, 9);
        // The current selection is passed in so the picker opens with it already checked.
        pictureSelectionModel.a(selectedMedia);
        pictureSelectionModel.a(188);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // 100 matches the request code used when opening the details editor; -1 is
        // Activity.RESULT_OK. The result data must carry extras.
        if (requestCode == 100 && resultCode == -1) {
            editContent = data.getExtras().getString("editContent");
            tvActivityCon.setVisibility(View.VISIBLE);
            tvActivityCon.setText(editContent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 188 matches the request code in onAddPicClick. The picker result replaces the whole
        // list, so the server image is dropped once the user picks again.
        if (resultCode == -1) {
            if (requestCode == 188) {
                selectedMedia = PictureSelector.a(data);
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
                        (date, v) -> tvSelectActivityTime.setText(DateUtils.a(date, DateUtils.a.get())));
                builder.a(TimePickerType.DEFAULT);
                builder.a("日期选择");
                builder.b(ResUtils.b(R.color.color_666666));
                builder.c(17);
                builder.a(15);
                builder.a().j();
                break;
            case R.id.ctlActivityEndTime:
                //结束日期
                TimePickerBuilder builder1 = new TimePickerBuilder(rootView.getContext(),
                        (date, v) -> tvSelectActivityEndTime.setText(DateUtils.a(date, DateUtils.a.get())));
                builder1.a(TimePickerType.DEFAULT);
                builder1.a("日期选择");
                builder1.b(ResUtils.b(R.color.color_666666));
                builder1.c(17);
                builder1.a(15);
                builder1.a().j();
                break;
            case R.id.tvActivityCon:
                //活动详情
                PageOption.b(AddGoodsDescriptionFragment.class)
                        .a("editContent", TextUtils.isEmpty(editContent) ? detailBean.getActivityDetails() : editContent)
                        .a(100)
                        .a(this);
                break;
            case R.id.btnSubmit:
                submitActivity();
                break;
            default:
                // Every id in @OnClick needs a case here; any other id throws.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }


    private void submitActivity() {
        if (TextUtils.isEmpty(etActivityName.getText())){
            ToastUtils.a("请输入活动名称");
            return;
        }
        // Checks run in form order, and only the first failing field is reported.
        if (selectedMedia.size() ==0){
            ToastUtils.a("请添加活动图片");
            return;
        }
        if (TextUtils.isEmpty(etActivitySimpleIntroduce.getText())){
            ToastUtils.a("请输入活动简介");
            return;
        }
        if (TextUtils.isEmpty(tvActivityCon.getText())){
            ToastUtils.a("请添加活动详情");
            return;
        }
        if (TextUtils.isEmpty(tvSelectActivityTime.getText())){
            ToastUtils.a("请设置活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(tvSelectActivityEndTime.getText())){
            ToastUtils.a("请设置活动结束时间");
            return;
        }
        if (TextUtils.isEmpty(etActivityLocation.getText())){
            ToastUtils.a("请输入活动地点");
            return;
        }
        // Both dates are parsed as yyyy-MM-dd; a start equal to the end passes, and only a
        // strictly later start is rejected.
        if (DateUtils.a(tvSelectActivityTime.getText().toString(), new
                SimpleDateFormat("yyyy-MM-dd")) > DateUtils.a(tvSelectActivityEndTime.getText().toString(), new
                SimpleDateFormat("yyyy-MM-dd"))) {
            ToastUtils.a("开始时间不能大于结束时间");
            return;
        }

        // The image shown from the server carries a URL containing "http", so it is reused as is;
        // a newly picked local file is uploaded first and the returned path becomes the photo.
        if (selectedMedia.get(0).g().contains("http")) {
            editActivity(detailBean.getActivityPhoto());
        } else {
            RxHttpFormParam param = RxHttp.c(Url.UPLOAD_FILE);
            param.a("file",new File(selectedMedia.get(0).a()));
            param.b().a(AndroidSchedulers.a())
                    .a((Consumer<Disposable>) disposable -> {
                        showLoadingWithMessage("上传中...");
                        showLoading();
                    })
                    .a(this::dismissLoading)
                    .a(RxLife.a(this))
                    .a(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        // Upload success is an int code of 0, while the edit call checks the
                        // string "200"; on any other code nothing more happens and only the
                        // loading dialog is dismissed.
                        if (jsonObject.getInt("code") ==0) {
                            editActivity(jsonObject.getString("data"));
                        }
                    }, throwable -> {
                        ToastUtils.a(throwable.getMessage());
                    });
        }
    }

    private void editActivity(String image) {
        RxHttpFormParam param =
                RxHttp.c(Url.getBaseUrl()+ Url.EDIT_ACTIVITY);
        param.b("activityDetails", tvActivityCon.getText());
        param.b("activityId", activityId);
        param.b("activityName", etActivityName.getText());
        param.b("activityPhoto", image);
        param.b("noticeId", noticeId);
        param.b("activitySite", etActivityLocation.getText());
        param.b("beginTime", tvSelectActivityTime.getText());
        param.b("endTime", tvSelectActivityEndTime.getText());
        // merchantId is read from the stored "shopId" and falls back to an empty string when it is
        // absent.
        param.b("merchantId", SPUtils.a(SPUtils.a(), "shopId", ""));
        param.b("synopsis", etActivitySimpleIntroduce.getText());
        param.b().a(AndroidSchedulers.a())
                .a((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("上传中...");
                    showLoading();
                })
                .a(this::dismissLoading)
                .a(RxLife.a(this))
                .a(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    if ("200".equals(jsonObject.getString("code"))) {
                        ToastUtils.a("修改成功,等待审核");
                        // The "reviseActive" event is posted before popping back, so subscribers
                        // can refresh after the edit.
                        EventBus.getDefault().post("reviseActive");
                        popToBack();
                    }
                }, throwable -> {
                    ToastUtils.a(throwable.getMessage());
                });
    }
}
