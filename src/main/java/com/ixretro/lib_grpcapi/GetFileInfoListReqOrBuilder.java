package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by GetFileInfoListReq and its Builder; getFileIds returns a primitive int without boxing.
 */
public interface GetFileInfoListReqOrBuilder extends
		// @@protoc_insertion_point(interface_extends:GetFileInfoListReq)
		MessageLiteOrBuilder {

	/**
	 * <code>repeated int32 fileIds = 1;</code>
	 */
	java.util.List<Integer> getFileIdsList();
	/**
	 * <code>repeated int32 fileIds = 1;</code>
	 */
	int getFileIdsCount();
	/**
	 * <code>repeated int32 fileIds = 1;</code>
	 */
	int getFileIds(int index);
}
