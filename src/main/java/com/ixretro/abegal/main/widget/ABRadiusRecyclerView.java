/*
 * RecyclerView that clips all of its drawing, children included, to a rounded rectangle with 100
 * dp right-hand corners and square left-hand corners. The clip path is rebuilt in every draw call
 * from the current width and height, so it follows size changes. Every constructor chains to the
 * three-argument one, which keeps the context and calls an empty initView.
 */
package com.ixretro.abegal.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public class ABRadiusRecyclerView extends RecyclerView {
    Context mContext;

    public ABRadiusRecyclerView(Context context) {
        this(context, null);
    }

    public ABRadiusRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABRadiusRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initView();
    }


    /**
     * Overriding draw rather than onDraw makes the clip cover children and scrollbars as well as
     * the view's own content.
     */
    @Override
    public void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        Path mPath = new Path();
        RectF rect = new RectF(0, 0, width, height);
        float leftTop = 0;//左上
        float rightTop = SizeUtils.dp2px(100);//右上
        float rightBottom = SizeUtils.dp2px(100);//右下
        float leftBottom = 0;//左下
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(pfd);
        // The radii array holds x and y pairs clockwise from the top-left, so each corner's value
        // appears twice.
        mPath.addRoundRect(rect, new float[]{leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom}, Path.Direction.CW);
        // The clip must be set before super.draw so that everything drawn afterwards is cut to the
        // path.
        canvas.clipPath(mPath);
        super.draw(canvas);
    }

    private void initView() {

    }
}
