package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by RegionServer and its Builder, so callers can accept either. The getters
 * for third_part_support and register_support never return null: when unset they return the type's
 * default instance, so use the has methods to tell unset from empty. getNamesOrThrow throws
 * IllegalArgumentException for an absent key, and null keys throw.
 */
public interface RegionServerOrBuilder extends
    MessageLiteOrBuilder {

    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    List<RegionAddress>
    getAddressList();
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    RegionAddress getAddress(int index);
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    int getAddressCount();

    /**
     * <code>string region = 2;</code>
     */
    String getRegion();
    /**
     * <code>string region = 2;</code>
     */
    ByteString
    getRegionBytes();

    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */
    int getNamesCount();
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */
    boolean containsNames(
        String key);
    /**
     * Use {@link #getNamesMap()} instead.
     */
    @Deprecated
    Map<String, String>
    getNames();
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */
    Map<String, String>
    getNamesMap();
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */

    String getNamesOrDefault(
        String key,
        String defaultValue);
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */

    String getNamesOrThrow(
        String key);

    /**
     * <code>.ThirdPartSupport third_part_support = 4;</code>
     */
    boolean hasThirdPartSupport();
    /**
     * <code>.ThirdPartSupport third_part_support = 4;</code>
     */
    ThirdPartSupport getThirdPartSupport();

    /**
     * <code>.RegisterSupport register_support = 5;</code>
     */
    boolean hasRegisterSupport();
    /**
     * <code>.RegisterSupport register_support = 5;</code>
     */
    RegisterSupport getRegisterSupport();
}
