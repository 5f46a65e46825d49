/*
 * Read-only accessors over a repeated list of AppCheckPopV2Res.Info entries.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AppCheckPopV2ResOrBuilder extends
        MessageLiteOrBuilder {

    List<AppCheckPopV2Res.Info>
    getPopInfoList();

    /**
     * Valid indexes run from zero to getPopInfoCount() minus one.
     */
    AppCheckPopV2Res.Info getPopInfo(int index);

    int getPopInfoCount();
}
