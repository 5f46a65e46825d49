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
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.WireFormat;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RegionDevListRes extends GeneratedMessageLite<RegionDevListRes, RegionDevListRes.Builder> implements RegionDevListResOrBuilder {
   public static final int DEVICE_LIST_FIELD_NUMBER = 1;
   public static final int ERR_MAP_FIELD_NUMBER = 2;
   private static final RegionDevListRes DEFAULT_INSTANCE = new RegionDevListRes();
   private static volatile Parser<RegionDevListRes> PARSER;
   private MapFieldLite<String, ErrorRow> errMap_ = MapFieldLite.emptyMapField();
   private Internal.ProtobufList<RegionDevListRes.RegionDevRow> deviceList_ = emptyProtobufList();

   private RegionDevListRes() {
   }

   private MapFieldLite<String, ErrorRow> internalGetErrMap() {
      return this.errMap_;
   }

   private MapFieldLite<String, ErrorRow> internalGetMutableErrMap() {
      if (!this.errMap_.isMutable()) {
         this.errMap_ = this.errMap_.mutableCopy();
      }

      return this.errMap_;
   }

   @Override
   public int getErrMapCount() {
      return this.internalGetErrMap().size();
   }

   @Override
   public boolean containsErrMap(String key) {
      if (key == null) {
         throw new NullPointerException();
      } else {
         return this.internalGetErrMap().containsKey(key);
      }
   }

   @Override
   @Deprecated
   public Map<String, ErrorRow> getErrMap() {
      return this.getErrMapMap();
   }

   @Override
   public Map<String, ErrorRow> getErrMapMap() {
      return Collections.unmodifiableMap(this.internalGetErrMap());
   }

   @Override
   public ErrorRow getErrMapOrDefault(String key, ErrorRow defaultValue) {
      if (key == null) {
         throw new NullPointerException();
      } else {
         Map<String, ErrorRow> map = this.internalGetErrMap();
         if (map.containsKey(key)) {
            defaultValue = map.get(key);
         }

         return defaultValue;
      }
   }

   @Override
   public ErrorRow getErrMapOrThrow(String key) {
      if (key == null) {
         throw new NullPointerException();
      } else {
         Map<String, ErrorRow> map = this.internalGetErrMap();
         if (map.containsKey(key)) {
            return map.get(key);
         } else {
            throw new IllegalArgumentException();
         }
      }
   }

   private Map<String, ErrorRow> getMutableErrMapMap() {
      return this.internalGetMutableErrMap();
   }

   @Override
   public List<RegionDevRow> getDeviceListList() {
      return this.deviceList_;
   }

   public List<? extends RegionDevRowOrBuilder> getDeviceListOrBuilderList() {
      return this.deviceList_;
   }

   @Override
   public int getDeviceListCount() {
      return this.deviceList_.size();
   }

   @Override
   public RegionDevRow getDeviceList(int index) {
      return this.deviceList_.get(index);
   }

   public RegionDevRowOrBuilder getDeviceListOrBuilder(int index) {
      return this.deviceList_.get(index);
   }

   private void ensureDeviceListIsMutable() {
      Internal.ProtobufList<RegionDevRow> list = this.deviceList_;
      if (!list.isModifiable()) {
         this.deviceList_ = GeneratedMessageLite.mutableCopy(list);
      }

   }

   private void setDeviceList(int index, RegionDevRow row) {
      if (row == null) {
         throw new NullPointerException();
      } else {
         this.ensureDeviceListIsMutable();
         this.deviceList_.set(index, row);
      }
   }

   private void addDeviceList(RegionDevRow row) {
      if (row == null) {
         throw new NullPointerException();
      } else {
         this.ensureDeviceListIsMutable();
         this.deviceList_.add(row);
      }
   }

   private void addDeviceList(int index, RegionDevRow row) {
      if (row == null) {
         throw new NullPointerException();
      } else {
         this.ensureDeviceListIsMutable();
         this.deviceList_.add(index, row);
      }
   }

   private void addAllDeviceList(Iterable<? extends RegionDevRow> values) {
      this.ensureDeviceListIsMutable();
      AbstractMessageLite.addAll(values, this.deviceList_);
   }

   private void clearDeviceList() {
      this.deviceList_ = emptyProtobufList();
   }

   private void removeDeviceList(int index) {
      this.ensureDeviceListIsMutable();
      this.deviceList_.remove(index);
   }

   public static RegionDevListRes parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RegionDevListRes parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RegionDevListRes parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RegionDevListRes parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RegionDevListRes parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RegionDevListRes parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RegionDevListRes parseFrom(InputStream input) throws IOException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RegionDevListRes parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RegionDevListRes parseDelimitedFrom(InputStream input) throws IOException {
      return (RegionDevListRes)parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RegionDevListRes parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RegionDevListRes)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RegionDevListRes parseFrom(CodedInputStream input) throws IOException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RegionDevListRes parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (RegionDevListRes)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RegionDevListRes.Builder newBuilder() {
      return (RegionDevListRes.Builder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RegionDevListRes.Builder newBuilder(RegionDevListRes prototype) {
      return (RegionDevListRes.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RegionDevListRes();
      case NEW_BUILDER:
         return new RegionDevListRes.Builder();
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"deviceList_", RegionDevRow.class, "errMap_", RegionDevListRes.ErrMapDefaultEntryHolder.defaultEntry};
         return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0001\u0001\u0000\u0001\u001b\u00022", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser<RegionDevListRes> parser = PARSER;
         if (parser == null) {
            synchronized(RegionDevListRes.class) {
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

   public static Parser<RegionDevListRes> parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static RegionDevListRes getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   static {
      GeneratedMessageLite.registerDefaultInstance(RegionDevListRes.class, DEFAULT_INSTANCE);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<RegionDevListRes, RegionDevListRes.Builder> implements RegionDevListResOrBuilder {
      private Builder() {
         super(RegionDevListRes.DEFAULT_INSTANCE);
      }

      @Override
      public List<RegionDevListRes.RegionDevRow> getDeviceListList() {
         return Collections.unmodifiableList(((RegionDevListRes)this.instance).getDeviceListList());
      }

      @Override
      public int getDeviceListCount() {
         return ((RegionDevListRes)this.instance).getDeviceListCount();
      }

      @Override
      public RegionDevListRes.RegionDevRow getDeviceList(int index) {
         return ((RegionDevListRes)this.instance).getDeviceList(index);
      }

      public RegionDevListRes.Builder setDeviceList(int index, RegionDevListRes.RegionDevRow row) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).setDeviceList(index, row);
         return this;
      }

      public RegionDevListRes.Builder setDeviceList(int index, RegionDevListRes.RegionDevRow.Builder builder) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).setDeviceList(index, builder.build());
         return this;
      }

      public RegionDevListRes.Builder addDeviceList(RegionDevListRes.RegionDevRow row) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).addDeviceList(row);
         return this;
      }

      public RegionDevListRes.Builder addDeviceList(int index, RegionDevListRes.RegionDevRow row) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).addDeviceList(index, row);
         return this;
      }

      public RegionDevListRes.Builder addDeviceList(RegionDevListRes.RegionDevRow.Builder builder) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).addDeviceList(builder.build());
         return this;
      }

      public RegionDevListRes.Builder addDeviceList(int index, RegionDevListRes.RegionDevRow.Builder builder) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).addDeviceList(index, builder.build());
         return this;
      }

      public RegionDevListRes.Builder addAllDeviceList(Iterable<? extends RegionDevListRes.RegionDevRow> values) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).addAllDeviceList(values);
         return this;
      }

      public RegionDevListRes.Builder clearDeviceList() {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).clearDeviceList();
         return this;
      }

      public RegionDevListRes.Builder removeDeviceList(int index) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).removeDeviceList(index);
         return this;
      }

      @Override
      public int getErrMapCount() {
         return ((RegionDevListRes)this.instance).getErrMapMap().size();
      }

      @Override
      public boolean containsErrMap(String key) {
         if (key == null) {
            throw new NullPointerException();
         } else {
            return ((RegionDevListRes)this.instance).getErrMapMap().containsKey(key);
         }
      }

      public RegionDevListRes.Builder clearErrMap() {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).getMutableErrMapMap().clear();
         return this;
      }

      public RegionDevListRes.Builder removeErrMap(String key) {
         if (key == null) {
            throw new NullPointerException();
         } else {
            this.copyOnWrite();
            ((RegionDevListRes)this.instance).getMutableErrMapMap().remove(key);
            return this;
         }
      }

      @Override
      @Deprecated
      public Map<String, ErrorRow> getErrMap() {
         return this.getErrMapMap();
      }

      @Override
      public Map<String, ErrorRow> getErrMapMap() {
         return Collections.unmodifiableMap(((RegionDevListRes)this.instance).getErrMapMap());
      }

      @Override
      public ErrorRow getErrMapOrDefault(String key, ErrorRow defaultValue) {
         if (key == null) {
            throw new NullPointerException();
         } else {
            Map<String, ErrorRow> errMapMap = ((RegionDevListRes)this.instance).getErrMapMap();
            if (errMapMap.containsKey(key)) {
               defaultValue = errMapMap.get(key);
            }

            return defaultValue;
         }
      }

      @Override
      public ErrorRow getErrMapOrThrow(String key) {
         if (key == null) {
            throw new NullPointerException();
         } else {
            Map<String, ErrorRow> errMapMap = ((RegionDevListRes)this.instance).getErrMapMap();
            if (errMapMap.containsKey(key)) {
               return errMapMap.get(key);
            } else {
               throw new IllegalArgumentException();
            }
         }
      }

      public RegionDevListRes.Builder putErrMap(String key, ErrorRow value) {
         if (key != null && value != null) {
            this.copyOnWrite();
            ((RegionDevListRes)this.instance).getMutableErrMapMap().put(key, value);
            return this;
         } else {
            throw new NullPointerException();
         }
      }

      public RegionDevListRes.Builder putAllErrMap(Map<String, ErrorRow> values) {
         this.copyOnWrite();
         ((RegionDevListRes)this.instance).getMutableErrMapMap().putAll(values);
         return this;
      }
   }

   public interface RegionDevRowOrBuilder extends MessageLiteOrBuilder {
      long getDid();

      String getRegion();

      ByteString getRegionBytes();

      String getRegionCode();

      ByteString getRegionCodeBytes();

      String getRemark();

      ByteString getRemarkBytes();

      long getCreateTime();

      String getCrcId();

      ByteString getCrcIdBytes();
   }

   public static final class RegionDevRow extends GeneratedMessageLite<RegionDevListRes.RegionDevRow, RegionDevListRes.RegionDevRow.Builder> implements RegionDevListRes.RegionDevRowOrBuilder {
      public static final int DID_FIELD_NUMBER = 1;
      public static final int REGION_FIELD_NUMBER = 2;
      public static final int REGION_CODE_FIELD_NUMBER = 3;
      public static final int REMARK_FIELD_NUMBER = 4;
      public static final int CREATE_TIME_FIELD_NUMBER = 5;
      public static final int CRC_ID_FIELD_NUMBER = 6;
      private static final RegionDevListRes.RegionDevRow DEFAULT_INSTANCE = new RegionDevListRes.RegionDevRow();
      private static volatile Parser<RegionDevListRes.RegionDevRow> PARSER;
      private long did_;
      private String region_ = "";
      private String regionCode_ = "";
      private String remark_ = "";
      private long createTime_;
      private String crcId_ = "";

      private RegionDevRow() {
      }

      @Override
      public long getDid() {
         return this.did_;
      }

      private void setDid(long value) {
         this.did_ = value;
      }

      private void clearDid() {
         this.did_ = 0L;
      }

      @Override
      public String getRegion() {
         return this.region_;
      }

      @Override
      public ByteString getRegionBytes() {
         return ByteString.copyFromUtf8(this.region_);
      }

      private void setRegion(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.region_ = value;
         }
      }

      private void clearRegion() {
         this.region_ = getDefaultInstance().getRegion();
      }

      private void setRegionBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.region_ = value.toStringUtf8();
      }

      @Override
      public String getRegionCode() {
         return this.regionCode_;
      }

      @Override
      public ByteString getRegionCodeBytes() {
         return ByteString.copyFromUtf8(this.regionCode_);
      }

      private void setRegionCode(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.regionCode_ = value;
         }
      }

      private void clearRegionCode() {
         this.regionCode_ = getDefaultInstance().getRegionCode();
      }

      private void setRegionCodeBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.regionCode_ = value.toStringUtf8();
      }

      @Override
      public String getRemark() {
         return this.remark_;
      }

      @Override
      public ByteString getRemarkBytes() {
         return ByteString.copyFromUtf8(this.remark_);
      }

      private void setRemark(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.remark_ = value;
         }
      }

      private void clearRemark() {
         this.remark_ = getDefaultInstance().getRemark();
      }

      private void setRemarkBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.remark_ = value.toStringUtf8();
      }

      @Override
      public long getCreateTime() {
         return this.createTime_;
      }

      private void setCreateTime(long value) {
         this.createTime_ = value;
      }

      private void clearCreateTime() {
         this.createTime_ = 0L;
      }

      @Override
      public String getCrcId() {
         return this.crcId_;
      }

      @Override
      public ByteString getCrcIdBytes() {
         return ByteString.copyFromUtf8(this.crcId_);
      }

      private void setCrcId(String value) {
         if (value == null) {
            throw new NullPointerException();
         } else {
            this.crcId_ = value;
         }
      }

      private void clearCrcId() {
         this.crcId_ = getDefaultInstance().getCrcId();
      }

      private void setCrcIdBytes(ByteString value) {
         checkByteStringIsUtf8(value);
         this.crcId_ = value.toStringUtf8();
      }

      public static RegionDevListRes.RegionDevRow parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(InputStream input) throws IOException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RegionDevListRes.RegionDevRow parseDelimitedFrom(InputStream input) throws IOException {
         return (RegionDevListRes.RegionDevRow)parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static RegionDevListRes.RegionDevRow parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RegionDevListRes.RegionDevRow)parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(CodedInputStream input) throws IOException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static RegionDevListRes.RegionDevRow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (RegionDevListRes.RegionDevRow)GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static RegionDevListRes.RegionDevRow.Builder newBuilder() {
         return (RegionDevListRes.RegionDevRow.Builder)DEFAULT_INSTANCE.createBuilder();
      }

      public static RegionDevListRes.RegionDevRow.Builder newBuilder(RegionDevListRes.RegionDevRow prototype) {
         return (RegionDevListRes.RegionDevRow.Builder)DEFAULT_INSTANCE.createBuilder(prototype);
      }

      protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new RegionDevListRes.RegionDevRow();
         case NEW_BUILDER:
            return new RegionDevListRes.RegionDevRow.Builder();
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"did_", "region_", "regionCode_", "remark_", "createTime_", "crcId_"};
            return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0003\u0002Ȉ\u0003Ȉ\u0004Ȉ\u0005\u0010\u0006Ȉ", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<RegionDevListRes.RegionDevRow> parser = PARSER;
            if (parser == null) {
               synchronized(RegionDevListRes.RegionDevRow.class) {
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

      public static Parser<RegionDevListRes.RegionDevRow> parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      public static RegionDevListRes.RegionDevRow getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      static {
         GeneratedMessageLite.registerDefaultInstance(RegionDevListRes.RegionDevRow.class, DEFAULT_INSTANCE);
      }

      public static final class Builder extends GeneratedMessageLite.Builder<RegionDevListRes.RegionDevRow, RegionDevListRes.RegionDevRow.Builder> implements RegionDevListRes.RegionDevRowOrBuilder {
         private Builder() {
            super(RegionDevListRes.RegionDevRow.DEFAULT_INSTANCE);
         }

         @Override
         public long getDid() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getDid();
         }

         public RegionDevListRes.RegionDevRow.Builder setDid(long value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setDid(value);
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder clearDid() {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).clearDid();
            return this;
         }

         @Override
         public String getRegion() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getRegion();
         }

         @Override
         public ByteString getRegionBytes() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getRegionBytes();
         }

         public RegionDevListRes.RegionDevRow.Builder setRegion(String value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setRegion(value);
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder clearRegion() {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).clearRegion();
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder setRegionBytes(ByteString value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setRegionBytes(value);
            return this;
         }

         @Override
         public String getRegionCode() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getRegionCode();
         }

         @Override
         public ByteString getRegionCodeBytes() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getRegionCodeBytes();
         }

         public RegionDevListRes.RegionDevRow.Builder setRegionCode(String value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setRegionCode(value);
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder clearRegionCode() {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).clearRegionCode();
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder setRegionCodeBytes(ByteString value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setRegionCodeBytes(value);
            return this;
         }

         @Override
         public String getRemark() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getRemark();
         }

         @Override
         public ByteString getRemarkBytes() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getRemarkBytes();
         }

         public RegionDevListRes.RegionDevRow.Builder setRemark(String value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setRemark(value);
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder clearRemark() {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).clearRemark();
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder setRemarkBytes(ByteString value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setRemarkBytes(value);
            return this;
         }

         @Override
         public long getCreateTime() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getCreateTime();
         }

         public RegionDevListRes.RegionDevRow.Builder setCreateTime(long value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setCreateTime(value);
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder clearCreateTime() {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).clearCreateTime();
            return this;
         }

         @Override
         public String getCrcId() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getCrcId();
         }

         @Override
         public ByteString getCrcIdBytes() {
            return ((RegionDevListRes.RegionDevRow)this.instance).getCrcIdBytes();
         }

         public RegionDevListRes.RegionDevRow.Builder setCrcId(String value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setCrcId(value);
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder clearCrcId() {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).clearCrcId();
            return this;
         }

         public RegionDevListRes.RegionDevRow.Builder setCrcIdBytes(ByteString value) {
            this.copyOnWrite();
            ((RegionDevListRes.RegionDevRow)this.instance).setCrcIdBytes(value);
            return this;
         }
      }
   }

   private static final class ErrMapDefaultEntryHolder {
      static final MapEntryLite<String, ErrorRow> defaultEntry;

      static {
         defaultEntry = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, ErrorRow.getDefaultInstance());
      }
   }
}
