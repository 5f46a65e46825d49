package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read accessors shared by the message and its Builder, so callers can read either; the Builder's
 * getListList returns an unmodifiable list.
 */
public interface StoragePackageListResOrBuilder extends
        MessageLiteOrBuilder {

  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  List<StoragePackage> getListList();
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  StoragePackage getList(int index);
  /**
   * <pre>
   *套餐列表信息
   * </pre>
   */
  int getListCount();

  /**
   * <pre>
   *总的分页信息
   * </pre>
   *
   * <code>int32 total = 2;</code>
   */
  int getTotal();
}
