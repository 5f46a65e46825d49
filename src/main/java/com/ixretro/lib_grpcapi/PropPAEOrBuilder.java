package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by PropPAE and its Builder. sid and ids are uint32 held in int; values
 * above 2147483647 read back negative.
 */
public interface PropPAEOrBuilder extends
    // @@protoc_insertion_point(interface_extends:PropPAE)
    MessageLiteOrBuilder {

    /**
     * <code>uint32 sid = 1;</code>
     * @return The sid.
     */
    int getSid();

    /**
     * <code>repeated uint32 ids = 2;</code>
     * @return A list containing the ids.
     */
    List<Integer> getIdsList();
    /**
     * <code>repeated uint32 ids = 2;</code>
     * @return The count of ids.
     */
    int getIdsCount();
    /**
     * <code>repeated uint32 ids = 2;</code>
     * @param index The index of the element to return.
     * @return The ids at the given index.
     */
    int getIds(int index);
}
