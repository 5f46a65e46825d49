package com.ixretro.lib_grpcapi;

/**
 * Read-only view shared by AddGuestReq and its Builder. Unset fields read as 0 or empty string,
 * never null; uint64 values above Long.MAX_VALUE come back negative.
 */
public interface AddGuestReqOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>uint64 did = 1;</code>
   * @return The did.
   */
  long getDid();

  /**
   * <pre>
   * guest account
   * </pre>
   *
   * <code>string guest_account = 2;</code>
   * @return The guestAccount.
   */
  String getGuestAccount();
  /**
   * <pre>
   * guest account
   * </pre>
   *
   * <code>string guest_account = 2;</code>
   * @return The bytes for guestAccount.
   */
  com.google.protobuf.ByteString
      getGuestAccountBytes();

  /**
   * <code>string guest_remark = 3;</code>
   * @return The guestRemark.
   */
  String getGuestRemark();
  /**
   * <code>string guest_remark = 3;</code>
   * @return The bytes for guestRemark.
   */
  com.google.protobuf.ByteString
      getGuestRemarkBytes();

  /**
   * <code>uint64 permission = 4;</code>
   * @return The permission.
   */
  long getPermission();
}
