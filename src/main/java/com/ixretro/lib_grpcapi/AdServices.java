/*
 * Offers a protobuf extension registration hook that registers nothing.
 */
package com.ixretro.lib_grpcapi;

public final class AdServices {
  private AdServices() { }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

}
