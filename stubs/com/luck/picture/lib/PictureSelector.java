// Stand-in for PictureSelector 2's PictureSelector (com.luck.picture.lib): that version is not
// served here (Maven Central has only 2.7 and 3, whose API differs). Choosing goes through
// Android's own document chooser; previews show in a full-screen pager.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the picker for an activity or a fragment, previews chosen media, and reads the chosen
 * media back from the picker's result.
 */
public final class PictureSelector {

    private static final String TAG = "PictureSelector";

    /** The app context, kept to read chosen content back. */
    private static Context appContext;
    /** The request last started: what was selected before, and how many may be chosen. */
    private static PictureSelectionModel pending;

    private final Activity activity;
    private final Fragment fragment;
    private int themeStyle;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        Context context = activity != null ? activity : fragment.requireContext();
        appContext = context.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /**
     * A picker choosing media of the given kind ({@link PictureMimeType}).
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    public PictureSelector themeStyle(int themeStyle) {
        this.themeStyle = themeStyle;
        return this;
    }

    /**
     * Shows the media full screen, from the one at the position; they swipe sideways and a tap
     * closes the preview.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Activity host = getActivity();
        if (host == null || medias == null || medias.isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(host, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(host);
        root.setBackgroundColor(Color.BLACK);
        ViewPager2 pager = new ViewPager2(host);
        final TextView indicator = new TextView(host);
        indicator.setTextColor(Color.WHITE);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
                Glide.with(holder.itemView.getContext()).load(medias.get(index).getPath())
                        .into((ImageView) holder.itemView);
            }

            @Override
            public int getItemCount() {
                return medias.size();
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int index) {
                indicator.setText((index + 1) + "/" + medias.size());
            }
        });
        int start = Math.max(0, Math.min(position, medias.size() - 1));
        pager.setCurrentItem(start, false);
        indicator.setText((start + 1) + "/" + medias.size());
        root.addView(pager, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(indicator, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        dialog.setContentView(root);
        dialog.show();
    }

    /**
     * The media chosen in the picker's result: those selected before it opened, then those picked
     * now (cropped and compressed as the request asked), no more than the picker allowed (only the
     * new one when it chooses one).
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        PictureSelectionModel request = pending;
        List<LocalMedia> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                addPicked(picked, clip.getItemAt(i).getUri(), request);
            }
        } else if (data.getData() != null) {
            addPicked(picked, data.getData(), request);
        }
        int max = request != null ? request.getMaxSelectNum() : Integer.MAX_VALUE;
        if (request != null && !request.isSingle()) {
            result.addAll(request.getSelectionMedia());
        }
        for (LocalMedia media : picked) {
            if (result.size() >= max) {
                break;
            }
            process(media, request);
            result.add(media);
        }
        return result;
    }

    Activity getActivity() {
        return activity != null ? activity : fragment.getActivity();
    }

    /**
     * Starts the chooser for the request, as the fragment's or the activity's request.
     */
    void start(PictureSelectionModel model, Intent intent, int requestCode) {
        pending = model;
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (RuntimeException e) {
            Log.e(TAG, "no chooser for " + intent, e);
        }
    }

    private static void addPicked(List<LocalMedia> picked, Uri uri, PictureSelectionModel request) {
        if (uri == null) {
            return;
        }
        String type = null;
        String path = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) || uri.getScheme() == null) {
            path = uri.getPath();
        } else if (appContext != null) {
            type = appContext.getContentResolver().getType(uri);
            path = copyToCache(uri);
        }
        if (path == null) {
            return;
        }
        int kind = request != null ? request.getMimeType() : PictureMimeType.ofImage();
        if (type != null && type.startsWith("audio/")) {
            kind = PictureMimeType.ofAudio();
        }
        picked.add(new LocalMedia(path, 0L, kind, type != null ? type : "image/jpeg"));
    }

    /**
     * Makes the cropped and compressed copies of a picked image that the request asked for.
     */
    private static void process(LocalMedia media, PictureSelectionModel request) {
        if (request == null || appContext == null || media.getMimeType() != PictureMimeType.ofImage()) {
            return;
        }
        String source = media.getPath();
        if (request.isEnableCrop()) {
            String cut = writeImage(source, request.getAspectRatioX(), request.getAspectRatioY(), "cut_", 100);
            if (cut != null) {
                media.setCutPath(cut);
                media.setCut(true);
                source = cut;
            }
        }
        if (request.isCompress()) {
            String compressed = writeImage(source, 0, 0, "compress_", 80);
            if (compressed != null) {
                media.setCompressPath(compressed);
                media.setCompressed(true);
            }
        }
    }

    /**
     * Writes the image as a JPEG in the cache, no longer than 1280 pixels on its long side and, with
     * an aspect ratio given, cut to its centred largest part of that ratio; null when it is no image.
     */
    private static String writeImage(String path, int ratioX, int ratioY, String prefix, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        while (longSide / (options.inSampleSize * 2) >= 1280) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        if (ratioX > 0 && ratioY > 0) {
            int width = bitmap.getWidth();
            int height = Math.round(width * (float) ratioY / ratioX);
            if (height > bitmap.getHeight()) {
                height = bitmap.getHeight();
                width = Math.round(height * (float) ratioX / ratioY);
            }
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                    Math.max(1, width), Math.max(1, height));
        }
        File dir = new File(appContext.getCacheDir(), "picture_selector");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, prefix + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            Log.e(TAG, "cannot write " + target, e);
            return null;
        }
    }

    /**
     * Copies chosen content into the app's cache, as the app uploads files by path.
     */
    private static String copyToCache(Uri uri) {
        return ContentCache.copy(appContext, uri, "picture_selector", "media_" + System.currentTimeMillis(), TAG);
    }
}
