package com.ixretro.core.widget.shadow;

import android.graphics.Path;

/** Shape helpers (a Kotlin-style object: use INSTANCE). */
public final class ABShapeUtils {

    public static final ABShapeUtils INSTANCE = new ABShapeUtils();

    private ABShapeUtils() {
    }

    /**
     * A rectangle from (left, top) to (right, bottom) with its own radius per corner: top-left,
     * top-right, bottom-right, bottom-left. Radii are capped at half the width/height.
     */
    public Path roundedRect(float left, float top, float right, float bottom,
                            float tl, float tr, float br, float bl) {
        float max = Math.min(right - left, bottom - top) / 2f;
        tl = Math.min(Math.max(0, tl), max);
        tr = Math.min(Math.max(0, tr), max);
        br = Math.min(Math.max(0, br), max);
        bl = Math.min(Math.max(0, bl), max);
        float[] radii = {tl, tl, tr, tr, br, br, bl, bl};
        Path path = new Path();
        path.addRoundRect(new android.graphics.RectF(left, top, right, bottom), radii, Path.Direction.CW);
        return path;
    }
}
