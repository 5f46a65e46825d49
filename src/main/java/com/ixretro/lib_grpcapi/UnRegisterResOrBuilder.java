/*
 * Declares no accessors; UnRegisterRes and its Builder both implement this empty read view.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface UnRegisterResOrBuilder extends
    MessageLiteOrBuilder {
}
