/*
 * Holds the string identifiers for two device types as mutable static fields.
 */
package com.ixretro.common.device_type;

public class DeviceTypeConfig {

    public static String ABEGAL_C1 = "abegal-c1";

    public static String ABEGAL_C1_pro = "abegal-c1-pro";

}
