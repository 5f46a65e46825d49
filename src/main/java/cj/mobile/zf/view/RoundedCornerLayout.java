/*
 * Clips a RelativeLayout's children to a rounded rectangle and strokes a thin light-grey outline
 * around it. The clip path and the border path are rebuilt from the current size whenever the view
 * is resized or the uniform radius changes. dispatchDraw then uses them in order: children are
 * drawn inside a saved, clipped canvas, the canvas is restored, and the border is drawn last on
 * top. With a uniform radius of zero no clip is applied and the border is a plain rectangle.
 */
package cj.mobile.zf.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RoundedCornerLayout extends RelativeLayout {

    /**
     * Eight values, an x and y radius per corner in top-left, top-right, bottom-right, bottom-left
     * order as Path.addRoundRect expects; they are read only when useUniformRadius is false.
     */
    private float[] cornerRadii = new float[8]; // [左上, 右上, 右下, 左下] - 每个角两个值（x和y半径）
    private boolean useUniformRadius = true;
    private float cornerRadius = 0;
    private Path clipPath;
    private Paint borderPaint;
    private Path borderPath;

    public RoundedCornerLayout(Context context) {
        this(context, null);
    }

    private void initView() {
        // Outline clipping is turned off so the rounded shape comes only from clipPath in
        // dispatchDraw.
        setOutlineProvider(null);
        setClipToOutline(false);

        // 初始化clipPath
        this.clipPath = new Path();

        // 初始化边框相关操作变量
        borderPath = new Path();
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1);
        borderPaint.setColor(0xFFF5F5F5);


        // 允许子视图绘制超出父容器边界
        setClipChildren(false);
        setClipToPadding(false);
        // 初始化圆角路径
        setCornerRadius(0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Skipping the clip when no corner is rounded avoids a save and clipPath on every frame.
        boolean clip = (useUniformRadius && cornerRadius > 0) || (!useUniformRadius && hasAnyRadius());
        if (clip) {
            canvas.save();
            // 设置裁剪路径
            canvas.clipPath(clipPath);
        }
        super.dispatchDraw(canvas);

        // 恢复画布状态（解除裁剪）
        if (clip) canvas.restore();


        // 绘制边框（不会被裁剪，因为在restore之后）
        drawBorder(canvas);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath(w, h);

        // 更新边框路径
        updateBorderPath(w, h);

        invalidate();
    }

    /**
     * 设置相同的圆角半径（四个角相同）
     */
    public void setCornerRadius(float radius) {
        // Returns early when the radius is unchanged and already uniform, so repeated calls cost
        // no path rebuild or redraw; before layout getWidth() is 0, so the paths stay empty until
        // onSizeChanged.
        if (this.cornerRadius != radius || !this.useUniformRadius) {
            this.cornerRadius = radius;
            this.useUniformRadius = true;
            updateClipPath(getWidth(), getHeight());
            updateBorderPath(getWidth(), getHeight());
            invalidate();
        }
    }

    /**
     * 绘制边框方法（在clipPath之外绘制，不会被裁剪）
     */
    private void drawBorder(Canvas canvas) {
        // 绘制边框
        if (borderPaint != null && borderPath != null && !borderPath.isEmpty()) {
            canvas.drawPath(borderPath, borderPaint);
        }
    }

    /**
     * 更新边框路径（独立于clipPath）
     */
    private void updateBorderPath(int width, int height) {
        borderPath.reset();

        // A zero or negative size leaves the path reset, so drawBorder draws nothing. Otherwise,
        // with stroke width 1 the outline is inset by half a pixel: for width 100 the rect runs
        // 0.5 to 99.5, and the stroke covers exactly 0 to 100 inside the view.
        if (width <= 0 || height <= 0) return;

        // 边框矩形（向内缩进一半的strokeWidth，避免边框被裁剪）
        RectF rect = new RectF(0.5f, 0.5f, width - 0.5f, height - 0.5f);
        // 直接使用ADD模式添加边框（不反向绘制）
        if (useUniformRadius && cornerRadius > 0) {
            borderPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else if (!useUniformRadius) {
            borderPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        } else {
            borderPath.addRect(rect, Path.Direction.CW);
        }
    }

    private boolean hasAnyRadius() {
        for (float r : cornerRadii) {
            if (r > 0) return true;
        }
        return false;
    }

    private void updateClipPath(int width, int height) {
        clipPath.reset();

        if (width <= 0 || height <= 0) return;

        RectF rect = new RectF(0, 0, width, height);

        if (useUniformRadius && cornerRadius > 0) {
            // 统一圆角
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        } else if (!useUniformRadius) {
            // 使用8个值定义8个角（4个椭圆角）
            clipPath.addRoundRect(rect, cornerRadii, Path.Direction.CW);
        } else {
            // 无圆角
            clipPath.addRect(rect, Path.Direction.CW);
        }
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
}
