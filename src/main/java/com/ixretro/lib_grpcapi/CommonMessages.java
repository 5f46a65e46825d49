/*
 * Uninstantiable holder whose extension-registration hook leaves the given registry unchanged.
 */
package com.ixretro.lib_grpcapi;

public final class CommonMessages {
  private CommonMessages() {}
  public static void registerAllExtensions(
          com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
