package com.ixretro.lib_grpcapi;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Protobuf type {@code RegionServer}
 */
public  final class RegionServer extends
    GeneratedMessageLite<RegionServer, RegionServer.Builder> implements
    RegionServerOrBuilder {
    private RegionServer() {
        names_ = MapFieldLite.emptyMapField();
        address_ = emptyProtobufList();
        region_ = "";
    }

    public static final int ADDRESS_FIELD_NUMBER = 1;
    private Internal.ProtobufList<RegionAddress> address_;

    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    @java.lang.Override
    public List<RegionAddress> getAddressList() {
        return address_;
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    public List<? extends RegionAddressOrBuilder>
    getAddressOrBuilderList() {
        return address_;
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    @java.lang.Override
    public int getAddressCount() {
        return address_.size();
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    @java.lang.Override
    public RegionAddress getAddress(int index) {
        return address_.get(index);
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    public RegionAddressOrBuilder getAddressOrBuilder(
        int index) {
        return address_.get(index);
    }
    private void ensureAddressIsMutable() {
        Internal.ProtobufList<RegionAddress> tmp = address_;
        if (!tmp.isModifiable()) {
            address_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    private void setAddress(
        int index, RegionAddress value) {
        value.getClass();
        ensureAddressIsMutable();
        address_.set(index, value);
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    private void addAddress(RegionAddress value) {
        value.getClass();
        ensureAddressIsMutable();
        address_.add(value);
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    private void addAddress(
        int index, RegionAddress value) {
        value.getClass();
        ensureAddressIsMutable();
        address_.add(index, value);
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    private void addAllAddress(
        Iterable<? extends RegionAddress> values) {
        ensureAddressIsMutable();
        AbstractMessageLite.addAll(
            values, address_);
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    private void clearAddress() {
        address_ = emptyProtobufList();
    }
    /**
     * <code>repeated .RegionAddress address = 1;</code>
     */
    private void removeAddress(int index) {
        ensureAddressIsMutable();
        address_.remove(index);
    }

    public static final int REGION_FIELD_NUMBER = 2;
    private String region_;
    /**
     * <code>string region = 2;</code>
     */
    @java.lang.Override
    public String getRegion() {
        return region_;
    }
    /**
     * <code>string region = 2;</code>
     */
    @java.lang.Override
    public ByteString
    getRegionBytes() {
        return ByteString.copyFromUtf8(region_);
    }
    /**
     * <code>string region = 2;</code>
     */
    private void setRegion(
        String value) {
        value.getClass();
        region_ = value;
    }
    /**
     * <code>string region = 2;</code>
     */
    private void clearRegion() {
        region_ = getDefaultInstance().getRegion();
    }
    /**
     * <code>string region = 2;</code>
     */
    private void setRegionBytes(
        ByteString value) {
        checkByteStringIsUtf8(value);
        region_ = value.toStringUtf8();

    }

    public static final int NAMES_FIELD_NUMBER = 3;
    private static final class NamesDefaultEntryHolder {
        static final MapEntryLite<
            String, String> defaultEntry =
            MapEntryLite
                .<String, String>newDefaultInstance(
                    WireFormat.FieldType.STRING,
                    "",
                    WireFormat.FieldType.STRING,
                    "");
    }
    private MapFieldLite<
        String, String> names_;
    private MapFieldLite<String, String>
    internalGetNames() {
        return names_;
    }
    private MapFieldLite<String, String>
    internalGetMutableNames() {
        if (!names_.isMutable()) {
            names_ = names_.mutableCopy();
        }
        return names_;
    }
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */
    @java.lang.Override
    public int getNamesCount() {
        return internalGetNames().size();
    }
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */
    @java.lang.Override
    public boolean containsNames(
        String key) {
        key.getClass();
        return internalGetNames().containsKey(key);
    }
    /**
     * Use {@link #getNamesMap()} instead.
     */
    @java.lang.Override
    @Deprecated
    public Map<String, String> getNames() {
        return getNamesMap();
    }
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */
    @java.lang.Override
    public Map<String, String> getNamesMap() {
        return Collections.unmodifiableMap(
            internalGetNames());
    }
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */
    @java.lang.Override
    public String getNamesOrDefault(
        String key,
        String defaultValue) {
        key.getClass();
        Map<String, String> map =
            internalGetNames();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <code>map&lt;string, string&gt; names = 3;</code>
     */
    @java.lang.Override
    public String getNamesOrThrow(
        String key) {
        key.getClass();
        Map<String, String> map =
            internalGetNames();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableNamesMap() {
        return internalGetMutableNames();
    }

    public static final int THIRD_PART_SUPPORT_FIELD_NUMBER = 4;
    private ThirdPartSupport thirdPartSupport_;
    /**
     * <code>.ThirdPartSupport third_part_support = 4;</code>
     */
    @java.lang.Override
    public boolean hasThirdPartSupport() {
        return thirdPartSupport_ != null;
    }
    /**
     * <code>.ThirdPartSupport third_part_support = 4;</code>
     */
    @java.lang.Override
    public ThirdPartSupport getThirdPartSupport() {
        return thirdPartSupport_ == null ? ThirdPartSupport.getDefaultInstance() : thirdPartSupport_;
    }
    /**
     * <code>.ThirdPartSupport third_part_support = 4;</code>
     */
    private void setThirdPartSupport(ThirdPartSupport value) {
        value.getClass();
        thirdPartSupport_ = value;
    }
    /**
     * <code>.ThirdPartSupport third_part_support = 4;</code>
     */
    private void mergeThirdPartSupport(ThirdPartSupport value) {
        value.getClass();
        if (thirdPartSupport_ != null &&
            thirdPartSupport_ != ThirdPartSupport.getDefaultInstance()) {
            thirdPartSupport_ =
                ThirdPartSupport.newBuilder(thirdPartSupport_).mergeFrom(value).buildPartial();
        } else {
            thirdPartSupport_ = value;
        }
    }
    /**
     * <code>.ThirdPartSupport third_part_support = 4;</code>
     */
    private void clearThirdPartSupport() {  thirdPartSupport_ = null;
    }

    public static final int REGISTER_SUPPORT_FIELD_NUMBER = 5;
    private RegisterSupport registerSupport_;
    /**
     * <code>.RegisterSupport register_support = 5;</code>
     */
    @java.lang.Override
    public boolean hasRegisterSupport() {
        return registerSupport_ != null;
    }
    /**
     * <code>.RegisterSupport register_support = 5;</code>
     */
    @java.lang.Override
    public RegisterSupport getRegisterSupport() {
        return registerSupport_ == null ? RegisterSupport.getDefaultInstance() : registerSupport_;
    }
    /**
     * <code>.RegisterSupport register_support = 5;</code>
     */
    private void setRegisterSupport(RegisterSupport value) {
        value.getClass();
        registerSupport_ = value;
    }
    /**
     * <code>.RegisterSupport register_support = 5;</code>
     */
    private void mergeRegisterSupport(RegisterSupport value) {
        value.getClass();
        if (registerSupport_ != null &&
            registerSupport_ != RegisterSupport.getDefaultInstance()) {
            registerSupport_ =
                RegisterSupport.newBuilder(registerSupport_).mergeFrom(value).buildPartial();
        } else {
            registerSupport_ = value;
        }
    }
    /**
     * <code>.RegisterSupport register_support = 5;</code>
     */
    private void clearRegisterSupport() {  registerSupport_ = null;
    }

    public static RegionServer parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegionServer parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionServer parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegionServer parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionServer parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static RegionServer parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static RegionServer parseFrom(InputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RegionServer parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegionServer parseDelimitedFrom(InputStream input)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static RegionServer parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static RegionServer parseFrom(
        CodedInputStream input)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static RegionServer parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(RegionServer prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Protobuf type {@code RegionServer}
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<
            RegionServer, Builder>
        implements
        RegionServerOrBuilder {
        // Construct using RegionServer.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        @java.lang.Override
        public List<RegionAddress> getAddressList() {
            return Collections.unmodifiableList(
                ((RegionServer) instance).getAddressList());
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        @java.lang.Override
        public int getAddressCount() {
            return instance.getAddressCount();
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        @java.lang.Override
        public RegionAddress getAddress(int index) {
            return instance.getAddress(index);
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder setAddress(
            int index, RegionAddress value) {
            copyOnWrite();
            instance.setAddress(index, value);
            return this;
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder setAddress(
            int index, RegionAddress.Builder builderForValue) {
            copyOnWrite();
            instance.setAddress(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder addAddress(RegionAddress value) {
            copyOnWrite();
            instance.addAddress(value);
            return this;
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder addAddress(
            int index, RegionAddress value) {
            copyOnWrite();
            instance.addAddress(index, value);
            return this;
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder addAddress(
            RegionAddress.Builder builderForValue) {
            copyOnWrite();
            instance.addAddress(builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder addAddress(
            int index, RegionAddress.Builder builderForValue) {
            copyOnWrite();
            instance.addAddress(index, builderForValue.build());
            return this;
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder addAllAddress(
            Iterable<? extends RegionAddress> values) {
            copyOnWrite();
            instance.addAllAddress(values);
            return this;
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder clearAddress() {
            copyOnWrite();
            instance.clearAddress();
            return this;
        }
        /**
         * <code>repeated .RegionAddress address = 1;</code>
         */
        public Builder removeAddress(int index) {
            copyOnWrite();
            instance.removeAddress(index);
            return this;
        }

        /**
         * <code>.ThirdPartSupport third_part_support = 4;</code>
         */
        @java.lang.Override
        public boolean hasThirdPartSupport() {
            return instance.hasThirdPartSupport();
        }
        /**
         * <code>.ThirdPartSupport third_part_support = 4;</code>
         */
        @java.lang.Override
        public ThirdPartSupport getThirdPartSupport() {
            return instance.getThirdPartSupport();
        }
        /**
         * <code>.ThirdPartSupport third_part_support = 4;</code>
         */
        public Builder setThirdPartSupport(ThirdPartSupport value) {
            copyOnWrite();
            instance.setThirdPartSupport(value);
            return this;
        }
        /**
         * <code>.ThirdPartSupport third_part_support = 4;</code>
         */
        public Builder setThirdPartSupport(
            ThirdPartSupport.Builder builderForValue) {
            copyOnWrite();
            instance.setThirdPartSupport(builderForValue.build());
            return this;
        }
        /**
         * <code>.ThirdPartSupport third_part_support = 4;</code>
         */
        public Builder mergeThirdPartSupport(ThirdPartSupport value) {
            copyOnWrite();
            instance.mergeThirdPartSupport(value);
            return this;
        }
        /**
         * <code>.ThirdPartSupport third_part_support = 4;</code>
         */
        public Builder clearThirdPartSupport() {  copyOnWrite();
            instance.clearThirdPartSupport();
            return this;
        }

        /**
         * <code>.RegisterSupport register_support = 5;</code>
         */
        @java.lang.Override
        public boolean hasRegisterSupport() {
            return instance.hasRegisterSupport();
        }
        /**
         * <code>.RegisterSupport register_support = 5;</code>
         */
        @java.lang.Override
        public RegisterSupport getRegisterSupport() {
            return instance.getRegisterSupport();
        }
        /**
         * <code>.RegisterSupport register_support = 5;</code>
         */
        public Builder setRegisterSupport(RegisterSupport value) {
            copyOnWrite();
            instance.setRegisterSupport(value);
            return this;
        }
        /**
         * <code>.RegisterSupport register_support = 5;</code>
         */
        public Builder setRegisterSupport(
            RegisterSupport.Builder builderForValue) {
            copyOnWrite();
            instance.setRegisterSupport(builderForValue.build());
            return this;
        }
        /**
         * <code>.RegisterSupport register_support = 5;</code>
         */
        public Builder mergeRegisterSupport(RegisterSupport value) {
            copyOnWrite();
            instance.mergeRegisterSupport(value);
            return this;
        }
        /**
         * <code>.RegisterSupport register_support = 5;</code>
         */
        public Builder clearRegisterSupport() {  copyOnWrite();
            instance.clearRegisterSupport();
            return this;
        }

        /**
         * <code>string region = 2;</code>
         */
        @java.lang.Override
        public String getRegion() {
            return instance.getRegion();
        }
        /**
         * <code>string region = 2;</code>
         */
        @java.lang.Override
        public ByteString
        getRegionBytes() {
            return instance.getRegionBytes();
        }
        /**
         * <code>string region = 2;</code>
         */
        public Builder setRegion(
            String value) {
            copyOnWrite();
            instance.setRegion(value);
            return this;
        }
        /**
         * <code>string region = 2;</code>
         */
        public Builder clearRegion() {
            copyOnWrite();
            instance.clearRegion();
            return this;
        }
        /**
         * <code>string region = 2;</code>
         */
        public Builder setRegionBytes(
            ByteString value) {
            copyOnWrite();
            instance.setRegionBytes(value);
            return this;
        }


        @java.lang.Override
        public int getNamesCount() {
            return instance.getNamesMap().size();
        }
        /**
         * <code>map&lt;string, string&gt; names = 3;</code>
         */
        @java.lang.Override
        public boolean containsNames(
            String key) {
            key.getClass();
            return instance.getNamesMap().containsKey(key);
        }

        public Builder clearNames() {
            copyOnWrite();
            instance.getMutableNamesMap().clear();
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; names = 3;</code>
         */
        public Builder removeNames(
            String key) {
            key.getClass();
            copyOnWrite();
            instance.getMutableNamesMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getNamesMap()} instead.
         */
        @java.lang.Override
        @Deprecated
        public Map<String, String> getNames() {
            return getNamesMap();
        }
        /**
         * <code>map&lt;string, string&gt; names = 3;</code>
         */
        @java.lang.Override
        public Map<String, String> getNamesMap() {
            return Collections.unmodifiableMap(
                instance.getNamesMap());
        }
        /**
         * <code>map&lt;string, string&gt; names = 3;</code>
         */
        @java.lang.Override

        public String getNamesOrDefault(
            String key,
            String defaultValue) {
            key.getClass();
            Map<String, String> map =
                instance.getNamesMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <code>map&lt;string, string&gt; names = 3;</code>
         */
        @java.lang.Override

        public String getNamesOrThrow(
            String key) {
            key.getClass();
            Map<String, String> map =
                instance.getNamesMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putNames(
            String key,
            String value) {
            key.getClass();
            value.getClass();
            copyOnWrite();
            instance.getMutableNamesMap()
                .put(key, value);
            return this;
        }
        /**
         * <code>map&lt;string, string&gt; names = 3;</code>
         */
        public Builder putAllNames(
            Map<String, String> values) {
            copyOnWrite();
            instance.getMutableNamesMap()
                .putAll(values);
            return this;
        }
    }
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new RegionServer();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                    "address_",
                    RegionAddress.class,
                    "region_",
                    "names_",
                    NamesDefaultEntryHolder.defaultEntry,
                    "thirdPartSupport_",
                    "registerSupport_",
                };
                String info =
                    "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0001\u0001\u0000\u0001\u001b\u0002" +
                        "\u0208\u00032\u0004\t\u0005\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<RegionServer> parser = PARSER;
                if (parser == null) {
                    synchronized (RegionServer.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                new DefaultInstanceBasedParser<RegionServer>(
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


    private static final RegionServer DEFAULT_INSTANCE;
    static {
        RegionServer defaultInstance = new RegionServer();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
            RegionServer.class, defaultInstance);
    }

    public static RegionServer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<RegionServer> PARSER;

    public static com.google.protobuf.Parser<RegionServer> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
