package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by CallReq and its Builder. Unset fields read as 0 or empty, never null;
 * uint32 values above 2147483647 come back negative as Java int.
 */
public interface CallReqOrBuilder extends
        
        MessageLiteOrBuilder {
    /**
     * <code>uint32 method = 1;</code>
     */
    int getMethod();
    
    /**
     * <pre>
     *    url path
     * </pre>
     *
     * <code>string path = 5;</code>
     */
    String getPath();
    /**
     * <pre>
     *    url path
     * </pre>
     *
     * <code>string path = 5;</code>
     */
    ByteString
    getPathBytes();
    
    /**
     * <pre>
     * body
     * </pre>
     *
     * <code>bytes body = 2;</code>
     */
    ByteString getBody();
    
    /**
     * <pre>
     *    h5 type
     * </pre>
     *
     * <code>uint32 h5_type = 3;</code>
     */
    int getH5Type();
    
    /**
     * <pre>
     *    h5 version
     * </pre>
     *
     * <code>uint32 h5_version = 4;</code>
     */
    int getH5Version();
}
