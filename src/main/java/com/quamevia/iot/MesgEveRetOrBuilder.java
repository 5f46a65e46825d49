/*
 * Read-only view shared by MesgEveRet and its Builder, declaring no field accessors.
 */
package com.quamevia.iot;

public interface MesgEveRetOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {
}
