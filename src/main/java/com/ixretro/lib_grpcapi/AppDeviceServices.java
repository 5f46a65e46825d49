/*
 * Holds an extension-registration hook whose body is empty; it cannot be instantiated.
 */
package com.ixretro.lib_grpcapi;

public final class AppDeviceServices {
  private AppDeviceServices() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
