/*
 * Shared read view that UserRemindReq and its Builder both implement; it declares no getters
 * because that message has no fields.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserRemindReqOrBuilder extends
        MessageLiteOrBuilder {
}
