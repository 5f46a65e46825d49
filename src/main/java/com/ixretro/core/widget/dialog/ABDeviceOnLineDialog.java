/*
 * Declares an empty class with no fields or methods.
 */
package com.ixretro.core.widget.dialog;

public class ABDeviceOnLineDialog {
}
