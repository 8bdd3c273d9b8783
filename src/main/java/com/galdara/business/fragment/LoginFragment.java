/*
 * Drives phone-and-password sign-in. attemptLogin checks the form and posts the credentials with
 * the JPush registration ID. On success, the flatMap step sets a JPush alias, then the subscriber
 * stores the account in default SharedPreferences, reconnects RongIM, reports shop liveness and
 * opens MainActivity. A successful RongIM connection calls back into refreshImUserInfo, which
 * reads the shopId and SHOP_LOGO that saveAccount wrote, so the preferences must be saved before
 * connecting. onClick routes every bound view, and each request is tied to the fragment through
 * RxLife.
 */
package com.galdara.business.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.activity.MainActivity;
import com.galdara.business.core.BaseFragment;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.EmptyBean;
import com.galdara.business.entity.LoginBean;
import com.galdara.business.core.http.OnError;
import com.galdara.business.entity.ShopDetailBean;
import com.galdara.business.utils.TLog;
import com.galdara.business.utils.Utils;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xaop.annotation.SingleClick;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.rong.imkit.RongIM;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

/**
 * Opened as a page with the fade animation; its own state is just the bound views plus the
 * preferences it writes on login.
 */
@Page(anim = CoreAnim.fade)
public class LoginFragment extends BaseFragment {

    /**
     * Phone number; attemptLogin requires exactly 11 characters and uses the trimmed text both as
     * the username and to derive the JPush alias and sequence.
     */
    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;

    @BindView(R.id.etPassword)
    EditText etPassword;

    /**
     * Its clicks are handled in onClick, which swaps the password field between plain and masked
     * text.
     */
    @BindView(R.id.cbPasswordShow)
    CheckBox cbPasswordShow;

    @BindView(R.id.ivClearAccount)
    ImageView ivClearAccount;

    /**
     * Must be checked before attemptLogin sends any request; clicking it triggers nothing else.
     */
    @BindView(R.id.cbAgreePrivacy)
    AppCompatCheckBox cbAgreePrivacy;


    /**
     * Full class name, used as the tag for Log and TLog output.
     */
    private String logTag = LoginFragment.class.getName();

    /**
     * 刷新IM用户信息
     */
    private void refreshImUserInfo(String targetUserId) {
        // Fetches the shop record for the shopId saved by saveAccount and pushes the shop name and
        // an avatar into RongIM's user info cache; reached from the RongIM onSuccess callback.
        RxHttpJsonParam param = RxHttp.postJson(Url.SHOP_INFO_DETAIL);
        param.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        param.asResponse(ShopDetailBean.class).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(shopBean -> {
                    // The request is still made for an empty id, but its result is then ignored,
                    // including the YARD_ID update.
                    if (TextUtils.isEmpty(targetUserId))
                        return;
                    // A null or empty yard id leaves any earlier YARD_ID value in place.
                    if (shopBean.getYardId() != null && !shopBean.getYardId().isEmpty()) {
                        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "YARD_ID", shopBean.getYardId());
                    }
                    String userName = shopBean.getShopName();
                    XLogger.i("LoginFragment getUserInfo()  targetUserId = " + targetUserId + " " +
                            "userName = " + userName + " avatarUrl = " + shopBean.getShopLogo());
                    // The logo saved at login takes precedence; only when SHOP_LOGO is empty does
                    // getBusinessAvatar() supply the avatar.
                    String avatarUrl = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", "");
                    if (TextUtils.isEmpty(avatarUrl)) {
                        avatarUrl = shopBean.getBusinessAvatar();
                    }

                    // Stores the name and avatar under targetUserId in RongIM's local user info
                    // cache.
                    RongUserInfoManager.getInstance().refreshUserInfoCache
                            (new UserInfo(targetUserId, userName, Uri.parse(avatarUrl)));
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * EventBus handler on the main thread: only the exact string "finishLoginFragment" closes this
     * page; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEventBus(String msg) {
        if (msg.equals("finishLoginFragment")) popToBack();
    }

    /**
     * 进行登录
     */
    private void attemptLogin() {
        // Checks run in this order, and each failure shows a toast and returns before any request
        // or loading dialog: empty phone, length other than 11, empty password, unchecked
        // agreement.
        if (TextUtils.isEmpty(etPhoneNumber.getText().toString())) {
            XToastUtils.showErrorToast("手机号不能为空");
            return;
        }
        if (etPhoneNumber.getText().length() != 11) {
            ToastUtils.toast("请输入有效的手机号");
            return;
        }
        if (TextUtils.isEmpty(etPassword.getText().toString())) {
            XToastUtils.showErrorToast("密码不能为空");
            return;
        }
        if (!cbAgreePrivacy.isChecked()) {
            ToastUtils.toast("请先勾选同意《用户协议》 《隐私政策》");
            return;
        }
        String phone = etPhoneNumber.getText().toString().trim();
        // The JPush registration ID is sent to the server and also forms part of the alias below.
        String registration_id = JPushInterface.getRegistrationID(getContext());
        RxHttpJsonParam param = RxHttp.postJson(Url.PHONE_PASSWORD_LOGIN);

        param.add("username", phone);
        param.add("password", etPassword.getText().toString().trim());
        param.add("registrationID", registration_id);
        // Loading appears when the request is subscribed, and doFinally dismisses it on success,
        // error or disposal.
        param.asResponse(LoginBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingWithMessage("登录中..."))
                .doFinally(this::dismissLoading)
                .flatMap((Function<LoginBean, ObservableSource<LoginBean>>) s -> {
                    // The sequence is the phone without its first two digits, e.g. 13812345678
                    // gives 812345678, and nine digits fit in an int; it is also saved under
                    // JPUSH_SEQUENCE.
                    int sequence = Integer.parseInt(phone.substring(2));
                    // e.g. 13812345678_ followed by the registration ID.
                    String alias = phone + "_" + registration_id;
                    SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "JPUSH_SEQUENCE", sequence);
                    JPushInterface.setAlias(getContext(), sequence, alias);
                    // Re-emits the same LoginBean unchanged, so the subscriber receives the server
                    // response only after the alias call has been issued.
                    return Observable.create((ObservableOnSubscribe<LoginBean>) emitter -> {
                        emitter.onNext(s);
                        emitter.onComplete();
                    });
                }).as(RxLife.as(this))
                .subscribe(s -> {
                    // Preferences are written first because refreshImUserInfo, reached through
                    // connectRongIM, reads shopId and SHOP_LOGO from them.
                    saveAccount(s);
                    if (s.getImToken() != null) {
                        // Ends any earlier RongIM session before connecting with the new token.
                        RongIM.getInstance().logout();
                        connectRongIM(s.getImToken().getToken());
                    }
                    //更新店铺活跃度
                    sendShopLiveness();
                    // MainActivity starts without waiting for the IM connection or the liveness
                    // request to finish.
                    ActivityUtils.startActivity(MainActivity.class);
                }, (OnError) error -> ToastUtils.toast(error.getErrorMsg()));
    }

    /**
     * 保存登录账号信息（密码登录与验证码登录共用）
     */
    static void saveAccount(LoginBean s) {
        // Writes each login field to default SharedPreferences under fixed keys, two of which
        // (shopId and SHOP_LOGO) refreshImUserInfo reads back; being static, it needs no fragment
        // instance.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "MALL_TOKEN", s.getUserToken());
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "catchPhone", s.getPhone());
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "catchToken", s.getToken());
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "shopId", s.getShopId());
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "SHOP_LOGO", s.getAvatar());
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "businessUserId", s.getBusinessUserId());
        // The role name is stored as a string under the key isShopOwner.
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "isShopOwner", s.getRoleName());
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "SHOP_NAME", s.getShopName());
        // Stored as true only when getPartyMember() is 1; any other value gives false.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "isPartyMemberStatus", s.getPartyMember() == 1);
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "yardLids", s.getLids());
        SPUtils.putInt(SPUtils.getDefaultSharedPreferences(), "enterType", s.getEnterType().intValue());
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "goodsCategoryId", s.getShopTypeId());
        SPUtils.putString(SPUtils.getDefaultSharedPreferences(), "myHomeUid", s.getMyHomeUid());

        // Without an IM token, the IM keys keep their earlier values and the caller makes no IM
        // connection. The rest of the login still proceeds.
        if (s.getImToken() != null) {
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "ryToken", (Object) s.getImToken().getToken());
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "rongYunUserID", (Object) s.getImToken().getUserId());
            SPUtils.put(SPUtils.getDefaultSharedPreferences(), "RY_USER_ID", (Object) s.getImToken().getSmartcityImUserId());
        }
    }

    /**
     * 更新店铺活跃度
     */
    private void sendShopLiveness() {
        // Posts an empty JSON body to shop/updateShopLiveness on the base URL; both the result and
        // any error are only logged, never shown to the user.
        String url = Url.getBaseUrl() + "shop/updateShopLiveness";
        RxHttp.postJson(url).asResponse(EmptyBean.class).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> TLog.debug(logTag, "onGoForeground success, responseBean = " + s.toString()),
                        t -> TLog.debug(logTag, "onGoForeground failed, errMsg = " + t.getMessage()));
    }

    /**
     * Connects RongIM with the login's IM token; an empty token is logged and skipped.
     * MainActivity.initialized records whether the latest connection attempt succeeded.
     */
    public void connectRongIM(final String token) {
        Log.e(logTag, "connectIM");
        if (TextUtils.isEmpty(token))return;
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                //消息数据库打开
                Log.e(logTag, "connectIM onDatabaseOpened(), databaseOpenStatus = " + databaseOpenStatus.toString());
            }

            @Override
            public void onSuccess(String s) {
                //连接成功回调
                MainActivity.initialized = true;
                // s is the connected IM user id, which becomes the key for the cached user info.
                refreshImUserInfo(s);
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                //连接出错回调
                Log.e(logTag, "connectIM onError(), connectionErrorCode = " + connectionErrorCode);
                // A failed attempt resets the flag even if an earlier connection had set it.
                MainActivity.initialized = false;
            }
        });
    }

    @OnClick
    @SingleClick
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Every view wired to this handler needs a case here, since an unlisted id throws
        // IllegalStateException.
        switch (view.getId()) {
            case R.id.btnCodeLogin:
                openPage(CodeLoginFragment.class);
                break;
            case R.id.tvForgetPassword:
                openPage(ForgetPasswordFragment.class);
                break;
            case R.id.btn_login:
                attemptLogin();
                break;
            case R.id.tvGoRegister:
                openPage(RegisterFragment2.class);
                break;
            case R.id.tv_user_protocol:
                Utils.showUserAgreement(getContext());
                break;
            case R.id.tv_privacy_protocol:
                Utils.showIndexAgreement(getContext());
                break;
            case R.id.ivClearAccount:
                etPhoneNumber.getText().clear();
                break;
            case R.id.cbPasswordShow:
                // Checked shows the password as plain text; unchecked masks it again.
                if (cbPasswordShow.isChecked()) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.atvDisclaimer:
                Utils.showMzAgreement(getContext());
                break;
            // Nothing to do here; attemptLogin reads the checked state itself.
            case R.id.cbAgreePrivacy:
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Makes the inherited title bar immersive and transparent, with a close icon on the left.
     */
    @Override
    protected TitleBar setupTitleBar() {
        TitleBar titleBar = super.setupTitleBar();
        titleBar.setImmersive(true);
        titleBar.setLeftImageDrawable(ResUtils.getDrawable(getContext(), R.drawable.ic_login_close));
        titleBar.setBackgroundColor(Color.TRANSPARENT);
        return titleBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initViews() {
        // Prefills the phone field from the host activity's catchPhone intent extra; a missing or
        // empty extra leaves the field as it is.
        String catchPhone = requireActivity().getIntent().getStringExtra("catchPhone");
        if (!TextUtils.isEmpty(catchPhone)) {
            etPhoneNumber.setText(catchPhone);
        }
    }

}
