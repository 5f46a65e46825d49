package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AiEventInfo extends
        GeneratedMessageLite<AiEventInfo, AiEventInfo.Builder> implements
        AiEventInfoOrBuilder {
    private AiEventInfo() {
        targetName_ = "";
        targetImageUrl_ = "";
        targetImageFid_ = "";
        targetAvatarUrl_ = "";
        targetAvatarFid_ = "";
    }
    public static final int TARGET_ID_FIELD_NUMBER = 1;
    private int targetId_;
    /**
     * <pre>
     *ai对某个具体目标（比如张三）的唯一标识,目标类型为火焰或烟雾时无效
     * </pre>
     *
     * <code>uint32 target_id = 1;</code>
     */
    @java.lang.Override
    public int getTargetId() {
        return targetId_;
    }
    /**
     * <pre>
     *ai对某个具体目标（比如张三）的唯一标识,目标类型为火焰或烟雾时无效
     * </pre>
     *
     * <code>uint32 target_id = 1;</code>
     */
    private void setTargetId(int value) {

        targetId_ = value;
    }
    /**
     * <pre>
     *ai对某个具体目标（比如张三）的唯一标识,目标类型为火焰或烟雾时无效
     * </pre>
     *
     * <code>uint32 target_id = 1;</code>
     */
    private void clearTargetId() {

        targetId_ = 0;
    }

    public static final int TARGET_NAME_FIELD_NUMBER = 2;
    private String targetName_;
    /**
     * <pre>
     *最佳抓拍目标类型名称
     * </pre>
     *
     * <code>string target_name = 2;</code>
     */
    @java.lang.Override
    public String getTargetName() {
        return targetName_;
    }
    /**
     * <pre>
     *最佳抓拍目标类型名称
     * </pre>
     *
     * <code>string target_name = 2;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetName_);
    }
    /**
     * <pre>
     *最佳抓拍目标类型名称
     * </pre>
     *
     * <code>string target_name = 2;</code>
     */
    private void setTargetName(
            String value) {
        value.getClass();

        targetName_ = value;
    }
    /**
     * <pre>
     *最佳抓拍目标类型名称
     * </pre>
     *
     * <code>string target_name = 2;</code>
     */
    private void clearTargetName() {

        targetName_ = getDefaultInstance().getTargetName();
    }
    /**
     * <pre>
     *最佳抓拍目标类型名称
     * </pre>
     *
     * <code>string target_name = 2;</code>
     */
    private void setTargetNameBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetName_ = value.toStringUtf8();
    }

    public static final int TARGET_CATEGORY_FIELD_NUMBER = 3;
    private int targetCategory_;
    /**
     * <pre>
     *抓拍目标类型id
     * </pre>
     *
     * <code>uint32 target_category = 3;</code>
     */
    @java.lang.Override
    public int getTargetCategory() {
        return targetCategory_;
    }
    /**
     * <pre>
     *抓拍目标类型id
     * </pre>
     *
     * <code>uint32 target_category = 3;</code>
     */
    private void setTargetCategory(int value) {

        targetCategory_ = value;
    }
    /**
     * <pre>
     *抓拍目标类型id
     * </pre>
     *
     * <code>uint32 target_category = 3;</code>
     */
    private void clearTargetCategory() {

        targetCategory_ = 0;
    }

    public static final int TARGET_SUBTYPE_FIELD_NUMBER = 9;
    private int targetSubtype_;
    /**
     * <code>uint32 target_subtype = 9;</code>
     */
    @java.lang.Override
    public int getTargetSubtype() {
        return targetSubtype_;
    }
    /**
     * <code>uint32 target_subtype = 9;</code>
     */
    private void setTargetSubtype(int value) {

        targetSubtype_ = value;
    }
    /**
     * <code>uint32 target_subtype = 9;</code>
     */
    private void clearTargetSubtype() {

        targetSubtype_ = 0;
    }

    public static final int TARGET_IMAGE_URL_FIELD_NUMBER = 4;
    private String targetImageUrl_;
    /**
     * <pre>
     *最佳抓拍目标图片url
     * </pre>
     *
     * <code>string target_image_url = 4;</code>
     */
    @java.lang.Override
    public String getTargetImageUrl() {
        return targetImageUrl_;
    }
    /**
     * <pre>
     *最佳抓拍目标图片url
     * </pre>
     *
     * <code>string target_image_url = 4;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetImageUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetImageUrl_);
    }
    /**
     * <pre>
     *最佳抓拍目标图片url
     * </pre>
     *
     * <code>string target_image_url = 4;</code>
     */
    private void setTargetImageUrl(
            String value) {
        value.getClass();

        targetImageUrl_ = value;
    }
    /**
     * <pre>
     *最佳抓拍目标图片url
     * </pre>
     *
     * <code>string target_image_url = 4;</code>
     */
    private void clearTargetImageUrl() {

        targetImageUrl_ = getDefaultInstance().getTargetImageUrl();
    }
    /**
     * <pre>
     *最佳抓拍目标图片url
     * </pre>
     *
     * <code>string target_image_url = 4;</code>
     */
    private void setTargetImageUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetImageUrl_ = value.toStringUtf8();
    }

    public static final int TARGET_IMAGE_FID_FIELD_NUMBER = 5;
    private String targetImageFid_;
    /**
     * <pre>
     *最佳抓拍目标图片fid
     * </pre>
     *
     * <code>string target_image_fid = 5;</code>
     */
    @java.lang.Override
    public String getTargetImageFid() {
        return targetImageFid_;
    }
    /**
     * <pre>
     *最佳抓拍目标图片fid
     * </pre>
     *
     * <code>string target_image_fid = 5;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetImageFidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetImageFid_);
    }
    /**
     * <pre>
     *最佳抓拍目标图片fid
     * </pre>
     *
     * <code>string target_image_fid = 5;</code>
     */
    private void setTargetImageFid(
            String value) {
        value.getClass();

        targetImageFid_ = value;
    }
    /**
     * <pre>
     *最佳抓拍目标图片fid
     * </pre>
     *
     * <code>string target_image_fid = 5;</code>
     */
    private void clearTargetImageFid() {

        targetImageFid_ = getDefaultInstance().getTargetImageFid();
    }
    /**
     * <pre>
     *最佳抓拍目标图片fid
     * </pre>
     *
     * <code>string target_image_fid = 5;</code>
     */
    private void setTargetImageFidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetImageFid_ = value.toStringUtf8();
    }

    public static final int TARGET_AVATAR_URL_FIELD_NUMBER = 6;
    private String targetAvatarUrl_;
    /**
     * <pre>
     *名单库中的头像url
     * </pre>
     *
     * <code>string target_avatar_url = 6;</code>
     */
    @java.lang.Override
    public String getTargetAvatarUrl() {
        return targetAvatarUrl_;
    }
    /**
     * <pre>
     *名单库中的头像url
     * </pre>
     *
     * <code>string target_avatar_url = 6;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetAvatarUrlBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetAvatarUrl_);
    }
    /**
     * <pre>
     *名单库中的头像url
     * </pre>
     *
     * <code>string target_avatar_url = 6;</code>
     */
    private void setTargetAvatarUrl(
            String value) {
        value.getClass();

        targetAvatarUrl_ = value;
    }
    /**
     * <pre>
     *名单库中的头像url
     * </pre>
     *
     * <code>string target_avatar_url = 6;</code>
     */
    private void clearTargetAvatarUrl() {

        targetAvatarUrl_ = getDefaultInstance().getTargetAvatarUrl();
    }
    /**
     * <pre>
     *名单库中的头像url
     * </pre>
     *
     * <code>string target_avatar_url = 6;</code>
     */
    private void setTargetAvatarUrlBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetAvatarUrl_ = value.toStringUtf8();
    }

    public static final int TARGET_AVATAR_FID_FIELD_NUMBER = 7;
    private String targetAvatarFid_;
    /**
     * <pre>
     *名单库中的头像fid
     * </pre>
     *
     * <code>string target_avatar_fid = 7;</code>
     */
    @java.lang.Override
    public String getTargetAvatarFid() {
        return targetAvatarFid_;
    }
    /**
     * <pre>
     *名单库中的头像fid
     * </pre>
     *
     * <code>string target_avatar_fid = 7;</code>
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
    getTargetAvatarFidBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(targetAvatarFid_);
    }
    /**
     * <pre>
     *名单库中的头像fid
     * </pre>
     *
     * <code>string target_avatar_fid = 7;</code>
     */
    private void setTargetAvatarFid(
            String value) {
        value.getClass();

        targetAvatarFid_ = value;
    }
    /**
     * <pre>
     *名单库中的头像fid
     * </pre>
     *
     * <code>string target_avatar_fid = 7;</code>
     */
    private void clearTargetAvatarFid() {

        targetAvatarFid_ = getDefaultInstance().getTargetAvatarFid();
    }
    /**
     * <pre>
     *名单库中的头像fid
     * </pre>
     *
     * <code>string target_avatar_fid = 7;</code>
     */
    private void setTargetAvatarFidBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        targetAvatarFid_ = value.toStringUtf8();
    }

    public static final int TARGET_ENROLL_TIME_FIELD_NUMBER = 8;
    private long targetEnrollTime_;
    /**
     * <pre>
     *抓拍目标录入时间，单位：ms
     * </pre>
     *
     * <code>int64 target_enroll_time = 8;</code>
     */
    @java.lang.Override
    public long getTargetEnrollTime() {
        return targetEnrollTime_;
    }
    /**
     * <pre>
     *抓拍目标录入时间，单位：ms
     * </pre>
     *
     * <code>int64 target_enroll_time = 8;</code>
     */
    private void setTargetEnrollTime(long value) {

        targetEnrollTime_ = value;
    }
    /**
     * <pre>
     *抓拍目标录入时间，单位：ms
     * </pre>
     *
     * <code>int64 target_enroll_time = 8;</code>
     */
    private void clearTargetEnrollTime() {

        targetEnrollTime_ = 0L;
    }

    public static final int TARGET_CONFIDENCE_FIELD_NUMBER = 10;
    private int targetConfidence_;
    /**
     * <pre>
     *置信度（0-100）
     * </pre>
     *
     * <code>uint32 target_confidence = 10;</code>
     */
    @java.lang.Override
    public int getTargetConfidence() {
        return targetConfidence_;
    }
    /**
     * <pre>
     *置信度（0-100）
     * </pre>
     *
     * <code>uint32 target_confidence = 10;</code>
     */
    private void setTargetConfidence(int value) {

        targetConfidence_ = value;
    }
    /**
     * <pre>
     *置信度（0-100）
     * </pre>
     *
     * <code>uint32 target_confidence = 10;</code>
     */
    private void clearTargetConfidence() {

        targetConfidence_ = 0;
    }

    public static final int TARGET_RECT_FIELD_NUMBER = 11;
    private AiTargetRect targetRect_;
    /**
     * <pre>
     *抓拍目标坐标位置信息, 归一化到（0-1）
     * </pre>
     *
     * <code>AiTargetRect target_rect = 11;</code>
     */
    @java.lang.Override
    public boolean hasTargetRect() {
        return targetRect_ != null;
    }
    /**
     * <pre>
     *抓拍目标坐标位置信息, 归一化到（0-1）
     * </pre>
     *
     * <code>AiTargetRect target_rect = 11;</code>
     */
    @java.lang.Override
    public AiTargetRect getTargetRect() {
        return targetRect_ == null ? AiTargetRect.getDefaultInstance() : targetRect_;
    }
    /**
     * <pre>
     *抓拍目标坐标位置信息, 归一化到（0-1）
     * </pre>
     *
     * <code>AiTargetRect target_rect = 11;</code>
     */
    private void setTargetRect(AiTargetRect value) {
        value.getClass();
        targetRect_ = value;

    }
    /**
     * <pre>
     *抓拍目标坐标位置信息, 归一化到（0-1）
     * </pre>
     *
     * <code>AiTargetRect target_rect = 11;</code>
     */
    private void mergeTargetRect(AiTargetRect value) {
        value.getClass();
        if (targetRect_ != null &&
                targetRect_ != AiTargetRect.getDefaultInstance()) {
            targetRect_ =
                    AiTargetRect.newBuilder(targetRect_).mergeFrom(value).buildPartial();
        } else {
            targetRect_ = value;
        }

    }
    /**
     * <pre>
     *抓拍目标坐标位置信息, 归一化到（0-1）
     * </pre>
     *
     * <code>AiTargetRect target_rect = 11;</code>
     */
    private void clearTargetRect() {
        targetRect_ = null;

    }

    public static AiEventInfo parseFrom(
            ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AiEventInfo parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AiEventInfo parseFrom(
            ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AiEventInfo parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AiEventInfo parseFrom(
            byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static AiEventInfo parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static AiEventInfo parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AiEventInfo parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AiEventInfo parseDelimitedFrom(InputStream input)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static AiEventInfo parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static AiEventInfo parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }
    public static AiEventInfo parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(AiEventInfo prototype) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * <pre>
     *智能事件信息
     * </pre>
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    AiEventInfo, Builder> implements
            AiEventInfoOrBuilder {
        // Construct using com.ixretro.lib_grpcapi.AiEventInfo.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }


        /**
         * <pre>
         *ai对某个具体目标（比如张三）的唯一标识,目标类型为火焰或烟雾时无效
         * </pre>
         *
         * <code>uint32 target_id = 1;</code>
         */
        @java.lang.Override
        public int getTargetId() {
            return instance.getTargetId();
        }
        /**
         * <pre>
         *ai对某个具体目标（比如张三）的唯一标识,目标类型为火焰或烟雾时无效
         * </pre>
         *
         * <code>uint32 target_id = 1;</code>
         */
        public Builder setTargetId(int value) {
            copyOnWrite();
            instance.setTargetId(value);
            return this;
        }
        /**
         * <pre>
         *ai对某个具体目标（比如张三）的唯一标识,目标类型为火焰或烟雾时无效
         * </pre>
         *
         * <code>uint32 target_id = 1;</code>
         */
        public Builder clearTargetId() {
            copyOnWrite();
            instance.clearTargetId();
            return this;
        }

        /**
         * <pre>
         *最佳抓拍目标类型名称
         * </pre>
         *
         * <code>string target_name = 2;</code>
         */
        @java.lang.Override
        public String getTargetName() {
            return instance.getTargetName();
        }
        /**
         * <pre>
         *最佳抓拍目标类型名称
         * </pre>
         *
         * <code>string target_name = 2;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetNameBytes() {
            return instance.getTargetNameBytes();
        }
        /**
         * <pre>
         *最佳抓拍目标类型名称
         * </pre>
         *
         * <code>string target_name = 2;</code>
         */
        public Builder setTargetName(
                String value) {
            copyOnWrite();
            instance.setTargetName(value);
            return this;
        }
        /**
         * <pre>
         *最佳抓拍目标类型名称
         * </pre>
         *
         * <code>string target_name = 2;</code>
         */
        public Builder clearTargetName() {
            copyOnWrite();
            instance.clearTargetName();
            return this;
        }
        /**
         * <pre>
         *最佳抓拍目标类型名称
         * </pre>
         *
         * <code>string target_name = 2;</code>
         */
        public Builder setTargetNameBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetNameBytes(value);
            return this;
        }

        /**
         * <pre>
         *抓拍目标类型id
         * </pre>
         *
         * <code>uint32 target_category = 3;</code>
         */
        @java.lang.Override
        public int getTargetCategory() {
            return instance.getTargetCategory();
        }
        /**
         * <pre>
         *抓拍目标类型id
         * </pre>
         *
         * <code>uint32 target_category = 3;</code>
         */
        public Builder setTargetCategory(int value) {
            copyOnWrite();
            instance.setTargetCategory(value);
            return this;
        }
        /**
         * <pre>
         *抓拍目标类型id
         * </pre>
         *
         * <code>uint32 target_category = 3;</code>
         */
        public Builder clearTargetCategory() {
            copyOnWrite();
            instance.clearTargetCategory();
            return this;
        }

        /**
         * <code>uint32 target_subtype = 9;</code>
         */
        @java.lang.Override
        public int getTargetSubtype() {
            return instance.getTargetSubtype();
        }
        /**
         * <code>uint32 target_subtype = 9;</code>
         */
        public Builder setTargetSubtype(int value) {
            copyOnWrite();
            instance.setTargetSubtype(value);
            return this;
        }
        /**
         * <code>uint32 target_subtype = 9;</code>
         */
        public Builder clearTargetSubtype() {
            copyOnWrite();
            instance.clearTargetSubtype();
            return this;
        }

        /**
         * <pre>
         *最佳抓拍目标图片url
         * </pre>
         *
         * <code>string target_image_url = 4;</code>
         */
        @java.lang.Override
        public String getTargetImageUrl() {
            return instance.getTargetImageUrl();
        }
        /**
         * <pre>
         *最佳抓拍目标图片url
         * </pre>
         *
         * <code>string target_image_url = 4;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetImageUrlBytes() {
            return instance.getTargetImageUrlBytes();
        }
        /**
         * <pre>
         *最佳抓拍目标图片url
         * </pre>
         *
         * <code>string target_image_url = 4;</code>
         */
        public Builder setTargetImageUrl(
                String value) {
            copyOnWrite();
            instance.setTargetImageUrl(value);
            return this;
        }
        /**
         * <pre>
         *最佳抓拍目标图片url
         * </pre>
         *
         * <code>string target_image_url = 4;</code>
         */
        public Builder clearTargetImageUrl() {
            copyOnWrite();
            instance.clearTargetImageUrl();
            return this;
        }
        /**
         * <pre>
         *最佳抓拍目标图片url
         * </pre>
         *
         * <code>string target_image_url = 4;</code>
         */
        public Builder setTargetImageUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetImageUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *最佳抓拍目标图片fid
         * </pre>
         *
         * <code>string target_image_fid = 5;</code>
         */
        @java.lang.Override
        public String getTargetImageFid() {
            return instance.getTargetImageFid();
        }
        /**
         * <pre>
         *最佳抓拍目标图片fid
         * </pre>
         *
         * <code>string target_image_fid = 5;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetImageFidBytes() {
            return instance.getTargetImageFidBytes();
        }
        /**
         * <pre>
         *最佳抓拍目标图片fid
         * </pre>
         *
         * <code>string target_image_fid = 5;</code>
         */
        public Builder setTargetImageFid(
                String value) {
            copyOnWrite();
            instance.setTargetImageFid(value);
            return this;
        }
        /**
         * <pre>
         *最佳抓拍目标图片fid
         * </pre>
         *
         * <code>string target_image_fid = 5;</code>
         */
        public Builder clearTargetImageFid() {
            copyOnWrite();
            instance.clearTargetImageFid();
            return this;
        }
        /**
         * <pre>
         *最佳抓拍目标图片fid
         * </pre>
         *
         * <code>string target_image_fid = 5;</code>
         */
        public Builder setTargetImageFidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetImageFidBytes(value);
            return this;
        }

        /**
         * <pre>
         *名单库中的头像url
         * </pre>
         *
         * <code>string target_avatar_url = 6;</code>
         */
        @java.lang.Override
        public String getTargetAvatarUrl() {
            return instance.getTargetAvatarUrl();
        }
        /**
         * <pre>
         *名单库中的头像url
         * </pre>
         *
         * <code>string target_avatar_url = 6;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetAvatarUrlBytes() {
            return instance.getTargetAvatarUrlBytes();
        }
        /**
         * <pre>
         *名单库中的头像url
         * </pre>
         *
         * <code>string target_avatar_url = 6;</code>
         */
        public Builder setTargetAvatarUrl(
                String value) {
            copyOnWrite();
            instance.setTargetAvatarUrl(value);
            return this;
        }
        /**
         * <pre>
         *名单库中的头像url
         * </pre>
         *
         * <code>string target_avatar_url = 6;</code>
         */
        public Builder clearTargetAvatarUrl() {
            copyOnWrite();
            instance.clearTargetAvatarUrl();
            return this;
        }
        /**
         * <pre>
         *名单库中的头像url
         * </pre>
         *
         * <code>string target_avatar_url = 6;</code>
         */
        public Builder setTargetAvatarUrlBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetAvatarUrlBytes(value);
            return this;
        }

        /**
         * <pre>
         *名单库中的头像fid
         * </pre>
         *
         * <code>string target_avatar_fid = 7;</code>
         */
        @java.lang.Override
        public String getTargetAvatarFid() {
            return instance.getTargetAvatarFid();
        }
        /**
         * <pre>
         *名单库中的头像fid
         * </pre>
         *
         * <code>string target_avatar_fid = 7;</code>
         */
        @java.lang.Override
        public com.google.protobuf.ByteString
        getTargetAvatarFidBytes() {
            return instance.getTargetAvatarFidBytes();
        }
        /**
         * <pre>
         *名单库中的头像fid
         * </pre>
         *
         * <code>string target_avatar_fid = 7;</code>
         */
        public Builder setTargetAvatarFid(
                String value) {
            copyOnWrite();
            instance.setTargetAvatarFid(value);
            return this;
        }
        /**
         * <pre>
         *名单库中的头像fid
         * </pre>
         *
         * <code>string target_avatar_fid = 7;</code>
         */
        public Builder clearTargetAvatarFid() {
            copyOnWrite();
            instance.clearTargetAvatarFid();
            return this;
        }
        /**
         * <pre>
         *名单库中的头像fid
         * </pre>
         *
         * <code>string target_avatar_fid = 7;</code>
         */
        public Builder setTargetAvatarFidBytes(
                com.google.protobuf.ByteString value) {
            copyOnWrite();
            instance.setTargetAvatarFidBytes(value);
            return this;
        }

        /**
         * <pre>
         *抓拍目标录入时间，单位：ms
         * </pre>
         *
         * <code>int64 target_enroll_time = 8;</code>
         */
        @java.lang.Override
        public long getTargetEnrollTime() {
            return instance.getTargetEnrollTime();
        }
        /**
         * <pre>
         *抓拍目标录入时间，单位：ms
         * </pre>
         *
         * <code>int64 target_enroll_time = 8;</code>
         */
        public Builder setTargetEnrollTime(long value) {
            copyOnWrite();
            instance.setTargetEnrollTime(value);
            return this;
        }
        /**
         * <pre>
         *抓拍目标录入时间，单位：ms
         * </pre>
         *
         * <code>int64 target_enroll_time = 8;</code>
         */
        public Builder clearTargetEnrollTime() {
            copyOnWrite();
            instance.clearTargetEnrollTime();
            return this;
        }

        /**
         * <pre>
         *置信度（0-100）
         * </pre>
         *
         * <code>uint32 target_confidence = 10;</code>
         */
        @java.lang.Override
        public int getTargetConfidence() {
            return instance.getTargetConfidence();
        }
        /**
         * <pre>
         *置信度（0-100）
         * </pre>
         *
         * <code>uint32 target_confidence = 10;</code>
         */
        public Builder setTargetConfidence(int value) {
            copyOnWrite();
            instance.setTargetConfidence(value);
            return this;
        }
        /**
         * <pre>
         *置信度（0-100）
         * </pre>
         *
         * <code>uint32 target_confidence = 10;</code>
         */
        public Builder clearTargetConfidence() {
            copyOnWrite();
            instance.clearTargetConfidence();
            return this;
        }

        /**
         * <pre>
         *抓拍目标坐标位置信息, 归一化到（0-1）
         * </pre>
         *
         * <code>AiTargetRect target_rect = 11;</code>
         */
        @java.lang.Override
        public boolean hasTargetRect() {
            return instance.hasTargetRect();
        }
        /**
         * <pre>
         *抓拍目标坐标位置信息, 归一化到（0-1）
         * </pre>
         *
         * <code>AiTargetRect target_rect = 11;</code>
         */
        @java.lang.Override
        public AiTargetRect getTargetRect() {
            return instance.getTargetRect();
        }
        /**
         * <pre>
         *抓拍目标坐标位置信息, 归一化到（0-1）
         * </pre>
         *
         * <code>AiTargetRect target_rect = 11;</code>
         */
        public Builder setTargetRect(AiTargetRect value) {
            copyOnWrite();
            instance.setTargetRect(value);
            return this;
        }
        /**
         * <pre>
         *抓拍目标坐标位置信息, 归一化到（0-1）
         * </pre>
         *
         * <code>AiTargetRect target_rect = 11;</code>
         */
        public Builder setTargetRect(
                AiTargetRect.Builder builderForValue) {
            copyOnWrite();
            instance.setTargetRect(builderForValue.build());
            return this;
        }
        /**
         * <pre>
         *抓拍目标坐标位置信息, 归一化到（0-1）
         * </pre>
         *
         * <code>AiTargetRect target_rect = 11;</code>
         */
        public Builder mergeTargetRect(AiTargetRect value) {
            copyOnWrite();
            instance.mergeTargetRect(value);
            return this;
        }
        /**
         * <pre>
         *抓拍目标坐标位置信息, 归一化到（0-1）
         * </pre>
         *
         * <code>AiTargetRect target_rect = 11;</code>
         */
        public Builder clearTargetRect() {
            copyOnWrite();
            instance.clearTargetRect();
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
                return new AiEventInfo();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "targetId_",
                        "targetName_",
                        "targetCategory_",
                        "targetImageUrl_",
                        "targetImageFid_",
                        "targetAvatarUrl_",
                        "targetAvatarFid_",
                        "targetEnrollTime_",
                        "targetSubtype_",
                        "targetConfidence_",
                        "targetRect_",
                };
                String info =
                        "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u000b\u0002\u0208" +
                                "\u0003\u000b\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0002\t\u000b\n\u000b\u000b\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<AiEventInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (AiEventInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<AiEventInfo>(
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


    private static final AiEventInfo DEFAULT_INSTANCE;
    static {
        // New instances are implicitly immutable so no need to make
        // immutable.
        DEFAULT_INSTANCE = new AiEventInfo();
        GeneratedMessageLite.registerDefaultInstance(
                AiEventInfo.class, DEFAULT_INSTANCE);
    }

    public static AiEventInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AiEventInfo> PARSER;

    public static com.google.protobuf.Parser<AiEventInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
