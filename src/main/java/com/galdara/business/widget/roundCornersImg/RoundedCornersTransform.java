/*
 * A Glide bitmap transformation that center-crops the source to the target's aspect ratio at the
 * source's own resolution and rounds a chosen set of corners. transform picks the crop size and
 * scales the radius to match. It then draws through a shader into a pooled bitmap and squares off
 * every corner whose flag is false. equals, hashCode and updateDiskCacheKey all depend on the
 * radius and the four flags, which Glide uses to tell cached results apart, so setRoundedCorners
 * belongs before the transform is handed to Glide.
 */
package com.galdara.business.widget.roundCornersImg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransform implements Transformation<Bitmap> {
    private BitmapPool bitmapPool;
    private float radius;//圆角半径
    /**
     * These bytes, the radius and the corner flags make up the disk cache key written in updateDiskCacheKey.
     */
    private final byte[] idBytes ="com.bumptech.glide.transformations.FillSpace".getBytes(Key.CHARSET);
    /**
     * All four flags start false, so without setRoundedCorners every corner ends up square.
     */
    private boolean leftTopRounded;//是否左上角为圆角
    private boolean rightTopRounded;//是否右上角为圆角
    private boolean leftBottomRounded;//是否左下角为圆角
    private boolean rightBottomRounded;//是否右下角为圆角

    public RoundedCornersTransform(Context context, float radius) {
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    public void setRoundedCorners(boolean leftTopRounded, boolean rightTopRounded, boolean leftBottomRounded, boolean rightBottomRounded) {
        this.leftTopRounded = leftTopRounded;
        this.rightTopRounded = rightTopRounded;
        this.leftBottomRounded = leftBottomRounded;
        this.rightBottomRounded = rightBottomRounded;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof RoundedCornersTransform) {
            RoundedCornersTransform other = (RoundedCornersTransform) o;
            return this.radius == other.radius
                    && this.leftTopRounded == other.leftTopRounded
                    && this.rightTopRounded == other.rightTopRounded
                    && this.leftBottomRounded == other.leftBottomRounded
                    && this.rightBottomRounded == other.rightBottomRounded;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Chains the radius and the four flags onto a fixed seed, the same fields equals compares,
        // so equal transforms hash alike.
        return Util.hashCode(722809441, Util.hashCode(this.radius,
                Util.hashCode(leftTopRounded, Util.hashCode(rightTopRounded,
                        Util.hashCode(leftBottomRounded, Util.hashCode(rightBottomRounded))))));
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();

        //计算缩放比例
        int finalWidth;
        int finalHeight;
        // Landscape example: a 200x100 target and an 800x600 source give 800 wide and 800*0.5 =
        // 400 high. An 800x300 source would overflow at 400, so the height clamps to 300 and the
        // width becomes 300*2 = 600.
        if (outWidth > outHeight) {
            finalWidth = source.getWidth();
            finalHeight = (int) (finalWidth * ((float) outHeight / outWidth));
            if (finalHeight > source.getHeight()) {
                finalHeight = source.getHeight();
                finalWidth = (int) (finalHeight * ((float) outWidth / outHeight));
            }
        } else if (outWidth < outHeight) {
            // Portrait mirrors the landscape case: a 100x200 target and a 600x800 source give a
            // 400x800 crop.
            finalHeight = source.getHeight();
            finalWidth=(int)(source.getHeight()*((float)outWidth/(float)outHeight));
            if (finalWidth>source.getWidth()){
                finalWidth=source.getWidth();
                finalHeight=(int)(source.getWidth()*((float) outHeight /(float)outWidth));
            }
        } else { //If the output width and height are the same, crop the image to a square.
            finalHeight = Math.min(source.getWidth(), source.getHeight());
            finalWidth = finalHeight;
        }
        // 圆角半径按裁剪尺寸换算，不改动字段以免重复累积
        float scaledRadius = radius * ((float) finalHeight / outHeight);


        // The pool may hold no bitmap of this size, hence the fallback to a new one.
        Bitmap outBitmap = this.bitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        if (outBitmap == null) {
            outBitmap = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        //将原图居中裁剪
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;

        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, scaledRadius, scaledRadius, paint);

        // The rounded rectangle leaves each corner cut; redrawing a square of side scaledRadius
        // there with the same shader puts the image pixels back, making that corner square.
        if (!leftTopRounded) {
            canvas.drawRect(0, 0, scaledRadius, scaledRadius, paint);
        }
        if (!rightTopRounded) {
            canvas.drawRect(canvas.getWidth() - scaledRadius, 0, canvas.getWidth(), scaledRadius, paint);
        }
        if (!leftBottomRounded) {
            canvas.drawRect(0, canvas.getHeight() - scaledRadius, scaledRadius, canvas.getHeight(), paint);
        }
        if (!rightBottomRounded) {
            canvas.drawRect(canvas.getWidth() - scaledRadius, canvas.getHeight() - scaledRadius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        // Wrapping the bitmap with the pool lets Glide return it there when the resource is
        // released.
        return BitmapResource.obtain(outBitmap, this.bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
        // The radius enters as its integer part in four big-endian bytes, followed by one byte per
        // flag in the order left-top, right-top, left-bottom, right-bottom.
        messageDigest.update(ByteBuffer.allocate(4).putInt((int) radius).array());
        messageDigest.update(new byte[]{(byte) (leftTopRounded ? 1 : 0), (byte) (rightTopRounded ? 1 : 0),
                (byte) (leftBottomRounded ? 1 : 0), (byte) (rightBottomRounded ? 1 : 0)});
    }
}
