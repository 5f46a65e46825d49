/*
 * Read view of a response holding an indexed list of device rows and a string-keyed ErrorRow map.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;
import java.util.Map;

public interface RegionDevListResOrBuilder extends MessageLiteOrBuilder {
    boolean containsErrMap(String str);

    RegionDevListRes.RegionDevRow getDeviceList(int i);

    int getDeviceListCount();

    List<RegionDevListRes.RegionDevRow> getDeviceListList();

    /**
     * Marked deprecated; getErrMapMap exposes the same map type.
     */
    @Deprecated
    Map<String, ErrorRow> getErrMap();

    int getErrMapCount();

    Map<String, ErrorRow> getErrMapMap();

    ErrorRow getErrMapOrDefault(String str, ErrorRow errorRow);

    /**
     * Unlike getErrMapOrDefault, takes no fallback for a missing key.
     */
    ErrorRow getErrMapOrThrow(String str);
}
