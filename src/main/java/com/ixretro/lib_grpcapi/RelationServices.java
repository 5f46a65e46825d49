/*
 * Provides only an empty extension-registration hook and cannot be instantiated.
 */
package com.ixretro.lib_grpcapi;

public final class RelationServices {
    private RelationServices() {}
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
