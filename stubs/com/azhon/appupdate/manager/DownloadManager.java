// Stand-in for AppUpdate's DownloadManager (com.azhon.appupdate.manager): the library is not served
// here (Maven Central). It downloads through Android's own DownloadManager.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

/**
 * Offers a newer version of the app: when the given version code is above the installed one, a
 * dialog shows the version, size and description; "升级" downloads the package with Android's
 * DownloadManager and, when asked, opens the installer on it.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String APK_TYPE = "application/vnd.android.package-archive";

    private static DownloadManager instance;

    private Context context;
    private String apkName = "";
    private String apkUrl = "";
    private int smallIcon = -1;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MIN_VALUE;
    private String apkVersionName = "";
    private String apkSize = "";
    private String apkDescription = "";
    private long downloadId = -1;

    private DownloadManager() {
    }

    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    /** The file name the package is saved under. */
    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration != null ? configuration : new UpdateConfiguration();
        return this;
    }

    /** The new version's code: the dialog shows only when it is above the installed version. */
    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkSize(String apkSize) {
        this.apkSize = apkSize;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /**
     * Shows the update dialog (in an activity) or starts the download (elsewhere), when the
     * package name and address are set and the version is newer than the installed one.
     */
    public void download() {
        // This stub checks only the address and the file name; the library also refuses to start
        // without a small icon, which is stored here but never shown.
        if (context == null || TextUtils.isEmpty(apkUrl) || TextUtils.isEmpty(apkName)) {
            log("apkUrl and apkName must be set");
            return;
        }
        if (apkVersionCode != Integer.MIN_VALUE && apkVersionCode <= installedVersionCode()) {
            log("the installed version is up to date");
            return;
        }
        if (context instanceof Activity) {
            showDialog((Activity) context);
        } else {
            startDownload();
        }
    }

    private void showDialog(Activity activity) {
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(apkVersionName)) {
            message.append("版本：").append(apkVersionName).append('\n');
        }
        if (!TextUtils.isEmpty(apkSize)) {
            message.append("大小：").append(apkSize).append('\n');
        }
        if (!TextUtils.isEmpty(apkDescription)) {
            message.append(apkDescription);
        }
        // This stub builds a plain AlertDialog with fixed texts, where the library shows its own
        // update dialog layout; the two colour settings reach only its positive button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(message.toString().trim())
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("升级", (dialog, which) -> startDownload());
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        if (button != null) {
            if (configuration.getDialogButtonColor() != -1) {
                button.setBackground(new ColorDrawable(configuration.getDialogButtonColor()));
            }
            if (configuration.getDialogButtonTextColor() != -1) {
                button.setTextColor(configuration.getDialogButtonTextColor());
            }
        }
    }

    private void startDownload() {
        Context app = context.getApplicationContext();
        android.app.DownloadManager system = (android.app.DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        if (system == null) {
            log("no download service");
            return;
        }
        // This stub sends the package through Android's DownloadManager into the app's external
        // Downloads folder, unlike the library, which fetches it in its own service and draws its
        // own progress notification.
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(apkUrl))
                .setTitle(apkName)
                .setDescription(apkVersionName)
                .setMimeType(APK_TYPE)
                .setNotificationVisibility(configuration.isShowNotification()
                        ? android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                        : android.app.DownloadManager.Request.VISIBILITY_HIDDEN)
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, apkName);
        downloadId = system.enqueue(request);
        log("downloading " + apkUrl + " as " + downloadId);
        if (configuration.isJumpInstallPage()) {
            registerInstallOnCompletion(app, system);
        }
        if (configuration.isShowBgdToast()) {
            Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
    }

    private void registerInstallOnCompletion(Context app, android.app.DownloadManager system) {
        final long id = downloadId;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                app.unregisterReceiver(this);
                Uri apk = system.getUriForDownloadedFile(id);
                if (apk == null) {
                    log("download " + id + " failed");
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(apk, APK_TYPE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                app.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }

    private int installedVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    private void log(String message) {
        if (configuration.isEnableLog()) {
            Log.d(TAG, message);
        }
    }
}
