/*
 * Sets up the app's base libraries in one call. initBasicLibs runs the util, page, AOP, UI and
 * router setup in that order, and each step takes its debug switch from MyApp.isDebugMode(). The
 * class is a static holder whose constructor throws.
 */
package com.galdara.business.utils.sdkinit;

import android.app.Application;

import com.galdara.business.MyApp;
import com.galdara.business.core.BaseActivity;
import com.galdara.business.utils.MMKVUtils;
import com.galdara.business.utils.TokenUtils;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.StringUtils;

/**
 * 描述：Util、Page、组件化路由、Aop、Ui框架初始化等
 */
public final class XBasicLibInit {

    private XBasicLibInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化基础工具库
     *
     * @param application
     */
    public static void initBasicLibs(Application application) {
        initUtil(application);
        initPage(application);
        initAop(application);
        initXui(application);
        initRouter(application);
    }

    /**
     * 初始化基础路由
     */
    private static void initRouter(Application application) {
        // The two debug-only calls come before XRouter.init(application), which runs in every mode.
        if (MyApp.isDebugMode()) {//调试模式
            XRouter.openLog();
            XRouter.openDebug();
        }
        XRouter.init(application);
    }

    /**
     * 初始化字节码插桩aop的初始化
     *
     * @param application
     */
    private static void initAop(Application application) {
        XAOP.init(application);
        // The debug flag is applied after XAOP.init; denied permissions are reported in one toast,
        // with the permission list joined by commas.
        XAOP.debug(MyApp.isDebugMode());
        //权限申请被拒绝时的提示
        XAOP.setOnPermissionDeniedListener(list -> XToastUtils.showToast("权限申请被拒绝:" + StringUtils.listToString(list, ",")));
    }

    /**
     * 初始化页面框架与debug日志开启
     *
     * @param application
     */
    private static void initPage(Application application) {
        // PageConfig is a shared instance. The log tag is PageLog in debug mode and null
        // otherwise, and BaseActivity is set as the container before init is called.
        PageConfig config = PageConfig.getInstance();
        //调试模式下开启页面日志
        config.debug(MyApp.isDebugMode() ? "PageLog" : null);
        //设置打开的activity容器
        config.setContainActivityClazz(BaseActivity.class);
        config.init(application);
    }

    /**
     * 初始化UI框架
     */
    private static void initXui(Application application) {
        XUI.init(application);
        XUI.debug(MyApp.isDebugMode());//用于调试页面布局的日志打印
    }

    /**
     * 初始化util工具
     *
     * @param application
     */
    private static void initUtil(Application application) {
        // MMKVUtils and XUtil are initialized here before TokenUtils.loadToken runs at the end of
        // this step.
        MMKVUtils.init(application);
        XUtil.init(application);
        XUtil.debug(MyApp.isDebugMode());
        //缓存token
        TokenUtils.loadToken(application);
    }
}
