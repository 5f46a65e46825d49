/*
 * Read-only view shared by LogoutRes and its Builder; it declares no field getters.
 */
package com.ixretro.lib_grpcapi;

public interface LogoutResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

}
