/*
 * Cannot be instantiated, and registerAllExtensions leaves the given registry unchanged because no
 * extensions are declared here.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;

public final class UserMessages {
  private UserMessages() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }
}
