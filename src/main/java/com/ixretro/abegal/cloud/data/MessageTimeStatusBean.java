package com.ixretro.abegal.cloud.data;

import java.io.Serializable;

/**
 * The answer of REST pay/reminder for a device. CloudAlbumViewModel only passes it on to its
 * LiveData; no caller reads a field of it.
 */
public class MessageTimeStatusBean implements Serializable {
}
