/*
 * Holds one user message record as an immutable protocol buffer lite message: an int id, title,
 * content and params strings, an int msgType, a read flag and a long createTime. Callers get
 * instances either from the static parseFrom and parseDelimitedFrom methods, which all hand the
 * shared DEFAULT_INSTANCE to the protobuf runtime as a template, or from a Builder whose setters
 * call copyOnWrite and then the message's private mutators. The runtime learns the field layout
 * and obtains new instances and the parser through dynamicMethod. The static initializer must
 * register DEFAULT_INSTANCE before any of these paths can work.
 */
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

/**
 * Every field mutator is private, so outside code can change values only through Builder, and a
 * built message stays fixed.
 */
public final class UserMsgRow
        extends GeneratedMessageLite<UserMsgRow, UserMsgRow.Builder>
        implements UserMsgRowOrBuilder {
    /**
     * Wire field numbers of the seven fields; they must match the field order in the name list in
     * dynamicMethod and whatever encodes the same message elsewhere.
     */
    public static final int CONTENT_FIELD_NUMBER = 3;
    public static final int CREATE_TIME_FIELD_NUMBER = 7;
    private static final UserMsgRow DEFAULT_INSTANCE;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int MSG_TYPE_FIELD_NUMBER = 5;
    public static final int PARAMS_FIELD_NUMBER = 4;
    /**
     * Filled lazily by GET_PARSER in dynamicMethod; volatile so that a thread reading it outside
     * the lock sees a fully constructed parser.
     */
    private static volatile Parser<UserMsgRow> PARSER =null;
    public static final int READ_FIELD_NUMBER = 6;
    public static final int TITLE_FIELD_NUMBER = 2;
    private long createTime_;
    private int id_;
    private int msgType_;
    private boolean read_;
    /**
     * The string fields start empty rather than null, and every setter rejects null, so the
     * getters of a message built here return a non-null string.
     */
    private String title_ = "";
    private String content_ = "";
    private String params_ = "";

    private UserMsgRow() {
    }

    static {
        // Runs at class load so the runtime can find the default instance by class; each
        // parseFrom, newBuilder and parser() call depends on this registration.
        DEFAULT_INSTANCE = new UserMsgRow();
        GeneratedMessageLite.registerDefaultInstance(UserMsgRow.class, DEFAULT_INSTANCE);
    }

    /**
     * Encodes the title to UTF-8 anew on each call, so "héllo" yields 6 bytes for 5 characters.
     */
    public final ByteString getTitleBytes() {
        return ByteString.copyFromUtf8(this.title_);
    }

    private void setTitle(String value) {
        // Throws NullPointerException for a null value before the field is touched.
        value.getClass();
        this.title_ = value;
    }

    private void clearTitle() {
        // Resets to the default instance's title, which is the empty string.
        this.title_ = getDefaultInstance().getTitle();
    }

    private void setTitleBytes(ByteString value) {
        // Bytes that are not valid UTF-8 raise IllegalArgumentException, and the old title stays
        // in place.
        checkByteStringIsUtf8(value);
        this.title_ = value.toStringUtf8();
    }

    /**
     * Content and params follow the same pattern as title: fresh UTF-8 encoding on read, a null
     * check on the String setter and a UTF-8 check on the bytes setter.
     */
    public final ByteString getContentBytes() {
        return ByteString.copyFromUtf8(this.content_);
    }

    private void setContent(String value) {
        value.getClass();
        this.content_ = value;
    }

    private void clearContent() {
        this.content_ = getDefaultInstance().getContent();
    }

    private void setContentBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.content_ = value.toStringUtf8();
    }

    public final ByteString getParamsBytes() {
        return ByteString.copyFromUtf8(this.params_);
    }

    private void setParams(String value) {
        value.getClass();
        this.params_ = value;
    }

    private void clearParams() {
        this.params_ = getDefaultInstance().getParams();
    }

    private void setParamsBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.params_ = value.toStringUtf8();
    }

    /**
     * Each parseFrom overload parses one complete message from its source through the runtime;
     * malformed data raises InvalidProtocolBufferException, and fields absent from the data keep
     * their defaults.
     */
    public static UserMsgRow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    /**
     * The registry overloads let the parse resolve extensions known to that registry.
     */
    public static UserMsgRow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMsgRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserMsgRow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserMsgRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserMsgRow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Reads the stream to its end, so the stream must hold just this one message; read failures
     * surface as IOException.
     */
    public static UserMsgRow parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserMsgRow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, which lets several messages
     * share one stream; returns null if the stream is already at its end.
     */
    public static UserMsgRow parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserMsgRow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserMsgRow parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserMsgRow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder whose fields all hold their defaults.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Starts a builder with the values of prototype merged in, so the builder can be changed while
     * prototype stays as it is.
     */
    public static Builder newBuilder(UserMsgRow prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Single entry point through which the protobuf runtime asks for a new instance, a new
     * builder, the field layout, the default instance or the parser; no case here reads arg1 or
     * arg2.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Parser localParser = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserMsgRow();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Field names listed in ascending field-number order, id (1) through createTime
                // (7); the runtime binds them to the fields of this class by name, so renaming a
                // field breaks parsing and serialization.
                Object[] arrayOfObject = new Object[7];
                arrayOfObject[0] = "id_";
                arrayOfObject[1] = "title_";
                arrayOfObject[2] = "content_";
                arrayOfObject[3] = "params_";
                arrayOfObject[4] = "msgType_";
                arrayOfObject[5] = "read_";
                arrayOfObject[6] = "createTime_";
                return newMessageInfo(DEFAULT_INSTANCE, "\000\007\000\000\001\007\007\000\000\000\001\013\002Ȉ\003Ȉ\004Ȉ\005\013\006\007\007\020", arrayOfObject);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read serves the common case, and the second
                // read inside the lock keeps two racing threads from each publishing a different
                // parser.
                localParser = PARSER;
                if (localParser == null) {
                    synchronized (UserMsgRow.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) localParser;
                        }
                    }
                }
                return localParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports every instance as initialized, so isInitialized never fails for this
                // message and the matching set request has nothing to record.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any request not handled above fails with an exception instead of handing null
                // back to the runtime.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Returns the same lazily created parser that GET_PARSER hands out.
     */
    public static Parser<UserMsgRow> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * The clear methods restore zero or false, the values a fresh message holds.
     */
    private void clearCreateTime() {
        this.createTime_ = 0;
    }

    private void clearId() {
        this.id_ = 0;
    }

    private void clearMsgType() {
        this.msgType_ = 0;
    }

    private void clearRead() {
        this.read_ = false;
    }

    public static UserMsgRow getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setCreateTime(long value) {
        this.createTime_ = value;
    }

    private void setId(int value) {
        this.id_ = value;
    }

    private void setMsgType(int value) {
        this.msgType_ = value;
    }

    private void setRead(boolean value) {
        this.read_ = value;
    }

    public final String getContent() {
        return this.content_;
    }

    public final long getCreateTime() {
        return this.createTime_;
    }

    public final int getId() {
        return this.id_;
    }

    public final int getMsgType() {
        return this.msgType_;
    }

    public final String getParams() {
        return this.params_;
    }

    public final boolean getRead() {
        return this.read_;
    }

    public final String getTitle() {
        return this.title_;
    }

    /**
     * Mutable staging object for a message: its getters read the working instance, and each setter
     * or clear first calls copyOnWrite so that a message already returned by build() is not
     * changed, then delegates to the private mutator and returns this for chaining.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<UserMsgRow, Builder>
            implements UserMsgRowOrBuilder {
        private Builder() {
            // The superclass takes DEFAULT_INSTANCE as the template for this builder's working
            // instance, so every field starts at its default.
            super(UserMsgRow.DEFAULT_INSTANCE);
        }

        /**
         * The getters read the current working instance directly and reflect all changes made so
         * far.
         */
        public final String getContent() {
            return ((UserMsgRow) this.instance).getContent();
        }

        public final long getCreateTime() {
            return ((UserMsgRow) this.instance).getCreateTime();
        }

        public final int getId() {
            return ((UserMsgRow) this.instance).getId();
        }

        public final int getMsgType() {
            return ((UserMsgRow) this.instance).getMsgType();
        }

        public final String getParams() {
            return ((UserMsgRow) this.instance).getParams();
        }

        public final boolean getRead() {
            return ((UserMsgRow) this.instance).getRead();
        }

        public final String getTitle() {
            return ((UserMsgRow) this.instance).getTitle();
        }

        public final ByteString getTitleBytes() {
            return ((UserMsgRow) this.instance).getTitleBytes();
        }

        /**
         * A null title throws NullPointerException inside the message's setter, before the title
         * field is assigned.
         */
        public final Builder setTitle(String value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setTitle(value);
            return this;
        }

        public final Builder clearTitle() {
            copyOnWrite();
            ((UserMsgRow) this.instance).clearTitle();
            return this;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException, and the builder's title keeps its
         * previous value.
         */
        public final Builder setTitleBytes(ByteString value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setTitleBytes(value);
            return this;
        }

        public final ByteString getContentBytes() {
            return ((UserMsgRow) this.instance).getContentBytes();
        }

        public final Builder setContent(String value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setContent(value);
            return this;
        }

        public final Builder clearContent() {
            copyOnWrite();
            ((UserMsgRow) this.instance).clearContent();
            return this;
        }

        public final Builder setContentBytes(ByteString value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setContentBytes(value);
            return this;
        }

        public final ByteString getParamsBytes() {
            return ((UserMsgRow) this.instance).getParamsBytes();
        }

        public final Builder setParams(String value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setParams(value);
            return this;
        }

        public final Builder clearParams() {
            copyOnWrite();
            ((UserMsgRow) this.instance).clearParams();
            return this;
        }

        public final Builder setParamsBytes(ByteString value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setParamsBytes(value);
            return this;
        }

        /**
         * Any int is accepted, including negative values; zero is the same value clearId restores.
         */
        public final Builder setId(int value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setId(value);
            return this;
        }

        public final Builder clearId() {
            copyOnWrite();
            ((UserMsgRow) this.instance).clearId();
            return this;
        }

        public final Builder setMsgType(int value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setMsgType(value);
            return this;
        }

        public final Builder clearMsgType() {
            copyOnWrite();
            ((UserMsgRow) this.instance).clearMsgType();
            return this;
        }

        public final Builder setRead(boolean value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setRead(value);
            return this;
        }

        public final Builder clearRead() {
            copyOnWrite();
            ((UserMsgRow) this.instance).clearRead();
            return this;
        }

        /**
         * Stored as given; this code checks no unit or range.
         */
        public final Builder setCreateTime(long value) {
            copyOnWrite();
            ((UserMsgRow) this.instance).setCreateTime(value);
            return this;
        }

        public final Builder clearCreateTime() {
            copyOnWrite();
            ((UserMsgRow) this.instance).clearCreateTime();
            return this;
        }
    }
}
