/*
 * Declares no accessors; UserBindThirdRes and its Builder both implement this empty read view.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UserBindThirdResOrBuilder extends
    MessageLiteOrBuilder {
}
