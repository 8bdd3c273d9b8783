/*
 * Collects a key-visitor report (name, ID number, phone, temperature and three photos) and posts
 * it as a form. Tapping one of the three image views opens the photo picker with its own request
 * code. onActivityResult previews the chosen file and hands it to uploadFile, which stores the
 * server's reference in the matching picture field. The commit button runs checkInput, and only a
 * passing check calls submitReport, which reads the three picture fields as they stand. The title
 * bar's text action leads to the filing record page.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 重点访客报备页面
 *
 */
@Page(name = "重点访客报备")
public class KeyVisitorReportFragment extends BaseFragment {

    @BindView(R.id.aetInputName)
    AppCompatEditText aetInputName;
    @BindView(R.id.aetCardNum)
    AppCompatEditText aetCardNum;
    @BindView(R.id.aetPhoneNum)
    AppCompatEditText aetPhoneNum;
    @BindView(R.id.aetTemperature)
    AppCompatEditText aetTemperature;
    @BindView(R.id.aivNucleicAcid)
    AppCompatImageView aivNucleicAcid;
    @BindView(R.id.aivHealthCode)
    AppCompatImageView aivHealthCode;
    @BindView(R.id.aivTripCode)
    AppCompatImageView aivTripCode;

    /**
     * Holds the latest picker result. onClick empties it before each launch, and onActivityResult
     * replaces it with the returned selection and reads only its first item.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Each one is cleared right after picking, then holds the upload response's "data" once that
     * upload answers with code 0. submitReport sends whatever each holds at that moment, and a
     * picture never picked or not yet uploaded goes out as an empty string.
     */
    private String healthCodePicture = "", // 健康码照片
            tripCodePicture = "", // 行程码照片
            nucleicAcidPicture = ""; // 核酸检测照片

    @Override
    protected void initViews() {
    }

    /**
     * 上传图片
     */
    private void uploadFile(String filePath, int pictureType) {
        // pictureType picks the field to fill: 0 is the nucleic-acid photo, 1 the health code and
        // 2 the trip code. Any other value uploads the file but stores nothing.
        RxHttpFormParam formParam = RxHttp.postForm(Url.FILE_UPLOAD_SINGLE);
        formParam.addFile("file", new File(filePath));
        // The answer is handled on the main thread and tied to this fragment's lifecycle through
        // RxLife, so the picture fields are written on the UI thread.
        formParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    JSONObject object = new JSONObject(result);
                    // Only code 0 stores the value. Any other code leaves the field at the empty
                    // string set when the picture was picked, and no message is shown; a request
                    // failure reaches the OnError handler and shows its message instead.
                    if (object.getInt("code") == 0) {
                        if (pictureType != 0) {
                            if (pictureType == 1) {
                                healthCodePicture = object.getString("data");
                            } else if (pictureType == 2) {
                                tripCodePicture = object.getString("data");
                            }
                        } else {
                            nucleicAcidPicture = object.getString("data");
                        }
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 检查填入的数据
     */
    private void checkInput() {
        // Name, phone and temperature must be non-empty, checked in that order, and the first one
        // missing stops the submit with its own toast. The ID-number field is not checked and is
        // sent even when blank, and no field's format is checked.
        if (TextUtils.isEmpty(aetInputName.getText())) {
            ToastUtils.toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(aetPhoneNum.getText())) {
            ToastUtils.toast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(aetTemperature.getText())) {
            ToastUtils.toast("请输入体温");
            return;
        }

        submitReport();
    }

    /**
     * 提交报备数据接口
     */
    private void submitReport() {
        // Posts to the village service base URL. businessUserId comes from the default shared
        // preferences and falls back to an empty string when it was never saved.
        RxHttpFormParam formParam = RxHttp.postForm(Url.getVillageUrl() + Url.INSERT_KEY_VISITOR_REPORT);
        formParam.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        formParam.add("realName", aetInputName.getText());
        formParam.add("phone", aetPhoneNum.getText());
        formParam.add("idCard", aetCardNum.getText());
        formParam.add("bodyTemperature", aetTemperature.getText());
        formParam.add("nucleicAcidPicture", nucleicAcidPicture);
        formParam.add("healthCodePicture", healthCodePicture);
        formParam.add("tripCodePicture", tripCodePicture);
        // doOnSubscribe shows the loading dialog as the request starts, and doFinally closes it
        // whether the request succeeds, fails or is disposed with the fragment.
        formParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("提交中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    JSONObject object = new JSONObject(result);
                    // On code 0 the page confirms and returns to the previous page. Any other code
                    // leaves the form open without a message, so the user can only try again.
                    if (object.getInt("code") == 0) {
                        ToastUtils.toast("报备成功");
                        popToBack();
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker returns here without touching the stored values.
        if (resultCode == Activity.RESULT_OK) {
            mediaList = PictureSelector.obtainMultipleResult(data);
            // The request codes match those passed to forResult in onClick: 1001 nucleic acid,
            // 1002 health code, 1003 trip code. Each branch uses the compressed path of the first
            // picked item for both preview and upload.
            if (requestCode == 1002) {
                // 健康码
                String localPath = mediaList.get(0).getCompressPath();
                healthCodePicture = "";
                ImageLoader.get().loadImage(aivHealthCode, localPath);

                // The preview shows the local file straight away; the upload then runs, and on
                // success it stores the server's value.
                uploadFile(localPath, 1);
            } else if (requestCode == 1003) {
                // 行程码
                String localPath = mediaList.get(0).getCompressPath();
                tripCodePicture = "";
                ImageLoader.get().loadImage(aivTripCode, localPath);

                uploadFile(localPath, 2);
            } else if (requestCode == 1001) {
                // 核酸检测报告
                String localPath = mediaList.get(0).getCompressPath();
                nucleicAcidPicture = "";
                ImageLoader.get().loadImage(aivNucleicAcid, localPath);

                uploadFile(localPath, 0);
            }
        }
    }

    @OnClick({R.id.aivNucleicAcid, R.id.aivHealthCode, R.id.aivTripCode, R.id.btnCommit})
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        PictureSelectionModel photoSelector;
        // Each tap clears the shared list first, so selectionMedia hands the picker an empty
        // preselection.
        mediaList.clear();
        switch (view.getId()) {
            case R.id.aivNucleicAcid: // 核酸检测报告
                // The request code given to forResult tells onActivityResult which picture field
                // and image view the result belongs to.
                photoSelector = Utils.createPhotoSelector(this, 1);
                photoSelector.selectionMedia(mediaList);
                photoSelector.forResult(1001);
                break;
            case R.id.aivHealthCode: // 健康码
                photoSelector = Utils.createPhotoSelector(this, 1);
                photoSelector.selectionMedia(mediaList);
                photoSelector.forResult(1002);
                break;
            case R.id.aivTripCode: // 行程码
                photoSelector = Utils.createPhotoSelector(this, 1);
                photoSelector.selectionMedia(mediaList);
                photoSelector.forResult(1003);
                break;
            case R.id.btnCommit: // 提交
                // Submitting always goes through checkInput, never straight to submitReport.
                checkInput();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_key_visitor_report;
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Starts from the base title bar, then makes it non-immersive and 45dp high, with a white
        // back arrow.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45));
        // 设置左侧返回箭头
        titleBar.setLeftImageDrawable(
                ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        // 设置右侧按钮
        titleBar.addAction(new TitleBar.TextAction("记录") {
            @Override
            public void performAction(View view) {
                // The "记录" action opens the filing record page through openPage.
                openPage(KeyVisitorFilingRecordFragment.class);
            }
        });
        return titleBar;
    }
}
