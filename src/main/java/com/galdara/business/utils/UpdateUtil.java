/*
 * Checks the server for a newer app build and, when one exists, hands its details to the download
 * manager library, which shows the update dialog and fetches the package. The check posts a form
 * and receives the response on the main thread, tied to the given lifecycle owner. A higher server
 * version code starts the download and fires the dialog-shown listener. An equal or lower code
 * reports up to date. A failed request only shows the error message as a toast. Both listeners may
 * be null.
 */
package com.galdara.business.utils;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.UpdateVersionBean;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;

public class UpdateUtil {

    private static final String logTag = UpdateUtil.class.getName();

    public interface OnCheckVersionListener {
        void onCheckResult(Boolean upToDate);
    }

    public static void checkUpdate(LifecycleOwner lifecycleOwner, Context context, OnUpdateDlgShowListener onUpdateDlgShowListener, OnCheckVersionListener onCheckVersionListener) {
        RxHttpFormParam param = RxHttp.postForm(Url.OPERATE_PRODUCT + Url.UPDATE_VERSION);
        param.add("type", "zhichengshangjia");
        param.asResponse(UpdateVersionBean.class)
            .observeOn(AndroidSchedulers.mainThread())
            .as(RxLife.as(lifecycleOwner))
            .subscribe(bean -> { // 检查更新成功
                    String downloadUrl = bean.getDownloadUrl();
                    String forceUpdate = bean.getForceUpdate();

                    int appVersionCode = MyAppUtils.getVersionCode();
                    int versionCode = bean.getVersionCode();
                    Log.e(logTag, "appVersionCode " + appVersionCode + " updateVersionCode = " + versionCode +
                        " downloadUrl = " + downloadUrl + " forceUpdate = " + forceUpdate);
                    // The comparison is strict. With app 12 and server 13 the download starts.
                    // With app 13 and server 13 the check reports up to date.
                    if(appVersionCode < versionCode) {// 需要更新
                        UpdateUtil.downloadApk(context, downloadUrl, forceUpdate, bean);
                        if(onUpdateDlgShowListener != null) {
                            onUpdateDlgShowListener.onShow();
                        }
                    } else { // 不需要更新
                        if(onCheckVersionListener != null) {
                            onCheckVersionListener.onCheckResult(true);
                        }
                    }
                }, throwable -> { // 检查更新失败
                    ToastUtils.toast(throwable.getMessage());
                }
            );
    }

    public static void downloadApk(Context context, String downloadUrl, String forceUpdate, UpdateVersionBean bean) {
        UpdateConfiguration configuration = new UpdateConfiguration();
        configuration.setEnableLog(true);
        configuration.setJumpInstallPage(true);
        configuration.setDialogButtonTextColor(R.color.color_fc4b16);
        configuration.setDialogButtonColor(-1);
        configuration.setShowNotification(true);
        configuration.setShowBgdToast(false);
        // Only the exact string "1" forces the upgrade; null or any other value leaves it
        // optional.
        configuration.setForcedUpgrade("1".equals(forceUpdate));

        // Every setter below runs before download(), which uses the configuration and package
        // details set here, so new settings must go above that call.
        DownloadManager manager = DownloadManager.getInstance(context);
        manager.setApkName("SmartBusiness.apk"); // 安装包保存名称
        manager.setApkUrl(downloadUrl);
        manager.setSmallIcon(R.mipmap.ic_logo);
        manager.setConfiguration(configuration);
        manager.setApkVersionCode(bean.getVersionCode());
        manager.setApkVersionName(bean.getVersionName());
        manager.setApkSize(bean.getApkSize());
        manager.setApkDescription(bean.getModifyContent());

        manager.download();
    }

    public interface OnUpdateDlgShowListener {
        void onShow();
    }

}
