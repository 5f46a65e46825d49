package com.ixretro.database.data.setting;

/**
 * The OTA answer for a device as the setting screens and the update manager name it. It has the
 * fields of the stored {@link com.ixretro.database.data.ota.ABOTAInfoBean}, so a JSON answer parses
 * the same into either.
 */
public class ABOTAInfoBean extends com.ixretro.database.data.ota.ABOTAInfoBean {
}
