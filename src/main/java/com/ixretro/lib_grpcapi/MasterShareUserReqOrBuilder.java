/*
 * Read accessors that MasterShareUserReq and its Builder both implement; unset fields read as 0 or
 * empty.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

public interface MasterShareUserReqOrBuilder extends MessageLiteOrBuilder {
   String getAccount();

   ByteString getAccountBytes();

   long getDid();

   long getPermission();
}
