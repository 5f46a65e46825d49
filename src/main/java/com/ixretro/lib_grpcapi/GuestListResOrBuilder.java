package com.ixretro.lib_grpcapi;

/**
 * Read-only accessors shared by GuestListRes and its Builder. guest_max is uint32 held in an int,
 * so values above 2147483647 read as negative.
 */
public interface GuestListResOrBuilder extends
        // @@protoc_insertion_point(interface_extends:GuestListRes)
        com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <pre>
   *最大申请人数
   * </pre>
   *
   * <code>uint32 guest_max = 1;</code>
   * @return The guestMax.
   */
  int getGuestMax();

  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  java.util.List<GuestListRes.GuestRow>
  getGuestListList();
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  GuestListRes.GuestRow getGuestList(int index);
  /**
   * <pre>
   * row
   * </pre>
   *
   * <code>repeated .GuestListRes.GuestRow guest_list = 2;</code>
   */
  int getGuestListCount();
}
