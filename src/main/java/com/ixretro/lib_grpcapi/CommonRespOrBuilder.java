/*
 * Declares the read accessors shared by the CommonResp message and its builder in protobuf lite.
 * The message has a numeric status code, a text msg and one payload slot that can hold any of many
 * response types. The payloads share one oneof named data, so setting one clears any other. To
 * learn which payload was filled, callers ask getDataCase or the matching hasX method, then read
 * it with getX. The accessors only read, so no call order is needed.
 */
package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Extending MessageLiteOrBuilder lets the same code read a built message or a builder still being
 * filled. For example, a response can be inspected while it is still being edited.
 */
public interface CommonRespOrBuilder extends
    MessageLiteOrBuilder {

  /**
   * There is no hasCode accessor, so an unset code and an explicit 0 read the same here.
   */
  int getCode();

  /**
   * Returns msg as a String decoded from its UTF-8 bytes.
   */
  String getMsg();
  /**
   * Returns the raw UTF-8 form of the same msg field. Use it to pass the text on without decoding
   * it.
   */
  ByteString
      getMsgBytes();

  /**
   * Each hasX/getX pair below covers one member of the data oneof. hasX is true only while that
   * member is the one set. If another member or no member is set, getX returns that type's default
   * instance, not null.
   */
  boolean hasDataLoginRes();
  /**
   * For example, after a login reply, hasDataLoginRes is true and getDataCase names the login
   * member. At the same time, hasDataRegisterRes is false and getDataRegisterRes yields an empty
   * RegisterRes.
   */
  LoginRes getDataLoginRes();

  boolean hasDataRegisterRes();
  RegisterRes getDataRegisterRes();

  boolean hasDataModifyPwdRes();
  ModifyPwdRes getDataModifyPwdRes();

  boolean hasDataSendEmailCodeRes();
  SendEmailCodeRes getDataSendEmailCodeRes();

  boolean hasDataUnRegisterRes();
  UnRegisterRes getDataUnRegisterRes();

  boolean hasDataSendSmsCodeRes();
  SendSmsCodeRes getDataSendSmsCodeRes();

  boolean hasDataResetPwdRes();
  ResetPwdRes getDataResetPwdRes();

  boolean hasDataCheckVerifyCodeRes();
  CheckVerifyCodeRes getDataCheckVerifyCodeRes();

  boolean hasDataDevListRes();
  DevListRes getDataDevListRes();

  boolean hasDataLogoutRes();
  LogoutRes getDataLogoutRes();

  boolean hasDataOrderListRes();
  OrderListRes getDataOrderListRes();

  boolean hasDataOrderInfoRes();
  OrderInfoRes getDataOrderInfoRes();

  boolean hasDataGetOrderTokenRes();
  GetOrderTokenRes getDataGetOrderTokenRes();

  boolean hasDataGetUploadPolicyRes();
  GetUploadPolicyRes getDataGetUploadPolicyRes();

  boolean hasDataModifyUserRes();
  ModifyUserRes getDataModifyUserRes();

  boolean hasDataAppCheckUpdateRes();
  AppCheckUpdateRes getDataAppCheckUpdateRes();

  boolean hasDataVersionRes();
  VersionRes getDataVersionRes();

  boolean hasDataRegionServersRes();
  RegionServersRes getDataRegionServersRes();

  boolean hasDataVideoListRes();
  VideoListRes getDataVideoListRes();

  boolean hasDataThirdPartyListRes();
  ThirdPartyListRes getDataThirdPartyListRes();

  boolean hasDataThirdLoginRes();
  ThirdLoginRes getDataThirdLoginRes();

  boolean hasDataThirdBindRes();
  ThirdBindRes getDataThirdBindRes();

  boolean hasDataUserBindThirdRes();
  UserBindThirdRes getDataUserBindThirdRes();

  boolean hasDataThirdUnbindRes();
  ThirdUnbindRes getDataThirdUnbindRes();

  boolean hasDataAutoLoginRes();
  AutoLoginRes getDataAutoLoginRes();

  boolean hasDataTocoLinkAddrListRes();
  TocoLinkAddrListRes getDataTocoLinkAddrListRes();

  /**
   * UserStorageRes and SwitchUserStorageRes are separate members. Reading the switch payload while
   * the plain storage one is set gives a default instance, not the stored data.
   */
  boolean hasDataUserStorageRes();
  UserStorageRes getDataUserStorageRes();

  boolean hasDataSwitchUserStorageRes();
  SwitchUserStorageRes getDataSwitchUserStorageRes();

  boolean hasDataAlarmSummaryRes();
  AlarmSummaryRes getDataAlarmSummaryRes();

  boolean hasDataVideoSummaryRes();
  VideoSummaryRes getDataVideoSummaryRes();

  boolean hasDataModifyDeviceRemarkRes();
  ModifyDeviceRemarkRes getDataModifyDeviceRemarkRes();

  boolean hasDataCardRechargeInfoRes();
  CardRechargeInfoRes getDataCardRechargeInfoRes();

  boolean hasDataAdRechargeInfoRes();
  AdRechargeInfoRes getDataAdRechargeInfoRes();

  boolean hasDataAdOrderListRes();
  AdOrderListRes getDataAdOrderListRes();

  boolean hasDataAdOrderInfoRes();
  AdOrderInfoRes getDataAdOrderInfoRes();

  boolean hasDataGetJavaTokenRes();
  GetJavaTokenRes getDataGetJavaTokenRes();

  boolean hasDataExplorerScriptRes();
  ExplorerScriptRes getDataExplorerScriptRes();

  boolean hasDataDevAlertsRes();
  DevAlertsRes getDataDevAlertsRes();

  boolean hasDataUserMsgListRes();
  UserMsgListRes getDataUserMsgListRes();

  boolean hasDataClearUserMsgRes();
  ClearUserMsgRes getDataClearUserMsgRes();

  boolean hasDataDelDevAlertsRes();
  DelDevAlertsRes getDataDelDevAlertsRes();

  boolean hasDataUserRegionsRes();
  UserRegionsRes getDataUserRegionsRes();

  boolean hasDataRegionDevListRes();
  RegionDevListRes getDataRegionDevListRes();

  boolean hasDataUserRemindRes();
  UserRemindRes getDataUserRemindRes();

  boolean hasDataRegionCopyRes();
  RegionCopyRes getDataRegionCopyRes();

  boolean hasDataServerAddrListRes();
  ServerAddrListRes getDataServerAddrListRes();

  boolean hasDataServerStateRes();
  ServerStateRes getDataServerStateRes();

  boolean hasDataRecServerRegionRes();
  RecServerRegionRes getDataRecServerRegionRes();

  /**
   * AppCheckPopRes and the AppCheckPopV2Res further down are distinct members. A single response
   * carries at most one of them.
   */
  boolean hasDataAppCheckPopRes();
  AppCheckPopRes getDataAppCheckPopRes();

  boolean hasDataAddGuestRes();
  AddGuestRes getDataAddGuestRes();

  boolean hasDataDeleteGuestRes();
  DeleteGuestRes getDataDeleteGuestRes();

  boolean hasDataGuestListRes();
  GuestListRes getDataGuestListRes();

  boolean hasDataRenameGuestRemarkRes();
  RenameGuestRemarkRes getDataRenameGuestRemarkRes();

  boolean hasDataGuestUnbindRes();
  GuestUnbindRes getDataGuestUnbindRes();

  boolean hasDataShareDevOptRes();
  ShareDevOptRes getDataShareDevOptRes();

  boolean hasDataShareDevInfoRes();
  ShareDevInfoRes getDataShareDevInfoRes();

  boolean hasDataMasterUnbindRes();
  MasterUnbindRes getDataMasterUnbindRes();

  boolean hasDataMasterBindRes();
  MasterBindRes getDataMasterBindRes();

  boolean hasDataGetCommentListRes();
  GetCommentListRes getDataGetCommentListRes();

  boolean hasDataAddCommentInfoRes();
  AddCommentInfoRes getDataAddCommentInfoRes();

  boolean hasDataGetTopicInfoRes();
  GetTopicInfoRes getDataGetTopicInfoRes();

  boolean hasDataGetTopicListRes();
  GetTopicListRes getDataGetTopicListRes();

  boolean hasDataAddTopicRes();
  AddTopicRes getDataAddTopicRes();

  boolean hasDataModifyDeviceInfoRes();
  ModifyDeviceInfoRes getDataModifyDeviceInfoRes();

  boolean hasDataAdNotifyRes();
  AdNotifyRes getDataAdNotifyRes();

  boolean hasDataAdRatioRes();
  AdRatioRes getDataAdRatioRes();

  boolean hasDataDevCheckUpdateRes();
  DevCheckUpdateRes getDataDevCheckUpdateRes();

  boolean hasDataDevHistoryRes();
  DevHistoryRes getDataDevHistoryRes();

  boolean hasDataDevAttrsRes();
  DevAttrsRes getDataDevAttrsRes();

  boolean hasDataDevActionRes();
  DevActionRes getDataDevActionRes();

  boolean hasDataDevOperInfoRes();
  DevOperInfoRes getDataDevOperInfoRes();

  boolean hasDataDevActiveRes();
  DevActiveRes getDataDevActiveRes();

  boolean hasDataDelUploadFileRes();
  DelUploadFileRes getDataDelUploadFileRes();

  boolean hasDataDevLoginRes();
  DevLoginRes getDataDevLoginRes();

  boolean hasDataDevTypeByTokenRes();
  DevTypeByTokenRes getDataDevTypeByTokenRes();

  boolean hasDataWeiDianAccessTokenRes();
  WeiDianAccessTokenRes getDataWeiDianAccessTokenRes();

  boolean hasDataStorageConfigsRes();
  StorageConfigsRes getDataStorageConfigsRes();

  boolean hasDataPackageOrderRecordRes();
  PackageOrderRecordRes getDataPackageOrderRecordRes();

  boolean hasDataH5VersionRes();
  H5VersionRes getDataH5VersionRes();

  boolean hasDataAppReportRes();
  AppReportRes getDataAppReportRes();

  boolean hasDataPartRefundRes();
  PartRefundRes getDataPartRefundRes();

  /**
   * This V2 member excludes the older AppCheckPopRes. Code that accepts both must check each has
   * method, or switch on getDataCase.
   */
  boolean hasDataAppCheckPopV2Res();
  AppCheckPopV2Res getDataAppCheckPopV2Res();

  boolean hasDataStorageOrderListRes();
  StorageOrderListRes getDataStorageOrderListRes();

  boolean hasDataStorageOrderInfoRes();
  StorageOrderInfoRes getDataStorageOrderInfoRes();

  boolean hasDataStoragePackageListRes();
  StoragePackageListRes getDataStoragePackageListRes();

  boolean hasDataListOrderPackageRes();
  ListOrderPackageRes getDataListOrderPackageRes();

  boolean hasDataPaymentPrepareRes();
  PaymentPrepareRes getDataPaymentPrepareRes();

  boolean hasDataDevTypeConfigRes();
  DevTypeConfigRes getDataDevTypeConfigRes();

  boolean hasDataDevTypeConfigListRes();
  DevTypeConfigListRes getDataDevTypeConfigListRes();

  boolean hasDataMasterShareCodeRes();
  MasterShareCodeRes getDataMasterShareCodeRes();

  boolean hasDataMasterShareUserRes();
  MasterShareUserRes getDataMasterShareUserRes();

  boolean hasDataAdDetailRes();
  AdDetailRes getDataAdDetailRes();

  /**
   * PushAliasRes is the last member listed. Adding a payload needs a new hasX/getX pair here and a
   * matching DataCase value, and every implementing class must supply both.
   */
  boolean hasDataPushAliasRes();
  PushAliasRes getDataPushAliasRes();

  /**
   * Reports which data member is set, so a switch can dispatch without probing each hasX in turn.
   * When no payload was set, it returns the not-set case and every hasX is false.
   */
  CommonResp.DataCase getDataCase();
}
