package com.quamevia.iot;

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

public final class MesgPropGetCmd extends
        GeneratedMessageLite<MesgPropGetCmd, MesgPropGetCmd.Builder> implements
        MesgPropGetCmdOrBuilder {
    private MesgPropGetCmd() {
        propsIn_ = emptyProtobufList();
    }

    public static final class Prop extends
            GeneratedMessageLite<Prop, Prop.Builder> implements
            PropOrBuilder {
        private Prop() {}

        public static final int SID_FIELD_NUMBER = 1;
        private int sid_;
        @Override
        public int getSid() {
            return sid_;
        }
        private void setSid(int value) {

            sid_ = value;
        }
        private void clearSid() {

            sid_ = 0;
        }

        public static final int PID_FIELD_NUMBER = 2;
        private int pid_;
        @Override
        public int getPid() {
            return pid_;
        }
        private void setPid(int value) {

            pid_ = value;
        }
        private void clearPid() {

            pid_ = 0;
        }

        public static MesgPropGetCmd.Prop parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MesgPropGetCmd.Prop parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MesgPropGetCmd.Prop parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MesgPropGetCmd.Prop parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MesgPropGetCmd.Prop parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static MesgPropGetCmd.Prop parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static MesgPropGetCmd.Prop parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MesgPropGetCmd.Prop parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MesgPropGetCmd.Prop parseDelimitedFrom(InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static MesgPropGetCmd.Prop parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static MesgPropGetCmd.Prop parseFrom(CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static MesgPropGetCmd.Prop parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static MesgPropGetCmd.Prop.Builder newBuilder() {
            return (MesgPropGetCmd.Prop.Builder) DEFAULT_INSTANCE.createBuilder();
        }
        public static MesgPropGetCmd.Prop.Builder newBuilder(MesgPropGetCmd.Prop prototype) {
            return (MesgPropGetCmd.Prop.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        MesgPropGetCmd.Prop, Builder> implements
                MesgPropGetCmd.PropOrBuilder {
            // Construct using com.quamevia.iot.MesgPropGetCmd.Prop.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            @Override
            public int getSid() {
                return instance.getSid();
            }
            public Builder setSid(int value) {
                copyOnWrite();
                instance.setSid(value);
                return this;
            }
            public Builder clearSid() {
                copyOnWrite();
                instance.clearSid();
                return this;
            }

            @Override
            public int getPid() {
                return instance.getPid();
            }
            public Builder setPid(int value) {
                copyOnWrite();
                instance.setPid(value);
                return this;
            }
            public Builder clearPid() {
                copyOnWrite();
                instance.clearPid();
                return this;
            }
        }
        @Override
        @SuppressWarnings("unchecked")
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new MesgPropGetCmd.Prop();
                }
                case NEW_BUILDER: {
                    return new MesgPropGetCmd.Prop.Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] objects = new Object[] {
                            "sid_",
                            "pid_",
                    };
                    String info =
                            "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002" +
                                    "\u000b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<MesgPropGetCmd.Prop> parser = PARSER;
                    if (parser == null) {
                        synchronized (MesgPropGetCmd.Prop.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<MesgPropGetCmd.Prop>(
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


        private static final MesgPropGetCmd.Prop DEFAULT_INSTANCE;
        static {
            // New instances are implicitly initialized to their default values.
            MesgPropGetCmd.Prop defaultInstance = new MesgPropGetCmd.Prop();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(
                    MesgPropGetCmd.Prop.class, defaultInstance);
        }

        public static MesgPropGetCmd.Prop getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile com.google.protobuf.Parser<MesgPropGetCmd.Prop> PARSER;

        public static com.google.protobuf.Parser<MesgPropGetCmd.Prop> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PropOrBuilder extends
            MessageLiteOrBuilder {
        int getPid();

        int getSid();
    }


    public static final int PROPS_IN_FIELD_NUMBER = 1;
    private Internal.ProtobufList<MesgPropGetCmd.Prop> propsIn_;
    @Override
    public List<MesgPropGetCmd.Prop> getPropsInList() {
        return propsIn_;
    }
    public List<? extends MesgPropGetCmd.PropOrBuilder>
    getPropsInOrBuilderList() {
        return propsIn_;
    }
    @Override
    public int getPropsInCount() {
        return propsIn_.size();
    }
    @Override
    public MesgPropGetCmd.Prop getPropsIn(int index) {
        return propsIn_.get(index);
    }
    public MesgPropGetCmd.PropOrBuilder getPropsInOrBuilder(
            int index) {
        return propsIn_.get(index);
    }
    private void ensurePropsInIsMutable() {
        Internal.ProtobufList<MesgPropGetCmd.Prop> tmp = propsIn_;
        if (!tmp.isModifiable()) {
            propsIn_ =
                    GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    private void setPropsIn(
            int index, MesgPropGetCmd.Prop value) {
        value.getClass();
        ensurePropsInIsMutable();
        propsIn_.set(index, value);
    }
    private void addPropsIn(MesgPropGetCmd.Prop value) {
        value.getClass();
        ensurePropsInIsMutable();
        propsIn_.add(value);
    }
    private void addPropsIn(
            int index, MesgPropGetCmd.Prop value) {
        value.getClass();
        ensurePropsInIsMutable();
        propsIn_.add(index, value);
    }
    private void addAllPropsIn(
            Iterable<? extends MesgPropGetCmd.Prop> values) {
        ensurePropsInIsMutable();
        AbstractMessageLite.addAll(
                values, propsIn_);
    }
    private void clearPropsIn() {
        propsIn_ = emptyProtobufList();
    }
    private void removePropsIn(int index) {
        ensurePropsInIsMutable();
        propsIn_.remove(index);
    }

    public static MesgPropGetCmd parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MesgPropGetCmd parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgPropGetCmd parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MesgPropGetCmd parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgPropGetCmd parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static MesgPropGetCmd parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static MesgPropGetCmd parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgPropGetCmd parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgPropGetCmd parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgPropGetCmd parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static MesgPropGetCmd parseFrom(CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static MesgPropGetCmd parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static MesgPropGetCmd.Builder newBuilder() {
        return (MesgPropGetCmd.Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MesgPropGetCmd.Builder newBuilder(MesgPropGetCmd prototype) {
        return (MesgPropGetCmd.Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    MesgPropGetCmd, Builder> implements
            MesgPropGetCmdOrBuilder {
        // Construct using com.quamevia.iot.MesgPropGetCmd.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        @Override
        public List<MesgPropGetCmd.Prop> getPropsInList() {
            return Collections.unmodifiableList(
                    instance.getPropsInList());
        }
        @Override
        public int getPropsInCount() {
            return instance.getPropsInCount();
        }
        @Override
        public MesgPropGetCmd.Prop getPropsIn(int index) {
            return instance.getPropsIn(index);
        }
        public Builder setPropsIn(
                int index, MesgPropGetCmd.Prop value) {
            copyOnWrite();
            instance.setPropsIn(index, value);
            return this;
        }
        public Builder setPropsIn(
                int index, MesgPropGetCmd.Prop.Builder builderForValue) {
            copyOnWrite();
            instance.setPropsIn(index, builderForValue.build());
            return this;
        }
        public Builder addPropsIn(MesgPropGetCmd.Prop value) {
            copyOnWrite();
            instance.addPropsIn(value);
            return this;
        }
        public Builder addPropsIn(
                int index, MesgPropGetCmd.Prop value) {
            copyOnWrite();
            instance.addPropsIn(index, value);
            return this;
        }
        public Builder addPropsIn(
                MesgPropGetCmd.Prop.Builder builderForValue) {
            copyOnWrite();
            instance.addPropsIn(builderForValue.build());
            return this;
        }
        public Builder addPropsIn(
                int index, MesgPropGetCmd.Prop.Builder builderForValue) {
            copyOnWrite();
            instance.addPropsIn(index, builderForValue.build());
            return this;
        }
        public Builder addAllPropsIn(
                Iterable<? extends MesgPropGetCmd.Prop> values) {
            copyOnWrite();
            instance.addAllPropsIn(values);
            return this;
        }
        public Builder clearPropsIn() {
            copyOnWrite();
            instance.clearPropsIn();
            return this;
        }
        public Builder removePropsIn(int index) {
            copyOnWrite();
            instance.removePropsIn(index);
            return this;
        }
    }
    @Override
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new MesgPropGetCmd();
            }
            case NEW_BUILDER: {
                return new MesgPropGetCmd.Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "propsIn_",
                        MesgPropGetCmd.Prop.class,
                };
                String info =
                        "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<MesgPropGetCmd> parser = PARSER;
                if (parser == null) {
                    synchronized (MesgPropGetCmd.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<MesgPropGetCmd>(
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


    private static final MesgPropGetCmd DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values.
        MesgPropGetCmd defaultInstance = new MesgPropGetCmd();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                MesgPropGetCmd.class, defaultInstance);
    }

    public static MesgPropGetCmd getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<MesgPropGetCmd> PARSER;

    public static com.google.protobuf.Parser<MesgPropGetCmd> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
