package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/** The video surface of the players; resetScala() undoes any zoom and pan applied to it. */
public class ABTextureView extends TextureView {

    public ABTextureView(Context context) {
        super(context);
    }

    public ABTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ABTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void resetScala() {
        setScaleX(1f);
        setScaleY(1f);
        setTranslationX(0f);
        setTranslationY(0f);
    }
}
