/*
 * Shared read view of the fieldless ModifyDeviceInfoRes message and its Builder; it declares no
 * accessors.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyDeviceInfoResOrBuilder extends
        MessageLiteOrBuilder {

}
