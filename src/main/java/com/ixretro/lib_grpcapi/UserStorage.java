package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

public final class UserStorage extends
        GeneratedMessageLite<UserStorage, UserStorage.Builder> implements
        UserStorageOrBuilder {
    private UserStorage() {
        packageCode_ = "";
        packageName_ = "";
    }

    public static final int UID_FIELD_NUMBER = 1;
    private long uid_;

    @Override
    public long getUid() {
        return uid_;
    }

    private void setUid(long value) {

        this.uid_ = value;
    }

    private void clearUid() {

        uid_ = 0L;
    }

    public static final int DID_FIELD_NUMBER = 2;
    private long did_;

    @Override
    public long getDid() {
        return did_;
    }

    private void setDid(long value) {

        this.did_ = value;
    }

    private void clearDid() {

        did_ = 0L;
    }

    public static final int SWITCH_ON_FIELD_NUMBER = 3;
    private int switchOn_;

    @Override
    public int getSwitchOn() {
        return switchOn_;
    }

    private void setSwitchOn(int value) {

        this.switchOn_ = value;
    }

    private void clearSwitchOn() {

        switchOn_ = 0;
    }

    public static final int STATUS_FIELD_NUMBER = 4;
    private int status_;

    @Override
    public int getStatus() {
        return status_;
    }

    private void setStatus(int value) {

        this.status_ = value;
    }

    private void clearStatus() {

        status_ = 0;
    }

    public static final int ACTIVE_PACKAGE_ID_FIELD_NUMBER = 5;
    private long activePackageId_;

    @Override
    public long getActivePackageId() {
        return activePackageId_;
    }

    private void setActivePackageId(long value) {

        this.activePackageId_ = value;
    }

    private void clearActivePackageId() {

        activePackageId_ = 0L;
    }

    public static final int PACKAGE_CODE_FIELD_NUMBER = 6;
    private String packageCode_;

    @Override
    public String getPackageCode() {
        return packageCode_;
    }

    @Override
    public com.google.protobuf.ByteString
    getPackageCodeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageCode_);
    }

    private void setPackageCode(
            String value) {
        value.getClass();

        packageCode_ = value;
    }

    private void clearPackageCode() {

        packageCode_ = getDefaultInstance().getPackageCode();
    }

    private void setPackageCodeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageCode_ = value.toStringUtf8();

    }

    public static final int PACKAGE_NAME_FIELD_NUMBER = 7;
    private String packageName_;

    @Override
    public String getPackageName() {
        return packageName_;
    }

    @Override
    public com.google.protobuf.ByteString
    getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
    }

    private void setPackageName(
            String value) {
        value.getClass();

        packageName_ = value;
    }

    private void clearPackageName() {

        packageName_ = getDefaultInstance().getPackageName();
    }

    private void setPackageNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        packageName_ = value.toStringUtf8();

    }

    public static final int EFFECTIVE_TIME_FIELD_NUMBER = 8;
    private long effectiveTime_;

    @Override
    public long getEffectiveTime() {
        return effectiveTime_;
    }

    private void setEffectiveTime(long value) {

        this.effectiveTime_ = value;
    }

    private void clearEffectiveTime() {

        effectiveTime_ = 0L;
    }

    public static final int EXPIRE_TIME_FIELD_NUMBER = 9;
    private long expireTime_;

    @Override
    public long getExpireTime() {
        return expireTime_;
    }

    private void setExpireTime(long value) {

        this.expireTime_ = value;
    }

    private void clearExpireTime() {

        expireTime_ = 0L;
    }

    public static final int BEGIN_TIME_FIELD_NUMBER = 10;
    private long beginTime_;

    @Override
    public long getBeginTime() {
        return beginTime_;
    }

    private void setBeginTime(long value) {

        this.beginTime_ = value;
    }

    private void clearBeginTime() {

        beginTime_ = 0L;
    }

    public static final int END_TIME_FIELD_NUMBER = 11;
    private long endTime_;

    @Override
    public long getEndTime() {
        return endTime_;
    }

    private void setEndTime(long value) {

        this.endTime_ = value;
    }

    private void clearEndTime() {

        endTime_ = 0L;
    }

    public static final int CREATE_TIME_FIELD_NUMBER = 12;
    private long createTime_;

    @Override
    public long getCreateTime() {
        return createTime_;
    }

    private void setCreateTime(long value) {

        this.createTime_ = value;
    }

    private void clearCreateTime() {

        createTime_ = 0L;
    }

    public static final int UPDATE_TIME_FIELD_NUMBER = 13;
    private long updateTime_;

    @Override
    public long getUpdateTime() {
        return updateTime_;
    }

    private void setUpdateTime(long value) {

        this.updateTime_ = value;
    }

    private void clearUpdateTime() {

        updateTime_ = 0L;
    }

    public static final int CLOUD_TYPE_FIELD_NUMBER = 14;
    private int cloudType_;

    @Override
    public int getCloudType() {
        return cloudType_;
    }

    private void setCloudType(int value) {

        this.cloudType_ = value;
    }

    private void clearCloudType() {

        cloudType_ = 0;
    }

    public static UserStorage parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserStorage parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserStorage parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserStorage parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserStorage parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static UserStorage parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserStorage parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserStorage parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStorage parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserStorage parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserStorage parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static UserStorage parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(UserStorage prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserStorage();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "uid_",
                        "did_",
                        "switchOn_",
                        "status_",
                        "activePackageId_",
                        "packageCode_",
                        "packageName_",
                        "effectiveTime_",
                        "expireTime_",
                        "beginTime_",
                        "endTime_",
                        "createTime_",
                        "updateTime_",
                        "cloudType_",
                };
                String info =
                        "\u0000\u000e\u0000\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u0003\u0002\u0003" +
                                "\u0003\u000b\u0004\u000b\u0005\u0003\u0006\u0208\u0007\u0208\b\u0010\t\u0010\n\u0010\u000b\u0010" +
                                "\f\u0010\r\u0010\u000e\u000b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<UserStorage> parser = PARSER;
                if (parser == null) {
                    synchronized (UserStorage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<UserStorage>(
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

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    UserStorage, Builder> implements
            UserStorageOrBuilder {

        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        @Override
        public long getUid() {
            return instance.getUid();
        }

        public Builder setUid(long value) {
            copyOnWrite();
            instance.setUid(value);
            return this;
        }

        public Builder clearUid() {
            copyOnWrite();
            instance.clearUid();
            return this;
        }

        @Override
        public long getDid() {
            return instance.getDid();
        }

        public Builder setDid(long value) {
            copyOnWrite();
            instance.setDid(value);
            return this;
        }

        public Builder clearDid() {
            copyOnWrite();
            instance.clearDid();
            return this;
        }

        @Override
        public int getSwitchOn() {
            return instance.getSwitchOn();
        }

        public Builder setSwitchOn(int value) {
            copyOnWrite();
            instance.setSwitchOn(value);
            return this;
        }

        public Builder clearSwitchOn() {
            copyOnWrite();
            instance.clearSwitchOn();
            return this;
        }

        @Override
        public int getCloudType() {
            return instance.getCloudType();
        }

        public Builder setCloudType(int value) {
            copyOnWrite();
            instance.setCloudType(value);
            return this;
        }

        public Builder clearCloudType() {
            copyOnWrite();
            instance.clearCloudType();
            return this;
        }

        @Override
        public int getStatus() {
            return instance.getStatus();
        }

        public Builder setStatus(int value) {
            copyOnWrite();
            instance.setStatus(value);
            return this;
        }

        public Builder clearStatus() {
            copyOnWrite();
            instance.clearStatus();
            return this;
        }

        @Override
        public long getActivePackageId() {
            return instance.getActivePackageId();
        }

        public Builder setActivePackageId(long value) {
            copyOnWrite();
            instance.setActivePackageId(value);
            return this;
        }

        public Builder clearActivePackageId() {
            copyOnWrite();
            instance.clearActivePackageId();
            return this;
        }

        @Override
        public String getPackageCode() {
            return instance.getPackageCode();
        }

        @Override
        public com.google.protobuf.ByteString
        getPackageCodeBytes() {
            return instance.getPackageCodeBytes();
        }

        public Builder setPackageCode(
                String value) {
            copyOnWrite();
            instance.setPackageCode(value);
            return this;
        }

        public Builder clearPackageCode() {
            copyOnWrite();
            instance.clearPackageCode();
            return this;
        }

        public Builder setPackageCodeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageCodeBytes(value);
            return this;
        }

        @Override
        public String getPackageName() {
            return instance.getPackageName();
        }

        @Override
        public com.google.protobuf.ByteString
        getPackageNameBytes() {
            return instance.getPackageNameBytes();
        }

        public Builder setPackageName(
                String value) {
            copyOnWrite();
            instance.setPackageName(value);
            return this;
        }

        public Builder clearPackageName() {
            copyOnWrite();
            instance.clearPackageName();
            return this;
        }

        public Builder setPackageNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPackageNameBytes(value);
            return this;
        }

        @Override
        public long getEffectiveTime() {
            return instance.getEffectiveTime();
        }

        public Builder setEffectiveTime(long value) {
            copyOnWrite();
            instance.setEffectiveTime(value);
            return this;
        }

        public Builder clearEffectiveTime() {
            copyOnWrite();
            instance.clearEffectiveTime();
            return this;
        }

        @Override
        public long getExpireTime() {
            return instance.getExpireTime();
        }

        public Builder setExpireTime(long value) {
            copyOnWrite();
            instance.setExpireTime(value);
            return this;
        }

        public Builder clearExpireTime() {
            copyOnWrite();
            instance.clearExpireTime();
            return this;
        }

        @Override
        public long getBeginTime() {
            return instance.getBeginTime();
        }

        public Builder setBeginTime(long value) {
            copyOnWrite();
            instance.setBeginTime(value);
            return this;
        }

        public Builder clearBeginTime() {
            copyOnWrite();
            instance.clearBeginTime();
            return this;
        }

        @Override
        public long getEndTime() {
            return instance.getEndTime();
        }

        public Builder setEndTime(long value) {
            copyOnWrite();
            instance.setEndTime(value);
            return this;
        }

        public Builder clearEndTime() {
            copyOnWrite();
            instance.clearEndTime();
            return this;
        }

        @Override
        public long getCreateTime() {
            return instance.getCreateTime();
        }

        public Builder setCreateTime(long value) {
            copyOnWrite();
            instance.setCreateTime(value);
            return this;
        }

        public Builder clearCreateTime() {
            copyOnWrite();
            instance.clearCreateTime();
            return this;
        }

        @Override
        public long getUpdateTime() {
            return instance.getUpdateTime();
        }

        public Builder setUpdateTime(long value) {
            copyOnWrite();
            instance.setUpdateTime(value);
            return this;
        }

        public Builder clearUpdateTime() {
            copyOnWrite();
            instance.clearUpdateTime();
            return this;
        }

    }

    private static final UserStorage DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new UserStorage();
        GeneratedMessageLite.registerDefaultInstance(
                UserStorage.class, DEFAULT_INSTANCE);
    }

    public static UserStorage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<UserStorage> PARSER;

    public static com.google.protobuf.Parser<UserStorage> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
