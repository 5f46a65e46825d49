package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

/**
 * <pre>
 *设备激活
 * </pre>
 */
public final class DevActiveReq extends
        GeneratedMessageLite<DevActiveReq, DevActiveReq.Builder> implements
        DevActiveReqOrBuilder {
    private DevActiveReq() {
        licenseCode_ = "";
        fingerprint_ = "";
        m4GModel_ = "";
        m4GVer_ = "";
        m4GImei_ = "";
        flashModel_ = "";
        simList_ = emptyProtobufList();
    }

    public static final int LICENSE_CODE_FIELD_NUMBER = 1;
    private String licenseCode_;

    @Override
    public String getLicenseCode() {
        return licenseCode_;
    }

    @Override
    public ByteString
    getLicenseCodeBytes() {
        return ByteString.copyFromUtf8(licenseCode_);
    }

    private void setLicenseCode(
            String value) {
        value.getClass();

        licenseCode_ = value;
    }

    private void clearLicenseCode() {

        licenseCode_ = getDefaultInstance().getLicenseCode();
    }

    private void setLicenseCodeBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        licenseCode_ = value.toStringUtf8();

    }

    public static final int FINGERPRINT_FIELD_NUMBER = 2;
    private String fingerprint_;

    /**
     * <pre>
     *指纹信息
     * </pre>
     */
    @Override
    public String getFingerprint() {
        return fingerprint_;
    }

    /**
     * <pre>
     *指纹信息
     * </pre>
     */
    @Override
    public ByteString
    getFingerprintBytes() {
        return ByteString.copyFromUtf8(fingerprint_);
    }

    /**
     * <pre>
     *指纹信息
     * </pre>
     */
    private void setFingerprint(
            String value) {
        value.getClass();

        fingerprint_ = value;
    }

    /**
     * <pre>
     *指纹信息
     * </pre>
     */
    private void clearFingerprint() {

        fingerprint_ = getDefaultInstance().getFingerprint();
    }

    /**
     * <pre>
     *指纹信息
     * </pre>
     */
    private void setFingerprintBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        fingerprint_ = value.toStringUtf8();

    }

    public static final int RANDOM_FIELD_NUMBER = 3;
    private long random_;

    @Override
    public long getRandom() {
        return random_;
    }

    private void setRandom(long value) {

        random_ = value;
    }

    private void clearRandom() {

        random_ = 0L;
    }

    public static final int M4G_MODEL_FIELD_NUMBER = 4;
    private String m4GModel_;

    /**
     * <pre>
     *4G模块型号
     * </pre>
     */
    @Override
    public String getM4GModel() {
        return m4GModel_;
    }

    /**
     * <pre>
     *4G模块型号
     * </pre>
     */
    @Override
    public ByteString
    getM4GModelBytes() {
        return ByteString.copyFromUtf8(m4GModel_);
    }

    /**
     * <pre>
     *4G模块型号
     * </pre>
     */
    private void setM4GModel(
            String value) {
        value.getClass();

        m4GModel_ = value;
    }

    /**
     * <pre>
     *4G模块型号
     * </pre>
     */
    private void clearM4GModel() {

        m4GModel_ = getDefaultInstance().getM4GModel();
    }

    /**
     * <pre>
     *4G模块型号
     * </pre>
     */
    private void setM4GModelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        m4GModel_ = value.toStringUtf8();

    }

    public static final int M4G_VER_FIELD_NUMBER = 5;
    private String m4GVer_;

    /**
     * <pre>
     *4G模块版本
     * </pre>
     */
    @Override
    public String getM4GVer() {
        return m4GVer_;
    }

    /**
     * <pre>
     *4G模块版本
     * </pre>
     */
    @Override
    public ByteString
    getM4GVerBytes() {
        return ByteString.copyFromUtf8(m4GVer_);
    }

    /**
     * <pre>
     *4G模块版本
     * </pre>
     */
    private void setM4GVer(
            String value) {
        value.getClass();

        m4GVer_ = value;
    }

    /**
     * <pre>
     *4G模块版本
     * </pre>
     */
    private void clearM4GVer() {

        m4GVer_ = getDefaultInstance().getM4GVer();
    }

    /**
     * <pre>
     *4G模块版本
     * </pre>
     */
    private void setM4GVerBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        m4GVer_ = value.toStringUtf8();

    }

    public static final int M4G_IMEI_FIELD_NUMBER = 9;
    private String m4GImei_;

    /**
     * <pre>
     *4G模块IMEI号
     * </pre>
     */
    @Override
    public String getM4GImei() {
        return m4GImei_;
    }

    /**
     * <pre>
     *4G模块IMEI号
     * </pre>
     */
    @Override
    public ByteString
    getM4GImeiBytes() {
        return ByteString.copyFromUtf8(m4GImei_);
    }

    /**
     * <pre>
     *4G模块IMEI号
     * </pre>
     */
    private void setM4GImei(
            String value) {
        value.getClass();

        m4GImei_ = value;
    }

    /**
     * <pre>
     *4G模块IMEI号
     * </pre>
     */
    private void clearM4GImei() {

        m4GImei_ = getDefaultInstance().getM4GImei();
    }

    /**
     * <pre>
     *4G模块IMEI号
     * </pre>
     */
    private void setM4GImeiBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        m4GImei_ = value.toStringUtf8();

    }

    public static final int FLASH_MODEL_FIELD_NUMBER = 6;
    private String flashModel_;

    /**
     * <pre>
     *flash型号
     * </pre>
     */
    @Override
    public String getFlashModel() {
        return flashModel_;
    }

    /**
     * <pre>
     *flash型号
     * </pre>
     */
    @Override
    public ByteString
    getFlashModelBytes() {
        return ByteString.copyFromUtf8(flashModel_);
    }

    /**
     * <pre>
     *flash型号
     * </pre>
     */
    private void setFlashModel(
            String value) {
        value.getClass();

        flashModel_ = value;
    }

    /**
     * <pre>
     *flash型号
     * </pre>
     */
    private void clearFlashModel() {

        flashModel_ = getDefaultInstance().getFlashModel();
    }

    /**
     * <pre>
     *flash型号
     * </pre>
     */
    private void setFlashModelBytes(
            ByteString value) {
        checkByteStringIsUtf8(value);
        flashModel_ = value.toStringUtf8();

    }

    public static final int SIM_LIST_FIELD_NUMBER = 7;
    private Internal.ProtobufList<ActionSimCardRow> simList_;

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    @Override
    public List<ActionSimCardRow> getSimListList() {
        return simList_;
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    public List<? extends ActionSimCardRowOrBuilder>
    getSimListOrBuilderList() {
        return simList_;
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    @Override
    public int getSimListCount() {
        return simList_.size();
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    @Override
    public ActionSimCardRow getSimList(int index) {
        return simList_.get(index);
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    public ActionSimCardRowOrBuilder getSimListOrBuilder(
            int index) {
        return simList_.get(index);
    }

    private void ensureSimListIsMutable() {
        Internal.ProtobufList<ActionSimCardRow> tmp = simList_;
        if (!tmp.isModifiable()) {
            simList_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    private void setSimList(
            int index, ActionSimCardRow value) {
        value.getClass();
        ensureSimListIsMutable();
        simList_.set(index, value);
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    private void addSimList(ActionSimCardRow value) {
        value.getClass();
        ensureSimListIsMutable();
        simList_.add(value);
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    private void addSimList(
            int index, ActionSimCardRow value) {
        value.getClass();
        ensureSimListIsMutable();
        simList_.add(index, value);
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    private void addAllSimList(
            Iterable<? extends ActionSimCardRow> values) {
        ensureSimListIsMutable();
        AbstractMessageLite.addAll(
                values, simList_);
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    private void clearSimList() {
        simList_ = emptyProtobufList();
    }

    /**
     * <pre>
     *sim卡表单
     * </pre>
     */
    private void removeSimList(int index) {
        ensureSimListIsMutable();
        simList_.remove(index);
    }

    public static final int IS_FACTORY_FIELD_NUMBER = 8;
    private int isFactory_;

    /**
     * <pre>
     *是否产线激活
     * </pre>
     */
    @Override
    public int getIsFactory() {
        return isFactory_;
    }

    /**
     * <pre>
     *是否产线激活
     * </pre>
     */
    private void setIsFactory(int value) {

        isFactory_ = value;
    }

    /**
     * <pre>
     *是否产线激活
     * </pre>
     */
    private void clearIsFactory() {

        isFactory_ = 0;
    }

    public static DevActiveReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActiveReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActiveReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActiveReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActiveReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActiveReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActiveReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActiveReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActiveReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActiveReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActiveReq parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActiveReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevActiveReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *设备激活
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DevActiveReq, Builder> implements
            DevActiveReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.DevActiveReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public String getLicenseCode() {
            return instance.getLicenseCode();
        }

        @Override
        public ByteString
        getLicenseCodeBytes() {
            return instance.getLicenseCodeBytes();
        }

        public Builder setLicenseCode(
                String value) {
            copyOnWrite();
            instance.setLicenseCode(value);
            return this;
        }

        public Builder clearLicenseCode() {
            copyOnWrite();
            instance.clearLicenseCode();
            return this;
        }

        public Builder setLicenseCodeBytes(
                ByteString value) {
            copyOnWrite();
            instance.setLicenseCodeBytes(value);
            return this;
        }

        /**
         * <pre>
         *指纹信息
         * </pre>
         */
        @Override
        public String getFingerprint() {
            return instance.getFingerprint();
        }

        /**
         * <pre>
         *指纹信息
         * </pre>
         */
        @Override
        public ByteString
        getFingerprintBytes() {
            return instance.getFingerprintBytes();
        }

        /**
         * <pre>
         *指纹信息
         * </pre>
         */
        public Builder setFingerprint(
                String value) {
            copyOnWrite();
            instance.setFingerprint(value);
            return this;
        }

        /**
         * <pre>
         *指纹信息
         * </pre>
         */
        public Builder clearFingerprint() {
            copyOnWrite();
            instance.clearFingerprint();
            return this;
        }

        /**
         * <pre>
         *指纹信息
         * </pre>
         */
        public Builder setFingerprintBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFingerprintBytes(value);
            return this;
        }

        @Override
        public long getRandom() {
            return instance.getRandom();
        }

        public Builder setRandom(long value) {
            copyOnWrite();
            instance.setRandom(value);
            return this;
        }

        public Builder clearRandom() {
            copyOnWrite();
            instance.clearRandom();
            return this;
        }

        /**
         * <pre>
         *4G模块型号
         * </pre>
         */
        @Override
        public String getM4GModel() {
            return instance.getM4GModel();
        }

        /**
         * <pre>
         *4G模块型号
         * </pre>
         */
        @Override
        public ByteString
        getM4GModelBytes() {
            return instance.getM4GModelBytes();
        }

        /**
         * <pre>
         *4G模块型号
         * </pre>
         */
        public Builder setM4GModel(
                String value) {
            copyOnWrite();
            instance.setM4GModel(value);
            return this;
        }

        /**
         * <pre>
         *4G模块型号
         * </pre>
         */
        public Builder clearM4GModel() {
            copyOnWrite();
            instance.clearM4GModel();
            return this;
        }

        /**
         * <pre>
         *4G模块型号
         * </pre>
         */
        public Builder setM4GModelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setM4GModelBytes(value);
            return this;
        }

        /**
         * <pre>
         *4G模块版本
         * </pre>
         */
        @Override
        public String getM4GVer() {
            return instance.getM4GVer();
        }

        /**
         * <pre>
         *4G模块版本
         * </pre>
         */
        @Override
        public ByteString
        getM4GVerBytes() {
            return instance.getM4GVerBytes();
        }

        /**
         * <pre>
         *4G模块版本
         * </pre>
         */
        public Builder setM4GVer(
                String value) {
            copyOnWrite();
            instance.setM4GVer(value);
            return this;
        }

        /**
         * <pre>
         *4G模块版本
         * </pre>
         */
        public Builder clearM4GVer() {
            copyOnWrite();
            instance.clearM4GVer();
            return this;
        }

        /**
         * <pre>
         *4G模块版本
         * </pre>
         */
        public Builder setM4GVerBytes(
                ByteString value) {
            copyOnWrite();
            instance.setM4GVerBytes(value);
            return this;
        }

        /**
         * <pre>
         *4G模块IMEI号
         * </pre>
         */
        @Override
        public String getM4GImei() {
            return instance.getM4GImei();
        }

        /**
         * <pre>
         *4G模块IMEI号
         * </pre>
         */
        @Override
        public ByteString
        getM4GImeiBytes() {
            return instance.getM4GImeiBytes();
        }

        /**
         * <pre>
         *4G模块IMEI号
         * </pre>
         */
        public Builder setM4GImei(
                String value) {
            copyOnWrite();
            instance.setM4GImei(value);
            return this;
        }

        /**
         * <pre>
         *4G模块IMEI号
         * </pre>
         */
        public Builder clearM4GImei() {
            copyOnWrite();
            instance.clearM4GImei();
            return this;
        }

        /**
         * <pre>
         *4G模块IMEI号
         * </pre>
         */
        public Builder setM4GImeiBytes(
                ByteString value) {
            copyOnWrite();
            instance.setM4GImeiBytes(value);
            return this;
        }

        /**
         * <pre>
         *flash型号
         * </pre>
         */
        @Override
        public String getFlashModel() {
            return instance.getFlashModel();
        }

        /**
         * <pre>
         *flash型号
         * </pre>
         */
        @Override
        public ByteString
        getFlashModelBytes() {
            return instance.getFlashModelBytes();
        }

        /**
         * <pre>
         *flash型号
         * </pre>
         */
        public Builder setFlashModel(
                String value) {
            copyOnWrite();
            instance.setFlashModel(value);
            return this;
        }

        /**
         * <pre>
         *flash型号
         * </pre>
         */
        public Builder clearFlashModel() {
            copyOnWrite();
            instance.clearFlashModel();
            return this;
        }

        /**
         * <pre>
         *flash型号
         * </pre>
         */
        public Builder setFlashModelBytes(
                ByteString value) {
            copyOnWrite();
            instance.setFlashModelBytes(value);
            return this;
        }

        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        @Override
        public List<ActionSimCardRow> getSimListList() {
            return Collections.unmodifiableList(
                    instance.getSimListList());
        }

        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        @Override
        public int getSimListCount() {
            return instance.getSimListCount();
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        @Override
        public ActionSimCardRow getSimList(int index) {
            return instance.getSimList(index);
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder setSimList(
                int index, ActionSimCardRow value) {
            copyOnWrite();
            instance.setSimList(index, value);
            return this;
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder setSimList(
                int index, ActionSimCardRow.Builder builderForValue) {
            copyOnWrite();
            instance.setSimList(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder addSimList(ActionSimCardRow value) {
            copyOnWrite();
            instance.addSimList(value);
            return this;
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder addSimList(
                int index, ActionSimCardRow value) {
            copyOnWrite();
            instance.addSimList(index, value);
            return this;
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder addSimList(
                ActionSimCardRow.Builder builderForValue) {
            copyOnWrite();
            instance.addSimList(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder addSimList(
                int index, ActionSimCardRow.Builder builderForValue) {
            copyOnWrite();
            instance.addSimList(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder addAllSimList(
                Iterable<? extends ActionSimCardRow> values) {
            copyOnWrite();
            instance.addAllSimList(values);
            return this;
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder clearSimList() {
            copyOnWrite();
            instance.clearSimList();
            return this;
        }
        /**
         * <pre>
         *sim卡表单
         * </pre>
         */
        public Builder removeSimList(int index) {
            copyOnWrite();
            instance.removeSimList(index);
            return this;
        }

        /**
         * <pre>
         *是否产线激活
         * </pre>
         */
        @Override
        public int getIsFactory() {
            return instance.getIsFactory();
        }

        /**
         * <pre>
         *是否产线激活
         * </pre>
         */
        public Builder setIsFactory(int value) {
            copyOnWrite();
            instance.setIsFactory(value);
            return this;
        }

        /**
         * <pre>
         *是否产线激活
         * </pre>
         */
        public Builder clearIsFactory() {
            copyOnWrite();
            instance.clearIsFactory();
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevActiveReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "licenseCode_",
                        "fingerprint_",
                        "random_",
                        "m4GModel_",
                        "m4GVer_",
                        "flashModel_",
                        "simList_",
                        ActionSimCardRow.class,
                        "isFactory_",
                        "m4GImei_",
                };
                // Encoded field layout read by the lite runtime
                String info =
                        "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0001\u0000\u0001\u0208\u0002\u0208\u0003" +
                                "\u0003\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u001b\b\u000b\t\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<DevActiveReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevActiveReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevActiveReq>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final DevActiveReq DEFAULT_INSTANCE;

    static {
        DevActiveReq defaultInstance = new DevActiveReq();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DevActiveReq.class, defaultInstance);
    }

    public static DevActiveReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<DevActiveReq> PARSER;

    public static Parser<DevActiveReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
