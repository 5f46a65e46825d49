/*
 * Read-only access to two repeated integer lists, shared by the message and its builder so code
 * can read either one the same way.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface DevTypeConfigListReqOrBuilder extends
        MessageLiteOrBuilder {

    List<Integer> getConfigIdsList();

    int getConfigIdsCount();

    int getConfigIds(int index);

    List<Integer> getCustDefCfgIdsList();

    int getCustDefCfgIdsCount();

    int getCustDefCfgIds(int index);
}
