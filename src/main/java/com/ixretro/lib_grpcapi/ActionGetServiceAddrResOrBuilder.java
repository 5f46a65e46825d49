/*
 * Read access shared by the response message and its Builder.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ActionGetServiceAddrResOrBuilder extends MessageLiteOrBuilder {
    int getAddressListCount();

    String getAddressList(int i);

    /**
     * Builds a new UTF-8 ByteString from the stored string on each call.
     */
    ByteString getAddressListBytes(int i);

    List<String> getAddressListList();

    int getNum();

    ServerType getType();

    int getTypeValue();
}
