/*
 * Shared read view of the fieldless ModifyDeviceRemarkRes message and its Builder; it declares no
 * accessors.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ModifyDeviceRemarkResOrBuilder extends
        MessageLiteOrBuilder {

}
