package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view that both RegionAddress and its Builder implement, so code that only reads fields
 * can accept either. Unset fields read as empty strings. On RegionAddress, each Bytes getter
 * re-encodes the String as UTF-8 on every call.
 */
public interface RegionAddressOrBuilder extends
        // @@protoc_insertion_point(interface_extends:RegionAddress)
        MessageLiteOrBuilder {

    /**
     * <code>string grpc = 1;</code>
     */
    String getGrpc();
    /**
     * <code>string grpc = 1;</code>
     */
    ByteString getGrpcBytes();

    /**
     * <code>string privacy = 2;</code>
     */
    String getPrivacy();
    /**
     * <code>string privacy = 2;</code>
     */
    ByteString getPrivacyBytes();

    /**
     * <code>string service = 3;</code>
     */
    String getService();
    /**
     * <code>string service = 3;</code>
     */
    ByteString getServiceBytes();

    /**
     * <code>string feedback = 4;</code>
     */
    String getFeedback();
    /**
     * <code>string feedback = 4;</code>
     */
    ByteString getFeedbackBytes();

    /**
     * <code>string whats_wrong_live = 5;</code>
     */
    String getWhatsWrongLive();
    /**
     * <code>string whats_wrong_live = 5;</code>
     */
    ByteString getWhatsWrongLiveBytes();

    /**
     * <code>string log_upload = 6;</code>
     */
    String getLogUpload();
    /**
     * <code>string log_upload = 6;</code>
     */
    ByteString getLogUploadBytes();

    /**
     * <code>string flow_recharge = 7;</code>
     */
    String getFlowRecharge();
    /**
     * <code>string flow_recharge = 7;</code>
     */
    ByteString getFlowRechargeBytes();
}
