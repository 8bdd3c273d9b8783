/*
 * Shows one group's photo, name, publish time and notice as a read-only page. loadGroupDetail
 * posts groupId, which initArgs fills through XRouter injection. On the main thread it parses the
 * JSON reply into the four views bound by GroupNoticeFragment_ViewBinding. RxLife ties the request
 * to the fragment's lifecycle, and a failed request shows the error message as a toast.
 */
package com.galdara.business.fragment.business;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.http.OnError;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * 描述：群公告
 */
@Page(name = "群公告")
public class GroupNoticeFragment extends BaseFragment {

    /**
     * Set from the "groupId" argument by the generated injector when initArgs runs, and null until
     * then.
     */
    @AutoWired
    String groupId;

    @BindView(R.id.rivGroupPhoto)
    RadiusImageView rivGroupPhoto;
    @BindView(R.id.atvGroupName)
    AppCompatTextView atvGroupName;
    @BindView(R.id.atvPublicTime)
    AppCompatTextView atvPublicTime;
    @BindView(R.id.atvGroupNotice)
    AppCompatTextView atvGroupNotice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_notice;
    }

    @Override
    protected void initArgs() {
        // Must run before loadGroupDetail reads groupId.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initViews() {
        loadGroupDetail();
    }

    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45f));//设置标题栏高度
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));//设置左边返回按钮样式
        return titleBar;
    }

    /**
     * 获取群详情
     */
    private void loadGroupDetail() {
        RxHttpJsonParam request = RxHttp.postJson(Url.GET_GROUP_DETAIL);
        request.add("groupId", groupId);
        request.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject out = new JSONObject(s);
                    // Any non-zero code is ignored without a message, so the views keep their
                    // layout defaults.
                    if (out.getInt("code") == 0) {

                        JSONObject data = out.getJSONObject("data");
                        String groupName = data.getString("groupName");
                        String groupPhoto = data.getString("groupPhoto");
                        String created = data.getString("created");
                        String notice = data.getString("notice");
                        // A value containing "http" anywhere is used as a full URL, and any other
                        // value is treated as a path under Url.BASE_IMAGE_URL. The default round
                        // head image is the placeholder while the image loads.
                        if (groupPhoto.contains("http")) {
                            ImageLoader.get().loadImage(rivGroupPhoto, groupPhoto, ResUtils.getDrawable(R.mipmap.head_default_circle), DiskCacheStrategyEnum.ALL);
                        } else {
                            ImageLoader.get().loadImage(rivGroupPhoto, Url.BASE_IMAGE_URL + groupPhoto, ResUtils.getDrawable(R.mipmap.head_default_circle), DiskCacheStrategyEnum.ALL);
                        }
                        atvGroupName.setText(groupName);
                        // Drops the seconds by keeping the text up to the second colon: "<day>
                        // 14:30:15" splits into "<day> 14", "30" and "15" and is shown as "<day>
                        // 14:30". A value with no colon throws ArrayIndexOutOfBoundsException
                        // inside this callback.
                        String[] split = created.split(":");
                        atvPublicTime.setText(split[0] + ":" + split[1]);
                        atvGroupNotice.setText(notice);

                    }
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }
}
