package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PopDataLiveV2 and its Builder, so callers can read fields from either
 * one. Unset strings read as "" and unset ints as 0, so an absent field can't be told from an
 * explicit zero. The Bytes getters re-encode the string as UTF-8 on every call.
 */
public interface PopDataLiveV2OrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>string source_url = 1;</code>
     * @return The sourceUrl.
     */
    String getSourceUrl();
    /**
     * <code>string source_url = 1;</code>
     * @return The bytes for sourceUrl.
     */
    ByteString
    getSourceUrlBytes();

    /**
     * <code>int32 close_type = 2;</code>
     * @return The closeType.
     */
    int getCloseType();

    /**
     * <code>int32 show_type = 3;</code>
     * @return The showType.
     */
    int getShowType();

    /**
     * <code>string jump_link = 4;</code>
     * @return The jumpLink.
     */
    String getJumpLink();
    /**
     * <code>string jump_link = 4;</code>
     * @return The bytes for jumpLink.
     */
    ByteString
    getJumpLinkBytes();

    /**
     * <code>int32 close_seconds = 5;</code>
     * @return The closeSeconds.
     */
    int getCloseSeconds();

    /**
     * <code>int32 x = 6;</code>
     * @return The x.
     */
    int getX();

    /**
     * <code>int32 y = 7;</code>
     * @return The y.
     */
    int getY();

    /**
     * <code>int32 width = 8;</code>
     * @return The width.
     */
    int getWidth();

    /**
     * <code>int32 height = 9;</code>
     * @return The height.
     */
    int getHeight();

    /**
     * <code>int32 pop_id = 10;</code>
     * @return The popId.
     */
    int getPopId();

    /**
     * <code>int32 pop_type = 11;</code>
     * @return The popType.
     */
    int getPopType();

    /**
     * <code>int32 pop_mask = 12;</code>
     * @return The popMask.
     */
    int getPopMask();
}
