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

public final class MasterShareCodeRes extends GeneratedMessageLite<MasterShareCodeRes, MasterShareCodeRes.Builder> implements MasterShareCodeResOrBuilder {
   public static final int EXPIRE_TIME_FIELD_NUMBER = 2;
   private static final MasterShareCodeRes DEFAULT_INSTANCE;
   private static volatile Parser<MasterShareCodeRes> PARSER;
   public static final int SHARE_CODE_FIELD_NUMBER = 1;
   private long expireTime_;
   private String shareCode_ = "";

   static {
      MasterShareCodeRes defaultInstance = new MasterShareCodeRes();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MasterShareCodeRes.class, defaultInstance);
   }

   private MasterShareCodeRes() {
   }

   private void clearExpireTime() {
      this.expireTime_ = 0L;
   }

   private void clearShareCode() {
      this.shareCode_ = getDefaultInstance().getShareCode();
   }

   public static MasterShareCodeRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MasterShareCodeRes.Builder newBuilder() {
      return (MasterShareCodeRes.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static MasterShareCodeRes.Builder newBuilder(MasterShareCodeRes prototype) {
      return (MasterShareCodeRes.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static MasterShareCodeRes parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static MasterShareCodeRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MasterShareCodeRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MasterShareCodeRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MasterShareCodeRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MasterShareCodeRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MasterShareCodeRes parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MasterShareCodeRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MasterShareCodeRes parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MasterShareCodeRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MasterShareCodeRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MasterShareCodeRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<MasterShareCodeRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setExpireTime(long expireTime) {
      this.expireTime_ = expireTime;
   }

   private void setShareCode(String shareCode) {
      shareCode.getClass();
      this.shareCode_ = shareCode;
   }

   private void setShareCodeBytes(ByteString shareCodeBytes) {
      checkByteStringIsUtf8(shareCodeBytes);
      this.shareCode_ = shareCodeBytes.toStringUtf8();
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new MasterShareCodeRes();
      case NEW_BUILDER:
         return new MasterShareCodeRes.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"shareCode_", "expireTime_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u0010", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking
         Parser<MasterShareCodeRes> parser = PARSER;
         if (parser == null) {
            synchronized(MasterShareCodeRes.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      case GET_MEMOIZED_IS_INITIALIZED:
         return (byte)1;
      case SET_MEMOIZED_IS_INITIALIZED:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public long getExpireTime() {
      return this.expireTime_;
   }

   public String getShareCode() {
      return this.shareCode_;
   }

   public ByteString getShareCodeBytes() {
      return ByteString.copyFromUtf8(this.shareCode_);
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MasterShareCodeRes, MasterShareCodeRes.Builder> implements MasterShareCodeResOrBuilder {
      private Builder() {
         super(MasterShareCodeRes.DEFAULT_INSTANCE);
      }

      public MasterShareCodeRes.Builder clearExpireTime() {
         this.copyOnWrite();
         ((MasterShareCodeRes)this.instance).clearExpireTime();
         return this;
      }

      public MasterShareCodeRes.Builder clearShareCode() {
         this.copyOnWrite();
         ((MasterShareCodeRes)this.instance).clearShareCode();
         return this;
      }

      public long getExpireTime() {
         return this.instance.getExpireTime();
      }

      public String getShareCode() {
         return this.instance.getShareCode();
      }

      public ByteString getShareCodeBytes() {
         return this.instance.getShareCodeBytes();
      }

      public MasterShareCodeRes.Builder setExpireTime(long expireTime) {
         this.copyOnWrite();
         ((MasterShareCodeRes)this.instance).setExpireTime(expireTime);
         return this;
      }

      public MasterShareCodeRes.Builder setShareCode(String shareCode) {
         this.copyOnWrite();
         ((MasterShareCodeRes)this.instance).setShareCode(shareCode);
         return this;
      }

      public MasterShareCodeRes.Builder setShareCodeBytes(ByteString shareCodeBytes) {
         this.copyOnWrite();
         ((MasterShareCodeRes)this.instance).setShareCodeBytes(shareCodeBytes);
         return this;
      }
   }
}
