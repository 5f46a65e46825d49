/*
 * Holds a user's region as an immutable protocol buffer lite message: a region string, a
 * regionCode string and a hasBindDev flag. Instances come from the static parseFrom and
 * parseDelimitedFrom methods, which pass the shared DEFAULT_INSTANCE to the protobuf runtime, or
 * from a Builder whose setters call copyOnWrite and then reach the private mutators. The runtime
 * gets the field layout, new instances and the parser through dynamicMethod, which depends on the
 * static initializer having registered DEFAULT_INSTANCE.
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
 * All field mutators are private, so values change only through Builder, and a built message stays
 * fixed.
 */
public final class UserRegion
        extends GeneratedMessageLite<UserRegion, UserRegion.Builder>
        implements UserRegionOrBuilder {
    private static final UserRegion DEFAULT_INSTANCE;
    /**
     * Wire field numbers; they must line up with the order of the name list in dynamicMethod.
     */
    public static final int HAS_BIND_DEV_FIELD_NUMBER = 3;
    /**
     * Filled lazily by GET_PARSER; volatile so that readers outside the lock see a fully
     * constructed parser.
     */
    private static volatile Parser<UserRegion> PARSER;
    public static final int REGION_CODE_FIELD_NUMBER = 2;
    public static final int REGION_FIELD_NUMBER = 1;
    private boolean hasBindDev_;
    /**
     * Both strings start empty rather than null, and the setters reject null.
     */
    private String region_ = "";
    private String regionCode_ = "";

    private UserRegion() {
    }

    static {
        // Registered at class load; every parse, builder and parser() path depends on it.
        DEFAULT_INSTANCE = new UserRegion();
        GeneratedMessageLite.registerDefaultInstance(UserRegion.class, DEFAULT_INSTANCE);
    }

    /**
     * Encodes to UTF-8 on each call, so a two-character region such as "中国" gives 6 bytes.
     */
    public final ByteString getRegionBytes() {
        return ByteString.copyFromUtf8(this.region_);
    }

    private void setRegion(String value) {
        // Throws NullPointerException for null before the field changes.
        value.getClass();
        this.region_ = value;
    }

    private void clearRegion() {
        // Resets to the default instance's region, the empty string.
        this.region_ = getDefaultInstance().getRegion();
    }

    private void setRegionBytes(ByteString value) {
        // Non-UTF-8 bytes raise IllegalArgumentException, and the old value stays in place.
        checkByteStringIsUtf8(value);
        this.region_ = value.toStringUtf8();
    }

    /**
     * regionCode follows the same encoding, null-check and UTF-8-check rules as region.
     */
    public final ByteString getRegionCodeBytes() {
        return ByteString.copyFromUtf8(this.regionCode_);
    }

    private void setRegionCode(String value) {
        value.getClass();
        this.regionCode_ = value;
    }

    private void clearRegionCode() {
        this.regionCode_ = getDefaultInstance().getRegionCode();
    }

    private void setRegionCodeBytes(ByteString value) {
        checkByteStringIsUtf8(value);
        this.regionCode_ = value.toStringUtf8();
    }

    /**
     * Each parseFrom overload parses one complete message; malformed data raises
     * InvalidProtocolBufferException, and absent fields keep their defaults.
     */
    public static UserRegion parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserRegion parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegion parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserRegion parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserRegion parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserRegion parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Consumes the stream to its end, so it must carry exactly this message.
     */
    public static UserRegion parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRegion parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream; returns null if the stream is already at its end.
     */
    public static UserRegion parseDelimitedFrom(InputStream input) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRegion parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRegion parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserRegion parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Builder preloaded with the values of prototype, which itself stays unchanged.
     */
    public static Builder newBuilder(UserRegion prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Entry point through which the protobuf runtime requests instances, builders, the field
     * layout, the default instance and the parser; no case here reads arg1 or arg2.
     */
    protected final Object dynamicMethod(MethodToInvoke method, Object arg1, Object arg2) {
        Parser localParser = null;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserRegion();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Names in field-number order, region (1), regionCode (2), hasBindDev (3); the
                // runtime binds them to the fields by name, so renaming a field breaks parsing.
                Object[] arrayOfObject = new Object[3];
                arrayOfObject[0] = "region_";
                arrayOfObject[1] = "regionCode_";
                arrayOfObject[2] = "hasBindDev_";
                return newMessageInfo(DEFAULT_INSTANCE, "\000\003\000\000\001\003\003\000\000\000\001Ȉ\002Ȉ\003\007", arrayOfObject);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking keeps racing threads from publishing two different
                // parsers while leaving later calls lock-free.
                localParser = PARSER;
                if (localParser == null) {
                    synchronized (UserRegion.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = (Parser) localParser;
                        }
                    }
                }
                return localParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance counts as initialized, so the set request has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static Parser<UserRegion> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    /**
     * false is also the value of a fresh message.
     */
    private void clearHasBindDev() {
        this.hasBindDev_ = false;
    }

    public static UserRegion getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void setHasBindDev(boolean value) {
        this.hasBindDev_ = value;
    }

    public final boolean getHasBindDev() {
        return this.hasBindDev_;
    }

    public final String getRegion() {
        return this.region_;
    }

    public final String getRegionCode() {
        return this.regionCode_;
    }

    /**
     * Staging object: each setter or clear calls copyOnWrite first, so messages already built from
     * this builder stay unchanged, then delegates and returns this for chaining.
     */
    public static final class Builder
            extends GeneratedMessageLite.Builder<UserRegion, Builder>
            implements UserRegionOrBuilder {
        private Builder() {
            // Starts from a working instance based on DEFAULT_INSTANCE, with every field at its
            // default.
            super(UserRegion.DEFAULT_INSTANCE);
        }

        public final boolean getHasBindDev() {
            return ((UserRegion) this.instance).getHasBindDev();
        }

        public final String getRegion() {
            return ((UserRegion) this.instance).getRegion();
        }

        public final ByteString getRegionBytes() {
            return ((UserRegion) this.instance).getRegionBytes();
        }

        /**
         * A null region throws NullPointerException before the region field is assigned.
         */
        public final Builder setRegion(String value) {
            copyOnWrite();
            ((UserRegion) this.instance).setRegion(value);
            return this;
        }

        public final Builder clearRegion() {
            copyOnWrite();
            ((UserRegion) this.instance).clearRegion();
            return this;
        }

        /**
         * Invalid UTF-8 throws IllegalArgumentException and leaves the region unchanged.
         */
        public final Builder setRegionBytes(ByteString value) {
            copyOnWrite();
            ((UserRegion) this.instance).setRegionBytes(value);
            return this;
        }

        public final String getRegionCode() {
            return ((UserRegion) this.instance).getRegionCode();
        }

        public final ByteString getRegionCodeBytes() {
            return ((UserRegion) this.instance).getRegionCodeBytes();
        }

        public final Builder setRegionCode(String value) {
            copyOnWrite();
            ((UserRegion) this.instance).setRegionCode(value);
            return this;
        }

        public final Builder clearRegionCode() {
            copyOnWrite();
            ((UserRegion) this.instance).clearRegionCode();
            return this;
        }

        public final Builder setRegionCodeBytes(ByteString value) {
            copyOnWrite();
            ((UserRegion) this.instance).setRegionCodeBytes(value);
            return this;
        }

        /**
         * Both true and false are stored; false equals the cleared state.
         */
        public final Builder setHasBindDev(boolean value) {
            copyOnWrite();
            ((UserRegion) this.instance).setHasBindDev(value);
            return this;
        }

        public final Builder clearHasBindDev() {
            copyOnWrite();
            ((UserRegion) this.instance).clearHasBindDev();
            return this;
        }
    }
}
