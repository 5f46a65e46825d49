package com.quamevia.iot;

public  final class MesgCmdS extends
        com.google.protobuf.GeneratedMessageLite<
                MesgCmdS, MesgCmdS.Builder> implements
        MesgCmdSOrBuilder {
    private MesgCmdS() {
    }
    private int pdataCase_ = 0;
    private java.lang.Object pdata_;
    public enum PdataCase {
        PDATA_PROP_GET_CMD(3),
        PDATA_PROP_GET_RET(4),
        PDATA_PROP_SET_CMD(5),
        PDATA_PROP_SET_RET(6),
        PDATA_PROP_CGE_CMD(7),
        PDATA_PROP_CGE_RET(16),
        PDATA_EVE_CMD(8),
        PDATA_EVE_RET(13),
        PDATA_ACT_CMD(9),
        PDATA_ACT_RET(10),
        PDATA_P2P_CMD(11),
        PDATA_P2P_RET(12),
        PDATA_OTA_CMD(19),
        PDATA_OTA_RET(20),
        SERVER_REQUEST(21),
        SERVER_RESPONSE(22),
        PDATA_NOT_SET(0);
        private final int value;
        private PdataCase(int value) {
            this.value = value;
        }
        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @java.lang.Deprecated
        public static PdataCase valueOf(int value) {
            return forNumber(value);
        }

        public static PdataCase forNumber(int value) {
            switch (value) {
                case 3: return PDATA_PROP_GET_CMD;
                case 4: return PDATA_PROP_GET_RET;
                case 5: return PDATA_PROP_SET_CMD;
                case 6: return PDATA_PROP_SET_RET;
                case 7: return PDATA_PROP_CGE_CMD;
                case 16: return PDATA_PROP_CGE_RET;
                case 8: return PDATA_EVE_CMD;
                case 13: return PDATA_EVE_RET;
                case 9: return PDATA_ACT_CMD;
                case 10: return PDATA_ACT_RET;
                case 11: return PDATA_P2P_CMD;
                case 12: return PDATA_P2P_RET;
                case 19: return PDATA_OTA_CMD;
                case 20: return PDATA_OTA_RET;
                case 21: return SERVER_REQUEST;
                case 22: return SERVER_RESPONSE;
                case 0: return PDATA_NOT_SET;
                default: return null;
            }
        }
        public int getNumber() {
            return this.value;
        }
    };

    public  PdataCase
    getPdataCase() {
        return PdataCase.forNumber(
                pdataCase_);
    }

    private void clearPdata() {
        pdataCase_ = 0;
        pdata_ = null;
    }
    // Clears one payload of the pdata oneof, only while that payload is the one set.
    private void clearPdataPropGetCmd() {
        if (pdataCase_ == 3) {
            clearPdata();
        }
    }
    private void clearPdataPropGetRet() {
        if (pdataCase_ == 4) {
            clearPdata();
        }
    }
    private void clearPdataPropSetCmd() {
        if (pdataCase_ == 5) {
            clearPdata();
        }
    }
    private void clearPdataPropSetRet() {
        if (pdataCase_ == 6) {
            clearPdata();
        }
    }
    private void clearPdataPropCgeCmd() {
        if (pdataCase_ == 7) {
            clearPdata();
        }
    }
    private void clearPdataPropCgeRet() {
        if (pdataCase_ == 16) {
            clearPdata();
        }
    }
    private void clearPdataEveCmd() {
        if (pdataCase_ == 8) {
            clearPdata();
        }
    }
    private void clearPdataEveRet() {
        if (pdataCase_ == 13) {
            clearPdata();
        }
    }
    private void clearPdataActCmd() {
        if (pdataCase_ == 9) {
            clearPdata();
        }
    }
    private void clearPdataActRet() {
        if (pdataCase_ == 10) {
            clearPdata();
        }
    }
    private void clearPdataP2PCmd() {
        if (pdataCase_ == 11) {
            clearPdata();
        }
    }
    private void clearPdataP2PRet() {
        if (pdataCase_ == 12) {
            clearPdata();
        }
    }
    private void clearPdataOtaCmd() {
        if (pdataCase_ == 19) {
            clearPdata();
        }
    }
    private void clearPdataOtaRet() {
        if (pdataCase_ == 20) {
            clearPdata();
        }
    }
    private void clearServerRequest() {
        if (pdataCase_ == 21) {
            clearPdata();
        }
    }
    private void clearServerResponse() {
        if (pdataCase_ == 22) {
            clearPdata();
        }
    }

    public static final int OPTION_FIELD_NUMBER = 1;
    private int option_;
    @java.lang.Override
    public int getOption() {
        return option_;
    }
    private void setOption(int value) {

        option_ = value;
    }
    private void clearOption() {

        option_ = 0;
    }

    public static final int MSGID_FIELD_NUMBER = 2;
    private int msgid_;
    @java.lang.Override
    public int getMsgid() {
        return msgid_;
    }
    private void setMsgid(int value) {

        msgid_ = value;
    }
    private void clearMsgid() {

        msgid_ = 0;
    }

    public static final int PDATA_PROP_GET_CMD_FIELD_NUMBER = 3;
    @java.lang.Override
    public boolean hasPdataPropGetCmd() {
        return pdataCase_ == 3;
    }
    @java.lang.Override
    public MesgPropGetCmd getPdataPropGetCmd() {
        if (pdataCase_ == 3) {
            return (MesgPropGetCmd) pdata_;
        }
        return MesgPropGetCmd.getDefaultInstance();
    }
    private void setPdataPropGetCmd(MesgPropGetCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 3;
    }
    private void mergePdataPropGetCmd(MesgPropGetCmd value) {
        value.getClass();
        if (pdataCase_ == 3
                && pdata_ != MesgPropGetCmd.getDefaultInstance()) {
            pdata_ = MesgPropGetCmd.newBuilder((MesgPropGetCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 3;
    }

    public static final int PDATA_PROP_GET_RET_FIELD_NUMBER = 4;
    @java.lang.Override
    public boolean hasPdataPropGetRet() {
        return pdataCase_ == 4;
    }
    @java.lang.Override
    public MesgPropGetRet getPdataPropGetRet() {
        if (pdataCase_ == 4) {
            return (MesgPropGetRet) pdata_;
        }
        return MesgPropGetRet.getDefaultInstance();
    }
    private void setPdataPropGetRet(MesgPropGetRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 4;
    }
    private void mergePdataPropGetRet(MesgPropGetRet value) {
        value.getClass();
        if (pdataCase_ == 4
                && pdata_ != MesgPropGetRet.getDefaultInstance()) {
            pdata_ = MesgPropGetRet.newBuilder((MesgPropGetRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 4;
    }

    public static final int PDATA_PROP_SET_CMD_FIELD_NUMBER = 5;
    @java.lang.Override
    public boolean hasPdataPropSetCmd() {
        return pdataCase_ == 5;
    }
    @java.lang.Override
    public MesgPropSetCmd getPdataPropSetCmd() {
        if (pdataCase_ == 5) {
            return (MesgPropSetCmd) pdata_;
        }
        return MesgPropSetCmd.getDefaultInstance();
    }
    private void setPdataPropSetCmd(MesgPropSetCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 5;
    }
    private void mergePdataPropSetCmd(MesgPropSetCmd value) {
        value.getClass();
        if (pdataCase_ == 5
                && pdata_ != MesgPropSetCmd.getDefaultInstance()) {
            pdata_ = MesgPropSetCmd.newBuilder((MesgPropSetCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 5;
    }

    public static final int PDATA_PROP_SET_RET_FIELD_NUMBER = 6;
    @java.lang.Override
    public boolean hasPdataPropSetRet() {
        return pdataCase_ == 6;
    }
    @java.lang.Override
    public MesgPropSetRet getPdataPropSetRet() {
        if (pdataCase_ == 6) {
            return (MesgPropSetRet) pdata_;
        }
        return MesgPropSetRet.getDefaultInstance();
    }
    private void setPdataPropSetRet(MesgPropSetRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 6;
    }
    private void mergePdataPropSetRet(MesgPropSetRet value) {
        value.getClass();
        if (pdataCase_ == 6
                && pdata_ != MesgPropSetRet.getDefaultInstance()) {
            pdata_ = MesgPropSetRet.newBuilder((MesgPropSetRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 6;
    }

    public static final int PDATA_PROP_CGE_CMD_FIELD_NUMBER = 7;
    @java.lang.Override
    public boolean hasPdataPropCgeCmd() {
        return pdataCase_ == 7;
    }
    @java.lang.Override
    public MesgPropCgeCmd getPdataPropCgeCmd() {
        if (pdataCase_ == 7) {
            return (MesgPropCgeCmd) pdata_;
        }
        return MesgPropCgeCmd.getDefaultInstance();
    }
    private void setPdataPropCgeCmd(MesgPropCgeCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 7;
    }
    private void mergePdataPropCgeCmd(MesgPropCgeCmd value) {
        value.getClass();
        if (pdataCase_ == 7
                && pdata_ != MesgPropCgeCmd.getDefaultInstance()) {
            pdata_ = MesgPropCgeCmd.newBuilder((MesgPropCgeCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 7;
    }

    public static final int PDATA_PROP_CGE_RET_FIELD_NUMBER = 16;
    @java.lang.Override
    public boolean hasPdataPropCgeRet() {
        return pdataCase_ == 16;
    }
    @java.lang.Override
    public MesgPropCgeRet getPdataPropCgeRet() {
        if (pdataCase_ == 16) {
            return (MesgPropCgeRet) pdata_;
        }
        return MesgPropCgeRet.getDefaultInstance();
    }
    private void setPdataPropCgeRet(MesgPropCgeRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 16;
    }
    private void mergePdataPropCgeRet(MesgPropCgeRet value) {
        value.getClass();
        if (pdataCase_ == 16
                && pdata_ != MesgPropCgeRet.getDefaultInstance()) {
            pdata_ = MesgPropCgeRet.newBuilder((MesgPropCgeRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 16;
    }

    public static final int PDATA_EVE_CMD_FIELD_NUMBER = 8;
    @java.lang.Override
    public boolean hasPdataEveCmd() {
        return pdataCase_ == 8;
    }
    @java.lang.Override
    public MesgEveCmd getPdataEveCmd() {
        if (pdataCase_ == 8) {
            return (MesgEveCmd) pdata_;
        }
        return MesgEveCmd.getDefaultInstance();
    }
    private void setPdataEveCmd(MesgEveCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 8;
    }
    private void mergePdataEveCmd(MesgEveCmd value) {
        value.getClass();
        if (pdataCase_ == 8
                && pdata_ != MesgEveCmd.getDefaultInstance()) {
            pdata_ = MesgEveCmd.newBuilder((MesgEveCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 8;
    }

    public static final int PDATA_EVE_RET_FIELD_NUMBER = 13;
    @java.lang.Override
    public boolean hasPdataEveRet() {
        return pdataCase_ == 13;
    }
    @java.lang.Override
    public MesgEveRet getPdataEveRet() {
        if (pdataCase_ == 13) {
            return (MesgEveRet) pdata_;
        }
        return MesgEveRet.getDefaultInstance();
    }
    private void setPdataEveRet(MesgEveRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 13;
    }
    private void mergePdataEveRet(MesgEveRet value) {
        value.getClass();
        if (pdataCase_ == 13
                && pdata_ != MesgEveRet.getDefaultInstance()) {
            pdata_ = MesgEveRet.newBuilder((MesgEveRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 13;
    }

    public static final int PDATA_ACT_CMD_FIELD_NUMBER = 9;
    @java.lang.Override
    public boolean hasPdataActCmd() {
        return pdataCase_ == 9;
    }
    @java.lang.Override
    public MesgActCmd getPdataActCmd() {
        if (pdataCase_ == 9) {
            return (MesgActCmd) pdata_;
        }
        return MesgActCmd.getDefaultInstance();
    }
    private void setPdataActCmd(MesgActCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 9;
    }
    private void mergePdataActCmd(MesgActCmd value) {
        value.getClass();
        if (pdataCase_ == 9
                && pdata_ != MesgActCmd.getDefaultInstance()) {
            pdata_ = MesgActCmd.newBuilder((MesgActCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 9;
    }

    public static final int PDATA_ACT_RET_FIELD_NUMBER = 10;
    @java.lang.Override
    public boolean hasPdataActRet() {
        return pdataCase_ == 10;
    }
    @java.lang.Override
    public MesgActRet getPdataActRet() {
        if (pdataCase_ == 10) {
            return (MesgActRet) pdata_;
        }
        return MesgActRet.getDefaultInstance();
    }
    private void setPdataActRet(MesgActRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 10;
    }
    private void mergePdataActRet(MesgActRet value) {
        value.getClass();
        if (pdataCase_ == 10
                && pdata_ != MesgActRet.getDefaultInstance()) {
            pdata_ = MesgActRet.newBuilder((MesgActRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 10;
    }

    public static final int PDATA_P2P_CMD_FIELD_NUMBER = 11;
    @java.lang.Override
    public boolean hasPdataP2PCmd() {
        return pdataCase_ == 11;
    }
    @java.lang.Override
    public MesgP2PCmd getPdataP2PCmd() {
        if (pdataCase_ == 11) {
            return (MesgP2PCmd) pdata_;
        }
        return MesgP2PCmd.getDefaultInstance();
    }
    private void setPdataP2PCmd(MesgP2PCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 11;
    }
    private void mergePdataP2PCmd(MesgP2PCmd value) {
        value.getClass();
        if (pdataCase_ == 11
                && pdata_ != MesgP2PCmd.getDefaultInstance()) {
            pdata_ = MesgP2PCmd.newBuilder((MesgP2PCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 11;
    }

    public static final int PDATA_P2P_RET_FIELD_NUMBER = 12;
    @java.lang.Override
    public boolean hasPdataP2PRet() {
        return pdataCase_ == 12;
    }
    @java.lang.Override
    public MesgP2PRet getPdataP2PRet() {
        if (pdataCase_ == 12) {
            return (MesgP2PRet) pdata_;
        }
        return MesgP2PRet.getDefaultInstance();
    }
    private void setPdataP2PRet(MesgP2PRet value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 12;
    }
    private void mergePdataP2PRet(MesgP2PRet value) {
        value.getClass();
        if (pdataCase_ == 12
                && pdata_ != MesgP2PRet.getDefaultInstance()) {
            pdata_ = MesgP2PRet.newBuilder((MesgP2PRet) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 12;
    }

    public static final int PDATA_OTA_CMD_FIELD_NUMBER = 19;
    @java.lang.Override
    public boolean hasPdataOtaCmd() {
        return pdataCase_ == 19;
    }
    @java.lang.Override
    public MesgOtaCmd getPdataOtaCmd() {
        if (pdataCase_ == 19) {
            return (MesgOtaCmd) pdata_;
        }
        return MesgOtaCmd.getDefaultInstance();
    }
    private void setPdataOtaCmd(MesgOtaCmd value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 19;
    }
    private void mergePdataOtaCmd(MesgOtaCmd value) {
        value.getClass();
        if (pdataCase_ == 19
                && pdata_ != MesgOtaCmd.getDefaultInstance()) {
            pdata_ = MesgOtaCmd.newBuilder((MesgOtaCmd) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 19;
    }

    public static final int PDATA_OTA_RET_FIELD_NUMBER = 20;
    @java.lang.Override
    public boolean hasPdataOtaRet() {
        return pdataCase_ == 20;
    }
    @java.lang.Override
    public MesgOtaRpt getPdataOtaRet() {
        if (pdataCase_ == 20) {
            return (MesgOtaRpt) pdata_;
        }
        return MesgOtaRpt.getDefaultInstance();
    }
    private void setPdataOtaRet(MesgOtaRpt value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 20;
    }
    private void mergePdataOtaRet(MesgOtaRpt value) {
        value.getClass();
        if (pdataCase_ == 20
                && pdata_ != MesgOtaRpt.getDefaultInstance()) {
            pdata_ = MesgOtaRpt.newBuilder((MesgOtaRpt) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 20;
    }

    public static final int SERVER_REQUEST_FIELD_NUMBER = 21;
    @java.lang.Override
    public boolean hasServerRequest() {
        return pdataCase_ == 21;
    }
    @java.lang.Override
    public MesgServerRequest getServerRequest() {
        if (pdataCase_ == 21) {
            return (MesgServerRequest) pdata_;
        }
        return MesgServerRequest.getDefaultInstance();
    }
    private void setServerRequest(MesgServerRequest value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 21;
    }
    private void mergeServerRequest(MesgServerRequest value) {
        value.getClass();
        if (pdataCase_ == 21
                && pdata_ != MesgServerRequest.getDefaultInstance()) {
            pdata_ = MesgServerRequest.newBuilder((MesgServerRequest) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 21;
    }

    public static final int SERVER_RESPONSE_FIELD_NUMBER = 22;
    @java.lang.Override
    public boolean hasServerResponse() {
        return pdataCase_ == 22;
    }
    @java.lang.Override
    public MesgServerResponse getServerResponse() {
        if (pdataCase_ == 22) {
            return (MesgServerResponse) pdata_;
        }
        return MesgServerResponse.getDefaultInstance();
    }
    private void setServerResponse(MesgServerResponse value) {
        value.getClass();
        pdata_ = value;
        pdataCase_ = 22;
    }
    private void mergeServerResponse(MesgServerResponse value) {
        value.getClass();
        if (pdataCase_ == 22
                && pdata_ != MesgServerResponse.getDefaultInstance()) {
            pdata_ = MesgServerResponse.newBuilder((MesgServerResponse) pdata_)
                    .mergeFrom(value).buildPartial();
        } else {
            pdata_ = value;
        }
        pdataCase_ = 22;
    }

    public static final int CODE_FIELD_NUMBER = 17;
    private int code_;
    @java.lang.Override
    public int getCode() {
        return code_;
    }
    private void setCode(int value) {

        code_ = value;
    }
    private void clearCode() {

        code_ = 0;
    }

    public static MesgCmdS parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgCmdS parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgCmdS parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgCmdS parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgCmdS parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static MesgCmdS parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgCmdS parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MesgCmdS parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgCmdS parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgCmdS parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgCmdS parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static MesgCmdS parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(MesgCmdS prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    MesgCmdS, Builder> implements
            MesgCmdSOrBuilder {
        // Construct using MesgCmdS.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public PdataCase
        getPdataCase() {
            return instance.getPdataCase();
        }

        public Builder clearPdata() {
            copyOnWrite();
            instance.clearPdata();
            return this;
        }

        @java.lang.Override
        public int getOption() {
            return instance.getOption();
        }
        public Builder setOption(int value) {
            copyOnWrite();
            instance.setOption(value);
            return this;
        }
        public Builder clearOption() {
            copyOnWrite();
            instance.clearOption();
            return this;
        }

        @java.lang.Override
        public int getMsgid() {
            return instance.getMsgid();
        }
        public Builder setMsgid(int value) {
            copyOnWrite();
            instance.setMsgid(value);
            return this;
        }
        public Builder clearMsgid() {
            copyOnWrite();
            instance.clearMsgid();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataPropGetCmd() {
            return instance.hasPdataPropGetCmd();
        }
        @java.lang.Override
        public MesgPropGetCmd getPdataPropGetCmd() {
            return instance.getPdataPropGetCmd();
        }
        public Builder setPdataPropGetCmd(MesgPropGetCmd value) {
            copyOnWrite();
            instance.setPdataPropGetCmd(value);
            return this;
        }
        public Builder setPdataPropGetCmd(
                MesgPropGetCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataPropGetCmd(builderForValue.build());
            return this;
        }
        public Builder mergePdataPropGetCmd(MesgPropGetCmd value) {
            copyOnWrite();
            instance.mergePdataPropGetCmd(value);
            return this;
        }
        public Builder clearPdataPropGetCmd() {
            copyOnWrite();
            instance.clearPdataPropGetCmd();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataPropGetRet() {
            return instance.hasPdataPropGetRet();
        }
        @java.lang.Override
        public MesgPropGetRet getPdataPropGetRet() {
            return instance.getPdataPropGetRet();
        }
        public Builder setPdataPropGetRet(MesgPropGetRet value) {
            copyOnWrite();
            instance.setPdataPropGetRet(value);
            return this;
        }
        public Builder setPdataPropGetRet(
                MesgPropGetRet.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataPropGetRet(builderForValue.build());
            return this;
        }
        public Builder mergePdataPropGetRet(MesgPropGetRet value) {
            copyOnWrite();
            instance.mergePdataPropGetRet(value);
            return this;
        }
        public Builder clearPdataPropGetRet() {
            copyOnWrite();
            instance.clearPdataPropGetRet();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataPropSetCmd() {
            return instance.hasPdataPropSetCmd();
        }
        @java.lang.Override
        public MesgPropSetCmd getPdataPropSetCmd() {
            return instance.getPdataPropSetCmd();
        }
        public Builder setPdataPropSetCmd(MesgPropSetCmd value) {
            copyOnWrite();
            instance.setPdataPropSetCmd(value);
            return this;
        }
        public Builder setPdataPropSetCmd(
                MesgPropSetCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataPropSetCmd(builderForValue.build());
            return this;
        }
        public Builder mergePdataPropSetCmd(MesgPropSetCmd value) {
            copyOnWrite();
            instance.mergePdataPropSetCmd(value);
            return this;
        }
        public Builder clearPdataPropSetCmd() {
            copyOnWrite();
            instance.clearPdataPropSetCmd();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataPropSetRet() {
            return instance.hasPdataPropSetRet();
        }
        @java.lang.Override
        public MesgPropSetRet getPdataPropSetRet() {
            return instance.getPdataPropSetRet();
        }
        public Builder setPdataPropSetRet(MesgPropSetRet value) {
            copyOnWrite();
            instance.setPdataPropSetRet(value);
            return this;
        }
        public Builder setPdataPropSetRet(
                MesgPropSetRet.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataPropSetRet(builderForValue.build());
            return this;
        }
        public Builder mergePdataPropSetRet(MesgPropSetRet value) {
            copyOnWrite();
            instance.mergePdataPropSetRet(value);
            return this;
        }
        public Builder clearPdataPropSetRet() {
            copyOnWrite();
            instance.clearPdataPropSetRet();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataPropCgeCmd() {
            return instance.hasPdataPropCgeCmd();
        }
        @java.lang.Override
        public MesgPropCgeCmd getPdataPropCgeCmd() {
            return instance.getPdataPropCgeCmd();
        }
        public Builder setPdataPropCgeCmd(MesgPropCgeCmd value) {
            copyOnWrite();
            instance.setPdataPropCgeCmd(value);
            return this;
        }
        public Builder setPdataPropCgeCmd(
                MesgPropCgeCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataPropCgeCmd(builderForValue.build());
            return this;
        }
        public Builder mergePdataPropCgeCmd(MesgPropCgeCmd value) {
            copyOnWrite();
            instance.mergePdataPropCgeCmd(value);
            return this;
        }
        public Builder clearPdataPropCgeCmd() {
            copyOnWrite();
            instance.clearPdataPropCgeCmd();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataPropCgeRet() {
            return instance.hasPdataPropCgeRet();
        }
        @java.lang.Override
        public MesgPropCgeRet getPdataPropCgeRet() {
            return instance.getPdataPropCgeRet();
        }
        public Builder setPdataPropCgeRet(MesgPropCgeRet value) {
            copyOnWrite();
            instance.setPdataPropCgeRet(value);
            return this;
        }
        public Builder setPdataPropCgeRet(
                MesgPropCgeRet.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataPropCgeRet(builderForValue.build());
            return this;
        }
        public Builder mergePdataPropCgeRet(MesgPropCgeRet value) {
            copyOnWrite();
            instance.mergePdataPropCgeRet(value);
            return this;
        }
        public Builder clearPdataPropCgeRet() {
            copyOnWrite();
            instance.clearPdataPropCgeRet();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataEveCmd() {
            return instance.hasPdataEveCmd();
        }
        @java.lang.Override
        public MesgEveCmd getPdataEveCmd() {
            return instance.getPdataEveCmd();
        }
        public Builder setPdataEveCmd(MesgEveCmd value) {
            copyOnWrite();
            instance.setPdataEveCmd(value);
            return this;
        }
        public Builder setPdataEveCmd(
                MesgEveCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataEveCmd(builderForValue.build());
            return this;
        }
        public Builder mergePdataEveCmd(MesgEveCmd value) {
            copyOnWrite();
            instance.mergePdataEveCmd(value);
            return this;
        }
        public Builder clearPdataEveCmd() {
            copyOnWrite();
            instance.clearPdataEveCmd();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataEveRet() {
            return instance.hasPdataEveRet();
        }
        @java.lang.Override
        public MesgEveRet getPdataEveRet() {
            return instance.getPdataEveRet();
        }
        public Builder setPdataEveRet(MesgEveRet value) {
            copyOnWrite();
            instance.setPdataEveRet(value);
            return this;
        }
        public Builder setPdataEveRet(
                MesgEveRet.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataEveRet(builderForValue.build());
            return this;
        }
        public Builder mergePdataEveRet(MesgEveRet value) {
            copyOnWrite();
            instance.mergePdataEveRet(value);
            return this;
        }
        public Builder clearPdataEveRet() {
            copyOnWrite();
            instance.clearPdataEveRet();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataActCmd() {
            return instance.hasPdataActCmd();
        }
        @java.lang.Override
        public MesgActCmd getPdataActCmd() {
            return instance.getPdataActCmd();
        }
        public Builder setPdataActCmd(MesgActCmd value) {
            copyOnWrite();
            instance.setPdataActCmd(value);
            return this;
        }
        public Builder setPdataActCmd(
                MesgActCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataActCmd(builderForValue.build());
            return this;
        }
        public Builder mergePdataActCmd(MesgActCmd value) {
            copyOnWrite();
            instance.mergePdataActCmd(value);
            return this;
        }
        public Builder clearPdataActCmd() {
            copyOnWrite();
            instance.clearPdataActCmd();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataActRet() {
            return instance.hasPdataActRet();
        }
        @java.lang.Override
        public MesgActRet getPdataActRet() {
            return instance.getPdataActRet();
        }
        public Builder setPdataActRet(MesgActRet value) {
            copyOnWrite();
            instance.setPdataActRet(value);
            return this;
        }
        public Builder setPdataActRet(
                MesgActRet.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataActRet(builderForValue.build());
            return this;
        }
        public Builder mergePdataActRet(MesgActRet value) {
            copyOnWrite();
            instance.mergePdataActRet(value);
            return this;
        }
        public Builder clearPdataActRet() {
            copyOnWrite();
            instance.clearPdataActRet();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataP2PCmd() {
            return instance.hasPdataP2PCmd();
        }
        @java.lang.Override
        public MesgP2PCmd getPdataP2PCmd() {
            return instance.getPdataP2PCmd();
        }
        public Builder setPdataP2PCmd(MesgP2PCmd value) {
            copyOnWrite();
            instance.setPdataP2PCmd(value);
            return this;
        }
        public Builder setPdataP2PCmd(
                MesgP2PCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataP2PCmd(builderForValue.build());
            return this;
        }
        public Builder mergePdataP2PCmd(MesgP2PCmd value) {
            copyOnWrite();
            instance.mergePdataP2PCmd(value);
            return this;
        }
        public Builder clearPdataP2PCmd() {
            copyOnWrite();
            instance.clearPdataP2PCmd();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataP2PRet() {
            return instance.hasPdataP2PRet();
        }
        @java.lang.Override
        public MesgP2PRet getPdataP2PRet() {
            return instance.getPdataP2PRet();
        }
        public Builder setPdataP2PRet(MesgP2PRet value) {
            copyOnWrite();
            instance.setPdataP2PRet(value);
            return this;
        }
        public Builder setPdataP2PRet(
                MesgP2PRet.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataP2PRet(builderForValue.build());
            return this;
        }
        public Builder mergePdataP2PRet(MesgP2PRet value) {
            copyOnWrite();
            instance.mergePdataP2PRet(value);
            return this;
        }
        public Builder clearPdataP2PRet() {
            copyOnWrite();
            instance.clearPdataP2PRet();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataOtaCmd() {
            return instance.hasPdataOtaCmd();
        }
        @java.lang.Override
        public MesgOtaCmd getPdataOtaCmd() {
            return instance.getPdataOtaCmd();
        }
        public Builder setPdataOtaCmd(MesgOtaCmd value) {
            copyOnWrite();
            instance.setPdataOtaCmd(value);
            return this;
        }
        public Builder setPdataOtaCmd(
                MesgOtaCmd.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataOtaCmd(builderForValue.build());
            return this;
        }
        public Builder mergePdataOtaCmd(MesgOtaCmd value) {
            copyOnWrite();
            instance.mergePdataOtaCmd(value);
            return this;
        }
        public Builder clearPdataOtaCmd() {
            copyOnWrite();
            instance.clearPdataOtaCmd();
            return this;
        }

        @java.lang.Override
        public boolean hasPdataOtaRet() {
            return instance.hasPdataOtaRet();
        }
        @java.lang.Override
        public MesgOtaRpt getPdataOtaRet() {
            return instance.getPdataOtaRet();
        }
        public Builder setPdataOtaRet(MesgOtaRpt value) {
            copyOnWrite();
            instance.setPdataOtaRet(value);
            return this;
        }
        public Builder setPdataOtaRet(
                MesgOtaRpt.Builder builderForValue) {
            copyOnWrite();
            instance.setPdataOtaRet(builderForValue.build());
            return this;
        }
        public Builder mergePdataOtaRet(MesgOtaRpt value) {
            copyOnWrite();
            instance.mergePdataOtaRet(value);
            return this;
        }
        public Builder clearPdataOtaRet() {
            copyOnWrite();
            instance.clearPdataOtaRet();
            return this;
        }

        @java.lang.Override
        public boolean hasServerRequest() {
            return instance.hasServerRequest();
        }
        @java.lang.Override
        public MesgServerRequest getServerRequest() {
            return instance.getServerRequest();
        }
        public Builder setServerRequest(MesgServerRequest value) {
            copyOnWrite();
            instance.setServerRequest(value);
            return this;
        }
        public Builder setServerRequest(
                MesgServerRequest.Builder builderForValue) {
            copyOnWrite();
            instance.setServerRequest(builderForValue.build());
            return this;
        }
        public Builder mergeServerRequest(MesgServerRequest value) {
            copyOnWrite();
            instance.mergeServerRequest(value);
            return this;
        }
        public Builder clearServerRequest() {
            copyOnWrite();
            instance.clearServerRequest();
            return this;
        }

        @java.lang.Override
        public boolean hasServerResponse() {
            return instance.hasServerResponse();
        }
        @java.lang.Override
        public MesgServerResponse getServerResponse() {
            return instance.getServerResponse();
        }
        public Builder setServerResponse(MesgServerResponse value) {
            copyOnWrite();
            instance.setServerResponse(value);
            return this;
        }
        public Builder setServerResponse(
                MesgServerResponse.Builder builderForValue) {
            copyOnWrite();
            instance.setServerResponse(builderForValue.build());
            return this;
        }
        public Builder mergeServerResponse(MesgServerResponse value) {
            copyOnWrite();
            instance.mergeServerResponse(value);
            return this;
        }
        public Builder clearServerResponse() {
            copyOnWrite();
            instance.clearServerResponse();
            return this;
        }

        @java.lang.Override
        public int getCode() {
            return instance.getCode();
        }
        public Builder setCode(int value) {
            copyOnWrite();
            instance.setCode(value);
            return this;
        }
        public Builder clearCode() {
            copyOnWrite();
            instance.clearCode();
            return this;
        }
    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MesgCmdS();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "pdata_",
                        "pdataCase_",
                        "option_",
                        "msgid_",
                        MesgPropGetCmd.class,
                        MesgPropGetRet.class,
                        MesgPropSetCmd.class,
                        MesgPropSetRet.class,
                        MesgPropCgeCmd.class,
                        MesgEveCmd.class,
                        MesgActCmd.class,
                        MesgActRet.class,
                        MesgP2PCmd.class,
                        MesgP2PRet.class,
                        MesgEveRet.class,
                        MesgPropCgeRet.class,
                        "code_",
                        MesgOtaCmd.class,
                        MesgOtaRpt.class,
                        MesgServerRequest.class,
                        MesgServerResponse.class,
                };
                // Field layout descriptor read by the protobuf lite runtime
                String info =
                        "\u0000\u0013\u0001\u0000\u0001\u0016\u0013\u0000\u0000\u0000\u0001\u000b\u0002\u000b" +
                                "\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000" +
                                "\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u0010<\u0000\u0011\u000b" +
                                "\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgCmdS> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgCmdS.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgCmdS>(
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


    private static final MesgCmdS DEFAULT_INSTANCE;
    static {
        MesgCmdS defaultInstance = new MesgCmdS();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                MesgCmdS.class, defaultInstance);
    }

    public static MesgCmdS getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgCmdS> PARSER;

    public static com.google.protobuf.Parser<MesgCmdS> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
