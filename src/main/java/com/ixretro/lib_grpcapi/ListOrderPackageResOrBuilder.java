/*
 * Read-only accessors that ListOrderPackageRes and its Builder both implement.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListOrderPackageResOrBuilder extends MessageLiteOrBuilder {

  /**
   * The Builder's version wraps the list in an unmodifiable view.
   */
  java.util.List<PackageInfo> getListList();
  PackageInfo getList(int index);
  int getListCount();

  long getDiscountBeginTime();

  long getDiscountEndTime();

  int getActivityStatus();
}
