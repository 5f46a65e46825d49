package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ServerAddrListReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Wire values with no matching ServerType come back as UNRECOGNIZED; getTypeListValueList
     * keeps the raw numbers.
     */
    List<ServerType> getTypeListList();

    int getTypeListCount();

    ServerType getTypeList(int index);

    /**
     * @return the enum numeric values on the wire for typeList.
     */
    List<Integer>
    getTypeListValueList();

    /**
     * @return the enum numeric value on the wire of typeList at the given index.
     */
    int getTypeListValue(int index);

    int getNum();

    long getDid();

    String getDevIp();

    /**
     * UTF-8 encoding of getDevIp.
     */
    ByteString
    getDevIpBytes();

    int getChannelNo();
}
