package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DevActionReq extends
        GeneratedMessageLite<DevActionReq, DevActionReq.Builder> implements
        DevActionReqOrBuilder {
    private DevActionReq() {
    }

    private int metadataCase_ = 0;
    private Object metadata_;

    public enum MetadataCase {
        METADATA_ACTION_WAKEUP_ADDRESS(2),
        METADATA_ACTION_GET_SERVICE_ADDR(3),
        METADATA_ACTION_WAIT_BIND(4),
        METADATA_ACTION_SIM_CARD_STATUS(5),
        METADATA_ACTION_GET_CONFIG(6),
        METADATA_ACTION_IMG_UPLOAD_URL_REQ(7),
        METADATA_ACTION_BIND_USER_REQ(8),
        METADATA_ACTION_STATE_REQ(9),
        METADATA_NOT_SET(0);
        private final int value;

        private MetadataCase(int value) {
            this.value = value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MetadataCase valueOf(int value) {
            return forNumber(value);
        }

        public static MetadataCase forNumber(int value) {
            switch (value) {
                case 2:
                    return METADATA_ACTION_WAKEUP_ADDRESS;
                case 3:
                    return METADATA_ACTION_GET_SERVICE_ADDR;
                case 4:
                    return METADATA_ACTION_WAIT_BIND;
                case 5:
                    return METADATA_ACTION_SIM_CARD_STATUS;
                case 6:
                    return METADATA_ACTION_GET_CONFIG;
                case 7:
                    return METADATA_ACTION_IMG_UPLOAD_URL_REQ;
                case 8:
                    return METADATA_ACTION_BIND_USER_REQ;
                case 9:
                    return METADATA_ACTION_STATE_REQ;
                case 0:
                    return METADATA_NOT_SET;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    @Override
    public MetadataCase getMetadataCase() {
        return MetadataCase.forNumber(metadataCase_);
    }

    private void clearMetadata() {
        metadataCase_ = 0;
        metadata_ = null;
    }

    public static final int ACTION_FIELD_NUMBER = 1;
    private int action_;

    @Override
    public int getActionValue() {
        return action_;
    }

    private void setActionValue(int value) {
        action_ = value;
    }

    @Override
    public Action getAction() {
        Action result = Action.forNumber(action_);
        return result == null ? Action.UNRECOGNIZED : result;
    }

    private void setAction(Action value) {
        action_ = value.getNumber();
    }

    private void clearAction() {
        action_ = 0;
    }

    public static final int METADATA_ACTION_WAKEUP_ADDRESS_FIELD_NUMBER = 2;

    @Override
    public boolean hasMetadataActionWakeupAddress() {
        return metadataCase_ == 2;
    }

    @Override
    public ActionWakeupAddress getMetadataActionWakeupAddress() {
        if (metadataCase_ == 2) {
            return (ActionWakeupAddress) metadata_;
        }
        return ActionWakeupAddress.getDefaultInstance();
    }

    private void setMetadataActionWakeupAddress(ActionWakeupAddress value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 2;
    }

    private void mergeMetadataActionWakeupAddress(ActionWakeupAddress value) {
        value.getClass();
        if (metadataCase_ == 2 &&
                metadata_ != ActionWakeupAddress.getDefaultInstance()) {
            metadata_ = ActionWakeupAddress.newBuilder((ActionWakeupAddress) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 2;
    }

    private void clearMetadataActionWakeupAddress() {
        if (metadataCase_ == 2) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_GET_SERVICE_ADDR_FIELD_NUMBER = 3;

    @Override
    public boolean hasMetadataActionGetServiceAddr() {
        return metadataCase_ == 3;
    }

    @Override
    public ActionGetServiceAddr getMetadataActionGetServiceAddr() {
        if (metadataCase_ == 3) {
            return (ActionGetServiceAddr) metadata_;
        }
        return ActionGetServiceAddr.getDefaultInstance();
    }

    private void setMetadataActionGetServiceAddr(ActionGetServiceAddr value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 3;
    }

    private void mergeMetadataActionGetServiceAddr(ActionGetServiceAddr value) {
        value.getClass();
        if (metadataCase_ == 3 &&
                metadata_ != ActionGetServiceAddr.getDefaultInstance()) {
            metadata_ = ActionGetServiceAddr.newBuilder((ActionGetServiceAddr) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 3;
    }

    private void clearMetadataActionGetServiceAddr() {
        if (metadataCase_ == 3) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_WAIT_BIND_FIELD_NUMBER = 4;

    @Override
    public boolean hasMetadataActionWaitBind() {
        return metadataCase_ == 4;
    }

    @Override
    public ActionWaitBindReq getMetadataActionWaitBind() {
        if (metadataCase_ == 4) {
            return (ActionWaitBindReq) metadata_;
        }
        return ActionWaitBindReq.getDefaultInstance();
    }

    private void setMetadataActionWaitBind(ActionWaitBindReq value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 4;
    }

    private void mergeMetadataActionWaitBind(ActionWaitBindReq value) {
        value.getClass();
        if (metadataCase_ == 4 &&
                metadata_ != ActionWaitBindReq.getDefaultInstance()) {
            metadata_ = ActionWaitBindReq.newBuilder((ActionWaitBindReq) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 4;
    }

    private void clearMetadataActionWaitBind() {
        if (metadataCase_ == 4) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_SIM_CARD_STATUS_FIELD_NUMBER = 5;

    @Override
    public boolean hasMetadataActionSimCardStatus() {
        return metadataCase_ == 5;
    }

    @Override
    public ActionSimCardStatusReq getMetadataActionSimCardStatus() {
        if (metadataCase_ == 5) {
            return (ActionSimCardStatusReq) metadata_;
        }
        return ActionSimCardStatusReq.getDefaultInstance();
    }

    private void setMetadataActionSimCardStatus(ActionSimCardStatusReq value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 5;
    }

    private void mergeMetadataActionSimCardStatus(ActionSimCardStatusReq value) {
        value.getClass();
        if (metadataCase_ == 5 &&
                metadata_ != ActionSimCardStatusReq.getDefaultInstance()) {
            metadata_ = ActionSimCardStatusReq.newBuilder((ActionSimCardStatusReq) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 5;
    }

    private void clearMetadataActionSimCardStatus() {
        if (metadataCase_ == 5) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_GET_CONFIG_FIELD_NUMBER = 6;

    @Override
    public boolean hasMetadataActionGetConfig() {
        return metadataCase_ == 6;
    }

    @Override
    public ActionGetConfigReq getMetadataActionGetConfig() {
        if (metadataCase_ == 6) {
            return (ActionGetConfigReq) metadata_;
        }
        return ActionGetConfigReq.getDefaultInstance();
    }

    private void setMetadataActionGetConfig(ActionGetConfigReq value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 6;
    }

    private void mergeMetadataActionGetConfig(ActionGetConfigReq value) {
        value.getClass();
        if (metadataCase_ == 6 &&
                metadata_ != ActionGetConfigReq.getDefaultInstance()) {
            metadata_ = ActionGetConfigReq.newBuilder((ActionGetConfigReq) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 6;
    }

    private void clearMetadataActionGetConfig() {
        if (metadataCase_ == 6) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_IMG_UPLOAD_URL_REQ_FIELD_NUMBER = 7;

    @Override
    public boolean hasMetadataActionImgUploadUrlReq() {
        return metadataCase_ == 7;
    }

    @Override
    public ActionImgUploadUrlReq getMetadataActionImgUploadUrlReq() {
        if (metadataCase_ == 7) {
            return (ActionImgUploadUrlReq) metadata_;
        }
        return ActionImgUploadUrlReq.getDefaultInstance();
    }

    private void setMetadataActionImgUploadUrlReq(ActionImgUploadUrlReq value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 7;
    }

    private void mergeMetadataActionImgUploadUrlReq(ActionImgUploadUrlReq value) {
        value.getClass();
        if (metadataCase_ == 7 &&
                metadata_ != ActionImgUploadUrlReq.getDefaultInstance()) {
            metadata_ = ActionImgUploadUrlReq.newBuilder((ActionImgUploadUrlReq) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 7;
    }

    private void clearMetadataActionImgUploadUrlReq() {
        if (metadataCase_ == 7) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_BIND_USER_REQ_FIELD_NUMBER = 8;

    @Override
    public boolean hasMetadataActionBindUserReq() {
        return metadataCase_ == 8;
    }

    @Override
    public ActionBindUserReq getMetadataActionBindUserReq() {
        if (metadataCase_ == 8) {
            return (ActionBindUserReq) metadata_;
        }
        return ActionBindUserReq.getDefaultInstance();
    }

    private void setMetadataActionBindUserReq(ActionBindUserReq value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 8;
    }

    private void mergeMetadataActionBindUserReq(ActionBindUserReq value) {
        value.getClass();
        if (metadataCase_ == 8 &&
                metadata_ != ActionBindUserReq.getDefaultInstance()) {
            metadata_ = ActionBindUserReq.newBuilder((ActionBindUserReq) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 8;
    }

    private void clearMetadataActionBindUserReq() {
        if (metadataCase_ == 8) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_STATE_REQ_FIELD_NUMBER = 9;

    @Override
    public boolean hasMetadataActionStateReq() {
        return metadataCase_ == 9;
    }

    @Override
    public ActionStateReq getMetadataActionStateReq() {
        if (metadataCase_ == 9) {
            return (ActionStateReq) metadata_;
        }
        return ActionStateReq.getDefaultInstance();
    }

    private void setMetadataActionStateReq(ActionStateReq value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 9;
    }

    private void mergeMetadataActionStateReq(ActionStateReq value) {
        value.getClass();
        if (metadataCase_ == 9 &&
                metadata_ != ActionStateReq.getDefaultInstance()) {
            metadata_ = ActionStateReq.newBuilder((ActionStateReq) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 9;
    }

    private void clearMetadataActionStateReq() {
        if (metadataCase_ == 9) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static DevActionReq parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionReq parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionReq parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionReq parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionReq parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static DevActionReq parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevActionReq parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionReq parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActionReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionReq parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevActionReq parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static DevActionReq parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevActionReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DevActionReq, Builder> implements
            DevActionReqOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public MetadataCase getMetadataCase() {
            return instance.getMetadataCase();
        }

        public Builder clearMetadata() {
            copyOnWrite();
            instance.clearMetadata();
            return this;
        }


        @Override
        public int getActionValue() {
            return instance.getActionValue();
        }

        public Builder setActionValue(int value) {
            copyOnWrite();
            instance.setActionValue(value);
            return this;
        }

        @Override
        public Action getAction() {
            return instance.getAction();
        }

        public Builder setAction(Action value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }

        public Builder clearAction() {
            copyOnWrite();
            instance.clearAction();
            return this;
        }

        @Override
        public boolean hasMetadataActionWakeupAddress() {
            return instance.hasMetadataActionWakeupAddress();
        }

        @Override
        public ActionWakeupAddress getMetadataActionWakeupAddress() {
            return instance.getMetadataActionWakeupAddress();
        }

        public Builder setMetadataActionWakeupAddress(ActionWakeupAddress value) {
            copyOnWrite();
            instance.setMetadataActionWakeupAddress(value);
            return this;
        }

        public Builder setMetadataActionWakeupAddress(
                ActionWakeupAddress.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionWakeupAddress(builderForValue.build());
            return this;
        }

        public Builder mergeMetadataActionWakeupAddress(ActionWakeupAddress value) {
            copyOnWrite();
            instance.mergeMetadataActionWakeupAddress(value);
            return this;
        }

        public Builder clearMetadataActionWakeupAddress() {
            copyOnWrite();
            instance.clearMetadataActionWakeupAddress();
            return this;
        }

        @Override
        public boolean hasMetadataActionGetServiceAddr() {
            return instance.hasMetadataActionGetServiceAddr();
        }

        @Override
        public ActionGetServiceAddr getMetadataActionGetServiceAddr() {
            return instance.getMetadataActionGetServiceAddr();
        }

        public Builder setMetadataActionGetServiceAddr(ActionGetServiceAddr value) {
            copyOnWrite();
            instance.setMetadataActionGetServiceAddr(value);
            return this;
        }

        public Builder setMetadataActionGetServiceAddr(
                ActionGetServiceAddr.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionGetServiceAddr(builderForValue.build());
            return this;
        }

        public Builder mergeMetadataActionGetServiceAddr(ActionGetServiceAddr value) {
            copyOnWrite();
            instance.mergeMetadataActionGetServiceAddr(value);
            return this;
        }

        public Builder clearMetadataActionGetServiceAddr() {
            copyOnWrite();
            instance.clearMetadataActionGetServiceAddr();
            return this;
        }

        @Override
        public boolean hasMetadataActionWaitBind() {
            return instance.hasMetadataActionWaitBind();
        }

        @Override
        public ActionWaitBindReq getMetadataActionWaitBind() {
            return instance.getMetadataActionWaitBind();
        }

        public Builder setMetadataActionWaitBind(ActionWaitBindReq value) {
            copyOnWrite();
            instance.setMetadataActionWaitBind(value);
            return this;
        }

        public Builder setMetadataActionWaitBind(
                ActionWaitBindReq.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionWaitBind(builderForValue.build());
            return this;
        }

        public Builder mergeMetadataActionWaitBind(ActionWaitBindReq value) {
            copyOnWrite();
            instance.mergeMetadataActionWaitBind(value);
            return this;
        }

        public Builder clearMetadataActionWaitBind() {
            copyOnWrite();
            instance.clearMetadataActionWaitBind();
            return this;
        }

        @Override
        public boolean hasMetadataActionSimCardStatus() {
            return instance.hasMetadataActionSimCardStatus();
        }

        @Override
        public ActionSimCardStatusReq getMetadataActionSimCardStatus() {
            return instance.getMetadataActionSimCardStatus();
        }

        public Builder setMetadataActionSimCardStatus(ActionSimCardStatusReq value) {
            copyOnWrite();
            instance.setMetadataActionSimCardStatus(value);
            return this;
        }

        public Builder setMetadataActionSimCardStatus(
                ActionSimCardStatusReq.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionSimCardStatus(builderForValue.build());
            return this;
        }

        public Builder mergeMetadataActionSimCardStatus(ActionSimCardStatusReq value) {
            copyOnWrite();
            instance.mergeMetadataActionSimCardStatus(value);
            return this;
        }

        public Builder clearMetadataActionSimCardStatus() {
            copyOnWrite();
            instance.clearMetadataActionSimCardStatus();
            return this;
        }

        @Override
        public boolean hasMetadataActionGetConfig() {
            return instance.hasMetadataActionGetConfig();
        }

        @Override
        public ActionGetConfigReq getMetadataActionGetConfig() {
            return instance.getMetadataActionGetConfig();
        }

        public Builder setMetadataActionGetConfig(ActionGetConfigReq value) {
            copyOnWrite();
            instance.setMetadataActionGetConfig(value);
            return this;
        }

        public Builder setMetadataActionGetConfig(
                ActionGetConfigReq.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionGetConfig(builderForValue.build());
            return this;
        }

        public Builder mergeMetadataActionGetConfig(ActionGetConfigReq value) {
            copyOnWrite();
            instance.mergeMetadataActionGetConfig(value);
            return this;
        }

        public Builder clearMetadataActionGetConfig() {
            copyOnWrite();
            instance.clearMetadataActionGetConfig();
            return this;
        }

        @Override
        public boolean hasMetadataActionImgUploadUrlReq() {
            return instance.hasMetadataActionImgUploadUrlReq();
        }

        @Override
        public ActionImgUploadUrlReq getMetadataActionImgUploadUrlReq() {
            return instance.getMetadataActionImgUploadUrlReq();
        }

        public Builder setMetadataActionImgUploadUrlReq(ActionImgUploadUrlReq value) {
            copyOnWrite();
            instance.setMetadataActionImgUploadUrlReq(value);
            return this;
        }

        public Builder setMetadataActionImgUploadUrlReq(
                ActionImgUploadUrlReq.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionImgUploadUrlReq(builderForValue.build());
            return this;
        }

        public Builder mergeMetadataActionImgUploadUrlReq(ActionImgUploadUrlReq value) {
            copyOnWrite();
            instance.mergeMetadataActionImgUploadUrlReq(value);
            return this;
        }

        public Builder clearMetadataActionImgUploadUrlReq() {
            copyOnWrite();
            instance.clearMetadataActionImgUploadUrlReq();
            return this;
        }

        @Override
        public boolean hasMetadataActionBindUserReq() {
            return instance.hasMetadataActionBindUserReq();
        }

        @Override
        public ActionBindUserReq getMetadataActionBindUserReq() {
            return instance.getMetadataActionBindUserReq();
        }

        public Builder setMetadataActionBindUserReq(ActionBindUserReq value) {
            copyOnWrite();
            instance.setMetadataActionBindUserReq(value);
            return this;
        }

        public Builder setMetadataActionBindUserReq(
                ActionBindUserReq.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionBindUserReq(builderForValue.build());
            return this;
        }

        public Builder mergeMetadataActionBindUserReq(ActionBindUserReq value) {
            copyOnWrite();
            instance.mergeMetadataActionBindUserReq(value);
            return this;
        }

        public Builder clearMetadataActionBindUserReq() {
            copyOnWrite();
            instance.clearMetadataActionBindUserReq();
            return this;
        }

        @Override
        public boolean hasMetadataActionStateReq() {
            return instance.hasMetadataActionStateReq();
        }

        @Override
        public ActionStateReq getMetadataActionStateReq() {
            return instance.getMetadataActionStateReq();
        }

        public Builder setMetadataActionStateReq(ActionStateReq value) {
            copyOnWrite();
            instance.setMetadataActionStateReq(value);
            return this;
        }

        public Builder setMetadataActionStateReq(
                ActionStateReq.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionStateReq(builderForValue.build());
            return this;
        }

        public Builder mergeMetadataActionStateReq(ActionStateReq value) {
            copyOnWrite();
            instance.mergeMetadataActionStateReq(value);
            return this;
        }

        public Builder clearMetadataActionStateReq() {
            copyOnWrite();
            instance.clearMetadataActionStateReq();
            return this;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevActionReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "metadata_",
                        "metadataCase_",
                        "action_",
                        ActionWakeupAddress.class,
                        ActionGetServiceAddr.class,
                        ActionWaitBindReq.class,
                        ActionSimCardStatusReq.class,
                        ActionGetConfigReq.class,
                        ActionImgUploadUrlReq.class,
                        ActionBindUserReq.class,
                        ActionStateReq.class,
                };
                String info =
                        "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001\f\u0002<\u0000\u0003" +
                                "<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DevActionReq> parser = PARSER;
                if (parser == null) {
                    synchronized (DevActionReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevActionReq>(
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


    private static final DevActionReq DEFAULT_INSTANCE;

    static {
        DevActionReq defaultInstance = new DevActionReq();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DevActionReq.class, defaultInstance);
    }

    public static DevActionReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevActionReq> PARSER;

    public static com.google.protobuf.Parser<DevActionReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
