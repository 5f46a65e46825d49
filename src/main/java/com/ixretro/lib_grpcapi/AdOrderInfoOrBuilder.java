/*
 * Read-only view of an order's fields, shared by the message and its builder; each string field
 * also has a Bytes getter that returns the string's UTF-8 encoding.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface AdOrderInfoOrBuilder extends MessageLiteOrBuilder {
    int getAmount();

    String getCurrency();

    ByteString getCurrencyBytes();

    String getOrderNo();

    ByteString getOrderNoBytes();

    String getPackageName();

    ByteString getPackageNameBytes();

    long getPayTime();

    String getPayType();

    ByteString getPayTypeBytes();

    int getStatus();
}
