package com.ixretro.lib_grpcapi;

/**
 * Read view shared by the message and its builder. getList(index) takes 0 to getListCount() - 1.
 * In each map pair, getRegionMap and getConfig are deprecated aliases of the ...Map getters. The
 * OrDefault lookups return the given default for a missing key. The OrThrow lookups throw instead,
 * so check containsRegionMap or containsConfig first.
 */
public interface RegionServersResOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     *连接类型
     * </pre>
     */
    java.util.List<RegionServer> getListList();

    /**
     * <pre>
     *连接类型
     * </pre>
     */
    RegionServer getList(int index);

    /**
     * <pre>
     *连接类型
     * </pre>
     */
    int getListCount();

    /**
     * <pre>
     *版本号
     * </pre>
     */
    int getVersion();

    /**
     * <pre>
     *扩展配置
     * </pre>
     */
    int getRegionMapCount();

    /**
     * <pre>
     *扩展配置
     * </pre>
     */
    boolean containsRegionMap(
            java.lang.String key);

    /**
     * Use {@link #getRegionMapMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, java.lang.String>
    getRegionMap();

    /**
     * <pre>
     *扩展配置
     * </pre>
     */
    java.util.Map<java.lang.String, java.lang.String>
    getRegionMapMap();

    /**
     * <pre>
     *扩展配置
     * </pre>
     */

    java.lang.String getRegionMapOrDefault(
            java.lang.String key,
            java.lang.String defaultValue);

    /**
     * <pre>
     *扩展配置
     * </pre>
     */

    java.lang.String getRegionMapOrThrow(
            java.lang.String key);

    /**
     * <pre>
     *区域支持功能配置
     * </pre>
     */
    int getConfigCount();

    /**
     * <pre>
     *区域支持功能配置
     * </pre>
     */
    boolean containsConfig(
            java.lang.String key);

    /**
     * Use {@link #getConfigMap()} instead.
     */
    @java.lang.Deprecated
    java.util.Map<java.lang.String, RegionSupportConfig>
    getConfig();

    /**
     * <pre>
     *区域支持功能配置
     * </pre>
     */
    java.util.Map<java.lang.String, RegionSupportConfig>
    getConfigMap();

    /**
     * <pre>
     *区域支持功能配置
     * </pre>
     */

    RegionSupportConfig getConfigOrDefault(
            java.lang.String key,
            RegionSupportConfig defaultValue);

    /**
     * <pre>
     *区域支持功能配置
     * </pre>
     */

    RegionSupportConfig getConfigOrThrow(
            java.lang.String key);
}
