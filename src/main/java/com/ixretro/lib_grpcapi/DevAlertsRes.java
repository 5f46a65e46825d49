package com.ixretro.lib_grpcapi;

import com.google.protobuf.ExtensionRegistryLite;

public final class DevAlertsRes extends
        com.google.protobuf.GeneratedMessageLite<
                DevAlertsRes, DevAlertsRes.Builder> implements
        DevAlertsResOrBuilder {
    private DevAlertsRes() {
        list_ = emptyProtobufList();
    }

    public interface ListOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        long getId();

        int getEventType();

        long getEventTime();

        int getOriginator();

        long getDid();

        java.lang.String getDeviceToken();

        com.google.protobuf.ByteString
        getDeviceTokenBytes();

        boolean hasEventDataAlarm();

        EventDataAlarm getEventDataAlarm();

        long getAddTime();

        java.lang.String getDesc();

        com.google.protobuf.ByteString
        getDescBytes();
    }

    public static final class List extends
            com.google.protobuf.GeneratedMessageLite<
                    List, List.Builder> implements
            ListOrBuilder {
        private List() {
            deviceToken_ = "";
            desc_ = "";
        }

        public static final int ID_FIELD_NUMBER = 1;
        private long id_;

        @Override
        public long getId() {
            return id_;
        }

        private void setId(long value) {

            id_ = value;
        }

        private void clearId() {

            id_ = 0L;
        }

        public static final int EVENT_TYPE_FIELD_NUMBER = 2;
        private int eventType_;

        @Override
        public int getEventType() {
            return eventType_;
        }

        private void setEventType(int value) {

            eventType_ = value;
        }

        private void clearEventType() {

            eventType_ = 0;
        }

        public static final int EVENT_TIME_FIELD_NUMBER = 3;
        private long eventTime_;

        @Override
        public long getEventTime() {
            return eventTime_;
        }

        private void setEventTime(long value) {

            eventTime_ = value;
        }

        private void clearEventTime() {

            eventTime_ = 0L;
        }

        public static final int ORIGINATOR_FIELD_NUMBER = 4;
        private int originator_;

        @Override
        public int getOriginator() {
            return originator_;
        }

        private void setOriginator(int value) {

            originator_ = value;
        }

        private void clearOriginator() {

            originator_ = 0;
        }

        public static final int DID_FIELD_NUMBER = 5;
        private long did_;

        @Override
        public long getDid() {
            return did_;
        }

        private void setDid(long value) {

            did_ = value;
        }

        private void clearDid() {

            did_ = 0L;
        }

        public static final int DEVICE_TOKEN_FIELD_NUMBER = 6;
        private java.lang.String deviceToken_;

        @Override
        public java.lang.String getDeviceToken() {
            return deviceToken_;
        }

        @Override
        public com.google.protobuf.ByteString
        getDeviceTokenBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(deviceToken_);
        }

        private void setDeviceToken(
                java.lang.String value) {
            value.getClass();

            deviceToken_ = value;
        }

        private void clearDeviceToken() {

            deviceToken_ = getDefaultInstance().getDeviceToken();
        }

        private void setDeviceTokenBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            deviceToken_ = value.toStringUtf8();

        }

        public static final int EVENT_DATA_ALARM_FIELD_NUMBER = 7;
        private EventDataAlarm eventDataAlarm_;

        @Override
        public boolean hasEventDataAlarm() {
            return eventDataAlarm_ != null;
        }

        @Override
        public EventDataAlarm getEventDataAlarm() {
            return eventDataAlarm_ == null ? EventDataAlarm.getDefaultInstance() : eventDataAlarm_;
        }

        private void setEventDataAlarm(EventDataAlarm value) {
            value.getClass();
            eventDataAlarm_ = value;

        }

        private void clearEventDataAlarm() {
            eventDataAlarm_ = null;
        }

        private void mergeEventDataAlarm(EventDataAlarm value) {
            value.getClass();
            if (eventDataAlarm_ != null &&
                    eventDataAlarm_ != EventDataAlarm.getDefaultInstance()) {
                eventDataAlarm_ =
                        EventDataAlarm.newBuilder(eventDataAlarm_).mergeFrom(value).buildPartial();
            } else {
                eventDataAlarm_ = value;
            }

        }

        public static final int ADD_TIME_FIELD_NUMBER = 8;
        private long addTime_;

        @Override
        public long getAddTime() {
            return addTime_;
        }

        private void setAddTime(long value) {

            addTime_ = value;
        }

        private void clearAddTime() {

            addTime_ = 0L;
        }

        public static final int DESC_FIELD_NUMBER = 9;
        private java.lang.String desc_;

        @Override
        public java.lang.String getDesc() {
            return desc_;
        }

        @Override
        public com.google.protobuf.ByteString
        getDescBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(desc_);
        }

        private void setDesc(
                java.lang.String value) {
            value.getClass();

            desc_ = value;
        }

        private void clearDesc() {

            desc_ = getDefaultInstance().getDesc();
        }

        private void setDescBytes(
                com.google.protobuf.ByteString value) {
            checkByteStringIsUtf8(value);
            desc_ = value.toStringUtf8();

        }

        public static List parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static List parseFrom(
                java.nio.ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static List parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static List parseFrom(
                com.google.protobuf.ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static List parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }

        public static List parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static List parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static List parseFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static List parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static List parseDelimitedFrom(
                java.io.InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static List parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static List parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(List prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        List, Builder> implements
                ListOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public long getId() {
                return instance.getId();
            }

            public Builder setId(long value) {
                copyOnWrite();
                instance.setId(value);
                return this;
            }

            public Builder clearId() {
                copyOnWrite();
                instance.clearId();
                return this;
            }

            @Override
            public int getEventType() {
                return instance.getEventType();
            }

            public Builder setEventType(int value) {
                copyOnWrite();
                instance.setEventType(value);
                return this;
            }

            public Builder clearEventType() {
                copyOnWrite();
                instance.clearEventType();
                return this;
            }

            @Override
            public long getEventTime() {
                return instance.getEventTime();
            }

            public Builder setEventTime(long value) {
                copyOnWrite();
                instance.setEventTime(value);
                return this;
            }

            public Builder clearEventTime() {
                copyOnWrite();
                instance.clearEventTime();
                return this;
            }

            @Override
            public int getOriginator() {
                return instance.getOriginator();
            }

            public Builder setOriginator(int value) {
                copyOnWrite();
                instance.setOriginator(value);
                return this;
            }

            public Builder clearOriginator() {
                copyOnWrite();
                instance.clearOriginator();
                return this;
            }

            @Override
            public long getDid() {
                return instance.getDid();
            }

            public Builder setDid(long value) {
                copyOnWrite();
                instance.setDid(value);
                return this;
            }

            public Builder clearDid() {
                copyOnWrite();
                instance.clearDid();
                return this;
            }

            @Override
            public java.lang.String getDeviceToken() {
                return instance.getDeviceToken();
            }

            @Override
            public com.google.protobuf.ByteString
            getDeviceTokenBytes() {
                return instance.getDeviceTokenBytes();
            }

            public Builder setDeviceToken(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDeviceToken(value);
                return this;
            }

            public Builder clearDeviceToken() {
                copyOnWrite();
                instance.clearDeviceToken();
                return this;
            }

            public Builder setDeviceTokenBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDeviceTokenBytes(value);
                return this;
            }

            @Override
            public boolean hasEventDataAlarm() {
                return instance.hasEventDataAlarm();
            }

            @Override
            public EventDataAlarm getEventDataAlarm() {
                return instance.getEventDataAlarm();
            }

            public Builder setEventDataAlarm(EventDataAlarm value) {
                copyOnWrite();
                instance.setEventDataAlarm(value);
                return this;
            }

            public Builder setEventDataAlarm(
                    EventDataAlarm.Builder builderForValue) {
                copyOnWrite();
                instance.setEventDataAlarm(builderForValue.build());
                return this;
            }

            public Builder mergeEventDataAlarm(EventDataAlarm value) {
                copyOnWrite();
                instance.mergeEventDataAlarm(value);
                return this;
            }

            public Builder clearEventDataAlarm() {
                copyOnWrite();
                instance.clearEventDataAlarm();
                return this;
            }

            @Override
            public long getAddTime() {
                return instance.getAddTime();
            }

            public Builder setAddTime(long value) {
                copyOnWrite();
                instance.setAddTime(value);
                return this;
            }

            public Builder clearAddTime() {
                copyOnWrite();
                instance.clearAddTime();
                return this;
            }

            @Override
            public java.lang.String getDesc() {
                return instance.getDesc();
            }

            @Override
            public com.google.protobuf.ByteString
            getDescBytes() {
                return instance.getDescBytes();
            }

            public Builder setDesc(
                    java.lang.String value) {
                copyOnWrite();
                instance.setDesc(value);
                return this;
            }

            public Builder clearDesc() {
                copyOnWrite();
                instance.clearDesc();
                return this;
            }

            public Builder setDescBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDescBytes(value);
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
                    return new List();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[]{
                            "id_",
                            "eventType_",
                            "eventTime_",
                            "originator_",
                            "did_",
                            "deviceToken_",
                            "eventDataAlarm_",
                            "addTime_",
                            "desc_",
                    };
                    // Encoded field schema for the lite runtime
                    String info =
                            "\u0000\t\u0000\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0003\u0002\u000b\u0003" +
                                    "\u0010\u0004\u000b\u0005\u0003\u0006\u0208\u0007\t\b\u0010\t\u0208";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<List> parser = PARSER;
                    if (parser == null) {
                        synchronized (List.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<List>(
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


        private static final List DEFAULT_INSTANCE;

        static {
            List defaultInstance = new List();
            DEFAULT_INSTANCE = defaultInstance;
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                    List.class, defaultInstance);
        }

        public static List getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<List> PARSER;

        public static com.google.protobuf.Parser<List> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public static final int COUNT_FIELD_NUMBER = 1;
    private long count_;

    @Override
    public long getCount() {
        return count_;
    }

    private void setCount(long value) {

        count_ = value;
    }

    private void clearCount() {

        count_ = 0L;
    }

    public static final int LIST_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.ProtobufList<List> list_;

    @Override
    public java.util.List<List> getListList() {
        return list_;
    }

    public java.util.List<? extends ListOrBuilder>
    getListOrBuilderList() {
        return list_;
    }

    @Override
    public int getListCount() {
        return list_.size();
    }

    @Override
    public List getList(int index) {
        return list_.get(index);
    }

    public ListOrBuilder getListOrBuilder(
            int index) {
        return list_.get(index);
    }

    private void ensureListIsMutable() {
        com.google.protobuf.Internal.ProtobufList<List> tmp = list_;
        if (!tmp.isModifiable()) {
            list_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setList(
            int index, List value) {
        value.getClass();
        ensureListIsMutable();
        list_.set(index, value);
    }

    private void addList(List value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(value);
    }

    private void addList(
            int index, List value) {
        value.getClass();
        ensureListIsMutable();
        list_.add(index, value);
    }

    private void addAllList(
            java.lang.Iterable<? extends List> values) {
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

    public static DevAlertsRes parseFrom(
            java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DevAlertsRes parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsRes parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DevAlertsRes parseFrom(
            com.google.protobuf.ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsRes parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DevAlertsRes parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DevAlertsRes parseFrom(java.io.InputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DevAlertsRes parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevAlertsRes parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DevAlertsRes parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DevAlertsRes parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DevAlertsRes parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevAlertsRes prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    DevAlertsRes, Builder> implements
            DevAlertsResOrBuilder {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public long getCount() {
            return instance.getCount();
        }

        public Builder setCount(long value) {
            copyOnWrite();
            instance.setCount(value);
            return this;
        }

        public Builder clearCount() {
            copyOnWrite();
            instance.clearCount();
            return this;
        }

        @Override
        public java.util.List<List> getListList() {
            return java.util.Collections.unmodifiableList(
                    instance.getListList());
        }

        @Override
        public int getListCount() {
            return instance.getListCount();
        }

        @Override
        public List getList(int index) {
            return instance.getList(index);
        }

        public Builder setList(
                int index, List value) {
            copyOnWrite();
            instance.setList(index, value);
            return this;
        }

        public Builder setList(
                int index, List.Builder builderForValue) {
            copyOnWrite();
            instance.setList(index, builderForValue.build());
            return this;
        }

        public Builder addList(List value) {
            copyOnWrite();
            instance.addList(value);
            return this;
        }

        public Builder addList(
                int index, List value) {
            copyOnWrite();
            instance.addList(index, value);
            return this;
        }

        public Builder addList(
                List.Builder builderForValue) {
            copyOnWrite();
            instance.addList(builderForValue.build());
            return this;
        }

        public Builder addList(
                int index, List.Builder builderForValue) {
            copyOnWrite();
            instance.addList(index, builderForValue.build());
            return this;
        }

        public Builder addAllList(
                java.lang.Iterable<? extends List> values) {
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
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new DevAlertsRes();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "count_",
                        "list_",
                        List.class,
                };
                // Encoded field schema for the lite runtime
                String info =
                        "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u0003\u0002" +
                                "\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<DevAlertsRes> parser = PARSER;
                if (parser == null) {
                    synchronized (DevAlertsRes.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<DevAlertsRes>(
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


    private static final DevAlertsRes DEFAULT_INSTANCE;

    static {
        DevAlertsRes defaultInstance = new DevAlertsRes();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                DevAlertsRes.class, defaultInstance);
    }

    public static DevAlertsRes getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<DevAlertsRes> PARSER;

    public static com.google.protobuf.Parser<DevAlertsRes> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
