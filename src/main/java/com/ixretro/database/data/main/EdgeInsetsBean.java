package com.ixretro.database.data.main;

/**
 * Safe-area insets of the screen (display cutout), in dp, as the H5 page reads them through the
 * page property "page_safeAreaInsets".
 */
public class EdgeInsetsBean {

    public static class EdgeInsets {
        private float left;
        private float top;
        private float right;
        private float bottom;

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
    }
}
