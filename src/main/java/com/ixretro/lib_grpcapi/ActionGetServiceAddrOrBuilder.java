/*
 * Read access shared by the message and its Builder, so callers can take either one.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ActionGetServiceAddrOrBuilder extends MessageLiteOrBuilder {
    int getFilterAddressCount();

    String getFilterAddress(int i);

    ByteString getFilterAddressBytes(int i);

    List<String> getFilterAddressList();

    int getNum();

    /**
     * Numbers with no matching constant come back as UNRECOGNIZED; getTypeValue keeps the raw int.
     */
    ServerType getType();

    int getTypeValue();
}
