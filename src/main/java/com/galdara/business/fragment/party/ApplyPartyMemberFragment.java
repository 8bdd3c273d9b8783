/*
 * Collects a party-membership application and posts it as JSON. Picking a picture shows it,
 * records its local path, clears that slot's uploaded flag and starts uploadImage, which swaps in
 * the server path and sets the flag when the reply has code 0. The organisation id arrives through
 * the EventBus subscriber. submit accepts the form only when all three uploads have finished, the
 * inputs pass their checks and an organisation has been chosen.
 */
package com.galdara.business.fragment.party;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseTitleFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EditActiveBean;
import com.galdara.business.utils.IDCardUtil;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * 入党申请：照片、姓名、性别、手机号、身份证号、所属党组织和身份证正反面照片。
 * The organisation is chosen in PartyOrganizationPickerFragment, opened in its own activity, which
 * posts the choice as an EditActiveBean. Each picture is uploaded as soon as it is picked; submit
 * sends the form to the village server's fast-join address and closes the page on code 0.
 */
@Page(name = "入党申请")
public class ApplyPartyMemberFragment extends BaseTitleFragment {

    /** 照片、身份证正面、身份证反面的选图请求码 */
    private static final int REQUEST_PHOTO = 1001;
    /**
     * The request code tells onActivityResult and uploadImage which of the three slots a picture
     * belongs to.
     */
    private static final int REQUEST_CARD_FRONT = 1002;
    private static final int REQUEST_CARD_REVERSE = 1003;

    @BindView(R.id.cl_photo)
    ConstraintLayout clPhoto;
    @BindView(R.id.tv_select_photo)
    TextView tvSelectPhoto;
    @BindView(R.id.riv_photo)
    RadiusImageView rivPhoto;
    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.rb_male)
    RadioButton rbMale;
    @BindView(R.id.rb_female)
    RadioButton rbFemale;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.cl_select_orgganization)
    ConstraintLayout clSelectOrgganization;
    @BindView(R.id.tv_organization)
    TextView tvOrganization;
    @BindView(R.id.iv_card_front)
    ImageView ivCardFront;
    @BindView(R.id.iv_card_reverse)
    ImageView ivCardReverse;

    /**
     * Each holds the local file after a pick, then the server path once its upload returns code 0.
     * Submit sends only server paths, so a picture whose upload has not come back counts as
     * missing.
     */
    private String photoPath;
    private String cardFrontPath;
    private String cardReversePath;
    /**
     * An uploaded flag is true only when the matching path holds the server path; a new pick
     * resets it to false.
     */
    private boolean photoUploaded;
    private boolean cardFrontUploaded;
    private boolean cardReverseUploaded;

    /** 选中的党组织，null 表示未选择 */
    private Integer organizeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_party_member;
    }

    @Override
    protected String getTitle2() {
        return "入党申请";
    }

    @Override
    protected Boolean isStatusBarImmersive() {
        return true;
    }

    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_photo:
                // The same selector serves all three slots; only the request code differs.
                Utils.createPhotoSelector(this, 1).forResult(REQUEST_PHOTO);
                break;
            case R.id.iv_card_front:
                Utils.createPhotoSelector(this, 1).forResult(REQUEST_CARD_FRONT);
                break;
            case R.id.iv_card_reverse:
                Utils.createPhotoSelector(this, 1).forResult(REQUEST_CARD_REVERSE);
                break;
            case R.id.cl_select_orgganization:
                // 选择党组织：选择页发出 EditActiveBean 后关闭自己的 activity
                PageOption.to(PartyOrganizationPickerFragment.class)
                        .setNewActivity(true)
                        .open(this);
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The organisation chosen in PartyOrganizationPickerFragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrganizationSelected(EditActiveBean bean) {
        // A later selection replaces the earlier id and label.
        organizeId = bean.getId();
        tvOrganization.setText(bean.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other result code, returns here and leaves the previous
        // picture and its state untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // An empty or null list is ignored, so a slot is reset only when a picture was actually
        // chosen.
        List<LocalMedia> media = PictureSelector.obtainMultipleResult(data);
        if (media == null || media.isEmpty()) {
            return;
        }
        // The compressed file is preferred; when compression left no path, the original path is
        // used.
        String path = TextUtils.isEmpty(media.get(0).getCompressPath()) ? media.get(0).getPath() : media.get(0).getCompressPath();
        // Each branch previews the local file at once and starts its upload; a request code
        // outside the three slots does nothing.
        switch (requestCode) {
            case REQUEST_PHOTO:
                // The local path is stored first so that uploadImage can later tell whether its
                // reply still matches the current pick.
                photoPath = path;
                photoUploaded = false;
                // The placeholder text is hidden as soon as a photo is chosen, before the upload
                // succeeds.
                tvSelectPhoto.setVisibility(View.GONE);
                ImageLoader.get().loadImage(rivPhoto, path);
                uploadImage(path, requestCode);
                break;
            case REQUEST_CARD_FRONT:
                cardFrontPath = path;
                cardFrontUploaded = false;
                ImageLoader.get().loadImage(ivCardFront, path);
                uploadImage(path, requestCode);
                break;
            case REQUEST_CARD_REVERSE:
                cardReversePath = path;
                cardReverseUploaded = false;
                ImageLoader.get().loadImage(ivCardReverse, path);
                uploadImage(path, requestCode);
                break;
            default:
                break;
        }
    }

    /**
     * Uploads one picture; on code 0 the returned path replaces the local one it was picked as.
     */
    private void uploadImage(String path, int requestCode) {
        // The picture is posted as a multipart form with a single field named file.
        RxHttpFormParam param = RxHttp.postForm(Url.FILE_UPLOAD_SINGLE);
        param.addFile("file", new File(path));
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(body -> {
                    JSONObject json = new JSONObject(body);
                    // A non-zero code leaves the slot marked as not uploaded, so submit keeps
                    // asking for that picture until a new pick uploads.
                    if (json.getInt("code") != 0) {
                        ToastUtils.toast(json.optString("msg", "上传失败"));
                        return;
                    }
                    // data holds the picture's path on the server, which is what submit sends.
                    String serverPath = json.getString("data");
                    // A later pick of the same slot replaces the path, so a late reply for the
                    // older file is dropped.
                    if (requestCode == REQUEST_PHOTO && path.equals(photoPath)) {
                        photoPath = serverPath;
                        photoUploaded = true;
                    } else if (requestCode == REQUEST_CARD_FRONT && path.equals(cardFrontPath)) {
                        cardFrontPath = serverPath;
                        cardFrontUploaded = true;
                    } else if (requestCode == REQUEST_CARD_REVERSE && path.equals(cardReversePath)) {
                        cardReversePath = serverPath;
                        cardReverseUploaded = true;
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * The checks run in order and stop at the first failure, so only one toast shows.
     */
    private void submit() {
        // Inputs are trimmed, so a name made only of spaces counts as empty.
        String name = etUserName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String idCard = etCard.getText().toString().trim();
        // Checking the flag rather than the path rejects a picture whose upload is still running
        // or has failed.
        if (!photoUploaded) {
            ToastUtils.toast("请上传照片");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.toast("请输入姓名");
            return;
        }
        // Both ids are checked because getCheckedRadioButtonId returns -1 when neither button is
        // chosen.
        if (rgSex.getCheckedRadioButtonId() != R.id.rb_male && rgSex.getCheckedRadioButtonId() != R.id.rb_female) {
            ToastUtils.toast("请选择性别");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.toast("请输入手机号");
            return;
        }
        // Only the length is checked, so any 11 characters pass.
        if (phone.length() != 11) {
            ToastUtils.toast("请输入11位手机号");
            return;
        }
        // IDCardUtil.isValid applies the rule, and the message comes from the id_card_not_valid
        // string resource.
        if (!IDCardUtil.isValid(idCard)) {
            ToastUtils.toast(getString(R.string.id_card_not_valid));
            return;
        }
        // organizeId is null until onOrganizationSelected runs, so the form is rejected until an
        // organisation is picked.
        if (organizeId == null) {
            ToastUtils.toast("请选择党组织");
            return;
        }
        if (!cardFrontUploaded) {
            ToastUtils.toast("请上传身份证正面照片");
            return;
        }
        if (!cardReverseUploaded) {
            ToastUtils.toast("请上传身份证反面照片");
            return;
        }

        RxHttpJsonParam param = RxHttp.postJson(Url.getVillageUrl() + Url.JOIN_PARTY_ORZ);
        // The applicant is linked to the businessUserId kept in the default preferences.
        param.add("merchantUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        param.add("name", name);
        // 0 男 1 女，与党员档案一致
        param.add("sex", rgSex.getCheckedRadioButtonId() == R.id.rb_male ? 0 : 1);
        param.add("phone", phone);
        param.add("identityCard", idCard);
        // The three picture fields hold server paths at this point, because submit returned early
        // unless all three flags were set.
        param.add("photo", photoPath);
        param.add("organizeId", organizeId);
        param.add("identityCardFront", cardFrontPath);
        param.add("identityCardReverse", cardReversePath);
        // A loading dialog covers the screen from subscription until doFinally, which runs on
        // success, error or disposal.
        param.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(body -> {
                    JSONObject json = new JSONObject(body);
                    // getInt throws when code is missing or not a number. Only code 0 closes the
                    // page; other codes show the server's msg or a default message.
                    if (json.getInt("code") == 0) {
                        ToastUtils.toast("提交成功");
                        // popToBack closes the form only after the server accepts it, so a
                        // rejected form keeps everything the user typed.
                        popToBack();
                    } else {
                        ToastUtils.toast(json.optString("msg", "提交失败"));
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
}
