/*
 * Collects app-wide helpers. They turn relative image paths into absolute URLs and
 * picture-selector media, and open agreement pages in the in-app web activity. They also configure
 * the picture selector, offer a camera/album bottom sheet gated by permission requests, decode
 * base64 images into the system gallery and show a privacy consent dialog. The consent dialog
 * loops: declining leads through two confirm dialogs whose "look again" buttons reopen it, and
 * only the last refusal exits the app. The image URL helpers share Url.BASE_IMAGE_URL as their
 * prefix.
 */
package com.galdara.business.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.galdara.business.R;
import com.galdara.business.core.http.Url;
import com.galdara.business.core.webview.AgentWebActivity;
import com.galdara.business.interfaces.OnPhotoSelector;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.tip.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class Utils {

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取绝对地址Url集合
     *
     * @param images 相对地址集合
     */
    public static List<LocalMedia> toLocalMediaList(List<String> images) {
        // Null or empty input returns null rather than an empty list, so callers must check for
        // null.
        if(images == null || images.size() == 0) {
            return null;
        }
        List<LocalMedia> localMediaList = new ArrayList<>();
        for(int i = 0; i < images.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            // The compressed and original paths get the same absolute URL, e.g. "a/b.jpg" becomes
            // BASE_IMAGE_URL + "a/b.jpg".
            localMedia.setCompressPath(Url.BASE_IMAGE_URL + images.get(i));
            localMedia.setPath(Url.BASE_IMAGE_URL + images.get(i));
            localMediaList.add(localMedia);
        }
        return localMediaList;
    }

    /**
     * 取第一个分段
     */
    public static String firstSegment(String images) {
        try {
            // For "a.jpg,b.jpg" this returns "a.jpg". An empty string splits into one empty
            // element and returns "". Null throws inside the try and also ends as "".
            String image = images.split(",")[0];
            return image;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 返回绝对地址链接
     *
     * @param image 相对地址链接
     */
    public static String toAbsoluteImageUrl(String image) {
        // Null and empty input pass through unchanged, so a null argument returns null.
        if(TextUtils.isEmpty(image)) {
            return image;
        }
        // Any string containing "http" anywhere counts as absolute, not only one starting with a
        // scheme. Everything else gets the base image URL prefixed.
        if(image.contains("http")) { // 已经是绝对地址
            return image;
        } else { // 是相对地址
            return Url.BASE_IMAGE_URL + image;
        }
    }

    /**
     * 打开用户协议
     */
    /**
     * Whether the text reads as a number. A decimal field also accepts "." alone, which does not.
     */
    public static boolean isNumber(CharSequence text) {
        // Double.parseDouble trims surrounding whitespace and also accepts forms such as "1e3",
        // "NaN", "Infinity" and a trailing "f" or "d". A null argument throws NullPointerException
        // from toString(), which is not caught here.
        try {
            Double.parseDouble(text.toString());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static void showUserAgreement(Context context) {
        Utils.openWebPage(context, "https://portal.example:8092/agreement/agreement_m.html");
    }

    /**
     * All agreement pages and privacy links route through this single call to
     * AgentWebActivity.start.
     */
    public static void openWebPage(Context context, String url) {
        AgentWebActivity.start(context, url);
    }

    /**
     * 打开协议页面
     */
    public static void showMzAgreement(Context context) {
        Utils.openWebPage(context, "https://portal.example:8092/agreement/mz_m.html");
    }

    /**
     * 打开协议页面
     */
    public static void showIndexAgreement(Context context) {
        Utils.openWebPage(context, "https://portal.example:8092/agreement/index_m.html");
    }

    /**
     * Decoding errors propagate to the caller. Text that decodes to no image yields a null bitmap,
     * which saveBitmapToGallery ignores without any toast.
     */
    public static void saveBase64Image(Context context, String base64Str) throws Exception  {
        Utils.saveBitmapToGallery(context, Utils.decodeBase64Bitmap(base64Str));
    }

    /**
     * 显示隐私协议对话框
     *
     */
    public static Dialog showPrivacyDialog(Context context, MaterialDialog.SingleButtonCallback onConFirmCallback) {
        // With autoDismiss(false) the dialog stays open after Agree, so a supplied callback must
        // dismiss it itself; with no callback Agree just dismisses. cancelable(false) blocks
        // back-press and outside taps, so only the two buttons close it.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
            .title(R.string.title_reminder)
            .autoDismiss(false)
            .cancelable(false)
            .positiveText(R.string.lab_agree)
            .onPositive((dialog1, which) -> {
                if(onConFirmCallback != null) {
                    onConFirmCallback.onClick(dialog1, which);
                } else {
                    dialog1.dismiss();
                }
            })
            .negativeText(R.string.lab_disagree)
            .onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    dialog.dismiss();
                    // First refusal step: "look again" rebuilds a fresh privacy dialog through a
                    // recursive call with the same callback, while "still disagree" leads to a
                    // final confirm.
                    DialogLoader.getInstance().showConfirmDialog(context,
                        ResUtils.getString(R.string.title_reminder),
                        String.format(ResUtils.getString(R.string.content_privacy_explain_again), ResUtils.getString(R.string.app_name)),
                        ResUtils.getString(R.string.lab_look_again),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                showPrivacyDialog(context, onConFirmCallback);
                            }
                        },
                        ResUtils.getString(R.string.lab_still_disagree),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // Final refusal step: "look again" again reopens the privacy
                                // dialog, and only the exit button calls XUtil.exitApp().
                                DialogLoader.getInstance().showConfirmDialog(context,
                                    ResUtils.getString(R.string.content_think_about_it_again),
                                    ResUtils.getString(R.string.lab_look_again),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            showPrivacyDialog(context, onConFirmCallback);
                                        }
                                    },
                                    ResUtils.getString(R.string.lab_exit_app),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            XUtil.exitApp();
                                        }
                                    });
                            }
                        });
                }
            });
        MaterialDialog dialog = builder.build();
        // The styled text is set on the built dialog. Without LinkMovementMethod on its content
        // view, the ClickableSpan links would not respond to taps.
        dialog.setContent(buildPrivacyText(context));
        dialog.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
        dialog.show();
        return dialog;
    }

    private static SpannableStringBuilder buildPrivacyText(Context context) {
        // Builds the welcome text around the app name, then embeds the same clickable privacy link
        // twice, both pointing to one address.
        SpannableStringBuilder builder = new SpannableStringBuilder()
            .append("    欢迎来到").append(ResUtils.getString(R.string.app_name)).append("!\n")
            .append("    我们深知个人信息对你的重要性，也感谢你对我们的信任。\n")
            .append("    为了更好地保护你的权益，同时遵守相关监管的要求，我们将通过");
        builder.append(buildPrivacyLink(context, "https://code.example/demo/TemplateAppProject/raw/master/LICENSE"))
            .append("向你说明我们会如何收集、存储、保护、使用及对外提供你的信息，并说明你享有的权利。\n")
            .append("    更多详情，敬请查阅").append(buildPrivacyLink(context, "https://code.example/demo/TemplateAppProject/raw/master/LICENSE")).append("全文。");
        return builder;
    }

    private static SpannableString buildPrivacyLink(Context context, String link) {
        // The label is the lab_privacy_name format filled with the app name. The span covers its
        // whole length and opens the link in the in-app web page on tap.
        String text = String.format(ResUtils.getString(R.string.lab_privacy_name), ResUtils.getString(R.string.app_name));
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Utils.openWebPage(context, link);
            }
        }, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * requestCode is passed as the maximum number of selectable images, with at least one
     * required. Multiple selection, camera entry, preview and compression are all on.
     */
    public static PictureSelectionModel createPhotoSelector(Fragment fragment, int requestCode) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.theme(R.style.PictureStyle);
        pictureSelectionModel.maxSelectNum(requestCode);
        pictureSelectionModel.minSelectNum(1);
        pictureSelectionModel.selectionMode(PictureConfig.MULTIPLE);
        pictureSelectionModel.previewImage(true);
        pictureSelectionModel.isCamera(true);
        pictureSelectionModel.compress(true);
        pictureSelectionModel.previewEggs(true);
        return pictureSelectionModel;
    }

    /**
     * Same setup as createPhotoSelector plus cropping to a width:height aspect ratio, e.g. 1 and 1
     * for a square, with a circular dimmed overlay when circle is true.
     */
    public static PictureSelectionModel createCropPhotoSelector(Fragment fragment, int requestCode, boolean circle, int width, int height) {
        PictureSelectionModel pictureSelectionModel = PictureSelector.create(fragment)
            .openGallery(PictureMimeType.ofImage());
        pictureSelectionModel.theme(R.style.PictureStyle);
        pictureSelectionModel.maxSelectNum(requestCode);
        pictureSelectionModel.minSelectNum(1);
        pictureSelectionModel.selectionMode(PictureConfig.MULTIPLE);
        pictureSelectionModel.previewImage(true);
        pictureSelectionModel.isCamera(true);
        pictureSelectionModel.circleDimmedLayer(circle);
        pictureSelectionModel.withAspectRatio(width, height);
        pictureSelectionModel.enableCrop(true);
        pictureSelectionModel.compress(true);
        pictureSelectionModel.previewEggs(true);

        return pictureSelectionModel;
    }

    /**
     *
     * 图片选择对话框
     */
    public static void showPhotoSelectDialog(Context context, OnPhotoSelector onPhotoSelector) {
        // A null context returns without showing the sheet or calling any selector method.
        if(context == null) {
            return;
        }

        final BottomSheet bottomSheet = new BottomSheet(context);
        bottomSheet.setContentView(R.layout.bottom_photo_select);
        View view = bottomSheet.getContentView();
        LinearLayout ll_camera = view.findViewById(R.id.ll_camera);
        LinearLayout ll_photo = view.findViewById(R.id.ll_photo);
        TextView text_cancel = (TextView)view.findViewById(R.id.text_cancel);
        text_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every button dismisses the sheet before acting; cancel also notifies the
                // selector.
                bottomSheet.dismiss();
                onPhotoSelector.cancel();
            }
        });

        ll_camera.setOnClickListener(view1 -> {
            bottomSheet.dismiss();
            // onCameraSelected is handed to PermissionsUtils as the callback for the
            // camera-and-storage permission request.
            PermissionsUtils.requestCameraAndStorage(context, () -> onPhotoSelector.onCameraSelected());
        });

        ll_photo.setOnClickListener(view1 -> {
            bottomSheet.dismiss();
            // The album path requests storage management permission instead, with onAlbumSelected
            // as its callback.
            PermissionsUtils.requestManageStorage(context, () -> {
                onPhotoSelector.onAlbumSelected();
            });
        });

        bottomSheet.show();

    }

    /**
     * 生成拍照图片文件名
     */
    public static String createImageFileName() {
        // Produces "IMG_" plus yyyyMMdd_HHmmss in the default time zone, so two calls within the
        // same second return the same name.
        Date d = new Date(System.currentTimeMillis());
        String timeStr = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(d);
        return timeStr;
    }

    /**
     * 保存图片到图库
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap) throws Exception {
        // A null bitmap returns silently, with no toast.
        if(bitmap == null) {
            return;
        }
        // 把文件插入到系统图库
        String insertedUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(),
            bitmap, System.currentTimeMillis() + "", null);
        // insertImage returns null when the insert fails, which is reported with the failure
        // toast. The image title is the current time in milliseconds.
        if(insertedUrl == null) {
            ToastUtils.toast("保存失败");
            return;
        }

        // Runs only after a successful insert: a media scanner broadcast for a fixed folder URI,
        // then the success toast.
        context.sendBroadcast(
            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
                , Uri.parse("file:///sdcard/namecard/")));
        ToastUtils.toast("保存成功");
    }


    /**
     * 将base64字符串解码生成Bitmap对象
     *
     * @param imageString 要转换的base64字符串数据
     */
    public static Bitmap decodeBase64Bitmap(String imageString) throws Exception {
        // A prefix before the first comma is dropped, e.g. "header,<data>" keeps "<data>". Any
        // text after a second comma would also be lost.
        if(imageString.contains(",")) {
            imageString = imageString.split(",")[1];
        }
        // Base64.decode throws IllegalArgumentException on malformed input. Bytes that are not an
        // image give a null Bitmap rather than an exception.
        byte[] imageByte = Base64.decode(imageString, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
    }

}
