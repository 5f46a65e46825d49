package com.ixretro.lib_grpcapi;

import com.google.protobuf.Internal;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AddTopicReq extends
        com.google.protobuf.GeneratedMessageLite<
                AddTopicReq, AddTopicReq.Builder> implements
        AddTopicReqOrBuilder {
    private AddTopicReq() {
        content_ = "";
        imgIds_ = emptyLongList();
        type_ = "";
        crcId_ = "";
        contact_ = "";
    }

    public static final int CONTENT_FIELD_NUMBER = 2;
    private String content_;

    /**
     * @return The content.
     */
    @Override
    public String getContent() {
        return content_;
    }

    /**
     * @return The bytes for content.
     */
    @Override
    public com.google.protobuf.ByteString
    getContentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(content_);
    }

    /**
     * @param value The content to set.
     */
    private void setContent(
            String value) {
        value.getClass();

        content_ = value;
    }

    private void clearContent() {

        content_ = getDefaultInstance().getContent();
    }

    /**
     * @param value The bytes for content to set.
     */
    private void setContentBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        content_ = value.toStringUtf8();

    }

    public static final int IMG_IDS_FIELD_NUMBER = 3;
    private Internal.LongList imgIds_;

    /**
     * @return A list containing the imgIds.
     */
    @Override
    public List<Long>
    getImgIdsList() {
        return imgIds_;
    }

    /**
     * @return The count of imgIds.
     */
    @Override
    public int getImgIdsCount() {
        return imgIds_.size();
    }

    /**
     * @param index The index of the element to return.
     * @return The imgIds at the given index.
     */
    @Override
    public long getImgIds(int index) {
        return imgIds_.getLong(index);
    }

    private void ensureImgIdsIsMutable() {
        Internal.LongList tmp = imgIds_;
        if (!tmp.isModifiable()) {
            imgIds_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * @param index The index to set the value at.
     * @param value The imgIds to set.
     */
    private void setImgIds(
            int index, long value) {
        ensureImgIdsIsMutable();
        imgIds_.setLong(index, value);
    }

    /**
     * @param value The imgIds to add.
     */
    private void addImgIds(long value) {
        ensureImgIdsIsMutable();
        imgIds_.addLong(value);
    }

    /**
     * @param values The imgIds to add.
     */
    private void addAllImgIds(
            Iterable<? extends Long> values) {
        ensureImgIdsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, imgIds_);
    }

    private void clearImgIds() {
        imgIds_ = emptyLongList();
    }

    private int imgIdsMemoizedSerializedSize = -1;

    public static final int TYPE_FIELD_NUMBER = 4;
    private String type_;

    /**
     * @return The type.
     */
    @Override
    public String getType() {
        return type_;
    }

    /**
     * @return The bytes for type.
     */
    @Override
    public com.google.protobuf.ByteString
    getTypeBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(type_);
    }

    /**
     * @param value The type to set.
     */
    private void setType(
            String value) {
        value.getClass();

        type_ = value;
    }

    private void clearType() {

        type_ = getDefaultInstance().getType();
    }

    /**
     * @param value The bytes for type to set.
     */
    private void setTypeBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        type_ = value.toStringUtf8();

    }

    public static final int CRC_ID_FIELD_NUMBER = 5;
    private String crcId_;

    /**
     * @return The crcId.
     */
    @Override
    public String getCrcId() {
        return crcId_;
    }

    /**
     * @return The bytes for crcId.
     */
    @Override
    public com.google.protobuf.ByteString
    getCrcIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(crcId_);
    }

    /**
     * @param value The crcId to set.
     */
    private void setCrcId(
            String value) {
        value.getClass();

        crcId_ = value;
    }

    private void clearCrcId() {

        crcId_ = getDefaultInstance().getCrcId();
    }

    /**
     * @param value The bytes for crcId to set.
     */
    private void setCrcIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        crcId_ = value.toStringUtf8();

    }

    public static final int CONTACT_FIELD_NUMBER = 6;
    private String contact_;

    /**
     * @return The contact.
     */
    @Override
    public String getContact() {
        return contact_;
    }

    /**
     * @return The bytes for contact.
     */
    @Override
    public com.google.protobuf.ByteString
    getContactBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(contact_);
    }

    /**
     * @param value The contact to set.
     */
    private void setContact(
            String value) {
        value.getClass();

        contact_ = value;
    }

    private void clearContact() {

        contact_ = getDefaultInstance().getContact();
    }

    /**
     * @param value The bytes for contact to set.
     */
    private void setContactBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        contact_ = value.toStringUtf8();

    }

    public static AddTopicReq parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddTopicReq parseFrom(
            ByteBuffer data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddTopicReq parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddTopicReq parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddTopicReq parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static AddTopicReq parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static AddTopicReq parseFrom(InputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddTopicReq parseFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddTopicReq parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static AddTopicReq parseDelimitedFrom(
            InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static AddTopicReq parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static AddTopicReq parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(AddTopicReq prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    AddTopicReq, Builder> implements
            AddTopicReqOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.AddTopicReq.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * @return The content.
         */
        @Override
        public String getContent() {
            return instance.getContent();
        }

        /**
         * @return The bytes for content.
         */
        @Override
        public com.google.protobuf.ByteString
        getContentBytes() {
            return instance.getContentBytes();
        }

        /**
         * @param value The content to set.
         * @return This builder for chaining.
         */
        public Builder setContent(
                String value) {
            copyOnWrite();
            instance.setContent(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearContent() {
            copyOnWrite();
            instance.clearContent();
            return this;
        }

        /**
         * @param value The bytes for content to set.
         * @return This builder for chaining.
         */
        public Builder setContentBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContentBytes(value);
            return this;
        }

        /**
         * @return A list containing the imgIds.
         */
        @Override
        public List<Long>
        getImgIdsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getImgIdsList());
        }

        /**
         * @return The count of imgIds.
         */
        @Override
        public int getImgIdsCount() {
            return instance.getImgIdsCount();
        }

        /**
         * @param index The index of the element to return.
         * @return The imgIds at the given index.
         */
        @Override
        public long getImgIds(int index) {
            return instance.getImgIds(index);
        }

        /**
         * @param index The index to set the value at.
         * @param value The imgIds to set.
         * @return This builder for chaining.
         */
        public Builder setImgIds(
                int index, long value) {
            copyOnWrite();
            instance.setImgIds(index, value);
            return this;
        }

        /**
         * @param value The imgIds to add.
         * @return This builder for chaining.
         */
        public Builder addImgIds(long value) {
            copyOnWrite();
            instance.addImgIds(value);
            return this;
        }

        /**
         * @param values The imgIds to add.
         * @return This builder for chaining.
         */
        public Builder addAllImgIds(
                Iterable<? extends Long> values) {
            copyOnWrite();
            instance.addAllImgIds(values);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearImgIds() {
            copyOnWrite();
            instance.clearImgIds();
            return this;
        }

        /**
         * @return The type.
         */
        @Override
        public String getType() {
            return instance.getType();
        }

        /**
         * @return The bytes for type.
         */
        @Override
        public com.google.protobuf.ByteString
        getTypeBytes() {
            return instance.getTypeBytes();
        }

        /**
         * @param value The type to set.
         * @return This builder for chaining.
         */
        public Builder setType(
                String value) {
            copyOnWrite();
            instance.setType(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearType() {
            copyOnWrite();
            instance.clearType();
            return this;
        }

        /**
         * @param value The bytes for type to set.
         * @return This builder for chaining.
         */
        public Builder setTypeBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTypeBytes(value);
            return this;
        }

        /**
         * @return The crcId.
         */
        @Override
        public String getCrcId() {
            return instance.getCrcId();
        }

        /**
         * @return The bytes for crcId.
         */
        @Override
        public com.google.protobuf.ByteString
        getCrcIdBytes() {
            return instance.getCrcIdBytes();
        }

        /**
         * @param value The crcId to set.
         * @return This builder for chaining.
         */
        public Builder setCrcId(
                String value) {
            copyOnWrite();
            instance.setCrcId(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearCrcId() {
            copyOnWrite();
            instance.clearCrcId();
            return this;
        }

        /**
         * @param value The bytes for crcId to set.
         * @return This builder for chaining.
         */
        public Builder setCrcIdBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setCrcIdBytes(value);
            return this;
        }

        /**
         * @return The contact.
         */
        @Override
        public String getContact() {
            return instance.getContact();
        }

        /**
         * @return The bytes for contact.
         */
        @Override
        public com.google.protobuf.ByteString
        getContactBytes() {
            return instance.getContactBytes();
        }

        /**
         * @param value The contact to set.
         * @return This builder for chaining.
         */
        public Builder setContact(
                String value) {
            copyOnWrite();
            instance.setContact(value);
            return this;
        }

        /**
         * @return This builder for chaining.
         */
        public Builder clearContact() {
            copyOnWrite();
            instance.clearContact();
            return this;
        }

        /**
         * @param value The bytes for contact to set.
         * @return This builder for chaining.
         */
        public Builder setContactBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setContactBytes(value);
            return this;
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AddTopicReq();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "content_",
                        "imgIds_",
                        "type_",
                        "crcId_",
                        "contact_",
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0002\u0006\u0005\u0000\u0001\u0000\u0002\u0208\u0003&\u0004" +
                                "\u0208\u0005\u0208\u0006\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AddTopicReq> parser = PARSER;
                if (parser == null) {
                    synchronized (AddTopicReq.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AddTopicReq>(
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


    private static final AddTopicReq DEFAULT_INSTANCE;

    static {
        AddTopicReq defaultInstance = new AddTopicReq();

        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                AddTopicReq.class, defaultInstance);
    }

    public static AddTopicReq getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AddTopicReq> PARSER;

    public static com.google.protobuf.Parser<AddTopicReq> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
