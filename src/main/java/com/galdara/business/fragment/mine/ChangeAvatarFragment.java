/*
 * Shows the avatar URL passed in the arguments and lets the user pick one new photo once camera
 * and storage permissions are granted. The avatar is then replaced in two network steps. The
 * picker result arrives in onActivityResult, which passes the first selected path to
 * uploadAvatarFile. A successful upload returns an image path, which is made absolute and handed
 * to saveAvatar. saveAvatar binds that URL to the stored businessUserId; on success it redraws the
 * image, writes the URL to shared preferences under SHOP_LOGO, posts REFRESH_AVATAR on EventBus
 * and finishes the host activity.
 */
package com.galdara.business.fragment.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.interfaces.OnPermissions;
import com.galdara.business.utils.PermissionsUtils;
import com.galdara.business.utils.Utils;
import com.galdara.business.widget.CustomTitleView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

@Page(name = "CHANGE_AVATAR")
public class ChangeAvatarFragment extends BaseTitleFragment {

    /**
     * Holds the URL read from the arguments and is replaced only after the server accepts a new
     * avatar in saveAvatar.
     */
    private String avatarUrl;
    private ImageView avatarView;

    /**
     * Stores the URL under the same key that initViews reads back; a null or empty URL makes the
     * screen show the default avatar.
     */
    public static ChangeAvatarFragment newInstance(String avatarUrl) {
        ChangeAvatarFragment fragment = new ChangeAvatarFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("JUMP_KEY_AVATAR", avatarUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_avatar;
    }

    @Override
    protected void initStatusBar() {
        if (getActivity() != null) {
            StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.BLACK);
        }
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Arguments are absent when the fragment is built without newInstance; avatarUrl then
        // stays null and the default image is used.
        if (getArguments() != null) {
            avatarUrl = getArguments().getString("JUMP_KEY_AVATAR");
        }

        findViewById(R.id.iv_close).setOnClickListener(v -> {
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        avatarView = (ImageView) findViewById(R.id.iv_avatar);
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.get().loadImage(avatarView, avatarUrl);
        } else {
            avatarView.setImageResource(R.mipmap.ic_default_avatar);
        }

        findViewById(R.id.tv_change_avatar).setOnClickListener(v -> {
            // The picker opens only from onGranted, and only while the fragment still has an
            // activity.
            PermissionsUtils.requestCameraAndStorage(getContext(), new OnPermissions() {
                @Override
                public void onGranted() {
                    if (getActivity() != null) {
                        // The picker allows one photo, so the result handling only needs the first
                        // entry of the returned list.
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setPreviewEnabled(true)
                                .setGridColumnCount(3)
                                .setCustomTitle(new CustomTitleView())
                                .setPageColor(R.color.__picker_color_white)
                                .start(getActivity());
                    }
                }
            });
        });
    }

    // result of the photo picker: upload the first selected photo
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; results with PhotoPicker.REQUEST_CODE or 666 are both
        // handled as picker results.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PhotoPicker.REQUEST_CODE || requestCode == 666) {
                if (data != null) {
                    List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // A missing or empty selection starts no upload.
                    if (photos != null && photos.size() != 0) {
                        uploadAvatarFile(photos.get(0));
                    }
                }
            }
        }
    }

    /**
     * 上传头像
     *
     * @param photoFile
     */
    private void uploadAvatarFile(String photoFile) {
        // Sends a multipart form with a single "file" part; the reply is parsed by hand as JSON.
        RxHttpFormParam posty = RxHttp.postForm(Url.FILE_UPLOAD_SINGLE);
        posty.addFile("file", new File(photoFile));
        posty.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    int code = jsonObject.getInt("code");
                    // Only an integer code of 0 leads on to saveAvatar; any other code ends here
                    // without a message, while request and parse errors are shown as a toast.
                    if (code == 0) {
                        String imageUrl = jsonObject.getString("data");
                        // The "data" field is the uploaded image path; toAbsoluteImageUrl turns it
                        // into the URL that is stored, displayed and persisted.
                        saveAvatar(Utils.toAbsoluteImageUrl(imageUrl));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    private void saveAvatar(String imageUrl) {
        RxHttpJsonParam posty = RxHttp.postJson(Url.getBaseUrl() + Url.REPLACE_AVATAR2);
        // The user id comes from the default shared preferences and falls back to an empty string
        // when absent.
        posty.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        posty.add("avatar", imageUrl);
        posty.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("上传中...");
                    showLoading();
                })
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(json -> {
                    JSONObject jsonObject = new JSONObject(json);
                    String code = jsonObject.getString("code");
                    // The code is compared as a string; any value other than "0" leaves the field,
                    // the preferences and the screen unchanged.
                    if (code.equals("0")) {
                        String data = jsonObject.getString("data");
                        ToastUtils.toast(getString(R.string.upload_avatar_success));
                        avatarUrl = imageUrl;
                        if (!TextUtils.isEmpty(avatarUrl)) {
                            ImageLoader.get().loadImage(avatarView, avatarUrl);
                        }
                        // The URL is written before the event is posted, so a listener that reads
                        // SHOP_LOGO on REFRESH_AVATAR sees the new value.
                        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", avatarUrl);
                        EventBus.getDefault().post("REFRESH_AVATAR");
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
}
