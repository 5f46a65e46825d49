/*
 * Read access to the optional info field, shared by both the message and its builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserStorageResOrBuilder extends MessageLiteOrBuilder {

    boolean hasInfo();

    UserStorage getInfo();
}
