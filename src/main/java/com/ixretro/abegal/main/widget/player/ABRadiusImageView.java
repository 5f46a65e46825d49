/*
 * Clips the image view to a rounded path on every draw. Only the right-hand corners are rounded:
 * top-right by topRadius and bottom-right by buttomRadius, which starts at 0. topRadius starts at
 * TOPRADIUSMAX, and startTopRadius animates it.
 */
package com.ixretro.abegal.main.widget.player;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

/***
 * 圆角ImageView
 */
public class ABRadiusImageView extends AppCompatImageView {

    Context mContext;

    public ABRadiusImageView(Context context) {
        this(context, null);
    }

    public ABRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    float topRadius = 0;
    float buttomRadius = 0;
    /**
     * Equals 100dp in pixels, for example 300px at density 3.0. It is set before the constructor
     * body runs, so topRadius can copy it there.
     */
    float TOPRADIUSMAX = SizeUtils.dp2px(100);

    public ABRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        topRadius = TOPRADIUSMAX;
        postInvalidate();
        init();
    }


    /***
     * 用动画改变顶部圆角半径并重绘
     */
    public void startTopRadius(boolean backHome) {
        // Animates over 500 ms from 1px up to TOPRADIUSMAX when backHome is true, or back down to
        // 1px otherwise. Each frame stores the value and posts a redraw so draw uses it.
        ValueAnimator animator;
        if (backHome) {
            animator = ValueAnimator.ofFloat(1, TOPRADIUSMAX);
        } else {
            animator = ValueAnimator.ofFloat(TOPRADIUSMAX, 1);
        }
        animator.setDuration(500);

        animator.addUpdateListener(animation -> {
            topRadius = (float) (animation.getAnimatedValue());
            postInvalidate();
        });

        animator.start();
    }

    @Override
    public void draw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        Path path = new Path();
        RectF rectF = new RectF(0, 0, w, h);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,
                Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        //参数为像素，左上、右上、右下和左下的x,y轴半径
        float[] radiusArray = {0, 0, topRadius, topRadius, buttomRadius, buttomRadius, 0, 0};
        path.addRoundRect(rectF, radiusArray, Path.Direction.CW);
        // Clipping before super.draw confines both the background and the image to the path.
        canvas.clipPath(path);
        super.draw(canvas);
    }

    private void init() {

    }
}
