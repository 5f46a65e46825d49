package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read view shared by message and Builder; did is uint64 held in a long, so values above
 * Long.MAX_VALUE read negative.
 */
public interface ModifyDeviceRemarkReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 设备ID
     * </pre>
     *
     * <code>uint64 did = 1;</code>
     *
     * @return The did.
     */
    long getDid();

    /**
     * <pre>
     * 备注名称
     * </pre>
     *
     * <code>string remark_name = 2;</code>
     * @return The remarkName.
     */
    String getRemarkName();
    /**
     * <pre>
     * 备注名称
     * </pre>
     *
     * <code>string remark_name = 2;</code>
     * @return The bytes for remarkName.
     */
    ByteString
    getRemarkNameBytes();
}
