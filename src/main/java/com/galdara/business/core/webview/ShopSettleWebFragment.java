/*
 * Shows either a native home screen or an H5 shop-settlement page, chosen by the cached check
 * state: "1" shows home, and any other value shows the web page. onResume applies the cached
 * state, then setupFuncItems fetches the current state from the server, saves it and applies
 * visibility again. The needLoad flag keeps the page from loading more than once. The page asks
 * the JavaScript bridge for a photo for a named field, the chosen image is uploaded, and the
 * resulting URL is pushed back through setImageUrl.
 */
package com.galdara.business.core.webview;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.just.agentweb.utils.AgentWebUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.rxjava.rxlife.RxLife;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.entity.ErrorInfo;
import com.galdara.business.entity.ShopSettledBean;
import com.galdara.business.fragment.home.MakeMoneyFragment2;
import com.galdara.business.utils.MyPermissionUtils;
import com.galdara.business.utils.SettingUtils;
import com.galdara.business.utils.Utils;
import com.galdara.business.utils.WebViewUtils;
import com.galdara.business.utils.XToastUtils;
import com.xuexiang.xaop.logger.XLogger;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.ClickUtils;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rxhttp.RxHttp;
import rxhttp.RxHttpFormParam;
import rxhttp.RxHttpJsonParam;

/**
 * 更新赚钱界面，显示后台填报审批资料的H5主界面
 */
@Page(name = "赚钱Web")
public class ShopSettleWebFragment extends MakeMoneyFragment2 implements ClickUtils.OnClick2ExitListener {

    private LollipopFixedWebView webView;
    private View homeRoot, webRoot;
    private String currentUrl=null;//记录当前界面的地址(包括shopId)
    /**
     * Field label the page passes to appName. It is sent back with the uploaded URL so the page
     * knows which field to fill. A second call made before an upload finishes overwrites it.
     */
    private String imageName;
    private JsObject jsObject;

    /**
     * Set to false the first time loadShopTitle runs from either onResume or setupFuncItems, so
     * later resumes and status refreshes do not reload the page.
     */
    private Boolean needLoad=true;//用于判断需要加载H5网页

    /**
     * Passed to the picker as its preselection and then replaced by the picker's result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    // 刷新审核状态并更新界面可见性
    private void setupFuncItems() {
        RxHttpJsonParam httpParams = RxHttp.postJson(Url.GET_SHOP_SETTLED);
        // Sends the stored shopId, or an empty string if none is stored.
        httpParams.add("shopId", SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", ""));
        httpParams.asResponse(ShopSettledBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(responseBean -> {
                    XLogger.e("responseBean = " + responseBean);
                    // The state is saved first because refreshAll reads the saved value, so the
                    // checks below see the fresh state.
                    SettingUtils.saveCheckState(responseBean.getCheckState().toString());
                   webRoot.setVisibility(refreshAll() ? View.GONE : View.VISIBLE);//根据申请状态设置网钱可见性，false不可见
                   homeRoot.setVisibility(refreshAll() ? View.VISIBLE : View.GONE);//根据申请状态设置首页可见性，false不可见
                   // needLoad is shared with onResume, so whichever path first sees a non-"1"
                   // state loads the page.
                   if (!refreshAll() && needLoad) {
                       needLoad = false;
                       loadShopTitle();
                   }
                }, throwable -> ToastUtils.toast(new ErrorInfo(throwable).getErrorMsg()));
    }

    private Boolean refreshAll() {
        // True only when the cached state equals "1". An empty or missing state counts like any
        // other value, so the web page is shown.
        return "1".equals(SettingUtils.getCheckState());
    }



    @Override
    protected void initViews() {
        super.initViews();
        webView = (LollipopFixedWebView) findViewById(R.id.webView);
        homeRoot = findViewById(R.id.fl_home_root);
        webRoot = findViewById(R.id.web_root);

        // The callback ends the pull-to-refresh animation of the inherited webViewRefreshLayout.
        WebViewUtils.setupWebView(webView, () -> webViewRefreshLayout.finishRefresh());
        jsObject = new JsObject();
        // Exposes JsObject to page script as the global "android", so the page calls
        // android.appName(label).
        webView.addJavascriptInterface(jsObject, "android");
    }

    class JsObject {
        @JavascriptInterface
        public void appName(String name) {
            //要上传 单个 图片
            //传入图片要上传的label名字
            imageName = name;
            // Clearing the list keeps an earlier image from being preselected in the picker.
            selectedMedia.clear();
            MyPermissionUtils.requestPermissions(requireContext(), new MyPermissionUtils.OnPermissionListener() {
                @Override
                public void onGranted() {
                    // The picker is limited to one image, and its result arrives in
                    // onActivityResult under CHOOSE_REQUEST.
                    PictureSelectionModel selectModel = Utils.createPhotoSelector(ShopSettleWebFragment.this, 1);
                    selectModel.selectionMedia(selectedMedia);
                    selectModel.forResult(PictureConfig.CHOOSE_REQUEST);
                }

                @Override
                public void onDenied() {
                    // On denial, the dialog's positive button opens this app's system details
                    // page, where the user can grant storage access.
                    MaterialDialog.Builder builder = new MaterialDialog.Builder(requireContext());
                    builder.content("开启手机存储权限后，智城商家才能支持拍照和上传照片");
                    builder.positiveText("去设置");
                    builder.negativeText(R.string.cancel);
                    builder.onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@androidx.annotation.NonNull MaterialDialog dialog, @androidx.annotation.NonNull DialogAction which) {
                            Uri packageURI = Uri.parse("package:" + requireContext().getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    });
                    builder.show();
                }
            }, "android.permission-group.STORAGE");
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed. It steps back in web history when possible; otherwise
        // ClickUtils calls onRetry, or calls onExit when a second press lands within 2000 ms.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                ClickUtils.exitBy2Click(2000, this);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRetry() {
        XToastUtils.showErrorToast("再按一次退出程序");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                // Only the first item is read because the picker allows one image. The compressed
                // copy's path is the one uploaded.
                String realPath = selectedMedia.get(0).getCompressPath();
                uploadImage(realPath);
            } else if (requestCode == 1) {
                // Request code 1 carries a scan result; only text containing both "?orderId=" and
                // "OrderDetailFragment" is opened, and anything else is ignored.
                String result = data.getStringExtra("SCAN_RESULT");
                Log.e("result", result);
                if (result.contains("?orderId=") && result.contains("OrderDetailFragment")) {
                    openScannedOrder(result);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // resumeTimers acts on every WebView in the process; it runs before the view is
            // cleared and the parent tears down the layout.
            webView.resumeTimers();
        }
        AgentWebUtils.clearWebView(webView);
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The cached state gives an immediate layout. setupFuncItems then refreshes it from the
        // server and may switch visibility again.
        Boolean showMain = refreshAll();
        webRoot.setVisibility(showMain?View.GONE: View.VISIBLE);
        homeRoot.setVisibility(showMain?View.VISIBLE: View.GONE);
        setupFuncItems();
        if(!showMain&&needLoad){//只需多次加载一次
            needLoad=false;
            loadShopTitle();
        }
    }

    protected void loadShopTitle() {
        // The URL is built only on the first call, for example the register URL plus "?shopId=42";
        // later calls reload the same string.
        if(currentUrl==null) currentUrl = Url.getRegisterAccountUrl() + "?shopId=" + SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "shopId", "");
        Log.e("TAG", "mCurUrl = " + currentUrl);
        webView.loadUrl(currentUrl);
    }

    private void uploadImage(String path) {
        RxHttpFormParam httpParams = RxHttp.postForm(Url.FILE_UPLOAD_SINGLE);
        // Sends the image as multipart field "file". The reply is read as raw text and parsed as
        // JSON below.
        httpParams.addFile("file", new File(path));

        httpParams.asString()
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.getInt("code");
                    // Only code 0 reaches the page; any other code shows a failure toast.
                    if (code == 0) {
                        String url = jsonObject.getString("data");
                        String host = Url.BASE_IMAGE_URL;
                        //回调当前webView的界面，显示回调的信息url
                        String script = "setImageUrl(" + JSONObject.quote(imageName) + "," + JSONObject.quote(host + url) + ")";
                        // evaluateJavascript exists only from API 19; older versions run the same
                        // script through a javascript: URL.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            webView.evaluateJavascript(script, null);
                        } else {
                            webView.loadUrl("javascript:" + script);
                        }
                    } else {
                        ToastUtils.toast("图片上传失败");
                    }
                }, throwable -> ToastUtils.toast(new ErrorInfo(throwable).getErrorMsg()));
    }

    @Override
    public void onExit() {
        // Reached through the two-press back handling, and exits the whole app rather than only
        // this fragment.
        XUtil.exitApp();
    }
}
