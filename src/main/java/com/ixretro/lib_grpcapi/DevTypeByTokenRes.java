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
import java.util.Objects;

public final class DevTypeByTokenRes extends GeneratedMessageLite<DevTypeByTokenRes, DevTypeByTokenRes.Builder> implements DevTypeByTokenResOrBuilder
{
    public static final int BIND_STATUS_FIELD_NUMBER = 7;

    public static final int CATE_ID_FIELD_NUMBER = 10;

    public static final int CATE_NAME_FIELD_NUMBER = 11;

    public static final int CONFIG_ID_FIELD_NUMBER = 5;

    public static final int CRC_ID_FIELD_NUMBER = 14;

    public static final int CUST_DEF_CFG_FIELD_NUMBER = 13;

    public static final int CUST_DEF_CFG_ID_FIELD_NUMBER = 12;

    public static final int DEV_CONFIG_FIELD_NUMBER = 6;

    public static final int DEV_TYPE_NAME_FIELD_NUMBER = 1;

    public static final int DID_FIELD_NUMBER = 2;

    private static volatile Parser<DevTypeByTokenRes> PARSER;

    public static final int REGION_CODE_FIELD_NUMBER = 15;

    public static final int REGION_FIELD_NUMBER = 8;

    public static final int SUPPORT_REGION_FIELD_NUMBER = 9;

    private static final DevTypeByTokenRes DEFAULT_INSTANCE;

    private int bindStatus_;

    private int cateId_;

    private int configId_;

    private int custDefCfgId_;

    private DevTypeConfig custDefCfg_;

    private DevTypeConfig devConfig_;

    private long did_;

    private boolean supportRegion_;

    private String devTypeName_;

    private String region_;

    private String regionCode_;

    private String cateName_;

    private String crcId_;

    private DevTypeByTokenRes(){
        this.devTypeName_ = "";
        this.region_ = "";
        this.regionCode_ = "";
        this.cateName_ = "";
        this.crcId_ = "";
    }

    private void clearBindStatus(){
        this.bindStatus_ = 0;
    }

    private void clearCateId(){
        this.cateId_ = 0;
    }

    private void clearCateName(){
        this.cateName_ = getDefaultInstance().getCateName();
    }

    private void clearConfigId(){
        this.configId_ = 0;
    }

    private void clearCrcId(){
        this.crcId_ = getDefaultInstance().getCrcId();
    }

    private void clearCustDefCfg(){
        this.custDefCfg_ = null;
    }

    private void clearCustDefCfgId(){
        this.custDefCfgId_ = 0;
    }

    private void clearDevConfig(){
        this.devConfig_ = null;
    }

    private void clearDevTypeName(){
        this.devTypeName_ = getDefaultInstance().getDevTypeName();
    }

    private void clearDid(){
        this.did_ = 0L;
    }

    private void clearRegion(){
        this.region_ = getDefaultInstance().getRegion();
    }

    private void clearRegionCode(){
        this.regionCode_ = getDefaultInstance().getRegionCode();
    }

    private void clearSupportRegion(){
        this.supportRegion_ = false;
    }

    public static DevTypeByTokenRes getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    private void mergeCustDefCfg(DevTypeConfig devTypeConfig){
        Objects.requireNonNull(devTypeConfig);
        DevTypeConfig current = this.custDefCfg_;
        if (current == null || current == DevTypeConfig.getDefaultInstance()){
            this.custDefCfg_ = devTypeConfig;
        }
        else {
            this.custDefCfg_ = DevTypeConfig.newBuilder(this.custDefCfg_).mergeFrom(devTypeConfig).buildPartial();
        }
    }

    private void mergeDevConfig(DevTypeConfig devTypeConfig){
        Objects.requireNonNull(devTypeConfig);
        DevTypeConfig current = this.devConfig_;
        if (current == null || current == DevTypeConfig.getDefaultInstance()){
            this.devConfig_ = devTypeConfig;
        }
        else {
            this.devConfig_ = DevTypeConfig.newBuilder(this.devConfig_).mergeFrom(devTypeConfig).buildPartial();
        }
    }

    public static Builder newBuilder(){
        return (Builder)DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DevTypeByTokenRes prototype){
        return (Builder)DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static DevTypeByTokenRes parseDelimitedFrom(InputStream inputStream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevTypeByTokenRes parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevTypeByTokenRes parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static DevTypeByTokenRes parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static DevTypeByTokenRes parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static DevTypeByTokenRes parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static DevTypeByTokenRes parseFrom(CodedInputStream codedInputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static DevTypeByTokenRes parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    public static DevTypeByTokenRes parseFrom(InputStream inputStream) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static DevTypeByTokenRes parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        return parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static DevTypeByTokenRes parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static DevTypeByTokenRes parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        return parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
    }

    public static Parser<DevTypeByTokenRes> parser(){
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setBindStatus(int bindStatus){
        this.bindStatus_ = bindStatus;
    }

    private void setCateId(int cateId){
        this.cateId_ = cateId;
    }

    private void setCateName(String cateName){
        Objects.requireNonNull(cateName);
        this.cateName_ = cateName;
    }

    private void setCateNameBytes(ByteString byteString){
        checkByteStringIsUtf8(byteString);
        this.cateName_ = byteString.toStringUtf8();
    }

    private void setConfigId(int configId){
        this.configId_ = configId;
    }

    private void setCrcId(String crcId){
        Objects.requireNonNull(crcId);
        this.crcId_ = crcId;
    }

    private void setCrcIdBytes(ByteString byteString){
        checkByteStringIsUtf8(byteString);
        this.crcId_ = byteString.toStringUtf8();
    }

    private void setCustDefCfg(DevTypeConfig devTypeConfig){
        Objects.requireNonNull(devTypeConfig);
        this.custDefCfg_ = devTypeConfig;
    }

    private void setCustDefCfgId(int custDefCfgId){
        this.custDefCfgId_ = custDefCfgId;
    }

    private void setDevConfig(DevTypeConfig devTypeConfig){
        Objects.requireNonNull(devTypeConfig);
        this.devConfig_ = devTypeConfig;
    }

    private void setDevTypeName(String devTypeName){
        Objects.requireNonNull(devTypeName);
        this.devTypeName_ = devTypeName;
    }

    private void setDevTypeNameBytes(ByteString byteString){
        checkByteStringIsUtf8(byteString);
        this.devTypeName_ = byteString.toStringUtf8();
    }

    private void setDid(long did){
        this.did_ = did;
    }

    private void setRegion(String region){
        Objects.requireNonNull(region);
        this.region_ = region;
    }

    private void setRegionBytes(ByteString byteString){
        checkByteStringIsUtf8(byteString);
        this.region_ = byteString.toStringUtf8();
    }

    private void setRegionCode(String regionCode){
        Objects.requireNonNull(regionCode);
        this.regionCode_ = regionCode;
    }

    private void setRegionCodeBytes(ByteString byteString){
        checkByteStringIsUtf8(byteString);
        this.regionCode_ = byteString.toStringUtf8();
    }

    private void setSupportRegion(boolean supportRegion){
        this.supportRegion_ = supportRegion;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1){
        Parser<DevTypeByTokenRes> parser;
        switch (methodToInvoke){
            case NEW_MUTABLE_INSTANCE:
                return new DevTypeByTokenRes();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\0\r\0\0\u0001\u000f\r\0\0\0\u0001\u0208\u0002\u0003\u0005\u000b\u0006\t\u0007\u000b\b\u0208\t\u0007\n\u000b\u000b\u0208\f\u000b\r\t\u000e\u0208\u000f\u0208", new Object[]{"devTypeName_", "did_", "configId_", "devConfig_", "bindStatus_", "region_", "supportRegion_", "cateId_", "cateName_", "custDefCfgId_", "custDefCfg_", "crcId_", "regionCode_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<DevTypeByTokenRes> cached = PARSER;
                if (cached != null){
                    return cached;
                }
                synchronized (DevTypeByTokenRes.class){
                    parser = PARSER;
                    if (parser == null){
                        parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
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

    @Override
    public int getBindStatus(){
        return this.bindStatus_;
    }

    @Override
    public int getCateId(){
        return this.cateId_;
    }

    @Override
    public String getCateName(){
        return this.cateName_;
    }

    @Override
    public ByteString getCateNameBytes(){
        return ByteString.copyFromUtf8(this.cateName_);
    }

    @Override
    public int getConfigId(){
        return this.configId_;
    }

    @Override
    public String getCrcId(){
        return this.crcId_;
    }

    @Override
    public ByteString getCrcIdBytes(){
        return ByteString.copyFromUtf8(this.crcId_);
    }

    @Override
    public DevTypeConfig getCustDefCfg(){
        DevTypeConfig devTypeConfig = this.custDefCfg_;
        return devTypeConfig == null ? DevTypeConfig.getDefaultInstance() : devTypeConfig;
    }

    @Override
    public int getCustDefCfgId(){
        return this.custDefCfgId_;
    }

    @Override
    public DevTypeConfig getDevConfig(){
        DevTypeConfig devTypeConfig = this.devConfig_;
        return devTypeConfig == null ? DevTypeConfig.getDefaultInstance() : devTypeConfig;
    }

    @Override
    public String getDevTypeName(){
        return this.devTypeName_;
    }

    @Override
    public ByteString getDevTypeNameBytes(){
        return ByteString.copyFromUtf8(this.devTypeName_);
    }

    @Override
    public long getDid(){
        return this.did_;
    }

    @Override
    public String getRegion(){
        return this.region_;
    }

    @Override
    public ByteString getRegionBytes(){
        return ByteString.copyFromUtf8(this.region_);
    }

    @Override
    public String getRegionCode(){
        return this.regionCode_;
    }

    @Override
    public ByteString getRegionCodeBytes(){
        return ByteString.copyFromUtf8(this.regionCode_);
    }

    @Override
    public boolean getSupportRegion(){
        return this.supportRegion_;
    }


    @Override
    public boolean hasCustDefCfg(){
        return this.custDefCfg_ != null;
    }

    @Override
    public boolean hasDevConfig(){
        return this.devConfig_ != null;
    }


    public static final class Builder extends GeneratedMessageLite.Builder<DevTypeByTokenRes, Builder> implements DevTypeByTokenResOrBuilder
    {
        private Builder(){
            super(DevTypeByTokenRes.DEFAULT_INSTANCE);
        }

        public Builder clearBindStatus(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearBindStatus();
            return this;
        }

        public Builder clearCateId(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearCateId();
            return this;
        }

        public Builder clearCateName(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearCateName();
            return this;
        }

        public Builder clearConfigId(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearConfigId();
            return this;
        }

        public Builder clearCrcId(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearCrcId();
            return this;
        }

        public Builder clearCustDefCfg(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearCustDefCfg();
            return this;
        }

        public Builder clearCustDefCfgId(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearCustDefCfgId();
            return this;
        }

        public Builder clearDevConfig(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearDevConfig();
            return this;
        }

        public Builder clearDevTypeName(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearDevTypeName();
            return this;
        }

        public Builder clearDid(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearDid();
            return this;
        }

        public Builder clearRegion(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearRegion();
            return this;
        }

        public Builder clearRegionCode(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearRegionCode();
            return this;
        }

        public Builder clearSupportRegion(){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).clearSupportRegion();
            return this;
        }

        @Override
        public int getBindStatus(){
            return this.instance.getBindStatus();
        }

        @Override
        public int getCateId(){
            return this.instance.getCateId();
        }

        @Override
        public String getCateName(){
            return this.instance.getCateName();
        }

        @Override
        public ByteString getCateNameBytes(){
            return this.instance.getCateNameBytes();
        }

        @Override
        public int getConfigId(){
            return this.instance.getConfigId();
        }

        @Override
        public String getCrcId(){
            return this.instance.getCrcId();
        }

        @Override
        public ByteString getCrcIdBytes(){
            return this.instance.getCrcIdBytes();
        }

        @Override
        public DevTypeConfig getCustDefCfg(){
            return this.instance.getCustDefCfg();
        }

        @Override
        public int getCustDefCfgId(){
            return this.instance.getCustDefCfgId();
        }

        @Override
        public DevTypeConfig getDevConfig(){
            return this.instance.getDevConfig();
        }

        @Override
        public String getDevTypeName(){
            return this.instance.getDevTypeName();
        }

        @Override
        public ByteString getDevTypeNameBytes(){
            return this.instance.getDevTypeNameBytes();
        }

        @Override
        public long getDid(){
            return this.instance.getDid();
        }

        @Override
        public String getRegion(){
            return this.instance.getRegion();
        }

        @Override
        public ByteString getRegionBytes(){
            return this.instance.getRegionBytes();
        }

        @Override
        public String getRegionCode(){
            return this.instance.getRegionCode();
        }

        @Override
        public ByteString getRegionCodeBytes(){
            return this.instance.getRegionCodeBytes();
        }

        @Override
        public boolean getSupportRegion(){
            return this.instance.getSupportRegion();
        }

        @Override
        public boolean hasCustDefCfg(){
            return this.instance.hasCustDefCfg();
        }

        @Override
        public boolean hasDevConfig(){
            return this.instance.hasDevConfig();
        }


        public Builder mergeCustDefCfg(DevTypeConfig devTypeConfig){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).mergeCustDefCfg(devTypeConfig);
            return this;
        }

        public Builder mergeDevConfig(DevTypeConfig devTypeConfig){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).mergeDevConfig(devTypeConfig);
            return this;
        }

        public Builder setBindStatus(int bindStatus){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setBindStatus(bindStatus);
            return this;
        }

        public Builder setCateId(int cateId){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setCateId(cateId);
            return this;
        }

        public Builder setCateName(String cateName){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setCateName(cateName);
            return this;
        }

        public Builder setCateNameBytes(ByteString byteString){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setCateNameBytes(byteString);
            return this;
        }

        public Builder setConfigId(int configId){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setConfigId(configId);
            return this;
        }

        public Builder setCrcId(String crcId){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setCrcId(crcId);
            return this;
        }

        public Builder setCrcIdBytes(ByteString byteString){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setCrcIdBytes(byteString);
            return this;
        }

        public Builder setCustDefCfg(DevTypeConfig devTypeConfig){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setCustDefCfg(devTypeConfig);
            return this;
        }

        public Builder setCustDefCfg(DevTypeConfig.Builder builder){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setCustDefCfg(builder.build());
            return this;
        }

        public Builder setCustDefCfgId(int custDefCfgId){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setCustDefCfgId(custDefCfgId);
            return this;
        }

        public Builder setDevConfig(DevTypeConfig devTypeConfig){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setDevConfig(devTypeConfig);
            return this;
        }

        public Builder setDevConfig(DevTypeConfig.Builder builder){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setDevConfig(builder.build());
            return this;
        }

        public Builder setDevTypeName(String devTypeName){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setDevTypeName(devTypeName);
            return this;
        }

        public Builder setDevTypeNameBytes(ByteString byteString){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setDevTypeNameBytes(byteString);
            return this;
        }

        public Builder setDid(long did){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setDid(did);
            return this;
        }

        public Builder setRegion(String region){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setRegion(region);
            return this;
        }

        public Builder setRegionBytes(ByteString byteString){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setRegionBytes(byteString);
            return this;
        }

        public Builder setRegionCode(String regionCode){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setRegionCode(regionCode);
            return this;
        }

        public Builder setRegionCodeBytes(ByteString byteString){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setRegionCodeBytes(byteString);
            return this;
        }

        public Builder setSupportRegion(boolean supportRegion){
            copyOnWrite();
            ((DevTypeByTokenRes)this.instance).setSupportRegion(supportRegion);
            return this;
        }
    }


    static {
        DevTypeByTokenRes defaultInstance = new DevTypeByTokenRes();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(DevTypeByTokenRes.class, defaultInstance);
    }
}
