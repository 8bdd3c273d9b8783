/*
 * Lets the user post a follow-up to an existing question, with text and up to three pictures, sent
 * as a multipart form. initArgs injects askQuestionId, initViews wires the picture grid and the
 * length counter, and the title bar's submit action calls submitQuestion. The selectedMedia list
 * is shared by the grid adapter, the picture picker and the upload. onAddPicClick hands it to the
 * picker, onActivityResult replaces it with the result and gives it back to the adapter, and
 * submitQuestion reads each entry's compressed path. On success it posts the String event
 * "questioningSuccess" on EventBus and pops back.
 */
package com.galdara.business.fragment.smartcity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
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

/**
 * @describe 事件追问
 */
@Page(name = "追问",params = "askQuestionId")
public class QuestioningFragment extends BaseFragment implements ImageSelectGridAdapter.OnAddPicClickListener, TextWatcher {


    @BindView(R.id.etReportCon)
    EditText etReportCon;
    @BindView(R.id.tvConNum)
    TextView tvConNum;
    @BindView(R.id.rvSelectImg)
    RecyclerView rvSelectImg;

    private ImageSelectGridAdapter imageAdapter;//选择图片的adapter
    private List<LocalMedia> selectedMedia = new ArrayList<>();//选择的本地图片
    /**
     * Filled by XRouter from the "askQuestionId" argument, and sent as parentId when submitting.
     */
    @AutoWired
    int askQuestionId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_questioning;
    }

    @Override
    protected void initArgs() {
        // Must run before submitQuestion reads askQuestionId; the injector copies it from the
        // fragment arguments.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        // Three columns, matching the three-picture limit set below.
        WidgetUtils.initGridRecyclerView(rvSelectImg, 3);
        imageAdapter = new ImageSelectGridAdapter(getActivity(), this);
        rvSelectImg.setAdapter(imageAdapter);
        // The adapter gets the same list object that preview and upload read; when
        // onActivityResult reassigns selectedMedia it must pass the new list to the adapter again.
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(3);
        // Tapping a picture previews the whole selection, starting at the tapped position.
        imageAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(this).themeStyle(R.style.PictureStyle).openExternalPreview(position, selectedMedia));

        //监听反馈内容
        etReportCon.addTextChangedListener(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(R.drawable.arrow_left_white));
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                submitQuestion();
            }
        });
        return titleBar;
    }

    @Override
    public void onAddPicClick() {
        // The selector is limited to three pictures, the same as the grid's maximum.
        PictureSelectionModel selectionModel = Utils.createPhotoSelector(this, 3);
        // Preselects the current pictures so the returned result, which onActivityResult uses as
        // the whole selection, can include earlier choices.
        selectionModel.selectionMedia(selectedMedia);
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        //实时获取反馈内容长度
        tvConNum.setText(s.length() + " / 200");
    }

    //提交事件申请按钮点击事件
    private void submitQuestion() {
        // Text is required; pictures alone do not allow a submit.
        if (TextUtils.isEmpty(etReportCon.getText())) {
            ToastUtils.toast("请输入追问内容");
            return;
        }
        // One File per picture, taken from its compressed path; with no pictures the list is
        // empty.
        List<File> imgList = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            imgList.add(new File(selectedMedia.get(i).getCompressPath()));
        }
        // Besides the text, dataType 1 and type 2 are sent as fixed values, and parentId links
        // this follow-up to askQuestionId.
        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(Url.getVillageUrl() + Url.QUESTIONING_CONSULT);
        rxHttpFormParam
                .add("content", etReportCon.getText().toString())
                .add("dataType", 1)
                .add("parentId", askQuestionId)
                .add("type", 2)
                .addFile("goodsImage", imgList);//图片
        // Results arrive on the main thread so the callbacks can show toasts and pop the page;
        // RxLife.as ties the subscription to this fragment's lifecycle.
        rxHttpFormParam
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("提交中...");
                    showLoading();
                })
                .doFinally(() -> {
                    // doFinally hides the loading dialog after success, error or disposal.
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject objects = new JSONObject(s);
                    // Only a response whose "code" is 0 counts as success and closes the page.
                    if (objects.getInt("code") == 0) {
                        ToastUtils.toast("提交成功");
                        //关闭页面，刷新列表
                        EventBus.getDefault().post("questioningSuccess");
                        // The event is a plain String, so receivers must match this exact text to
                        // refresh their list.
                        popToBack();
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));

    }


    //图片选择结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks are ignored, and CHOOSE_REQUEST is the only request code handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://调用相册返回
                    // 图片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    imageAdapter.setMedias(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }
}
