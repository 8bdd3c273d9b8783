// Stand-in for XUI's ImageLoader (com.xuexiang:xui), which is not served here; it loads with Glide.
package com.xuexiang.xui.widget.imageview;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.xuexiang.xui.widget.imageview.strategy.DiskCacheStrategyEnum;

/**
 * Loads images (a URL, file, URI or resource) into image views with Glide.
 */
public final class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader get() {
        return INSTANCE;
    }

    /**
     * Loads the image at the path into the view.
     */
    public void loadImage(ImageView imageView, Object path) {
        Glide.with(imageView).load(path).into(imageView);
    }

    /**
     * Loads the image at the path into the view, showing the placeholder until it comes and if it
     * fails, and caching it on disk as the strategy says.
     */
    public void loadImage(ImageView imageView, Object path, Drawable placeholder, DiskCacheStrategyEnum strategy) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .diskCacheStrategy(strategy == DiskCacheStrategyEnum.NONE ? DiskCacheStrategy.NONE : DiskCacheStrategy.ALL);
        Glide.with(imageView).load(path).apply(options).into(imageView);
    }
}
