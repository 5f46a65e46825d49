/*
 * Static-only holder class offering one extension-registration hook.
 */
package com.ixretro.lib_grpcapi;

public final class FeedbackMessages {

    private FeedbackMessages() {
    }


    /**
     * Adds nothing, so the given registry is left unchanged.
     */
    public static void registerAllExtensions(

            com.google.protobuf.ExtensionRegistryLite registry) {
    }
}
