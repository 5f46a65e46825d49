/*
 * Read-only getters for a response's method number and byte body, shared by the message and its
 * builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Unset fields read as 0 and an empty body.
 */
public interface CallResOrBuilder extends
        
        MessageLiteOrBuilder {
    /**
     * <code>uint32 method = 1;</code>
     */
    int getMethod();
    
    /**
     * <code>bytes body = 2;</code>
     */
    ByteString getBody();
}
