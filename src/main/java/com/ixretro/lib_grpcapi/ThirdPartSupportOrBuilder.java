package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by the message and its builder; unset flags read false, and nothing tells absent apart
 * from false.
 */
public interface ThirdPartSupportOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <code>bool support_apple = 1;</code>
     * @return The supportApple.
     */
    boolean getSupportApple();

    /**
     * <code>bool support_wechat = 2;</code>
     * @return The supportWechat.
     */
    boolean getSupportWechat();

    /**
     * <code>bool support_facebook = 3;</code>
     * @return The supportFacebook.
     */
    boolean getSupportFacebook();

    /**
     * <code>bool support_twitter = 4;</code>
     * @return The supportTwitter.
     */
    boolean getSupportTwitter();
}
