/*
 * Draws a speech-bubble outline: a rounded rectangle plus a triangular arrow with a rounded tip on
 * one side, filled with mPaint over whatever GradientDrawable itself draws. onBoundsChange builds
 * the whole outline into mPath from the position, arrow height, width, arrowsPadding and corner
 * radius, and draw only fills that cached path. setPadding adds the arrow height on the arrow's
 * side so a hosting view keeps its content off the arrow. setArrowsPosition recomputes that
 * padding from the stored base values and rebuilds the path.
 */
package com.ixretro.abegal.main.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArrowsDrawable extends GradientDrawable {
    /**
     * These values equal android.view.Gravity LEFT, TOP, RIGHT and BOTTOM, so Gravity constants
     * can be passed where a position is expected.
     */
    public static final int LEFT = 3;
    public static final int TOP = 48;
    public static final int RIGHT = 5;
    public static final int BOTTOM = 80;
    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
    }

    @Position
    private int arrowsPosition = BOTTOM;
    private float arrowsRadius = dp2px(2);
    private float arrowsHeight = dp2px(5);
    private float arrowsWidth;
    /**
     * The nested assignment sets mRadius to 10dp, and the line below does not reset it because it
     * has no initializer. The arrow therefore starts past the corner curve: at density 2, mRadius
     * is 20 and arrowsPadding is 40.
     */
    private float arrowsPadding = dp2px(10) + (mRadius = dp2px(10));
    private float mRadius;

    private Paint mPaint;
    private Path mPath;
    private Rect mPadding;
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;


    /**
     * The arrowsHeight given here replaces the 5dp default, and the fill paint starts red until
     * setColor is called.
     */
    public ArrowsDrawable(@Position int arrowsPosition, float arrowsHeight) {
        this.arrowsPosition = arrowsPosition;
        this.arrowsHeight = arrowsHeight;
        initPaint();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // Once setPadding has run, hosts receive the padding that includes the arrow height;
        // before that, GradientDrawable's own padding is used.
        if(mPadding != null){
            padding.set(mPadding);
            return true;
        }

        return super.getPadding(padding);
    }

    public Rect getPadding() {
        // Without setPadding this fallback is a new 20px Rect on each call.
        return mPadding != null ? mPadding : new Rect(20, 20, 20, 20);
    }

    public void setPadding(int padding) {
        setPadding(padding, padding, padding, padding);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        // The base values are kept apart from mPadding so setArrowsPosition can move the extra
        // arrow space to a different side.
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
        if(mPadding == null) {
            mPadding = new Rect();
        }
        // Extra room on the side the arrow points to
        switch (arrowsPosition) {
            case TOP:
                top += arrowsHeight;
                break;
            case LEFT:
                left += arrowsHeight;
                break;
            case RIGHT:
                right += arrowsHeight;
                break;
            case BOTTOM:
            default :
                // Any value other than TOP, LEFT or RIGHT is treated as BOTTOM. The compound
                // assignment truncates the float height: base 10 with height 14.0 gives a bottom
                // padding of 24.
                bottom += arrowsHeight;
                break;
        }
        mPadding.set(left, top, right, bottom);
        invalidateSelf();
    }

    public void setArrowsPosition(@Position int pos, View view){
        boolean change = pos != arrowsPosition;
        setArrowsPosition(pos);
        // The drawable is reassigned only when the side changed, so the view picks it up again
        // together with its new padding. It goes into an ImageView's image slot only if that
        // ImageView already shows an image; otherwise it becomes the background.
        if(change && view != null){
            if(view instanceof ImageView){
                ImageView iv = (ImageView) view;
                if(iv.getDrawable() != null){
                    iv.setImageDrawable(this);
                    return;
                }
            }

            view.setBackground(this);
        }
    }

    public void setArrowsPosition(@Position int pos){
        this.arrowsPosition = pos;
        setPadding(mLeft, mTop, mRight, mBottom);
        // The path is rebuilt from the current bounds because it is only regenerated in
        // onBoundsChange.
        onBoundsChange(getBounds());
        invalidateSelf();
    }

    public void setArrowsRadius(float arrowsRadius){
        // The setters for radius, height and padding only invalidate; the cached path keeps its
        // old shape until the bounds change or setArrowsPosition runs.
        this.arrowsRadius = arrowsRadius;
        invalidateSelf();
    }

    public void setArrowsHeight(float arrowsHeight){
        this.arrowsHeight = arrowsHeight;
        invalidateSelf();
    }

    public void setArrowsPadding(float arrowsPadding){
        this.arrowsPadding = arrowsPadding;
        invalidateSelf();
    }

    @Override
    public void setCornerRadius(float radius){
        // Only the radius used for this class's path is stored; super is not called.
        this.mRadius = radius;
    }

    private void initPaint(){
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.RED);

        mPath = new Path();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);


        int w = bounds.width();
        int h = bounds.height();

        // The defaults below describe a BOTTOM arrow. With bounds (0,0,200,100), height 10, width
        // 20 and padding 40, the base runs from (40,90) to (60,90), the tip is at (50,100) and the
        // rectangle is 0..200 by 0..90.
        float arrowWidth = getArrowsWidth();
        float halfArrowWidth = arrowWidth/2;

        float startX1 = bounds.left + arrowsPadding;
        float endY1 = bounds.top + h - arrowsHeight;
        float endX1 = startX1 + arrowWidth;
        float centerX1 = startX1 + halfArrowWidth;
        float centerY1 = endY1 + arrowsHeight;
        float startY1 = endY1;

        float lx = bounds.left;
        float ty = bounds.top;
        float rx = w;
        float bh = h - arrowsHeight;

        switch (arrowsPosition) {
            case TOP:
                startX1 = bounds.left + arrowsPadding;
                endY1 = bounds.top + arrowsHeight;
                startY1 = endY1;
                endX1 = startX1 + arrowWidth;
                centerX1 = startX1 + halfArrowWidth;
                centerY1 = endY1 - arrowsHeight;

                lx = bounds.left;
                ty = bounds.top + arrowsHeight;
                rx = w;
                bh = h - arrowsHeight;
                break;
            case LEFT:
                // For a side arrow the base is vertical at x = left + height, and the tip points
                // outward by the arrow height.
                startX1 = bounds.left + arrowsHeight;
                startY1 = bounds.top + arrowsPadding;
                endY1 = startY1 + arrowWidth;
                endX1 = startX1 ;
                centerX1 = startX1 - arrowsHeight;
                centerY1 = bounds.top + arrowsPadding + halfArrowWidth;

                lx = bounds.left + arrowsHeight;
                ty = bounds.top;
                // The rectangle is narrowed by the arrow height so the arrow fits inside the
                // bounds width.
                rx = w - arrowsHeight;
                bh = h;
                break;
            case RIGHT:
                startX1 = bounds.left + w - arrowsHeight ;
                startY1 = bounds.top + arrowsPadding;
                endY1 = startY1 + arrowWidth;
                endX1 = startX1 ;
                centerX1 = startX1 + arrowsHeight;
                centerY1 = bounds.top + arrowsPadding + halfArrowWidth;

                lx = bounds.left;
                ty = bounds.top;
                rx = w - arrowsHeight;
                bh = h;
                break;
            default:
                break;
        }

        mPath.reset();

        addTrianglePath(mPath, arrowsRadius, startX1, startY1, endX1, endY1, centerX1, centerY1);

        RectF roundRect = new RectF(lx, ty, lx + rx, ty + bh);
        // Triangle and rectangle share one path, so a single fill draws the bubble.
        mPath.addRoundRect(roundRect, mRadius, mRadius, Path.Direction.CW);
    }

    @Override
    public void draw(Canvas canvas) {
        // The path is painted on top of whatever GradientDrawable drew.
        super.draw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    private void addTrianglePath(Path path, float arrowsRadius, float startX, float startY, float endX, float endY, float centerX, float centerY){
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);

        float[] coordinateRight = getCornerCoordinateEnd(arrowsRadius, endX, endY, centerX, centerY);
        // The line stops short of the tip at a point offset by arrowsRadius. The cubic curve
        // below, with the tip as its middle control point, then rounds off the point.
        path.lineTo(coordinateRight[0], coordinateRight[1]);

        float[] coordinateLeft = getCornerCoordinateStart(arrowsRadius, centerX, centerY, startX, startY);

        // Rounded tip of the arrow
        path.cubicTo(coordinateRight[0], coordinateRight[1], centerX, centerY, coordinateLeft[0], coordinateLeft[1]);

        // Closing returns from the start-side point near the tip back to the base start.
        path.close();
    }

    private float[] getCornerCoordinateStart(float arrowsRadius, float centerX, float centerY, float tx, float ty){
        double degreeLeft = MathHelper.getDegree(centerX, centerY, tx, ty);
        float tLX = (float) (centerX + MathHelper.getRightSideFromDegree(degreeLeft, arrowsRadius));
        float lLY = (float) (centerY + MathHelper.getLeftSideFromDegree(degreeLeft, arrowsRadius));
        return new float[]{tLX, lLY};
    }

    private float[] getCornerCoordinateEnd(float arrowsRadius, float centerX, float centerY, float tx, float ty){
        // MathHelper turns the angle of the line from (centerX, centerY) to (tx, ty) and
        // arrowsRadius into the x and y offsets used here.
        double degreeRight = MathHelper.getDegree(centerX, centerY, tx, ty);
        float tRX = (float) (tx - MathHelper.getRightSideFromDegree(degreeRight, arrowsRadius));
        float tRY = (float) (ty - MathHelper.getLeftSideFromDegree(degreeRight, arrowsRadius));
        return new float[]{tRX, tRY};
    }

    @Override
    public void setColor(int argb) {
        // mPaint is null until the constructor reaches initPaint, so a call made before then only
        // invalidates.
        if(mPaint != null){
            mPaint.setColor(argb);
        }
        invalidateSelf();
    }

    public float getArrowsHeight() {
        return arrowsHeight;
    }

    public float getArrowsWidth() {
        // A width of zero or less means the default of twice the height: height 10 gives width 20.
        return arrowsWidth <= 0 ? getArrowsHeight() * 2 : arrowsWidth;
    }

    public float getArrowsPadding() {
        return arrowsPadding;
    }

    public float getArrowsCenterDistance(){
        // The result is truncated to a whole pixel: padding 40 and width 15 give 47.5, returned as
        // 47.
        return (int) (getArrowsPadding() + getArrowsWidth() / 2);
    }

    public int getArrowsPosition() {
        return arrowsPosition;
    }

    public float getArrowsRadius() {
        return arrowsRadius;
    }

    public float getRadius() {
        return mRadius;
    }

    public void setArrowsWidth(float arrowsWidth) {
        this.arrowsWidth = arrowsWidth;
    }

    private static int dp2px(float dp){
        float den = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: 5dp at density 2.75 is 13.75,
        // which becomes 14.
        return (int) (dp * den + 0.5f);
    }
}
