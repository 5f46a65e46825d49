package com.ixretro.abegal.utils.imageutil;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * Turns the player's snapshot frames into bitmaps.
 */
public class ABImageUtils {

    /**
     * Builds a width x height bitmap from a snapshot frame. The layout is told by the length:
     * width*height*3/2 bytes is planar YUV 4:2:0 (I420: the Y plane, then U, then V, each chroma
     * plane a quarter of Y), width*height*2 is RGB_565 and width*height*4 is RGBA_8888. Returns
     * null for a null frame, a size of zero or a length that fits none of them.
     */
    public static Bitmap yuvToBitmap(byte[] data, int width, int height) {
        if (data == null || width <= 0 || height <= 0) {
            return null;
        }
        int frameSize = width * height;
        if (data.length >= frameSize * 4) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data, 0, frameSize * 4));
            return bitmap;
        }
        if (data.length >= frameSize * 2) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(data, 0, frameSize * 2));
            return bitmap;
        }
        int chromaWidth = (width + 1) / 2;
        int chromaHeight = (height + 1) / 2;
        int chromaSize = chromaWidth * chromaHeight;
        if (data.length < frameSize + chromaSize * 2) {
            return null;
        }
        int[] argb = new int[frameSize];
        int uOffset = frameSize;
        int vOffset = frameSize + chromaSize;
        for (int row = 0; row < height; row++) {
            int chromaRow = (row >> 1) * chromaWidth;
            for (int col = 0; col < width; col++) {
                int y = (data[row * width + col] & 0xff) - 16;
                int u = (data[uOffset + chromaRow + (col >> 1)] & 0xff) - 128;
                int v = (data[vOffset + chromaRow + (col >> 1)] & 0xff) - 128;
                if (y < 0) y = 0;
                // BT.601 limited range, in 10-bit fixed point.
                int y1192 = 1192 * y;
                int r = clamp((y1192 + 1634 * v) >> 10);
                int g = clamp((y1192 - 833 * v - 400 * u) >> 10);
                int b = clamp((y1192 + 2066 * u) >> 10);
                argb[row * width + col] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * The bitmap stretched (filtered) to exactly width x height; the source is kept. A bitmap
     * already of that size comes back as it is; null or a size of zero gives null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || width <= 0 || height <= 0) {
            return null;
        }
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    private static int clamp(int value) {
        return value < 0 ? 0 : (value > 255 ? 255 : value);
    }
}
