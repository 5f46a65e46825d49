package com.ixretro.lib_grpcapi;

public interface ServerAddrRowOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.ServerAddrRow)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>.pb.rest.ServerType type = 1;</code>
   * @return The enum numeric value on the wire for type.
   */
  int getTypeValue();
  /**
   * <code>.pb.rest.ServerType type = 1;</code>
   * @return The type.
   */
  ServerType getType();

  /**
   * <code>repeated string address_list = 2;</code>
   * @return A list containing the addressList.
   */
  java.util.List<java.lang.String>
      getAddressListList();
  /**
   * <code>repeated string address_list = 2;</code>
   * @return The count of addressList.
   */
  int getAddressListCount();
  /**
   * <code>repeated string address_list = 2;</code>
   * @param index The index of the element to return.
   * @return The addressList at the given index.
   */
  java.lang.String getAddressList(int index);
  /**
   * <code>repeated string address_list = 2;</code>
   * @param index The index of the element to return.
   * @return The addressList at the given index.
   */
  com.google.protobuf.ByteString
      getAddressListBytes(int index);

  /**
   * <code>repeated string address_list_app = 3;</code>
   * @return A list containing the addressListApp.
   */
  java.util.List<java.lang.String>
      getAddressListAppList();
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @return The count of addressListApp.
   */
  int getAddressListAppCount();
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @param index The index of the element to return.
   * @return The addressListApp at the given index.
   */
  java.lang.String getAddressListApp(int index);
  /**
   * <code>repeated string address_list_app = 3;</code>
   * @param index The index of the element to return.
   * @return The addressListApp at the given index.
   */
  com.google.protobuf.ByteString
      getAddressListAppBytes(int index);
}
