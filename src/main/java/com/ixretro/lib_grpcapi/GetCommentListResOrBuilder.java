package com.ixretro.lib_grpcapi;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Shared by GetCommentListRes and its Builder; the Builder's getListList returns an unmodifiable
 * view.
 */
public interface GetCommentListResOrBuilder extends
		// @@protoc_insertion_point(interface_extends:GetCommentListRes)
		MessageLiteOrBuilder {

	/**
	 * <code>repeated .CommentInfo list = 1;</code>
	 */
	java.util.List<CommentInfo>
	getListList();
	/**
	 * <code>repeated .CommentInfo list = 1;</code>
	 */
	CommentInfo getList(int index);
	/**
	 * <code>repeated .CommentInfo list = 1;</code>
	 */
	int getListCount();
}
