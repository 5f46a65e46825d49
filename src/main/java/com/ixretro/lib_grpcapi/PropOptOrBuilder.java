package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by PropOpt and its Builder. Fields are uint32 held in Java int, so
 * 4294967295 reads back as -1.
 */
public interface PropOptOrBuilder extends
    // @@protoc_insertion_point(interface_extends:PropOpt)
    MessageLiteOrBuilder {

    /**
     * <code>uint32 pid = 1;</code>
     * @return The pid.
     */
    int getPid();

    /**
     * <code>repeated uint32 option = 2;</code>
     * @return A list containing the option.
     */
    List<Integer> getOptionList();
    /**
     * <code>repeated uint32 option = 2;</code>
     * @return The count of option.
     */
    int getOptionCount();
    /**
     * <code>repeated uint32 option = 2;</code>
     * @param index The index of the element to return.
     * @return The option at the given index.
     */
    int getOption(int index);
}
