/*
 * Shows one key-visitor filing record: name, ID card number, phone number, today's temperature and
 * three images. initArgs injects itemId, which loadDetail sends as the record id, so injection has
 * to happen before initViews runs. loadDetail also sends the stored businessUserId. On success it
 * fills the text views and loads each image with a placeholder, and on error it only shows the
 * error message as a toast.
 */
package com.galdara.business.fragment.home;

import android.annotation.SuppressLint;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.KeyVisitorDetailBean;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xrouter.annotation.AutoWired;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.imageview.ImageLoader;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;

@Page(name = "重点访客报备详情", params = "itemId")
public class KeyVisitorRecordDetailFragment extends BaseFragment {

    /**
     * Filled by the XRouter injector from the arguments bundle, and null when no "itemId" argument
     * was supplied.
     */
    @AutoWired
    String itemId;

    @BindView(R.id.atvInputName)
    AppCompatTextView atvInputName;     //姓名
    @BindView(R.id.atvCardNum)
    AppCompatTextView atvCardNum;     //身份证号
    @BindView(R.id.atvPhoneNum)
    AppCompatTextView atvPhoneNum;     //手机号
    @BindView(R.id.atvTemperature)
    AppCompatTextView atvTemperature;     //今日体温
    @BindView(R.id.aivNucleicAcid)
    AppCompatImageView aivNucleicAcid;     //核酸检测图片
    @BindView(R.id.aivHealthCode)
    AppCompatImageView aivHealthCode;     //健康码图片
    @BindView(R.id.aivTripCode)
    AppCompatImageView aivTripCode;     //行程码图片

    @Override
    protected void initArgs() {
        // Must run before loadDetail, because the request reads itemId for its "id" parameter.
        XRouter.getInstance().inject(this);
    }

    @Override
    protected TitleBar setupTitleBar() {
        // Uses the same title bar adjustments as the record list page: no immersion, a 45dp height
        // and a white back arrow.
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(false);
        titleBar.setHeight(DensityUtils.dp2px(45.0F));
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.arrow_left_white));
        return titleBar;
    }

    @Override
    protected void initViews() {
        loadDetail();
    }

    /**
     * 请求详情数据
     * */
    @SuppressLint("SetTextI18n")
    private void loadDetail(){
        // A GET for a single record by id. businessUserId comes from preferences and is empty when
        // not saved.
        RxHttp.get(Url.getVillageUrl() + Url.KEY_VISITOR_RECORD_DETAIL)
                .add("businessUserId",SPUtils.getString(SPUtils.getDefaultSharedPreferences(),"businessUserId",""))
                .add("id",itemId)
                .asResponse(KeyVisitorDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(KeyVisitorRecordDetailFragment.this))
                .subscribe((bean) ->{
                    atvInputName.setText(bean.getRealName());
                    atvCardNum.setText(bean.getIdCard());
                    atvPhoneNum.setText(bean.getPhone());
                    // The unit is appended directly to the value, so a temperature of 36.5 is
                    // displayed as "36.5°C".
                    atvTemperature.setText(bean.getBodyTemperature() + "°C");
                    // Picture paths are joined to BASE_IMAGE_URL to form the full image address.
                    // ic_add_image serves as the placeholder, and the same call pattern is
                    // repeated for the health-code and trip-code images.
                    ImageLoader.get().loadImage(aivNucleicAcid,Url.BASE_IMAGE_URL + bean.getNucleicAcidPicture(), ResUtils.getDrawable(R.drawable.ic_add_image), DiskCacheStrategyEnum.ALL);
                    ImageLoader.get().loadImage(aivHealthCode,Url.BASE_IMAGE_URL + bean.getHealthCodePicture(),ResUtils.getDrawable(R.drawable.ic_add_image), DiskCacheStrategyEnum.ALL);
                    ImageLoader.get().loadImage(aivTripCode,Url.BASE_IMAGE_URL + bean.getTripCodePicture(),ResUtils.getDrawable(R.drawable.ic_add_image), DiskCacheStrategyEnum.ALL);
                }, (OnError) errorInfo -> ToastUtils.toast(errorInfo.getErrorMsg()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_key_visitor_record_detail;
    }

}
