/*
 * Loads the logged-in merchant's profile, shows it in editable fields, and sends the edited
 * profile back with an avatar address. initViews starts loadPersonInfo, which fills the views and
 * stores merchantUserId and the server's avatarPath. Tapping the avatar opens the picker, and
 * onActivityResult replaces avatarPath with a local file path. The title bar's submit action runs
 * submitPersonInfo. It validates the fields, then either passes avatarPath straight to
 * updateBusinessInfo, or first uploads the file and passes the returned address. The fields read
 * by the update are the ones the load filled in and the user may have edited.
 */
package com.galdara.business.fragment.mine;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.PersonInfoBean;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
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

@Page(name = "个人信息")
public class PersonInfoFragment extends BaseFragment {

    @BindView(R.id.rivAvatar)
    RadiusImageView rivAvatar;
    @BindView(R.id.etFullName)
    AppCompatEditText etFullName;
    @BindView(R.id.etSex)
    AppCompatTextView etSex;
    @BindView(R.id.etIdCard)
    AppCompatEditText etIdCard;
    @BindView(R.id.etPhoneNum)
    AppCompatEditText etPhoneNum;

    /**
     * Holds the picker's last result so the next picker session starts with it preselected. It is
     * replaced on each accepted pick.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Set only by a successful loadPersonInfo and sent back as-is on update. It stays 0 if the
     * load has not succeeded.
     */
    private int merchantUserId;
    /**
     * Either the server path from the profile, which is shown with BASE_IMAGE_URL in front, or a
     * local file path after a pick. submitPersonInfo tells the two apart by checking for "group9".
     */
    private String avatarPath;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_info;
    }

    @Override
    protected void initViews() {
        loadPersonInfo();
    }

    private void loadPersonInfo() {
        RxHttpFormParam post = RxHttp.postForm(Url.getBaseUrl() + Url.BUSINESS_INFO);

        // The login name comes from the "catchPhone" key in the default SharedPreferences. If the
        // key is missing, an empty string is sent.
        post.add("loginName", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", ""));

        // Results are observed on the main thread because the success handler writes to views, and
        // RxLife ties the request to this fragment.
        post.asResponse(PersonInfoBean.class).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("加载中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    merchantUserId = response.getMerchantUserId();
                    // Keeping the server path lets a submit without a new pick reuse the current
                    // avatar.
                    avatarPath = response.getAvatarAddr();

                    ImageLoader.get().loadImage(rivAvatar, Url.BASE_IMAGE_URL + avatarPath);
                    etFullName.setText(response.getName());
                    // Maps sex "0" to 男. Any other value, including null, shows 女, because
                    // "0".equals(null) is false.
                    etSex.setText("0".equals(response.getSex()) ? "男" : "女");
                    etIdCard.setText(response.getCardNumber());
                    etPhoneNum.setText(response.getMobileNumber());
                }, throwable -> {
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    /**
     * @param url 头像地址
     */
    private void updateBusinessInfo(String url) {
        String urlPath;
        urlPath = Url.getBaseUrl() + Url.UPDATE_BUSINESS_INFO;

        RxHttpFormParam post = RxHttp.postForm(urlPath);

        // The url argument is either the stored server path or the address returned by the upload
        // in submitPersonInfo.
        post.add("avatarAddr", url);
        post.add("cardNumber", etIdCard.getText());
        // Form values are read from the views at call time, so later edits are included.
        post.add("merchantUserId", merchantUserId);
        post.add("mobileNumber", etPhoneNum.getText());
        post.add("name", etFullName.getText());
        // Reverse of the load mapping: 男 becomes "0" and anything else becomes "1". A server value
        // of "2" would load as 女 and be saved back as "1".
        post.add("sex", "男".contentEquals(etSex.getText()) ? "0" : "1");
        post.asString().observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("上传中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(response -> {
                    JSONObject jsonObject = new JSONObject(response);
                    // This endpoint reports success as "200". getString also turns a numeric 200
                    // into "200". Any other code shows a toast and stays on the page.
                    if ("200".equals(jsonObject.getString("code"))) {
                        ToastUtils.toast("上传成功");
                        // The "updateAvatar" string event is posted before leaving, so other
                        // screens listening on the default EventBus can refresh.
                        EventBus.getDefault().post("updateAvatar");
                        popToBack();
                    } else {
                        ToastUtils.toast("提交失败");
                    }
                }, throwable -> {
                    //失败回调
                    ToastUtils.toast(throwable.getMessage());
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 188 为选图请求码
        if (resultCode == Activity.RESULT_OK
                && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            // Only the first returned item is used as the avatar.
            LocalMedia localMedia = selectedMedia.get(0);
            // A local path here makes submitPersonInfo upload the file before updating, unless the
            // path contains "group9".
            avatarPath = localMedia.getPath();

            // A local path is loaded directly, without the BASE_IMAGE_URL prefix used for server
            // paths.
            ImageLoader.get().loadImage(rivAvatar, avatarPath);
        }
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rivAvatar:
                PictureSelectionModel pictureSelectionModel = Utils.createCropPhotoSelector(PersonInfoFragment.this, 1, false, 1, 1);
                // Passing the previous selection back lets the picker show it as already chosen.
                pictureSelectionModel.selectionMedia(selectedMedia);
                pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.etSex:
                List<AdapterItem> list = new ArrayList<>();
                list.add(new AdapterItem("男"));
                list.add(new AdapterItem("女"));

                final XUISimplePopup<AdapterItem> xuiSimplePopup = new XUISimplePopup<>(rootView.getContext(), list);
                // The popup is 170dp wide. The chosen title is written into etSex, which
                // updateBusinessInfo later maps to "0" or "1".
                xuiSimplePopup.create(DensityUtils.dp2px(rootView.getContext(), 170.0F), (adapter, item, position) -> {
                    etSex.setText(item.getTitle());
                });
                xuiSimplePopup.setHasDivider(true);
                xuiSimplePopup.showDown(view);

                break;
        }
    }

    private void submitPersonInfo() {
        // Checks run in order: avatar, name, then sex. The first failure shows a toast and stops
        // the submit. ID card and phone are not checked.
        if (TextUtils.isEmpty(avatarPath)) {
            ToastUtils.toast("请上传头像");

            return;
        }
        if (TextUtils.isEmpty(etFullName.getText())) {
            ToastUtils.toast("请输入姓名");

            return;
        }
        if (TextUtils.isEmpty(etSex.getText())) {
            ToastUtils.toast("请输入性别");

            return;
        }

        if (avatarPath.contains("group9")) {
            updateBusinessInfo(avatarPath);
        } else {
            // UPLOAD_FILE is used as a complete URL, without the getBaseUrl() prefix the other
            // requests add.
            RxHttpFormParam post = RxHttp.postForm(Url.UPLOAD_FILE);

            post.addFile("file", new File(avatarPath));

            post.asString().observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((Consumer<Disposable>) disposable -> {
                        showLoadingWithMessage("上传中...");
                        showLoading();
                    })
                    .doFinally(this::dismissLoading)
                    .as(RxLife.as(this))
                    .subscribe(response -> {
                        JSONObject jsonObject = new JSONObject(response);
                        // Unlike updateBusinessInfo, the upload reports success as numeric 0. Any
                        // other code shows a toast and stops here without saving.
                        if (jsonObject.getInt("code") == 0) {
                            // The upload's "data" string becomes avatarAddr. The update starts
                            // only after this response, so two loading dialogs appear one after
                            // the other.
                            String data = jsonObject.getString("data");

                            updateBusinessInfo(data);
                        } else {
                            ToastUtils.toast("上传失败");
                        }
                    }, throwable -> {
                        ToastUtils.toast(throwable.getMessage());
                    });
        }
    }


    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        // This action is the only path to submitPersonInfo shown here.
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                submitPersonInfo();
            }
        });

        return titleBar;
    }
}
