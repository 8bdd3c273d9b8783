/*
 * Collects a complaint form (title, description, contact name, phone and optional pictures) and
 * posts it. A submit click validates the fields in order and shows a loading indicator. It then
 * either uploads the pictures first, with uploadImages passing the returned image strings to
 * submitComplaint, or calls submitComplaint directly with an empty array. pictureList is the
 * shared selection: onActivityResult fills it, delete clicks shrink it and uploadImages reads it.
 * The loading indicator is dismissed by whichever callback ends the request chain.
 */
package com.galdara.business.fragment.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ImageSelectAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.PermissionsUtils;
import com.galdara.business.utils.Utils;
import com.galdara.business.widget.divider.SpacesItemDecoration;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * 营商投诉
 */
@Page(name = "营商投诉")
public class TradeComplaintFragment extends BaseFragment {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_desc)
    EditText etDesc;
    @BindView(R.id.rv_img)
    RecyclerView rvImg;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.btn_submit)
    Button btnSubmit;


    /**
     * Created over adapterImages but switched to pictureList by setList once the selection
     * changes.
     */
    private ImageSelectAdapter imageAdapter;

    /**
     * Current picture selection; it feeds the selector's preselection, the upload and removal by
     * position.
     */
    private List<LocalMedia> pictureList = new ArrayList<>();

    private List<LocalMedia> adapterImages = new ArrayList<>();

    private String userName;

    private String phone;

    /**
     * Filled by onViewClick just before a submission and read by submitComplaint, so they hold the
     * values of the latest submit attempt.
     */
    private String title, content, linkmanName, linkmanPhone;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trade_complaint;
    }

    /**
     * 上传图片
     */
    private void uploadImages() {
        // One File per selected media path; all of them are sent under the single form field
        // "faceImages".
        List<File> files = new ArrayList<>();
        for (int i = 0; i < pictureList.size(); i++) {
            files.add(new File(pictureList.get(i).getPath()));
        }
        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(Url.FILE_UPLOAD);
        rxHttpFormParam.addFile("faceImages", files);
        rxHttpFormParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject object = new JSONObject(s);
                    // Code 0 means the upload succeeded. The data array is turned into strings and
                    // handed to submitComplaint, which dismisses the still-visible loading
                    // indicator itself.
                    if (object.getInt("code") == 0) {
                        JSONArray jsonArray = object.getJSONArray("data");
                        List<String> images = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            images.add(jsonArray.optString(i));
                        }
                        submitComplaint(images.toArray(new String[images.size()]));
                    } else {
                        // Any non-zero code ends the flow here, so the loading indicator is
                        // dismissed and the server's "msg" is shown.
                        dismissLoading();
                        ToastUtils.toast(object.getString("msg"));
                    }
                }, (OnError) errorInfo -> {
                    dismissLoading();
                    ToastUtils.toast(errorInfo.getErrorMsg());
                });
    }


    /**
     * 图片事件监听
     */
    private void setItemChildListener() {
        // Both child ids must be registered for the listener below to receive their clicks.
        imageAdapter.addChildClickViewIds(R.id.iv_del, R.id.fiv);
        imageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.fiv:
                        openPictureSelector();
                        break;
                    case R.id.iv_del:
                        // The position is used as an index into pictureList. setList then points
                        // the adapter at that list and notifyItemRemoved animates the removal.
                        pictureList.remove(position);
                        imageAdapter.setList(pictureList);
                        imageAdapter.notifyItemRemoved(position);
                        break;
                }
            }
        });
    }

    /**
     * 选择照片
     */
    private void openPictureSelector() {
        // The selector opens only inside the callback given to the permission request.
        PermissionsUtils.requestCameraAndStorage(getContext(), () -> {
            PictureSelectionModel pictureSelectionModel = Utils.createPhotoSelector(TradeComplaintFragment.this, 6);
            // Passing the current list makes the selector start with the already chosen pictures
            // marked.
            pictureSelectionModel.selectionMedia(pictureList);
            pictureSelectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled selection leaves pictureList unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    // Replace rather than append: the selector was seeded with the old list, so
                    // its result is the whole new selection.
                    pictureList.clear();
                    pictureList.addAll(images);
                    imageAdapter.setList(pictureList);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    @OnClick
    public void onViewClick(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Fields are checked in form order; the first empty one shows its toast and stops the
            // submission.
            title = etTitle.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                ToastUtils.toast("请填写标题！");
                return;
            }
            content = etDesc.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.toast("请填写描述！");
                return;
            }
            linkmanName = etName.getText().toString().trim();
            if (TextUtils.isEmpty(linkmanName)) {
                ToastUtils.toast("请填写联系人姓名！");
                return;
            }
            linkmanPhone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(linkmanPhone)) {
                ToastUtils.toast("请填写联系人电话！");
                return;
            }
            // Only the trimmed length is checked. For example, "1380013800" (10 characters) is
            // rejected, while any 11-character entry passes.
            if (linkmanPhone.length() != 11) {
                ToastUtils.toast("请输入正确的手机号");
                return;
            }
            // A loading indicator is shown in both branches; with no pictures the upload step is
            // skipped and an empty attachment array is sent.
            if (pictureList.size() > 0) {
                showLoading();
                uploadImages();
            } else {
                showLoading();
                submitComplaint(new String[]{});
            }
        }
    }

    @Override
    protected void initViews() {
        SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userId", "");
        // The stored user name, or an empty string, prefills the contact-name field.
        userName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "userName", "");
        etName.setText(userName);
        etPhone.setText(phone);

        imageAdapter = new ImageSelectAdapter(adapterImages);

        View headerView = View.inflate(getContext(), R.layout.adapter_gov_select_image_grid_item,
                null);
        headerView.findViewById(R.id.iv_del).setVisibility(View.GONE);
        RadiusImageView imageView = headerView.findViewById(R.id.fiv);
        Glide.with(imageView).load(R.mipmap.icon_add_consulting_pic).into(imageView);

        // The picture grid has three columns with 3dp spacing on both axes.
        rvImg.setLayoutManager(new GridLayoutManager(getContext(), 3, RecyclerView.VERTICAL,
                false));
        rvImg.addItemDecoration(new SpacesItemDecoration((int) ResUtils.getDimens(R.dimen.dp_3),
                (int) ResUtils.getDimens(R.dimen.dp_3)));
        rvImg.setAdapter(imageAdapter);
        setItemChildListener();
    }

    /*营商投诉*/
    private void submitComplaint(String[] images) {
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.TRADE_COMPLAINT);
        // The cast routes the whole array through the single-value add overload, so it is sent as
        // one "attachements" value.
        rxHttpJsonParam.add("attachements", (Object) images);
        rxHttpJsonParam.add("title", title);
        rxHttpJsonParam.add("content", content);
        rxHttpJsonParam.add("linkmanName", linkmanName);
        rxHttpJsonParam.add("linkmanPhone", linkmanPhone);
        // userId is taken from the "YARD_ID" preference and lids from "yardLids", with an empty
        // string when either is unset.
        rxHttpJsonParam.add("userId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "YARD_ID", ""));
        rxHttpJsonParam.add("lids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", ""));
        rxHttpJsonParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    // Dismissed before parsing, so the indicator clears whatever the code. Only
                    // code 0 shows a success toast and leaves the page; other codes leave the form
                    // open with no message.
                    dismissLoading();
                    JSONObject object=new JSONObject(s);
                    if (object.getInt("code")==0){
                        ToastUtils.toast("提交成功！");
                        popToBack();
                    }
                }, throwable -> {
                    // A network or parsing failure shows the throwable's message and keeps the
                    // form for another attempt.
                    dismissLoading();
                    ToastUtils.toast(throwable.getMessage());
                });
    }
}
