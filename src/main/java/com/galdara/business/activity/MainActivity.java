/*
 * Runs the app's five-tab home screen. A ViewPager of five fragments is kept in step with a bottom
 * navigation bar. Every tab except home opens the shop-profile page instead, unless the stored
 * "enterType" is 1. On create it may start third-party SDKs on first launch, checks for updates,
 * fetches a mall token into shared preferences and follows a routing URI from the intent. On every
 * resume it requests an IM token, stores the returned user ids and connects RongIM. Once
 * connected, it refreshes the cached group names and photos.
 */
package com.galdara.business.activity;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.MyApp;
import com.galdara.business.R;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.OnError;
import com.galdara.business.core.http.ResponseParser;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.GroupInfoBean;
import com.galdara.business.entity.PageList2;
import com.galdara.business.fragment.home.MakeMoneyFragment2;
import com.galdara.business.fragment.home.SecurityFragment2;
import com.galdara.business.fragment.home.SystemNoticeFragment;
import com.galdara.business.fragment.mine.MyFragment2;
import com.galdara.business.fragment.perfect.PerfectShopInfoFragment;
import com.galdara.business.fragment.smartcity.SmartCityFragment;
import com.galdara.business.utils.CheckUtils;
import com.galdara.business.utils.UpdateUtil;
import com.galdara.business.utils.XToastUtils;
import com.galdara.business.utils.router.RouterUtils;
import com.galdara.business.widget.CustomScrollViewPager;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;

import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener, ClickUtils.OnClick2ExitListener {

    /**
     * Used as the log tag for the RongIM connection callbacks in connectRongIM.
     */
    String className = MainActivity.class.getName();
    @BindView(R.id.bottomNavigation)
    BottomNavigationView bottomNavigation;
    @BindView(R.id.vpMain)
    CustomScrollViewPager viewPager;
    public static boolean initialized;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean isSlideBackSupported() {
        return false;
    }

    @Override
    protected void preCreate() {
        StatusBarUtils.initStatusBarStyle(this, true);
    }

    /**
     * 获取群列表并刷新融云群信息缓存
     */
    final void refreshGroupCache() {
        // Requests only page 1 with a page size of 20, so this call refreshes at most 20 groups.
        RxHttpJsonParam param = RxHttp.postJson(Url.GET_ALL_GROUP);
        param.add("page", 1);
        param.add("pageSize", 20);
        // The parser is typed as PageList2 of GroupInfoBean. observeOn moves the result to the
        // main thread, and RxLife.as(this) ties the subscription to this activity's lifecycle.
        param.asParser(new ResponseParser<PageList2<GroupInfoBean>>(ParameterizedTypeImpl.get(PageList2.class, GroupInfoBean.class)))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(it -> {
                    List<GroupInfoBean> objectList = it.getList();
                    for (int i = 0; i < objectList.size(); i++) {
                        String groupId = objectList.get(i).getGroupId();
                        String groupName = objectList.get(i).getGroupName();
                        String groupPhoto = objectList.get(i).getGroupPhoto();
                        Integer amount = objectList.get(i).getAmount();
                        Group groupInfo;
                        // A photo value containing "http" is used as a full URL; any other value
                        // is treated as a path under Url.BASE_IMAGE_URL. For example, name "Shop",
                        // amount 12 and photo "a.png" give the title "Shop(12)" and the URL
                        // BASE_IMAGE_URL + "a.png".
                        if (groupPhoto.contains("http")) {
                            // 包含"http"
                            groupInfo = new Group(groupId, groupName + "(" + amount + ")", Uri.parse(groupPhoto));
                        } else {
                            // 不包含"http"
                            groupInfo = new Group(groupId, groupName + "(" + amount + ")", Uri.parse(Url.BASE_IMAGE_URL + groupPhoto));
                        }
                        // Updates RongIM's cached info for this group id, so IM screens show the
                        // new title and photo.
                        RongUserInfoManager.getInstance().refreshGroupInfoCache(groupInfo);
                    }
                }, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupMainUi uses the bottomNavigation and viewPager fields, so they must already be
        // bound when it runs. handleIntentRoute runs after the tabs exist.
        setupMainUi();
        handleIntentRoute();
    }

    private void setupMainUi() {
        // Third-party SDK start-up is done here only when CheckUtils reports a first start.
        if (CheckUtils.isFirstStart()) {
            MyApp.initThirdPartySdks(MyApp.getInstance(), true);
        }

        //Fragment切换
        BaseFragment[] fragments = {new SmartCityFragment(),
                new MakeMoneyFragment2(),
                new SystemNoticeFragment(),
                new SecurityFragment2(),
                new MyFragment2()
        };
        //设置菜单的点击监听
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        //防止tab点击时图标变黑
        bottomNavigation.setItemIconTintList(null);
        //设置BottomNavigationView的labelVisibilityMode，始终显示文字标签
        bottomNavigation.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        //设置viewPager的适配器
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // The fragment array is built once per setupMainUi call, and getItem returns the
                // same instance for each position. The array order must match the menu order,
                // because onPageSelected checks the menu item at the page index and
                // onNavigationItemSelected uses pages 0 to 4.
                return fragments.length;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }
        });
        //对ViewPager进行数据滑动的监听，偏移量，偏移的像素
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //滑动的监听
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            //界面切换
            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step when the page changes by swiping or by setCurrentItem.
                bottomNavigation.getMenu().getItem(position).setChecked(true);
            }

            //滑动的监听
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // With five pages and a limit of 5, every page stays alive, so switching tabs does not
        // recreate fragment views. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the
        // page on screen.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setCurrentItem(0);
        UpdateUtil.checkUpdate(MainActivity.this, MainActivity.this, null, null);
        fetchMallToken();
    }

    private void handleIntentRoute() {
        String tabUri = getIntent().getStringExtra("");
        // Only a non-empty routing URI is handed to RouterUtils, which opens it from this
        // activity.
        if (!TextUtils.isEmpty(tabUri)) {
            RouterUtils.openSmartCityUri(tabUri, this);
        }
    }

    /**
     * Opens PerfectShopInfoFragment in a new activity and then puts the home screen back on tab 0.
     */
    private void openPerfectShopInfoPage() {
        PageOption option = PageOption.to(PerfectShopInfoFragment.class);
        option.setNewActivity(true);
        option.open(this);
        // 切回首页
        viewPager.setCurrentItem(0, false);
        // The check on item 0 is posted 500 ms later because onNavigationItemSelected returns true
        // after this call, which marks the tapped item as selected. If page 0 is already showing,
        // setCurrentItem fires no onPageSelected, so this delayed call is what moves the bar back
        // to home.
        bottomNavigation.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomNavigation.getMenu().getItem(0).setChecked(true);
            }
        }, 500);
    }

    private void fetchMallToken() {
        // Skips the request when no businessUserId is stored.
        if (TextUtils.isEmpty(SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "businessUserId", ""))) {
            return;
        }
        RxHttpFormParam param = RxHttp.postForm(Url.MALL_GET_TOKEN_2);
        // Phone, shop logo and shop name come from preferences; a missing value is sent as an
        // empty string.
        param.add("phone", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "catchPhone", ""));
        param.add("avatar", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", ""));
        param.add("nickname", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_NAME", ""));
        param.asResponse(String.class)
                .as(RxLife.as(this))
                .subscribe(t -> {
                    // The log shows only whether a token arrived, never its value.
                    Log.e("test_log", "商城token：" + (TextUtils.isEmpty(t) ? "" : "******"));
                    // Only a non-empty token overwrites MALL_TOKEN, so an empty reply keeps the
                    // previous one.
                    if (t != null && !t.isEmpty()) {
                        //保存商城用户token
                        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", t);
                    }
                }, e -> {
                });
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // Home always shows page 0. The other four tabs show pages 1 to 4 only when enterType is
        // 1; a missing value reads as 0.
        switch (menuItem.getItemId()) {
            case R.id.nav_home:
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.nav_business_district:
                // For example, with enterType 0, tapping this tab opens the shop-profile page and
                // returns the pager and bar to home.
                if (SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0) == 1) {
                    viewPager.setCurrentItem(1, false);
                } else {
                    openPerfectShopInfoPage();
                }
                break;
            case R.id.nav_business:
                if (SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0) == 1) {
                    viewPager.setCurrentItem(2, false);
                } else {
                    openPerfectShopInfoPage();
                }
                break;
            case R.id.nav_smart_city:
                if (SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0) == 1) {
                    viewPager.setCurrentItem(3, false);
                } else {
                    openPerfectShopInfoPage();
                }
                break;
            case R.id.nav_mine:
                if (SPUtils.getInt(SPUtils.getDefaultSharedPreferences(), "enterType", 0) == 1) {
                    viewPager.setCurrentItem(4, false);
                } else {
                    openPerfectShopInfoPage();
                }
                break;
            default:
                break;
        }

        // Returning true lets the bar mark the tapped item as selected. openPerfectShopInfoPage
        // undoes this with its delayed call.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ClickUtils.exitBy2Click(2000, this);
            // Back is reported as handled, so it never finishes the activity directly. Back is
            // passed to ClickUtils with 2000 and this listener.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Listener callback that exitBy2Click uses to leave the app.
     */
    @Override
    public void onExit() {
        XUtil.exitApp();
    }

    @Override
    public void onRetry() {
        // Shows an error-style toast asking for one more back press to exit.
        XToastUtils.showErrorToast("再按一次退出程序");
    }

    /**
     * Called from onResume, so the token request and connection run again on each resume.
     */
    public void connectRongIM() {
        RxHttp.get(Url.GET_RONG_YUN_TOKEN)
                .asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(response -> {
                    // The raw body is parsed here, not by ResponseParser. JSONObject.getString
                    // turns a numeric code 0 into "0", so both forms pass the check. A missing key
                    // makes getString throw, and RxJava sends that to the OnError handler, which
                    // shows a toast.
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("code");
                    if (TextUtils.equals(code, "0")) {
                        JSONObject jsonObject2 = jsonObject.getJSONObject("data");
                        String token = jsonObject2.getString("token");
                        String smartcityImUserId = jsonObject2.getString("smartcityImUserId");
                        // The cast to Object selects SPUtils.put's Object overload. This id and
                        // the userId below are stored under separate keys.
                        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", (Object) smartcityImUserId);
                        String userId = jsonObject2.getString("userId");
                        SPUtils.put(SPUtils.getDefaultSharedPreferences(), "rongYunUserID", (Object) userId);

                        // Logs the app's current connection status before connecting.
                        Log.e("connectIM", "ConnectionStatus==" + MyApp.getInstance().getConnectionStatus().getMessage());
                        // The group cache is refreshed only from onSuccess, so groups are never
                        // refreshed without a live connection. Errors are only logged.
                        RongIM.connect(token, new RongIMClient.ConnectCallback() {
                            @Override
                            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                                Log.e(className, "connectIM onDatabaseOpened(), databaseOpenStatus = " + databaseOpenStatus.toString());
                            }

                            @Override
                            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                                Log.e(className, "connectIM onError(), connectionErrorCode = " + connectionErrorCode);
                            }

                            @Override
                            public void onSuccess(String s) {
                                Log.e(className, "connectIM onSuccess");
                                // 刷新群信息
                                refreshGroupCache();
                            }
                        });
                    } else {
                        // A code other than "0" shows the server's msg and does not connect.
                        ToastUtils.toast(jsonObject.getString("msg"));
                    }
                }, (OnError) info -> ToastUtils.toast(info.getErrorMsg()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after super.onResume on every resume, including returns from other screens.
        connectRongIM();
    }
}
