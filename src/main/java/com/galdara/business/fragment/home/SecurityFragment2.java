/*
 * Drives a security tab with a header view for the current video device, the wanted list and
 * several entry points, above a pager whose tabs come from a dictionary query. On the first
 * onResume three independent requests start. The device list fills the header and feeds the switch
 * dialog. The dictionary result builds one inner fragment and one title per entry, then sets up
 * the pager and the floating indicator. initViews finds the views, measures both indicators'
 * window positions after layout and wires the listeners, and the app bar offset listener uses
 * those positions to toggle the floating indicator and gate the current tab's content.
 */
package com.galdara.business.fragment.home;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.activity.FullScreenVideoActivity;
import com.galdara.business.core.BaseIndicatorVpFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.DictSelectBean;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.SecurityDeviceBean;
import com.galdara.business.entity.WantedCircularBean;
import com.galdara.business.fragment.business.WantedCircularFragment;
import com.galdara.business.utils.PhoneUtils;
import com.galdara.business.utils.TLog;
import com.galdara.business.widget.ScaleTransitionPagerTitleView;
import com.galdara.business.widget.dialogfragment.AddDeviceConnectDlgFragment;
import com.galdara.business.widget.dialogfragment.SelectVideoDeviceDlgFragment;
import com.galdara.business.widget.security.SecurityHeaderView;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * 安防
 */
@Page(name = "安防")
public class SecurityFragment2 extends BaseIndicatorVpFragment {

    /**
     * Header widget that receives the device URL and status, the wanted list and all header click
     * callbacks; it is found in initViews, so every loader and bindListeners need initViews to
     * have run first.
     */
    private SecurityHeaderView securityHeaderView;
    /**
     * Second indicator, bound in loadPolicyNews to the same titles; the app bar listener shows it
     * only after the bar has scrolled far enough.
     */
    private MagicIndicator floatMagicIndicator;
    /**
     * Alert-message icon; loadSecurityVideo makes it visible when at least one device is returned.
     */
    private View alertMsgView;
    /**
     * Set once the first onResume has started the three loads, so later resumes never query again,
     * whatever those requests returned.
     */
    private boolean dataLoaded = false;
    /**
     * Window Y of the pager indicator and of the floating indicator, measured once after layout in
     * initViews; both stay 0 until that posted measurement runs.
     */
    private int magicIndicatorY;
    private int floatIndicatorY;

    /**
     * Latest device list from loadSecurityVideo, replaced on each reload and read by the switch
     * dialog to map a picked position back to a device id; null until the first response arrives.
     */
    private List<SecurityDeviceBean> securityDevices;

    /**
     * Returns false so the pager is not built up front; loadPolicyNews calls setupViewPager itself
     * once the tab entries have arrived.
     */
    @Override
    protected boolean shouldSetupViewPager() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security2;
    }

    /**
     * 加载通缉令列表
     */
    private void loadWantedCircularList() {
        // Form post of the stored shop, user and yard ids, each falling back to an empty string
        // when the preference is missing; whetherPaging 0 asks for the whole list in one response.
        RxHttpFormParam rxHttpFormParam = RxHttp.postForm(Url.getVillageUrl() + Url.GET_WANTED_CIRCULAR_LIST);
        rxHttpFormParam.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        rxHttpFormParam.add("businessUserId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""));
        rxHttpFormParam.add("lids", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "yardLids", ""));
        rxHttpFormParam.add("whetherPaging", "0");// 不分页
        // Results are handled on the main thread, with the subscription tied to this fragment
        // through RxLife; prefixing "" in the error handler turns a null message into the text
        // null rather than passing null to the toast.
        rxHttpFormParam
                .asResponseList(WantedCircularBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(wantedCircularBeans -> {
                    securityHeaderView.setmMerchantList(wantedCircularBeans);
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast("" + error.getErrorMsg()));
    }

    /**
     * 加载安防政策新闻，只执行一次
     */
    private void loadPolicyNews() {
        // Asks the dictionary service for the entries filed under the security policy news name;
        // each entry becomes one tab.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.DICT_SELECT);
        rxHttpJsonParam.add("dictName", "安防政策新闻");
        rxHttpJsonParam.asResponseList(DictSelectBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(dictSelectBeans -> {
                    // Appends to the inherited titles and fragments lists that createTitles and
                    // createFragments return, keeping both in step: the title of entry i labels
                    // the fragment built for entry i, and an empty reply leaves both lists empty.
                    for (DictSelectBean dictSelectBean : dictSelectBeans) {
                        titles.add(dictSelectBean.getDictName());
                        final SecurityTabInnerFragment fragment = new SecurityTabInnerFragment();
                        fragment.setDictSelectBean(dictSelectBean);
                        fragments.add(fragment);
                    }
                    // 加载ViewPager
                    setupViewPager();
                    // Binds the floating indicator to the same titles list the pager was just
                    // built from.
                    bindIndicator(floatMagicIndicator, titles);
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast("" + error.getErrorMsg()));
    }

    /**
     * 查询安防设备
     */
    private void loadSecurityVideo() {
        // Fetches the device list; the first device drives the header player and the full list is
        // kept for the switch dialog.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.SECURITY_VIDEO);
        rxHttpJsonParam.add("dictName", "安防政策新闻");
        rxHttpJsonParam.asResponseList(SecurityDeviceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(data -> {
                    securityDevices = data;
                    // Defaults for an empty list: a blank title, the offline status text and,
                    // below, a false flag telling the header there is no device.
                    String title = "";
                    String content = "离线";
                    if (data.size() != 0) {
                        SecurityDeviceBean bean = data.get(0);
                        // The play URL uses the first device's serial and code; after selectDevice
                        // succeeds this method runs again and plays whichever device then comes
                        // first.
                        String url = "https://video.example:9443/play.html?serial=" + bean.getSerial() + "&code=" + bean.getCode() + "&aspect=fullscreen";
                        // When the stored businessUserId is the string "368", the fixed play URL
                        // below replaces the one built from the device.
                        if ("368".equals(String.valueOf(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", "")))) {
                            url = "https://video.example:9443/play.html?serial=13060600002000000005&code=13060651441318060101&aspect=fullscreen";
                        }
                        securityHeaderView.setWebUrl(url);
                        title = bean.getDeviceName();
                        content = bean.getOnline();
                        alertMsgView.setVisibility(View.VISIBLE);
                    }
                    // Third argument is true only when at least one device arrived; for example,
                    // an empty list gives a blank title, the offline text and false.
                    securityHeaderView.setContent(title, content, data.size() > 0);
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * Called from initViews after the header and floating indicator are found; the alert icon is
     * looked up here as well.
     */
    private void bindListeners() {
        alertMsgView = findViewById(R.id.iv_alert_msg);
        alertMsgView.setOnClickListener(v -> {
            PageOption pageOption = PageOption.to(DeviceAlertFragment.class)
                    .setNewActivity(true);
            pageOption.open(SecurityFragment2.this);
        });
        // Company, shop and alert pages open in a new activity, while the wanted list opens
        // through openPage.
        securityHeaderView.setOnItemClickListener(new SecurityHeaderView.OnSecurityHeaderItemClickListener() {
            @Override
            public void onCompanyClick() {
                // 重点企业安防信息
                PageOption pageOption = PageOption.to(CompanySafeSearchListFragment.class)
                        .setNewActivity(true);
                pageOption.open(SecurityFragment2.this);
            }

            @Override
            public void onShopClick() {
                // 堡垒店铺
                PageOption pageOption = PageOption.to(DeviceShopFragment.class)
                        .setNewActivity(true);
                pageOption.open(SecurityFragment2.this);
            }

            @Override
            public void onMoreSecurityClick() {
                // 通缉令
                openPage(WantedCircularFragment.class);
            }

            @Override
            public void onFullScreenClick() {
                // 放大视频
                if (getActivity() != null) {
                    // Full screen plays whatever URL the header currently holds; the getActivity
                    // check skips the call while the fragment is detached.
                    FullScreenVideoActivity.start(getActivity(), securityHeaderView.getCurWebUrl());
                }
            }

            @Override
            public void onSwitchClick() {
                // 选择设备
                if (getActivity() != null) {
                    SelectVideoDeviceDlgFragment fragment = new SelectVideoDeviceDlgFragment();
                    // The dialog receives the current list, so it matches the most recent
                    // loadSecurityVideo result.
                    fragment.setDevices(securityDevices);
                    fragment.setListener(position -> {
                        // An out-of-range position such as -1 selects nothing, and the dialog
                        // closes either way; dismissAllowingStateLoss avoids an exception if state
                        // was already saved.
                        if (position >= 0 && position < securityDevices.size()) {
                            SecurityDeviceBean bean = securityDevices.get(position);
                            selectDevice(bean.getDeviceId());
                        }
                        fragment.dismissAllowingStateLoss();
                    });
                    fragment.showInActivity((AppCompatActivity) getActivity());
                }
            }

            @Override
            public void onAddVideoDeviceClick() {
                // 添加设备点击提示框
                if (getActivity() != null) {
                    AddDeviceConnectDlgFragment fragment = new AddDeviceConnectDlgFragment();
                    fragment.setOnConnectItemClickListener(() -> {
                        // The connect item dials the number given here and then closes the dialog.
                        PhoneUtils.dialPhone(getContext(), "13000000000");
                        fragment.dismissAllowingStateLoss();
                    });
                    fragment.showInActivity((AppCompatActivity) getActivity());
                }
            }
        });

        AppBarLayout appbarLayout = findViewById(R.id.appbar_layout_security);
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                TLog.error(tag, "appBar Scroll VerticalOffset = " + verticalOffset + " magicIndicatorY = " + magicIndicatorY + " magicFloatIndicatorY =" + floatIndicatorY);
                // The floating indicator appears once the collapsed distance reaches the gap
                // between the two indicators: with magicIndicatorY 800 and floatIndicatorY 200 the
                // gap is 600, so offset -600 shows it and -599 hides it; before the measurement
                // both are 0 and it shows at any offset.
                floatMagicIndicator.setVisibility(Math.abs(verticalOffset) >= (magicIndicatorY - floatIndicatorY) ? View.VISIBLE : View.GONE);
                // Skips the tab update before loadPolicyNews has added fragments or when the
                // current item is out of range; otherwise the current tab's content is enabled
                // only at offset 0, when the bar is fully expanded, and any negative offset
                // disables it.
                if (fragments.size() == 0 || viewPager.getCurrentItem() < 0 || viewPager.getCurrentItem() >= fragments.size()) return;
                ((SecurityTabInnerFragment) fragments.get(viewPager.getCurrentItem())).setContentEnabled(verticalOffset < 0 ? false : true);
            }
        });
    }

    /**
     * 绑定设备
     */
    private void selectDevice(String deviceId) {
        // Binds the chosen device, showing loading on subscribe and hiding it in doFinally, which
        // runs after success, error or disposal.
        RxHttpJsonParam rxHttpJsonParam = RxHttp.postJson(Url.getBaseUrl() + Url.SELECT_DEVICE);
        rxHttpJsonParam.add("deviceId", deviceId);
        rxHttpJsonParam
                .asString()
                .doOnSubscribe((Consumer<Disposable>) disposable -> showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    // The reply is parsed as raw JSON: code "0" reloads the device list so the
                    // header picks up the new first device, and any other code shows the server's
                    // msg.
                    JSONObject jsonObject = new JSONObject(s);
                    String code = jsonObject.getString("code");
                    if ("0".equals(code)) {
                        loadSecurityVideo();
                    } else {
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, (OnError) (ErrorInfo error) -> ToastUtils.toast("" + error.getErrorMsg()));
    }

    @Override
    protected List<Fragment> createFragments() {
        return fragments;
    }

    @Override
    protected List<String> createTitles() {
        return titles;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the header's web view once the fragment is destroyed.
        securityHeaderView.destroyWebView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The three loads are independent and may finish in any order; each writes through
        // different header setters or to the pager.
        if (!dataLoaded) {
            loadSecurityVideo();
            loadPolicyNews();
            loadWantedCircularList();
            dataLoaded = true;
        }
    }

    @Override
    protected void initViews() {
        super.initViews();
        securityHeaderView = findViewById(R.id.security_header_view);
        floatMagicIndicator = findViewById(R.id.magicIndicator_float);
        // Posted so it runs after layout, when getLocationInWindow reports real positions; index 1
        // of each array is the Y coordinate.
        magicIndicator.post(new Runnable() {
            @Override
            public void run() {
                int[] locations = new int[2];
                magicIndicator.getLocationInWindow(locations);
                magicIndicatorY = locations[1];
                TLog.error(tag, "magicIndicatorY = " + magicIndicatorY);
                int[] ll = new int[2];
                floatMagicIndicator.getLocationInWindow(ll);
                floatIndicatorY = ll[1];
            }
        });
        // Comes last because it uses the views found above.
        bindListeners();
    }

    @Override
    protected String getTitle2() {
        return getString(R.string.security);
    }

    @Override
    protected SimplePagerTitleView createTitleView(Context context) {
        return new ScaleTransitionPagerTitleView(context);
    }

    @Override
    protected void configureTitleView(SimplePagerTitleView titleView, String title, int index) {
        super.configureTitleView(titleView, title, index);
        // getDimensionPixelSize has already turned sp_18 into pixels, so the PX unit stops the
        // size from being scaled a second time.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_18));
        titleView.setNormalColor(ResUtils.getColor(R.color.color_64666B));
        titleView.setSelectedColor(ResUtils.getColor(R.color.color_232527));
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_12);
        // The first and last tabs get the wider dp_21 side padding and the rest get dp_12: with
        // three titles, indices 0 and 2 use dp_21 and index 1 uses dp_12, and a single title uses
        // dp_21. Top and bottom padding are kept.
        if (index == 0 || index == (titles.size() - 1)) {
            padding = getResources().getDimensionPixelOffset(R.dimen.dp_21);
        }
        titleView.setPadding(padding, titleView.getPaddingTop(), padding, titleView.getPaddingBottom());
    }

    @Override
    protected void configureIndicator(Context context, LinePagerIndicator indicator) {
        super.configureIndicator(context, indicator);
        // The underline is 3 dp tall and 28 dp wide, converted to pixels for this context, and
        // drawn in one colour.
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 28));
        indicator.setColors(ResUtils.getColor(R.color.color_ff4a11));
    }
}
