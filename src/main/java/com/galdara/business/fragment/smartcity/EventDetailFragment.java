/*
 * Shows the detail page of a reported event passed in through the "eventItem" route parameter.
 * initArgs injects that bean before initViews copies its fields into the text views and builds a
 * three-column image grid from its attachments. Tapping an image opens a numbered full-screen
 * preview over the same list. Tapping the phone checkbox asks the server for the phone text and
 * alternates the decodeCheck flag on each successful response.
 */
package com.galdara.business.fragment.smartcity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.adapter.HandleDetailAdapter;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ImageViewInfo;
import com.galdara.business.entity.MineReportedEventBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.imageview.preview.PreviewBuilder;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

/**
 * 事件详情
 */
@Page(name = "事件详情", params = {"eventItem"})
public class EventDetailFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.tvEventTitle)
    TextView tvEventTitle;
    @BindView(R.id.tvEventDescription)
    TextView tvEventDescription;
    @BindView(R.id.tvEventArea)
    TextView tvEventArea;
    @BindView(R.id.tvEventTime)
    TextView tvEventTime;
    @BindView(R.id.tvEventLevel)
    TextView tvEventLevel;
    @BindView(R.id.tvContacts)
    TextView tvContacts;
    @BindView(R.id.tvEventType)
    TextView tvEventType;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.rvImage)
    RecyclerView rvImage;
    @BindView(R.id.cbPhoneShow)
    CheckBox cbPhoneShow;

    // Filled by XRouter.inject in initArgs; initViews dereferences it, so the injection has to run
    // first.
    @AutoWired
    MineReportedEventBean eventItem;

    // The grid adapter and the preview share this list, so a tapped grid position is also the
    // preview index.
    private final List<ImageViewInfo> imageInfos = new ArrayList<>();
    // Sent with each phone request and flipped after every successful response, so successive taps
    // send true, false, true, and so on.
    private boolean decodeCheck = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_event_detail;
    }

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void initViews() {
        // Three columns with 15dp white spacing.
        WidgetUtils.initGridRecyclerView(rvImage, 3, DensityUtils.dp2px(15), Color.WHITE);
        BaseQuickAdapter<ImageViewInfo, BaseViewHolder> imageAdapter = new HandleDetailAdapter();
        rvImage.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(this);
        tvEventTitle.setText(eventItem.getTitle());
        tvEventDescription.setText(eventItem.getDetail());
        tvEventArea.setText(eventItem.getLocation());
        tvEventTime.setText(eventItem.getOccurTime());
        // Only level "1" maps to "一般"; any other level leaves the field empty.
        tvEventLevel.setText("1".equals(eventItem.getLevel()) ? "一般" : "");
        tvContacts.setText(eventItem.getWitness());
        // Category and type are joined with " ~ ", e.g. "A" and "B" give "A ~ B".
        tvEventType.setText(eventItem.getCategoryName() + " ~ " + eventItem.getTypeName());
        tvPhone.setText(eventItem.getPhone());
        // With no phone number the checkbox is hidden, so no phone request can be made.
        if (TextUtils.isEmpty(eventItem.getPhone())) {
            cbPhoneShow.setVisibility(View.GONE);
        } else {
            cbPhoneShow.setVisibility(View.VISIBLE);
        }
        // Each attachment's file URL is appended to BASE_IMAGE_URL; a null attachment list would
        // throw here.
        for (int i = 0; i < eventItem.getAtt().size(); i++) {
            imageInfos.add(new ImageViewInfo(Url.BASE_IMAGE_URL + eventItem.getAtt().get(i).getFileUrl()));
        }
        imageAdapter.setList(imageInfos);
    }

    @OnClick({R.id.cbPhoneShow})
    public void onClick(View v) {
        // Every click sends a request whatever the checkbox's checked state is.
        requestPhoneNumber();
    }

    private void requestPhoneNumber() {
        RxHttpFormParam param = RxHttp.postForm(Url.getVillageUrl() + Url.PHONE_SHOW_HINT);
        param.add("id", eventItem.getId());
        param.add("decodeCheck", decodeCheck);
        param.asString().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(s -> {
                    // The reply is parsed as JSON; only code 0 replaces the phone text with
                    // data.phone, otherwise the text stays as it was.
                    JSONObject obj = new JSONObject(s);
                    if (obj.getInt("code") == 0) {
                        String phone = obj.getJSONObject("data").getString("phone");
                        tvPhone.setText(phone);
                    }
                    // Flipped even when the code is not 0, as long as the request itself
                    // succeeded.
                    decodeCheck = !decodeCheck;
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 图片item点击回调，预览图片
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Opens at the tapped position over imageInfos, which is the list the grid displays.
        PreviewBuilder builder = PreviewBuilder.from(requireActivity());
        builder.setImgs(imageInfos);
        builder.setCurrentIndex(position);//当前的页码
        builder.setSingleFling(true);
        builder.setProgressColor(R.color.xui_config_color_main_theme);
        builder.setType(PreviewBuilder.IndicatorType.Number);
        builder.start();

    }

}
