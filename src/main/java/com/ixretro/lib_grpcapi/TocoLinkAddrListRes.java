package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;

public final class TocoLinkAddrListRes extends GeneratedMessageLite<TocoLinkAddrListRes, TocoLinkAddrListRes.Builder> implements TocoLinkAddrListResOrBuilder {
    public static final int EXPIRESECONDS_FIELD_NUMBER = 4;
    public static final int LIST_FIELD_NUMBER = 1;
    private static volatile Parser<TocoLinkAddrListRes> PARSER;
    public static final int TOKEN_CHECKSUM_FIELD_NUMBER = 3;
    public static final int TOKEN_FIELD_NUMBER = 2;
    private static final TocoLinkAddrListRes DEFAULT_INSTANCE;
    private long expireSeconds_;
    private Internal.ProtobufList<Row> list_ = GeneratedMessageLite.emptyProtobufList();
    private String token_ = "";
    private String tokenChecksum_ = "";

    private TocoLinkAddrListRes() {
    }

    @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
    public long getExpireSeconds() {
        return this.expireSeconds_;
    }

    private void setExpireSeconds(long j) {
        this.expireSeconds_ = j;
    }

    private void clearExpireSeconds() {
        this.expireSeconds_ = 0;
    }

    public interface RowOrBuilder extends MessageLiteOrBuilder {
        String getAddressList(int i);

        ByteString getAddressListBytes(int i);

        int getAddressListCount();

        List<String> getAddressListList();

        String getArea();

        ByteString getAreaBytes();
    }

    public static final class Row extends GeneratedMessageLite<Row, Row.Builder> implements RowOrBuilder {
        public static final int ADDRESS_LIST_FIELD_NUMBER = 2;
        public static final int AREA_FIELD_NUMBER = 1;
        private static final Row DEFAULT_INSTANCE;
        private static volatile Parser<Row> PARSER;
        private String area_ = "";
        private Internal.ProtobufList<String> addressList_ = GeneratedMessageLite.emptyProtobufList();

        private Row() {
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
        public String getArea() {
            return this.area_;
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
        public ByteString getAreaBytes() {
            return ByteString.copyFromUtf8(this.area_);
        }

        private void setArea(String str) {
            str.getClass();
            this.area_ = str;
        }

        private void clearArea() {
            this.area_ = getDefaultInstance().getArea();
        }

        private void setAreaBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            this.area_ = byteString.toStringUtf8();
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
        public List<String> getAddressListList() {
            return this.addressList_;
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
        public int getAddressListCount() {
            return this.addressList_.size();
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
        public String getAddressList(int i) {
            return this.addressList_.get(i);
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
        public ByteString getAddressListBytes(int i) {
            return ByteString.copyFromUtf8(this.addressList_.get(i));
        }

        private void ensureAddressListIsMutable() {
            Internal.ProtobufList<String> protobufList = this.addressList_;
            if (!protobufList.isModifiable()) {
                this.addressList_ = GeneratedMessageLite.mutableCopy(protobufList);
            }
        }

        private void setAddressList(int i, String str) {
            str.getClass();
            ensureAddressListIsMutable();
            this.addressList_.set(i, str);
        }

        private void addAddressList(String str) {
            str.getClass();
            ensureAddressListIsMutable();
            this.addressList_.add(str);
        }

        private void addAllAddressList(Iterable<String> iterable) {
            ensureAddressListIsMutable();
            AbstractMessageLite.addAll(iterable, this.addressList_);
        }

        private void clearAddressList() {
            this.addressList_ = GeneratedMessageLite.emptyProtobufList();
        }

        private void addAddressListBytes(ByteString byteString) {
            checkByteStringIsUtf8(byteString);
            ensureAddressListIsMutable();
            this.addressList_.add(byteString.toStringUtf8());
        }

        public static Row parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Row parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
        }

        public static Row parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static Row parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static Row parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
        }

        public static Row parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
        }

        public static Row parseFrom(InputStream inputStream) throws IOException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Row parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Row parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (Row) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Row parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Row) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        public static Row parseFrom(CodedInputStream codedInputStream) throws IOException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static Row parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return (Row) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(Row row) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(row);
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    return new Row();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001Ȉ\u0002Ț", new Object[]{"area_", "addressList_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser<Row> parser = PARSER;
                    if (parser == null) {
                        synchronized (Row.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case GET_MEMOIZED_IS_INITIALIZED:
                    return (byte) 1;
                case SET_MEMOIZED_IS_INITIALIZED:
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public static Parser<Row> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static Row getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        static {
            Row row = new Row();
            DEFAULT_INSTANCE = row;
            GeneratedMessageLite.registerDefaultInstance(Row.class, row);
        }

        public static final class Builder extends GeneratedMessageLite.Builder<Row, Builder> implements RowOrBuilder {
            private Builder() {
                super(Row.DEFAULT_INSTANCE);
            }

            @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
            public String getArea() {
                return ((Row) this.instance).getArea();
            }

            @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
            public ByteString getAreaBytes() {
                return ((Row) this.instance).getAreaBytes();
            }

            public Builder setArea(String str) {
                copyOnWrite();
                ((Row) this.instance).setArea(str);
                return this;
            }

            public Builder clearArea() {
                copyOnWrite();
                ((Row) this.instance).clearArea();
                return this;
            }

            public Builder setAreaBytes(ByteString byteString) {
                copyOnWrite();
                ((Row) this.instance).setAreaBytes(byteString);
                return this;
            }

            @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
            public List<String> getAddressListList() {
                return Collections.unmodifiableList(((Row) this.instance).getAddressListList());
            }

            @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
            public int getAddressListCount() {
                return ((Row) this.instance).getAddressListCount();
            }

            @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
            public String getAddressList(int i) {
                return ((Row) this.instance).getAddressList(i);
            }

            @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListRes.RowOrBuilder
            public ByteString getAddressListBytes(int i) {
                return ((Row) this.instance).getAddressListBytes(i);
            }

            public Builder setAddressList(int i, String str) {
                copyOnWrite();
                ((Row) this.instance).setAddressList(i, str);
                return this;
            }

            public Builder addAddressList(String str) {
                copyOnWrite();
                ((Row) this.instance).addAddressList(str);
                return this;
            }

            public Builder addAllAddressList(Iterable<String> iterable) {
                copyOnWrite();
                ((Row) this.instance).addAllAddressList(iterable);
                return this;
            }

            public Builder clearAddressList() {
                copyOnWrite();
                ((Row) this.instance).clearAddressList();
                return this;
            }

            public Builder addAddressListBytes(ByteString byteString) {
                copyOnWrite();
                ((Row) this.instance).addAddressListBytes(byteString);
                return this;
            }
        }
    }

    @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
    public List<Row> getListList() {
        return this.list_;
    }

    public List<? extends RowOrBuilder> getListOrBuilderList() {
        return this.list_;
    }

    @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
    public int getListCount() {
        return this.list_.size();
    }

    @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
    public Row getList(int i) {
        return this.list_.get(i);
    }

    public RowOrBuilder getListOrBuilder(int i) {
        return this.list_.get(i);
    }

    private void ensureListIsMutable() {
        Internal.ProtobufList<Row> protobufList = this.list_;
        if (!protobufList.isModifiable()) {
            this.list_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
    }

    private void setList(int i, Row row) {
        row.getClass();
        ensureListIsMutable();
        this.list_.set(i, row);
    }

    private void addList(Row row) {
        row.getClass();
        ensureListIsMutable();
        this.list_.add(row);
    }

    private void addList(int i, Row row) {
        row.getClass();
        ensureListIsMutable();
        this.list_.add(i, row);
    }

    private void addAllList(Iterable<? extends Row> iterable) {
        ensureListIsMutable();
        AbstractMessageLite.addAll(iterable, this.list_);
    }

    private void clearList() {
        this.list_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void removeList(int i) {
        ensureListIsMutable();
        this.list_.remove(i);
    }

    @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
    public String getToken() {
        return this.token_;
    }

    @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
    public ByteString getTokenBytes() {
        return ByteString.copyFromUtf8(this.token_);
    }

    private void setToken(String str) {
        str.getClass();
        this.token_ = str;
    }

    private void clearToken() {
        this.token_ = getDefaultInstance().getToken();
    }

    private void setTokenBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.token_ = byteString.toStringUtf8();
    }

    @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
    public String getTokenChecksum() {
        return this.tokenChecksum_;
    }

    @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
    public ByteString getTokenChecksumBytes() {
        return ByteString.copyFromUtf8(this.tokenChecksum_);
    }

    private void setTokenChecksum(String str) {
        str.getClass();
        this.tokenChecksum_ = str;
    }

    private void clearTokenChecksum() {
        this.tokenChecksum_ = getDefaultInstance().getTokenChecksum();
    }

    private void setTokenChecksumBytes(ByteString byteString) {
        checkByteStringIsUtf8(byteString);
        this.tokenChecksum_ = byteString.toStringUtf8();
    }

    public static TocoLinkAddrListRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TocoLinkAddrListRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static TocoLinkAddrListRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static TocoLinkAddrListRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static TocoLinkAddrListRes parseFrom(byte[] bArr) throws InvalidProtocolBufferException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static TocoLinkAddrListRes parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static TocoLinkAddrListRes parseFrom(InputStream inputStream) throws IOException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TocoLinkAddrListRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TocoLinkAddrListRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (TocoLinkAddrListRes) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TocoLinkAddrListRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TocoLinkAddrListRes) parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static TocoLinkAddrListRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static TocoLinkAddrListRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return (TocoLinkAddrListRes) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TocoLinkAddrListRes tocoLinkAddrListRes) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(tocoLinkAddrListRes);
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TocoLinkAddrListRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0000\u0000\u0001\u0004\u0004\u0000\u0001\u0000\u0001\u001b\u0002Ȉ\u0003Ȉ\u0004\u0010", new Object[]{"list_", Row.class, "token_", "tokenChecksum_", "expireSeconds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TocoLinkAddrListRes> parser = PARSER;
                if (parser == null) {
                    synchronized (TocoLinkAddrListRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<TocoLinkAddrListRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static TocoLinkAddrListRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        TocoLinkAddrListRes tocoLinkAddrListRes = new TocoLinkAddrListRes();
        DEFAULT_INSTANCE = tocoLinkAddrListRes;
        GeneratedMessageLite.registerDefaultInstance(TocoLinkAddrListRes.class, tocoLinkAddrListRes);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<TocoLinkAddrListRes, Builder> implements TocoLinkAddrListResOrBuilder {
        private Builder() {
            super(TocoLinkAddrListRes.DEFAULT_INSTANCE);
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
        public List<Row> getListList() {
            return Collections.unmodifiableList(((TocoLinkAddrListRes) this.instance).getListList());
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
        public int getListCount() {
            return ((TocoLinkAddrListRes) this.instance).getListCount();
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
        public Row getList(int i) {
            return ((TocoLinkAddrListRes) this.instance).getList(i);
        }

        public Builder setList(int i, Row row) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).setList(i, row);
            return this;
        }

        public Builder setList(int i, Row.Builder builder) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).setList(i, builder.build());
            return this;
        }

        public Builder addList(Row row) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).addList(row);
            return this;
        }

        public Builder addList(int i, Row row) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).addList(i, row);
            return this;
        }

        public Builder addList(Row.Builder builder) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).addList(builder.build());
            return this;
        }

        public Builder addList(int i, Row.Builder builder) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).addList(i, builder.build());
            return this;
        }

        public Builder addAllList(Iterable<? extends Row> iterable) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).addAllList(iterable);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).clearList();
            return this;
        }

        public Builder removeList(int i) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).removeList(i);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
        public String getToken() {
            return ((TocoLinkAddrListRes) this.instance).getToken();
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
        public ByteString getTokenBytes() {
            return ((TocoLinkAddrListRes) this.instance).getTokenBytes();
        }

        public Builder setToken(String str) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).setToken(str);
            return this;
        }

        public Builder clearToken() {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).clearToken();
            return this;
        }

        public Builder setTokenBytes(ByteString byteString) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).setTokenBytes(byteString);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
        public String getTokenChecksum() {
            return ((TocoLinkAddrListRes) this.instance).getTokenChecksum();
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
        public ByteString getTokenChecksumBytes() {
            return ((TocoLinkAddrListRes) this.instance).getTokenChecksumBytes();
        }

        public Builder setTokenChecksum(String str) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).setTokenChecksum(str);
            return this;
        }

        public Builder clearTokenChecksum() {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).clearTokenChecksum();
            return this;
        }

        public Builder setTokenChecksumBytes(ByteString byteString) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).setTokenChecksumBytes(byteString);
            return this;
        }

        @Override // com.ixretro.lib_grpcapi.TocoLinkAddrListResOrBuilder
        public long getExpireSeconds() {
            return ((TocoLinkAddrListRes) this.instance).getExpireSeconds();
        }

        public Builder setExpireSeconds(long j) {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).setExpireSeconds(j);
            return this;
        }

        public Builder clearExpireSeconds() {
            copyOnWrite();
            ((TocoLinkAddrListRes) this.instance).clearExpireSeconds();
            return this;
        }
    }
}
