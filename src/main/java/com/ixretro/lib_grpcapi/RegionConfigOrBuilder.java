/*
 * Declares the read accessors that RegionConfig and its Builder both implement, so either can be
 * read the same way. The message reads its own fields, while the Builder forwards each call to the
 * message it wraps.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface RegionConfigOrBuilder extends
        MessageLiteOrBuilder {

    long getVersion();

    int getRegionMapCount();

    boolean containsRegionMap(
            String key);

    /**
     * Use {@link #getRegionMapMap()} instead.
     */
    @Deprecated
    Map<String, String> getRegionMap();

    Map<String, String> getRegionMapMap();

    /**
     * In both implementations a null key throws NullPointerException, and an absent key returns
     * defaultValue.
     */
    String getRegionMapOrDefault(
            String key,
            String defaultValue);

    /**
     * An absent key throws IllegalArgumentException instead of returning null.
     */
    String getRegionMapOrThrow(
            String key);

    List<RegionServer>
    getListList();

    RegionServer getList(int index);

    int getListCount();

    int getRegionIndexMapCount();

    boolean containsRegionIndexMap(
            String key);

    /**
     * Use {@link #getRegionIndexMapMap()} instead.
     */
    @Deprecated
    Map<String, Integer> getRegionIndexMap();

    Map<String, Integer> getRegionIndexMapMap();

    /**
     * The result is a primitive int, so an absent key with defaultValue 0 returns 0, the same as a
     * stored 0; use containsRegionIndexMap to tell them apart.
     */
    int getRegionIndexMapOrDefault(
            String key,
            int defaultValue);

    int getRegionIndexMapOrThrow(
            String key);

    int getConfigCount();

    boolean containsConfig(
            String key);

    /**
     * Use {@link #getConfigMap()} instead.
     */
    @Deprecated
    Map<String, RegionSupportConfig> getConfig();

    Map<String, RegionSupportConfig> getConfigMap();

    RegionSupportConfig getConfigOrDefault(
            String key,
            RegionSupportConfig defaultValue);

    RegionSupportConfig getConfigOrThrow(
            String key);

    }
