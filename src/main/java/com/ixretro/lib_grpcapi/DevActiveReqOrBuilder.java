package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

/**
 * Read-only view shared by DevActiveReq and its Builder, so callers can read fields from either.
 */
public interface DevActiveReqOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * Never null: empty string when unset, and the setters reject null.
     */
    String getLicenseCode();

    /**
     * UTF-8 bytes of getLicenseCode(); setting from bytes rejects input that is not valid UTF-8.
     */
    ByteString
    getLicenseCodeBytes();

    /**
     * <pre>
     *指纹信息
     * </pre>
     */
    String getFingerprint();

    /**
     * <pre>
     *指纹信息
     * </pre>
     */
    ByteString
    getFingerprintBytes();

    /**
     * Zero when unset.
     */
    long getRandom();

    /**
     * <pre>
     *4G模块型号
     * </pre>
     */
    String getM4GModel();

    /**
     * <pre>
     *4G模块型号
     * </pre>
     */
    ByteString
    getM4GModelBytes();

    /**
     * <pre>
     *4G模块版本
     * </pre>
     */
    String getM4GVer();

    /**
     * <pre>
     *4G模块版本
     * </pre>
     */
    ByteString
    getM4GVerBytes();

    /**
     * <pre>
     *4G模块IMEI号
     * </pre>
     */
    String getM4GImei();

    /**
     * <pre>
     *4G模块IMEI号
     * </pre>
     */
    ByteString
    getM4GImeiBytes();

    /**
     * <pre>
     *flash型号
     * </pre>
     */
    String getFlashModel();

    /**
     * <pre>
     *flash型号
     * </pre>
     */
    ByteString
    getFlashModelBytes();

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    List<ActionSimCardRow>
    getSimListList();

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    ActionSimCardRow getSimList(int index);

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    int getSimListCount();

    /**
     * <pre>
     *是否产线激活
     * </pre>
     */
    int getIsFactory();
}
