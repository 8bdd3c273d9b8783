/*
 * Opens a page from a route URI. It checks that the scheme is smartcity, uses the host as the
 * route name to pick a fragment class from routeMap, puts the id or type query parameter into the
 * page arguments, and opens the page through PageOption in a new activity. An unknown scheme or
 * route is logged and shown as an error toast. Any exception while parsing or opening is shown as
 * a toast with its message.
 */
package com.galdara.business.utils.router;

import android.net.Uri;
import android.util.Log;

import com.galdara.business.core.BaseFragment;
import com.galdara.business.entity.AskForLeaveBean;
import com.galdara.business.fragment.home.OrderManageFragment;
import com.galdara.business.fragment.mine.AskForLeaveDetailFragment;
import com.galdara.business.fragment.mine.LeaveApprovalFragment;
import com.galdara.business.fragment.mine.WorkLogFragment2;
import com.galdara.business.fragment.smartcity.RandomSnapDetailFragmentEnterprise;
import com.galdara.business.fragment.smartcity.RandomSnapDetailOptionFragment;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;

/**
 * 描述：借助于页面管理器和路由协议，打开界面
 *
 */
public class RouterUtils {
    private static String TAG = RouterUtils.class.getName();

    /**
     * Maps each route name, as it appears in the URI host, to the fragment opened for it; the
     * static block fills it once and it is only read afterwards.
     */
    private static final HashMap<String, Class<? extends BaseFragment>> routeMap;

    static {
        routeMap = new HashMap<>();
        routeMap.put("leaveDetail", AskForLeaveDetailFragment.class);
        routeMap.put("leaveApprovalDetail", LeaveApprovalFragment.class);
        routeMap.put("RandomSnapDetailFinished", RandomSnapDetailOptionFragment.class);
        routeMap.put("RandomSnapDetailBusProcess", RandomSnapDetailFragmentEnterprise.class);
        routeMap.put("WorkLog", WorkLogFragment2.class);
        routeMap.put("NewOrder", OrderManageFragment.class);
    }

    public static void openSmartCityUri(String uri, XPageActivity activity) {
        try {
            Uri rUri = Uri.parse(uri);
            //路由协议判断
            String scheme = rUri.getScheme();
            if ("smartcity".equals(scheme)) {
                String path = rUri.getHost();
                String id = rUri.getQueryParameter("id");
                String type = rUri.getQueryParameter("type");
                // Null for an unknown host, but only the final else branch sees that case, and it
                // does not use the class.
                Class<? extends BaseFragment> aClass = routeMap.get(path);
                if ("leaveDetail".equals(path) || "leaveApprovalDetail".equals(path)) {
                    PageOption option = PageOption.to(aClass);
                    // A missing or non-numeric id throws NumberFormatException here or in the
                    // parseInt calls below; the catch at the end turns it into a toast.
                    option.putParcelable("LEAVE_ITEM", new AskForLeaveBean(Integer.valueOf(id)));
                    option.setNewActivity(true);
                    // Only the two leave routes add the page to the back stack.
                    option.setAddToBackStack(true);
                    option.open(activity);
                } else if ("RandomSnapDetailFinished".equals(path)) {
                    PageOption option = PageOption.to(aClass);
                    option.setNewActivity(true);
                    option.putInt("JUMP_KEY_RANDOM_SNAP_ID", Integer.parseInt(id));
                    option.open(activity);
                } else if ("RandomSnapDetailBusProcess".equals(path)) {
                    PageOption option = PageOption.to(aClass);
                    option.setNewActivity(true);
                    option.putInt("JUMP_KEY_RANDOM_SNAP_ID", Integer.parseInt(id));
                    option.open(activity);
                } else if ("WorkLog".equals(path)) {
                    PageOption option = PageOption.to(aClass);
                    option.setNewActivity(true);
                    option.putInt("JUMP_KEY_WORK_LOG_TYPE",Integer.parseInt(type));
                    option.open(activity);
                } else if ("NewOrder".equals(path)) {
                    PageOption option = PageOption.to(aClass);
                    option.setNewActivity(true);
                    option.open(activity);
                } else {
                    Log.e(TAG, "找不到路径, path = " + path);
                    XToastUtils.showErrorToast("找不到路径, path = " + path);
                }
            } else {
                Log.e(TAG, "路由协议不匹配, scheme = " + scheme);
                XToastUtils.showErrorToast("路由协议不匹配, scheme = " + scheme);
            }
        } catch (Exception e) {
            ToastUtils.toast(e.getMessage());
        }

    }
}
