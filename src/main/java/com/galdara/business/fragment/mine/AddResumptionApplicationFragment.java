/*
 * Collects a staff member's return-to-work application and posts it as a form. The name and post
 * come back from a WorkerFragment page opened with request code 100. The health-code and trip-code
 * images are picked with the photo selector under codes 1001 and 1002, previewed at once and
 * uploaded. Each upload's returned data value becomes the path the form sends. The title bar's
 * submit action runs submitApplication, which stops at the first empty field; a "200" reply posts
 * an EventBus string and closes the page.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.WorkerBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(name = "添加复工申请")
public class AddResumptionApplicationFragment extends BaseFragment {

    @BindView(R.id.atvSelectPerson)
    AppCompatTextView atvSelectPerson;
    @BindView(R.id.atvPost)
    AppCompatTextView atvPost;
    @BindView(R.id.atvDepartment)
    AppCompatTextView atvDepartment;
    @BindView(R.id.aetCommunity)
    AppCompatEditText aetCommunity;
    @BindView(R.id.aetTemperature)
    AppCompatEditText aetTemperature;
    @BindView(R.id.aivHealthCode)
    AppCompatImageView aivHealthCode;
    @BindView(R.id.aivTripCode)
    AppCompatImageView aivTripCode;

    /**
     * Scratch list for the picker: cleared on every click and replaced by the picker's result in
     * onActivityResult.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Cleared on each pick and set to the upload's data value once the upload returns code 0;
     * submit sends only that value.
     */
    private String healthCodePath;
    /**
     * Same lifecycle as healthCodePath, but set by upload state 2.
     */
    private String tripCodePath;


    @Override
    protected void initViews() {

    }

    /**
     * Checks in a fixed order (person, post, community, temperature, health code, trip code) and
     * returns at the first empty one with a toast, so nothing is sent. A code path that is still
     * null because its upload is pending or failed also blocks the submit.
     */
    private void submitApplication() {
        if (TextUtils.isEmpty(atvSelectPerson.getText())) {
            ToastUtils.toast("请先选择员工");
            return;
        }
        // The post is filled together with the name from the chosen worker, so an empty post gets
        // the same prompt to choose a worker.
        if (TextUtils.isEmpty(atvPost.getText())) {
            ToastUtils.toast("请先选择员工");
            return;
        }
        if (TextUtils.isEmpty(aetCommunity.getText())) {
            ToastUtils.toast("请输入所在小区");
            return;
        }
        if (TextUtils.isEmpty(aetTemperature.getText())) {
            ToastUtils.toast("请输入当日体温");
            return;
        }
        if (TextUtils.isEmpty(healthCodePath)) {
            ToastUtils.toast("请添加健康码");
            return;
        }
        if (TextUtils.isEmpty(tripCodePath)) {
            ToastUtils.toast("请添加行程码");
            return;
        }
        RxHttpFormParam param = RxHttp.postForm(Url.getBaseUrl() + Url.ADD_RESUMPTION_APPLICATION);
        // The shop id comes from the default shared preferences and falls back to an empty string
        // when it is not stored.
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.add("name", atvSelectPerson.getText());
        param.add("merchantRoleName", atvPost.getText());
        param.add("community", aetCommunity.getText());
        param.add("merchantRoleName", atvPost.getText());
        param.add("temperature", aetTemperature.getText());
        param.add("healthAddress", healthCodePath);
        param.add("tripAddress", tripCodePath);
        // The reply is read as a raw string and parsed by hand below, so no typed response parser
        // is involved.
        param.asString()
                .doOnSubscribe((Consumer<? super Disposable>) disposable -> {
                    showLoadingWithMessage("添加中...");
                    showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(youngHelpResponse -> {
                    dismissLoading();
                    JSONObject json = new JSONObject(youngHelpResponse);
                    String code = json.getString("code");
                    // Only code "200" posts the event and closes the page; any other code
                    // hides loading and shows a toast.
                    if(code.equals("200")){
                        ToastUtils.toast("添加成功");
                        EventBus.getDefault().post("addResumptionApplication");
                        popPage();
                    } else {
                        ToastUtils.toast("提交失败");
                    }
                }, (OnError) this::onRequestError);
    }


    /**
     * Clearing selectedMedia first means the picker opens with nothing preselected. The person row
     * opens WorkerFragment for a result under code 100, which onFragmentResult reads back.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.rlSelectPerson, R.id.aivHealthCode, R.id.aivTripCode})
    public void onViewClick(View v) {
        selectedMedia.clear();
        switch (v.getId()) {
            case R.id.rlSelectPerson:
                PageOption option = PageOption.to(WorkerFragment.class);
                option.setRequestCode(100);
                option.open(this);
                break;
            // The request codes 1001 and 1002 tell onActivityResult which image slot the pick
            // belongs to.
            case R.id.aivHealthCode:
                Utils.createPhotoSelector(this, 1)
                        .selectionMedia(selectedMedia)
                        .forResult(1001);
                break;
            case R.id.aivTripCode:
                Utils.createPhotoSelector(this, 1)
                        .selectionMedia(selectedMedia)
                        .forResult(1002);
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled, so cancelling the picker leaves both previews and both stored
        // paths as they were.
        if (resultCode == Activity.RESULT_OK) {
            List<LocalMedia> tempMedia = PictureSelector.obtainMultipleResult(data);
            selectedMedia = tempMedia;
            if (requestCode == 1001) {
                // Takes the first picked item's compressed path; that same file is both previewed
                // and uploaded.
                String localPath = selectedMedia.get(0).getCompressPath();
                // The old path is cleared before uploading, so an earlier uploaded value is never
                // sent with a new preview; submit rejects this slot until the new upload succeeds.
                healthCodePath = null;
                ImageLoader.get().loadImage(aivHealthCode, localPath);
                // The preview shows the local file at once; a successful upload then sets the
                // stored path.
                uploadImage(localPath, 1);
            } else if (requestCode == 1002) {
                String localPath = selectedMedia.get(0).getCompressPath();
                // Same clearing as the health code, for the trip-code slot.
                tripCodePath = null;
                ImageLoader.get().loadImage(aivTripCode, localPath);
                uploadImage(localPath, 2);

            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_resumption_application;
    }

    /**
     * The text action added here is the only caller of the private submitApplication.
     */
    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("提交") {

            @Override
            public void performAction(View view) {
                submitApplication();
            }
        });
        return titleBar;
    }

    /**
     * Hides the loading that submitApplication showed in doOnSubscribe, then shows the error's
     * message.
     */
    public void onRequestError(ErrorInfo error) throws Exception {
        dismissLoading();
        ToastUtils.toast(error.getErrorMsg());
    }

    /**
     * state 1 健康码 2 行程码
     */
    private void uploadImage(String path, int state) {
        RxHttpFormParam param = RxHttp.postForm(Url.FILE_UPLOAD_SINGLE);
        param.addFile("file", new File(path));
        // No loading is shown during an upload, and a failure only shows a toast.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(body -> {
                    JSONObject json = new JSONObject(body);
                    // Upload success here is code 0, not "200" as in submit; on any other code a
                    // toast shows and the path stays empty.
                    if (json.getInt("code") == 0) {
                        switch (state) {
                            case 1:
                                healthCodePath = json.getString("data");
                                break;
                            case 2:
                                tripCodePath = json.getString("data");
                                break;
                        }
                    } else {
                        ToastUtils.toast("上传失败");
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }


    /**
     * For request code 100 with RESULT_OK, reads the WorkerBean that WorkerFragment returns under
     * keyBackData and fills the name and post. Any other code or result is ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            Bundle bundle = data.getExtras();
            WorkerBean workerBean = (WorkerBean) bundle.getSerializable("keyBackData");
            atvSelectPerson.setText(workerBean.getName());
            atvPost.setText(workerBean.getRoleName());

        }
    }
}
