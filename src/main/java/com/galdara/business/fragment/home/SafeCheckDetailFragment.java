/*
 * Shows the details of one safety self-check record chosen by itemId: the record is fetched from
 * the server, and its enterprise data, found issues and up to two review rounds are written into
 * the bound views. initArgs injects itemId, then initViews creates the image and issue adapters
 * and starts the fetch. The result callback fills those adapters and may start a second request
 * that marks the record's issue types in a dictionary list. Both requests deliver on the main
 * thread, are tied to the fragment's lifecycle, and show failures as a toast.
 */
package com.galdara.business.fragment.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.DifficultyListAdapter;
import com.galdara.business.adapter.ImageShowAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EventLevelBean2;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SelfTestDetailBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

@Page(params = {"itemId"})
public class SafeCheckDetailFragment extends BaseFragment {
    // Boxed Integer sent as the id of the record to load; it must be injected before
    // loadSelfTestDetail runs.
    @AutoWired
    Integer itemId;

    // Wraps the first review's rectification details and is shown only when that review is marked
    // rectified; llTwo does the same for the second review.
    @BindView(R.id.llOne)
    LinearLayout llOne;
    @BindView(R.id.llQuestionCon)
    LinearLayout llQuestionCon;
    @BindView(R.id.llTwo)
    LinearLayout llTwo;
    @BindView(R.id.atvCheckPerson2)
    AppCompatTextView atvCheckPerson2;
    @BindView(R.id.rvCheckImage)
    RecyclerView rvCheckImage;
    @BindView(R.id.atvCompanyHead)
    AppCompatTextView atvCompanyHead;
    @BindView(R.id.rvQuestionImage)
    RecyclerView rvQuestionImage;
    @BindView(R.id.atvCheckTime)
    AppCompatTextView atvCheckTime;
    @BindView(R.id.atvCompanyName)
    AppCompatTextView atvCompanyName;
    @BindView(R.id.atvPhone)
    AppCompatTextView atvPhone;
    @BindView(R.id.atvReportCon)
    AppCompatTextView atvReportCon;
    @BindView(R.id.atvReactTime)
    AppCompatTextView atvReactTime;
    @BindView(R.id.rvQuestionList)
    RecyclerView rvQuestionList;

    @BindView(R.id.atvCheckTime3)
    AppCompatTextView atvCheckTime3;
    @BindView(R.id.atvCheckTime4)
    AppCompatTextView atvCheckTime4;
    @BindView(R.id.atvCheckPerson3)
    AppCompatTextView atvCheckPerson3;
    @BindView(R.id.atvCheckPerson4)
    AppCompatTextView atvCheckPerson4;
    @BindView(R.id.rvCheckImage3)
    RecyclerView rvCheckImage3;
    @BindView(R.id.rbNo3)
    RadioButton rbNo3;
    @BindView(R.id.rbYes3)
    RadioButton rbYes3;
    @BindView(R.id.rvEvidenceImage)
    RecyclerView rvEvidenceImage;
    @BindView(R.id.rvCheckImage4)
    RecyclerView rvCheckImage4;
    @BindView(R.id.rbNo4)
    RadioButton rbNo4;
    @BindView(R.id.rbYes4)
    RadioButton rbYes4;
    @BindView(R.id.rvEvidenceImage4)
    RecyclerView rvEvidenceImage4;
    @BindView(R.id.atvReportCon3)
    AppCompatTextView atvReportCon3;
    @BindView(R.id.atvReportCon4)
    AppCompatTextView atvReportCon4;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    // Containers for the first and second review rounds. Their visibility is set by the review
    // count; they are left as the layout defines them when the server sends no review list.
    @BindView(R.id.llReviewCheckOne)
    LinearLayout llReviewCheckOne;
    @BindView(R.id.llReviewCheckTwo)
    LinearLayout llReviewCheckTwo;
    @BindView(R.id.atvReactTime4)
    AppCompatTextView atvReactTime4;
    @BindView(R.id.atvReactTime5)
    AppCompatTextView atvReactTime5;
    // Hold the deadline rows of the two reviews; each is made visible only when its review is not
    // rectified, and nothing here hides it again.
    @BindView(R.id.ctlReviewTime)
    ConstraintLayout ctlReviewTime;
    @BindView(R.id.ctlReviewTime2)
    ConstraintLayout ctlReviewTime2;
    // Each adapter is created once in initViews and afterwards only refilled through setList by
    // the network callbacks, which rely on initViews having run.
    private ImageShowAdapter checkImageAdapter;
    private ImageShowAdapter questionImageAdapter;
    private ImageShowAdapter checkImage3Adapter;
    private ImageShowAdapter evidenceImageAdapter;
    private ImageShowAdapter checkImage4Adapter;
    private ImageShowAdapter evidenceImage4Adapter;
    private DifficultyListAdapter questionListAdapter;

    @Override
    protected void initArgs() {
        // 注入页面参数, 如果没有这一行，将无法接收到FragmentActivity中传递到此Fragment中的参数。
        XRouter.getInstance().inject(this);
    }

    // Every image list is a three-column grid; the fetch starts last so that the adapters it fills
    // already exist.
    @Override
    protected void initViews() {
        //检查图片
        WidgetUtils.initGridRecyclerView(rvCheckImage, 3);
        rvCheckImage.setAdapter(checkImageAdapter = new ImageShowAdapter());
        //发现的问题-图片展示
        WidgetUtils.initGridRecyclerView(rvQuestionImage, 3);
        rvQuestionImage.setAdapter(questionImageAdapter = new ImageShowAdapter());
        //发现的问题-问题
        WidgetUtils.initRecyclerView(rvQuestionList, 0);
        rvQuestionList.setAdapter(questionListAdapter = new DifficultyListAdapter());
        //复查

        //1.第一次复查
        //图片
        WidgetUtils.initGridRecyclerView(rvCheckImage3, 3);
        rvCheckImage3.setAdapter(checkImage3Adapter = new ImageShowAdapter());
        //证据图片
        WidgetUtils.initGridRecyclerView(rvEvidenceImage, 3);
        rvEvidenceImage.setAdapter(evidenceImageAdapter = new ImageShowAdapter());

        //2。第二次复查
        //图片
        WidgetUtils.initGridRecyclerView(rvCheckImage4, 3);
        rvCheckImage4.setAdapter(checkImage4Adapter = new ImageShowAdapter());
        //证据图片
        WidgetUtils.initGridRecyclerView(rvEvidenceImage4, 3);
        rvEvidenceImage4.setAdapter(evidenceImage4Adapter = new ImageShowAdapter());

        loadSelfTestDetail();
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Starts from the base title bar and changes it: not immersive, a height of 45dp converted
        // to pixels for the current screen, a white back icon and a fixed title.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageResource(R.drawable.ic_go_back_white);
        titleBar.setTitle("详情");
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safe_check_detail;
    }

    //加载自检详情
    private void loadSelfTestDetail() {
        // Form POST to a shared endpoint whose method field picks the operation, while id selects
        // the record.
        RxHttpFormParam post = RxHttp.postForm(Url.CALL_YARD_COMMON_INTERFACE);
        post.add("method", Url.DETAIL_SELF_TEST);
        post.add("id", itemId);

        // asResponse parses the body into SelfTestDetailBean. observeOn moves the callback to the
        // main thread because it writes to views, and RxLife ends the subscription with the
        // fragment's lifecycle. Errors arrive as OnError, and the text from getErrorMsg is
        // toasted.
        post.asResponse(SelfTestDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    //企业信息
                    this.atvCompanyName.setText(result.getEnterpriseName());
                    this.atvCompanyHead.setText(result.getPrincipalName());
                    this.atvPhone.setText(result.getPhone());
                    //检查时间
                    this.atvCheckTime.setText(result.getExamineTime());
                    //检查人
                    this.atvCheckPerson2.setText(result.getRummager());

                    List<String> checkImageList = result.getVoucherList();
                    //检查图片
                    this.checkImageAdapter.setList(checkImageList);

                    // An isIssue of 0 hides the issue section; any other value shows it and fills
                    // the description, images and deadline, while the type tags arrive later from
                    // their own request.
                    if (result.getIsIssue() == 0) {//没有问题
                        this.rbNo.setChecked(true);
                        this.llQuestionCon.setVisibility(View.GONE);
                    } else {//有问题
                        this.rbYes.setChecked(true);
                        this.llQuestionCon.setVisibility(View.VISIBLE);
                        loadIssueTypes(result.getIssueType());
                        this.atvReportCon.setText(result.getProblemDescribe());

                        List<String> questionImageList = result.getIssuePictureList();
                        this.questionImageAdapter.setList(questionImageList);

                        this.atvReactTime.setText(result.getAbarbeitungTime());
                    }

                    // A null list returns before the review blocks are touched, so their
                    // visibility stays as the layout defines it.
                    List<SelfTestDetailBean.ReviewResListDTO> reviewList = result.getReviewResList();
                    if (reviewList == null) {
                        return;
                    }

                    // The list is read newest first. With one entry, that entry fills the first
                    // review block. With two or more, index 1 fills the first block and index 0
                    // the second, and any further entries are ignored. For a list [B, A], A shows
                    // as the first review and B as the second.
                    if (reviewList.size() == 0) {//当前已检查次数等于0
                        this.llReviewCheckOne.setVisibility(View.GONE);
                        this.llReviewCheckTwo.setVisibility(View.GONE);
                    } else if (reviewList.size() == 1) {//当前已检查次数等于1
                        //已第一次检查
                        this.llReviewCheckOne.setVisibility(View.VISIBLE);
                        //第一次检查,即二次检查
                        SelfTestDetailBean.ReviewResListDTO checkOne = reviewList.get(0);
                        // Only the part before the first space is shown, so a value "X Y" displays
                        // as "X"; a value with no space is shown whole.
                        this.atvCheckTime3.setText((checkOne.getReviewTime().split(" "))[0]);
                        this.atvCheckPerson3.setText(checkOne.getRummager());

                        List<String> checkOneImages = checkOne.getVoucherList();
                        this.checkImage3Adapter.setList(checkOneImages);

                        // An isAbarbeitung of 0 checks rbYes3 and shows the details and proof
                        // images; any other value checks rbNo3, hides llOne and shows the deadline
                        // instead.
                        if (checkOne.getIsAbarbeitung() == 0) {//已整改
                            this.rbYes3.setChecked(true);
                            this.llOne.setVisibility(View.VISIBLE);
                            this.atvReportCon3.setText(checkOne.getAbarbeitungDetails());

                            List<String> evidenceList = checkOne.getProofPictureList();
                            this.evidenceImageAdapter.setList(evidenceList);
                        } else {//未整改
                            this.rbNo3.setChecked(true);
                            this.llOne.setVisibility(View.GONE);
                            this.ctlReviewTime.setVisibility(View.VISIBLE);
                            this.atvReactTime4.setText((checkOne.getAbarbeitungTime().split(" "))[0]);
                        }

                    } else {//当前已检查次数大于等于2
                        //已二次检查
                        this.llReviewCheckOne.setVisibility(View.VISIBLE);
                        //第一次检查,即二次检查
                        SelfTestDetailBean.ReviewResListDTO checkOne = reviewList.get(1);
                        this.atvCheckTime3.setText((checkOne.getReviewTime().split(" "))[0]);
                        this.atvCheckPerson3.setText(checkOne.getRummager());

                        List<String> checkOneImages = checkOne.getVoucherList();
                        this.checkImage3Adapter.setList(checkOneImages);

                        if (checkOne.getIsAbarbeitung() == 0) {//已整改
                            this.rbYes3.setChecked(true);
                            this.llOne.setVisibility(View.VISIBLE);
                            this.atvReportCon3.setText(checkOne.getAbarbeitungDetails());

                            List<String> evidenceList = checkOne.getProofPictureList();
                            this.evidenceImageAdapter.setList(evidenceList);
                        } else {//未整改
                            this.rbNo3.setChecked(true);
                            this.llOne.setVisibility(View.GONE);
                            this.ctlReviewTime.setVisibility(View.VISIBLE);
                            this.atvReactTime4.setText((checkOne.getAbarbeitungTime().split(" "))[0]);
                        }
                        //已第三次检查
                        this.llReviewCheckTwo.setVisibility(View.VISIBLE);
                        //第二次检查,即第三次检查
                        SelfTestDetailBean.ReviewResListDTO checkTwo = reviewList.get(0);
                        this.atvCheckTime4.setText((checkTwo.getReviewTime().split(" "))[0]);
                        this.atvCheckPerson4.setText(checkTwo.getRummager());

                        List<String> checkTwoImages = checkTwo.getVoucherList();
                        this.checkImage4Adapter.setList(checkTwoImages);

                        if (checkTwo.getIsAbarbeitung() == 0) {//已整改
                            this.rbYes4.setChecked(true);
                            this.llTwo.setVisibility(View.VISIBLE);
                            this.atvReportCon4.setText(checkTwo.getAbarbeitungDetails());

                            final List<String> checkTwoEvidenceList = checkTwo.getProofPictureList();
                            this.evidenceImage4Adapter.setList(checkTwoEvidenceList);
                        } else {//未整改
                            this.rbNo4.setChecked(true);
                            this.llTwo.setVisibility(View.GONE);
                            this.ctlReviewTime2.setVisibility(View.VISIBLE);
                            this.atvReactTime5.setText((checkTwo.getAbarbeitungTime().split(" "))[0]);
                        }
                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    //加载问题类型标签
    private void loadIssueTypes(String filter) {
        // Fetches the whole issue_type dictionary, then marks the entries named in filter, which
        // is the record's comma-separated issueType value.
        RxHttpFormParam post = RxHttp.postForm(Url.CALL_YARD_COMMON_INTERFACE);
        post.add("method", Url.API_INSPECTION_GET_DICT_BY_TYPE);
        post.add("dictType", "issue_type");
        post.asResponseList(EventLevelBean2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(issueTypeList -> {
                    // Each token is compared with every entry's dictValue, so a filter of "2,5"
                    // checks the entries whose dictValue is "2" or "5". Unmatched tokens are
                    // ignored, and a repeated token only sets the same flag again. The adapter
                    // then receives the full list, so every type is listed with the record's own
                    // types marked.
                    for (String string : filter.split(",")) {
                        for (int i = 0; i < issueTypeList.size(); i++) {
                            if (string.equals(issueTypeList.get(i).getDictValue())) {
                                issueTypeList.get(i).setCheck(true);
                            }
                        }
                    }
                    //加载问题类型
                    this.questionListAdapter.setList(issueTypeList);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
}
