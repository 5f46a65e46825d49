/*
 * Cannot be instantiated, and its extension-registration hook does nothing with the registry.
 */
package com.ixretro.lib_grpcapi;

public final class BaseMessages {
    private BaseMessages() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
