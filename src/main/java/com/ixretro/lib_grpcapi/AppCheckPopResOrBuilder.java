/*
 * Read-only accessors over a repeated list of AppCheckPopRes.Info entries.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface AppCheckPopResOrBuilder extends
        MessageLiteOrBuilder {

    List<AppCheckPopRes.Info>
    getPopInfoList();

    /**
     * Valid indexes run from zero to getPopInfoCount() minus one.
     */
    AppCheckPopRes.Info getPopInfo(int index);

    int getPopInfoCount();
}
