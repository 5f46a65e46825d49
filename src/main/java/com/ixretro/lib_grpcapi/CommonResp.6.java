package com.ixretro.lib_grpcapi;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Response message whose payload is a oneof; {@code dataCase_} holds the field
 * number of the payload that is set, or 0 when none is set.
 */
public  final class CommonResp extends
    com.google.protobuf.GeneratedMessageLite<
        CommonResp, CommonResp.Builder> implements
    CommonRespOrBuilder {
  /**
   * Shared empty instance. Its dataCase_ is 0, so on the default every has-method returns false
   * and the case is DATA_NOT_SET. The Builder also starts from it.
   */
  private static final CommonResp DEFAULT_INSTANCE = new CommonResp();
  /**
   * One int covers the whole oneof, so at most one has-method can return true at a time. Storing a
   * new field number replaces the previous one rather than adding to it. The values are protobuf
   * field numbers, not enum ordinals, and must match the message definition, or parsed responses
   * will report the wrong payload.
   */
  private int dataCase_ = 0;

  /**
   * Each has-method only compares the stored case with its payload's field number. It does not
   * look at the payload's contents, so a payload that was set but is empty still reports true.
   */
  @java.lang.Override
  public boolean hasDataAppCheckPopRes() {
    return dataCase_ == 65;
  }

  @java.lang.Override
  public boolean hasDataAppCheckPopV2Res() {
    return dataCase_ == 105;
  }

  @java.lang.Override
  public boolean hasDataAppCheckUpdateRes() {
    return dataCase_ == 64;
  }

  @java.lang.Override
  public boolean hasDataAppReportRes() {
    return dataCase_ == 100;
  }

  @java.lang.Override
  public boolean hasDataAutoLoginRes() {
    return dataCase_ == 52;
  }

  @java.lang.Override
  public boolean hasDataCardRechargeInfoRes() {
    return dataCase_ == 103;
  }

  @java.lang.Override
  public boolean hasDataCheckVerifyCodeRes() {
    return dataCase_ == 18;
  }

  @java.lang.Override
  public boolean hasDataClearUserMsgRes() {
    return dataCase_ == 81;
  }

  @java.lang.Override
  public boolean hasDataDelDevAlertsRes() {
    return dataCase_ == 25;
  }

  @java.lang.Override
  public boolean hasDataDelUploadFileRes() {
    return dataCase_ == 117;
  }

  @java.lang.Override
  public boolean hasDataDeleteGuestRes() {
    return dataCase_ == 45;
  }

  @java.lang.Override
  public boolean hasDataDevActionRes() {
    return dataCase_ == 23;
  }

  @java.lang.Override
  public boolean hasDataDevActiveRes() {
    return dataCase_ == 22;
  }

  @java.lang.Override
  public boolean hasDataDevAlertsRes() {
    return dataCase_ == 4;
  }

  @java.lang.Override
  public boolean hasDataDevAttrsRes() {
    return dataCase_ == 86;
  }

  @java.lang.Override
  public boolean hasDataDevCheckUpdateRes() {
    return dataCase_ == 7;
  }

  @java.lang.Override
  public boolean hasDataDevHistoryRes() {
    return dataCase_ == 96;
  }

  @java.lang.Override
  public boolean hasDataDevListRes() {
    return dataCase_ == 3;
  }

  @java.lang.Override
  public boolean hasDataDevLoginRes() {
    return dataCase_ == 21;
  }

  @java.lang.Override
  public boolean hasDataDevOperInfoRes() {
    return dataCase_ == 120;
  }

  @java.lang.Override
  public boolean hasDataDevTypeByTokenRes() {
    return dataCase_ == 27;
  }

  @java.lang.Override
  public boolean hasDataDevTypeConfigListRes() {
    return dataCase_ == 89;
  }

  @java.lang.Override
  public boolean hasDataDevTypeConfigRes() {
    return dataCase_ == 26;
  }

  @java.lang.Override
  public boolean hasDataExplorerScriptRes() {
    return dataCase_ == 104;
  }

  @java.lang.Override
  public boolean hasDataGetCommentListRes() {
    return dataCase_ == 111;
  }

  @java.lang.Override
  public boolean hasDataGetJavaTokenRes() {
    return dataCase_ == 57;
  }

  @java.lang.Override
  public boolean hasDataGetOrderTokenRes() {
    return dataCase_ == 78;
  }

  @java.lang.Override
  public boolean hasDataGetTopicInfoRes() {
    return dataCase_ == 109;
  }

  @java.lang.Override
  public boolean hasDataGetTopicListRes() {
    return dataCase_ == 108;
  }

  @java.lang.Override
  public boolean hasDataGetUploadPolicyRes() {
    return dataCase_ == 106;
  }

  @java.lang.Override
  public boolean hasDataGuestListRes() {
    return dataCase_ == 6;
  }

  @java.lang.Override
  public boolean hasDataGuestUnbindRes() {
    return dataCase_ == 48;
  }

  @java.lang.Override
  public boolean hasDataH5VersionRes() {
    return dataCase_ == 19;
  }

  @java.lang.Override
  public boolean hasDataListOrderPackageRes() {
    return dataCase_ == 87;
  }

  @java.lang.Override
  public boolean hasDataLoginRes() {
    // Worked example: a response carrying a login result has dataCase_ == 77. Then this returns
    // true, every other has-method returns false, and forNumber(77) gives DATA_LOGIN_RES.
    return dataCase_ == 77;
  }

  @java.lang.Override
  public boolean hasDataLogoutRes() {
    return dataCase_ == 53;
  }

  @java.lang.Override
  public boolean hasDataMasterBindRes() {
    return dataCase_ == 41;
  }

  @java.lang.Override
  public boolean hasDataMasterShareCodeRes() {
    return dataCase_ == 43;
  }

  @java.lang.Override
  public boolean hasDataMasterShareUserRes() {
    return dataCase_ == 79;
  }

  @java.lang.Override
  public boolean hasDataMasterUnbindRes() {
    return dataCase_ == 42;
  }

  @java.lang.Override
  public boolean hasDataModifyDeviceInfoRes() {
    return dataCase_ == 98;
  }

  @java.lang.Override
  public boolean hasDataModifyDeviceRemarkRes() {
    return dataCase_ == 47;
  }

  @java.lang.Override
  public boolean hasDataModifyPwdRes() {
    return dataCase_ == 56;
  }

  @java.lang.Override
  public boolean hasDataModifyUserRes() {
    return dataCase_ == 93;
  }

  @java.lang.Override
  public boolean hasDataOrderInfoRes() {
    return dataCase_ == 61;
  }

  @java.lang.Override
  public boolean hasDataOrderListRes() {
    return dataCase_ == 112;
  }

  @java.lang.Override
  public boolean hasDataPackageOrderRecordRes() {
    return dataCase_ == 88;
  }

  @java.lang.Override
  public boolean hasDataPartRefundRes() {
    return dataCase_ == 59;
  }

  @java.lang.Override
  public boolean hasDataPaymentPrepareRes() {
    return dataCase_ == 58;
  }

  @java.lang.Override
  public boolean hasDataPushAliasRes() {
    return dataCase_ == 67;
  }

  @java.lang.Override
  public boolean hasDataRecServerRegionRes() {
    return dataCase_ == 101;
  }

  @java.lang.Override
  public boolean hasDataRegionCopyRes() {
    return dataCase_ == 97;
  }

  @java.lang.Override
  public boolean hasDataRegionDevListRes() {
    return dataCase_ == 102;
  }

  @java.lang.Override
  public boolean hasDataRegionServersRes() {
    return dataCase_ == 85;
  }

  @java.lang.Override
  public boolean hasDataRegisterRes() {
    return dataCase_ == 76;
  }

  @java.lang.Override
  public boolean hasDataRenameGuestRemarkRes() {
    return dataCase_ == 46;
  }

  @java.lang.Override
  public boolean hasDataResetPwdRes() {
    return dataCase_ == 55;
  }

  @java.lang.Override
  public boolean hasDataSendEmailCodeRes() {
    return dataCase_ == 84;
  }

  @java.lang.Override
  public boolean hasDataSendSmsCodeRes() {
    return dataCase_ == 17;
  }

  @java.lang.Override
  public boolean hasDataServerAddrListRes() {
    return dataCase_ == 20;
  }

  @java.lang.Override
  public boolean hasDataServerStateRes() {
    return dataCase_ == 62;
  }

  @java.lang.Override
  public boolean hasDataShareDevInfoRes() {
    return dataCase_ == 60;
  }

  @java.lang.Override
  public boolean hasDataShareDevOptRes() {
    return dataCase_ == 82;
  }

  @java.lang.Override
  public boolean hasDataStorageConfigsRes() {
    return dataCase_ == 63;
  }

  @java.lang.Override
  public boolean hasDataStorageOrderInfoRes() {
    return dataCase_ == 69;
  }

  @java.lang.Override
  public boolean hasDataStorageOrderListRes() {
    return dataCase_ == 71;
  }

  @java.lang.Override
  public boolean hasDataStoragePackageListRes() {
    return dataCase_ == 70;
  }

  @java.lang.Override
  public boolean hasDataSwitchUserStorageRes() {
    return dataCase_ == 74;
  }

  @java.lang.Override
  public boolean hasDataThirdBindRes() {
    return dataCase_ == 91;
  }

  @java.lang.Override
  public boolean hasDataThirdLoginRes() {
    return dataCase_ == 90;
  }

  @java.lang.Override
  public boolean hasDataThirdPartyListRes() {
    return dataCase_ == 95;
  }

  @java.lang.Override
  public boolean hasDataThirdUnbindRes() {
    return dataCase_ == 92;
  }

  @java.lang.Override
  public boolean hasDataTocoLinkAddrListRes() {
    return dataCase_ == 66;
  }

  @java.lang.Override
  public boolean hasDataUnRegisterRes() {
    return dataCase_ == 54;
  }

  @java.lang.Override
  public boolean hasDataUserBindThirdRes() {
    return dataCase_ == 94;
  }

  @java.lang.Override
  public boolean hasDataUserMsgListRes() {
    return dataCase_ == 80;
  }

  @java.lang.Override
  public boolean hasDataUserRegionsRes() {
    return dataCase_ == 99;
  }

  @java.lang.Override
  public boolean hasDataUserRemindRes() {
    return dataCase_ == 83;
  }

  @java.lang.Override
  public boolean hasDataUserStorageRes() {
    return dataCase_ == 68;
  }

  @java.lang.Override
  public boolean hasDataVersionRes() {
    return dataCase_ == 5;
  }

  @java.lang.Override
  public boolean hasDataVideoListRes() {
    return dataCase_ == 73;
  }

  @java.lang.Override
  public boolean hasDataVideoSummaryRes() {
    return dataCase_ == 72;
  }

  @java.lang.Override
  public boolean hasDataWeiDianAccessTokenRes() {
    return dataCase_ == 75;
  }

  /**
   * Constants are grouped by topic, not sorted by number (84 follows 17, 7 follows 23). So
   * ordinal() never matches a field number; use getNumber() or forNumber(). Each field number
   * appears three times: in a has-method, in a constant here, and in a case in forNumber. Changing
   * one without the others makes them disagree.
   */
  public enum DataCase {
    DATA_VERSION_RES(5),
    DATA_SEND_SMS_CODE_RES(17),
    DATA_SEND_EMAIL_CODE_RES(84),
    DATA_CHECK_VERIFY_CODE_RES(18),
    DATA_H5_VERSION_RES(19),
    DATA_SERVER_ADDR_LIST_RES(20),
    DATA_SERVER_STATE_RES(62),
    DATA_APP_CHECK_UPDATE_RES(64),
    DATA_APP_CHECK_POP_RES(65),
    DATA_APP_CHECK_POP_V2_RES(105),
    DATA_TOCO_LINK_ADDR_LIST_RES(66),
    DATA_PUSH_ALIAS_RES(67),
    DATA_WEI_DIAN_ACCESS_TOKEN_RES(75),
    DATA_USER_MSG_LIST_RES(80),
    DATA_CLEAR_USER_MSG_RES(81),
    DATA_REGION_SERVERS_RES(85),
    DATA_REC_SERVER_REGION_RES(101),
    DATA_APP_REPORT_RES(100),
    DATA_EXPLORER_SCRIPT_RES(104),
    DATA_GET_UPLOAD_POLICY_RES(106),
    DATA_DEL_UPLOAD_FILE_RES(117),
    DATA_DEV_LOGIN_RES(21),
    DATA_DEV_ACTIVE_RES(22),
    DATA_DEV_ACTION_RES(23),
    DATA_DEV_CHECK_UPDATE_RES(7),
    DATA_DEV_ALERTS_RES(4),
    DATA_DEL_DEV_ALERTS_RES(25),
    DATA_ALARM_SUMMARY_RES(28),
    DATA_DEV_TYPE_CONFIG_RES(26),
    DATA_DEV_TYPE_BY_TOKEN_RES(27),
    DATA_DEV_ATTRS_RES(86),
    DATA_DEV_TYPE_CONFIG_LIST_RES(89),
    DATA_DEV_OPER_INFO_RES(120),
    DATA_MASTER_BIND_RES(41),
    DATA_MASTER_UNBIND_RES(42),
    DATA_MASTER_SHARE_CODE_RES(43),
    DATA_SHARE_DEV_INFO_RES(60),
    DATA_MASTER_SHARE_USER_RES(79),
    DATA_SHARE_DEV_OPT_RES(82),
    DATA_ADD_GUEST_RES(44),
    DATA_DELETE_GUEST_RES(45),
    DATA_RENAME_GUEST_REMARK_RES(46),
    DATA_MODIFY_DEVICE_REMARK_RES(47),
    DATA_GUEST_UNBIND_RES(48),
    DATA_GUEST_LIST_RES(6),
    DATA_DEV_LIST_RES(3),
    DATA_REGION_DEV_LIST_RES(102),
    DATA_DEV_HISTORY_RES(96),
    DATA_MODIFY_DEVICE_INFO_RES(98),
    DATA_AUTO_LOGIN_RES(52),
    DATA_LOGOUT_RES(53),
    DATA_UN_REGISTER_RES(54),
    DATA_RESET_PWD_RES(55),
    DATA_MODIFY_PWD_RES(56),
    DATA_GET_JAVA_TOKEN_RES(57),
    DATA_REGISTER_RES(76),
    DATA_LOGIN_RES(77),
    DATA_USER_REMIND_RES(83),
    DATA_THIRD_LOGIN_RES(90),
    DATA_THIRD_BIND_RES(91),
    DATA_THIRD_UNBIND_RES(92),
    DATA_MODIFY_USER_RES(93),
    DATA_USER_BIND_THIRD_RES(94),
    DATA_THIRD_PARTY_LIST_RES(95),
    DATA_REGION_COPY_RES(97),
    DATA_USER_REGIONS_RES(99),
    DATA_PAYMENT_PREPARE_RES(58),
    DATA_PART_REFUND_RES(59),
    DATA_ORDER_INFO_RES(61),
    DATA_GET_ORDER_TOKEN_RES(78),
    DATA_LIST_ORDER_PACKAGE_RES(87),
    DATA_PACKAGE_ORDER_RECORD_RES(88),
    DATA_CARD_RECHARGE_INFO_RES(103),
    DATA_ORDER_LIST_RES(112),
    DATA_STORAGE_CONFIGS_RES(63),
    DATA_USER_STORAGE_RES(68),
    DATA_STORAGE_ORDER_LIST_RES(71),
    DATA_STORAGE_ORDER_INFO_RES(69),
    DATA_STORAGE_PACKAGE_LIST_RES(70),
    DATA_VIDEO_SUMMARY_RES(72),
    DATA_VIDEO_LIST_RES(73),
    DATA_SWITCH_USER_STORAGE_RES(74),
    DATA_ADD_TOPIC_RES(107),
    DATA_GET_TOPIC_LIST_RES(108),
    DATA_GET_TOPIC_INFO_RES(109),
    DATA_ADD_COMMENT_INFO_RES(110),
    DATA_GET_COMMENT_LIST_RES(111),
    DATA_AD_RATIO_RES(113),
    DATA_AD_ORDER_INFO_RES(114),
    DATA_AD_ORDER_LIST_RES(115),
    DATA_AD_RECHARGE_INFO_RES(116),
    DATA_AD_DETAIL_RES(118),
    DATA_AD_NOTIFY_RES(119),
    /**
     * Protobuf never assigns field number 0 to a real field. That lets 0 mean "no payload set"
     * without colliding with any payload.
     */
    DATA_NOT_SET(0);
    private final int value;
    /**
     * The stored value is the wire field number. getNumber() returns it, and forNumber() maps it
     * back.
     */
    private DataCase(int value) {
      this.value = value;
    }
    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static DataCase valueOf(int value) {
      // Same result as forNumber, including null for numbers with no constant.
      return forNumber(value);
    }

    /** Maps a oneof field number to its case; unknown numbers give null. */
    public static DataCase forNumber(int value) {
      // Inverse of getNumber(): forNumber(c.getNumber()) returns c for every constant. Numbers
      // with no case here, such as 1, 2 or 8, give null rather than DATA_NOT_SET. Callers must
      // null-check before switching on the result, or they will hit a NullPointerException.
      switch (value) {
        case 5: return DATA_VERSION_RES;
        case 17: return DATA_SEND_SMS_CODE_RES;
        case 84: return DATA_SEND_EMAIL_CODE_RES;
        case 18: return DATA_CHECK_VERIFY_CODE_RES;
        case 19: return DATA_H5_VERSION_RES;
        case 20: return DATA_SERVER_ADDR_LIST_RES;
        case 62: return DATA_SERVER_STATE_RES;
        case 64: return DATA_APP_CHECK_UPDATE_RES;
        case 65: return DATA_APP_CHECK_POP_RES;
        case 105: return DATA_APP_CHECK_POP_V2_RES;
        case 66: return DATA_TOCO_LINK_ADDR_LIST_RES;
        case 67: return DATA_PUSH_ALIAS_RES;
        case 75: return DATA_WEI_DIAN_ACCESS_TOKEN_RES;
        case 80: return DATA_USER_MSG_LIST_RES;
        case 81: return DATA_CLEAR_USER_MSG_RES;
        case 85: return DATA_REGION_SERVERS_RES;
        case 101: return DATA_REC_SERVER_REGION_RES;
        case 100: return DATA_APP_REPORT_RES;
        case 104: return DATA_EXPLORER_SCRIPT_RES;
        case 106: return DATA_GET_UPLOAD_POLICY_RES;
        case 117: return DATA_DEL_UPLOAD_FILE_RES;
        case 21: return DATA_DEV_LOGIN_RES;
        case 22: return DATA_DEV_ACTIVE_RES;
        case 23: return DATA_DEV_ACTION_RES;
        case 7: return DATA_DEV_CHECK_UPDATE_RES;
        case 4: return DATA_DEV_ALERTS_RES;
        case 25: return DATA_DEL_DEV_ALERTS_RES;
        case 28: return DATA_ALARM_SUMMARY_RES;
        case 26: return DATA_DEV_TYPE_CONFIG_RES;
        case 27: return DATA_DEV_TYPE_BY_TOKEN_RES;
        case 86: return DATA_DEV_ATTRS_RES;
        case 89: return DATA_DEV_TYPE_CONFIG_LIST_RES;
        case 120: return DATA_DEV_OPER_INFO_RES;
        case 41: return DATA_MASTER_BIND_RES;
        case 42: return DATA_MASTER_UNBIND_RES;
        case 43: return DATA_MASTER_SHARE_CODE_RES;
        case 60: return DATA_SHARE_DEV_INFO_RES;
        case 79: return DATA_MASTER_SHARE_USER_RES;
        case 82: return DATA_SHARE_DEV_OPT_RES;
        case 44: return DATA_ADD_GUEST_RES;
        case 45: return DATA_DELETE_GUEST_RES;
        case 46: return DATA_RENAME_GUEST_REMARK_RES;
        case 47: return DATA_MODIFY_DEVICE_REMARK_RES;
        case 48: return DATA_GUEST_UNBIND_RES;
        case 6: return DATA_GUEST_LIST_RES;
        case 3: return DATA_DEV_LIST_RES;
        case 102: return DATA_REGION_DEV_LIST_RES;
        case 96: return DATA_DEV_HISTORY_RES;
        case 98: return DATA_MODIFY_DEVICE_INFO_RES;
        case 52: return DATA_AUTO_LOGIN_RES;
        case 53: return DATA_LOGOUT_RES;
        case 54: return DATA_UN_REGISTER_RES;
        case 55: return DATA_RESET_PWD_RES;
        case 56: return DATA_MODIFY_PWD_RES;
        case 57: return DATA_GET_JAVA_TOKEN_RES;
        case 76: return DATA_REGISTER_RES;
        case 77: return DATA_LOGIN_RES;
        case 83: return DATA_USER_REMIND_RES;
        case 90: return DATA_THIRD_LOGIN_RES;
        case 91: return DATA_THIRD_BIND_RES;
        case 92: return DATA_THIRD_UNBIND_RES;
        case 93: return DATA_MODIFY_USER_RES;
        case 94: return DATA_USER_BIND_THIRD_RES;
        case 95: return DATA_THIRD_PARTY_LIST_RES;
        case 97: return DATA_REGION_COPY_RES;
        case 99: return DATA_USER_REGIONS_RES;
        case 58: return DATA_PAYMENT_PREPARE_RES;
        case 59: return DATA_PART_REFUND_RES;
        case 61: return DATA_ORDER_INFO_RES;
        case 78: return DATA_GET_ORDER_TOKEN_RES;
        case 87: return DATA_LIST_ORDER_PACKAGE_RES;
        case 88: return DATA_PACKAGE_ORDER_RECORD_RES;
        case 103: return DATA_CARD_RECHARGE_INFO_RES;
        case 112: return DATA_ORDER_LIST_RES;
        case 63: return DATA_STORAGE_CONFIGS_RES;
        case 68: return DATA_USER_STORAGE_RES;
        case 71: return DATA_STORAGE_ORDER_LIST_RES;
        case 69: return DATA_STORAGE_ORDER_INFO_RES;
        case 70: return DATA_STORAGE_PACKAGE_LIST_RES;
        case 72: return DATA_VIDEO_SUMMARY_RES;
        case 73: return DATA_VIDEO_LIST_RES;
        case 74: return DATA_SWITCH_USER_STORAGE_RES;
        case 107: return DATA_ADD_TOPIC_RES;
        case 108: return DATA_GET_TOPIC_LIST_RES;
        case 109: return DATA_GET_TOPIC_INFO_RES;
        case 110: return DATA_ADD_COMMENT_INFO_RES;
        case 111: return DATA_GET_COMMENT_LIST_RES;
        case 113: return DATA_AD_RATIO_RES;
        case 114: return DATA_AD_ORDER_INFO_RES;
        case 115: return DATA_AD_ORDER_LIST_RES;
        case 116: return DATA_AD_RECHARGE_INFO_RES;
        case 118: return DATA_AD_DETAIL_RES;
        case 119: return DATA_AD_NOTIFY_RES;
        // Only an explicit 0 maps to DATA_NOT_SET. Any other unlisted number falls through to null
        // below.
        case 0: return DATA_NOT_SET;
        default: return null;
      }
    }
    /**
     * For DATA_NOT_SET this is 0, the same value dataCase_ holds when no payload is set.
     */
    public int getNumber() {
      return this.value;
    }
  };

  /**
   * The constructor is private, so builders can only be created from inside CommonResp.
   */
  public static final class Builder extends
      GeneratedMessageLite.Builder<CommonResp, CommonResp.Builder> implements
      CommonRespOrBuilder {
    private Builder() {
      // Seeded with the shared default instance, so a new builder starts with no payload set and
      // its case is DATA_NOT_SET.
      super(CommonResp.DEFAULT_INSTANCE);
    }
  }
}
