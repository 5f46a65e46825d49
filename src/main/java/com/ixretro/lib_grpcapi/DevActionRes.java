package com.ixretro.lib_grpcapi;

/**
 *Protobuf type {@code DevActionRes}
 */
public  final class DevActionRes extends
        com.google.protobuf.GeneratedMessageLite<
                DevActionRes, DevActionRes.Builder> implements
        // @@protoc_insertion_point(message_implements:DevActionRes)
        DevActionResOrBuilder {
    private DevActionRes() {
    }
    private int metadataCase_ = 0;
    private java.lang.Object metadata_;
    public enum MetadataCase {
        METADATA_ACTION_WAKEUP_ADDRESS_RES(4),
        METADATA_ACTION_GET_SERVICE_ADDR_RES(5),
        METADATA_ACTION_WAIT_BIND_RES(6),
        METADATA_ACTION_GET_CONFIG_RES(7),
        METADATA_ACTION_IMG_UPLOAD_URL_RES(8),
        METADATA_ACTION_BIND_USER_RES(9),
        METADATA_ACTION_STATE_RES(10),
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
        @java.lang.Deprecated
        public static MetadataCase valueOf(int value) {
            return forNumber(value);
        }

        public static MetadataCase forNumber(int value) {
            switch (value) {
                case 4: return METADATA_ACTION_WAKEUP_ADDRESS_RES;
                case 5: return METADATA_ACTION_GET_SERVICE_ADDR_RES;
                case 6: return METADATA_ACTION_WAIT_BIND_RES;
                case 7: return METADATA_ACTION_GET_CONFIG_RES;
                case 8: return METADATA_ACTION_IMG_UPLOAD_URL_RES;
                case 9: return METADATA_ACTION_BIND_USER_RES;
                case 10: return METADATA_ACTION_STATE_RES;
                case 0: return METADATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public MetadataCase
    getMetadataCase() {
        return MetadataCase.forNumber(
                metadataCase_);
    }

    private void clearMetadata() {
        metadataCase_ = 0;
        metadata_ = null;
    }

    public static final int ACTION_FIELD_NUMBER = 3;
    private int action_;
    /**
     * <code>.Action action = 3;</code>
     * @return The enum numeric value on the wire for action.
     */
    @java.lang.Override
    public int getActionValue() {
        return action_;
    }
    /**
     * <code>.Action action = 3;</code>
     * @param value The enum numeric value on the wire for action to set.
     */
    private void setActionValue(int value) {
        action_ = value;
    }
    /**
     * <code>.Action action = 3;</code>
     * @return The action.
     */
    @java.lang.Override
    public Action getAction() {
        Action result = Action.forNumber(action_);
        return result == null ? Action.UNRECOGNIZED : result;
    }
    /**
     * <code>.Action action = 3;</code>
     * @param value The action to set.
     */
    private void setAction(Action value) {
        action_ = value.getNumber();

    }
    /**
     * <code>.Action action = 3;</code>
     */
    private void clearAction() {

        action_ = 0;
    }

    public static final int METADATA_ACTION_WAKEUP_ADDRESS_RES_FIELD_NUMBER = 4;
    /**
     * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     */
    @java.lang.Override
    public boolean hasMetadataActionWakeupAddressRes() {
        return metadataCase_ == 4;
    }
    /**
     * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     */
    @java.lang.Override
    public ActionWakeupAddressRes getMetadataActionWakeupAddressRes() {
        if (metadataCase_ == 4) {
            return (ActionWakeupAddressRes) metadata_;
        }
        return ActionWakeupAddressRes.getDefaultInstance();
    }
    /**
     * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     */
    private void setMetadataActionWakeupAddressRes(ActionWakeupAddressRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 4;
    }
    /**
     * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMetadataActionWakeupAddressRes(ActionWakeupAddressRes value) {
        value.getClass();
        if (metadataCase_ == 4 &&
                metadata_ != ActionWakeupAddressRes.getDefaultInstance()) {
            metadata_ = ActionWakeupAddressRes.newBuilder((ActionWakeupAddressRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 4;
    }
    /**
     * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
     */
    private void clearMetadataActionWakeupAddressRes() {
        if (metadataCase_ == 4) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_GET_SERVICE_ADDR_RES_FIELD_NUMBER = 5;
    /**
     * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     */
    @java.lang.Override
    public boolean hasMetadataActionGetServiceAddrRes() {
        return metadataCase_ == 5;
    }
    /**
     * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     */
    @java.lang.Override
    public ActionGetServiceAddrRes getMetadataActionGetServiceAddrRes() {
        if (metadataCase_ == 5) {
            return (ActionGetServiceAddrRes) metadata_;
        }
        return ActionGetServiceAddrRes.getDefaultInstance();
    }
    /**
     * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     */
    private void setMetadataActionGetServiceAddrRes(ActionGetServiceAddrRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 5;
    }
    /**
     * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMetadataActionGetServiceAddrRes(ActionGetServiceAddrRes value) {
        value.getClass();
        if (metadataCase_ == 5 &&
                metadata_ != ActionGetServiceAddrRes.getDefaultInstance()) {
            metadata_ = ActionGetServiceAddrRes.newBuilder((ActionGetServiceAddrRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 5;
    }
    /**
     * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
     */
    private void clearMetadataActionGetServiceAddrRes() {
        if (metadataCase_ == 5) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_WAIT_BIND_RES_FIELD_NUMBER = 6;
    /**
     * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     */
    @java.lang.Override
    public boolean hasMetadataActionWaitBindRes() {
        return metadataCase_ == 6;
    }
    /**
     * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     */
    @java.lang.Override
    public ActionWaitBindRes getMetadataActionWaitBindRes() {
        if (metadataCase_ == 6) {
            return (ActionWaitBindRes) metadata_;
        }
        return ActionWaitBindRes.getDefaultInstance();
    }
    /**
     * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     */
    private void setMetadataActionWaitBindRes(ActionWaitBindRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 6;
    }
    /**
     * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMetadataActionWaitBindRes(ActionWaitBindRes value) {
        value.getClass();
        if (metadataCase_ == 6 &&
                metadata_ != ActionWaitBindRes.getDefaultInstance()) {
            metadata_ = ActionWaitBindRes.newBuilder((ActionWaitBindRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 6;
    }
    /**
     * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
     */
    private void clearMetadataActionWaitBindRes() {
        if (metadataCase_ == 6) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_GET_CONFIG_RES_FIELD_NUMBER = 7;
    /**
     * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     */
    @java.lang.Override
    public boolean hasMetadataActionGetConfigRes() {
        return metadataCase_ == 7;
    }
    /**
     * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     */
    @java.lang.Override
    public ActionGetConfigRes getMetadataActionGetConfigRes() {
        if (metadataCase_ == 7) {
            return (ActionGetConfigRes) metadata_;
        }
        return ActionGetConfigRes.getDefaultInstance();
    }
    /**
     * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     */
    private void setMetadataActionGetConfigRes(ActionGetConfigRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 7;
    }
    /**
     * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMetadataActionGetConfigRes(ActionGetConfigRes value) {
        value.getClass();
        if (metadataCase_ == 7 &&
                metadata_ != ActionGetConfigRes.getDefaultInstance()) {
            metadata_ = ActionGetConfigRes.newBuilder((ActionGetConfigRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 7;
    }
    /**
     * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
     */
    private void clearMetadataActionGetConfigRes() {
        if (metadataCase_ == 7) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_IMG_UPLOAD_URL_RES_FIELD_NUMBER = 8;
    /**
     * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     */
    @java.lang.Override
    public boolean hasMetadataActionImgUploadUrlRes() {
        return metadataCase_ == 8;
    }
    /**
     * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     */
    @java.lang.Override
    public ActionImgUploadUrlRes getMetadataActionImgUploadUrlRes() {
        if (metadataCase_ == 8) {
            return (ActionImgUploadUrlRes) metadata_;
        }
        return ActionImgUploadUrlRes.getDefaultInstance();
    }
    /**
     * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     */
    private void setMetadataActionImgUploadUrlRes(ActionImgUploadUrlRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 8;
    }
    /**
     * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMetadataActionImgUploadUrlRes(ActionImgUploadUrlRes value) {
        value.getClass();
        if (metadataCase_ == 8 &&
                metadata_ != ActionImgUploadUrlRes.getDefaultInstance()) {
            metadata_ = ActionImgUploadUrlRes.newBuilder((ActionImgUploadUrlRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 8;
    }
    /**
     * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
     */
    private void clearMetadataActionImgUploadUrlRes() {
        if (metadataCase_ == 8) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_BIND_USER_RES_FIELD_NUMBER = 9;
    /**
     * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     */
    @java.lang.Override
    public boolean hasMetadataActionBindUserRes() {
        return metadataCase_ == 9;
    }
    /**
     * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     */
    @java.lang.Override
    public ActionBindUserRes getMetadataActionBindUserRes() {
        if (metadataCase_ == 9) {
            return (ActionBindUserRes) metadata_;
        }
        return ActionBindUserRes.getDefaultInstance();
    }
    /**
     * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     */
    private void setMetadataActionBindUserRes(ActionBindUserRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 9;
    }
    /**
     * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMetadataActionBindUserRes(ActionBindUserRes value) {
        value.getClass();
        if (metadataCase_ == 9 &&
                metadata_ != ActionBindUserRes.getDefaultInstance()) {
            metadata_ = ActionBindUserRes.newBuilder((ActionBindUserRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 9;
    }
    /**
     * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
     */
    private void clearMetadataActionBindUserRes() {
        if (metadataCase_ == 9) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static final int METADATA_ACTION_STATE_RES_FIELD_NUMBER = 10;
    /**
     * <code>.ActionStateRes metadata_action_state_res = 10;</code>
     */
    @java.lang.Override
    public boolean hasMetadataActionStateRes() {
        return metadataCase_ == 10;
    }
    /**
     * <code>.ActionStateRes metadata_action_state_res = 10;</code>
     */
    @java.lang.Override
    public ActionStateRes getMetadataActionStateRes() {
        if (metadataCase_ == 10) {
            return (ActionStateRes) metadata_;
        }
        return ActionStateRes.getDefaultInstance();
    }
    /**
     * <code>.ActionStateRes metadata_action_state_res = 10;</code>
     */
    private void setMetadataActionStateRes(ActionStateRes value) {
        value.getClass();
        metadata_ = value;
        metadataCase_ = 10;
    }
    /**
     * <code>.ActionStateRes metadata_action_state_res = 10;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMetadataActionStateRes(ActionStateRes value) {
        value.getClass();
        if (metadataCase_ == 10 &&
                metadata_ != ActionStateRes.getDefaultInstance()) {
            metadata_ = ActionStateRes.newBuilder((ActionStateRes) metadata_)
                    .mergeFrom(value).buildPartial();
        } else {
            metadata_ = value;
        }
        metadataCase_ = 10;
    }
    /**
     * <code>.ActionStateRes metadata_action_state_res = 10;</code>
     */
    private void clearMetadataActionStateRes() {
        if (metadataCase_ == 10) {
            metadataCase_ = 0;
            metadata_ = null;
        }
    }

    public static DevActionRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevActionRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevActionRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevActionRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevActionRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevActionRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevActionRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevActionRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevActionRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DevActionRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevActionRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevActionRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DevActionRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     *Protobuf type {@code DevActionRes}
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DevActionRes, Builder> implements
            // @@protoc_insertion_point(builder_implements:DevActionRes)
            DevActionResOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.DevActionRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public MetadataCase
        getMetadataCase() {
            return instance.getMetadataCase();
        }

        public Builder clearMetadata() {
            copyOnWrite();
            instance.clearMetadata();
            return this;
        }


        /**
         * <code>.Action action = 3;</code>
         * @return The enum numeric value on the wire for action.
         */
        @java.lang.Override
        public int getActionValue() {
            return instance.getActionValue();
        }
        /**
         * <code>.Action action = 3;</code>
         * @param value The enum numeric value on the wire for action to set.
         * @return This builder for chaining.
         */
        public Builder setActionValue(int value) {
            copyOnWrite();
            instance.setActionValue(value);
            return this;
        }
        /**
         * <code>.Action action = 3;</code>
         * @return The action.
         */
        @java.lang.Override
        public Action getAction() {
            return instance.getAction();
        }
        /**
         * <code>.Action action = 3;</code>
         * @param value The action to set.
         * @return This builder for chaining.
         */
        public Builder setAction(Action value) {
            copyOnWrite();
            instance.setAction(value);
            return this;
        }
        /**
         * <code>.Action action = 3;</code>
         * @return This builder for chaining.
         */
        public Builder clearAction() {
            copyOnWrite();
            instance.clearAction();
            return this;
        }


        /**
         * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
         */
        @java.lang.Override
        public boolean hasMetadataActionWakeupAddressRes() {
            return instance.hasMetadataActionWakeupAddressRes();
        }
        /**
         * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
         */
        @java.lang.Override
        public ActionWakeupAddressRes getMetadataActionWakeupAddressRes() {
            return instance.getMetadataActionWakeupAddressRes();
        }
        /**
         * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
         */
        public Builder setMetadataActionWakeupAddressRes(ActionWakeupAddressRes value) {
            copyOnWrite();
            instance.setMetadataActionWakeupAddressRes(value);
            return this;
        }
        /**
         * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
         */
        public Builder setMetadataActionWakeupAddressRes(
                ActionWakeupAddressRes.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionWakeupAddressRes(builderForValue.build());
            return this;
        }
        /**
         * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
         */
        public Builder mergeMetadataActionWakeupAddressRes(ActionWakeupAddressRes value) {
            copyOnWrite();
            instance.mergeMetadataActionWakeupAddressRes(value);
            return this;
        }
        /**
         * <code>.ActionWakeupAddressRes metadata_action_wakeup_address_res = 4;</code>
         */
        public Builder clearMetadataActionWakeupAddressRes() {
            copyOnWrite();
            instance.clearMetadataActionWakeupAddressRes();
            return this;
        }

        /**
         * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
         */
        @java.lang.Override
        public boolean hasMetadataActionGetServiceAddrRes() {
            return instance.hasMetadataActionGetServiceAddrRes();
        }
        /**
         * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
         */
        @java.lang.Override
        public ActionGetServiceAddrRes getMetadataActionGetServiceAddrRes() {
            return instance.getMetadataActionGetServiceAddrRes();
        }
        /**
         * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
         */
        public Builder setMetadataActionGetServiceAddrRes(ActionGetServiceAddrRes value) {
            copyOnWrite();
            instance.setMetadataActionGetServiceAddrRes(value);
            return this;
        }
        /**
         * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
         */
        public Builder setMetadataActionGetServiceAddrRes(
                ActionGetServiceAddrRes.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionGetServiceAddrRes(builderForValue.build());
            return this;
        }
        /**
         * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
         */
        public Builder mergeMetadataActionGetServiceAddrRes(ActionGetServiceAddrRes value) {
            copyOnWrite();
            instance.mergeMetadataActionGetServiceAddrRes(value);
            return this;
        }
        /**
         * <code>.ActionGetServiceAddrRes metadata_action_get_service_addr_res = 5;</code>
         */
        public Builder clearMetadataActionGetServiceAddrRes() {
            copyOnWrite();
            instance.clearMetadataActionGetServiceAddrRes();
            return this;
        }

        /**
         * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
         */
        @java.lang.Override
        public boolean hasMetadataActionWaitBindRes() {
            return instance.hasMetadataActionWaitBindRes();
        }
        /**
         * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
         */
        @java.lang.Override
        public ActionWaitBindRes getMetadataActionWaitBindRes() {
            return instance.getMetadataActionWaitBindRes();
        }
        /**
         * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
         */
        public Builder setMetadataActionWaitBindRes(ActionWaitBindRes value) {
            copyOnWrite();
            instance.setMetadataActionWaitBindRes(value);
            return this;
        }
        /**
         * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
         */
        public Builder setMetadataActionWaitBindRes(
                ActionWaitBindRes.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionWaitBindRes(builderForValue.build());
            return this;
        }
        /**
         * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
         */
        public Builder mergeMetadataActionWaitBindRes(ActionWaitBindRes value) {
            copyOnWrite();
            instance.mergeMetadataActionWaitBindRes(value);
            return this;
        }
        /**
         * <code>.ActionWaitBindRes metadata_action_wait_bind_res = 6;</code>
         */
        public Builder clearMetadataActionWaitBindRes() {
            copyOnWrite();
            instance.clearMetadataActionWaitBindRes();
            return this;
        }

        /**
         * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
         */
        @java.lang.Override
        public boolean hasMetadataActionGetConfigRes() {
            return instance.hasMetadataActionGetConfigRes();
        }
        /**
         * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
         */
        @java.lang.Override
        public ActionGetConfigRes getMetadataActionGetConfigRes() {
            return instance.getMetadataActionGetConfigRes();
        }
        /**
         * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
         */
        public Builder setMetadataActionGetConfigRes(ActionGetConfigRes value) {
            copyOnWrite();
            instance.setMetadataActionGetConfigRes(value);
            return this;
        }
        /**
         * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
         */
        public Builder setMetadataActionGetConfigRes(
                ActionGetConfigRes.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionGetConfigRes(builderForValue.build());
            return this;
        }
        /**
         * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
         */
        public Builder mergeMetadataActionGetConfigRes(ActionGetConfigRes value) {
            copyOnWrite();
            instance.mergeMetadataActionGetConfigRes(value);
            return this;
        }
        /**
         * <code>.ActionGetConfigRes metadata_action_get_config_res = 7;</code>
         */
        public Builder clearMetadataActionGetConfigRes() {
            copyOnWrite();
            instance.clearMetadataActionGetConfigRes();
            return this;
        }

        /**
         * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
         */
        @java.lang.Override
        public boolean hasMetadataActionImgUploadUrlRes() {
            return instance.hasMetadataActionImgUploadUrlRes();
        }
        /**
         * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
         */
        @java.lang.Override
        public ActionImgUploadUrlRes getMetadataActionImgUploadUrlRes() {
            return instance.getMetadataActionImgUploadUrlRes();
        }
        /**
         * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
         */
        public Builder setMetadataActionImgUploadUrlRes(ActionImgUploadUrlRes value) {
            copyOnWrite();
            instance.setMetadataActionImgUploadUrlRes(value);
            return this;
        }
        /**
         * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
         */
        public Builder setMetadataActionImgUploadUrlRes(
                ActionImgUploadUrlRes.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionImgUploadUrlRes(builderForValue.build());
            return this;
        }
        /**
         * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
         */
        public Builder mergeMetadataActionImgUploadUrlRes(ActionImgUploadUrlRes value) {
            copyOnWrite();
            instance.mergeMetadataActionImgUploadUrlRes(value);
            return this;
        }
        /**
         * <code>.ActionImgUploadUrlRes metadata_action_img_upload_url_res = 8;</code>
         */
        public Builder clearMetadataActionImgUploadUrlRes() {
            copyOnWrite();
            instance.clearMetadataActionImgUploadUrlRes();
            return this;
        }

        /**
         * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
         */
        @java.lang.Override
        public boolean hasMetadataActionBindUserRes() {
            return instance.hasMetadataActionBindUserRes();
        }
        /**
         * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
         */
        @java.lang.Override
        public ActionBindUserRes getMetadataActionBindUserRes() {
            return instance.getMetadataActionBindUserRes();
        }
        /**
         * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
         */
        public Builder setMetadataActionBindUserRes(ActionBindUserRes value) {
            copyOnWrite();
            instance.setMetadataActionBindUserRes(value);
            return this;
        }
        /**
         * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
         */
        public Builder setMetadataActionBindUserRes(
                ActionBindUserRes.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionBindUserRes(builderForValue.build());
            return this;
        }
        /**
         * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
         */
        public Builder mergeMetadataActionBindUserRes(ActionBindUserRes value) {
            copyOnWrite();
            instance.mergeMetadataActionBindUserRes(value);
            return this;
        }
        /**
         * <code>.ActionBindUserRes metadata_action_bind_user_res = 9;</code>
         */
        public Builder clearMetadataActionBindUserRes() {
            copyOnWrite();
            instance.clearMetadataActionBindUserRes();
            return this;
        }

        /**
         * <code>.ActionStateRes metadata_action_state_res = 10;</code>
         */
        @java.lang.Override
        public boolean hasMetadataActionStateRes() {
            return instance.hasMetadataActionStateRes();
        }
        /**
         * <code>.ActionStateRes metadata_action_state_res = 10;</code>
         */
        @java.lang.Override
        public ActionStateRes getMetadataActionStateRes() {
            return instance.getMetadataActionStateRes();
        }
        /**
         * <code>.ActionStateRes metadata_action_state_res = 10;</code>
         */
        public Builder setMetadataActionStateRes(ActionStateRes value) {
            copyOnWrite();
            instance.setMetadataActionStateRes(value);
            return this;
        }
        /**
         * <code>.ActionStateRes metadata_action_state_res = 10;</code>
         */
        public Builder setMetadataActionStateRes(
                ActionStateRes.Builder builderForValue) {
            copyOnWrite();
            instance.setMetadataActionStateRes(builderForValue.build());
            return this;
        }
        /**
         * <code>.ActionStateRes metadata_action_state_res = 10;</code>
         */
        public Builder mergeMetadataActionStateRes(ActionStateRes value) {
            copyOnWrite();
            instance.mergeMetadataActionStateRes(value);
            return this;
        }
        /**
         * <code>.ActionStateRes metadata_action_state_res = 10;</code>
         */
        public Builder clearMetadataActionStateRes() {
            copyOnWrite();
            instance.clearMetadataActionStateRes();
            return this;
        }

        // @@protoc_insertion_point(builder_scope:DevActionRes)
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevActionRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[] {
                        "metadata_",
                        "metadataCase_",
                        "action_",
                        ActionWakeupAddressRes.class,
                        ActionGetServiceAddrRes.class,
                        ActionWaitBindRes.class,
                        ActionGetConfigRes.class,
                        ActionImgUploadUrlRes.class,
                        ActionBindUserRes.class,
                        ActionStateRes.class,
                };
                java.lang.String info =
                        "\u0000\b\u0001\u0000\u0003\n\b\u0000\u0000\u0000\u0003\f\u0004<\u0000\u0005" +
                                "<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DevActionRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevActionRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevActionRes>(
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


    // @@protoc_insertion_point(class_scope:DevActionRes)
    private static final DevActionRes DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new DevActionRes();
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DevActionRes.class, DEFAULT_INSTANCE);
    }

    public static DevActionRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevActionRes> PARSER;

    public static com.google.protobuf.Parser<DevActionRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
