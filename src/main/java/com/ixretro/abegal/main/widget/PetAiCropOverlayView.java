package com.ixretro.abegal.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The crop box of the pet AI crop page (PetAiCropActivity): a centred square, 80% of the shorter
 * side, with the area outside it dimmed. It takes no touches, so gestures reach the photo below.
 */
public class PetAiCropOverlayView extends View {

    private static final float BOX_RATIO = 0.8f;

    private final RectF cropRect = new RectF();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path dimPath = new Path();

    public PetAiCropOverlayView(Context context) {
        this(context, null);
    }

    public PetAiCropOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        dimPaint.setColor(0x99000000);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float side = Math.min(w, h) * BOX_RATIO;
        float left = (w - side) / 2f;
        float top = (h - side) / 2f;
        cropRect.set(left, top, left + side, top + side);
    }

    /** The crop box in this view's coordinates (empty until the view is laid out); a copy. */
    @NonNull
    public RectF getCropRectF() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect.isEmpty()) {
            return;
        }
        dimPath.reset();
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dimPath.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(dimPath, dimPaint);
        canvas.drawRect(cropRect, borderPaint);
    }
}
