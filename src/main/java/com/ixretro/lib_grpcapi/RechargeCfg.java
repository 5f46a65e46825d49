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

public final class RechargeCfg extends GeneratedMessageLite<RechargeCfg, RechargeCfg.Builder> implements
        RechargeCfgOrBuilder {
    public static final int APPLET_ID_FIELD_NUMBER = 4;
    public static final int APPLET_URL_FIELD_NUMBER = 3;
    private static final RechargeCfg DEFAULT_INSTANCE;
    public static final int H5_URL_FIELD_NUMBER = 2;
    public static final int PAGE_TYPE_FIELD_NUMBER = 1;
    private static volatile Parser<RechargeCfg> PARSER = null;
    public static final int REDIRECT_FIELD_NUMBER = 5;
    private String appletId_ = "";
    private String appletUrl_ = "";
    private String h5Url_ = "";
    private int pageType_;
    private String redirect_ = "";

    private RechargeCfg() {
    }

    private void clearAppletId() {
        this.appletId_ = getDefaultInstance().getAppletId();
    }

    private void clearAppletUrl() {
        this.appletUrl_ = getDefaultInstance().getAppletUrl();
    }

    private void clearH5Url() {
        this.h5Url_ = getDefaultInstance().getH5Url();
    }

    private void clearPageType() {
        this.pageType_ = 0;
    }

    private void clearRedirect() {
        this.redirect_ = getDefaultInstance().getRedirect();
    }

    public static RechargeCfg getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RechargeCfg rechargeCfg) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(rechargeCfg);
    }

    public static RechargeCfg parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RechargeCfg parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RechargeCfg parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static RechargeCfg parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RechargeCfg parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RechargeCfg parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RechargeCfg parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RechargeCfg parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static RechargeCfg parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RechargeCfg parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RechargeCfg parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RechargeCfg parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static Parser<RechargeCfg> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAppletId(String str) {
        str.getClass();
        this.appletId_ = str;
    }

    private void setAppletIdBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.appletId_ = byteString.toStringUtf8();
    }

    private void setAppletUrl(String str) {
        str.getClass();
        this.appletUrl_ = str;
    }

    private void setAppletUrlBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.appletUrl_ = byteString.toStringUtf8();
    }

    private void setH5Url(String str) {
        str.getClass();
        this.h5Url_ = str;
    }

    private void setH5UrlBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.h5Url_ = byteString.toStringUtf8();
    }

    private void setPageType(int i) {
        this.pageType_ = i;
    }

    private void setRedirect(String str) {
        str.getClass();
        this.redirect_ = str;
    }

    private void setRedirectBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.redirect_ = byteString.toStringUtf8();
    }

    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RechargeCfg();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0000\u0000\u0000\u0001\u000b\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005Ȉ", new Object[]{"pageType_", "h5Url_", "appletUrl_", "appletId_", "redirect_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RechargeCfg> parser = PARSER;
                if (parser == null) {
                    synchronized (RechargeCfg.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public String getAppletId() {
        return this.appletId_;
    }

    public ByteString getAppletIdBytes() {
        return ByteString.copyFromUtf8(this.appletId_);
    }

    public String getAppletUrl() {
        return this.appletUrl_;
    }

    public ByteString getAppletUrlBytes() {
        return ByteString.copyFromUtf8(this.appletUrl_);
    }

    public String getH5Url() {
        return this.h5Url_;
    }

    public ByteString getH5UrlBytes() {
        return ByteString.copyFromUtf8(this.h5Url_);
    }

    public int getPageType() {
        return this.pageType_;
    }

    public String getRedirect() {
        return this.redirect_;
    }

    public ByteString getRedirectBytes() {
        return ByteString.copyFromUtf8(this.redirect_);
    }

    static {
        RechargeCfg rechargeCfg = new RechargeCfg();
        DEFAULT_INSTANCE = rechargeCfg;
        GeneratedMessageLite.registerDefaultInstance(RechargeCfg.class, rechargeCfg);
    }

    public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<RechargeCfg, Builder> implements
            RechargeCfgOrBuilder {
        private Builder() {
            super(RechargeCfg.DEFAULT_INSTANCE);
        }

        public Builder clearAppletId() {
            copyOnWrite();
            ((RechargeCfg) this.instance).clearAppletId();
            return this;
        }

        public Builder clearAppletUrl() {
            copyOnWrite();
            ((RechargeCfg) this.instance).clearAppletUrl();
            return this;
        }

        public Builder clearH5Url() {
            copyOnWrite();
            ((RechargeCfg) this.instance).clearH5Url();
            return this;
        }

        public Builder clearPageType() {
            copyOnWrite();
            ((RechargeCfg) this.instance).clearPageType();
            return this;
        }

        public Builder clearRedirect() {
            copyOnWrite();
            ((RechargeCfg) this.instance).clearRedirect();
            return this;
        }

        public String getAppletId() {
            return ((RechargeCfg) this.instance).getAppletId();
        }

        public ByteString getAppletIdBytes() {
            return ((RechargeCfg) this.instance).getAppletIdBytes();
        }

        public String getAppletUrl() {
            return ((RechargeCfg) this.instance).getAppletUrl();
        }

        public ByteString getAppletUrlBytes() {
            return ((RechargeCfg) this.instance).getAppletUrlBytes();
        }

        public String getH5Url() {
            return ((RechargeCfg) this.instance).getH5Url();
        }

        public ByteString getH5UrlBytes() {
            return ((RechargeCfg) this.instance).getH5UrlBytes();
        }

        public int getPageType() {
            return ((RechargeCfg) this.instance).getPageType();
        }

        public String getRedirect() {
            return ((RechargeCfg) this.instance).getRedirect();
        }

        public ByteString getRedirectBytes() {
            return ((RechargeCfg) this.instance).getRedirectBytes();
        }

        public Builder setAppletId(String str) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setAppletId(str);
            return this;
        }

        public Builder setAppletIdBytes(ByteString byteString) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setAppletIdBytes(byteString);
            return this;
        }

        public Builder setAppletUrl(String str) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setAppletUrl(str);
            return this;
        }

        public Builder setAppletUrlBytes(ByteString byteString) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setAppletUrlBytes(byteString);
            return this;
        }

        public Builder setH5Url(String str) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setH5Url(str);
            return this;
        }

        public Builder setH5UrlBytes(ByteString byteString) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setH5UrlBytes(byteString);
            return this;
        }

        public Builder setPageType(int i) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setPageType(i);
            return this;
        }

        public Builder setRedirect(String str) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setRedirect(str);
            return this;
        }

        public Builder setRedirectBytes(ByteString byteString) {
            copyOnWrite();
            ((RechargeCfg) this.instance).setRedirectBytes(byteString);
            return this;
        }
    }
}
