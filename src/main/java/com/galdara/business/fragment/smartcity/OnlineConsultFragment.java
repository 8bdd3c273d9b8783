/*
 * Collects a request with a department, title, content, up to six images and contact details, and
 * posts it as a multipart form to Url.QUESTIONING_CONSULT. The title is 在线办理 when type is 1 and
 * 在线咨询 otherwise. Choosing a department takes two requests in order: loadShopLocation fetches the
 * shop's lids, then showDepartmentPopup uses them to fetch departments and shows a popup whose
 * pick sets centerId, centerType, centerTypeName and lids. Images pass from PictureSelector
 * through onActivityResult into selectedMedia, which both the grid adapter and submitConsult read.
 * The title bar's submit action runs submitConsult.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DepartmentBean;
import com.galdara.business.entity.ShopLocationBean;
import com.galdara.business.utils.SettingUtils;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xrouter.utils.TextUtils;
import com.xuexiang.xui.adapter.simple.AdapterItem;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.popupwindow.popup.XUISimplePopup;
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
 * 在线咨询fragment
 */
@Page(name = "在线咨询", params = "isOnlineConsult")
public class OnlineConsultFragment extends BaseFragment implements ImageSelectGridAdapter.OnAddPicClickListener, TextWatcher {
    /**
     * Set from the "isOnlineConsult" argument by XRouter.inject in initArgs. It chooses the title
     * and is sent as the form's "type".
     */
    @AutoWired
    int type;

    @BindView(R.id.tvClassify)
    TextView tvClassify;

    @BindView(R.id.etTitle)
    EditText etTitle;

    @BindView(R.id.etReportCon)
    EditText etReportCon;

    @BindView(R.id.rvSelectImg)
    RecyclerView rvSelectImg;

    @BindView(R.id.etContacts)
    EditText etContacts;

    @BindView(R.id.etContactNum)
    EditText etContactNum;

    @BindView(R.id.tvConNum)
    TextView tvConNum;

    /**
     * The department fields below are set only by a pick in the popup; lids is also set by
     * loadShopLocation. Until a pick, centerId is 0 and the strings are null. submitConsult
     * refuses to send while tvClassify is empty, and the same pick is what fills tvClassify.
     */
    private String centerType;

    private String centerTypeName;

    private int centerId;

    private String lids;

    private ImageSelectGridAdapter imageAdapter;
    /**
     * Shared list of picked images. onActivityResult replaces it, onAddPicClick passes it to the
     * picker as the current selection, the grid click previews it, and submitConsult turns it into
     * files.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    private void loadShopLocation(View view) {
        RxHttpFormParam httpFormParam = RxHttp.postForm(Url.getVillageUrl() + Url.GET_SHOP_LOCATION);
        // All three values come from default SharedPreferences; a missing key is sent as an empty
        // string.
        httpFormParam.add("lids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", ""));
        httpFormParam.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        httpFormParam.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        httpFormParam.asResponse(ShopLocationBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(shopLocationBean -> {
                    // The shop's lids from this response become the query for the department list,
                    // so the popup appears only after this request succeeds.
                    lids = shopLocationBean.getLids();
                    showDepartmentPopup(view, lids);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 提交咨询
     */
    private void submitConsult() {
        // The checks run in this order and return at the first empty field with its own toast, so
        // each tap shows at most one message.
        if (TextUtils.isEmpty(tvClassify.getText())) {
            ToastUtils.toast("请选择部门");
            return;
        }

        if (TextUtils.isEmpty(etTitle.getText())) {
            ToastUtils.toast("请输入标题");
            return;
        }

        if (TextUtils.isEmpty(etReportCon.getText())) {
            ToastUtils.toast("请输入要咨询的内容");
            return;
        }

        if (TextUtils.isEmpty(etContacts.getText())) {
            ToastUtils.toast("请输入联系人");
            return;
        }

        if (TextUtils.isEmpty(etContactNum.getText())) {
            ToastUtils.toast("请输入联系电话");
            return;
        }

        List<File> fileList = new ArrayList<>();
        // Each image is sent from getCompressPath(); with no images the file list is empty.
        for (int i = 0; i < selectedMedia.size(); i++) {
            fileList.add(new File(selectedMedia.get(i).getCompressPath()));
        }
        RxHttpFormParam httpFormParam = RxHttp.postForm(Url.getVillageUrl() + Url.QUESTIONING_CONSULT)
                .add("centerId", centerId)
                .add("centerType", centerType)
                .add("centerTypeName", centerTypeName)
                .add("lids", lids)
                // 内容
                .add("content", etReportCon.getText().toString())
                .add("dataType", 0)
                // 父ID
                .add("parentId", 0)
                // 商家用户ID
                .add("quizzerId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""))
                .add("quizzerName", etContacts.getText().toString())
                .add("quizzerPhone", etContactNum.getText().toString())
                // 商家用户地址
                .add("quizzerSite", SettingUtils.getShopAddress())
                .add("title", etTitle.getText())
                .add("type", type)
                .addFile("goodsImage", fileList);
        httpFormParam.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("提交中...");
                    showLoading();
                })
                .doFinally(this::dismissLoading)
                .as(RxLife.as(this))
                .subscribe(result -> {
                    JSONObject jsonObject = new JSONObject(result);
                    // Only code 0 shows the success toast and closes the page; any other code
                    // leaves the form open with no message.
                    if (jsonObject.getInt("code") == 0) {
                        ToastUtils.toast("提交成功，请耐心等候");
                        popToBack();
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    protected void initArgs() {
        // Runs the AutoWired injector, which sets type from the arguments bundle.
        XRouter.getInstance().inject(this);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result for the picture-selector request is handled. The returned list
        // replaces the whole selection rather than being added to it.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectedMedia = PictureSelector.obtainMultipleResult(data);
            imageAdapter.setMedias(selectedMedia);
            imageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAddPicClick() {
        // Limits the picker to 6, the same as setMaxSelectNum in initViews, and passes the current
        // selection so images already chosen appear selected.
        PictureSelectionModel model = Utils.createPhotoSelector(this, 6);
        model.selectionMedia(selectedMedia);
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @OnClick
    public void onClick(View view) {
        int viewId = view.getId();
        // The binding class attaches this handler only to the department row.
        if (viewId == R.id.ctLayoutDepartment) {
            loadShopLocation(view);
        }
    }

    @Override
    protected void initViews() {
        // Image thumbnails are laid out in a grid of three columns.
        WidgetUtils.initGridRecyclerView(rvSelectImg, 3);
        rvSelectImg.setAdapter(imageAdapter = new ImageSelectGridAdapter(getActivity(), this));
        imageAdapter.setMedias(selectedMedia);
        imageAdapter.setMaxSelectNum(6);
        // Tapping a thumbnail opens a full-screen preview of selectedMedia, starting at that
        // position.
        imageAdapter.setOnItemClickListener((position, v) -> PictureSelector.create(this).themeStyle(R.style.PictureStyle).openExternalPreview(position, selectedMedia));
        etReportCon.addTextChangedListener(this);
        // The contact fields are filled in advance from the saved user name and the "catchPhone"
        // preference, and the user can still edit them.
        etContacts.setText(SettingUtils.getUserName());
        etContactNum.setText(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", ""));
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        titleBar.setTitle(type == 1 ? "在线办理" : "在线咨询");
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                submitConsult();
            }
        });
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_consult;
    }

    private void showDepartmentPopup(View view, String lids) {
        RxHttpFormParam httpFormParam = RxHttp.postForm(Url.getVillageUrl() + Url.GET_DEPARTMENT);
        httpFormParam.add("lids", lids);
        httpFormParam.asResponseList(DepartmentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(departmentBeans -> {
                    List<AdapterItem> adapterItemList = new ArrayList<>();
                    // Each popup row shows a department's dict label, so a popup position equals
                    // an index in departmentBeans; the selection handler relies on this.
                    for (int i = 0; i < departmentBeans.size(); i++) {
                        adapterItemList.add(new AdapterItem(departmentBeans.get(i).getDictLabel()));
                    }
                    XUISimplePopup<AdapterItem> popup = new XUISimplePopup<>(getContext(), adapterItemList);
                    popup.create(DensityUtils.dp2px(getContext(), 200.0F),
                            DensityUtils.dp2px(getContext(), 150.0F), (parent, item, position) -> {
                                tvClassify.setText(item.getTitle());
                                centerId = departmentBeans.get(position).getId();
                                centerType = departmentBeans.get(position).getType();
                                centerTypeName = departmentBeans.get(position).getDictLabel();
                                // this.lids is needed because the parameter lids hides the field.
                                // The picked department's lids replace the shop's lids for
                                // submission.
                                this.lids = departmentBeans.get(position).getLids();
                            });
                    popup.setHasDivider(true);
                    popup.showDown(view);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the content length against 200, e.g. 37 characters display as "37 / 200". This
        // method only displays the count and does not limit what can be typed.
        tvConNum.setText(s.length() + " / 200");
    }

}
