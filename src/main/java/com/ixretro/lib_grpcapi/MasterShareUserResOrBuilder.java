/*
 * Marker view for MasterShareUserRes and its Builder; the message carries no fields.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface MasterShareUserResOrBuilder extends MessageLiteOrBuilder {
}
