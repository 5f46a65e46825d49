/*
 * Provides an extension-registration hook whose body is empty, so it leaves the registry
 * unchanged.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;

public final class VersionMessages {

    private VersionMessages() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
