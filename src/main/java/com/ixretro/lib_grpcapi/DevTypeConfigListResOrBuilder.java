package com.ixretro.lib_grpcapi;

public interface DevTypeConfigListResOrBuilder extends
    // @@protoc_insertion_point(interface_extends:pb.rest.DevTypeConfigListRes)
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */
  int getDevConfigCount();
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */
  boolean containsDevConfig(
      int key);
  /**
   * Use {@link #getDevConfigMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.Integer, DevTypeConfig>
  getDevConfig();
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */
  java.util.Map<java.lang.Integer, DevTypeConfig>
  getDevConfigMap();
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */

  /* nullable */
DevTypeConfig getDevConfigOrDefault(
      int key,
      /* nullable */
DevTypeConfig defaultValue);
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; dev_config = 1;</code>
   */

  DevTypeConfig getDevConfigOrThrow(
      int key);

  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */
  int getCustDefCfgCount();
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */
  boolean containsCustDefCfg(
      int key);
  /**
   * Use {@link #getCustDefCfgMap()} instead.
   */
  @java.lang.Deprecated
  java.util.Map<java.lang.Integer, DevTypeConfig>
  getCustDefCfg();
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */
  java.util.Map<java.lang.Integer, DevTypeConfig>
  getCustDefCfgMap();
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */

  /* nullable */
DevTypeConfig getCustDefCfgOrDefault(
      int key,
      /* nullable */
DevTypeConfig defaultValue);
  /**
   * <code>map&lt;int32, .pb.rest.DevTypeConfig&gt; cust_def_cfg = 2;</code>
   */

  DevTypeConfig getCustDefCfgOrThrow(
      int key);
}
