/*
 * Shows one consultation and its replies, loaded from the village server by itemId, and lets the
 * user ask a follow-up question or close the consultation. initArgs injects the route arguments,
 * and initViews then builds the image grid and reply list and calls loadDetail. loadDetail treats
 * the first record of the response as the consultation and every later record as a reply, and
 * stores the status that onClick checks. The detail reloads after a successful close and when an
 * EventBus string "questioningSuccess" arrives.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.ConsultAndReplyAdapter;
import com.galdara.business.adapter.ConsultDetailImageAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ConsultDetailBean;
import com.galdara.business.entity.ImageViewInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.widget.ExpandTextView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * The three params named here are the bundle keys that the AutoWired injector reads into the int
 * fields of the same names.
 */
@Page(name = "咨询详情", params = {"itemId", "handleStatus", "consultStatus"})
public class ConsultDetailFragment extends BaseFragment implements OnItemClickListener {

    // Server id of the consultation. It is sent as "id" in both the detail and close requests and
    // passed on to QuestioningFragment.
    @AutoWired
    int itemId;
    @BindView(R.id.sbQuestioning)
    SuperButton sbQuestioning;
    @BindView(R.id.tvConsultContent)
    ExpandTextView tvConsultContent;
    @BindView(R.id.tvQuestionName)
    TextView tvQuestionName;
    @BindView(R.id.tvPublicTime)
    TextView tvPublicTime;
    @BindView(R.id.rvConsultImage)
    RecyclerView rvConsultImage;
    @BindView(R.id.rvConsultList)
    RecyclerView rvConsultList;
    @BindView(R.id.ctlHandleLayout)
    ConstraintLayout ctlHandleLayout;

    private ConsultDetailImageAdapter imageAdapter;
    private ConsultAndReplyAdapter replyAdapter;
    // A value of 1 selects the handling view: handling title, and the handle layout stays hidden.
    // A value of 2 selects the consultation title.
    @AutoWired
    int handleStatus;
    @AutoWired
    int consultStatus;

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setLeftImageResource(R.drawable.arrow_left_white);
        // For any handleStatus other than 1 or 2, the title set by the base class is left
        // unchanged.
        if (handleStatus == 1) {
            titleBar.setTitle("办理详情");
        } else if (handleStatus == 2) {
            titleBar.setTitle("咨询详情");
        }
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_consult_detail;
    }

    @Override
    protected void initViews() {
        WidgetUtils.initGridRecyclerView(rvConsultImage, 3, 12, ConstraintLayout.LayoutParams.MATCH_PARENT);
        imageAdapter = new ConsultDetailImageAdapter();
        rvConsultImage.setAdapter(imageAdapter);
        // Both adapters send clicks to onItemClick, which acts only on clicks from imageAdapter.
        imageAdapter.setOnItemClickListener(this);

        WidgetUtils.initRecyclerView(rvConsultList, 0);
        replyAdapter = new ConsultAndReplyAdapter(this);
        rvConsultList.setAdapter(replyAdapter);
        replyAdapter.setOnItemClickListener(this);

        // In the handling view this layout stays hidden for good, because loadDetail skips its
        // visibility update when handleStatus is 1.
        if (handleStatus == 1) {
            ctlHandleLayout.setVisibility(View.GONE);
        }

        loadDetail();
    }

    // Status of the first record from the last successful loadDetail. It stays 0 until then, so a
    // tap on the ask button before data arrives shows the wait message.
    private int status;

    // Asks the server to close this consultation. On code 0 the detail is reloaded so the layout
    // follows the new status; any other code shows a failure message.
    private void finishConsult() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.FINISH_CONSULT);
        param.add("id", itemId);
        Observable<String> observable = param.asString();
        observable.observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {
                    // If "code" is missing or not numeric, getInt throws, and RxJava routes that
                    // exception to the error handler below.
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 0)
                        loadDetail();
                    else
                        ToastUtils.toast("提交失败");
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }


    // Full image URLs of the consultation. It is null until a record with pictures loads, and
    // onItemClick returns early while it is null.
    private List<ImageViewInfo> imageInfos;

    // Posts the id and expects a list whose element 0 is the consultation itself. An empty list
    // makes get(0) throw, and that exception reaches the error toast. The loading dialog opens on
    // subscribe and closes in doFinally on success, error or disposal.
    private void loadDetail() {

        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.CONSULT_DETAIL);
        param.add("id", itemId);
        Observable<List<ConsultDetailBean>> observable = param.asResponseList(ConsultDetailBean.class);
        observable
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    showLoading();
                    showLoading();
                })
                .doFinally(() -> {
                    dismissLoading();
                })
                .as(RxLife.as(this))
                .subscribe(result -> {
                    ConsultDetailBean firstData = result.get(0);
                    status = firstData.getStatus();
                    // Only status 2 keeps the ask button's normal look. Every other status greys
                    // it, which matches the status check in onClick.
                    if (status != 2) {
                        sbQuestioning.setShapeSolidColor(ResUtils.getColor(R.color.color_c8c8c8));
                        sbQuestioning.setUseShape();
                    }
                    // Outside the handling view, statuses 3 and 4 hide the close and ask layout,
                    // and any other status shows it.
                    if (handleStatus != 1) {
                        if (firstData.getStatus() == 3 || firstData.getStatus() == 4)
                            ctlHandleLayout.setVisibility(View.GONE);
                        else
                            ctlHandleLayout.setVisibility(View.VISIBLE);
                    }
                    tvQuestionName.setText(firstData.getTitle());
                    tvPublicTime.setText(
                            String.format("发布时间：%s", firstData.getCreateTime()));
                    tvConsultContent.setText(firstData.getContent());

                    // picture holds comma-separated relative paths, and each one gets
                    // BASE_IMAGE_URL as a prefix. For example "a.jpg,b.jpg" yields two previews
                    // and "a.jpg" yields one.
                    if (!TextUtils.isEmpty(firstData.getPicture())) {
                        imageInfos = new ArrayList<>();
                        // 加载图片
                        if (firstData.getPicture().contains(",")) {
                            String[] split = firstData.getPicture().split(",");
                            for (String url : split)
                                imageInfos.add(new ImageViewInfo(Url.BASE_IMAGE_URL + url));
                        } else {
                            imageInfos.add(new ImageViewInfo(Url.BASE_IMAGE_URL + firstData.getPicture()));
                        }
                        imageAdapter.setList(imageInfos);
                    }

                    // 加载回复列表
                    List<ConsultDetailBean> replyBeans = new ArrayList<>();
                    // Elements 1 onward are replies. When there are none, the no-reply empty view
                    // is set unless status is 4.
                    if (result.size() > 1) {
                        for (int i = 1; i < result.size(); i++) {
                            replyBeans.add(result.get(i));
                        }
                    } else {
                        if (firstData.getStatus() != 4)
                            replyAdapter.setEmptyView(R.layout.reply_no_layout);
                    }
                    // The chance count on the button comes from the reply count: 4 replies give 0
                    // chances, 2 or 3 give 1, and any other count (0, 1 or more than 4) gives 2.
                    // onClick reads this exact text back.
                    replyAdapter.setList(replyBeans);

                    // 展示提问机会
                    if (replyBeans.size() == 4) sbQuestioning.setText("提问(0次机会)");
                    else if (replyBeans.size() >= 2 && replyBeans.size() < 4)
                        sbQuestioning.setText("提问(1次机会)");
                    else sbQuestioning.setText("提问(2次机会)");
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    // Handles both buttons wired by the view binding. The ask branch stops when the button text
    // says 0 chances, and otherwise opens QuestioningFragment only when status is 2. The close
    // branch calls finishConsult. Any other view id throws.
    @OnClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sbQuestioning:
                if ("提问(0次机会)".contentEquals(sbQuestioning.getText())) {
                    ToastUtils.toast("您没有提问次数了");
                    return;
                }
                if (status == 2)
                    openPageWithArgFlag(QuestioningFragment.class, "askQuestionId", itemId);
                else
                    ToastUtils.toast("相关部门暂无回复，请耐心等待！");
                break;
            case R.id.sbCloseQuestion:
                finishConsult();
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter,
                            @NonNull View view, int position) {
        // Reply clicks are ignored, and image clicks open a numbered preview of every image,
        // starting at the tapped position.
        if (adapter != imageAdapter || imageInfos == null) return;
        PreviewBuilder.from(this)
                .setImgs(imageInfos)
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setProgressColor(R.color.xui_config_color_main_theme)
                .setType(PreviewBuilder.IndicatorType.Number)
                .start();
    }

    // Runs on the main thread for each String event it receives. Only "questioningSuccess"
    // triggers a reload, so a new question refreshes the replies and the chance count.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String result) {
        if (result.equals("questioningSuccess")) {
            loadDetail();
        }
    }

    @Override
    protected void initArgs() {
        // Fills the three @AutoWired fields, which must be set before setupTitleBar and initViews
        // read them.
        XRouter.getInstance().inject(this);
    }
}
