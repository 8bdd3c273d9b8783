/*
 * Global application setup: a static block gives every SmartRefreshLayout a default header and
 * footer, and onCreate starts speech and the crash handler in every process and the HTTP and basic
 * libraries only in the main process. The RongIM chat SDK, JPush and AMap location are started
 * later, only when initThirdPartySdks is called with privacy consent, and a static flag stops them
 * being started twice. initRongIM wires the chat SDK: the permission explanation dialog, the
 * custom commodity message, routes to the app's own conversation screens, connection status
 * tracking, asynchronous user info lookup, portrait loading and an EventBus notice for each
 * received message.
 */
package com.galdara.business;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galdara.business.activity.MyConversationActivity;
import com.galdara.business.activity.MyConversationListActivity;
import com.galdara.business.activity.TestActivity;
import com.galdara.business.core.chat.CommodityCustomMessages;
import com.galdara.business.core.chat.CommodityMessageProvider;
import com.galdara.business.core.chat.MyExtensionConfig;
import com.galdara.business.core.http.RxHttpManager;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.RongYunUserBean;
import com.galdara.business.utils.AMapLocationUtils;
import com.galdara.business.utils.MySystemUtils;
import com.galdara.business.utils.sdkinit.ANRWatchDogInit;
import com.galdara.business.utils.sdkinit.XBasicLibInit;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.functions.Consumer;
import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.PermissionCheckUtil;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.ArrayList;
import java.util.List;

import net.gotev.speech.Speech;

import org.greenrobot.eventbus.EventBus;

import rxhttp.RxHttp;
import rxhttp.RxHttpJsonParam;

public class MyApp extends Application {
    /**
     * Set in onCreate, so getInstance returns null if called before the Application has been
     * created.
     */
    private static MyApp instance;
    /**
     * Becomes true only after every SDK call in initThirdPartySdks returns; if one of them throws,
     * it stays false and a later call tries all of them again.
     */
    private static Boolean initialized = false;
    //静态代码块 统一配置项目所有的 RefreshLayout 默认样式
    static {
        // 设置默认的 RefreshHeader Creator
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // The header uses the primary color as its accent and white as its second color.
            layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
            return new MaterialHeader(context);
        });
        // 设置默认的 RefreshFooter Creator
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) ->
                new ClassicsFooter(context).setDrawableSize(16.0F).setTextSizeTitle(14.0F));
    }

    /**
     * Holds the last status reported by connectionListener; it stays UNCONNECTED until
     * registerConnectionListener has run and the SDK reports a change.
     */
    private static RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private static RongIMClient.ConnectionStatusListener connectionListener = new RongIMClient.ConnectionStatusListener() {
        @Override
        public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus status) {
            connectionStatus = status;
        }
    };

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The init callback is empty, so the text-to-speech init status is ignored.
        Speech.init(this, getPackageName(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
            }
        });
        // Runs in every process of the app, unlike the setup inside the main-process check below.
        CrashHandler.getInstance().init(this, true);
        if (MySystemUtils.isMainProcess(this)) {
            RxHttpManager.init(this);
            XBasicLibInit.initBasicLibs(this);
            // isDebugMode always returns false, so this turns debug logging off.
            Logger.debug(isDebugMode());

            ANRWatchDogInit.init();
            TestActivity.restoreUrlSettings();
        }
    }
    public static void initThirdPartySdks(Application application,Boolean isAgreePrivacy)
    {
        // A null isAgreePrivacy throws NullPointerException when it is unboxed; false, or a repeat
        // call after success, does nothing.
        if(isAgreePrivacy&&(initialized==false)) {
            initRongIM(application);
            JPushInterface.setDebugMode(false);
            JPushInterface.init(application);
            AMapLocationUtils.init(application);
            initialized=true;
        }
    }

    private static void initUserInfoProvider()
    {
        // The provider returns null at once and starts a request; when the response arrives the
        // cache is refreshed, so the SDK shows the name and portrait on a later redraw. A null
        // userId sends no request.
        RongUserInfoManager.getInstance().setUserInfoProvider(userId -> {

                if( userId !=null )
                {
                    RxHttpJsonParam param = RxHttp.postJson(Url.GET_USER_INFO_BY_RY_ID);
                    param.add("userId", userId);

                    param.asResponse(RongYunUserBean.class).subscribe((Consumer<RongYunUserBean>) userBean -> {
                        String newPhoto = userBean.getPhoto();
                        String imageUrl;
                        // Resolves the portrait URL: null becomes an empty string, a value
                        // containing "http" is used as is, and anything else is a relative path,
                        // so "avatar/1.png" becomes BASE_IMAGE_URL followed by "avatar/1.png".
                        if(newPhoto==null)
                        {
                            imageUrl = "";
                        }
                        else if( newPhoto.contains("http") )
                        {
                            imageUrl = newPhoto;
                        }
                        else{
                            imageUrl = Url.BASE_IMAGE_URL + newPhoto;
                        }
                        XLogger.d("RY userBean  name = "+userBean.getName()+" newPhoto = "+newPhoto+" imageUrl = "+imageUrl);
                        UserInfo newUserInfo = new UserInfo(userId, userBean.getName(), Uri.parse(imageUrl));
                        RongUserInfoManager.getInstance().refreshUserInfoCache(newUserInfo);
                    }, (Consumer<Throwable>) throwable -> XLogger.e("RY getUserInfo failed"));
                }
                return null; //此处返回null,异步获取后刷新缓存

        }, gatherState);
        return;
    }

    /**
     * An instance method that reads the static status shared by all callers.
     */
    public RongIMClient.ConnectionStatusListener.ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    /**
     * Called from initRongIM, so status changes are tracked only once the chat SDK has been
     * started.
     */
    public static void registerConnectionListener() {
        RongIM.setConnectionStatusListener(connectionListener);
    }

    static boolean gatherState = true;

    private static void loadPortrait(Context context, String usrPortrait,ImageView imageView ) {
        // The SDK's default portrait URI is swapped for the app's circular default image; any
        // other value is loaded as a URL. Both are circle-cropped and show the default image while
        // loading.
        if ("android.resource://com.galdara.business/drawable/rc_default_portrait".equals(usrPortrait)) {
            Glide.with(context).load(R.mipmap.head_default_circle)

                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.head_default_circle)
                    .into(imageView);
        } else {
            Glide.with(context).load(usrPortrait).apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .placeholder(R.mipmap.head_default_circle)
                    .into(imageView);
        }
        return;
    }


    private static void initRongIM(Application application)
    {
        //权限要求
        PermissionCheckUtil.setRequestPermissionListListener(new PermissionCheckUtil.IRequestPermissionListListener() {
            @Override
            public void onRequestPermissionList(Context context, List<String> list, PermissionCheckUtil.IPermissionEventCallback iPermissionEventCallback) {
                // One sentence is appended for each requested permission the switch knows. For
                // example, CAMERA and RECORD_AUDIO give both sentences joined together. Other
                // permissions add nothing, and if none are known the dialog shows only a generic
                // title.
                String text = "";
                for(String permission: list)
                {
                    switch (permission)
                    {
                        case Manifest.permission.READ_EXTERNAL_STORAGE:
                            text = text + "申请读取外部存储权限，用于聊天功能发送图片。";
                            break;
                        case Manifest.permission.CAMERA:
                            text = text + "申请相机权限，用于聊天功能拍摄发送照片消息。";
                            break;
                        case Manifest.permission.RECORD_AUDIO:
                            text = text + "申请麦克风权限，用于聊天功能发送语音消息。";
                            break;
                        default:
                            break;
                    }
                }
                new AlertDialog.Builder(context,android.R.style.Theme_DeviceDefault_Light_Dialog_Alert).setMessage(
                        text.equals("")?"权限申请":text).setPositiveButton("去申请", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        iPermissionEventCallback.confirmed();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        iPermissionEventCallback.cancelled();
                    }
                }).show();
            }
        });

        // Registers the custom commodity message type; the provider added after init renders it in
        // conversations.
        List<Class<? extends MessageContent>> myMessageList = new ArrayList<>();
        myMessageList.add(CommodityCustomMessages.class);
        RongIMClient.registerMessageType(myMessageList);

        // A default push config is set before RongIM.init.
        PushConfig config = new PushConfig.Builder().build();
        RongPushClient.setPushConfig(config);
        RongIM.init(application,"YOUR_RONG_APP_KEY");

        RongConfigCenter.conversationConfig().addMessageProvider(new CommodityMessageProvider());
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());
        // The SDK's conversation list and conversation screens open the app's own subclasses
        // instead.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationListActivity, MyConversationListActivity.class);
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, MyConversationActivity.class);
        registerConnectionListener();

        initUserInfoProvider();


        // Both the list and conversation portrait callbacks go through loadPortrait, so the two
        // look the same.
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
            @Override
            public void loadConversationListPortrait(@NonNull Context context, @NonNull String usrPortrait, @NonNull ImageView imageView, Conversation conversation) {
                loadPortrait(context,usrPortrait,imageView);
            }

            @Override
            public void loadConversationPortrait(@NonNull Context context, @NonNull String usrPortrait, @NonNull ImageView imageView, Message message) {
                loadPortrait(context,usrPortrait,imageView);
            }
        });

        IMCenter.getInstance().addOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener () {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // Every received message posts the string "NEW_IM_MSG" on the default EventBus;
                // subscribers must accept a String event to be told.
                EventBus.getDefault().post("NEW_IM_MSG");
                return false;
            }
        });

    }

    public static boolean isDebugMode() {
        // Hard-coded to false.
        return false;
    }

}
