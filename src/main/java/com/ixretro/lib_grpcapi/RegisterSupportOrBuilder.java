package com.ixretro.lib_grpcapi;

/**
 * Read view shared by message and builder; unset flags read false.
 */
public interface RegisterSupportOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>bool support_phone = 1;</code>
     * @return The supportPhone.
     */
    boolean getSupportPhone();

    /**
     * <code>bool support_email = 2;</code>
     * @return The supportEmail.
     */
    boolean getSupportEmail();
}
