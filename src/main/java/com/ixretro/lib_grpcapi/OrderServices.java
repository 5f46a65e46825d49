/*
 * Non-instantiable holder whose registerAllExtensions adds nothing to the given registry.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;

public final class OrderServices {

  private OrderServices() { }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
