package com.ixretro.core.widget.rocker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * The joystick of the pet (walking) camera home page: the same control as RockerView in the pet
 * theme colours.
 */
public class RockerPetView extends RockerView {

    public RockerPetView(Context context) {
        this(context, null);
    }

    public RockerPetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RockerPetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBasePaint.setColor(Color.argb(0x66, 0xFF, 0xB3, 0x47));
        mStickPaint.setColor(Color.argb(0xEE, 0xFF, 0xFF, 0xFF));
    }
}
