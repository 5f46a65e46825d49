/*
 * Read-only int id view, implemented by both AddTopicRes and its Builder.
 */
package com.ixretro.lib_grpcapi;

public interface AddTopicResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The id.
     */
    int getId();
}
