package com.ixretro.abegal.setting.ui.model;

/**
 * One cell of the detection-region grid drawn over the live preview (GridSurfaceView): its bounds
 * in view pixels, its index in the grid (row-major) and whether the user selected it.
 */
public class PotionBean {
    private float left;
    private float top;
    private float right;
    private float bottom;
    private int idx;
    private boolean select;

    public float getLeft() {
        return left;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public float getTop() {
        return top;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public float getRight() {
        return right;
    }

    public void setRight(float right) {
        this.right = right;
    }

    public float getBottom() {
        return bottom;
    }

    public void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
