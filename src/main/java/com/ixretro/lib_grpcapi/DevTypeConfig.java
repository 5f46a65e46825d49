package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public final class DevTypeConfig extends
        GeneratedMessageLite<DevTypeConfig,
                DevTypeConfig.Builder> implements
        DevTypeConfigOrBuilder {
    private DevTypeConfig() {
    }
    public static final int PROP_OPT_FIELD_NUMBER = 1;
    private static final class PropOptDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                Integer, PropOpt> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, PropOpt>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                PropOpt.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            Integer, PropOpt> propOpt_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<Integer, PropOpt>
    internalGetPropOpt() {
        return propOpt_;
    }
    private com.google.protobuf.MapFieldLite<Integer, PropOpt>
    internalGetMutablePropOpt() {
        if (!propOpt_.isMutable()) {
            propOpt_ = propOpt_.mutableCopy();
        }
        return propOpt_;
    }
    @Override
    public int getPropOptCount() {
        return internalGetPropOpt().size();
    }
    @Override
    public boolean containsPropOpt(
            int key) {
        
        return internalGetPropOpt().containsKey(key);
    }
    /**
     * Use {@link #getPropOptMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Integer, PropOpt> getPropOpt() {
        return getPropOptMap();
    }
    @Override
    public java.util.Map<Integer, PropOpt> getPropOptMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetPropOpt());
    }
    @Override
    public PropOpt getPropOptOrDefault(
            int key,
            PropOpt defaultValue) {
        
        java.util.Map<Integer, PropOpt> map =
                internalGetPropOpt();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public PropOpt getPropOptOrThrow(
            int key) {
        
        java.util.Map<Integer, PropOpt> map =
                internalGetPropOpt();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, PropOpt>
    getMutablePropOptMap() {
        return internalGetMutablePropOpt();
    }

    public static final int EVENTS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PropPAE> events_ = emptyProtobufList();
    @Override
    public java.util.List<PropPAE> getEventsList() {
        return events_;
    }
    public java.util.List<? extends PropPAEOrBuilder>
    getEventsOrBuilderList() {
        return events_;
    }
    @Override
    public int getEventsCount() {
        return events_.size();
    }
    @Override
    public PropPAE getEvents(int index) {
        return events_.get(index);
    }
    public PropPAEOrBuilder getEventsOrBuilder(
            int index) {
        return events_.get(index);
    }
    private void ensureEventsIsMutable() {
        Internal.ProtobufList<PropPAE> tmp = events_;
        if (!tmp.isModifiable()) {
            events_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setEvents(
            int index, PropPAE value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.set(index, value);
    }
    private void addEvents(PropPAE value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(value);
    }
    private void addEvents(
            int index, PropPAE value) {
        value.getClass();
        ensureEventsIsMutable();
        events_.add(index, value);
    }
    private void addAllEvents(
            Iterable<? extends PropPAE> values) {
        ensureEventsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, events_);
    }
    private void clearEvents() {
        events_ = emptyProtobufList();
    }
    private void removeEvents(
            int index) {
        ensureEventsIsMutable();
        events_.remove(index);
    }

    public static final int ACTIONS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<PropPAE> actions_ = emptyProtobufList();
    @Override
    public java.util.List<PropPAE> getActionsList() {
        return actions_;
    }
    public java.util.List<? extends PropPAEOrBuilder>
    getActionsOrBuilderList() {
        return actions_;
    }
    @Override
    public int getActionsCount() {
        return actions_.size();
    }
    @Override
    public PropPAE getActions(int index) {
        return actions_.get(index);
    }
    public PropPAEOrBuilder getActionsOrBuilder(
            int index) {
        return actions_.get(index);
    }
    private void ensureActionsIsMutable() {
        Internal.ProtobufList<PropPAE> tmp = actions_;
        if (!tmp.isModifiable()) {
            actions_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setActions(
            int index, PropPAE value) {
        value.getClass();
        ensureActionsIsMutable();
        actions_.set(index, value);
    }
    private void addActions(PropPAE value) {
        value.getClass();
        ensureActionsIsMutable();
        actions_.add(value);
    }
    private void addActions(
            int index, PropPAE value) {
        value.getClass();
        ensureActionsIsMutable();
        actions_.add(index, value);
    }
    private void addAllActions(
            Iterable<? extends PropPAE> values) {
        ensureActionsIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, actions_);
    }
    private void clearActions() {
        actions_ = emptyProtobufList();
    }
    private void removeActions(
            int index) {
        ensureActionsIsMutable();
        actions_.remove(index);
    }

    public static final int PROPERTIES_FIELD_NUMBER = 4;
    private Internal.ProtobufList<PropPAE> properties_ = emptyProtobufList();
    @Override
    public java.util.List<PropPAE> getPropertiesList() {
        return properties_;
    }
    public java.util.List<? extends PropPAEOrBuilder>
    getPropertiesOrBuilderList() {
        return properties_;
    }
    @Override
    public int getPropertiesCount() {
        return properties_.size();
    }
    @Override
    public PropPAE getProperties(int index) {
        return properties_.get(index);
    }
    public PropPAEOrBuilder getPropertiesOrBuilder(
            int index) {
        return properties_.get(index);
    }
    private void ensurePropertiesIsMutable() {
        Internal.ProtobufList<PropPAE> tmp = properties_;
        if (!tmp.isModifiable()) {
            properties_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setProperties(
            int index, PropPAE value) {
        value.getClass();
        ensurePropertiesIsMutable();
        properties_.set(index, value);
    }
    private void addProperties(PropPAE value) {
        value.getClass();
        ensurePropertiesIsMutable();
        properties_.add(value);
    }
    private void addProperties(
            int index, PropPAE value) {
        value.getClass();
        ensurePropertiesIsMutable();
        properties_.add(index, value);
    }
    private void addAllProperties(
            Iterable<? extends PropPAE> values) {
        ensurePropertiesIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, properties_);
    }
    private void clearProperties() {
        properties_ = emptyProtobufList();
    }
    private void removeProperties(
            int index) {
        ensurePropertiesIsMutable();
        properties_.remove(index);
    }

    public static final int DEFAULT_CFG_FIELD_NUMBER = 5;
    private Internal.ProtobufList<DevConfig> defaultCfg_ = emptyProtobufList();
    @Override
    public java.util.List<DevConfig> getDefaultCfgList() {
        return defaultCfg_;
    }
    public java.util.List<? extends DevConfigOrBuilder>
    getDefaultCfgOrBuilderList() {
        return defaultCfg_;
    }
    @Override
    public int getDefaultCfgCount() {
        return defaultCfg_.size();
    }
    @Override
    public DevConfig getDefaultCfg(int index) {
        return defaultCfg_.get(index);
    }
    public DevConfigOrBuilder getDefaultCfgOrBuilder(
            int index) {
        return defaultCfg_.get(index);
    }
    private void ensureDefaultCfgIsMutable() {
        Internal.ProtobufList<DevConfig> tmp = defaultCfg_;
        if (!tmp.isModifiable()) {
            defaultCfg_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setDefaultCfg(
            int index, DevConfig value) {
        value.getClass();
        ensureDefaultCfgIsMutable();
        defaultCfg_.set(index, value);
    }
    private void addDefaultCfg(DevConfig value) {
        value.getClass();
        ensureDefaultCfgIsMutable();
        defaultCfg_.add(value);
    }
    private void addDefaultCfg(
            int index, DevConfig value) {
        value.getClass();
        ensureDefaultCfgIsMutable();
        defaultCfg_.add(index, value);
    }
    private void addAllDefaultCfg(
            Iterable<? extends DevConfig> values) {
        ensureDefaultCfgIsMutable();
        com.google.protobuf.AbstractMessageLite.addAll(
                values, defaultCfg_);
    }
    private void clearDefaultCfg() {
        defaultCfg_ = emptyProtobufList();
    }
    private void removeDefaultCfg(
            int index) {
        ensureDefaultCfgIsMutable();
        defaultCfg_.remove(index);
    }

    public static final int PROD_CFG_FIELD_NUMBER = 6;
    private static final class ProdCfgDefaultEntryHolder {
        static final com.google.protobuf.MapEntryLite<
                Integer, AnyValue> defaultEntry =
                com.google.protobuf.MapEntryLite
                        .<Integer, AnyValue>newDefaultInstance(
                                com.google.protobuf.WireFormat.FieldType.UINT32,
                                0,
                                com.google.protobuf.WireFormat.FieldType.MESSAGE,
                                AnyValue.getDefaultInstance());
    }
    private com.google.protobuf.MapFieldLite<
            Integer, AnyValue> prodCfg_ =
            com.google.protobuf.MapFieldLite.emptyMapField();
    private com.google.protobuf.MapFieldLite<Integer, AnyValue>
    internalGetProdCfg() {
        return prodCfg_;
    }
    private com.google.protobuf.MapFieldLite<Integer, AnyValue>
    internalGetMutableProdCfg() {
        if (!prodCfg_.isMutable()) {
            prodCfg_ = prodCfg_.mutableCopy();
        }
        return prodCfg_;
    }
    @Override
    public int getProdCfgCount() {
        return internalGetProdCfg().size();
    }
    @Override
    public boolean containsProdCfg(
            int key) {
        
        return internalGetProdCfg().containsKey(key);
    }
    /**
     * Use {@link #getProdCfgMap()} instead.
     */
    @Override
    @Deprecated
    public java.util.Map<Integer, AnyValue> getProdCfg() {
        return getProdCfgMap();
    }
    @Override
    public java.util.Map<Integer, AnyValue> getProdCfgMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetProdCfg());
    }
    @Override
    public AnyValue getProdCfgOrDefault(
            int key,
            AnyValue defaultValue) {
        
        java.util.Map<Integer, AnyValue> map =
                internalGetProdCfg();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    @Override
    public AnyValue getProdCfgOrThrow(
            int key) {
        
        java.util.Map<Integer, AnyValue> map =
                internalGetProdCfg();
        if (!map.containsKey(key)) {
            throw new IllegalArgumentException();
        }
        return map.get(key);
    }

    private Map<Integer, AnyValue>
    getMutableProdCfgMap() {
        return internalGetMutableProdCfg();
    }

    public static DevTypeConfig parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevTypeConfig parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevTypeConfig parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevTypeConfig parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevTypeConfig parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevTypeConfig parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevTypeConfig parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevTypeConfig parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevTypeConfig parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DevTypeConfig parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevTypeConfig parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevTypeConfig parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DevTypeConfig prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DevTypeConfig, Builder> implements
            DevTypeConfigOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public int getPropOptCount() {
            return instance.getPropOptMap().size();
        }
        @Override
        public boolean containsPropOpt(
                int key) {
            return instance.getPropOptMap().containsKey(key);
        }
        public Builder clearPropOpt() {
            copyOnWrite();
            instance.getMutablePropOptMap().clear();
            return this;
        }
        public Builder removePropOpt(
                int key) {
            copyOnWrite();
            instance.getMutablePropOptMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getPropOptMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<Integer, PropOpt> getPropOpt() {
            return getPropOptMap();
        }
        @Override
        public java.util.Map<Integer, PropOpt> getPropOptMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getPropOptMap());
        }
        @Override
        public PropOpt getPropOptOrDefault(
                int key,
                PropOpt defaultValue) {
            java.util.Map<Integer, PropOpt> map =
                    instance.getPropOptMap();
            return map.containsKey(key) ?
                    map.get(key) : defaultValue;
        }
        @Override
        public PropOpt getPropOptOrThrow(
                int key) {
            java.util.Map<Integer, PropOpt> map =
                    instance.getPropOptMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder putPropOpt(
                int key,
                PropOpt value) {
            value.getClass();
            copyOnWrite();
            instance.getMutablePropOptMap().put(
                    key, value);
            return this;
        }
        public Builder putAllPropOpt(
                Map<Integer, PropOpt> values) {
            copyOnWrite();
            instance.getMutablePropOptMap().putAll(values);
            return this;
        }

        @Override
        public java.util.List<PropPAE> getEventsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getEventsList());
        }
        @Override
        public int getEventsCount() {
            return instance.getEventsCount();
        }
        @Override
        public PropPAE getEvents(int index) {
            return instance.getEvents(index);
        }
        public Builder setEvents(
                int index, PropPAE value) {
            copyOnWrite();
            instance.setEvents(index, value);
            return this;
        }
        public Builder setEvents(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.setEvents(index,
                    builderForValue.build());
            return this;
        }
        public Builder addEvents(PropPAE value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }
        public Builder addEvents(
                int index, PropPAE value) {
            copyOnWrite();
            instance.addEvents(index, value);
            return this;
        }
        public Builder addEvents(
                PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(builderForValue.build());
            return this;
        }
        public Builder addEvents(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(index, builderForValue.build());
            return this;
        }
        public Builder addAllEvents(
                Iterable<? extends PropPAE> values) {
            copyOnWrite();
            instance.addAllEvents(values);
            return this;
        }
        public Builder clearEvents() {
            copyOnWrite();
            instance.clearEvents();
            return this;
        }
        public Builder removeEvents(int index) {
            copyOnWrite();
            instance.removeEvents(index);
            return this;
        }

        @Override
        public java.util.List<PropPAE> getActionsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getActionsList());
        }
        @Override
        public int getActionsCount() {
            return instance.getActionsCount();
        }
        @Override
        public PropPAE getActions(int index) {
            return instance.getActions(index);
        }
        public Builder setActions(
                int index, PropPAE value) {
            copyOnWrite();
            instance.setActions(index, value);
            return this;
        }
        public Builder setActions(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.setActions(index,
                    builderForValue.build());
            return this;
        }
        public Builder addActions(PropPAE value) {
            copyOnWrite();
            instance.addActions(value);
            return this;
        }
        public Builder addActions(
                int index, PropPAE value) {
            copyOnWrite();
            instance.addActions(index, value);
            return this;
        }
        public Builder addActions(
                PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addActions(builderForValue.build());
            return this;
        }
        public Builder addActions(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addActions(index, builderForValue.build());
            return this;
        }
        public Builder addAllActions(
                Iterable<? extends PropPAE> values) {
            copyOnWrite();
            instance.addAllActions(values);
            return this;
        }
        public Builder clearActions() {
            copyOnWrite();
            instance.clearActions();
            return this;
        }
        public Builder removeActions(int index) {
            copyOnWrite();
            instance.removeActions(index);
            return this;
        }

        @Override
        public java.util.List<PropPAE> getPropertiesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getPropertiesList());
        }
        @Override
        public int getPropertiesCount() {
            return instance.getPropertiesCount();
        }
        @Override
        public PropPAE getProperties(int index) {
            return instance.getProperties(index);
        }
        public Builder setProperties(
                int index, PropPAE value) {
            copyOnWrite();
            instance.setProperties(index, value);
            return this;
        }
        public Builder setProperties(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.setProperties(index,
                    builderForValue.build());
            return this;
        }
        public Builder addProperties(PropPAE value) {
            copyOnWrite();
            instance.addProperties(value);
            return this;
        }
        public Builder addProperties(
                int index, PropPAE value) {
            copyOnWrite();
            instance.addProperties(index, value);
            return this;
        }
        public Builder addProperties(
                PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addProperties(builderForValue.build());
            return this;
        }
        public Builder addProperties(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addProperties(index, builderForValue.build());
            return this;
        }
        public Builder addAllProperties(
                Iterable<? extends PropPAE> values) {
            copyOnWrite();
            instance.addAllProperties(values);
            return this;
        }
        public Builder clearProperties() {
            copyOnWrite();
            instance.clearProperties();
            return this;
        }
        public Builder removeProperties(int index) {
            copyOnWrite();
            instance.removeProperties(index);
            return this;
        }

        @Override
        public java.util.List<DevConfig> getDefaultCfgList() {
            return java.util.Collections.unmodifiableList(
                    instance.getDefaultCfgList());
        }
        @Override
        public int getDefaultCfgCount() {
            return instance.getDefaultCfgCount();
        }
        @Override
        public DevConfig getDefaultCfg(int index) {
            return instance.getDefaultCfg(index);
        }
        public Builder setDefaultCfg(
                int index, DevConfig value) {
            copyOnWrite();
            instance.setDefaultCfg(index, value);
            return this;
        }
        public Builder setDefaultCfg(
                int index, DevConfig.Builder builderForValue) {
            copyOnWrite();
            instance.setDefaultCfg(index,
                    builderForValue.build());
            return this;
        }
        public Builder addDefaultCfg(DevConfig value) {
            copyOnWrite();
            instance.addDefaultCfg(value);
            return this;
        }
        public Builder addDefaultCfg(
                int index, DevConfig value) {
            copyOnWrite();
            instance.addDefaultCfg(index, value);
            return this;
        }
        public Builder addDefaultCfg(
                DevConfig.Builder builderForValue) {
            copyOnWrite();
            instance.addDefaultCfg(builderForValue.build());
            return this;
        }
        public Builder addDefaultCfg(
                int index, DevConfig.Builder builderForValue) {
            copyOnWrite();
            instance.addDefaultCfg(index, builderForValue.build());
            return this;
        }
        public Builder addAllDefaultCfg(
                Iterable<? extends DevConfig> values) {
            copyOnWrite();
            instance.addAllDefaultCfg(values);
            return this;
        }
        public Builder clearDefaultCfg() {
            copyOnWrite();
            instance.clearDefaultCfg();
            return this;
        }
        public Builder removeDefaultCfg(int index) {
            copyOnWrite();
            instance.removeDefaultCfg(index);
            return this;
        }


        @Override
        public int getProdCfgCount() {
            return instance.getProdCfgMap().size();
        }
        @Override
        public boolean containsProdCfg(
                int key) {
            return instance.getProdCfgMap().containsKey(key);
        }
        public Builder clearProdCfg() {
            copyOnWrite();
            instance.getMutableProdCfgMap().clear();
            return this;
        }
        public Builder removeProdCfg(
                int key) {
            copyOnWrite();
            instance.getMutableProdCfgMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getProdCfgMap()} instead.
         */
        @Override
        @Deprecated
        public java.util.Map<Integer, AnyValue> getProdCfg() {
            return getProdCfgMap();
        }
        @Override
        public java.util.Map<Integer, AnyValue> getProdCfgMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getProdCfgMap());
        }
        @Override
        public AnyValue getProdCfgOrDefault(
                int key,
                AnyValue defaultValue) {
            java.util.Map<Integer, AnyValue> map =
                    instance.getProdCfgMap();
            return map.containsKey(key) ?
                    map.get(key) : defaultValue;
        }
        @Override
        public AnyValue getProdCfgOrThrow(
                int key) {
            java.util.Map<Integer, AnyValue> map =
                    instance.getProdCfgMap();
            if (!map.containsKey(key)) {
                throw new IllegalArgumentException();
            }
            return map.get(key);
        }
        public Builder putProdCfg(
                int key,
                AnyValue value) {
            value.getClass();
            copyOnWrite();
            instance.getMutableProdCfgMap().put(
                    key, value);
            return this;
        }
        public Builder putAllProdCfg(
                Map<Integer, AnyValue> values) {
            copyOnWrite();
            instance.getMutableProdCfgMap().putAll(values);
            return this;
        }
    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevTypeConfig();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "propOpt_",
                        PropOptDefaultEntryHolder.defaultEntry,
                        "events_",
                        PropPAE.class,
                        "actions_",
                        PropPAE.class,
                        "properties_",
                        PropPAE.class,
                        "defaultCfg_",
                        DevConfig.class,
                        "prodCfg_",
                        ProdCfgDefaultEntryHolder.defaultEntry,
                };
                // Encoded field layout read by the protobuf runtime
                String info =
                        "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0002\u0004\u0000\u00012\u0002\u001b" +
                                "\u0003\u001b\u0004\u001b\u0005\u001b\u00062";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DevTypeConfig> parser = PARSER;
                if (parser == null) {
                    synchronized (DevTypeConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevTypeConfig>(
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


    private static final DevTypeConfig DEFAULT_INSTANCE;
    static {
        DEFAULT_INSTANCE = new DevTypeConfig();
        GeneratedMessageLite.registerDefaultInstance(
                DevTypeConfig.class, DEFAULT_INSTANCE);
    }

    public static DevTypeConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevTypeConfig> PARSER;

    public static com.google.protobuf.Parser<DevTypeConfig> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
