package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/**
 * Response envelope with a numeric code, a text msg and one payload held in data_. dataCase_ holds
 * the field number of that payload, so at most one of the DATA_* members is present at a time.
 */
public final class CommonResp extends
        GeneratedMessageLite<
                CommonResp, CommonResp.Builder> implements
        CommonRespOrBuilder {
    /**
     * These numbers are the wire tags of the data members. Changing one breaks decoding of
     * messages written with the old number. They are listed by name, not by number, and two
     * members must never share a number.
     */
    public static final int DATA_ADD_COMMENT_INFO_RES_FIELD_NUMBER = 110;
    public static final int DATA_ADD_GUEST_RES_FIELD_NUMBER = 44;
    public static final int DATA_ADD_TOPIC_RES_FIELD_NUMBER = 107;
    public static final int DATA_AD_DETAIL_RES_FIELD_NUMBER = 118;
    public static final int DATA_AD_NOTIFY_RES_FIELD_NUMBER = 119;
    public static final int DATA_AD_ORDER_INFO_RES_FIELD_NUMBER = 114;
    public static final int DATA_AD_ORDER_LIST_RES_FIELD_NUMBER = 115;
    public static final int DATA_AD_RATIO_RES_FIELD_NUMBER = 113;
    public static final int DATA_AD_RECHARGE_INFO_RES_FIELD_NUMBER = 116;
    public static final int DATA_ALARM_SUMMARY_RES_FIELD_NUMBER = 28;
    public static final int DATA_APP_CHECK_POP_RES_FIELD_NUMBER = 65;
    public static final int DATA_APP_CHECK_POP_V2_RES_FIELD_NUMBER = 105;
    public static final int DATA_APP_CHECK_UPDATE_RES_FIELD_NUMBER = 64;
    public static final int DATA_APP_REPORT_RES_FIELD_NUMBER = 100;
    public static final int DATA_AUTO_LOGIN_RES_FIELD_NUMBER = 52;
    public static final int DATA_CARD_RECHARGE_INFO_RES_FIELD_NUMBER = 103;
    public static final int DATA_CHECK_VERIFY_CODE_RES_FIELD_NUMBER = 18;
    public static final int DATA_CLEAR_USER_MSG_RES_FIELD_NUMBER = 81;
    public static final int DATA_DELETE_GUEST_RES_FIELD_NUMBER = 45;
    public static final int DATA_DEL_DEV_ALERTS_RES_FIELD_NUMBER = 25;
    public static final int DATA_DEL_UPLOAD_FILE_RES_FIELD_NUMBER = 117;
    public static final int DATA_DEV_ACTION_RES_FIELD_NUMBER = 23;
    public static final int DATA_DEV_ACTIVE_RES_FIELD_NUMBER = 22;
    public static final int DATA_DEV_ALERTS_RES_FIELD_NUMBER = 4;
    public static final int DATA_DEV_ATTRS_RES_FIELD_NUMBER = 86;
    public static final int DATA_DEV_CHECK_UPDATE_RES_FIELD_NUMBER = 7;
    public static final int DATA_DEV_HISTORY_RES_FIELD_NUMBER = 96;
    public static final int DATA_DEV_LIST_RES_FIELD_NUMBER = 3;
    public static final int DATA_DEV_LOGIN_RES_FIELD_NUMBER = 21;
    public static final int DATA_DEV_OPER_INFO_RES_FIELD_NUMBER = 120;
    public static final int DATA_DEV_TYPE_BY_TOKEN_RES_FIELD_NUMBER = 27;
    public static final int DATA_DEV_TYPE_CONFIG_LIST_RES_FIELD_NUMBER = 89;
    public static final int DATA_DEV_TYPE_CONFIG_RES_FIELD_NUMBER = 26;
    public static final int DATA_EXPLORER_SCRIPT_RES_FIELD_NUMBER = 104;
    public static final int DATA_GET_COMMENT_LIST_RES_FIELD_NUMBER = 111;
    public static final int DATA_GET_JAVA_TOKEN_RES_FIELD_NUMBER = 57;
    public static final int DATA_GET_ORDER_TOKEN_RES_FIELD_NUMBER = 78;
    public static final int DATA_GET_TOPIC_INFO_RES_FIELD_NUMBER = 109;
    public static final int DATA_GET_TOPIC_LIST_RES_FIELD_NUMBER = 108;
    public static final int DATA_GET_UPLOAD_POLICY_RES_FIELD_NUMBER = 106;
    public static final int DATA_GUEST_LIST_RES_FIELD_NUMBER = 6;
    public static final int DATA_GUEST_UNBIND_RES_FIELD_NUMBER = 48;
    public static final int DATA_H5_VERSION_RES_FIELD_NUMBER = 19;
    public static final int DATA_LIST_ORDER_PACKAGE_RES_FIELD_NUMBER = 87;
    public static final int DATA_LOGIN_RES_FIELD_NUMBER = 77;
    public static final int DATA_LOGOUT_RES_FIELD_NUMBER = 53;
    public static final int DATA_MASTER_BIND_RES_FIELD_NUMBER = 41;
    public static final int DATA_MASTER_SHARE_CODE_RES_FIELD_NUMBER = 43;
    public static final int DATA_MASTER_SHARE_USER_RES_FIELD_NUMBER = 79;
    public static final int DATA_MASTER_UNBIND_RES_FIELD_NUMBER = 42;
    public static final int DATA_MODIFY_DEVICE_INFO_RES_FIELD_NUMBER = 98;
    public static final int DATA_MODIFY_DEVICE_REMARK_RES_FIELD_NUMBER = 47;
    public static final int DATA_MODIFY_PWD_RES_FIELD_NUMBER = 56;
    public static final int DATA_MODIFY_USER_RES_FIELD_NUMBER = 93;
    public static final int DATA_ORDER_INFO_RES_FIELD_NUMBER = 61;
    public static final int DATA_ORDER_LIST_RES_FIELD_NUMBER = 112;
    public static final int DATA_PACKAGE_ORDER_RECORD_RES_FIELD_NUMBER = 88;
    public static final int DATA_PART_REFUND_RES_FIELD_NUMBER = 59;
    public static final int DATA_PAYMENT_PREPARE_RES_FIELD_NUMBER = 58;
    public static final int DATA_PUSH_ALIAS_RES_FIELD_NUMBER = 67;
    public static final int DATA_REC_SERVER_REGION_RES_FIELD_NUMBER = 101;
    public static final int DATA_REGION_COPY_RES_FIELD_NUMBER = 97;
    public static final int DATA_REGION_DEV_LIST_RES_FIELD_NUMBER = 102;
    public static final int DATA_REGION_SERVERS_RES_FIELD_NUMBER = 85;
    public static final int DATA_REGISTER_RES_FIELD_NUMBER = 76;
    public static final int DATA_RENAME_GUEST_REMARK_RES_FIELD_NUMBER = 46;
    public static final int DATA_RESET_PWD_RES_FIELD_NUMBER = 55;
    public static final int DATA_SEND_EMAIL_CODE_RES_FIELD_NUMBER = 84;
    public static final int DATA_SEND_SMS_CODE_RES_FIELD_NUMBER = 17;
    public static final int DATA_SERVER_ADDR_LIST_RES_FIELD_NUMBER = 20;
    public static final int DATA_SERVER_STATE_RES_FIELD_NUMBER = 62;
    public static final int DATA_SHARE_DEV_INFO_RES_FIELD_NUMBER = 60;
    public static final int DATA_SHARE_DEV_OPT_RES_FIELD_NUMBER = 82;
    public static final int DATA_STORAGE_CONFIGS_RES_FIELD_NUMBER = 63;
    public static final int DATA_STORAGE_ORDER_INFO_RES_FIELD_NUMBER = 69;
    public static final int DATA_STORAGE_ORDER_LIST_RES_FIELD_NUMBER = 71;
    public static final int DATA_STORAGE_PACKAGE_LIST_RES_FIELD_NUMBER = 70;
    public static final int DATA_SWITCH_USER_STORAGE_RES_FIELD_NUMBER = 74;
    public static final int DATA_THIRD_BIND_RES_FIELD_NUMBER = 91;
    public static final int DATA_THIRD_LOGIN_RES_FIELD_NUMBER = 90;
    public static final int DATA_THIRD_PARTY_LIST_RES_FIELD_NUMBER = 95;
    public static final int DATA_THIRD_UNBIND_RES_FIELD_NUMBER = 92;
    public static final int DATA_TOCO_LINK_ADDR_LIST_RES_FIELD_NUMBER = 66;
    public static final int DATA_UN_REGISTER_RES_FIELD_NUMBER = 54;
    public static final int DATA_USER_BIND_THIRD_RES_FIELD_NUMBER = 94;
    public static final int DATA_USER_MSG_LIST_RES_FIELD_NUMBER = 80;
    public static final int DATA_USER_REGIONS_RES_FIELD_NUMBER = 99;
    public static final int DATA_USER_REMIND_RES_FIELD_NUMBER = 83;
    public static final int DATA_USER_STORAGE_RES_FIELD_NUMBER = 68;
    public static final int DATA_VERSION_RES_FIELD_NUMBER = 5;
    public static final int DATA_VIDEO_LIST_RES_FIELD_NUMBER = 73;
    public static final int DATA_VIDEO_SUMMARY_RES_FIELD_NUMBER = 72;
    public static final int DATA_WEI_DIAN_ACCESS_TOKEN_RES_FIELD_NUMBER = 75;
    /**
     * volatile, so a parser stored by one thread is seen by other threads that read it without a
     * lock.
     */
    private static volatile Parser<CommonResp> PARSER;
    /**
     * This must be built before the static block below runs. Java runs static initializers in
     * textual order, so moving this line under the block would register null.
     */
    private static final CommonResp DEFAULT_INSTANCE = new CommonResp();

    static {
        // Registering by class lets the protobuf runtime look up this default instance without a
        // direct reference to the field.
        GeneratedMessageLite.registerDefaultInstance(CommonResp.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from the builder, the parser or DEFAULT_INSTANCE.
     */
    private CommonResp() {
    }

    public static final int CODE_FIELD_NUMBER = 1;
    /**
     * An unset code reads as 0. A zero sent on the wire and a missing code cannot be told apart.
     */
    private int code_;

    public static final int MSG_FIELD_NUMBER = 2;
    /**
     * msg_ is never null. It starts non-null, setMsg rejects null, and the other writers store
     * decoded or default text.
     */
    private String msg_ = "";

    /**
     * <code>string msg = 2;</code>
     *
     * @return The bytes for msg.
     */
    @Override
    public ByteString
    getMsgBytes() {
        // This encodes msg_ on every call and returns a new ByteString. Callers that need the
        // bytes often should keep the result.
        return ByteString.copyFromUtf8(msg_);
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The msg to set.
     */
    private void setMsg(
            String value) {
        // getClass() throws NullPointerException for null before msg_ is touched, so a failed call
        // leaves the old text in place.
        value.getClass();

        msg_ = value;
    }

    /**
     * <code>string msg = 2;</code>
     */
    private void clearMsg() {

        // Resets to whatever the shared default instance holds, so this stays in step with the
        // field initializer above.
        msg_ = getDefaultInstance().getMsg();
    }

    /**
     * <code>string msg = 2;</code>
     *
     * @param value The bytes for msg to set.
     */
    private void setMsgBytes(
            ByteString value) {
        // Bytes that are not valid UTF-8 are rejected before decoding, so msg_ only ever holds
        // text that re-encodes to the same bytes.
        checkByteStringIsUtf8(value);
        msg_ = value.toStringUtf8();

    }

    /**
     * Holds the active payload, or nothing when dataCase_ is 0. Its runtime type must match the
     * member named by dataCase_, because every getter casts it on that basis.
     */
    private Object data_;
    /**
     * 0 means no payload is set. Any other value is the field number of the member stored in
     * data_.
     */
    private int dataCase_ = 0;

    /**
     * Callers should branch on this rather than on the getters, since every getter returns a
     * default object when its member is not active.
     */
    @Override
    public DataCase
    getDataCase() {
        // Maps the stored field number to the enum. For example, a dataCase_ of 5 yields the case
        // for data_version_res and 0 yields the not-set case.
        return DataCase.forNumber(
                dataCase_);
    }

    /**
     * <code>VersionRes data_version_res = 5;</code>
     */

    @Override
    public VersionRes getDataVersionRes() {
        // The case check guards the cast. Without it, a payload of another type in data_ would
        // raise ClassCastException.
        if (dataCase_ == 5) {
            return (VersionRes) data_;
        }
        // Returns the shared default, never null, when another member or none is active. An empty
        // VersionRes and an absent one look the same here.
        return VersionRes.getDefaultInstance();
    }

    /**
     * <code>VersionRes data_version_res = 5;</code>
     */
    private void setDataVersionRes(VersionRes value) {
        // The null check comes first so that data_ and dataCase_ are never left pointing at
        // different members.
        value.getClass();
        // Stores the caller's object itself, not a copy.
        data_ = value;
        // Setting this member replaces any other member held in data_. The previous payload is
        // dropped.
        dataCase_ = 5;
    }


    /**
     * <code>VersionRes data_version_res = 5;</code>
     */
    private void mergeDataVersionRes(VersionRes value) {
        // Null is rejected before any state changes.
        value.getClass();
        // Field-by-field merging happens only when this same member is already active and is not
        // the shared default. The identity check skips a pointless merge into an empty default.
        if (dataCase_ == 5 &&
                data_ != VersionRes.getDefaultInstance()) {
            // Builds a new object from the current payload plus value. Fields set in value win
            // over the current ones, and the current object is not changed. buildPartial does not
            // check for missing required fields.
            data_ = VersionRes.newBuilder((VersionRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            // With a different member active, or none, value simply replaces it. For example,
            // merging a VersionRes while field 17 is active discards the SendSmsCodeRes.
            data_ = value;
        }
        // Set after data_ so the pair again names the same member.
        dataCase_ = 5;
    }


    /**
     * <code>SendSmsCodeRes data_send_sms_code_res = 17;</code>
     */

    @Override
    public SendSmsCodeRes getDataSendSmsCodeRes() {
        // Same rule as field 5: the case check keeps the cast from hitting a payload of another
        // type.
        if (dataCase_ == 17) {
            return (SendSmsCodeRes) data_;
        }
        return SendSmsCodeRes.getDefaultInstance();
    }

    /**
     * <code>SendSmsCodeRes data_send_sms_code_res = 17;</code>
     */
    private void setDataSendSmsCodeRes(SendSmsCodeRes value) {
        // Null is rejected here before any state changes, as for every member setter.
        value.getClass();
        data_ = value;
        dataCase_ = 17;
    }


    /**
     * <code>SendSmsCodeRes data_send_sms_code_res = 17;</code>
     */
    private void mergeDataSendSmsCodeRes(SendSmsCodeRes value) {
        value.getClass();
        // Merges into the current SendSmsCodeRes only when field 17 is active and holds a
        // non-default value; otherwise value replaces whatever was set.
        if (dataCase_ == 17 &&
                data_ != SendSmsCodeRes.getDefaultInstance()) {
            data_ = SendSmsCodeRes.newBuilder((SendSmsCodeRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 17;
    }


    /**
     * <code>SendEmailCodeRes data_send_email_code_res = 84;</code>
     */

    @Override
    public SendEmailCodeRes getDataSendEmailCodeRes() {
        if (dataCase_ == 84) {
            return (SendEmailCodeRes) data_;
        }
        return SendEmailCodeRes.getDefaultInstance();
    }

    /**
     * <code>SendEmailCodeRes data_send_email_code_res = 84;</code>
     */
    private void setDataSendEmailCodeRes(SendEmailCodeRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 84;
    }


    /**
     * <code>SendEmailCodeRes data_send_email_code_res = 84;</code>
     */
    private void mergeDataSendEmailCodeRes(SendEmailCodeRes value) {
        value.getClass();
        // Field 84 and field 17 share data_, so setting one always discards the other.
        if (dataCase_ == 84 &&
                data_ != SendEmailCodeRes.getDefaultInstance()) {
            data_ = SendEmailCodeRes.newBuilder((SendEmailCodeRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 84;
    }


    /**
     * <code>CheckVerifyCodeRes data_check_verify_code_res = 18;</code>
     */

    @Override
    public CheckVerifyCodeRes getDataCheckVerifyCodeRes() {
        if (dataCase_ == 18) {
            return (CheckVerifyCodeRes) data_;
        }
        return CheckVerifyCodeRes.getDefaultInstance();
    }

    /**
     * <code>CheckVerifyCodeRes data_check_verify_code_res = 18;</code>
     */
    private void setDataCheckVerifyCodeRes(CheckVerifyCodeRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 18;
    }


    /**
     * <code>CheckVerifyCodeRes data_check_verify_code_res = 18;</code>
     */
    private void mergeDataCheckVerifyCodeRes(CheckVerifyCodeRes value) {
        value.getClass();
        if (dataCase_ == 18 &&
                data_ != CheckVerifyCodeRes.getDefaultInstance()) {
            data_ = CheckVerifyCodeRes.newBuilder((CheckVerifyCodeRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 18;
    }


    /**
     * <code>H5VersionRes data_h5_version_res = 19;</code>
     */

    @Override
    public H5VersionRes getDataH5VersionRes() {
        if (dataCase_ == 19) {
            return (H5VersionRes) data_;
        }
        return H5VersionRes.getDefaultInstance();
    }

    /**
     * <code>H5VersionRes data_h5_version_res = 19;</code>
     */
    private void setDataH5VersionRes(H5VersionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 19;
    }


    /**
     * <code>H5VersionRes data_h5_version_res = 19;</code>
     */
    private void mergeDataH5VersionRes(H5VersionRes value) {
        value.getClass();
        if (dataCase_ == 19 &&
                data_ != H5VersionRes.getDefaultInstance()) {
            data_ = H5VersionRes.newBuilder((H5VersionRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 19;
    }


    /**
     * <code>ServerAddrListRes data_server_addr_list_res = 20;</code>
     */

    @Override
    public ServerAddrListRes getDataServerAddrListRes() {
        if (dataCase_ == 20) {
            return (ServerAddrListRes) data_;
        }
        return ServerAddrListRes.getDefaultInstance();
    }

    /**
     * <code>ServerAddrListRes data_server_addr_list_res = 20;</code>
     */
    private void setDataServerAddrListRes(ServerAddrListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 20;
    }


    /**
     * <code>ServerAddrListRes data_server_addr_list_res = 20;</code>
     */
    private void mergeDataServerAddrListRes(ServerAddrListRes value) {
        value.getClass();
        if (dataCase_ == 20 &&
                data_ != ServerAddrListRes.getDefaultInstance()) {
            // Merging copies the current ServerAddrListRes into a builder first, so an object
            // already handed out by the getter is not altered.
            data_ = ServerAddrListRes.newBuilder((ServerAddrListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 20;
    }


    /**
     * <code>ServerStateRes data_server_state_res = 62;</code>
     */

    @Override
    public ServerStateRes getDataServerStateRes() {
        if (dataCase_ == 62) {
            return (ServerStateRes) data_;
        }
        return ServerStateRes.getDefaultInstance();
    }

    /**
     * <code>ServerStateRes data_server_state_res = 62;</code>
     */
    private void setDataServerStateRes(ServerStateRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 62;
    }


    /**
     * <code>ServerStateRes data_server_state_res = 62;</code>
     */
    private void mergeDataServerStateRes(ServerStateRes value) {
        value.getClass();
        if (dataCase_ == 62 &&
                data_ != ServerStateRes.getDefaultInstance()) {
            data_ = ServerStateRes.newBuilder((ServerStateRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 62;
    }


    /**
     * <code>AppCheckUpdateRes data_app_check_update_res = 64;</code>
     */

    @Override
    public AppCheckUpdateRes getDataAppCheckUpdateRes() {
        if (dataCase_ == 64) {
            return (AppCheckUpdateRes) data_;
        }
        return AppCheckUpdateRes.getDefaultInstance();
    }

    /**
     * <code>AppCheckUpdateRes data_app_check_update_res = 64;</code>
     */
    private void setDataAppCheckUpdateRes(AppCheckUpdateRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 64;
    }


    /**
     * <code>AppCheckUpdateRes data_app_check_update_res = 64;</code>
     */
    private void mergeDataAppCheckUpdateRes(AppCheckUpdateRes value) {
        value.getClass();
        if (dataCase_ == 64 &&
                data_ != AppCheckUpdateRes.getDefaultInstance()) {
            data_ = AppCheckUpdateRes.newBuilder((AppCheckUpdateRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 64;
    }


    /**
     * <code>AppCheckPopRes data_app_check_pop_res = 65;</code>
     */

    @Override
    public AppCheckPopRes getDataAppCheckPopRes() {
        if (dataCase_ == 65) {
            return (AppCheckPopRes) data_;
        }
        return AppCheckPopRes.getDefaultInstance();
    }

    /**
     * <code>AppCheckPopRes data_app_check_pop_res = 65;</code>
     */
    private void setDataAppCheckPopRes(AppCheckPopRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 65;
    }


    /**
     * <code>AppCheckPopRes data_app_check_pop_res = 65;</code>
     */
    private void mergeDataAppCheckPopRes(AppCheckPopRes value) {
        value.getClass();
        if (dataCase_ == 65 &&
                data_ != AppCheckPopRes.getDefaultInstance()) {
            data_ = AppCheckPopRes.newBuilder((AppCheckPopRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 65;
    }


    /**
     * <code>AppCheckPopV2Res data_app_check_pop_v2_res = 105;</code>
     */

    @Override
    public AppCheckPopV2Res getDataAppCheckPopV2Res() {
        // Field 105 and field 65 are separate members of the same oneof. A response carries at
        // most one of them, and setting one discards the other.
        if (dataCase_ == 105) {
            return (AppCheckPopV2Res) data_;
        }
        return AppCheckPopV2Res.getDefaultInstance();
    }

    /**
     * <code>AppCheckPopV2Res data_app_check_pop_v2_res = 105;</code>
     */
    private void setDataAppCheckPopV2Res(AppCheckPopV2Res value) {
        value.getClass();
        data_ = value;
        dataCase_ = 105;
    }


    /**
     * <code>AppCheckPopV2Res data_app_check_pop_v2_res = 105;</code>
     */
    private void mergeDataAppCheckPopV2Res(AppCheckPopV2Res value) {
        value.getClass();
        // An active field 65 payload does not count here. Merging a V2 value while 65 is active
        // replaces it outright.
        if (dataCase_ == 105 &&
                data_ != AppCheckPopV2Res.getDefaultInstance()) {
            data_ = AppCheckPopV2Res.newBuilder((AppCheckPopV2Res) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 105;
    }


    /**
     * <code>TocoLinkAddrListRes data_toco_link_addr_list_res = 66;</code>
     */

    @Override
    public TocoLinkAddrListRes getDataTocoLinkAddrListRes() {
        if (dataCase_ == 66) {
            return (TocoLinkAddrListRes) data_;
        }
        return TocoLinkAddrListRes.getDefaultInstance();
    }

    /**
     * <code>TocoLinkAddrListRes data_toco_link_addr_list_res = 66;</code>
     */
    private void setDataTocoLinkAddrListRes(TocoLinkAddrListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 66;
    }


    /**
     * <code>TocoLinkAddrListRes data_toco_link_addr_list_res = 66;</code>
     */
    private void mergeDataTocoLinkAddrListRes(TocoLinkAddrListRes value) {
        value.getClass();
        if (dataCase_ == 66 &&
                data_ != TocoLinkAddrListRes.getDefaultInstance()) {
            data_ = TocoLinkAddrListRes.newBuilder((TocoLinkAddrListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 66;
    }


    /**
     * <code>PushAliasRes data_push_alias_res = 67;</code>
     */

    @Override
    public PushAliasRes getDataPushAliasRes() {
        if (dataCase_ == 67) {
            return (PushAliasRes) data_;
        }
        return PushAliasRes.getDefaultInstance();
    }

    /**
     * <code>PushAliasRes data_push_alias_res = 67;</code>
     */
    private void setDataPushAliasRes(PushAliasRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 67;
    }


    /**
     * <code>PushAliasRes data_push_alias_res = 67;</code>
     */
    private void mergeDataPushAliasRes(PushAliasRes value) {
        value.getClass();
        if (dataCase_ == 67 &&
                data_ != PushAliasRes.getDefaultInstance()) {
            data_ = PushAliasRes.newBuilder((PushAliasRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 67;
    }


    /**
     * <code>WeiDianAccessTokenRes data_wei_dian_access_token_res = 75;</code>
     */

    @Override
    public WeiDianAccessTokenRes getDataWeiDianAccessTokenRes() {
        if (dataCase_ == 75) {
            return (WeiDianAccessTokenRes) data_;
        }
        return WeiDianAccessTokenRes.getDefaultInstance();
    }

    /**
     * <code>WeiDianAccessTokenRes data_wei_dian_access_token_res = 75;</code>
     */
    private void setDataWeiDianAccessTokenRes(WeiDianAccessTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 75;
    }


    /**
     * <code>WeiDianAccessTokenRes data_wei_dian_access_token_res = 75;</code>
     */
    private void mergeDataWeiDianAccessTokenRes(WeiDianAccessTokenRes value) {
        value.getClass();
        // The identity check compares against the shared default object only. A separately built
        // but empty WeiDianAccessTokenRes still takes the merge branch.
        if (dataCase_ == 75 &&
                data_ != WeiDianAccessTokenRes.getDefaultInstance()) {
            data_ = WeiDianAccessTokenRes.newBuilder((WeiDianAccessTokenRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 75;
    }


    /**
     * <code>UserMsgListRes data_user_msg_list_res = 80;</code>
     */

    @Override
    public UserMsgListRes getDataUserMsgListRes() {
        if (dataCase_ == 80) {
            return (UserMsgListRes) data_;
        }
        return UserMsgListRes.getDefaultInstance();
    }

    /**
     * <code>UserMsgListRes data_user_msg_list_res = 80;</code>
     */
    private void setDataUserMsgListRes(UserMsgListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 80;
    }


    /**
     * <code>UserMsgListRes data_user_msg_list_res = 80;</code>
     */
    private void mergeDataUserMsgListRes(UserMsgListRes value) {
        value.getClass();
        if (dataCase_ == 80 &&
                data_ != UserMsgListRes.getDefaultInstance()) {
            // Repeated fields inside UserMsgListRes are merged by the builder, so lists from value
            // are added to the current ones.
            data_ = UserMsgListRes.newBuilder((UserMsgListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 80;
    }


    /**
     * <code>ClearUserMsgRes data_clear_user_msg_res = 81;</code>
     */

    @Override
    public ClearUserMsgRes getDataClearUserMsgRes() {
        if (dataCase_ == 81) {
            return (ClearUserMsgRes) data_;
        }
        return ClearUserMsgRes.getDefaultInstance();
    }

    /**
     * <code>ClearUserMsgRes data_clear_user_msg_res = 81;</code>
     */
    private void setDataClearUserMsgRes(ClearUserMsgRes value) {
        // Rejects null before the assignment, so a failed call leaves the current payload and case
        // unchanged.
        value.getClass();
        data_ = value;
        // Switches the active member to field 81 and drops whatever payload was held before.
        dataCase_ = 81;
    }
}
