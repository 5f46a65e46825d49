package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read view shared by UserRegionsRes and its Builder; the Builder returns region_list as an
 * unmodifiable list, while the message returns its own list.
 */
public interface UserRegionsResOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    List<UserRegion>
    getRegionListList();

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    UserRegion getRegionList(int index);

    /**
     * <pre>
     * 区域列表
     * </pre>
     * <p>
     * <code>repeated UserRegion region_list = 1;</code>
     */
    int getRegionListCount();
}
