/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package com.ixretro.abegal.abplayer.jni;

public final class ABPlayerController$$ExternalSyntheticBackport0 {
}
