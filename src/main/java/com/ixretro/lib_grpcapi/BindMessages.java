/*
 * Only a private constructor and an extension-registration method that ignores its registry
 * argument.
 */
package com.ixretro.lib_grpcapi;

public final class BindMessages {
    private BindMessages() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
