/*
 * Static geometry helpers: the direction from one point to another in degrees, and the two legs of
 * a right triangle from an angle and its hypotenuse.
 */
package com.ixretro.abegal.main.widget;

public class MathHelper {

    /**
     * 计算两点连线与x轴之间的夹角（角度）
     */
    public static double getDegree(float x1, float y1, float x2, float y2) {
        double degree;
        float offset_x = x2 - x1;
        float offset_y = y2 - y1;
        // Folds atan of |dy/dx| into 0..360 from +x toward +y, e.g. (0,0)→(1,-1) gives 45° and
        // then 360−45 = 315°. With dx = 0, the angle is 90° when dy > 0 and otherwise −90°,
        // including identical points.
        if (Float.compare(offset_x, 0) != 0) {
            degree = Math.atan(Math.abs(offset_y / offset_x));
            if (Float.compare(offset_x, 0) == 1) {
                if (Float.compare(offset_y, 0) == 1 || Float.compare(offset_y, 0) == 0) {
                } else {
                    degree = Math.PI * 2 - degree;
                }
            } else {
                if (Float.compare(offset_y, 0) == 1 || Float.compare(offset_y, 0) == 0) {
                    degree = Math.PI - degree;
                } else {
                    degree = Math.PI + degree;
                }
            }
        } else {
            if (Float.compare(offset_y, 0) == 1) {
                degree = Math.PI / 2;
            } else {
                degree = -Math.PI / 2;
            }
        }
        degree = Math.toDegrees(degree);

        return degree;
    }

    /**
     * 由角度获取已知斜边夹角的直角边的边长
     */
    public static double getRightSideFromDegree(double degree, double hypotenuse) {
        // Adjacent leg = hypotenuse·cos(angle); the next method gives the opposite leg with sin.
        return hypotenuse * Math.cos(Math.toRadians(degree));
    }

    /**
     * 由角度获取已知斜边夹角的对角边的边长
     */
    public static double getLeftSideFromDegree(double degree, double hypotenuse) {
        return hypotenuse * Math.sin(Math.toRadians(degree));
    }

}
