/*
 * Offers a registerAllExtensions hook whose body adds nothing to the registry.
 */
package com.ixretro.lib_grpcapi;

public final class FeedbackServices {
  private FeedbackServices() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
