/*
 * Turns any bitmap into a round picture with a ring. transform crops the source's centre square by
 * shifting a shader, fills a circle with it and strokes the border on top. equals, hashCode and
 * updateDiskCacheKey are all built from the same two values, the border width in pixels and the
 * colour, so Glide's caches treat two instances with equal settings as one transformation.
 */
package com.ixretro.abegal.utils.glide_drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation: the centre square of the image cut to a circle, with a ring of
 * borderWidth dp in borderColor drawn over its edge.
 */
public class GlideCircleWithBorder extends BitmapTransformation {

    /**
     * A fixed id, mixed into both the hash and the disk cache key, keeps this transformation's
     * cached results apart from those of other transformations. It is encoded to UTF-8 bytes once.
     */
    private static final String ID = "com.ixretro.abegal.utils.glide_drawable.GlideCircleWithBorder";
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float mBorderWidth;
    private final int mBorderColor;
    private final Paint mBorderPaint;

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        // The width is converted from dp to pixels once: 2 dp at density 3.0 gives 6 px. Equality
        // and the cache keys use this pixel value.
        mBorderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        mBorderColor = borderColor;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setDither(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The crop side is the shorter edge. A 400x300 image gives size 300, x 50 and y 0, so the
        // middle 300x300 square is used.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        // Alpha is enabled so the area outside the circle is treated as transparent.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // The shader is shifted by (-x, -y) so that image pixel (x, y) lands at canvas (0, 0). A
        // square source needs no shift.
        if (x != 0 || y != 0) {
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        float radius = size / 2f;
        // Only the pixels inside this circle are painted. A size of 300 gives centre (150, 150)
        // and radius 150.
        canvas.drawCircle(radius, radius, radius, paint);
        // A width of zero or less skips the ring. With 6 px the stroke is centred at radius 147
        // and covers 144 to 150.
        if (mBorderWidth > 0) {
            // The ring lies inside the circle, so it is not cut off at the bitmap's edge.
            canvas.drawCircle(radius, radius, radius - mBorderWidth / 2f, mBorderPaint);
        }
        // Detaches the canvas from result before the bitmap goes back to Glide.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleWithBorder)) return false;
        GlideCircleWithBorder other = (GlideCircleWithBorder) o;
        // Compares the pixel width and the colour, the same two values that hashCode and
        // updateDiskCacheKey use.
        return other.mBorderWidth == mBorderWidth && other.mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(mBorderWidth) * 17 + mBorderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // Eight bytes are written: the four-byte float width, then the four-byte colour, in
        // ByteBuffer's default big-endian order.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(mBorderWidth).putInt(mBorderColor).array());
    }
}
