/*
 * Declares reads for an action and one metadata payload; seven has/get pairs each test for and
 * fetch one payload type.
 */
package com.ixretro.lib_grpcapi;

/**
 * Read view shared by DevActionRes and its Builder.
 */
public interface DevActionResOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * Reports which of the metadata payloads declared below is the selected case.
   */
  DevActionRes.MetadataCase getMetadataCase();
  /**
   * Numeric form of the action; getAction reads it as the Action type.
   */
  int getActionValue();
  Action getAction();
  boolean hasMetadataActionWakeupAddressRes();
  ActionWakeupAddressRes getMetadataActionWakeupAddressRes();
  boolean hasMetadataActionGetServiceAddrRes();
  ActionGetServiceAddrRes getMetadataActionGetServiceAddrRes();
  boolean hasMetadataActionWaitBindRes();
  ActionWaitBindRes getMetadataActionWaitBindRes();
  boolean hasMetadataActionGetConfigRes();
  ActionGetConfigRes getMetadataActionGetConfigRes();
  boolean hasMetadataActionImgUploadUrlRes();
  ActionImgUploadUrlRes getMetadataActionImgUploadUrlRes();
  boolean hasMetadataActionBindUserRes();
  ActionBindUserRes getMetadataActionBindUserRes();
  boolean hasMetadataActionStateRes();
  ActionStateRes getMetadataActionStateRes();
}
