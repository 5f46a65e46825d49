package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by PopDataLive and its Builder. Unset strings read as empty and
 * supportClose as false. The Bytes getters encode UTF-8 on each call. jump_link is field 4, not 3.
 */
public interface PopDataLiveOrBuilder extends MessageLiteOrBuilder {

    /**
     * <pre>
     * 图片连接地址
     * </pre>
     *
     * <code>string img_url = 1;</code>
     * @return The imgUrl.
     */
    String getImgUrl();
    /**
     * <pre>
     * 图片连接地址
     * </pre>
     *
     * <code>string img_url = 1;</code>
     * @return The bytes for imgUrl.
     */
    ByteString
    getImgUrlBytes();

    /**
     * <pre>
     * 是否支持关闭
     * </pre>
     *
     * <code>bool support_close = 2;</code>
     * @return The supportClose.
     */
    boolean getSupportClose();

    /**
     * <pre>
     * 跳转连接
     * </pre>
     *
     * <code>string jump_link = 4;</code>
     * @return The jumpLink.
     */
    String getJumpLink();
    /**
     * <pre>
     * 跳转连接
     * </pre>
     *
     * <code>string jump_link = 4;</code>
     * @return The bytes for jumpLink.
     */
    ByteString
    getJumpLinkBytes();
}
