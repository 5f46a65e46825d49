package com.ixretro.abegal.setting.ui.model;

/**
 * A page property the H5 page reads or sets (tcd_app_w2a_get_property / set_property):
 * {"proName":"page_hookCloseEvent","value":...}.
 */
public class PropertyInfoBean {
    private String proName;
    private Object value;

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /** A colour as the page sends it, channels 0..255. */
    public static class RgbaBean {
        private float r;
        private float g;
        private float b;
        private float a;

        public float getR() {
            return r;
        }

        public float getG() {
            return g;
        }

        public float getB() {
            return b;
        }

        public float getA() {
            return a;
        }
    }
}
