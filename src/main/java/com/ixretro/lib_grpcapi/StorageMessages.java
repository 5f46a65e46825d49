/*
 * Declares no extensions; registerAllExtensions leaves the given registry unchanged.
 */
package com.ixretro.lib_grpcapi;

public final class StorageMessages {
    private StorageMessages() {
    }

    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
