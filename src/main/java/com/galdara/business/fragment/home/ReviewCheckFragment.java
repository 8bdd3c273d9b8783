/*
 * Shows one inspection item, fetched by itemId, with its company header, check record, issue types
 * and first review record, and lets the user fill in and submit a new review record. initViews
 * wires the read-only image grids, the two pick-able grids and radioGroup4, then starts
 * loadReviewDetail, which fills the views and chains loadIssueTypes. Picked images return through
 * onActivityResult under request codes 1001 and 1002 and replace voucherMediaList or
 * proofMediaList, which the adapters and submitReview share. The title bar's text action starts
 * submitReview; the radio buttons decide what it checks, and abarbeitungState decides the
 * isAbarbeitung and abarbeitungTime it sends.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.DifficultyListAdapter;
import com.galdara.business.adapter.ImageSelectGridAdapter;
import com.galdara.business.adapter.ImageShowAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EventLevelBean2;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SafeCheckEventBean;
import com.galdara.business.entity.SelfTestDetailBean;
import com.galdara.business.utils.TimeUtils;
import com.galdara.business.utils.Utils;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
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
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * <pre>
 *     @desc: 复查
 * </pre>
 */
@Page(name = "复查", params = "itemId")
public class ReviewCheckFragment extends BaseFragment implements RadioGroup.OnCheckedChangeListener {


    @BindView(R.id.atvCompanyName)
    AppCompatTextView atvCompanyName;
    @BindView(R.id.atvCompanyHead)
    AppCompatTextView atvCompanyHead;
    @BindView(R.id.atvPhone)
    AppCompatTextView atvPhone;
    @BindView(R.id.atvCheckTime)
    AppCompatTextView atvCheckTime;
    @BindView(R.id.atvCheckPerson2)
    AppCompatTextView atvCheckPerson2;
    @BindView(R.id.rvCheckImage)
    RecyclerView rvCheckImage;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.rvQuestionList)
    RecyclerView rvQuestionList;
    @BindView(R.id.atvReportCon)
    AppCompatTextView atvReportCon;
    @BindView(R.id.rvQuestionImage)
    RecyclerView rvQuestionImage;
    @BindView(R.id.atvReactTime)
    AppCompatTextView atvReactTime;
    @BindView(R.id.atvReviewRecord2)
    AppCompatTextView atvReviewRecord2;
    @BindView(R.id.atvCheckTime3)
    AppCompatTextView atvCheckTime3;
    @BindView(R.id.atvCheckPerson3)
    AppCompatTextView atvCheckPerson3;
    @BindView(R.id.rvCheckImage3)
    RecyclerView rvCheckImage3;
    @BindView(R.id.rbYes3)
    RadioButton rbYes3;
    @BindView(R.id.rbNo3)
    RadioButton rbNo3;
    @BindView(R.id.atvReportCon3)
    AppCompatTextView atvReportCon3;
    @BindView(R.id.rvEvidenceImage)
    RecyclerView rvEvidenceImage;
    @BindView(R.id.llShow2)
    LinearLayout llShow2;
    @BindView(R.id.atvReactTime5)
    AppCompatTextView atvReactTime5;
    @BindView(R.id.ctlReviewTime5)
    ConstraintLayout ctlReviewTime5;
    @BindView(R.id.ctlReviewTime)
    ConstraintLayout ctlReviewTime;
    @BindView(R.id.llPatrolRecord)
    LinearLayout llPatrolRecord;
    /**
     * Bound to the ctlReviewRecord view; the atvReviewRecord2 label folds and expands it.
     */
    @BindView(R.id.ctlReviewRecord)
    LinearLayout llReviewCheckOne;
    /**
     * Second review panel, revealed by the add-record button only while fewer than two review
     * records exist.
     */
    @BindView(R.id.ctlReviewRecord2)
    LinearLayout llReviewCheckTwo;
    @BindView(R.id.atvFoldAndLaunch)
    AppCompatTextView atvFoldAndLaunch;
    @BindView(R.id.aetCheckTime4)
    AppCompatTextView aetCheckTime4;
    @BindView(R.id.rvCheckImage4)
    RecyclerView rvCheckImage4;
    @BindView(R.id.aetCheckPerson4)
    AppCompatEditText aetCheckPerson4;
    @BindView(R.id.aetReportCon4)
    AppCompatEditText aetReportCon4;
    @BindView(R.id.rvEvidenceImage4)
    RecyclerView rvEvidenceImage4;
    @BindView(R.id.radioGroup4)
    RadioGroup radioGroup4;
    @BindView(R.id.rbNo4)
    RadioButton rbNo4;
    @BindView(R.id.atvReactTime4)
    AppCompatTextView atvReactTime4;
    @BindView(R.id.rbYes4)
    RadioButton rbYes4;
    @BindView(R.id.llLayout)
    LinearLayout llLayout;

    /**
     * Id of the inspection item, filled from the "itemId" argument by XRouter injection; it is
     * sent as the detail id and as inspectionId on submit.
     */
    @AutoWired
    Integer itemId;

    @Override
    protected void initArgs() {
        // Runs the generated injector, which reads the int argument into itemId; until this runs
        // itemId is null.
        XRouter.getInstance().inject(this);
    }

    private ImageShowAdapter voucherAdapter;
    private DifficultyListAdapter difficultyAdapter;
    private ImageShowAdapter questionImageAdapter;
    private ImageShowAdapter reviewCheckImageAdapter;
    private ImageShowAdapter reviewEvidenceAdapter;
    private ImageSelectGridAdapter checkImageSelectAdapter;
    private ImageSelectGridAdapter evidenceImageSelectAdapter;

    /**
     * Stays null until the detail response arrives, so the add-record click does nothing before
     * loading finishes.
     */
    private List<SelfTestDetailBean.ReviewResListDTO> reviewResList;
    /**
     * Both start empty so the pickers have an initial selection, the adapters have a list and the
     * submit size checks work before any pick.
     */
    private List<LocalMedia> voucherMediaList = new ArrayList<>();
    private List<LocalMedia> proofMediaList = new ArrayList<>();

    /**
     * Set to 0 when rbYes4 is checked and 1 when rbNo4 is checked; it starts at 1, the rbNo4
     * value, until the radio group reports a change.
     */
    private int abarbeitungState = 1;

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request codes 1001 and 1002 match the forResult calls in initViews; a cancelled picker
        // leaves both lists as they were.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1001) {
                // The result replaces the whole selection rather than adding to it, since the
                // picker was opened with the current list preselected.
                voucherMediaList = PictureSelector.obtainMultipleResult(data);
                checkImageSelectAdapter.setMedias(voucherMediaList);
                checkImageSelectAdapter.notifyDataSetChanged();
            } else if (requestCode == 1002) {
                proofMediaList = PictureSelector.obtainMultipleResult(data);
                evidenceImageSelectAdapter.setMedias(proofMediaList);
                evidenceImageSelectAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only radioGroup4 is registered with this listener, and ids other than its two buttons
        // leave the state unchanged.
        switch (checkedId) {
            case R.id.rbYes4:
                // rbYes4 shows llLayout and hides ctlReviewTime, rbNo4 does the reverse; the
                // stored state becomes isAbarbeitung and decides whether abarbeitungTime is sent
                // empty.
                abarbeitungState = 0;
                llLayout.setVisibility(View.VISIBLE);
                ctlReviewTime.setVisibility(View.GONE);
                break;
            case R.id.rbNo4:
                abarbeitungState = 1;
                llLayout.setVisibility(View.GONE);
                ctlReviewTime.setVisibility(View.VISIBLE);
                break;
        }
    }

    @OnClick({R.id.atvReviewRecord2,
            R.id.atvFoldAndLaunch,
            R.id.aetCheckTime4,R.id.atvReactTime4,
            R.id.sbAddReviewRecord})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.atvReviewRecord2: {
                // Only GONE counts as hidden, so the label switches to the fold text when the
                // panel opens and back to the expand text when it closes.
                if (llReviewCheckOne.getVisibility() == View.GONE) {
                    llReviewCheckOne.setVisibility(View.VISIBLE);
                    atvReviewRecord2.setText("折叠");
                } else {
                    llReviewCheckOne.setVisibility(View.GONE);
                    atvReviewRecord2.setText("展开");
                }
            }
            break;
            case R.id.atvFoldAndLaunch:
                if (llPatrolRecord.getVisibility() == View.GONE) {
                    llPatrolRecord.setVisibility(View.VISIBLE);
                    atvFoldAndLaunch.setText("折叠");
                } else {
                    llPatrolRecord.setVisibility(View.GONE);
                    atvFoldAndLaunch.setText("展开");
                }
                break;
            case R.id.sbAddReviewRecord:
                //添加复查记录
                if (reviewResList == null) {
                    break;
                }
                // With 0 or 1 existing records the second panel is shown; with 2 the toast
                // refuses, so a response holding two review records never reveals
                // llReviewCheckTwo.
                if (reviewResList.size() < 2) {
                    llReviewCheckTwo.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.toast("复查最多只能添加两条");
                }
                break;
            case R.id.aetCheckTime4:
                //选择时间
                TimePickerBuilder mBuilder = new TimePickerBuilder(rootView.getContext(), (date, v) -> {
                    aetCheckTime4.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                });
                mBuilder.setType(TimePickerType.DEFAULT);
                mBuilder.setTitleText("日期选择");
                mBuilder.setTitleColor(ResUtils.getColor(R.color.color_666666));
                mBuilder.setGravity(Gravity.CENTER);
                mBuilder.setContentTextSize(15);
                mBuilder.build().show();
                break;
            case R.id.atvReactTime4:
                //选择时间
                TimePickerBuilder mBuilder2 = new TimePickerBuilder(rootView.getContext(), (date, v) -> {
                    atvReactTime4.setText(DateUtils.date2String(date, DateUtils.yyyyMMdd.get()));
                });
                mBuilder2.setType(TimePickerType.DEFAULT);
                mBuilder2.setTitleText("日期选择");
                mBuilder2.setTitleColor(ResUtils.getColor(R.color.color_666666));
                mBuilder2.setGravity(Gravity.CENTER);
                mBuilder2.setContentTextSize(15);
                mBuilder2.build().show();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_review_check;
    }

    @Override
    protected void initViews() {
        // Every grid uses three columns, so a full selection of six images fills two rows.
        WidgetUtils.initGridRecyclerView(rvCheckImage, 3);
        rvCheckImage.setAdapter(voucherAdapter = new ImageShowAdapter());

        // The adapters are created here before loadReviewDetail runs, because its callbacks write
        // straight into them.
        WidgetUtils.initRecyclerView(rvQuestionList, 0);
        rvQuestionList.setAdapter(difficultyAdapter = new DifficultyListAdapter());

        WidgetUtils.initGridRecyclerView(rvQuestionImage, 3);
        rvQuestionImage.setAdapter(questionImageAdapter = new ImageShowAdapter());

        WidgetUtils.initGridRecyclerView(rvCheckImage3, 3);
        rvCheckImage3.setAdapter(reviewCheckImageAdapter = new ImageShowAdapter());
        WidgetUtils.initGridRecyclerView(rvEvidenceImage, 3);
        rvEvidenceImage.setAdapter(reviewEvidenceAdapter = new ImageShowAdapter());

        WidgetUtils.initGridRecyclerView(rvCheckImage4, 3);
        rvCheckImage4.setAdapter(checkImageSelectAdapter = new ImageSelectGridAdapter(requireContext(), new ImageSelectGridAdapter.OnAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                // Opens the picker limited to six items with the current voucher list preselected;
                // the result returns to onActivityResult under code 1001.
                PictureSelectionModel model = Utils.createPhotoSelector(ReviewCheckFragment.this, 6);
                model.selectionMedia(voucherMediaList);
                model.forResult(1001);
            }
        }));
        // The adapter shares this list object until onActivityResult swaps in a new list and
        // passes it again.
        checkImageSelectAdapter.setMedias(voucherMediaList);
        checkImageSelectAdapter.setMaxSelectNum(6);
        WidgetUtils.initGridRecyclerView(rvEvidenceImage4, 3);
        rvEvidenceImage4.setAdapter(evidenceImageSelectAdapter = new ImageSelectGridAdapter(requireContext(), new ImageSelectGridAdapter.OnAddPicClickListener() {

            @Override
            public void onAddPicClick() {
                // Same as the voucher picker but for proof images, returned under code 1002.
                PictureSelectionModel model = Utils.createPhotoSelector(ReviewCheckFragment.this, 6);
                model.selectionMedia(proofMediaList);
                model.forResult(1002);
            }
        }));
        evidenceImageSelectAdapter.setMedias(proofMediaList);
        evidenceImageSelectAdapter.setMaxSelectNum(6);

        // Only radioGroup4 drives abarbeitungState; rbYes/rbNo and rbYes3/rbNo3 are set by code
        // from the response.
        radioGroup4.setOnCheckedChangeListener(this);
        loadReviewDetail();
    }

    private void loadReviewDetail() {
        // Posts to the shared endpoint with a method field naming the detail call plus the item
        // id; results are handled on the main thread, and RxLife ties the subscription to this
        // fragment's lifecycle.
        RxHttpFormParam detailTask = RxHttp.postForm(Url.CALL_YARD_COMMON_INTERFACE);
        detailTask.add("method", Url.DETAIL_SELF_TEST);
        detailTask.add("id", itemId);
        detailTask.asResponse(SelfTestDetailBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(bean -> {
                    atvCompanyName.setText(bean.getEnterpriseName());
                    atvCompanyHead.setText(bean.getPrincipalName());
                    atvPhone.setText(bean.getPhone());
                    //检查记录
                    atvCheckTime.setText(bean.getExamineTime());
                    atvCheckPerson2.setText(bean.getRummager());
                    List<String> voucherList = bean.getVoucherList();
                    voucherAdapter.setList(voucherList);
                    // Any non-zero isIssue checks rbYes; only 0 checks rbNo.
                    if (bean.getIsIssue() == 0) {
                        rbNo.setChecked(true);
                    } else {
                        rbYes.setChecked(true);
                    }
                    // Starts a second request so the issue-type dictionary can mark the codes this
                    // record lists.
                    loadIssueTypes(bean.getIssueType());
                    atvReportCon.setText(bean.getProblemDescribe());
                    List<String> issuePictureList = bean.getIssuePictureList();
                    questionImageAdapter.setList(issuePictureList);
                    atvReactTime.setText(bean.getAbarbeitungTime());

                    //复查情况
                    reviewResList = bean.getReviewResList();
                    // With no review records the fold toggle is hidden; otherwise only the first
                    // record fills the read-only review panel.
                    if (reviewResList.size() == 0) {
                        atvReviewRecord2.setVisibility(View.GONE);
                    } else {
                        atvReviewRecord2.setVisibility(View.VISIBLE);
                        SelfTestDetailBean.ReviewResListDTO reviewResListDTO = reviewResList.get(0);
                        atvCheckTime3.setText(reviewResListDTO.getReviewTime());
                        atvCheckPerson3.setText(reviewResListDTO.getRummager());
                        reviewCheckImageAdapter.setList(reviewResListDTO.getVoucherList());
                        // isAbarbeitung 0 checks rbYes3, shows llShow2 with the details and proof
                        // images and hides ctlReviewTime5; any other value does the reverse and
                        // shows abarbeitungTime instead.
                        if (reviewResListDTO.getIsAbarbeitung() == 0) {
                            rbYes3.setChecked(true);
                            llShow2.setVisibility(View.VISIBLE);
                            ctlReviewTime5.setVisibility(View.GONE);
                            atvReportCon3.setText(reviewResListDTO.getAbarbeitungDetails());
                            List<String> proofPictureList = reviewResListDTO.getProofPictureList();
                            reviewEvidenceAdapter.setList(proofPictureList);
                        } else {
                            rbNo3.setChecked(true);
                            llShow2.setVisibility(View.GONE);
                            ctlReviewTime5.setVisibility(View.VISIBLE);
                            atvReactTime5.setText(reviewResListDTO.getAbarbeitungTime());
                        }
                    }

                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    private void loadIssueTypes(String type) {
        RxHttpFormParam getDictByType = RxHttp.postForm(Url.CALL_YARD_COMMON_INTERFACE);
        getDictByType.add("method", Url.API_INSPECTION_GET_DICT_BY_TYPE);
        getDictByType.add("dictType", "issue_type");
        //问题类型
        getDictByType.asResponseList(EventLevelBean2.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(list -> {
                    // type is a comma-separated list of dict values; for example "2,5" checks the
                    // entries whose dictValue is "2" or "5", matched exactly, so a piece such as "
                    // 5" with a space matches nothing.
                    String[] typeArray = type.split(",");
                    for (String s : typeArray) {
                        // Each value is compared with every dictionary entry, so a repeated value
                        // only sets the same flag again.
                        for (int i = 0; i < list.size(); i++) {
                            if (s.equals(list.get(i).getDictValue())) {
                                list.get(i).setCheck(true);
                            }
                        }
                    }
                    // The whole dictionary is shown, with the matching entries flagged as checked.
                    difficultyAdapter.setList(list);
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        // setHeight takes pixels, so 45dp is converted for the device density.
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageResource(R.drawable.ic_go_back_white);
        titleBar.setTitle("复查");
        // This text action is the only path into submitReview.
        titleBar.addAction(new TitleBar.TextAction("提交") {
            @Override
            public void performAction(View view) {
                submitReview();
            }
        });
        return titleBar;
    }

    private void submitReview() {
        // Checks run in order and the first failure shows its toast and stops: review time,
        // reviewer names, at least one voucher image, then the radio-specific checks below.
        if (TextUtils.isEmpty(aetCheckTime4.getText().toString())) {
            ToastUtils.toast("请选择复查时间");
            return;
        }

        if (TextUtils.isEmpty(aetCheckPerson4.getEditableText().toString())) {
            ToastUtils.toast("请输入复查人员,用逗号分隔");
            return;
        }

        if (voucherMediaList.size() == 0) {
            ToastUtils.toast("请添加复查凭证");
            return;
        }
        List<File> longPathFileList2 = new ArrayList<>();
        // Each picked item is uploaded from its local path.
        for (int i = 0; i < voucherMediaList.size(); i++) {
            String filePath2 = voucherMediaList.get(i).getPath();
            longPathFileList2.add(new File(filePath2));
        }
        // Stays empty unless rbYes4 is checked, so the proofPicture1 part carries no files in the
        // other cases.
        List<File> longPathFileList3 = new ArrayList<>();

        // Validation follows the buttons' checked state, while the isAbarbeitung value sent
        // follows abarbeitungState.
        if (rbYes4.isChecked()) {
            //已整改 需上传佐证图片
            if (proofMediaList.size() == 0) {
                ToastUtils.toast("请添加佐证照片");
                return;
            }
            for (int i = 0; i < proofMediaList.size(); i++) {
                String filePath2 = proofMediaList.get(i).getPath();
                longPathFileList3.add(new File(filePath2));
            }
        }
        if (rbNo4.isChecked()) {
            //未整改 需选择整改时限
            if (TextUtils.isEmpty(atvReactTime4.getText().toString())) {
                ToastUtils.toast("请选择整改时限");
                return;
            }

            //如果检查时间在整改时间之后
            if (TimeUtils.toMillis(atvCheckTime.getText().toString(), TimeUtils.getDateFormat("yyyy-MM-dd"))
                    > TimeUtils.toMillis(atvReactTime4.getText().toString(), TimeUtils.getDateFormat("yyyy-MM-dd"))) {
                // Both texts are parsed as yyyy-MM-dd and compared in milliseconds, so an equal
                // day passes and only a rectification date strictly earlier than the check date is
                // refused.
                ToastUtils.toast("整改时间不能在检查时间之前");
                return;
            }
        }

        // Builds the multipart form; days picked in the dialogs become midnight timestamps by
        // appending " 00:00:00".
        RxHttpFormParam review = RxHttp.postForm(Url.CALL_YARD_COMMON_INTERFACE);
        review.add("method", Url.ADD_REVIEW_INFO);
        review.add("reviewTime", aetCheckTime4.getText().toString() + " 00:00:00");
        review.add("inspectionId", itemId);
        review.add("rummager", aetCheckPerson4.getEditableText().toString());
        review.addFile("voucher1", longPathFileList2);
        review.add("isAbarbeitung", abarbeitungState);
        review.add("abarbeitungDetails", aetReportCon4.getEditableText().toString());
        review.addFile("proofPicture1", longPathFileList3);
        // lids comes from the default shared preferences under "yardLids", with an empty string
        // when the key is absent.
        review.add("lids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", ""));
        //为0时整改时限隐藏，传空
        review.add("abarbeitungTime",
                abarbeitungState == 0 ? "" :
                        atvReactTime4.getText().toString() + " 00:00:00");
        // The loading dialog opens when the request is subscribed, and doFinally closes it on
        // success, error or disposal.
        review.asString().observeOn(AndroidSchedulers.mainThread()).doOnSubscribe((Consumer<Disposable>) disposable -> {
                    showLoadingWithMessage("加载中...");
                }
        ).doFinally(this::dismissLoading).as(RxLife.as(this)).subscribe(response -> {
            JSONObject jsonObject = new JSONObject(response);
            // The body is read as JSON: code 0 means success, and any other code shows the
            // server's msg.
            if (jsonObject.getInt("code") == 0) {
                ToastUtils.toast("提交成功");
                // Posts a SafeCheckEventBean so EventBus subscribers can react to the new review
                // before this page is popped.
                EventBus.getDefault().post(new SafeCheckEventBean("", 1));
                popToBack();
            } else {
                ToastUtils.toast(jsonObject.getString("msg"));
            }
        }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }


}
