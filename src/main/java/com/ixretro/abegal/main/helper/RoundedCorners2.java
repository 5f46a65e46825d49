/*
 * Glide bitmap transformation that rounds each corner of a loaded bitmap by 10dp, converted to
 * pixels through the held Context. Every instance is equal to every other and feeds Glide one
 * fixed cache key, so Glide can reuse cached results across instances.
 */
package com.ixretro.abegal.main.helper;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.ixretro.abegal.utils.ABUIUtil;

import java.security.MessageDigest;

public class RoundedCorners2 extends BitmapTransformation {
    private Context context;

    public RoundedCorners2(Context context) {
        this.context =context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the radius depends only on the Context's dp
        // conversion.
        return TransformationUtils.roundedCorners(pool, toTransform,  ABUIUtil.dp2px(context,10),  ABUIUtil.dp2px(context,10),  ABUIUtil.dp2px(context,10), ABUIUtil.dp2px(context,10));
    }

    private static final String ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners1";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);

    @Override
    public boolean equals(Object o) {

        // Equality ignores the Context, matching the constant hashCode.
        if(o instanceof RoundedCorners2) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the fixed ID bytes enter the disk cache key, so changing the radius without
        // changing ID would let old cached bitmaps be reused.
        messageDigest.update(ID_BYTES);
    }
}
