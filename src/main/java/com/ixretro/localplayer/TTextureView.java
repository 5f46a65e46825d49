package com.ixretro.localplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The surface a player draws on. Once the video size is known it measures itself to the video's
 * aspect ratio inside the space it is given (letterboxed), so the picture is not stretched.
 */
public class TTextureView extends TextureView {

    public int currentVideoWidth = 0;
    public int currentVideoHeight = 0;

    public TTextureView(Context context) {
        super(context);
    }

    public TTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        if (currentVideoWidth != videoWidth || currentVideoHeight != videoHeight) {
            currentVideoWidth = videoWidth;
            currentVideoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(currentVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(currentVideoHeight, heightMeasureSpec);
        if (currentVideoWidth > 0 && currentVideoHeight > 0) {
            int[] fitted = fitSize(width, height, currentVideoWidth, currentVideoHeight);
            width = fitted[0];
            height = fitted[1];
        }
        setMeasuredDimension(width, height);
    }

    /**
     * The largest size with the video's aspect ratio that fits in the given space. Example: a
     * 1920x1080 video in 1000x1000 gives 1000x562.
     */
    static int[] fitSize(int maxWidth, int maxHeight, int videoWidth, int videoHeight) {
        if (videoWidth <= 0 || videoHeight <= 0 || maxWidth <= 0 || maxHeight <= 0) {
            return new int[]{maxWidth, maxHeight};
        }
        // Compare maxWidth / maxHeight with videoWidth / videoHeight without dividing.
        if ((long) maxWidth * videoHeight > (long) maxHeight * videoWidth) {
            return new int[]{(int) ((long) maxHeight * videoWidth / videoHeight), maxHeight};
        } else {
            return new int[]{maxWidth, (int) ((long) maxWidth * videoHeight / videoWidth)};
        }
    }
}
