/*
 * Shared read-only view implemented by both PushAliasRes and its Builder; it declares no
 * accessors, since that message has no fields.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface PushAliasResOrBuilder extends
    MessageLiteOrBuilder {
}
