package com.ixretro.abegal.main.widget.long_video;

/**
 * Scale changes of ScaleProgressView: a new scale type, and the minus / plus buttons with the
 * current type.
 */
public interface ScaleChangeInterface {
    void typeChange(int type);

    void subtract(int type);

    void plus(int type);
}
