/*
 * Reads optional login and register sub-messages; has methods tell whether each was set.
 */
package com.ixretro.lib_grpcapi;

public interface RegionSupportConfigOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    boolean hasLogin();

    RegionSupportConfig.Login getLogin();

    boolean hasRegister();

    RegionSupportConfig.Register getRegister();
}
