package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * <pre>
 *设备类型属性/事件/动作定义
 * </pre>
 */
public  final class DevTypeConfigRes extends
        GeneratedMessageLite<DevTypeConfigRes,
                DevTypeConfigRes.Builder> implements
        DevTypeConfigResOrBuilder {
    private DevTypeConfigRes() {
        properties_ = emptyProtobufList();
        actions_ = emptyProtobufList();
        events_ = emptyProtobufList();
        propOption_ = MapFieldLite.emptyMapField();
        prodOption_ = MapFieldLite.emptyMapField();
    }
    public static final int PROPERTIES_FIELD_NUMBER = 1;
    private Internal.ProtobufList<PropPAE> properties_;
    /**
     * <pre>
     *属性定义信息列表
     * </pre>
     */
    public java.util.List<PropPAE> getPropertiesList() {
        return properties_;
    }
    /**
     * <pre>
     *属性定义信息列表
     * </pre>
     */
    public java.util.List<? extends PropPAEOrBuilder>
    getPropertiesOrBuilderList() {
        return properties_;
    }
    /**
     * <pre>
     *属性定义信息列表
     * </pre>
     */
    public int getPropertiesCount() {
        return properties_.size();
    }
    /**
     * <pre>
     *属性定义信息列表
     * </pre>
     */
    public PropPAE getProperties(int index) {
        return properties_.get(index);
    }
    /**
     * <pre>
     *属性定义信息列表
     * </pre>
     */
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

    private void removeProperties(int index) {
        ensurePropertiesIsMutable();
        properties_.remove(index);
    }

    public static final int ACTIONS_FIELD_NUMBER = 2;
    private Internal.ProtobufList<PropPAE> actions_;
    /**
     * <pre>
     *动作定义信息列表
     * </pre>
     */
    public java.util.List<PropPAE> getActionsList() {
        return actions_;
    }
    /**
     * <pre>
     *动作定义信息列表
     * </pre>
     */
    public java.util.List<? extends PropPAEOrBuilder>
    getActionsOrBuilderList() {
        return actions_;
    }
    /**
     * <pre>
     *动作定义信息列表
     * </pre>
     */
    public int getActionsCount() {
        return actions_.size();
    }
    /**
     * <pre>
     *动作定义信息列表
     * </pre>
     */
    public PropPAE getActions(int index) {
        return actions_.get(index);
    }
    /**
     * <pre>
     *动作定义信息列表
     * </pre>
     */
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

    private void removeActions(int index) {
        ensureActionsIsMutable();
        actions_.remove(index);
    }

    public static final int EVENTS_FIELD_NUMBER = 3;
    private Internal.ProtobufList<PropPAE> events_;
    /**
     * <pre>
     *事件定义信息列表
     * </pre>
     */
    public java.util.List<PropPAE> getEventsList() {
        return events_;
    }
    /**
     * <pre>
     *事件定义信息列表
     * </pre>
     */
    public java.util.List<? extends PropPAEOrBuilder>
    getEventsOrBuilderList() {
        return events_;
    }
    /**
     * <pre>
     *事件定义信息列表
     * </pre>
     */
    public int getEventsCount() {
        return events_.size();
    }
    /**
     * <pre>
     *事件定义信息列表
     * </pre>
     */
    public PropPAE getEvents(int index) {
        return events_.get(index);
    }
    /**
     * <pre>
     *事件定义信息列表
     * </pre>
     */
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

    private void removeEvents(int index) {
        ensureEventsIsMutable();
        events_.remove(index);
    }

    public static final int PROP_OPTION_FIELD_NUMBER = 4;
    private static final class PropOptionDefaultEntryHolder {
        static final MapEntryLite<
                Integer, PropOpt> defaultEntry =
                MapEntryLite
                        .<Integer, PropOpt>newDefaultInstance(
                                WireFormat.FieldType.UINT32,
                                0,
                                WireFormat.FieldType.MESSAGE,
                                PropOpt.getDefaultInstance());
    }
    private MapFieldLite<
            Integer, PropOpt> propOption_;
    private MapFieldLite<Integer, PropOpt>
    internalGetPropOption() {
        return propOption_;
    }
    private MapFieldLite<Integer, PropOpt>
    internalGetMutablePropOption() {
        if (!propOption_.isMutable()) {
            propOption_ = propOption_.mutableCopy();
        }
        return propOption_;
    }

    public int getPropOptionCount() {
        return internalGetPropOption().size();
    }
    /**
     * <pre>
     *扩展选项，为属性、事件或动作单独定义附加选项
     * </pre>
     */

    @Override
    public boolean containsPropOption(
            int key) {

        return internalGetPropOption().containsKey(key);
    }
    /**
     * Use {@link #getPropOptionMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<Integer, PropOpt> getPropOption() {
        return getPropOptionMap();
    }
    /**
     * <pre>
     *扩展选项，为属性、事件或动作单独定义附加选项
     * </pre>
     */

    @Override
    public java.util.Map<Integer, PropOpt> getPropOptionMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetPropOption());
    }
    /**
     * <pre>
     *扩展选项，为属性、事件或动作单独定义附加选项
     * </pre>
     */

    @Override
    public PropOpt getPropOptionOrDefault(
            int key,
            PropOpt defaultValue) {

        MapFieldLite<Integer, PropOpt> map =
                internalGetPropOption();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     *扩展选项，为属性、事件或动作单独定义附加选项
     * </pre>
     */

    @Override
    public PropOpt getPropOptionOrThrow(
            int key) {

        MapFieldLite<Integer, PropOpt> map =
                internalGetPropOption();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<Integer, PropOpt>
    getMutablePropOptionMap() {
        return internalGetMutablePropOption();
    }

    public static final int PROD_OPTION_FIELD_NUMBER = 5;
    private static final class ProdOptionDefaultEntryHolder {
        static final MapEntryLite<
                Integer, AnyValue> defaultEntry =
                MapEntryLite
                        .<Integer, AnyValue>newDefaultInstance(
                                WireFormat.FieldType.UINT32,
                                0,
                                WireFormat.FieldType.MESSAGE,
                                AnyValue.getDefaultInstance());
    }
    private MapFieldLite<
            Integer, AnyValue> prodOption_;
    private MapFieldLite<Integer, AnyValue>
    internalGetProdOption() {
        return prodOption_;
    }
    private MapFieldLite<Integer, AnyValue>
    internalGetMutableProdOption() {
        if (!prodOption_.isMutable()) {
            prodOption_ = prodOption_.mutableCopy();
        }
        return prodOption_;
    }

    public int getProdOptionCount() {
        return internalGetProdOption().size();
    }
    /**
     * <pre>
     *生产者选项
     * </pre>
     */

    @Override
    public boolean containsProdOption(
            int key) {

        return internalGetProdOption().containsKey(key);
    }
    /**
     * Use {@link #getProdOptionMap()} instead.
     */
    @java.lang.Deprecated
    public java.util.Map<Integer, AnyValue> getProdOption() {
        return getProdOptionMap();
    }
    /**
     * <pre>
     *生产者选项
     * </pre>
     */

    @Override
    public java.util.Map<Integer, AnyValue> getProdOptionMap() {
        return java.util.Collections.unmodifiableMap(
                internalGetProdOption());
    }
    /**
     * <pre>
     *生产者选项
     * </pre>
     */

    @Override
    public AnyValue getProdOptionOrDefault(
            int key,
            AnyValue defaultValue) {

        MapFieldLite<Integer, AnyValue> map =
                internalGetProdOption();
        return map.containsKey(key) ? map.get(key) : defaultValue;
    }
    /**
     * <pre>
     *生产者选项
     * </pre>
     */

    @Override
    public AnyValue getProdOptionOrThrow(
            int key) {

        MapFieldLite<Integer, AnyValue> map =
                internalGetProdOption();
        if (!map.containsKey(key)) {
            throw new java.lang.IllegalArgumentException();
        }
        return map.get(key);
    }

    private java.util.Map<Integer, AnyValue>
    getMutableProdOptionMap() {
        return internalGetMutableProdOption();
    }


    public static DevTypeConfigRes parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevTypeConfigRes parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevTypeConfigRes parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevTypeConfigRes parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevTypeConfigRes parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }
    public static DevTypeConfigRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static DevTypeConfigRes parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevTypeConfigRes parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevTypeConfigRes parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static DevTypeConfigRes parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static DevTypeConfigRes parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static DevTypeConfigRes parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(DevTypeConfigRes prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *设备类型属性/事件/动作定义
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DevTypeConfigRes, Builder> implements
            DevTypeConfigResOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.DevTypeConfigRes.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        @Override
        public java.util.List<PropPAE> getPropertiesList() {
            return java.util.Collections.unmodifiableList(
                    instance.getPropertiesList());
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        @Override
        public int getPropertiesCount() {
            return instance.getPropertiesCount();
        }/**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        @Override
        public PropPAE getProperties(int index) {
            return instance.getProperties(index);
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder setProperties(
                int index, PropPAE value) {
            copyOnWrite();
            instance.setProperties(index, value);
            return this;
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder setProperties(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.setProperties(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder addProperties(PropPAE value) {
            copyOnWrite();
            instance.addProperties(value);
            return this;
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder addProperties(
                int index, PropPAE value) {
            copyOnWrite();
            instance.addProperties(index, value);
            return this;
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder addProperties(
                PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addProperties(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder addProperties(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addProperties(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder addAllProperties(
                Iterable<? extends PropPAE> values) {
            copyOnWrite();
            instance.addAllProperties(values);
            return this;
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder clearProperties() {
            copyOnWrite();
            instance.clearProperties();
            return this;
        }
        /**
         * <pre>
         *属性定义信息列表
         * </pre>
         */
        public Builder removeProperties(int index) {
            copyOnWrite();
            instance.removeProperties(index);
            return this;
        }

        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        @Override
        public java.util.List<PropPAE> getActionsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getActionsList());
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        @Override
        public int getActionsCount() {
            return instance.getActionsCount();
        }/**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        @Override
        public PropPAE getActions(int index) {
            return instance.getActions(index);
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder setActions(
                int index, PropPAE value) {
            copyOnWrite();
            instance.setActions(index, value);
            return this;
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder setActions(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.setActions(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder addActions(PropPAE value) {
            copyOnWrite();
            instance.addActions(value);
            return this;
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder addActions(
                int index, PropPAE value) {
            copyOnWrite();
            instance.addActions(index, value);
            return this;
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder addActions(
                PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addActions(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder addActions(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addActions(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder addAllActions(
                Iterable<? extends PropPAE> values) {
            copyOnWrite();
            instance.addAllActions(values);
            return this;
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder clearActions() {
            copyOnWrite();
            instance.clearActions();
            return this;
        }
        /**
         * <pre>
         *动作定义信息列表
         * </pre>
         */
        public Builder removeActions(int index) {
            copyOnWrite();
            instance.removeActions(index);
            return this;
        }

        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        @Override
        public java.util.List<PropPAE> getEventsList() {
            return java.util.Collections.unmodifiableList(
                    instance.getEventsList());
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        @Override
        public int getEventsCount() {
            return instance.getEventsCount();
        }/**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        @Override
        public PropPAE getEvents(int index) {
            return instance.getEvents(index);
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder setEvents(
                int index, PropPAE value) {
            copyOnWrite();
            instance.setEvents(index, value);
            return this;
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder setEvents(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.setEvents(index,
                    builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder addEvents(PropPAE value) {
            copyOnWrite();
            instance.addEvents(value);
            return this;
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder addEvents(
                int index, PropPAE value) {
            copyOnWrite();
            instance.addEvents(index, value);
            return this;
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder addEvents(
                PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder addEvents(
                int index, PropPAE.Builder builderForValue) {
            copyOnWrite();
            instance.addEvents(index, builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder addAllEvents(
                Iterable<? extends PropPAE> values) {
            copyOnWrite();
            instance.addAllEvents(values);
            return this;
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder clearEvents() {
            copyOnWrite();
            instance.clearEvents();
            return this;
        }
        /**
         * <pre>
         *事件定义信息列表
         * </pre>
         */
        public Builder removeEvents(int index) {
            copyOnWrite();
            instance.removeEvents(index);
            return this;
        }


        @Override
        public int getPropOptionCount() {
            return instance.getPropOptionMap().size();
        }
        /**
         * <pre>
         *扩展选项，为属性、事件或动作单独定义附加选项
         * </pre>
         */
        @Override

        public boolean containsPropOption(
                int key) {

            return instance.getPropOptionMap().containsKey(key);
        }

        public Builder clearPropOption() {
            copyOnWrite();
            instance.getMutablePropOptionMap().clear();
            return this;
        }
        /**
         * <pre>
         *扩展选项，为属性、事件或动作单独定义附加选项
         * </pre>
         */

        public Builder removePropOption(
                int key) {

            copyOnWrite();
            instance.getMutablePropOptionMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getPropOptionMap()} instead.
         */
        @java.lang.Deprecated
        @Override
        public java.util.Map<Integer, PropOpt> getPropOption() {
            return getPropOptionMap();
        }
        /**
         * <pre>
         *扩展选项，为属性、事件或动作单独定义附加选项
         * </pre>
         */
        @Override

        public java.util.Map<Integer, PropOpt> getPropOptionMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getPropOptionMap());
        }
        /**
         * <pre>
         *扩展选项，为属性、事件或动作单独定义附加选项
         * </pre>
         */
        @Override

        public PropOpt getPropOptionOrDefault(
                int key,
                PropOpt defaultValue) {

            java.util.Map<Integer, PropOpt> map =
                    instance.getPropOptionMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         *扩展选项，为属性、事件或动作单独定义附加选项
         * </pre>
         */
        @Override

        public PropOpt getPropOptionOrThrow(
                int key) {

            java.util.Map<Integer, PropOpt> map =
                    instance.getPropOptionMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }


        public Builder putPropOption(
                int key,
                PropOpt value) {
            value.getClass();

            copyOnWrite();
            instance.getMutablePropOptionMap()
                    .put(key, value);
            return this;
        }
        /**
         * <pre>
         *扩展选项，为属性、事件或动作单独定义附加选项
         * </pre>
         */

        public Builder putAllPropOption(
                java.util.Map<Integer, PropOpt> values) {
            copyOnWrite();
            instance.getMutablePropOptionMap().putAll(values);
            return this;
        }


        @Override
        public int getProdOptionCount() {
            return instance.getProdOptionMap().size();
        }
        /**
         * <pre>
         *生产者选项
         * </pre>
         */
        @Override

        public boolean containsProdOption(
                int key) {

            return instance.getProdOptionMap().containsKey(key);
        }

        public Builder clearProdOption() {
            copyOnWrite();
            instance.getMutableProdOptionMap().clear();
            return this;
        }
        /**
         * <pre>
         *生产者选项
         * </pre>
         */

        public Builder removeProdOption(
                int key) {

            copyOnWrite();
            instance.getMutableProdOptionMap().remove(key);
            return this;
        }
        /**
         * Use {@link #getProdOptionMap()} instead.
         */
        @java.lang.Deprecated
        @Override
        public java.util.Map<Integer, AnyValue> getProdOption() {
            return getProdOptionMap();
        }
        /**
         * <pre>
         *生产者选项
         * </pre>
         */
        @Override

        public java.util.Map<Integer, AnyValue> getProdOptionMap() {
            return java.util.Collections.unmodifiableMap(
                    instance.getProdOptionMap());
        }
        /**
         * <pre>
         *生产者选项
         * </pre>
         */
        @Override

        public AnyValue getProdOptionOrDefault(
                int key,
                AnyValue defaultValue) {

            java.util.Map<Integer, AnyValue> map =
                    instance.getProdOptionMap();
            return map.containsKey(key) ? map.get(key) : defaultValue;
        }
        /**
         * <pre>
         *生产者选项
         * </pre>
         */
        @Override

        public AnyValue getProdOptionOrThrow(
                int key) {

            java.util.Map<Integer, AnyValue> map =
                    instance.getProdOptionMap();
            if (!map.containsKey(key)) {
                throw new java.lang.IllegalArgumentException();
            }
            return map.get(key);
        }


        public Builder putProdOption(
                int key,
                AnyValue value) {
            value.getClass();

            copyOnWrite();
            instance.getMutableProdOptionMap()
                    .put(key, value);
            return this;
        }
        /**
         * <pre>
         *生产者选项
         * </pre>
         */

        public Builder putAllProdOption(
                java.util.Map<Integer, AnyValue> values) {
            copyOnWrite();
            instance.getMutableProdOptionMap().putAll(values);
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
                return new DevTypeConfigRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "properties_",
                        PropPAE.class,
                        "actions_",
                        PropPAE.class,
                        "events_",
                        PropPAE.class,
                        "propOption_",
                        PropOptionDefaultEntryHolder.defaultEntry,
                        "prodOption_",
                        ProdOptionDefaultEntryHolder.defaultEntry,
                };
                String info =
                        "\u0000\u0005\u0000\u0000\u0001\u0005\u0005\u0002\u0003\u0000\u0001\u001b\u0002" +
                                "\u001b\u0003\u001b\u00042\u00052";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DevTypeConfigRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevTypeConfigRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }


    private static final DevTypeConfigRes DEFAULT_INSTANCE;
    static {
        DevTypeConfigRes defaultInstance = new DevTypeConfigRes();
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                DevTypeConfigRes.class, defaultInstance);
    }

    public static DevTypeConfigRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevTypeConfigRes> PARSER;

    public static com.google.protobuf.Parser<DevTypeConfigRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
