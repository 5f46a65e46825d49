package com.ixretro.lib_grpcapi;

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
import java.util.List;
import java.util.Map;

public final class RegionConfig extends
        GeneratedMessageLite<RegionConfig, RegionConfig.Builder> implements
        RegionConfigOrBuilder {
    private RegionConfig() {
        list_ = emptyProtobufList();
    }

    public static final int VERSION_FIELD_NUMBER = 1;
    private long version_;

    @Override
    public long getVersion() {
        return version_;
    }

    private void setVersion(long value) {

        version_ = value;
    }

    private void clearVersion() {

        version_ = 0L;
    }

    public static final int REGIONMAP_FIELD_NUMBER = 2;
    private static final class RegionMapDefaultEntryHolder {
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
            String, String> regionMap_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, String>
    internalGetRegionMap() {
        return regionMap_;
    }
    private MapFieldLite<String, String>
    internalGetMutableRegionMap() {
        if (!regionMap_.isMutable()) {
            regionMap_ = regionMap_.mutableCopy();
        }
        return regionMap_;
    }
    @Override
    public int getRegionMapCount() {
        return internalGetRegionMap().size();
    }

    @Override
    public boolean containsRegionMap(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetRegionMap().containsKey(key);
    }
    /**
     * Use {@link #getRegionMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, String> getRegionMap() {
        return getRegionMapMap();
    }

    @Override
    public Map<String, String> getRegionMapMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetRegionMap());
    }

    @Override
    public String getRegionMapOrDefault(
            String key,
            String defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, String> map = internalGetRegionMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public String getRegionMapOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, String> map = internalGetRegionMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, String>
    getMutableRegionMapMap() {
        return internalGetMutableRegionMap();
    }

    public static final int LIST_FIELD_NUMBER = 3;
    private Internal.ProtobufList<RegionServer> list_;

    @Override
    public List<RegionServer> getListList() {
        return list_;
    }

    public List<? extends RegionServerOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    @Override
    public int getListCount() {
        return list_.size();
    }

    @Override
    public RegionServer getList(int index) {
        return list_.get(index);
    }

    public RegionServerOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }
    private void ensureListIsMutable() {
        Internal.ProtobufList<RegionServer> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    GeneratedMessageLite.mutableCopy(tmp);

        }
    }

    private void setList(
            int index, RegionServer value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }

    private void addList(RegionServer value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, RegionServer value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addAllList(
            Iterable<? extends RegionServer> values) {
        ensureListIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, list_);
    }

    private void clearList() {
        list_ = emptyProtobufList();
    }

    private void removeList(int index) {
        ensureListIsMutable();
        list_.remove(index);
    }

    public static final int REGION_INDEX_MAP_FIELD_NUMBER = 4;
    private static final class RegionIndexMapDefaultEntryHolder {
        static final MapEntryLite<
                String, Integer> defaultEntry =
                MapEntryLite
                        .<String, Integer>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.INT32,
                                0);
    }
    private MapFieldLite<
            String, Integer> regionIndexMap_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, Integer>
    internalGetRegionIndexMap() {
        return regionIndexMap_;
    }
    private MapFieldLite<String, Integer>
    internalGetMutableRegionIndexMap() {
        if (!regionIndexMap_.isMutable()) {
            regionIndexMap_ = regionIndexMap_.mutableCopy();
        }
        return regionIndexMap_;
    }
    @Override
    public int getRegionIndexMapCount() {
        return internalGetRegionIndexMap().size();
    }

    @Override
    public boolean containsRegionIndexMap(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetRegionIndexMap().containsKey(key);
    }
    /**
     * Use {@link #getRegionIndexMapMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, Integer> getRegionIndexMap() {
        return getRegionIndexMapMap();
    }

    @Override
    public Map<String, Integer> getRegionIndexMapMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetRegionIndexMap());
    }

    @Override
    public int getRegionIndexMapOrDefault(
            String key,
            int defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, Integer> map = internalGetRegionIndexMap();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public int getRegionIndexMapOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, Integer> map = internalGetRegionIndexMap();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, Integer>
    getMutableRegionIndexMapMap() {
        return internalGetMutableRegionIndexMap();
    }

    public static final int CONFIG_FIELD_NUMBER = 5;
    private static final class ConfigDefaultEntryHolder {
        static final MapEntryLite<
                String, RegionSupportConfig> defaultEntry =
                MapEntryLite
                        .<String, RegionSupportConfig>newDefaultInstance(
                                WireFormat.FieldType.STRING,
                                "",
                                WireFormat.FieldType.MESSAGE,
                                RegionSupportConfig.getDefaultInstance());
    }
    private MapFieldLite<
            String, RegionSupportConfig> config_ = MapFieldLite.emptyMapField();
    private MapFieldLite<String, RegionSupportConfig>
    internalGetConfig() {
        return config_;
    }
    private MapFieldLite<String, RegionSupportConfig>
    internalGetMutableConfig() {
        if (!config_.isMutable()) {
            config_ = config_.mutableCopy();
        }
        return config_;
    }
    @Override
    public int getConfigCount() {
        return internalGetConfig().size();
    }

    @Override
    public boolean containsConfig(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        return internalGetConfig().containsKey(key);
    }
    /**
     * Use {@link #getConfigMap()} instead.
     */
    @Override
    @Deprecated
    public Map<String, RegionSupportConfig> getConfig() {
        return getConfigMap();
    }

    @Override
    public Map<String, RegionSupportConfig> getConfigMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetConfig());
    }

    @Override
    public RegionSupportConfig getConfigOrDefault(
            String key,
            RegionSupportConfig defaultValue) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, RegionSupportConfig> map = internalGetConfig();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }

    @Override
    public RegionSupportConfig getConfigOrThrow(
            String key) {
        if (key == null) { throw new NullPointerException(); }
        Map<String, RegionSupportConfig> map = internalGetConfig();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<String, RegionSupportConfig>
    getMutableConfigMap() {
        return internalGetMutableConfig();
    }

    public static RegionConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegionConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegionConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionConfig parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static RegionConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RegionConfig parseFrom(
            InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegionConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionConfig parseDelimitedFrom(
            InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RegionConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RegionConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static RegionConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(RegionConfig prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    RegionConfig, Builder> implements
            RegionConfigOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getVersion() {
            return instance.getVersion();
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            instance.setVersion(value);
            return this;
        }

        public Builder clearVersion() {
            copyOnWrite();
            instance.clearVersion();
            return this;
        }


        @Override
        public int getRegionMapCount() {
            return instance.getRegionMapMap().size();
        }

        @Override
        public boolean containsRegionMap(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getRegionMapMap().containsKey(key);
        }

        public Builder clearRegionMap() {
            copyOnWrite();
            instance.getMutableRegionMapMap().clear();
            return this;
        }

        public Builder removeRegionMap(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableRegionMapMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getRegionMapMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, String> getRegionMap() {
            return getRegionMapMap();
        }

        @Override
        public Map<String, String> getRegionMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getRegionMapMap());
        }

        @Override
        public String getRegionMapOrDefault(
                String key,
                String defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, String> map = instance.getRegionMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public String getRegionMapOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, String> map = instance.getRegionMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putRegionMap(
                String key,
                String value) {
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableRegionMapMap().put(key, value);
            return this;
        }

        public Builder putAllRegionMap(
                Map<String, String> values) {
            copyOnWrite();
            instance.getMutableRegionMapMap().putAll(values);
            return this;
        }


        @Override
        public List<RegionServer> getListList() {
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }

        @Override
        public int getListCount() {
            return instance.getListCount();
        }

        @Override
        public RegionServer getList(int index) {
            return instance.getList(index);
        }

        public Builder setList(
                int index, RegionServer value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        public Builder setList(
                int index, RegionServer.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index,
                    builderForValue.build());
            return this;
        }

        public Builder addList(RegionServer value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        public Builder addList(
                int index, RegionServer value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        public Builder addList(
                RegionServer.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue.build());
            return this;
        }

        public Builder addList(
                int index, RegionServer.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue.build());
            return this;
        }

        public Builder addAllList(
                Iterable<? extends RegionServer> values) {
            copyOnWrite();
            instance.addAllList(values);
            return this;
        }

        public Builder clearList() {
            copyOnWrite();
            instance.clearList();
            return this;
        }

        public Builder removeList(int index) {
            copyOnWrite();
            instance.removeList(index);
            return this;
        }


        @Override
        public int getRegionIndexMapCount() {
            return instance.getRegionIndexMapMap().size();
        }

        @Override
        public boolean containsRegionIndexMap(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getRegionIndexMapMap().containsKey(key);
        }

        public Builder clearRegionIndexMap() {
            copyOnWrite();
            instance.getMutableRegionIndexMapMap().clear();
            return this;
        }

        public Builder removeRegionIndexMap(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableRegionIndexMapMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getRegionIndexMapMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, Integer> getRegionIndexMap() {
            return getRegionIndexMapMap();
        }

        @Override
        public Map<String, Integer> getRegionIndexMapMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getRegionIndexMapMap());
        }

        @Override
        public int getRegionIndexMapOrDefault(
                String key,
                int defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, Integer> map = instance.getRegionIndexMapMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public int getRegionIndexMapOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, Integer> map = instance.getRegionIndexMapMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putRegionIndexMap(
                String key,
                int value) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableRegionIndexMapMap().put(key, value);
            return this;
        }

        public Builder putAllRegionIndexMap(
                Map<String, Integer> values) {
            copyOnWrite();
            instance.getMutableRegionIndexMapMap().putAll(values);
            return this;
        }


        @Override
        public int getConfigCount() {
            return instance.getConfigMap().size();
        }

        @Override
        public boolean containsConfig(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            return instance.getConfigMap().containsKey(key);
        }

        public Builder clearConfig() {
            copyOnWrite();
            instance.getMutableConfigMap().clear();
            return this;
        }

        public Builder removeConfig(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableConfigMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getConfigMap()} instead.
         */
        @Override
        @Deprecated
        public Map<String, RegionSupportConfig> getConfig() {
            return getConfigMap();
        }

        @Override
        public Map<String, RegionSupportConfig> getConfigMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getConfigMap());
        }

        @Override
        public RegionSupportConfig getConfigOrDefault(
                String key,
                RegionSupportConfig defaultValue) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, RegionSupportConfig> map = instance.getConfigMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }

        @Override
        public RegionSupportConfig getConfigOrThrow(
                String key) {
            if (key == null) { throw new NullPointerException(); }
            Map<String, RegionSupportConfig> map = instance.getConfigMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }

        public Builder putConfig(
                String key,
                RegionSupportConfig value) {
            if (key == null) { throw new NullPointerException(); }
            if (value == null) { throw new NullPointerException(); }
            copyOnWrite();
            instance.getMutableConfigMap().put(key, value);
            return this;
        }

        public Builder putAllConfig(
                Map<String, RegionSupportConfig> values) {
            copyOnWrite();
            instance.getMutableConfigMap().putAll(values);
            return this;
        }
    }

    private static final com.ixretro.lib_grpcapi.RegionConfig DEFAULT_INSTANCE;

    static {
        RegionConfig defaultInstance = new RegionConfig();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                RegionConfig.class, defaultInstance);
    }

    public static com.ixretro.lib_grpcapi.RegionConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<RegionConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new com.ixretro.lib_grpcapi.RegionConfig();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "version_",
                        "regionMap_",
                        RegionMapDefaultEntryHolder.defaultEntry,
                        "list_",
                        com.ixretro.lib_grpcapi.RegionServer.class,
                        "regionIndexMap_",
                        RegionIndexMapDefaultEntryHolder.defaultEntry,
                        "config_",
                        ConfigDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0003\u0001\u0000\u0001\u0010\u0002" +
                                "2\u0003\u001b\u00042\u00052";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<com.ixretro.lib_grpcapi.RegionConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (com.ixretro.lib_grpcapi.RegionConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<com.ixretro.lib_grpcapi.RegionConfig>(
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

    private static volatile Parser<RegionConfig> PARSER;

}
