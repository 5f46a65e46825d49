package com.ixretro.abegal.main.widget.fence;

import java.io.Serializable;

/**
 * One corner point of a fence, kept in ReturnOrGoBean's list. Nothing reads its fields; it is
 * Serializable because ReturnOrGoBean travels in an Intent.
 */
public class FencePointCoordinatesBean implements Serializable {
}
