/*
 * Provides an empty hook for registering protobuf extensions; it registers none.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;

public final class CommonServices {
  private CommonServices() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
