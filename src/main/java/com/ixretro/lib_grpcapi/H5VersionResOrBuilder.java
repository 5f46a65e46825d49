package com.ixretro.lib_grpcapi;

public interface H5VersionResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.H5VersionRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>int64 h5_type_max = 1;</code>
   * @return The h5TypeMax.
   */
  long getH5TypeMax();

  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  java.util.List<H5VersionRes.Version> 
      getVersionsList();
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  H5VersionRes.Version getVersions(int index);
  /**
   * <code>repeated .pb.rest.H5VersionRes.Version versions = 2;</code>
   */
  int getVersionsCount();
}
