/*
 * RecyclerView that clips its drawing to a rectangle with a rounded top-right corner (topRadius)
 * and bottom-right corner (buttonRadius). It then sets a layered background of 14 translucent
 * rounded shapes plus one more on top. setWillNotDraw(false) makes the framework call onDraw for
 * this ViewGroup. Each onDraw call builds a new path, new shapes and a new LayerDrawable.
 */
package com.ixretro.abegal.setting.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.utils.ABLogUtil;

import java.util.ArrayList;
import java.util.List;

public class ABView extends RecyclerView {
    /**
     * This value is converted from dp to pixels once, when the view is constructed.
     */
    private int topRadius = SizeUtils.dp2px(220);
    /**
     * Zero leaves the bottom-right corner square.
     */
    private int buttonRadius = 0;

    public ABView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public ABView(@NonNull Context context) {
        this(context, (AttributeSet) null);
    }

    public ABView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        ABLogUtil.LOGI("ABRecyclerView", "onDraw ", false);
        Path mPath = new Path();
        RectF mRectF = new RectF(0, 0, width, height);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // Radii come in x,y pairs ordered top-left, top-right, bottom-right, bottom-left, so only
        // the two right-hand corners can curve.
        mPath.addRoundRect(mRectF, new float[]{0, 0, topRadius, topRadius, buttonRadius, buttonRadius,
                0,0}, Path.Direction.CW);
        canvas.clipPath(mPath);

        List<Drawable> layers = new ArrayList<>();
        // LayerDrawable nests padding by default: each layer is inset by the padding of the layers
        // before it, so the 14 shapes step inward by half a dp each.
        int padding = SizeUtils.dp2px(0.5f);
        int[] color = new int[]{
                0x0DCCCCCC,
                0x02CCCCCC,
                0x04CCCCCC,
                0x006CCCCC,
                0x08CCCCCC,
                0x10CCCCCC,
                0x12CCCCCC,
                0x14CCCCCC,
                0x16CCCCCC,
                0x18CCCCCC,
                0x20CCCCCC,
                0x22CCCCCC,
                0x24CCCCCC,
                0x26CCCCCC,
        };
        Shape shape = new RoundRectShape(new float[]{0, 0, topRadius, topRadius, buttonRadius, buttonRadius, 0,0}, null, null);
        // The loop count must match the length of the color array; a larger count would run past
        // the end of the array.
        for (int i = 0; i < 14; i++) {
            ShapeDrawable drawable = new ShapeDrawable();
            drawable.setShape(shape);
            drawable.setPadding(padding, padding, padding, padding);
            drawable.getPaint().setColor(color[i]);
            layers.add(drawable);
        }

        // The last layer has no padding of its own but still sits inside the accumulated padding
        // of the 14 layers below it, about 7 dp in total.
        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setShape(shape);
        drawable.getPaint().setColor(0xf0f);
        layers.add(drawable);

        final LayerDrawable layerDrawable = new LayerDrawable(layers.toArray(new Drawable[0]));
        // Layer 1, the second shape, gets an extra 1 px inset on its right and bottom edges.
        layerDrawable.setLayerInset(1, 0, 0, 1, 1);
        setBackground(layerDrawable);
    }
}
