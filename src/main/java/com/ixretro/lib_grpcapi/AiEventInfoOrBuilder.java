package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-only view shared by AiEventInfo and its Builder, so callers can take either. Unset strings
 * read as "", and each Bytes getter makes a new UTF-8 copy on every call. getTargetRect never
 * returns null; it gives the default rect when unset, so use hasTargetRect to tell "absent" from
 * "all zero". uint32 fields come back as Java int, so 4294967295 on the wire reads as -1.
 * target_enroll_time is in milliseconds.
 */
public interface AiEventInfoOrBuilder extends
        MessageLiteOrBuilder {

    /**
     * <pre>
     *ai对某个具体目标（比如张三）的唯一标识,目标类型为火焰或烟雾时无效
     * </pre>
     *
     * <code>uint32 target_id = 1;</code>
     */
    int getTargetId();

    /**
     * <pre>
     *最佳抓拍目标类型名称
     * </pre>
     *
     * <code>string target_name = 2;</code>
     */
    String getTargetName();
    /**
     * <pre>
     *最佳抓拍目标类型名称
     * </pre>
     *
     * <code>string target_name = 2;</code>
     */
    ByteString
    getTargetNameBytes();

    /**
     * <pre>
     *抓拍目标类型id
     * </pre>
     *
     * <code>uint32 target_category = 3;</code>
     */
    int getTargetCategory();

    /**
     * <code>uint32 target_subtype = 9;</code>
     */
    int getTargetSubtype();

    /**
     * <pre>
     *最佳抓拍目标图片url
     * </pre>
     *
     * <code>string target_image_url = 4;</code>
     */
    String getTargetImageUrl();
    /**
     * <pre>
     *最佳抓拍目标图片url
     * </pre>
     *
     * <code>string target_image_url = 4;</code>
     */
    ByteString
    getTargetImageUrlBytes();

    /**
     * <pre>
     *最佳抓拍目标图片fid
     * </pre>
     *
     * <code>string target_image_fid = 5;</code>
     */
    String getTargetImageFid();
    /**
     * <pre>
     *最佳抓拍目标图片fid
     * </pre>
     *
     * <code>string target_image_fid = 5;</code>
     */
    ByteString
    getTargetImageFidBytes();

    /**
     * <pre>
     *名单库中的头像url
     * </pre>
     *
     * <code>string target_avatar_url = 6;</code>
     */
    String getTargetAvatarUrl();
    /**
     * <pre>
     *名单库中的头像url
     * </pre>
     *
     * <code>string target_avatar_url = 6;</code>
     */
    ByteString
    getTargetAvatarUrlBytes();

    /**
     * <pre>
     *名单库中的头像fid
     * </pre>
     *
     * <code>string target_avatar_fid = 7;</code>
     */
    String getTargetAvatarFid();
    /**
     * <pre>
     *名单库中的头像fid
     * </pre>
     *
     * <code>string target_avatar_fid = 7;</code>
     */
    ByteString
    getTargetAvatarFidBytes();

    /**
     * <pre>
     *抓拍目标录入时间，单位：ms
     * </pre>
     *
     * <code>int64 target_enroll_time = 8;</code>
     */
    long getTargetEnrollTime();

    /**
     * <pre>
     *置信度（0-100）
     * </pre>
     *
     * <code>uint32 target_confidence = 10;</code>
     */
    int getTargetConfidence();

    /**
     * <pre>
     *抓拍目标坐标位置信息, 归一化到（0-1）
     * </pre>
     *
     * <code>AiTargetRect target_rect = 11;</code>
     */
    boolean hasTargetRect();
    /**
     * <pre>
     *抓拍目标坐标位置信息, 归一化到（0-1）
     * </pre>
     *
     * <code>AiTargetRect target_rect = 11;</code>
     */
    AiTargetRect getTargetRect();
}
