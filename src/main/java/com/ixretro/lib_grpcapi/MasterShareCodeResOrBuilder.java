/*
 * Read accessors that MasterShareCodeRes and its Builder both implement: expiry time and share
 * code, as text or UTF-8 bytes.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MasterShareCodeResOrBuilder extends MessageLiteOrBuilder {
   long getExpireTime();

   String getShareCode();

   ByteString getShareCodeBytes();
}
