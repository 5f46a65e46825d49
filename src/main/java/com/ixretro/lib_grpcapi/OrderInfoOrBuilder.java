/*
 * Read-only accessors shared by OrderInfo and its Builder, so callers can read fields from either
 * one; the Builder answers from the message it is currently building.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface OrderInfoOrBuilder extends MessageLiteOrBuilder {
    int getAmount();

    String getCrcId();

    ByteString getCrcIdBytes();

    String getCurrency();

    ByteString getCurrencyBytes();

    String getDevRemark();

    ByteString getDevRemarkBytes();

    long getDid();

    /**
     * Each string field pairs a String getter with a ByteString getter that returns the same text
     * encoded as UTF-8.
     */
    String getOrderNo();

    ByteString getOrderNoBytes();

    String getPackageName();

    ByteString getPackageNameBytes();

    long getPayTime();

    String getPayType();

    ByteString getPayTypeBytes();

    int getStatus();
}
