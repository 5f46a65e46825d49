package com.ixretro.database.data.main;

import java.io.Serializable;

/**
 * The picture settings of a camera as the live view shows and sends them: brightness, contrast,
 * saturation, hue and sharpness (the values of the picture-colour panel, 0 meaning the default).
 */
public class DeviceHueBean implements Serializable {
    private int brightness;
    private int contrast;
    private int saturation;
    private int hue;
    private int sharpness;

    public int getBrightness() {
        return brightness;
    }

    public void setBrightness(int brightness) {
        this.brightness = brightness;
    }

    public int getContrast() {
        return contrast;
    }

    public void setContrast(int contrast) {
        this.contrast = contrast;
    }

    public int getSaturation() {
        return saturation;
    }

    public void setSaturation(int saturation) {
        this.saturation = saturation;
    }

    public int getHue() {
        return hue;
    }

    public void setHue(int hue) {
        this.hue = hue;
    }

    public int getSharpness() {
        return sharpness;
    }

    public void setSharpness(int sharpness) {
        this.sharpness = sharpness;
    }
}
