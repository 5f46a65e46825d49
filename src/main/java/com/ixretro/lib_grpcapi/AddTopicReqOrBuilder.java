package com.ixretro.lib_grpcapi;

import java.util.List;

/**
 * Read view shared by AddTopicReq and its Builder. String fields are never null: they start as ""
 * and setters reject null. Each *Bytes getter builds a fresh UTF-8 copy; the Builder's list is
 * read-only.
 */
public interface AddTopicReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return The content.
     */
    String getContent();

    /**
     * @return The bytes for content.
     */
    com.google.protobuf.ByteString
    getContentBytes();

    /**
     * @return A list containing the imgIds.
     */
    List<Long> getImgIdsList();

    /**
     * @return The count of imgIds.
     */
    int getImgIdsCount();

    /**
     * @param index The index of the element to return.
     * @return The imgIds at the given index.
     */
    long getImgIds(int index);

    /**
     * @return The type.
     */
    String getType();

    /**
     * @return The bytes for type.
     */
    com.google.protobuf.ByteString
    getTypeBytes();

    /**
     * @return The crcId.
     */
    String getCrcId();

    /**
     * @return The bytes for crcId.
     */
    com.google.protobuf.ByteString
    getCrcIdBytes();

    /**
     * @return The contact.
     */
    String getContact();

    /**
     * @return The bytes for contact.
     */
    com.google.protobuf.ByteString
    getContactBytes();
}
