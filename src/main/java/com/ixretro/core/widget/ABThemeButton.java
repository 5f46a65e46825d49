/*
 * A FrameLayout that wraps one centered TextView, paints it with a rounded two-color gradient
 * inside a ripple, and draws a blurred drop shadow under it. The constructor reads styled
 * attributes and runs the shadow setters, which set padding to shadow distance plus blur radius so
 * the shadow fits. Only after that does it add the text view. On each draw the background is
 * rebuilt; when invalidateShadow is set, the children are rendered offscreen and their alpha mask
 * is redrawn, blurred and offset, into a cached bitmap. The cache is reused until requestLayout or
 * detach marks it stale, and onMeasure sets bounds, which sizes that bitmap.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.utils.ABResourcesUtil;

public class ABThemeButton extends FrameLayout {
    /**
     * The eight constants map one-to-one onto GradientDrawable.Orientation in getGradientDrawable.
     * Any other value leaves the drawable's default orientation in place.
     */
    public static final int TOP_BOTTOM = 0;
    public static final int TR_BL = 1;
    public static final int RIGHT_LEFT = 2;
    public static final int BR_TL = 3;
    public static final int BOTTOM_TOP = 4;
    public static final int BL_TR = 5;
    public static final int LEFT_RIGHT = 6;
    public static final int TL_BR = 7;
    private Context context;
    private int buttonStartColor;
    private int buttonEndColor;
    private int buttonPressStartColor;
    private int buttonPressEndColor;
    private int buttonEnableColor;
    private int buttonTextColor;
    private int buttonGradientOrientation;
    private int buttonRadius;
    private int buttonPadding;
    private float buttonSize;
    private TextView button;
    private String buttonText;
    private float shadowAngle;
    private int shadowColor;
    private boolean isShadowed;
    private float shadowDistance;
    private float shadowDx;
    private float shadowDy;
    private float shadowRadius;
    /**
     * Cached shadow image the size of bounds. The canvas field draws into it and is a different
     * object from the canvas passed to onDraw.
     */
    private Bitmap bitmap;
    private Canvas canvas;
    /**
     * Set at construction, by requestLayout and after detach. It is cleared only once a non-empty
     * bitmap has been rendered.
     */
    private boolean invalidateShadow;
    private Rect bounds;
    /**
     * Alpha of shadowColor, captured in setShadowColor and used to tint the shadow mask.
     */
    private int shadowAlpha;
    private final Paint paint;

    public ABThemeButton(Context context) {
        this(context, null);
    }

    public ABThemeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABThemeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

        setLayoutParams(frameParams);
        this.context = context;
        // setShadowRadius later gives this paint the blur mask filter that softens the shadow
        // mask.
        paint = new Paint(Paint.ANTI_ALIAS_FLAG) {
            {
                setDither(true);
                setFilterBitmap(true);
            }
        };
        canvas = new Canvas();
        bounds = new Rect();
        invalidateShadow = true;
        // FrameLayout skips onDraw by default; without this the background and shadow would never
        // be painted.
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ABThemeButton);
        try {
            buttonText = typedArray.getString(R.styleable.ABThemeButton_button_text);
            buttonSize = typedArray.getDimension(R.styleable.ABThemeButton_button_size, SizeUtils.dp2px(16));
            buttonTextColor = typedArray.getColor(R.styleable.ABThemeButton_button_text_color, Color.parseColor("#FFFFFF"));
            // Every gradient color falls back to colorTheme, so with no attributes set the
            // gradient is one solid color.
            buttonStartColor = typedArray.getColor(R.styleable.ABThemeButton_button_start_color, getResources().getColor(R.color.colorTheme));
            buttonEndColor = typedArray.getColor(R.styleable.ABThemeButton_button_end_color, getResources().getColor(R.color.colorTheme));
            buttonPressStartColor = typedArray.getColor(R.styleable.ABThemeButton_button_press_start_color, getResources().getColor(R.color.colorTheme));
            buttonPressEndColor = typedArray.getColor(R.styleable.ABThemeButton_button_press_end_color, getResources().getColor(R.color.colorTheme));
            // Default 6 is LEFT_RIGHT.
            buttonGradientOrientation = typedArray.getInt(R.styleable.ABThemeButton_button_gradient_orientation, 6);
            buttonRadius = (int) typedArray.getDimension(R.styleable.ABThemeButton_button_radius, SizeUtils.dp2px(30));
            buttonPadding = (int) typedArray.getDimension(R.styleable.ABThemeButton_button_padding, SizeUtils.dp2px(10));

            // setShadowColor runs last and also calls resetShadow, so the final offsets and
            // padding use all values read here. With the defaults (angle 90, distance 6dp, radius
            // 10dp), dx is about 0, dy is 6dp and the padding is 16dp on each side.
            setIsShadowed(typedArray.getBoolean(R.styleable.ABThemeButton_button_is_shadowed, true));
            setShadowRadius(typedArray.getDimension(R.styleable.ABThemeButton_button_shadow_radius, SizeUtils.dp2px(10)));
            setShadowDistance(typedArray.getDimension(R.styleable.ABThemeButton_button_shadow_distance, SizeUtils.dp2px(6)));
            setShadowAngle(typedArray.getInteger(R.styleable.ABThemeButton_button_shadow_angle, 90));
            setShadowColor(typedArray.getColor(R.styleable.ABThemeButton_button_shadow_color,
                    ABResourcesUtil.getColor(com.ixretro.abegal.component.resource.R.color.button_shadow_color)));

        } finally {
            // recycle runs in finally so the TypedArray is released even if a read throws.
            typedArray.recycle();
        }
        // Must follow the attribute reads, because the text view takes its padding, size, text and
        // color from those fields.
        addButtonText();
    }

    private void addButtonText() {
        button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        button.setText(buttonText);
        // getDimension already returned pixels, so the size is applied as PX rather than scaled
        // again as SP.
        button.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonSize);
        button.setMaxLines(1);
        button.setTextColor(buttonTextColor);
        addView(button);
    }

    /**
     * Called from every onDraw, so changed start or end colors, radius or orientation show on the
     * next draw. The gradient serves as both ripple content and mask, which clips the gray ripple
     * to the rounded shape.
     */
    private void setButtonBackground() {
        int[] colors = {buttonStartColor, buttonEndColor};
        GradientDrawable gradientDrawable = getGradientDrawable(colors);
        RippleDrawable drawable = new RippleDrawable(ColorStateList.valueOf(Color.GRAY), gradientDrawable, gradientDrawable);
        button.setBackgroundDrawable(drawable);

    }

    private GradientDrawable getGradientDrawable(int[] colors) {
        GradientDrawable gradientdrawable = new GradientDrawable();
        gradientdrawable.setCornerRadius(buttonRadius);
        gradientdrawable.setColors(colors);
        switch (buttonGradientOrientation) {
            case TOP_BOTTOM:
                gradientdrawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case TR_BL:
                gradientdrawable.setOrientation(GradientDrawable.Orientation.TR_BL);
                break;
            case RIGHT_LEFT:
                gradientdrawable.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            case BR_TL:
                gradientdrawable.setOrientation(GradientDrawable.Orientation.BR_TL);
                break;
            case BOTTOM_TOP:
                gradientdrawable.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                break;
            case BL_TR:
                gradientdrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                break;
            case LEFT_RIGHT:
                gradientdrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
            case TL_BR:
                gradientdrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
                break;
        }
        return gradientdrawable;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Frees the pixel memory on detach. Setting invalidateShadow makes the next draw after
        // reattach rebuild the cache.
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
            invalidateShadow = true;
        }
    }

    private void resetShadow() {
        // shadowAngle is a float, so the division is floating point. At angle 0 with distance 6,
        // dx = 6 and dy = 0, putting the shadow to the right. At angle 90, dx ≈ 0 and dy = 6,
        // putting it below, since y grows downward.
        shadowDx = (float) (shadowDistance * Math.cos(shadowAngle / 180 * Math.PI));
        shadowDy = (float) (shadowDistance * Math.sin(shadowAngle / 180 * Math.PI));
        // The sum is truncated to int. For example, distance 6.5 plus radius 10 gives 16 px of
        // padding on every side.
        int newShadowSpace = (int) (shadowDistance + shadowRadius);
        setPadding(newShadowSpace, newShadowSpace, newShadowSpace, newShadowSpace);
        requestLayout();
    }

    private int adjustShadowAlpha(boolean pressed) {
        // With pressed true, the alpha is forced to 0xFF and the RGB is kept. The mask is tinted
        // with shadowAlpha, and the cached bitmap is then drawn at full alpha so the stored alpha
        // is not applied twice.
        return Color.argb(pressed ? 0xFF : shadowAlpha, Color.red(shadowColor), Color.green(shadowColor), Color.blue(shadowColor));
    }

    boolean whetherResetBounds = false;
    float scaleWidth = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec sizes, not the measured dimensions. With reset on, the width shrinks by
        // twice scaleWidth; for example, 400 with margin 20 gives 360.
        if (!whetherResetBounds) {
            bounds.set(0, 0, MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        } else {
            bounds.set(0, 0, (int) (MeasureSpec.getSize(widthMeasureSpec) - 2 * scaleWidth), MeasureSpec.getSize(heightMeasureSpec));
        }
    }

    /**
     * Stores the flag and margin, then requests layout so the next measure recomputes bounds and
     * the shadow is rebuilt.
     */
    public void setBoundsWidth(boolean resetShadow, float sheetMargin) {
        whetherResetBounds = resetShadow;
        scaleWidth = sheetMargin;
        requestLayout();
    }

    @Override
    public void requestLayout() {
        // Every layout request marks the shadow stale, including the ones made by the color, text
        // and radius setters.
        invalidateShadow = true;
        super.requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // onDraw runs before the children are drawn, so the shadow painted here sits under the
        // text view.
        setButtonBackground();
        setButtonShadow(canvas);
    }

    private void setButtonShadow(Canvas canvas) {
        if (!isShadowed) {
            return;
        }
        if (invalidateShadow) {
            // With zero-sized bounds, a 1x1 placeholder is made and invalidateShadow stays true,
            // so the draw after measurement retries.
            if (bounds.width() == 0 || bounds.height() == 0) {
                bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
            } else {
                bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
                // Clean and populate the caching bitmap with what has to be drawn under
                // the shadow
                this.canvas.setBitmap(bitmap);
                // The flag is cleared before rendering, so a layout request made during this pass
                // still marks the cache stale again.
                invalidateShadow = false;
                // Renders the children into the offscreen bitmap. extractAlpha then keeps only
                // their coverage as a mask, and the bitmap is cleared before the blurred, tinted
                // mask is drawn back offset by shadowDx plus scaleWidth horizontally and shadowDy
                // vertically.
                super.dispatchDraw(this.canvas);
                Bitmap shadowBitmap = bitmap.extractAlpha();
                this.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                paint.setColor(adjustShadowAlpha(false));
                this.canvas.drawBitmap(shadowBitmap, shadowDx + scaleWidth, shadowDy, paint);
                shadowBitmap.recycle();
            }

        }
        // The cached shadow bitmap is drawn with the fully opaque shadow color
        paint.setColor(adjustShadowAlpha(true));
        // Guards against a bitmap already recycled by onDetachedFromWindow.
        if (this.canvas != null && bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, 0, 0, paint);
        }
    }

    public void setIsShadowed(boolean isShadowed) {
        this.isShadowed = isShadowed;
        postInvalidate();
    }

    public boolean isShadowed() {
        return isShadowed;
    }

    public void setShadowDistance(float shadowDistance) {
        this.shadowDistance = shadowDistance;
        resetShadow();
    }

    public void setShadowAngle(float shadowAngle) {
        // Clamped to 0–360; for example, 400 becomes 360 and -30 becomes 0.
        this.shadowAngle = Math.max(0, Math.min(shadowAngle, 360));
        resetShadow();
    }

    public void setShadowRadius(float shadowRadius) {
        // BlurMaskFilter rejects a radius of zero or below, hence the 0.1 floor. In edit mode
        // neither the filter nor the padding is updated.
        this.shadowRadius = Math.max(0.1F, shadowRadius);
        if (!isInEditMode()) {
            paint.setMaskFilter(new BlurMaskFilter(this.shadowRadius, BlurMaskFilter.Blur.NORMAL));
            resetShadow();
        }
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        // The alpha is kept separately because adjustShadowAlpha rebuilds the color from the RGB
        // parts.
        this.shadowAlpha = Color.alpha(shadowColor);
        resetShadow();
    }

    public float getShadowDistance() {
        return shadowDistance;
    }

    public float getShadowAngle() {
        return shadowAngle;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }


    public int getShadowColor() {
        return shadowColor;
    }

    public void setButtonStartColor(int buttonStartColor) {
        this.buttonStartColor = buttonStartColor;
        requestLayout();

    }

    public void setButtonEndColor(int buttonEndColor) {
        this.buttonEndColor = buttonEndColor;
        requestLayout();
    }

    public void setButtonPressStartColor(int buttonPressStartColor) {
        this.buttonPressStartColor = buttonPressStartColor;
        requestLayout();
    }

    /**
     * Toggles clickability of this container only; the text view and the colors are unchanged.
     */
    public void setEnable(boolean enable) {
        if (enable) {
            this.setClickable(true);
        } else {
            this.setClickable(false);
        }
    }

    public void setButtonPressEndColor(int buttonPressEndColor) {
        this.buttonPressEndColor = buttonPressEndColor;
        requestLayout();
    }

    public void setButtonGradientOrientation(int buttonGradientOrientation) {
        this.buttonGradientOrientation = buttonGradientOrientation;
        requestLayout();
    }

    public void setButtonTextColor(int buttonTextColor) {
        this.buttonTextColor = buttonTextColor;
        // The text view is updated at once, and requestLayout forces the shadow to be re-rendered
        // from the new look.
        button.setTextColor(buttonTextColor);
        requestLayout();
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
        button.setText(buttonText);
        requestLayout();
    }

    public void setButtonRadius(int buttonRadius) {
        this.buttonRadius = buttonRadius;
        requestLayout();
    }

    public TextView getButton() {
        return button;
    }

    /**
     * Only replaces the field reference. The view added in the constructor stays a child, and
     * later setters act on the new reference.
     */
    public void setButton(TextView button) {
        this.button = button;
    }

    public int getButtonEndColor() {
        return buttonEndColor;
    }

    public int getButtonGradientOrientation() {
        return buttonGradientOrientation;
    }

    public int getButtonPressEndColor() {
        return buttonPressEndColor;
    }

    public int getButtonPressStartColor() {
        return buttonPressStartColor;
    }

    public int getButtonRadius() {
        return buttonRadius;
    }

    public int getButtonStartColor() {
        return buttonStartColor;
    }

    public void setButtonEnableColor(int buttonEnableColor) {
        this.buttonEnableColor = buttonEnableColor;
    }

    public float getShadowDx() {
        return shadowDx;
    }

    public float getShadowDy() {
        return shadowDy;
    }

}
