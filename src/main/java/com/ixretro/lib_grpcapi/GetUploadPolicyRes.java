package com.ixretro.lib_grpcapi;

public final class GetUploadPolicyRes extends
        com.google.protobuf.GeneratedMessageLite<
                GetUploadPolicyRes, GetUploadPolicyRes.Builder> implements
        GetUploadPolicyResOrBuilder {
    private GetUploadPolicyRes() {
        accessId_ = "";
        host_ = "";
        signature_ = "";
        policy_ = "";
        directory_ = "";
        callback_ = "";
    }

    public static final int ACCESS_ID_FIELD_NUMBER = 1;
    private java.lang.String accessId_;

    @java.lang.Override
    public java.lang.String getAccessId() {
        return accessId_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getAccessIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(accessId_);
    }

    private void setAccessId(
            java.lang.String value) {
        value.getClass();

        accessId_ = value;
    }

    private void clearAccessId() {

        accessId_ = getDefaultInstance().getAccessId();
    }

    private void setAccessIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        accessId_ = value.toStringUtf8();

    }

    public static final int HOST_FIELD_NUMBER = 2;
    private java.lang.String host_;

    @java.lang.Override
    public java.lang.String getHost() {
        return host_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getHostBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(host_);
    }

    private void setHost(
            java.lang.String value) {
        value.getClass();

        host_ = value;
    }

    private void clearHost() {

        host_ = getDefaultInstance().getHost();
    }

    private void setHostBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        host_ = value.toStringUtf8();

    }

    public static final int EXPIRE_FIELD_NUMBER = 3;
    private long expire_;

    @java.lang.Override
    public long getExpire() {
        return expire_;
    }

    private void setExpire(long value) {

        expire_ = value;
    }

    private void clearExpire() {

        expire_ = 0L;
    }

    public static final int SIGNATURE_FIELD_NUMBER = 4;
    private java.lang.String signature_;

    @java.lang.Override
    public java.lang.String getSignature() {
        return signature_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getSignatureBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(signature_);
    }

    private void setSignature(
            java.lang.String value) {
        value.getClass();

        signature_ = value;
    }

    private void clearSignature() {

        signature_ = getDefaultInstance().getSignature();
    }

    private void setSignatureBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        signature_ = value.toStringUtf8();

    }

    public static final int POLICY_FIELD_NUMBER = 5;
    private java.lang.String policy_;

    @java.lang.Override
    public java.lang.String getPolicy() {
        return policy_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getPolicyBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(policy_);
    }

    private void setPolicy(
            java.lang.String value) {
        value.getClass();

        policy_ = value;
    }

    private void clearPolicy() {

        policy_ = getDefaultInstance().getPolicy();
    }

    private void setPolicyBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        policy_ = value.toStringUtf8();

    }

    public static final int DIRECTORY_FIELD_NUMBER = 6;
    private java.lang.String directory_;

    @java.lang.Override
    public java.lang.String getDirectory() {
        return directory_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getDirectoryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(directory_);
    }

    private void setDirectory(
            java.lang.String value) {
        value.getClass();

        directory_ = value;
    }

    private void clearDirectory() {

        directory_ = getDefaultInstance().getDirectory();
    }

    private void setDirectoryBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        directory_ = value.toStringUtf8();

    }

    public static final int CALLBACK_FIELD_NUMBER = 7;
    private java.lang.String callback_;

    @java.lang.Override
    public java.lang.String getCallback() {
        return callback_;
    }

    @java.lang.Override
    public com.google.protobuf.ByteString
    getCallbackBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(callback_);
    }

    private void setCallback(
            java.lang.String value) {
        value.getClass();

        callback_ = value;
    }

    private void clearCallback() {

        callback_ = getDefaultInstance().getCallback();
    }

    private void setCallbackBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        callback_ = value.toStringUtf8();

    }

    public static GetUploadPolicyRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetUploadPolicyRes parseFrom(
            java.nio.ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUploadPolicyRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetUploadPolicyRes parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUploadPolicyRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static GetUploadPolicyRes parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static GetUploadPolicyRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetUploadPolicyRes parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUploadPolicyRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static GetUploadPolicyRes parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static GetUploadPolicyRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static GetUploadPolicyRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(GetUploadPolicyRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    GetUploadPolicyRes, Builder> implements
            GetUploadPolicyResOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.GetUploadPolicyRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @java.lang.Override
        public java.lang.String getAccessId() {
            return instance.getAccessId();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getAccessIdBytes() {
            return instance.getAccessIdBytes();
        }

        public Builder setAccessId(
                java.lang.String value) {
            copyOnWrite();
            instance.setAccessId(value);
            return this;
        }

        public Builder clearAccessId() {
            copyOnWrite();
            instance.clearAccessId();
            return this;
        }

        public Builder setAccessIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setAccessIdBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getHost() {
            return instance.getHost();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getHostBytes() {
            return instance.getHostBytes();
        }

        public Builder setHost(
                java.lang.String value) {
            copyOnWrite();
            instance.setHost(value);
            return this;
        }

        public Builder clearHost() {
            copyOnWrite();
            instance.clearHost();
            return this;
        }

        public Builder setHostBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setHostBytes(value);
            return this;
        }

        @java.lang.Override
        public long getExpire() {
            return instance.getExpire();
        }

        public Builder setExpire(long value) {
            copyOnWrite();
            instance.setExpire(value);
            return this;
        }

        public Builder clearExpire() {
            copyOnWrite();
            instance.clearExpire();
            return this;
        }

        @java.lang.Override
        public java.lang.String getSignature() {
            return instance.getSignature();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getSignatureBytes() {
            return instance.getSignatureBytes();
        }

        public Builder setSignature(
                java.lang.String value) {
            copyOnWrite();
            instance.setSignature(value);
            return this;
        }

        public Builder clearSignature() {
            copyOnWrite();
            instance.clearSignature();
            return this;
        }

        public Builder setSignatureBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setSignatureBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getPolicy() {
            return instance.getPolicy();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getPolicyBytes() {
            return instance.getPolicyBytes();
        }

        public Builder setPolicy(
                java.lang.String value) {
            copyOnWrite();
            instance.setPolicy(value);
            return this;
        }

        public Builder clearPolicy() {
            copyOnWrite();
            instance.clearPolicy();
            return this;
        }

        public Builder setPolicyBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setPolicyBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getDirectory() {
            return instance.getDirectory();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getDirectoryBytes() {
            return instance.getDirectoryBytes();
        }

        public Builder setDirectory(
                java.lang.String value) {
            copyOnWrite();
            instance.setDirectory(value);
            return this;
        }

        public Builder clearDirectory() {
            copyOnWrite();
            instance.clearDirectory();
            return this;
        }

        public Builder setDirectoryBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setDirectoryBytes(value);
            return this;
        }

        @java.lang.Override
        public java.lang.String getCallback() {
            return instance.getCallback();
        }

        @java.lang.Override
        public com.google.protobuf.ByteString
        getCallbackBytes() {
            return instance.getCallbackBytes();
        }

        public Builder setCallback(
                java.lang.String value) {
            copyOnWrite();
            instance.setCallback(value);
            return this;
        }

        public Builder clearCallback() {
            copyOnWrite();
            instance.clearCallback();
            return this;
        }

        public Builder setCallbackBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCallbackBytes(value);
            return this;
        }
    }

    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new GetUploadPolicyRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                java.lang.Object[] objects = new java.lang.Object[]{
                        "accessId_",
                        "host_",
                        "expire_",
                        "signature_",
                        "policy_",
                        "directory_",
                        "callback_",
                };
                // Encoded field layout for the lite runtime
                java.lang.String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u0208\u0003\u0010\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<GetUploadPolicyRes> parser = PARSER;
                if (parser == null) {
                    synchronized (GetUploadPolicyRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<GetUploadPolicyRes>(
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


    private static final GetUploadPolicyRes DEFAULT_INSTANCE;

    static {
        GetUploadPolicyRes defaultInstance = new GetUploadPolicyRes();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                GetUploadPolicyRes.class, defaultInstance);
    }

    public static GetUploadPolicyRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GetUploadPolicyRes> PARSER;

    public static com.google.protobuf.Parser<GetUploadPolicyRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
