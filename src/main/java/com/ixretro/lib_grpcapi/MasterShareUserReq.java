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

public final class MasterShareUserReq extends GeneratedMessageLite<MasterShareUserReq, MasterShareUserReq.Builder> implements MasterShareUserReqOrBuilder {
   public static final int ACCOUNT_FIELD_NUMBER = 2;
   private static final MasterShareUserReq DEFAULT_INSTANCE;
   public static final int DID_FIELD_NUMBER = 1;
   private static volatile Parser<MasterShareUserReq> PARSER;
   public static final int PERMISSION_FIELD_NUMBER = 3;
   private String account_ = "";
   private long did_;
   private long permission_;

   static {
      MasterShareUserReq defaultInstance = new MasterShareUserReq();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(MasterShareUserReq.class, defaultInstance);
   }

   private MasterShareUserReq() {
   }

   private void clearAccount() {
      this.account_ = getDefaultInstance().getAccount();
   }

   private void clearDid() {
      this.did_ = 0L;
   }

   private void clearPermission() {
      this.permission_ = 0L;
   }

   public static MasterShareUserReq getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static MasterShareUserReq.Builder newBuilder() {
      return (MasterShareUserReq.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static MasterShareUserReq.Builder newBuilder(MasterShareUserReq prototype) {
      return (MasterShareUserReq.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static MasterShareUserReq parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static MasterShareUserReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MasterShareUserReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MasterShareUserReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MasterShareUserReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MasterShareUserReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static MasterShareUserReq parseFrom(CodedInputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MasterShareUserReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MasterShareUserReq parseFrom(InputStream input) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static MasterShareUserReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static MasterShareUserReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static MasterShareUserReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static Parser<MasterShareUserReq> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAccount(String account) {
      account.getClass();
      this.account_ = account;
   }

   private void setAccountBytes(ByteString accountBytes) {
      checkByteStringIsUtf8(accountBytes);
      this.account_ = accountBytes.toStringUtf8();
   }

   private void setDid(long did) {
      this.did_ = did;
   }

   private void setPermission(long permission) {
      this.permission_ = permission;
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new MasterShareUserReq();
      case NEW_BUILDER:
         return new MasterShareUserReq.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"did_", "account_", "permission_"};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003\u0003", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Lazily create the parser with double-checked locking
         Parser<MasterShareUserReq> parser = PARSER;
         if (parser == null) {
            synchronized(MasterShareUserReq.class) {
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

   public String getAccount() {
      return this.account_;
   }

   public ByteString getAccountBytes() {
      return ByteString.copyFromUtf8(this.account_);
   }

   public long getDid() {
      return this.did_;
   }

   public long getPermission() {
      return this.permission_;
   }

   public static final class Builder extends com.google.protobuf.GeneratedMessageLite.Builder<MasterShareUserReq, MasterShareUserReq.Builder> implements MasterShareUserReqOrBuilder {
      private Builder() {
         super(MasterShareUserReq.DEFAULT_INSTANCE);
      }

      public MasterShareUserReq.Builder clearAccount() {
         this.copyOnWrite();
         ((MasterShareUserReq)this.instance).clearAccount();
         return this;
      }

      public MasterShareUserReq.Builder clearDid() {
         this.copyOnWrite();
         ((MasterShareUserReq)this.instance).clearDid();
         return this;
      }

      public MasterShareUserReq.Builder clearPermission() {
         this.copyOnWrite();
         ((MasterShareUserReq)this.instance).clearPermission();
         return this;
      }

      public String getAccount() {
         return this.instance.getAccount();
      }

      public ByteString getAccountBytes() {
         return this.instance.getAccountBytes();
      }

      public long getDid() {
         return this.instance.getDid();
      }

      public long getPermission() {
         return this.instance.getPermission();
      }

      public MasterShareUserReq.Builder setAccount(String account) {
         this.copyOnWrite();
         ((MasterShareUserReq)this.instance).setAccount(account);
         return this;
      }

      public MasterShareUserReq.Builder setAccountBytes(ByteString accountBytes) {
         this.copyOnWrite();
         ((MasterShareUserReq)this.instance).setAccountBytes(accountBytes);
         return this;
      }

      public MasterShareUserReq.Builder setDid(long did) {
         this.copyOnWrite();
         ((MasterShareUserReq)this.instance).setDid(did);
         return this;
      }

      public MasterShareUserReq.Builder setPermission(long permission) {
         this.copyOnWrite();
         ((MasterShareUserReq)this.instance).setPermission(permission);
         return this;
      }
   }
}
