/*
 * Non-instantiable holder; registerAllExtensions leaves the given registry unchanged.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;

public final class DeviceMessages {
    private DeviceMessages() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
