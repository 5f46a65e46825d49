package com.ixretro.lib_grpcapi;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import java.nio.ByteBuffer;
import com.google.protobuf.CodedInputStream;
import java.io.IOException;
import java.io.InputStream;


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
    /*
     * Response message whose payload is a single oneof named "data". Each payload type has a getter, a
     * private setter and a private merge, all keyed on that type's field number. Setting any member
     * drops the previous one, so at most one payload is held at a time.
     */


    @java.lang.Override
    public DevLoginRes getDataDevLoginRes() {
        if (dataCase_ == 21) {
            // The cast holds only while case 21 is stored together with a DevLoginRes, as both
            // mutators below do. Reusing 21 for another type would make this line throw
            // ClassCastException.
            return (DevLoginRes) data_;
        }
        return DevLoginRes.getDefaultInstance();
    }
    private void setDataDevLoginRes(DevLoginRes value) {
        // getClass() serves as the null check. A null argument throws NullPointerException here,
        // before data_ or dataCase_ change, so the message keeps its previous payload.
        value.getClass();
        // Replaces whatever member was held before, of any type. The argument is stored by
        // reference.
        data_ = value;
        dataCase_ = 21;
    }
    /**
     * Merges into the current payload only when it is already a non-default DevLoginRes. Otherwise
     * the argument replaces the current payload outright.
     */
    private void mergeDataDevLoginRes(DevLoginRes value) {
        value.getClass();
        // Identity compare against the shared default instance. If the held value is that default,
        // merging into it would only reproduce the argument's fields, so the argument is stored
        // directly and no builder is created. A distinct but empty DevLoginRes still goes through
        // the builder path, with the same result.
        if (dataCase_ == 21 &&
                data_ != DevLoginRes.getDefaultInstance()) {
            // Produces a new message: the held DevLoginRes with the argument's set fields applied
            // on top. buildPartial skips the required-field check, so a partially filled result is
            // accepted.
            data_ = DevLoginRes.newBuilder((DevLoginRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            // Reached when nothing is set, when another member type is held, or when the held
            // value is the default. In the first two cases the previous payload is dropped rather
            // than merged.
            data_ = value;
        }
        // Written last on both paths, so after the null check passes the case always names the
        // type now in data_.
        dataCase_ = 21;
    }

    @java.lang.Override
    public DevActiveRes getDataDevActiveRes() {
        // Case 22 must be the same number here and in both mutators below. A mismatch would let
        // the getter hand back the default while a value is set.
        if (dataCase_ == 22) {
            return (DevActiveRes) data_;
        }
        return DevActiveRes.getDefaultInstance();
    }
    private void setDataDevActiveRes(DevActiveRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 22;
    }
    private void mergeDataDevActiveRes(DevActiveRes value) {
        value.getClass();
        if (dataCase_ == 22 &&
                data_ != DevActiveRes.getDefaultInstance()) {
            data_ = DevActiveRes.newBuilder((DevActiveRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 22;
    }

    @java.lang.Override
    public DevActionRes getDataDevActionRes() {
        if (dataCase_ == 23) {
            return (DevActionRes) data_;
        }
        return DevActionRes.getDefaultInstance();
    }
    private void setDataDevActionRes(DevActionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 23;
    }
    private void mergeDataDevActionRes(DevActionRes value) {
        value.getClass();
        if (dataCase_ == 23 &&
                data_ != DevActionRes.getDefaultInstance()) {
            data_ = DevActionRes.newBuilder((DevActionRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 23;
    }

    @java.lang.Override
    public DevAlertsRes getDataDevAlertsRes() {
        // Case 4 sits well below the 21 to 28 block. Cases follow field numbers, not the order of
        // members in this class.
        if (dataCase_ == 4) {
            return (DevAlertsRes) data_;
        }
        return DevAlertsRes.getDefaultInstance();
    }
    private void setDataDevAlertsRes(DevAlertsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 4;
    }
    private void mergeDataDevAlertsRes(DevAlertsRes value) {
        value.getClass();
        if (dataCase_ == 4 &&
                data_ != DevAlertsRes.getDefaultInstance()) {
            data_ = DevAlertsRes.newBuilder((DevAlertsRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 4;
    }

    @java.lang.Override
    public DelDevAlertsRes getDataDelDevAlertsRes() {
        if (dataCase_ == 25) {
            return (DelDevAlertsRes) data_;
        }
        return DelDevAlertsRes.getDefaultInstance();
    }
    private void setDataDelDevAlertsRes(DelDevAlertsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 25;
    }
    private void mergeDataDelDevAlertsRes(DelDevAlertsRes value) {
        value.getClass();
        if (dataCase_ == 25 &&
                data_ != DelDevAlertsRes.getDefaultInstance()) {
            data_ = DelDevAlertsRes.newBuilder((DelDevAlertsRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 25;
    }

    @java.lang.Override
    public DevTypeConfigRes getDataDevTypeConfigRes() {
        if (dataCase_ == 26) {
            return (DevTypeConfigRes) data_;
        }
        return DevTypeConfigRes.getDefaultInstance();
    }
    private void setDataDevTypeConfigRes(DevTypeConfigRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 26;
    }
    private void mergeDataDevTypeConfigRes(DevTypeConfigRes value) {
        value.getClass();
        if (dataCase_ == 26 &&
                data_ != DevTypeConfigRes.getDefaultInstance()) {
            data_ = DevTypeConfigRes.newBuilder((DevTypeConfigRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 26;
    }

    @java.lang.Override
    public DevTypeByTokenRes getDataDevTypeByTokenRes() {
        if (dataCase_ == 27) {
            return (DevTypeByTokenRes) data_;
        }
        return DevTypeByTokenRes.getDefaultInstance();
    }
    private void setDataDevTypeByTokenRes(DevTypeByTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 27;
    }
    private void mergeDataDevTypeByTokenRes(DevTypeByTokenRes value) {
        value.getClass();
        if (dataCase_ == 27 &&
                data_ != DevTypeByTokenRes.getDefaultInstance()) {
            data_ = DevTypeByTokenRes.newBuilder((DevTypeByTokenRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 27;
    }

    @java.lang.Override
    public AlarmSummaryRes getDataAlarmSummaryRes() {
        if (dataCase_ == 28) {
            return (AlarmSummaryRes) data_;
        }
        return AlarmSummaryRes.getDefaultInstance();
    }
    private void setDataAlarmSummaryRes(AlarmSummaryRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 28;
    }
    private void mergeDataAlarmSummaryRes(AlarmSummaryRes value) {
        value.getClass();
        if (dataCase_ == 28 &&
                data_ != AlarmSummaryRes.getDefaultInstance()) {
            data_ = AlarmSummaryRes.newBuilder((AlarmSummaryRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 28;
    }

    @java.lang.Override
    public DevCheckUpdateRes getDataDevCheckUpdateRes() {
        // Case 7, like case 4, is a low number placed among higher ones. Only the number links
        // this getter to its mutators.
        if (dataCase_ == 7) {
            return (DevCheckUpdateRes) data_;
        }
        return DevCheckUpdateRes.getDefaultInstance();
    }
    private void setDataDevCheckUpdateRes(DevCheckUpdateRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 7;
    }
    private void mergeDataDevCheckUpdateRes(DevCheckUpdateRes value) {
        value.getClass();
        if (dataCase_ == 7 &&
                data_ != DevCheckUpdateRes.getDefaultInstance()) {
            data_ = DevCheckUpdateRes.newBuilder((DevCheckUpdateRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 7;
    }

    @java.lang.Override
    public MasterBindRes getDataMasterBindRes() {
        // Cases 41 to 45 form one consecutive run. Each still needs its own getter, setter and
        // merge to agree on the number.
        if (dataCase_ == 41) {
            return (MasterBindRes) data_;
        }
        return MasterBindRes.getDefaultInstance();
    }
    private void setDataMasterBindRes(MasterBindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 41;
    }
    private void mergeDataMasterBindRes(MasterBindRes value) {
        value.getClass();
        if (dataCase_ == 41 &&
                data_ != MasterBindRes.getDefaultInstance()) {
            data_ = MasterBindRes.newBuilder((MasterBindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 41;
    }

    @java.lang.Override
    public MasterUnbindRes getDataMasterUnbindRes() {
        if (dataCase_ == 42) {
            return (MasterUnbindRes) data_;
        }
        return MasterUnbindRes.getDefaultInstance();
    }
    private void setDataMasterUnbindRes(MasterUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 42;
    }
    private void mergeDataMasterUnbindRes(MasterUnbindRes value) {
        value.getClass();
        if (dataCase_ == 42 &&
                data_ != MasterUnbindRes.getDefaultInstance()) {
            data_ = MasterUnbindRes.newBuilder((MasterUnbindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 42;
    }

    @java.lang.Override
    public MasterShareCodeRes getDataMasterShareCodeRes() {
        if (dataCase_ == 43) {
            return (MasterShareCodeRes) data_;
        }
        return MasterShareCodeRes.getDefaultInstance();
    }
    private void setDataMasterShareCodeRes(MasterShareCodeRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 43;
    }
    private void mergeDataMasterShareCodeRes(MasterShareCodeRes value) {
        value.getClass();
        if (dataCase_ == 43 &&
                data_ != MasterShareCodeRes.getDefaultInstance()) {
            data_ = MasterShareCodeRes.newBuilder((MasterShareCodeRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 43;
    }

    @java.lang.Override
    public AddGuestRes getDataAddGuestRes() {
        if (dataCase_ == 44) {
            return (AddGuestRes) data_;
        }
        return AddGuestRes.getDefaultInstance();
    }
    private void setDataAddGuestRes(AddGuestRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 44;
    }
    private void mergeDataAddGuestRes(AddGuestRes value) {
        value.getClass();
        if (dataCase_ == 44 &&
                data_ != AddGuestRes.getDefaultInstance()) {
            data_ = AddGuestRes.newBuilder((AddGuestRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 44;
    }

    @java.lang.Override
    public DeleteGuestRes getDataDeleteGuestRes() {
        if (dataCase_ == 45) {
            return (DeleteGuestRes) data_;
        }
        return DeleteGuestRes.getDefaultInstance();
    }
    private void setDataDeleteGuestRes(DeleteGuestRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 45;
    }
    private void mergeDataDeleteGuestRes(DeleteGuestRes value) {
        value.getClass();
        if (dataCase_ == 45 &&
                data_ != DeleteGuestRes.getDefaultInstance()) {
            data_ = DeleteGuestRes.newBuilder((DeleteGuestRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 45;
    }

    @java.lang.Override
    public ShareDevInfoRes getDataShareDevInfoRes() {
        // Case 60 starts the higher range of numbers. The same null check, replace and merge rules
        // apply.
        if (dataCase_ == 60) {
            return (ShareDevInfoRes) data_;
        }
        return ShareDevInfoRes.getDefaultInstance();
    }
    private void setDataShareDevInfoRes(ShareDevInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 60;
    }
    private void mergeDataShareDevInfoRes(ShareDevInfoRes value) {
        value.getClass();
        if (dataCase_ == 60 &&
                data_ != ShareDevInfoRes.getDefaultInstance()) {
            data_ = ShareDevInfoRes.newBuilder((ShareDevInfoRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 60;
    }

    @java.lang.Override
    public MasterShareUserRes getDataMasterShareUserRes() {
        if (dataCase_ == 79) {
            return (MasterShareUserRes) data_;
        }
        return MasterShareUserRes.getDefaultInstance();
    }
    private void setDataMasterShareUserRes(MasterShareUserRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 79;
    }
    private void mergeDataMasterShareUserRes(MasterShareUserRes value) {
        value.getClass();
        if (dataCase_ == 79 &&
                data_ != MasterShareUserRes.getDefaultInstance()) {
            data_ = MasterShareUserRes.newBuilder((MasterShareUserRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 79;
    }

    @java.lang.Override
    public DevTypeConfigListRes getDataDevTypeConfigListRes() {
        // Case 89 appears before case 82 below. The order of members in this class carries no
        // meaning.
        if (dataCase_ == 89) {
            return (DevTypeConfigListRes) data_;
        }
        return DevTypeConfigListRes.getDefaultInstance();
    }
    private void setDataDevTypeConfigListRes(DevTypeConfigListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 89;
    }
    private void mergeDataDevTypeConfigListRes(DevTypeConfigListRes value) {
        value.getClass();
        if (dataCase_ == 89 &&
                data_ != DevTypeConfigListRes.getDefaultInstance()) {
            data_ = DevTypeConfigListRes.newBuilder((DevTypeConfigListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 89;
    }

    @java.lang.Override
    public ShareDevOptRes getDataShareDevOptRes() {
        if (dataCase_ == 82) {
            return (ShareDevOptRes) data_;
        }
        return ShareDevOptRes.getDefaultInstance();
    }
    private void setDataShareDevOptRes(ShareDevOptRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 82;
    }
    private void mergeDataShareDevOptRes(ShareDevOptRes value) {
        value.getClass();
        if (dataCase_ == 82 &&
                data_ != ShareDevOptRes.getDefaultInstance()) {
            data_ = ShareDevOptRes.newBuilder((ShareDevOptRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 82;
    }

    /**
     * Merge for case 81. It merges only into a held non-default ClearUserMsgRes. Any other current
     * payload, or none, is replaced by the argument, and a null argument throws before anything
     * changes.
     */
    private void mergeDataClearUserMsgRes(ClearUserMsgRes value) {
        value.getClass();
        if (dataCase_ == 81 &&
                data_ != ClearUserMsgRes.getDefaultInstance()) {
            data_ = ClearUserMsgRes.newBuilder((ClearUserMsgRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 81;
    }

    @java.lang.Override
    public DevAttrsRes getDataDevAttrsRes() {
        if (dataCase_ == 86) {
            return (DevAttrsRes) data_;
        }
        return DevAttrsRes.getDefaultInstance();
    }
    private void setDataDevAttrsRes(DevAttrsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 86;
    }
    private void mergeDataDevAttrsRes(DevAttrsRes value) {
        value.getClass();
        if (dataCase_ == 86 &&
                data_ != DevAttrsRes.getDefaultInstance()) {
            data_ = DevAttrsRes.newBuilder((DevAttrsRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 86;
    }

    @java.lang.Override
    public RegionServersRes getDataRegionServersRes() {
        if (dataCase_ == 85) {
            return (RegionServersRes) data_;
        }
        return RegionServersRes.getDefaultInstance();
    }
    private void setDataRegionServersRes(RegionServersRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 85;
    }
    private void mergeDataRegionServersRes(RegionServersRes value) {
        value.getClass();
        if (dataCase_ == 85 &&
                data_ != RegionServersRes.getDefaultInstance()) {
            data_ = RegionServersRes.newBuilder((RegionServersRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 85;
    }

    @java.lang.Override
    public AppReportRes getDataAppReportRes() {
        // Case 100 begins the run of three-digit numbers. As elsewhere, a value of another type in
        // data_ under this case would fail at the cast in the getter.
        if (dataCase_ == 100) {
            return (AppReportRes) data_;
        }
        return AppReportRes.getDefaultInstance();
    }
    private void setDataAppReportRes(AppReportRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 100;
    }
    private void mergeDataAppReportRes(AppReportRes value) {
        value.getClass();
        if (dataCase_ == 100 &&
                data_ != AppReportRes.getDefaultInstance()) {
            data_ = AppReportRes.newBuilder((AppReportRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 100;
    }

    @java.lang.Override
    public RecServerRegionRes getDataRecServerRegionRes() {
        if (dataCase_ == 101) {
            return (RecServerRegionRes) data_;
        }
        return RecServerRegionRes.getDefaultInstance();
    }
    private void setDataRecServerRegionRes(RecServerRegionRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 101;
    }
    private void mergeDataRecServerRegionRes(RecServerRegionRes value) {
        value.getClass();
        if (dataCase_ == 101 &&
                data_ != RecServerRegionRes.getDefaultInstance()) {
            data_ = RecServerRegionRes.newBuilder((RecServerRegionRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 101;
    }

    @java.lang.Override
    public ExplorerScriptRes getDataExplorerScriptRes() {
        if (dataCase_ == 104) {
            return (ExplorerScriptRes) data_;
        }
        return ExplorerScriptRes.getDefaultInstance();
    }
    private void setDataExplorerScriptRes(ExplorerScriptRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 104;
    }
    private void mergeDataExplorerScriptRes(ExplorerScriptRes value) {
        value.getClass();
        if (dataCase_ == 104 &&
                data_ != ExplorerScriptRes.getDefaultInstance()) {
            data_ = ExplorerScriptRes.newBuilder((ExplorerScriptRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 104;
    }

    @java.lang.Override
    public GetUploadPolicyRes getDataGetUploadPolicyRes() {
        if (dataCase_ == 106) {
            return (GetUploadPolicyRes) data_;
        }
        return GetUploadPolicyRes.getDefaultInstance();
    }
    private void setDataGetUploadPolicyRes(GetUploadPolicyRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 106;
    }
    private void mergeDataGetUploadPolicyRes(GetUploadPolicyRes value) {
        value.getClass();
        if (dataCase_ == 106 &&
                data_ != GetUploadPolicyRes.getDefaultInstance()) {
            data_ = GetUploadPolicyRes.newBuilder((GetUploadPolicyRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 106;
    }

    @java.lang.Override
    public DelUploadFileRes getDataDelUploadFileRes() {
        // Case 117 pairs with DelUploadFileRes in the getter and both mutators. Changing it in one
        // place only would break that pairing.
        if (dataCase_ == 117) {
            return (DelUploadFileRes) data_;
        }
        return DelUploadFileRes.getDefaultInstance();
    }
    private void setDataDelUploadFileRes(DelUploadFileRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 117;
    }
    private void mergeDataDelUploadFileRes(DelUploadFileRes value) {
        value.getClass();
        if (dataCase_ == 117 &&
                data_ != DelUploadFileRes.getDefaultInstance()) {
            data_ = DelUploadFileRes.newBuilder((DelUploadFileRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 117;
    }

    @java.lang.Override
    public DevOperInfoRes getDataDevOperInfoRes() {
        // Case 120 is the highest number used. dataCase_ is an int, so any field number fits
        // without a wider type.
        if (dataCase_ == 120) {
            return (DevOperInfoRes) data_;
        }
        return DevOperInfoRes.getDefaultInstance();
    }
    private void setDataDevOperInfoRes(DevOperInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 120;
    }
    private void mergeDataDevOperInfoRes(DevOperInfoRes value) {
        value.getClass();
        if (dataCase_ == 120 &&
                data_ != DevOperInfoRes.getDefaultInstance()) {
            data_ = DevOperInfoRes.newBuilder((DevOperInfoRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 120;
    }
    // Accessors, setters and mergers for the response types held in the data oneof;
    // dataCase_ tells which of them data_ currently holds.


    /**
     * Getters implement CommonRespOrBuilder. They only read state and never change the case.
     */
    @Override
    public GuestListRes getDataGuestListRes() {
        // The case check guards the cast. Reading this member while another one is set gives the
        // default instance rather than a ClassCastException.
        if (dataCase_ == 6) {
            return (GuestListRes) data_;
        }
        // Never returns null, so an unset member and a member set to an empty message look alike
        // here. Only dataCase_ tells them apart.
        return GuestListRes.getDefaultInstance();
    }

    /**
     * Replaces whichever member the oneof held before, of any type. The previous message is
     * dropped, not merged.
     */
    private void setDataGuestListRes(GuestListRes value) {
        // Null check: throws NullPointerException before data_ or dataCase_ change, so a null
        // argument leaves the oneof as it was.
        value.getClass();
        data_ = value;
        // Written together with data_ so the case always names the type just stored, even when
        // switching from another member.
        dataCase_ = 6;
    }

    /**
     * The identity comparison with the default instance below is intended, hence the suppressed
     * warning.
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDataGuestListRes(GuestListRes value) {
        // Same null check as the setter, done before any state is touched, so a failed merge
        // changes nothing.
        value.getClass();
        // A real merge happens only when this same member is already set to something other than
        // the shared default instance. If a different member is set, its message is discarded, not
        // combined. If the default instance is held, merging into it would only reproduce value,
        // so value is taken directly.
        if ((dataCase_ == 6)
                && (data_ != GuestListRes.getDefaultInstance())) {
            // Builds a new message from the current one with value merged on top. Scalar fields
            // set in value replace the current ones and repeated fields are appended. buildPartial
            // skips the initialization check, so a merge never fails on unset required fields.
            data_ = GuestListRes.newBuilder((GuestListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            // The argument is stored by reference as the new member.
            data_ = value;
        }
        // Assigned last, after the merge has succeeded, so an exception thrown while merging
        // leaves the old case in place.
        dataCase_ = 6;
    }

    /**
     * Case numbers do not follow declaration order (6, then 3, then 102). Always match a type by
     * its number, never by its position in this class.
     */
    @Override
    public DevListRes getDataDevListRes() {
        if (dataCase_ == 3) {
            return (DevListRes) data_;
        }
        return DevListRes.getDefaultInstance();
    }

    private void setDataDevListRes(DevListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 3;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataDevListRes(DevListRes value) {
        value.getClass();
        if ((dataCase_ == 3)
                && (data_ != DevListRes.getDefaultInstance())) {
            data_ = DevListRes.newBuilder((DevListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 3;
    }

    @Override
    public RegionDevListRes getDataRegionDevListRes() {
        if (dataCase_ == 102) {
            return (RegionDevListRes) data_;
        }
        return RegionDevListRes.getDefaultInstance();
    }

    private void setDataRegionDevListRes(RegionDevListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 102;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataRegionDevListRes(RegionDevListRes value) {
        value.getClass();
        // The test is by reference. An empty message built separately is not the default instance
        // and takes the merge path, which still ends with the same contents as value.
        if ((dataCase_ == 102)
                && (data_ != RegionDevListRes.getDefaultInstance())) {
            data_ = RegionDevListRes.newBuilder(
                            (RegionDevListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 102;
    }

    @Override
    public DevHistoryRes getDataDevHistoryRes() {
        if (dataCase_ == 96) {
            return (DevHistoryRes) data_;
        }
        return DevHistoryRes.getDefaultInstance();
    }

    private void setDataDevHistoryRes(DevHistoryRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 96;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataDevHistoryRes(DevHistoryRes value) {
        value.getClass();
        if ((dataCase_ == 96)
                && (data_ != DevHistoryRes.getDefaultInstance())) {
            data_ = DevHistoryRes.newBuilder((DevHistoryRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 96;
    }

    @Override
    public ModifyDeviceInfoRes getDataModifyDeviceInfoRes() {
        if (dataCase_ == 98) {
            return (ModifyDeviceInfoRes) data_;
        }
        return ModifyDeviceInfoRes.getDefaultInstance();
    }

    private void setDataModifyDeviceInfoRes(ModifyDeviceInfoRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 98;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataModifyDeviceInfoRes(ModifyDeviceInfoRes value) {
        value.getClass();
        if ((dataCase_ == 98)
                && (data_ != ModifyDeviceInfoRes.getDefaultInstance())) {
            data_ = ModifyDeviceInfoRes.newBuilder((ModifyDeviceInfoRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 98;
    }

    @Override
    public AutoLoginRes getDataAutoLoginRes() {
        if (dataCase_ == 52) {
            return (AutoLoginRes) data_;
        }
        return AutoLoginRes.getDefaultInstance();
    }

    private void setDataAutoLoginRes(AutoLoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 52;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataAutoLoginRes(AutoLoginRes value) {
        value.getClass();
        if ((dataCase_ == 52)
                && (data_ != AutoLoginRes.getDefaultInstance())) {
            data_ = AutoLoginRes.newBuilder((AutoLoginRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 52;
    }

    @Override
    public LogoutRes getDataLogoutRes() {
        if (dataCase_ == 53) {
            return (LogoutRes) data_;
        }
        return LogoutRes.getDefaultInstance();
    }

    private void setDataLogoutRes(LogoutRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 53;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataLogoutRes(LogoutRes value) {
        value.getClass();
        if ((dataCase_ == 53)
                && (data_ != LogoutRes.getDefaultInstance())) {
            data_ = LogoutRes.newBuilder((LogoutRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 53;
    }

    @Override
    public UnRegisterRes getDataUnRegisterRes() {
        if (dataCase_ == 54) {
            return (UnRegisterRes) data_;
        }
        return UnRegisterRes.getDefaultInstance();
    }

    private void setDataUnRegisterRes(UnRegisterRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 54;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataUnRegisterRes(UnRegisterRes value) {
        value.getClass();
        if ((dataCase_ == 54)
                && (data_ != UnRegisterRes.getDefaultInstance())) {
            data_ = UnRegisterRes.newBuilder((UnRegisterRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 54;
    }

    @Override
    public ResetPwdRes getDataResetPwdRes() {
        if (dataCase_ == 55) {
            return (ResetPwdRes) data_;
        }
        return ResetPwdRes.getDefaultInstance();
    }

    private void setDataResetPwdRes(ResetPwdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 55;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataResetPwdRes(ResetPwdRes value) {
        value.getClass();
        if ((dataCase_ == 55)
                && (data_ != ResetPwdRes.getDefaultInstance())) {
            data_ = ResetPwdRes.newBuilder((ResetPwdRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 55;
    }

    @Override
    public ModifyPwdRes getDataModifyPwdRes() {
        if (dataCase_ == 56) {
            return (ModifyPwdRes) data_;
        }
        return ModifyPwdRes.getDefaultInstance();
    }

    private void setDataModifyPwdRes(ModifyPwdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 56;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataModifyPwdRes(ModifyPwdRes value) {
        value.getClass();
        if ((dataCase_ == 56)
                && (data_ != ModifyPwdRes.getDefaultInstance())) {
            data_ = ModifyPwdRes.newBuilder((ModifyPwdRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 56;
    }

    @Override
    public GetJavaTokenRes getDataGetJavaTokenRes() {
        if (dataCase_ == 57) {
            return (GetJavaTokenRes) data_;
        }
        return GetJavaTokenRes.getDefaultInstance();
    }

    private void setDataGetJavaTokenRes(GetJavaTokenRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 57;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataGetJavaTokenRes(GetJavaTokenRes value) {
        value.getClass();
        if ((dataCase_ == 57)
                && (data_ != GetJavaTokenRes.getDefaultInstance())) {
            data_ = GetJavaTokenRes.newBuilder((GetJavaTokenRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 57;
    }

    @Override
    public PaymentPrepareRes getDataPaymentPrepareRes() {
        if (dataCase_ == 58) {
            return (PaymentPrepareRes) data_;
        }
        return PaymentPrepareRes.getDefaultInstance();
    }

    private void setDataPaymentPrepareRes(PaymentPrepareRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 58;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataPaymentPrepareRes(PaymentPrepareRes value) {
        value.getClass();
        if ((dataCase_ == 58)
                && (data_ != PaymentPrepareRes.getDefaultInstance())) {
            data_ = PaymentPrepareRes.newBuilder((PaymentPrepareRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 58;
    }

    @Override
    public PartRefundRes getDataPartRefundRes() {
        if (dataCase_ == 59) {
            return (PartRefundRes) data_;
        }
        return PartRefundRes.getDefaultInstance();
    }

    private void setDataPartRefundRes(PartRefundRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 59;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataPartRefundRes(PartRefundRes value) {
        value.getClass();
        if ((dataCase_ == 59)
                && (data_ != PartRefundRes.getDefaultInstance())) {
            data_ = PartRefundRes.newBuilder((PartRefundRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 59;
    }

    @Override
    public RegisterRes getDataRegisterRes() {
        if (dataCase_ == 76) {
            return (RegisterRes) data_;
        }
        return RegisterRes.getDefaultInstance();
    }

    private void setDataRegisterRes(RegisterRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 76;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataRegisterRes(RegisterRes value) {
        value.getClass();
        if ((dataCase_ == 76)
                && (data_ != RegisterRes.getDefaultInstance())) {
            data_ = RegisterRes.newBuilder((RegisterRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 76;
    }

    @Override
    public LoginRes getDataLoginRes() {
        if (dataCase_ == 77) {
            return (LoginRes) data_;
        }
        return LoginRes.getDefaultInstance();
    }

    private void setDataLoginRes(LoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 77;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataLoginRes(LoginRes value) {
        value.getClass();
        if ((dataCase_ == 77)
                && (data_ != LoginRes.getDefaultInstance())) {
            data_ = LoginRes.newBuilder((LoginRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 77;
    }

    @Override
    public UserRemindRes getDataUserRemindRes() {
        if (dataCase_ == 83) {
            return (UserRemindRes) data_;
        }
        return UserRemindRes.getDefaultInstance();
    }

    private void setDataUserRemindRes(UserRemindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 83;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataUserRemindRes(UserRemindRes value) {
        value.getClass();
        if ((dataCase_ == 83)
                && (data_ != UserRemindRes.getDefaultInstance())) {
            data_ = UserRemindRes.newBuilder((UserRemindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 83;
    }

    @Override
    public ThirdLoginRes getDataThirdLoginRes() {
        if (dataCase_ == 90) {
            return (ThirdLoginRes) data_;
        }
        return ThirdLoginRes.getDefaultInstance();
    }

    private void setDataThirdLoginRes(ThirdLoginRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 90;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataThirdLoginRes(ThirdLoginRes value) {
        value.getClass();
        if ((dataCase_ == 90)
                && (data_ != ThirdLoginRes.getDefaultInstance())) {
            data_ = ThirdLoginRes.newBuilder((ThirdLoginRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 90;
    }

    @Override
    public ThirdBindRes getDataThirdBindRes() {
        if (dataCase_ == 91) {
            return (ThirdBindRes) data_;
        }
        return ThirdBindRes.getDefaultInstance();
    }

    private void setDataThirdBindRes(ThirdBindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 91;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataThirdBindRes(ThirdBindRes value) {
        value.getClass();
        if ((dataCase_ == 91)
                && (data_ != ThirdBindRes.getDefaultInstance())) {
            data_ = ThirdBindRes.newBuilder((ThirdBindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 91;
    }

    @Override
    public ThirdUnbindRes getDataThirdUnbindRes() {
        if (dataCase_ == 92) {
            return (ThirdUnbindRes) data_;
        }
        return ThirdUnbindRes.getDefaultInstance();
    }

    private void setDataThirdUnbindRes(ThirdUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 92;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataThirdUnbindRes(ThirdUnbindRes value) {
        value.getClass();
        if ((dataCase_ == 92)
                && (data_ != ThirdUnbindRes.getDefaultInstance())) {
            data_ = ThirdUnbindRes.newBuilder((ThirdUnbindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 92;
    }

    @Override
    public ModifyUserRes getDataModifyUserRes() {
        if (dataCase_ == 93) {
            return (ModifyUserRes) data_;
        }
        return ModifyUserRes.getDefaultInstance();
    }

    private void setDataModifyUserRes(ModifyUserRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 93;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataModifyUserRes(ModifyUserRes value) {
        value.getClass();
        if ((dataCase_ == 93)
                && (data_ != ModifyUserRes.getDefaultInstance())) {
            data_ = ModifyUserRes.newBuilder((ModifyUserRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 93;
    }

    @Override
    public UserBindThirdRes getDataUserBindThirdRes() {
        if (dataCase_ == 94) {
            return (UserBindThirdRes) data_;
        }
        return UserBindThirdRes.getDefaultInstance();
    }

    private void setDataUserBindThirdRes(UserBindThirdRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 94;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataUserBindThirdRes(UserBindThirdRes value) {
        value.getClass();
        if ((dataCase_ == 94)
                && (data_ != UserBindThirdRes.getDefaultInstance())) {
            data_ = UserBindThirdRes.newBuilder((UserBindThirdRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 94;
    }

    @Override
    public ThirdPartyListRes getDataThirdPartyListRes() {
        if (dataCase_ == 95) {
            return (ThirdPartyListRes) data_;
        }
        return ThirdPartyListRes.getDefaultInstance();
    }

    private void setDataThirdPartyListRes(ThirdPartyListRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 95;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataThirdPartyListRes(ThirdPartyListRes value) {
        value.getClass();
        if ((dataCase_ == 95)
                && (data_ != ThirdPartyListRes.getDefaultInstance())) {
            data_ = ThirdPartyListRes.newBuilder((ThirdPartyListRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 95;
    }

    @Override
    public RegionCopyRes getDataRegionCopyRes() {
        if (dataCase_ == 97) {
            return (RegionCopyRes) data_;
        }
        return RegionCopyRes.getDefaultInstance();
    }

    private void setDataRegionCopyRes(RegionCopyRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 97;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataRegionCopyRes(RegionCopyRes value) {
        value.getClass();
        if ((dataCase_ == 97)
                && (data_ != RegionCopyRes.getDefaultInstance())) {
            data_ = RegionCopyRes.newBuilder((RegionCopyRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 97;
    }

    @Override
    public UserRegionsRes getDataUserRegionsRes() {
        if (dataCase_ == 99) {
            return (UserRegionsRes) data_;
        }
        return UserRegionsRes.getDefaultInstance();
    }

    private void setDataUserRegionsRes(UserRegionsRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 99;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataUserRegionsRes(UserRegionsRes value) {
        value.getClass();
        if ((dataCase_ == 99)
                && (data_ != UserRegionsRes.getDefaultInstance())) {
            data_ = UserRegionsRes.newBuilder((UserRegionsRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 99;
    }

    /**
     * Cases 46 to 48 come last in this class but carry the lowest numbers. A new member needs a
     * number that no case here already uses, or two types would share a cast.
     */
    @Override
    public RenameGuestRemarkRes getDataRenameGuestRemarkRes() {
        if (dataCase_ == 46) {
            return (RenameGuestRemarkRes) data_;
        }
        return RenameGuestRemarkRes.getDefaultInstance();
    }

    private void setDataRenameGuestRemarkRes(RenameGuestRemarkRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 46;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataRenameGuestRemarkRes(RenameGuestRemarkRes value) {
        value.getClass();
        if ((dataCase_ == 46)
                && (data_ != RenameGuestRemarkRes.getDefaultInstance())) {
            data_ = RenameGuestRemarkRes.newBuilder((RenameGuestRemarkRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 46;
    }

    @Override
    public ModifyDeviceRemarkRes getDataModifyDeviceRemarkRes() {
        if (dataCase_ == 47) {
            return (ModifyDeviceRemarkRes) data_;
        }
        return ModifyDeviceRemarkRes.getDefaultInstance();
    }

    private void setDataModifyDeviceRemarkRes(ModifyDeviceRemarkRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 47;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataModifyDeviceRemarkRes(ModifyDeviceRemarkRes value) {
        value.getClass();
        if ((dataCase_ == 47)
                && (data_ != ModifyDeviceRemarkRes.getDefaultInstance())) {
            data_ = ModifyDeviceRemarkRes.newBuilder((ModifyDeviceRemarkRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 47;
    }

    @Override
    public GuestUnbindRes getDataGuestUnbindRes() {
        if (dataCase_ == 48) {
            return (GuestUnbindRes) data_;
        }
        return GuestUnbindRes.getDefaultInstance();
    }

    private void setDataGuestUnbindRes(GuestUnbindRes value) {
        value.getClass();
        data_ = value;
        dataCase_ = 48;
    }

    @SuppressWarnings("ReferenceEquality")
    private void mergeDataGuestUnbindRes(GuestUnbindRes value) {
        value.getClass();
        if ((dataCase_ == 48)
                && (data_ != GuestUnbindRes.getDefaultInstance())) {
            data_ = GuestUnbindRes.newBuilder((GuestUnbindRes) data_)
                    .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 48;
    }
    /*
     * This is an immutable response whose payload is one choice among many response types, kept in
     * data_ and tagged by dataCase_. Setters and merge methods are private, so outside callers only
     * read the payload.
     */


    @Override
    public OrderInfoRes getDataOrderInfoRes() {
        if (dataCase_ == 61) {
            // The cast holds only because every write that sets dataCase_ to 61 also stores an
            // OrderInfoRes.
            return (OrderInfoRes) data_;
        }
        // When another member, or none, is held, this returns the default instance instead of
        // null. Callers therefore cannot tell an unset member from an empty one here; only
        // dataCase_ tells them apart.
        return OrderInfoRes.getDefaultInstance();
    }

    /**
     * This must run only on an instance that is still being built, since it overwrites data_ in
     * place.
     */
    private void setDataOrderInfoRes(OrderInfoRes value) {
        // Null is rejected here so that data_ never holds null while dataCase_ names a member.
        if (value == null) {
            throw new NullPointerException();
        }
        // This replaces whatever member was held before. For example, calling it after
        // setDataUserStorageRes makes getDataUserStorageRes return its default instance.
        data_ = value;
        dataCase_ = 61;
    }

    /**
     * This merges rather than replaces, following protobuf merge rules. Singular fields set in
     * value overwrite held ones, repeated fields are appended, and nested messages are merged
     * recursively.
     */
    private void mergeDataOrderInfoRes(OrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Field-by-field merging happens only when this same member is already held and is not the
        // shared default instance. The test is by reference, so an empty but separately built
        // OrderInfoRes still goes through the builder path.
        if (dataCase_ == 61
            && data_ != OrderInfoRes.getDefaultInstance()) {
            // The builder copies the held value before merging, so the earlier message object is
            // not modified. buildPartial does not check required fields, so a partial result is
            // stored as it is.
            data_ = OrderInfoRes.newBuilder((OrderInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            // This branch runs when another member, or none, is held. That value is dropped and
            // the argument is stored as it is, not merged. For example, merging into a response
            // that holds a GetOrderTokenRes leaves only the OrderInfoRes.
            data_ = value;
        }
        // This is set after data_ so the two agree again when the method returns, because the
        // getter casts data_ based on this number alone.
        dataCase_ = 61;
    }

    /**
     * Each member below repeats the same getter, setter and merge pattern, keyed only by its own
     * case number. A change to one number has to be made in all three of its methods.
     */
    @Override
    public GetOrderTokenRes getDataGetOrderTokenRes() {
        if (dataCase_ == 78) {
            return (GetOrderTokenRes) data_;
        }
        return GetOrderTokenRes.getDefaultInstance();
    }

    private void setDataGetOrderTokenRes(GetOrderTokenRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 78;
    }

    /**
     * As in the OrderInfoRes case, a GetOrderTokenRes merged into a response holding any other
     * member replaces that member entirely.
     */
    private void mergeDataGetOrderTokenRes(GetOrderTokenRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 78
            && data_ != GetOrderTokenRes.getDefaultInstance()) {
            data_ = GetOrderTokenRes.newBuilder((GetOrderTokenRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 78;
    }

    @Override
    public ListOrderPackageRes getDataListOrderPackageRes() {
        if (dataCase_ == 87) {
            return (ListOrderPackageRes) data_;
        }
        return ListOrderPackageRes.getDefaultInstance();
    }

    private void setDataListOrderPackageRes(ListOrderPackageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 87;
    }

    private void mergeDataListOrderPackageRes(ListOrderPackageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 87
            && data_ != ListOrderPackageRes.getDefaultInstance()) {
            data_ = ListOrderPackageRes.newBuilder((ListOrderPackageRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 87;
    }

    @Override
    public PackageOrderRecordRes getDataPackageOrderRecordRes() {
        if (dataCase_ == 88) {
            return (PackageOrderRecordRes) data_;
        }
        return PackageOrderRecordRes.getDefaultInstance();
    }

    private void setDataPackageOrderRecordRes(
        PackageOrderRecordRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 88;
    }

    private void mergeDataPackageOrderRecordRes(
        PackageOrderRecordRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 88
            && data_ != PackageOrderRecordRes.getDefaultInstance()) {
            data_ = PackageOrderRecordRes.newBuilder((PackageOrderRecordRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 88;
    }

    @Override
    public CardRechargeInfoRes getDataCardRechargeInfoRes() {
        if (dataCase_ == 103) {
            return (CardRechargeInfoRes) data_;
        }
        return CardRechargeInfoRes.getDefaultInstance();
    }

    private void setDataCardRechargeInfoRes(CardRechargeInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 103;
    }

    private void mergeDataCardRechargeInfoRes(CardRechargeInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 103
            && data_ != CardRechargeInfoRes.getDefaultInstance()) {
            data_ = CardRechargeInfoRes.newBuilder((CardRechargeInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 103;
    }

    @Override
    public OrderListRes getDataOrderListRes() {
        if (dataCase_ == 112) {
            return (OrderListRes) data_;
        }
        return OrderListRes.getDefaultInstance();
    }

    private void setDataOrderListRes(OrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 112;
    }

    private void mergeDataOrderListRes(OrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 112
            && data_ != OrderListRes.getDefaultInstance()) {
            data_ = OrderListRes.newBuilder((OrderListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 112;
    }

    /**
     * Case numbers are not in file order. The numbers in use are 61, 63, 68 to 74, 78, 87, 88,
     * 103, 107 to 116, 118 and 119, so a new member needs a number outside that set.
     */
    @Override
    public StorageConfigsRes getDataStorageConfigsRes() {
        if (dataCase_ == 63) {
            return (StorageConfigsRes) data_;
        }
        return StorageConfigsRes.getDefaultInstance();
    }

    private void setDataStorageConfigsRes(StorageConfigsRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 63;
    }

    private void mergeDataStorageConfigsRes(StorageConfigsRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 63
            && data_ != StorageConfigsRes.getDefaultInstance()) {
            data_ = StorageConfigsRes.newBuilder((StorageConfigsRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 63;
    }

    @Override
    public UserStorageRes getDataUserStorageRes() {
        if (dataCase_ == 68) {
            return (UserStorageRes) data_;
        }
        return UserStorageRes.getDefaultInstance();
    }

    private void setDataUserStorageRes(UserStorageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 68;
    }

    private void mergeDataUserStorageRes(UserStorageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 68
            && data_ != UserStorageRes.getDefaultInstance()) {
            data_ = UserStorageRes.newBuilder((UserStorageRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 68;
    }

    @Override
    public StorageOrderListRes getDataStorageOrderListRes() {
        if (dataCase_ == 71) {
            return (StorageOrderListRes) data_;
        }
        return StorageOrderListRes.getDefaultInstance();
    }

    private void setDataStorageOrderListRes(StorageOrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 71;
    }

    private void mergeDataStorageOrderListRes(StorageOrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 71
            && data_ != StorageOrderListRes.getDefaultInstance()) {
            data_ = StorageOrderListRes.newBuilder((StorageOrderListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 71;
    }

    @Override
    public StorageOrderInfoRes getDataStorageOrderInfoRes() {
        if (dataCase_ == 69) {
            return (StorageOrderInfoRes) data_;
        }
        return StorageOrderInfoRes.getDefaultInstance();
    }

    private void setDataStorageOrderInfoRes(StorageOrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 69;
    }

    private void mergeDataStorageOrderInfoRes(StorageOrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 69
            && data_ != StorageOrderInfoRes.getDefaultInstance()) {
            data_ = StorageOrderInfoRes.newBuilder((StorageOrderInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 69;
    }

    @Override
    public StoragePackageListRes getDataStoragePackageListRes() {
        if (dataCase_ == 70) {
            return (StoragePackageListRes) data_;
        }
        return StoragePackageListRes.getDefaultInstance();
    }

    private void setDataStoragePackageListRes(StoragePackageListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 70;
    }

    private void mergeDataStoragePackageListRes(
        StoragePackageListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 70
            && data_ != StoragePackageListRes.getDefaultInstance()) {
            data_ = StoragePackageListRes.newBuilder((StoragePackageListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 70;
    }

    @Override
    public VideoSummaryRes getDataVideoSummaryRes() {
        if (dataCase_ == 72) {
            return (VideoSummaryRes) data_;
        }
        return VideoSummaryRes.getDefaultInstance();
    }

    private void setDataVideoSummaryRes(VideoSummaryRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 72;
    }

    private void mergeDataVideoSummaryRes(VideoSummaryRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 72
            && data_ != VideoSummaryRes.getDefaultInstance()) {
            data_ = VideoSummaryRes.newBuilder((VideoSummaryRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 72;
    }

    @Override
    public VideoListRes getDataVideoListRes() {
        if (dataCase_ == 73) {
            return (VideoListRes) data_;
        }
        return VideoListRes.getDefaultInstance();
    }

    private void setDataVideoListRes(VideoListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 73;
    }

    private void mergeDataVideoListRes(VideoListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 73
            && data_ != VideoListRes.getDefaultInstance()) {
            data_ = VideoListRes.newBuilder((VideoListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 73;
    }

    @Override
    public SwitchUserStorageRes getDataSwitchUserStorageRes() {
        if (dataCase_ == 74) {
            return (SwitchUserStorageRes) data_;
        }
        return SwitchUserStorageRes.getDefaultInstance();
    }

    private void setDataSwitchUserStorageRes(SwitchUserStorageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 74;
    }

    private void mergeDataSwitchUserStorageRes(SwitchUserStorageRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 74
            && data_ != SwitchUserStorageRes.getDefaultInstance()) {
            data_ = SwitchUserStorageRes.newBuilder((SwitchUserStorageRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 74;
    }

    @Override
    public AddTopicRes getDataAddTopicRes() {
        if (dataCase_ == 107) {
            return (AddTopicRes) data_;
        }
        return AddTopicRes.getDefaultInstance();
    }

    private void setDataAddTopicRes(AddTopicRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 107;
    }

    private void mergeDataAddTopicRes(AddTopicRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 107
            && data_ != AddTopicRes.getDefaultInstance()) {
            data_ = AddTopicRes.newBuilder((AddTopicRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 107;
    }

    @Override
    public GetTopicListRes getDataGetTopicListRes() {
        if (dataCase_ == 108) {
            return (GetTopicListRes) data_;
        }
        return GetTopicListRes.getDefaultInstance();
    }

    private void setDataGetTopicListRes(GetTopicListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 108;
    }

    private void mergeDataGetTopicListRes(GetTopicListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 108
            && data_ != GetTopicListRes.getDefaultInstance()) {
            data_ = GetTopicListRes.newBuilder((GetTopicListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 108;
    }

    @Override
    public GetTopicInfoRes getDataGetTopicInfoRes() {
        if (dataCase_ == 109) {
            return (GetTopicInfoRes) data_;
        }
        return GetTopicInfoRes.getDefaultInstance();
    }

    private void setDataGetTopicInfoRes(GetTopicInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 109;
    }

    private void mergeDataGetTopicInfoRes(GetTopicInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 109
            && data_ != GetTopicInfoRes.getDefaultInstance()) {
            data_ = GetTopicInfoRes.newBuilder((GetTopicInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 109;
    }

    @Override
    public AddCommentInfoRes getDataAddCommentInfoRes() {
        if (dataCase_ == 110) {
            return (AddCommentInfoRes) data_;
        }
        return AddCommentInfoRes.getDefaultInstance();
    }

    private void setDataAddCommentInfoRes(AddCommentInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 110;
    }

    private void mergeDataAddCommentInfoRes(AddCommentInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 110
            && data_ != AddCommentInfoRes.getDefaultInstance()) {
            data_ = AddCommentInfoRes.newBuilder((AddCommentInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 110;
    }

    @Override
    public GetCommentListRes getDataGetCommentListRes() {
        if (dataCase_ == 111) {
            return (GetCommentListRes) data_;
        }
        return GetCommentListRes.getDefaultInstance();
    }

    private void setDataGetCommentListRes(GetCommentListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 111;
    }

    private void mergeDataGetCommentListRes(GetCommentListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 111
            && data_ != GetCommentListRes.getDefaultInstance()) {
            data_ = GetCommentListRes.newBuilder((GetCommentListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 111;
    }

    @Override
    public AdRatioRes getDataAdRatioRes() {
        if (dataCase_ == 113) {
            return (AdRatioRes) data_;
        }
        return AdRatioRes.getDefaultInstance();
    }

    private void setDataAdRatioRes(AdRatioRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 113;
    }

    private void mergeDataAdRatioRes(AdRatioRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 113
            && data_ != AdRatioRes.getDefaultInstance()) {
            data_ = AdRatioRes.newBuilder((AdRatioRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 113;
    }

    @Override
    public AdOrderInfoRes getDataAdOrderInfoRes() {
        if (dataCase_ == 114) {
            return (AdOrderInfoRes) data_;
        }
        return AdOrderInfoRes.getDefaultInstance();
    }

    private void setDataAdOrderInfoRes(AdOrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 114;
    }

    private void mergeDataAdOrderInfoRes(AdOrderInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 114
            && data_ != AdOrderInfoRes.getDefaultInstance()) {
            data_ = AdOrderInfoRes.newBuilder((AdOrderInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 114;
    }

    @Override
    public AdOrderListRes getDataAdOrderListRes() {
        if (dataCase_ == 115) {
            return (AdOrderListRes) data_;
        }
        return AdOrderListRes.getDefaultInstance();
    }

    private void setDataAdOrderListRes(AdOrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 115;
    }

    private void mergeDataAdOrderListRes(AdOrderListRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 115
            && data_ != AdOrderListRes.getDefaultInstance()) {
            data_ = AdOrderListRes.newBuilder((AdOrderListRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 115;
    }

    @Override
    public AdRechargeInfoRes getDataAdRechargeInfoRes() {
        if (dataCase_ == 116) {
            return (AdRechargeInfoRes) data_;
        }
        return AdRechargeInfoRes.getDefaultInstance();
    }

    private void setDataAdRechargeInfoRes(AdRechargeInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 116;
    }

    private void mergeDataAdRechargeInfoRes(AdRechargeInfoRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 116
            && data_ != AdRechargeInfoRes.getDefaultInstance()) {
            data_ = AdRechargeInfoRes.newBuilder((AdRechargeInfoRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 116;
    }

    @Override
    public AdDetailRes getDataAdDetailRes() {
        if (dataCase_ == 118) {
            return (AdDetailRes) data_;
        }
        return AdDetailRes.getDefaultInstance();
    }

    private void setDataAdDetailRes(AdDetailRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 118;
    }

    private void mergeDataAdDetailRes(AdDetailRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 118
            && data_ != AdDetailRes.getDefaultInstance()) {
            data_ = AdDetailRes.newBuilder((AdDetailRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 118;
    }

    @Override
    public AdNotifyRes getDataAdNotifyRes() {
        if (dataCase_ == 119) {
            return (AdNotifyRes) data_;
        }
        return AdNotifyRes.getDefaultInstance();
    }

    private void setDataAdNotifyRes(AdNotifyRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data_ = value;
        dataCase_ = 119;
    }

    private void mergeDataAdNotifyRes(AdNotifyRes value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (dataCase_ == 119
            && data_ != AdNotifyRes.getDefaultInstance()) {
            data_ = AdNotifyRes.newBuilder((AdNotifyRes) data_)
                .mergeFrom(value).buildPartial();
        } else {
            data_ = value;
        }
        dataCase_ = 119;
    }

    /**
     * This parses the bytes between the buffer's position and limit. Malformed input throws
     * InvalidProtocolBufferException instead of returning a partial message.
     */
    public static CommonResp parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    /**
     * This is the same as the single-argument form, except that extension fields are resolved
     * through extensionRegistry.
     */
    public static CommonResp parseFrom(
        ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * This parses the whole ByteString. Malformed input throws InvalidProtocolBufferException.
     */
    public static CommonResp parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }

    /**
     * This is the same as the single-argument ByteString form, except that extension fields are
     * resolved through extensionRegistry.
     */
    public static CommonResp parseFrom(
        ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * This parses the whole array. An empty array yields a message equal to DEFAULT_INSTANCE, with
     * no member set.
     */
    public static CommonResp parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
    }
    /*
     * Common response message: a code, a message text and one of many result payloads
     * held in the {@code data} oneof.
     */


    private void clearCode() {

        code_ = 0;
    }

    private void setCode(int value) {

        code_ = value;
    }

    @Override
    public int getCode() {
        return code_;
    }

    @Override
    public java.lang.String getMsg() {
        return msg_;
    }


    private void clearData() {
        dataCase_ = 0;
        data_ = null;
    }


    private void clearDataDevListRes() {
        if (dataCase_ == 3) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevAlertsRes() {
        if (dataCase_ == 4) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataVersionRes() {
        if (dataCase_ == 5) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataGuestListRes() {
        if (dataCase_ == 6) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevCheckUpdateRes() {
        if (dataCase_ == 7) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataSendSmsCodeRes() {
        if (dataCase_ == 17) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataCheckVerifyCodeRes() {
        if (dataCase_ == 18) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataH5VersionRes() {
        if (dataCase_ == 19) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataServerAddrListRes() {
        if (dataCase_ == 20) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevLoginRes() {
        if (dataCase_ == 21) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevActiveRes() {
        if (dataCase_ == 22) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevActionRes() {
        if (dataCase_ == 23) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDelDevAlertsRes() {
        if (dataCase_ == 25) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevTypeConfigRes() {
        if (dataCase_ == 26) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevTypeByTokenRes() {
        if (dataCase_ == 27) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAlarmSummaryRes() {
        if (dataCase_ == 28) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataMasterBindRes() {
        if (dataCase_ == 41) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataMasterUnbindRes() {
        if (dataCase_ == 42) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataMasterShareCodeRes() {
        if (dataCase_ == 43) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAddGuestRes() {
        if (dataCase_ == 44) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDeleteGuestRes() {
        if (dataCase_ == 45) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataRenameGuestRemarkRes() {
        if (dataCase_ == 46) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataModifyDeviceRemarkRes() {
        if (dataCase_ == 47) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataGuestUnbindRes() {
        if (dataCase_ == 48) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAutoLoginRes() {
        if (dataCase_ == 52) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataLogoutRes() {
        if (dataCase_ == 53) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataUnRegisterRes() {
        if (dataCase_ == 54) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataResetPwdRes() {
        if (dataCase_ == 55) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataModifyPwdRes() {
        if (dataCase_ == 56) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataGetJavaTokenRes() {
        if (dataCase_ == 57) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataPaymentPrepareRes() {
        if (dataCase_ == 58) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataPartRefundRes() {
        if (dataCase_ == 59) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataShareDevInfoRes() {
        if (dataCase_ == 60) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataOrderInfoRes() {
        if (dataCase_ == 61) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataServerStateRes() {
        if (dataCase_ == 62) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataStorageConfigsRes() {
        if (dataCase_ == 63) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAppCheckUpdateRes() {
        if (dataCase_ == 64) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAppCheckPopRes() {
        if (dataCase_ == 65) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataTocoLinkAddrListRes() {
        if (dataCase_ == 66) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataPushAliasRes() {
        if (dataCase_ == 67) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataUserStorageRes() {
        if (dataCase_ == 68) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataStorageOrderInfoRes() {
        if (dataCase_ == 69) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataStoragePackageListRes() {
        if (dataCase_ == 70) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataStorageOrderListRes() {
        if (dataCase_ == 71) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataVideoSummaryRes() {
        if (dataCase_ == 72) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataVideoListRes() {
        if (dataCase_ == 73) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataSwitchUserStorageRes() {
        if (dataCase_ == 74) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataWeiDianAccessTokenRes() {
        if (dataCase_ == 75) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataRegisterRes() {
        if (dataCase_ == 76) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataLoginRes() {
        if (dataCase_ == 77) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataGetOrderTokenRes() {
        if (dataCase_ == 78) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataMasterShareUserRes() {
        if (dataCase_ == 79) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataUserMsgListRes() {
        if (dataCase_ == 80) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataClearUserMsgRes() {
        if (dataCase_ == 81) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataShareDevOptRes() {
        if (dataCase_ == 82) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataUserRemindRes() {
        if (dataCase_ == 83) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataSendEmailCodeRes() {
        if (dataCase_ == 84) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataRegionServersRes() {
        if (dataCase_ == 85) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevAttrsRes() {
        if (dataCase_ == 86) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataListOrderPackageRes() {
        if (dataCase_ == 87) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataPackageOrderRecordRes() {
        if (dataCase_ == 88) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevTypeConfigListRes() {
        if (dataCase_ == 89) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataThirdLoginRes() {
        if (dataCase_ == 90) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataThirdBindRes() {
        if (dataCase_ == 91) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataThirdUnbindRes() {
        if (dataCase_ == 92) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataModifyUserRes() {
        if (dataCase_ == 93) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataUserBindThirdRes() {
        if (dataCase_ == 94) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataThirdPartyListRes() {
        if (dataCase_ == 95) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevHistoryRes() {
        if (dataCase_ == 96) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataRegionCopyRes() {
        if (dataCase_ == 97) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataModifyDeviceInfoRes() {
        if (dataCase_ == 98) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataUserRegionsRes() {
        if (dataCase_ == 99) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAppReportRes() {
        if (dataCase_ == 100) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataRecServerRegionRes() {
        if (dataCase_ == 101) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataRegionDevListRes() {
        if (dataCase_ == 102) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataCardRechargeInfoRes() {
        if (dataCase_ == 103) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataExplorerScriptRes() {
        if (dataCase_ == 104) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAppCheckPopV2Res() {
        if (dataCase_ == 105) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataGetUploadPolicyRes() {
        if (dataCase_ == 106) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAddTopicRes() {
        if (dataCase_ == 107) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataGetTopicListRes() {
        if (dataCase_ == 108) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataGetTopicInfoRes() {
        if (dataCase_ == 109) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAddCommentInfoRes() {
        if (dataCase_ == 110) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataGetCommentListRes() {
        if (dataCase_ == 111) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataOrderListRes() {
        if (dataCase_ == 112) {
            this.dataCase_ = 0;
            this.data_ = null;
        }
    }


    private void clearDataAdRatioRes() {
        if (dataCase_ == 113) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAdOrderInfoRes() {
        if (dataCase_ == 114) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAdOrderListRes() {
        if (dataCase_ == 115) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAdRechargeInfoRes() {
        if (dataCase_ == 116) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDelUploadFileRes() {
        if (dataCase_ == 117) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAdDetailRes() {
        if (dataCase_ == 118) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataAdNotifyRes() {
        if (dataCase_ == 119) {
            dataCase_ = 0;
            data_ = null;
        }
    }


    private void clearDataDevOperInfoRes() {
        if (dataCase_ == 120) {
            dataCase_ = 0;
            data_ = null;
        }
    }

    public static CommonResp getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public boolean hasDataAdDetailRes() {
        return dataCase_ == 118;
    }

    @Override
    public boolean hasDataAdNotifyRes() {
        return dataCase_ == 119;
    }

    @Override
    public boolean hasDataAdOrderInfoRes() {
        return dataCase_ == 114;
    }

    @Override
    public boolean hasDataAdOrderListRes() {
        return dataCase_ == 115;
    }

    @Override
    public boolean hasDataAdRatioRes() {
        return dataCase_ == 113;
    }

    @Override
    public boolean hasDataAdRechargeInfoRes() {
        return dataCase_ == 116;
    }

    @Override
    public boolean hasDataAddCommentInfoRes() {
        return dataCase_ == 110;
    }

    @Override
    public boolean hasDataAddGuestRes() {
        return dataCase_ == 44;
    }

    @Override
    public boolean hasDataAddTopicRes() {
        return dataCase_ == 107;
    }

    @Override
    public boolean hasDataAlarmSummaryRes() {
        return dataCase_ == 28;
    }

    public static CommonResp parseFrom(byte[] bs, ExtensionRegistryLite lite)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bs, lite);
    }

    public static CommonResp parseFrom(InputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static CommonResp parseFrom(InputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static CommonResp parseDelimitedFrom(InputStream stream) throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static CommonResp parseDelimitedFrom(InputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static CommonResp parseFrom(CodedInputStream stream) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static CommonResp parseFrom(CodedInputStream stream, ExtensionRegistryLite lite) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, lite);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(CommonResp resp) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(resp);
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new CommonResp();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "data_",
                        "dataCase_",
                        "code_",
                        "msg_",
                        DevListRes.class,
                        DevAlertsRes.class,
                        VersionRes.class,
                        GuestListRes.class,
                        DevCheckUpdateRes.class,
                        SendSmsCodeRes.class,
                        CheckVerifyCodeRes.class,
                        H5VersionRes.class,
                        ServerAddrListRes.class,
                        DevLoginRes.class,
                        DevActiveRes.class,
                        DevActionRes.class,
                        DelDevAlertsRes.class,
                        DevTypeConfigRes.class,
                        DevTypeByTokenRes.class,
                        AlarmSummaryRes.class,
                        MasterBindRes.class,
                        MasterUnbindRes.class,
                        MasterShareCodeRes.class,
                        AddGuestRes.class,
                        DeleteGuestRes.class,
                        RenameGuestRemarkRes.class,
                        ModifyDeviceRemarkRes.class,
                        GuestUnbindRes.class,
                        AutoLoginRes.class,
                        LogoutRes.class,
                        UnRegisterRes.class,
                        ResetPwdRes.class,
                        ModifyPwdRes.class,
                        GetJavaTokenRes.class,
                        PaymentPrepareRes.class,
                        PartRefundRes.class,
                        ShareDevInfoRes.class,
                        OrderInfoRes.class,
                        ServerStateRes.class,
                        StorageConfigsRes.class,
                        AppCheckUpdateRes.class,
                        AppCheckPopRes.class,
                        TocoLinkAddrListRes.class,
                        PushAliasRes.class,
                        UserStorageRes.class,
                        StorageOrderInfoRes.class,
                        StoragePackageListRes.class,
                        StorageOrderListRes.class,
                        VideoSummaryRes.class,
                        VideoListRes.class,
                        SwitchUserStorageRes.class,
                        WeiDianAccessTokenRes.class,
                        RegisterRes.class,
                        LoginRes.class,
                        GetOrderTokenRes.class,
                        MasterShareUserRes.class,
                        UserMsgListRes.class,
                        ClearUserMsgRes.class,
                        ShareDevOptRes.class,
                        UserRemindRes.class,
                        SendEmailCodeRes.class,
                        RegionServersRes.class,
                        DevAttrsRes.class,
                        ListOrderPackageRes.class,
                        PackageOrderRecordRes.class,
                        DevTypeConfigListRes.class,
                        ThirdLoginRes.class,
                        ThirdBindRes.class,
                        ThirdUnbindRes.class,
                        ModifyUserRes.class,
                        UserBindThirdRes.class,
                        ThirdPartyListRes.class,
                        DevHistoryRes.class,
                        RegionCopyRes.class,
                        ModifyDeviceInfoRes.class,
                        UserRegionsRes.class,
                        AppReportRes.class,
                        RecServerRegionRes.class,
                        RegionDevListRes.class,
                        CardRechargeInfoRes.class,
                        ExplorerScriptRes.class,
                        AppCheckPopV2Res.class,
                        GetUploadPolicyRes.class,
                        AddTopicRes.class,
                        GetTopicListRes.class,
                        GetTopicInfoRes.class,
                        AddCommentInfoRes.class,
                        GetCommentListRes.class,
                        OrderListRes.class,
                        AdRatioRes.class,
                        AdOrderInfoRes.class,
                        AdOrderListRes.class,
                        AdRechargeInfoRes.class,
                        DelUploadFileRes.class,
                        AdDetailRes.class,
                        AdNotifyRes.class,
                        DevOperInfoRes.class,
                };
                String info =
                        "\u0000_\u0001\u0000\u0001x_\u0000\u0000\u0000\u0001\u000f\u0002\u0208\u0003"
                                + "<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\u0011<\u0000"
                                + "\u0012<\u0000\u0013<\u0000\u0014<\u0000\u0015<\u0000\u0016<\u0000\u0017<\u0000\u0019<"
                                + "\u0000\u001a<\u0000\u001b<\u0000\u001c<\u0000)<\u0000*<\u0000+<\u0000,<"
                                + "\u0000-<\u0000.<\u0000/<\u00000<\u00004<\u00005<\u00006<\u00007<\u00008<\u0000"
                                + "9<\u0000:<\u0000;<\u0000<<\u0000=<\u0000><\u0000?<\u0000@<\u0000A<\u0000B<\u0000"
                                + "C<\u0000D<\u0000E<\u0000F<\u0000G<\u0000H<\u0000I<\u0000J<\u0000K<\u0000L<\u0000"
                                + "M<\u0000N<\u0000O<\u0000P<\u0000Q<\u0000R<\u0000S<\u0000T<\u0000U<\u0000V<\u0000"
                                + "W<\u0000X<\u0000Y<\u0000Z<\u0000[<\u0000\\<\u0000]<\u0000^<\u0000_<\u0000`<\u0000"
                                + "a<\u0000b<\u0000c<\u0000d<\u0000e<\u0000f<\u0000g<\u0000h<\u0000i<\u0000"
                                + "j<\u0000k<\u0000l<\u0000m<\u0000n<\u0000o<\u0000p<\u0000q<\u0000r<\u0000"
                                + "s<\u0000t<\u0000u<\u0000v<\u0000w<\u0000x<\u0000";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                com.google.protobuf.Parser<CommonResp> parser = PARSER;
                if (parser == null) {
                    synchronized (CommonResp.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new DefaultInstanceBasedParser<CommonResp>(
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

    public static com.google.protobuf.Parser<CommonResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    /*
     * Response message whose payload is a oneof; {@code dataCase_} holds the field
     * number of the payload that is set, or 0 when none is set.
     */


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
    /*
     * Protobuf type {@code CommonResp}
     */

    /*
     * Protobuf type {@code CommonResp}
     */

    /*
     * Immutable response message. Each Data* sub-response is read through has/get, and a message is
     * changed only through its Builder.
     */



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
  // Each mutator copies the message on write and then forwards to it.


    /**
     * Reports which member of the data group the instance currently holds. Read this, or the
     * matching hasData method, before a getData getter to know which response type the reply
     * carries.
     */
    public com.ixretro.lib_grpcapi.CommonResp.DataCase
        getDataCase() {
      return instance.getDataCase();
    }

    /**
     * Clears the data group as a whole, whatever member it holds. The clearDataXxxRes methods
     * below are each named for one response type.
     */
    public Builder clearData() {
      // copyOnWrite has to run before the instance is changed. If build() already handed this
      // instance out, the builder first takes its own copy, so that built message keeps its
      // values. With the two lines swapped, the change would show up in a message that callers
      // treat as finished.
      copyOnWrite();
      instance.clearData();
      return this;
    }


    /**
     * Getters read the current instance directly and never call copyOnWrite, so reading between
     * mutations costs no copy.
     */
    public int getCode() {
      return instance.getCode();
    }
    /**
     * Every mutator returns this so calls can be chained, e.g.
     * setCode(0).setMsg(value).setDataVersionRes(res). Each link in the chain goes through
     * copyOnWrite on its own.
     */
    public Builder setCode(int value) {
      copyOnWrite();
      instance.setCode(value);
      return this;
    }
    public Builder clearCode() {
      copyOnWrite();
      instance.clearCode();
      return this;
    }

    public String getMsg() {
      return instance.getMsg();
    }
    /**
     * Gives msg as a ByteString, the UTF-8 encoded form protobuf uses for string fields, for
     * callers that want the wire bytes.
     */
    public com.google.protobuf.ByteString
        getMsgBytes() {
      return instance.getMsgBytes();
    }
    /**
     * Prefer this over setMsgBytes when the text is already a String; the two write the same msg.
     */
    public Builder setMsg(
        String value) {
      copyOnWrite();
      instance.setMsg(value);
      return this;
    }
    public Builder clearMsg() {
      copyOnWrite();
      instance.clearMsg();
      return this;
    }
    /**
     * Sets msg from bytes instead of a String. The bytes stand for the UTF-8 form of msg, so
     * getMsg later decodes them as text.
     */
    public Builder setMsgBytes(
        com.google.protobuf.ByteString value) {
      copyOnWrite();
      instance.setMsgBytes(value);
      return this;
    }

    /**
     * Presence check for the VersionRes member; every response type below has the same has, get,
     * set, merge and clear set.
     */
    public boolean hasDataVersionRes() {
      return instance.hasDataVersionRes();
    }
    public com.ixretro.lib_grpcapi.VersionRes getDataVersionRes() {
      return instance.getDataVersionRes();
    }
    /**
     * Stores the given VersionRes as the data member. Unlike the builder overload below, no
     * build() step runs here.
     */
    public Builder setDataVersionRes(com.ixretro.lib_grpcapi.VersionRes value) {
      copyOnWrite();
      instance.setDataVersionRes(value);
      return this;
      }
    /**
     * Overload for callers holding a VersionRes.Builder instead of a finished message; see the
     * note inside on when build() happens.
     */
    public Builder setDataVersionRes(
        com.ixretro.lib_grpcapi.VersionRes.Builder builderForValue) {
      copyOnWrite();
      // build() runs once, at call time, so this message stores the state builderForValue had at
      // that moment. Later edits to builderForValue are not seen here. A null builderForValue
      // throws NullPointerException from the build() call, after copyOnWrite has already run.
      instance.setDataVersionRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataVersionRes(com.ixretro.lib_grpcapi.VersionRes value) {
      copyOnWrite();
      // Merging folds value into the VersionRes already held, while setDataVersionRes replaces it
      // whole. Use the setter when the old contents must not survive.
      instance.mergeDataVersionRes(value);
      return this;
    }
    public Builder clearDataVersionRes() {
      copyOnWrite();
      instance.clearDataVersionRes();
      return this;
    }

    /**
     * Same copy-then-forward pattern as the VersionRes members; only the message type differs.
     */
    public boolean hasDataSendSmsCodeRes() {
      return instance.hasDataSendSmsCodeRes();
    }
    public com.ixretro.lib_grpcapi.SendSmsCodeRes getDataSendSmsCodeRes() {
      return instance.getDataSendSmsCodeRes();
    }
    public Builder setDataSendSmsCodeRes(com.ixretro.lib_grpcapi.SendSmsCodeRes value) {
      copyOnWrite();
      instance.setDataSendSmsCodeRes(value);
      return this;
      }
    public Builder setDataSendSmsCodeRes(
        com.ixretro.lib_grpcapi.SendSmsCodeRes.Builder builderForValue) {
      // copyOnWrite runs before builderForValue.build(), the same order as the VersionRes
      // overload.
      copyOnWrite();
      instance.setDataSendSmsCodeRes(builderForValue.build());
      return this;
    }
    /**
     * Merge, not replace, like mergeDataVersionRes.
     */
    public Builder mergeDataSendSmsCodeRes(com.ixretro.lib_grpcapi.SendSmsCodeRes value) {
      copyOnWrite();
      instance.mergeDataSendSmsCodeRes(value);
      return this;
    }
    public Builder clearDataSendSmsCodeRes() {
      copyOnWrite();
      instance.clearDataSendSmsCodeRes();
      return this;
    }

    public boolean hasDataSendEmailCodeRes() {
      return instance.hasDataSendEmailCodeRes();
    }
    public com.ixretro.lib_grpcapi.SendEmailCodeRes getDataSendEmailCodeRes() {
      return instance.getDataSendEmailCodeRes();
    }
    /**
     * Each set method here replaces the stored SendEmailCodeRes with value, after the builder has
     * taken its own copy.
     */
    public Builder setDataSendEmailCodeRes(com.ixretro.lib_grpcapi.SendEmailCodeRes value) {
      copyOnWrite();
      instance.setDataSendEmailCodeRes(value);
      return this;
      }
    public Builder setDataSendEmailCodeRes(
        com.ixretro.lib_grpcapi.SendEmailCodeRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataSendEmailCodeRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataSendEmailCodeRes(com.ixretro.lib_grpcapi.SendEmailCodeRes value) {
      copyOnWrite();
      instance.mergeDataSendEmailCodeRes(value);
      return this;
    }
    public Builder clearDataSendEmailCodeRes() {
      copyOnWrite();
      instance.clearDataSendEmailCodeRes();
      return this;
    }

    public boolean hasDataCheckVerifyCodeRes() {
      return instance.hasDataCheckVerifyCodeRes();
    }
    public com.ixretro.lib_grpcapi.CheckVerifyCodeRes getDataCheckVerifyCodeRes() {
      return instance.getDataCheckVerifyCodeRes();
    }
    /**
     * The CheckVerifyCodeRes members follow the same ordering rule: copyOnWrite first, then the
     * instance call.
     */
    public Builder setDataCheckVerifyCodeRes(com.ixretro.lib_grpcapi.CheckVerifyCodeRes value) {
      copyOnWrite();
      instance.setDataCheckVerifyCodeRes(value);
      return this;
      }
    public Builder setDataCheckVerifyCodeRes(
        com.ixretro.lib_grpcapi.CheckVerifyCodeRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataCheckVerifyCodeRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataCheckVerifyCodeRes(com.ixretro.lib_grpcapi.CheckVerifyCodeRes value) {
      copyOnWrite();
      instance.mergeDataCheckVerifyCodeRes(value);
      return this;
    }
    public Builder clearDataCheckVerifyCodeRes() {
      copyOnWrite();
      instance.clearDataCheckVerifyCodeRes();
      return this;
    }

    public boolean hasDataH5VersionRes() {
      return instance.hasDataH5VersionRes();
    }
    public com.ixretro.lib_grpcapi.H5VersionRes getDataH5VersionRes() {
      return instance.getDataH5VersionRes();
    }
    /**
     * H5VersionRes is a separate message type from VersionRes. Setting one goes through a
     * different instance method than setting the other.
     */
    public Builder setDataH5VersionRes(com.ixretro.lib_grpcapi.H5VersionRes value) {
      copyOnWrite();
      instance.setDataH5VersionRes(value);
      return this;
      }
    public Builder setDataH5VersionRes(
        com.ixretro.lib_grpcapi.H5VersionRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataH5VersionRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataH5VersionRes(com.ixretro.lib_grpcapi.H5VersionRes value) {
      copyOnWrite();
      instance.mergeDataH5VersionRes(value);
      return this;
    }
    public Builder clearDataH5VersionRes() {
      copyOnWrite();
      instance.clearDataH5VersionRes();
      return this;
    }

    public boolean hasDataServerAddrListRes() {
      return instance.hasDataServerAddrListRes();
    }
    public com.ixretro.lib_grpcapi.ServerAddrListRes getDataServerAddrListRes() {
      return instance.getDataServerAddrListRes();
    }
    /**
     * ServerAddrListRes and TocoLinkAddrListRes are distinct types with their own members. Check
     * the matching has method rather than assuming which list a reply holds.
     */
    public Builder setDataServerAddrListRes(com.ixretro.lib_grpcapi.ServerAddrListRes value) {
      copyOnWrite();
      instance.setDataServerAddrListRes(value);
      return this;
      }
    public Builder setDataServerAddrListRes(
        com.ixretro.lib_grpcapi.ServerAddrListRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataServerAddrListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataServerAddrListRes(com.ixretro.lib_grpcapi.ServerAddrListRes value) {
      copyOnWrite();
      instance.mergeDataServerAddrListRes(value);
      return this;
    }
    public Builder clearDataServerAddrListRes() {
      copyOnWrite();
      instance.clearDataServerAddrListRes();
      return this;
    }

    public boolean hasDataServerStateRes() {
      return instance.hasDataServerStateRes();
    }
    public com.ixretro.lib_grpcapi.ServerStateRes getDataServerStateRes() {
      return instance.getDataServerStateRes();
    }
    public Builder setDataServerStateRes(com.ixretro.lib_grpcapi.ServerStateRes value) {
      copyOnWrite();
      instance.setDataServerStateRes(value);
      return this;
      }
    public Builder setDataServerStateRes(
        com.ixretro.lib_grpcapi.ServerStateRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataServerStateRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataServerStateRes(com.ixretro.lib_grpcapi.ServerStateRes value) {
      copyOnWrite();
      instance.mergeDataServerStateRes(value);
      return this;
    }
    public Builder clearDataServerStateRes() {
      copyOnWrite();
      instance.clearDataServerStateRes();
      return this;
    }

    public boolean hasDataAppCheckUpdateRes() {
      return instance.hasDataAppCheckUpdateRes();
    }
    public com.ixretro.lib_grpcapi.AppCheckUpdateRes getDataAppCheckUpdateRes() {
      return instance.getDataAppCheckUpdateRes();
    }
    /**
     * AppCheckPopRes and AppCheckPopV2Res are separate members with separate types. Code that
     * reads one does not see values set through the other.
     */
    public Builder setDataAppCheckUpdateRes(com.ixretro.lib_grpcapi.AppCheckUpdateRes value) {
      copyOnWrite();
      instance.setDataAppCheckUpdateRes(value);
      return this;
      }
    public Builder setDataAppCheckUpdateRes(
        com.ixretro.lib_grpcapi.AppCheckUpdateRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAppCheckUpdateRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataAppCheckUpdateRes(com.ixretro.lib_grpcapi.AppCheckUpdateRes value) {
      copyOnWrite();
      instance.mergeDataAppCheckUpdateRes(value);
      return this;
    }
    public Builder clearDataAppCheckUpdateRes() {
      copyOnWrite();
      instance.clearDataAppCheckUpdateRes();
      return this;
    }

    public boolean hasDataAppCheckPopRes() {
      return instance.hasDataAppCheckPopRes();
    }
    public com.ixretro.lib_grpcapi.AppCheckPopRes getDataAppCheckPopRes() {
      return instance.getDataAppCheckPopRes();
    }
    public Builder setDataAppCheckPopRes(com.ixretro.lib_grpcapi.AppCheckPopRes value) {
      copyOnWrite();
      instance.setDataAppCheckPopRes(value);
      return this;
      }
    public Builder setDataAppCheckPopRes(
        com.ixretro.lib_grpcapi.AppCheckPopRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAppCheckPopRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataAppCheckPopRes(com.ixretro.lib_grpcapi.AppCheckPopRes value) {
      copyOnWrite();
      instance.mergeDataAppCheckPopRes(value);
      return this;
    }
    public Builder clearDataAppCheckPopRes() {
      copyOnWrite();
      instance.clearDataAppCheckPopRes();
      return this;
    }

    public boolean hasDataAppCheckPopV2Res() {
      return instance.hasDataAppCheckPopV2Res();
    }
    public com.ixretro.lib_grpcapi.AppCheckPopV2Res getDataAppCheckPopV2Res() {
      return instance.getDataAppCheckPopV2Res();
    }
    public Builder setDataAppCheckPopV2Res(com.ixretro.lib_grpcapi.AppCheckPopV2Res value) {
      copyOnWrite();
      instance.setDataAppCheckPopV2Res(value);
      return this;
      }
    public Builder setDataAppCheckPopV2Res(
        com.ixretro.lib_grpcapi.AppCheckPopV2Res.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAppCheckPopV2Res(builderForValue.build());
      return this;
    }
    public Builder mergeDataAppCheckPopV2Res(com.ixretro.lib_grpcapi.AppCheckPopV2Res value) {
      copyOnWrite();
      instance.mergeDataAppCheckPopV2Res(value);
      return this;
    }
    public Builder clearDataAppCheckPopV2Res() {
      copyOnWrite();
      instance.clearDataAppCheckPopV2Res();
      return this;
    }

    public boolean hasDataTocoLinkAddrListRes() {
      return instance.hasDataTocoLinkAddrListRes();
    }
    public com.ixretro.lib_grpcapi.TocoLinkAddrListRes getDataTocoLinkAddrListRes() {
      return instance.getDataTocoLinkAddrListRes();
    }
    public Builder setDataTocoLinkAddrListRes(com.ixretro.lib_grpcapi.TocoLinkAddrListRes value) {
      copyOnWrite();
      instance.setDataTocoLinkAddrListRes(value);
      return this;
      }
    public Builder setDataTocoLinkAddrListRes(
        com.ixretro.lib_grpcapi.TocoLinkAddrListRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataTocoLinkAddrListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataTocoLinkAddrListRes(com.ixretro.lib_grpcapi.TocoLinkAddrListRes value) {
      copyOnWrite();
      instance.mergeDataTocoLinkAddrListRes(value);
      return this;
    }
    public Builder clearDataTocoLinkAddrListRes() {
      copyOnWrite();
      instance.clearDataTocoLinkAddrListRes();
      return this;
    }

    public boolean hasDataPushAliasRes() {
      return instance.hasDataPushAliasRes();
    }
    public com.ixretro.lib_grpcapi.PushAliasRes getDataPushAliasRes() {
      return instance.getDataPushAliasRes();
    }
    public Builder setDataPushAliasRes(com.ixretro.lib_grpcapi.PushAliasRes value) {
      copyOnWrite();
      instance.setDataPushAliasRes(value);
      return this;
      }
    public Builder setDataPushAliasRes(
        com.ixretro.lib_grpcapi.PushAliasRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataPushAliasRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataPushAliasRes(com.ixretro.lib_grpcapi.PushAliasRes value) {
      copyOnWrite();
      instance.mergeDataPushAliasRes(value);
      return this;
    }
    public Builder clearDataPushAliasRes() {
      copyOnWrite();
      instance.clearDataPushAliasRes();
      return this;
    }

    public boolean hasDataWeiDianAccessTokenRes() {
      return instance.hasDataWeiDianAccessTokenRes();
    }
    public com.ixretro.lib_grpcapi.WeiDianAccessTokenRes getDataWeiDianAccessTokenRes() {
      return instance.getDataWeiDianAccessTokenRes();
    }
    /**
     * Like the others, this stores the given WeiDianAccessTokenRes as one data member, with
     * copyOnWrite run first.
     */
    public Builder setDataWeiDianAccessTokenRes(com.ixretro.lib_grpcapi.WeiDianAccessTokenRes value) {
      copyOnWrite();
      instance.setDataWeiDianAccessTokenRes(value);
      return this;
      }
    public Builder setDataWeiDianAccessTokenRes(
        com.ixretro.lib_grpcapi.WeiDianAccessTokenRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataWeiDianAccessTokenRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataWeiDianAccessTokenRes(com.ixretro.lib_grpcapi.WeiDianAccessTokenRes value) {
      copyOnWrite();
      instance.mergeDataWeiDianAccessTokenRes(value);
      return this;
    }
    public Builder clearDataWeiDianAccessTokenRes() {
      copyOnWrite();
      instance.clearDataWeiDianAccessTokenRes();
      return this;
    }

    public boolean hasDataUserMsgListRes() {
      return instance.hasDataUserMsgListRes();
    }
    public com.ixretro.lib_grpcapi.UserMsgListRes getDataUserMsgListRes() {
      return instance.getDataUserMsgListRes();
    }
    public Builder setDataUserMsgListRes(com.ixretro.lib_grpcapi.UserMsgListRes value) {
      copyOnWrite();
      instance.setDataUserMsgListRes(value);
      return this;
      }
    public Builder setDataUserMsgListRes(
        com.ixretro.lib_grpcapi.UserMsgListRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataUserMsgListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataUserMsgListRes(com.ixretro.lib_grpcapi.UserMsgListRes value) {
      copyOnWrite();
      instance.mergeDataUserMsgListRes(value);
      return this;
    }
    public Builder clearDataUserMsgListRes() {
      copyOnWrite();
      instance.clearDataUserMsgListRes();
      return this;
    }

    public boolean hasDataClearUserMsgRes() {
      return instance.hasDataClearUserMsgRes();
    }
    public com.ixretro.lib_grpcapi.ClearUserMsgRes getDataClearUserMsgRes() {
      return instance.getDataClearUserMsgRes();
    }
    public Builder setDataClearUserMsgRes(com.ixretro.lib_grpcapi.ClearUserMsgRes value) {
      copyOnWrite();
      instance.setDataClearUserMsgRes(value);
      return this;
      }
    public Builder setDataClearUserMsgRes(
        com.ixretro.lib_grpcapi.ClearUserMsgRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataClearUserMsgRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataClearUserMsgRes(com.ixretro.lib_grpcapi.ClearUserMsgRes value) {
      copyOnWrite();
      instance.mergeDataClearUserMsgRes(value);
      return this;
    }
    public Builder clearDataClearUserMsgRes() {
      copyOnWrite();
      instance.clearDataClearUserMsgRes();
      return this;
    }

    public boolean hasDataRegionServersRes() {
      return instance.hasDataRegionServersRes();
    }
    public com.ixretro.lib_grpcapi.RegionServersRes getDataRegionServersRes() {
      return instance.getDataRegionServersRes();
    }
    /**
     * RegionServersRes and RecServerRegionRes are distinct types; each has its own has, get, set,
     * merge and clear.
     */
    public Builder setDataRegionServersRes(com.ixretro.lib_grpcapi.RegionServersRes value) {
      copyOnWrite();
      instance.setDataRegionServersRes(value);
      return this;
      }
    public Builder setDataRegionServersRes(
        com.ixretro.lib_grpcapi.RegionServersRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataRegionServersRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRegionServersRes(com.ixretro.lib_grpcapi.RegionServersRes value) {
      copyOnWrite();
      instance.mergeDataRegionServersRes(value);
      return this;
    }
    public Builder clearDataRegionServersRes() {
      copyOnWrite();
      instance.clearDataRegionServersRes();
      return this;
    }

    public boolean hasDataRecServerRegionRes() {
      return instance.hasDataRecServerRegionRes();
    }
    public com.ixretro.lib_grpcapi.RecServerRegionRes getDataRecServerRegionRes() {
      return instance.getDataRecServerRegionRes();
    }
    public Builder setDataRecServerRegionRes(com.ixretro.lib_grpcapi.RecServerRegionRes value) {
      copyOnWrite();
      instance.setDataRecServerRegionRes(value);
      return this;
      }
    public Builder setDataRecServerRegionRes(
        com.ixretro.lib_grpcapi.RecServerRegionRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataRecServerRegionRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRecServerRegionRes(com.ixretro.lib_grpcapi.RecServerRegionRes value) {
      copyOnWrite();
      instance.mergeDataRecServerRegionRes(value);
      return this;
    }
    public Builder clearDataRecServerRegionRes() {
      copyOnWrite();
      instance.clearDataRecServerRegionRes();
      return this;
    }

    public boolean hasDataAppReportRes() {
      return instance.hasDataAppReportRes();
    }
    public com.ixretro.lib_grpcapi.AppReportRes getDataAppReportRes() {
      return instance.getDataAppReportRes();
    }
    public Builder setDataAppReportRes(com.ixretro.lib_grpcapi.AppReportRes value) {
      copyOnWrite();
      instance.setDataAppReportRes(value);
      return this;
      }
    public Builder setDataAppReportRes(
        com.ixretro.lib_grpcapi.AppReportRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataAppReportRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataAppReportRes(com.ixretro.lib_grpcapi.AppReportRes value) {
      copyOnWrite();
      instance.mergeDataAppReportRes(value);
      return this;
    }
    public Builder clearDataAppReportRes() {
      copyOnWrite();
      instance.clearDataAppReportRes();
      return this;
    }

    public boolean hasDataExplorerScriptRes() {
      return instance.hasDataExplorerScriptRes();
    }
    public com.ixretro.lib_grpcapi.ExplorerScriptRes getDataExplorerScriptRes() {
      return instance.getDataExplorerScriptRes();
    }
    public Builder setDataExplorerScriptRes(com.ixretro.lib_grpcapi.ExplorerScriptRes value) {
      copyOnWrite();
      instance.setDataExplorerScriptRes(value);
      return this;
      }
    public Builder setDataExplorerScriptRes(
        com.ixretro.lib_grpcapi.ExplorerScriptRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataExplorerScriptRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataExplorerScriptRes(com.ixretro.lib_grpcapi.ExplorerScriptRes value) {
      copyOnWrite();
      instance.mergeDataExplorerScriptRes(value);
      return this;
    }
    public Builder clearDataExplorerScriptRes() {
      copyOnWrite();
      instance.clearDataExplorerScriptRes();
      return this;
    }

    /**
     * GetUploadPolicyRes offers has, get, set and merge here.
     */
    public boolean hasDataGetUploadPolicyRes() {
      return instance.hasDataGetUploadPolicyRes();
    }
    public com.ixretro.lib_grpcapi.GetUploadPolicyRes getDataGetUploadPolicyRes() {
      return instance.getDataGetUploadPolicyRes();
    }
    public Builder setDataGetUploadPolicyRes(com.ixretro.lib_grpcapi.GetUploadPolicyRes value) {
      copyOnWrite();
      instance.setDataGetUploadPolicyRes(value);
      return this;
      }
    /**
     * Builder overload; the GetUploadPolicyRes is built at call time, as in the VersionRes case.
     */
    public Builder setDataGetUploadPolicyRes(
        com.ixretro.lib_grpcapi.GetUploadPolicyRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataGetUploadPolicyRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataGetUploadPolicyRes(com.ixretro.lib_grpcapi.GetUploadPolicyRes value) {
      copyOnWrite();
      instance.mergeDataGetUploadPolicyRes(value);
      return this;
    }
    /*
     * Mutable front for an immutable CommonResp. Every accessor reads from, and every mutator
     * writes to, the instance the builder holds. No field state is kept here, so CommonResp stays
     * the single source of the field logic.
     */


        /**
         * Returns this builder, like every mutator here, so calls can be chained before build().
         */
        public CommonResp.Builder clearDataGetUploadPolicyRes() {
            // copyOnWrite must run before any change to instance. Once build() has handed this
            // instance out as an immutable message, it gives the builder a private copy first, so
            // the change cannot show up in a message that was already built. Every mutator in this
            // builder starts with this call; a new mutator that skips it would alter messages
            // already returned.
            copyOnWrite();
            instance.clearDataGetUploadPolicyRes();
            return this;
        }
        /**
         * Getters on the builder need no copyOnWrite because they only read. They report the
         * builder's current, unbuilt state, including changes made since the last build().
         */
        @Override
        public boolean hasDataDelUploadFileRes() {
            return instance.hasDataDelUploadFileRes();
        }
        @Override
        public DelUploadFileRes getDataDelUploadFileRes() {
            return instance.getDataDelUploadFileRes();
        }
        /**
         * Takes a finished DelUploadFileRes and stores it as given. The overload below takes a
         * builder and stores what it produces at the time of the call.
         */
        public CommonResp.Builder setDataDelUploadFileRes(
                DelUploadFileRes value) {
            copyOnWrite();
            instance.setDataDelUploadFileRes(value);
            return this;
        }
        public CommonResp.Builder setDataDelUploadFileRes(
                DelUploadFileRes.Builder builderForValue) {
            copyOnWrite();
            // build() runs now, so the field holds a snapshot of builderForValue as it is at this
            // call. Later changes to that builder do not reach this message unless the setter is
            // called again.
            instance.setDataDelUploadFileRes(builderForValue.build());
            return this;
        }
        /**
         * Unlike set, this hands value to the message's own merge for this field, so how it
         * combines with what is already stored is decided there. Use set to discard the stored
         * value outright.
         */
        public CommonResp.Builder mergeDataDelUploadFileRes(
                DelUploadFileRes value) {
            copyOnWrite();
            instance.mergeDataDelUploadFileRes(value);
            return this;
        }
        /**
         * Clearing leaves hasDataDelUploadFileRes() false. The builder is still usable, and
         * setting the field again later works as usual.
         */
        public CommonResp.Builder clearDataDelUploadFileRes() {
            copyOnWrite();
            instance.clearDataDelUploadFileRes();
            return this;
        }
        @Override
        public boolean hasDataDevLoginRes() {
            return instance.hasDataDevLoginRes();
        }
        @Override
        public DevLoginRes getDataDevLoginRes() {
            return instance.getDataDevLoginRes();
        }
        public CommonResp.Builder setDataDevLoginRes(DevLoginRes value) {
            copyOnWrite();
            instance.setDataDevLoginRes(value);
            return this;
        }
        /**
         * Same snapshot rule as the other builder overloads: the DevLoginRes is fixed when this
         * call builds it, not when the outer message is built.
         */
        public CommonResp.Builder setDataDevLoginRes(DevLoginRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevLoginRes(builderForValue.build());
            return this;
        }
        /**
         * Merging is delegated to CommonResp, and the builder adds only the copy-before-write
         * step.
         */
        public CommonResp.Builder mergeDataDevLoginRes(DevLoginRes value) {
            copyOnWrite();
            instance.mergeDataDevLoginRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevLoginRes() {
            copyOnWrite();
            instance.clearDataDevLoginRes();
            return this;
        }
        @Override
        public boolean hasDataDevActiveRes() {
            return instance.hasDataDevActiveRes();
        }
        @Override
        public DevActiveRes getDataDevActiveRes() {
            return instance.getDataDevActiveRes();
        }
        public CommonResp.Builder setDataDevActiveRes(DevActiveRes value) {
            copyOnWrite();
            instance.setDataDevActiveRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevActiveRes(DevActiveRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevActiveRes(builderForValue.build());
            return this;
        }
        /**
         * Goes through the same copyOnWrite path as set and clear. A merge on a builder whose last
         * result was already built does not touch that result.
         */
        public CommonResp.Builder mergeDataDevActiveRes(DevActiveRes value) {
            copyOnWrite();
            instance.mergeDataDevActiveRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevActiveRes() {
            copyOnWrite();
            instance.clearDataDevActiveRes();
            return this;
        }
        @Override
        public boolean hasDataDevActionRes() {
            return instance.hasDataDevActionRes();
        }
        @Override
        public DevActionRes getDataDevActionRes() {
            return instance.getDataDevActionRes();
        }
        public CommonResp.Builder setDataDevActionRes(DevActionRes value) {
            copyOnWrite();
            instance.setDataDevActionRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevActionRes(DevActionRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevActionRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevActionRes(DevActionRes value) {
            copyOnWrite();
            instance.mergeDataDevActionRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevActionRes() {
            copyOnWrite();
            instance.clearDataDevActionRes();
            return this;
        }
        @Override
        public boolean hasDataDevCheckUpdateRes() {
            return instance.hasDataDevCheckUpdateRes();
        }
        @Override
        public DevCheckUpdateRes getDataDevCheckUpdateRes() {
            return instance.getDataDevCheckUpdateRes();
        }
        public CommonResp.Builder setDataDevCheckUpdateRes(DevCheckUpdateRes value) {
            copyOnWrite();
            instance.setDataDevCheckUpdateRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevCheckUpdateRes(DevCheckUpdateRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevCheckUpdateRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevCheckUpdateRes(DevCheckUpdateRes value) {
            copyOnWrite();
            instance.mergeDataDevCheckUpdateRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevCheckUpdateRes() {
            copyOnWrite();
            instance.clearDataDevCheckUpdateRes();
            return this;
        }
        /**
         * From here on, each field repeats the has/get/set/set-from-builder/merge/clear group
         * above. Only the message type changes, so edits to the pattern must be made in every
         * group alike.
         */
        @Override
        public boolean hasDataDevAlertsRes() {
            return instance.hasDataDevAlertsRes();
        }
        @Override
        public DevAlertsRes getDataDevAlertsRes() {
            return instance.getDataDevAlertsRes();
        }
        public CommonResp.Builder setDataDevAlertsRes(DevAlertsRes value) {
            copyOnWrite();
            instance.setDataDevAlertsRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevAlertsRes(DevAlertsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevAlertsRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevAlertsRes(DevAlertsRes value) {
            copyOnWrite();
            instance.mergeDataDevAlertsRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevAlertsRes() {
            copyOnWrite();
            instance.clearDataDevAlertsRes();
            return this;
        }
        @Override
        public boolean hasDataDelDevAlertsRes() {
            return instance.hasDataDelDevAlertsRes();
        }
        @Override
        public DelDevAlertsRes getDataDelDevAlertsRes() {
            return instance.getDataDelDevAlertsRes();
        }
        public CommonResp.Builder setDataDelDevAlertsRes(DelDevAlertsRes value) {
            copyOnWrite();
            instance.setDataDelDevAlertsRes(value);
            return this;
        }
        public CommonResp.Builder setDataDelDevAlertsRes(DelDevAlertsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDelDevAlertsRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDelDevAlertsRes(DelDevAlertsRes value) {
            copyOnWrite();
            instance.mergeDataDelDevAlertsRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDelDevAlertsRes() {
            copyOnWrite();
            instance.clearDataDelDevAlertsRes();
            return this;
        }
        @Override
        public boolean hasDataAlarmSummaryRes() {
            return instance.hasDataAlarmSummaryRes();
        }
        @Override
        public AlarmSummaryRes getDataAlarmSummaryRes() {
            return instance.getDataAlarmSummaryRes();
        }
        public CommonResp.Builder setDataAlarmSummaryRes(AlarmSummaryRes value) {
            copyOnWrite();
            instance.setDataAlarmSummaryRes(value);
            return this;
        }
        public CommonResp.Builder setDataAlarmSummaryRes(AlarmSummaryRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAlarmSummaryRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataAlarmSummaryRes(AlarmSummaryRes value) {
            copyOnWrite();
            instance.mergeDataAlarmSummaryRes(value);
            return this;
        }
        public CommonResp.Builder clearDataAlarmSummaryRes() {
            copyOnWrite();
            instance.clearDataAlarmSummaryRes();
            return this;
        }
        @Override
        public boolean hasDataDevTypeConfigRes() {
            return instance.hasDataDevTypeConfigRes();
        }
        @Override
        public DevTypeConfigRes getDataDevTypeConfigRes() {
            return instance.getDataDevTypeConfigRes();
        }
        public CommonResp.Builder setDataDevTypeConfigRes(DevTypeConfigRes value) {
            copyOnWrite();
            instance.setDataDevTypeConfigRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevTypeConfigRes(DevTypeConfigRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevTypeConfigRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevTypeConfigRes(DevTypeConfigRes value) {
            copyOnWrite();
            instance.mergeDataDevTypeConfigRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevTypeConfigRes() {
            copyOnWrite();
            instance.clearDataDevTypeConfigRes();
            return this;
        }
        @Override
        public boolean hasDataDevTypeByTokenRes() {
            return instance.hasDataDevTypeByTokenRes();
        }
        @Override
        public DevTypeByTokenRes getDataDevTypeByTokenRes() {
            return instance.getDataDevTypeByTokenRes();
        }
        public CommonResp.Builder setDataDevTypeByTokenRes(DevTypeByTokenRes value) {
            copyOnWrite();
            instance.setDataDevTypeByTokenRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevTypeByTokenRes(DevTypeByTokenRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevTypeByTokenRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevTypeByTokenRes(DevTypeByTokenRes value) {
            copyOnWrite();
            instance.mergeDataDevTypeByTokenRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevTypeByTokenRes() {
            copyOnWrite();
            instance.clearDataDevTypeByTokenRes();
            return this;
        }
        @Override
        public boolean hasDataDevAttrsRes() {
            return instance.hasDataDevAttrsRes();
        }
        @Override
        public DevAttrsRes getDataDevAttrsRes() {
            return instance.getDataDevAttrsRes();
        }
        public CommonResp.Builder setDataDevAttrsRes(DevAttrsRes value) {
            copyOnWrite();
            instance.setDataDevAttrsRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevAttrsRes(DevAttrsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevAttrsRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevAttrsRes(DevAttrsRes value) {
            copyOnWrite();
            instance.mergeDataDevAttrsRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevAttrsRes() {
            copyOnWrite();
            instance.clearDataDevAttrsRes();
            return this;
        }
        @Override
        public boolean hasDataDevTypeConfigListRes() {
            return instance.hasDataDevTypeConfigListRes();
        }
        @Override
        public DevTypeConfigListRes getDataDevTypeConfigListRes() {
            return instance.getDataDevTypeConfigListRes();
        }
        public CommonResp.Builder setDataDevTypeConfigListRes(DevTypeConfigListRes value) {
            copyOnWrite();
            instance.setDataDevTypeConfigListRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevTypeConfigListRes(DevTypeConfigListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevTypeConfigListRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevTypeConfigListRes(DevTypeConfigListRes value) {
            copyOnWrite();
            instance.mergeDataDevTypeConfigListRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevTypeConfigListRes() {
            copyOnWrite();
            instance.clearDataDevTypeConfigListRes();
            return this;
        }
        @Override
        public boolean hasDataDevOperInfoRes() {
            return instance.hasDataDevOperInfoRes();
        }
        @Override
        public DevOperInfoRes getDataDevOperInfoRes() {
            return instance.getDataDevOperInfoRes();
        }
        public CommonResp.Builder setDataDevOperInfoRes(DevOperInfoRes value) {
            copyOnWrite();
            instance.setDataDevOperInfoRes(value);
            return this;
        }
        public CommonResp.Builder setDataDevOperInfoRes(DevOperInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDevOperInfoRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDevOperInfoRes(DevOperInfoRes value) {
            copyOnWrite();
            instance.mergeDataDevOperInfoRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDevOperInfoRes() {
            copyOnWrite();
            instance.clearDataDevOperInfoRes();
            return this;
        }
        @Override
        public boolean hasDataMasterBindRes() {
            return instance.hasDataMasterBindRes();
        }
        @Override
        public MasterBindRes getDataMasterBindRes() {
            return instance.getDataMasterBindRes();
        }
        public CommonResp.Builder setDataMasterBindRes(MasterBindRes value) {
            copyOnWrite();
            instance.setDataMasterBindRes(value);
            return this;
        }
        public CommonResp.Builder setDataMasterBindRes(MasterBindRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataMasterBindRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataMasterBindRes(MasterBindRes value) {
            copyOnWrite();
            instance.mergeDataMasterBindRes(value);
            return this;
        }
        public CommonResp.Builder clearDataMasterBindRes() {
            copyOnWrite();
            instance.clearDataMasterBindRes();
            return this;
        }
        @Override
        public boolean hasDataMasterUnbindRes() {
            return instance.hasDataMasterUnbindRes();
        }
        @Override
        public MasterUnbindRes getDataMasterUnbindRes() {
            return instance.getDataMasterUnbindRes();
        }
        public CommonResp.Builder setDataMasterUnbindRes(MasterUnbindRes value) {
            copyOnWrite();
            instance.setDataMasterUnbindRes(value);
            return this;
        }
        public CommonResp.Builder setDataMasterUnbindRes(MasterUnbindRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataMasterUnbindRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataMasterUnbindRes(MasterUnbindRes value) {
            copyOnWrite();
            instance.mergeDataMasterUnbindRes(value);
            return this;
        }
        public CommonResp.Builder clearDataMasterUnbindRes() {
            copyOnWrite();
            instance.clearDataMasterUnbindRes();
            return this;
        }
        @Override
        public boolean hasDataMasterShareCodeRes() {
            return instance.hasDataMasterShareCodeRes();
        }
        @Override
        public MasterShareCodeRes getDataMasterShareCodeRes() {
            return instance.getDataMasterShareCodeRes();
        }
        public CommonResp.Builder setDataMasterShareCodeRes(MasterShareCodeRes value) {
            copyOnWrite();
            instance.setDataMasterShareCodeRes(value);
            return this;
        }
        public CommonResp.Builder setDataMasterShareCodeRes(MasterShareCodeRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataMasterShareCodeRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataMasterShareCodeRes(MasterShareCodeRes value) {
            copyOnWrite();
            instance.mergeDataMasterShareCodeRes(value);
            return this;
        }
        public CommonResp.Builder clearDataMasterShareCodeRes() {
            copyOnWrite();
            instance.clearDataMasterShareCodeRes();
            return this;
        }
        @Override
        public boolean hasDataShareDevInfoRes() {
            return instance.hasDataShareDevInfoRes();
        }
        @Override
        public ShareDevInfoRes getDataShareDevInfoRes() {
            return instance.getDataShareDevInfoRes();
        }
        public CommonResp.Builder setDataShareDevInfoRes(ShareDevInfoRes value) {
            copyOnWrite();
            instance.setDataShareDevInfoRes(value);
            return this;
        }
        public CommonResp.Builder setDataShareDevInfoRes(ShareDevInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataShareDevInfoRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataShareDevInfoRes(ShareDevInfoRes value) {
            copyOnWrite();
            instance.mergeDataShareDevInfoRes(value);
            return this;
        }
        public CommonResp.Builder clearDataShareDevInfoRes() {
            copyOnWrite();
            instance.clearDataShareDevInfoRes();
            return this;
        }
        @Override
        public boolean hasDataMasterShareUserRes() {
            return instance.hasDataMasterShareUserRes();
        }
        @Override
        public MasterShareUserRes getDataMasterShareUserRes() {
            return instance.getDataMasterShareUserRes();
        }
        public CommonResp.Builder setDataMasterShareUserRes(MasterShareUserRes value) {
            copyOnWrite();
            instance.setDataMasterShareUserRes(value);
            return this;
        }
        public CommonResp.Builder setDataMasterShareUserRes(MasterShareUserRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataMasterShareUserRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataMasterShareUserRes(MasterShareUserRes value) {
            copyOnWrite();
            instance.mergeDataMasterShareUserRes(value);
            return this;
        }
        public CommonResp.Builder clearDataMasterShareUserRes() {
            copyOnWrite();
            instance.clearDataMasterShareUserRes();
            return this;
        }
        @Override
        public boolean hasDataShareDevOptRes() {
            return instance.hasDataShareDevOptRes();
        }
        @Override
        public ShareDevOptRes getDataShareDevOptRes() {
            return instance.getDataShareDevOptRes();
        }
        public CommonResp.Builder setDataShareDevOptRes(ShareDevOptRes value) {
            copyOnWrite();
            instance.setDataShareDevOptRes(value);
            return this;
        }
        public CommonResp.Builder setDataShareDevOptRes(ShareDevOptRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataShareDevOptRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataShareDevOptRes(ShareDevOptRes value) {
            copyOnWrite();
            instance.mergeDataShareDevOptRes(value);
            return this;
        }
        public CommonResp.Builder clearDataShareDevOptRes() {
            copyOnWrite();
            instance.clearDataShareDevOptRes();
            return this;
        }
        /**
         * Same six-method group as the fields above, applied to AddGuestRes.
         */
        @Override
        public boolean hasDataAddGuestRes() {
            return instance.hasDataAddGuestRes();
        }
        @Override
        public AddGuestRes getDataAddGuestRes() {
            return instance.getDataAddGuestRes();
        }
        public CommonResp.Builder setDataAddGuestRes(AddGuestRes value) {
            copyOnWrite();
            instance.setDataAddGuestRes(value);
            return this;
        }
        public CommonResp.Builder setDataAddGuestRes(AddGuestRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAddGuestRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataAddGuestRes(AddGuestRes value) {
            copyOnWrite();
            instance.mergeDataAddGuestRes(value);
            return this;
        }
        public CommonResp.Builder clearDataAddGuestRes() {
            copyOnWrite();
            instance.clearDataAddGuestRes();
            return this;
        }
        /**
         * Same six-method group, applied to DeleteGuestRes. It is the last field handled by this
         * builder.
         */
        @Override
        public boolean hasDataDeleteGuestRes() {
            return instance.hasDataDeleteGuestRes();
        }
        @Override
        public DeleteGuestRes getDataDeleteGuestRes() {
            return instance.getDataDeleteGuestRes();
        }
        public CommonResp.Builder setDataDeleteGuestRes(DeleteGuestRes value) {
            copyOnWrite();
            instance.setDataDeleteGuestRes(value);
            return this;
        }
        public CommonResp.Builder setDataDeleteGuestRes(DeleteGuestRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataDeleteGuestRes(builderForValue.build());
            return this;
        }
        public CommonResp.Builder mergeDataDeleteGuestRes(DeleteGuestRes value) {
            copyOnWrite();
            instance.mergeDataDeleteGuestRes(value);
            return this;
        }
        public CommonResp.Builder clearDataDeleteGuestRes() {
            copyOnWrite();
            instance.clearDataDeleteGuestRes();
            return this;
        }
        // @@protoc_insertion_point(builder_scope:CommonResp)

  /*
   * Protobuf type {@code CommonResp}
   */


    // Each accessor below copies the shared instance before writing and delegates to it.
    @Override
    public boolean hasDataRenameGuestRemarkRes() {
      // Reads go straight to the current instance and take no copy. has and get therefore reflect
      // every write made through this builder so far, even before build() is called.
      return instance.hasDataRenameGuestRemarkRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.RenameGuestRemarkRes getDataRenameGuestRemarkRes() {
      // Under protobuf rules, the getter of an unset message field yields the default instance
      // rather than null. Check hasDataRenameGuestRemarkRes() to tell an unset field apart from
      // one set to an empty message.
      return instance.getDataRenameGuestRemarkRes();
    }
    public Builder setDataRenameGuestRemarkRes(com.ixretro.lib_grpcapi.RenameGuestRemarkRes value) {
      // copyOnWrite() must come before the instance write. Without it, the write could reach an
      // instance that an earlier build() already returned, which would change a message callers
      // already hold. Every mutator in this builder keeps this order, including the clear methods.
      copyOnWrite();
      instance.setDataRenameGuestRemarkRes(value);
      // Returning this allows chained calls. Each link has already written to the instance, so if
      // a chain throws partway, the fields set by earlier links stay set.
      return this;
      }
    public Builder setDataRenameGuestRemarkRes(
        com.ixretro.lib_grpcapi.RenameGuestRemarkRes.Builder builderForValue) {
      // The copy is taken before the nested build(). If that build throws, this builder has
      // already moved to its own instance, but none of its field values have changed.
      copyOnWrite();
      // build() runs at this call, so the stored field is a snapshot of builderForValue as it is
      // now. Later edits to that nested builder never reach this message. builderForValue must not
      // be null, because build() is called on it directly and would throw a NullPointerException
      // before anything is written.
      instance.setDataRenameGuestRemarkRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRenameGuestRemarkRes(com.ixretro.lib_grpcapi.RenameGuestRemarkRes value) {
      copyOnWrite();
      // Unlike set, merge combines value with what is already stored. Under protobuf merge rules,
      // fields set in value overwrite scalars, repeated fields are appended, and nested messages
      // are merged recursively. If nothing was stored yet, the result equals value.
      instance.mergeDataRenameGuestRemarkRes(value);
      return this;
    }
    /**
     * After a clear, hasDataRenameGuestRemarkRes() reports false and the getter falls back to the
     * default. A message built earlier keeps its value because the copy is taken first.
     */
    public Builder clearDataRenameGuestRemarkRes() {  copyOnWrite();
      instance.clearDataRenameGuestRemarkRes();
      return this;
    }

    @Override
    public boolean hasDataModifyDeviceRemarkRes() {
      return instance.hasDataModifyDeviceRemarkRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ModifyDeviceRemarkRes getDataModifyDeviceRemarkRes() {
      return instance.getDataModifyDeviceRemarkRes();
    }
    public Builder setDataModifyDeviceRemarkRes(com.ixretro.lib_grpcapi.ModifyDeviceRemarkRes value) {
      copyOnWrite();
      instance.setDataModifyDeviceRemarkRes(value);
      return this;
      }
    public Builder setDataModifyDeviceRemarkRes(
        com.ixretro.lib_grpcapi.ModifyDeviceRemarkRes.Builder builderForValue) {
      copyOnWrite();
      // This overload builds the nested message immediately, as at the first field. A null
      // builderForValue throws here.
      instance.setDataModifyDeviceRemarkRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataModifyDeviceRemarkRes(com.ixretro.lib_grpcapi.ModifyDeviceRemarkRes value) {
      copyOnWrite();
      // Repeated merges accumulate. For example, merging one value with a repeated list of two
      // entries and then another with three leaves five entries, where a set would keep only
      // three.
      instance.mergeDataModifyDeviceRemarkRes(value);
      return this;
    }
    public Builder clearDataModifyDeviceRemarkRes() {  copyOnWrite();
      instance.clearDataModifyDeviceRemarkRes();
      return this;
    }

    @Override
    public boolean hasDataGuestUnbindRes() {
      return instance.hasDataGuestUnbindRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.GuestUnbindRes getDataGuestUnbindRes() {
      return instance.getDataGuestUnbindRes();
    }
    public Builder setDataGuestUnbindRes(com.ixretro.lib_grpcapi.GuestUnbindRes value) {
      copyOnWrite();
      instance.setDataGuestUnbindRes(value);
      return this;
      }
    public Builder setDataGuestUnbindRes(
        com.ixretro.lib_grpcapi.GuestUnbindRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataGuestUnbindRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataGuestUnbindRes(com.ixretro.lib_grpcapi.GuestUnbindRes value) {
      copyOnWrite();
      instance.mergeDataGuestUnbindRes(value);
      return this;
    }
    public Builder clearDataGuestUnbindRes() {  copyOnWrite();
      instance.clearDataGuestUnbindRes();
      return this;
    }

    @Override
    public boolean hasDataGuestListRes() {
      return instance.hasDataGuestListRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.GuestListRes getDataGuestListRes() {
      return instance.getDataGuestListRes();
    }
    public Builder setDataGuestListRes(com.ixretro.lib_grpcapi.GuestListRes value) {
      copyOnWrite();
      instance.setDataGuestListRes(value);
      return this;
      }
    public Builder setDataGuestListRes(
        com.ixretro.lib_grpcapi.GuestListRes.Builder builderForValue) {
      copyOnWrite();
      // The list-style payload follows the same rule. Passing a builder stores its current
      // entries, and entries added to that builder afterwards are not included.
      instance.setDataGuestListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataGuestListRes(com.ixretro.lib_grpcapi.GuestListRes value) {
      copyOnWrite();
      // Merging a list-style payload appends its repeated entries to those already held. Use set
      // or clear first to replace the list instead of extending it.
      instance.mergeDataGuestListRes(value);
      return this;
    }
    public Builder clearDataGuestListRes() {  copyOnWrite();
      instance.clearDataGuestListRes();
      return this;
    }

    @Override
    public boolean hasDataDevListRes() {
      return instance.hasDataDevListRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.DevListRes getDataDevListRes() {
      return instance.getDataDevListRes();
    }
    public Builder setDataDevListRes(com.ixretro.lib_grpcapi.DevListRes value) {
      copyOnWrite();
      instance.setDataDevListRes(value);
      return this;
      }
    public Builder setDataDevListRes(
        com.ixretro.lib_grpcapi.DevListRes.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built here, not at the outer build(). Changes made to it after this
      // call are lost unless it is passed in again.
      instance.setDataDevListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataDevListRes(com.ixretro.lib_grpcapi.DevListRes value) {
      copyOnWrite();
      instance.mergeDataDevListRes(value);
      return this;
    }
    public Builder clearDataDevListRes() {  copyOnWrite();
      instance.clearDataDevListRes();
      return this;
    }

    @Override
    public boolean hasDataRegionDevListRes() {
      return instance.hasDataRegionDevListRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.RegionDevListRes getDataRegionDevListRes() {
      return instance.getDataRegionDevListRes();
    }
    public Builder setDataRegionDevListRes(com.ixretro.lib_grpcapi.RegionDevListRes value) {
      copyOnWrite();
      instance.setDataRegionDevListRes(value);
      return this;
      }
    public Builder setDataRegionDevListRes(
        com.ixretro.lib_grpcapi.RegionDevListRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataRegionDevListRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRegionDevListRes(com.ixretro.lib_grpcapi.RegionDevListRes value) {
      copyOnWrite();
      instance.mergeDataRegionDevListRes(value);
      return this;
    }
    public Builder clearDataRegionDevListRes() {  copyOnWrite();
      instance.clearDataRegionDevListRes();
      return this;
    }

    @Override
    public boolean hasDataDevHistoryRes() {
      return instance.hasDataDevHistoryRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.DevHistoryRes getDataDevHistoryRes() {
      return instance.getDataDevHistoryRes();
    }
    public Builder setDataDevHistoryRes(com.ixretro.lib_grpcapi.DevHistoryRes value) {
      copyOnWrite();
      instance.setDataDevHistoryRes(value);
      return this;
      }
    public Builder setDataDevHistoryRes(
        com.ixretro.lib_grpcapi.DevHistoryRes.Builder builderForValue) {
      copyOnWrite();
      // The stored history is whatever the nested builder held when this line ran.
      instance.setDataDevHistoryRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataDevHistoryRes(com.ixretro.lib_grpcapi.DevHistoryRes value) {
      copyOnWrite();
      instance.mergeDataDevHistoryRes(value);
      return this;
    }
    public Builder clearDataDevHistoryRes() {  copyOnWrite();
      instance.clearDataDevHistoryRes();
      return this;
    }

    @Override
    public boolean hasDataModifyDeviceInfoRes() {
      return instance.hasDataModifyDeviceInfoRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ModifyDeviceInfoRes getDataModifyDeviceInfoRes() {
      return instance.getDataModifyDeviceInfoRes();
    }
    public Builder setDataModifyDeviceInfoRes(com.ixretro.lib_grpcapi.ModifyDeviceInfoRes value) {
      copyOnWrite();
      instance.setDataModifyDeviceInfoRes(value);
      return this;
      }
    public Builder setDataModifyDeviceInfoRes(
        com.ixretro.lib_grpcapi.ModifyDeviceInfoRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataModifyDeviceInfoRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataModifyDeviceInfoRes(com.ixretro.lib_grpcapi.ModifyDeviceInfoRes value) {
      copyOnWrite();
      instance.mergeDataModifyDeviceInfoRes(value);
      return this;
    }
    public Builder clearDataModifyDeviceInfoRes() {  copyOnWrite();
      instance.clearDataModifyDeviceInfoRes();
      return this;
    }

    @Override
    public boolean hasDataAutoLoginRes() {
      return instance.hasDataAutoLoginRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.AutoLoginRes getDataAutoLoginRes() {
      return instance.getDataAutoLoginRes();
    }
    public Builder setDataAutoLoginRes(com.ixretro.lib_grpcapi.AutoLoginRes value) {
      copyOnWrite();
      instance.setDataAutoLoginRes(value);
      return this;
      }
    public Builder setDataAutoLoginRes(
        com.ixretro.lib_grpcapi.AutoLoginRes.Builder builderForValue) {
      copyOnWrite();
      // A null builderForValue fails before the instance is touched, because copyOnWrite() only
      // copies and build() is the first call on the argument.
      instance.setDataAutoLoginRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataAutoLoginRes(com.ixretro.lib_grpcapi.AutoLoginRes value) {
      copyOnWrite();
      instance.mergeDataAutoLoginRes(value);
      return this;
    }
    public Builder clearDataAutoLoginRes() {  copyOnWrite();
      instance.clearDataAutoLoginRes();
      return this;
    }

    @Override
    public boolean hasDataLogoutRes() {
      return instance.hasDataLogoutRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.LogoutRes getDataLogoutRes() {
      return instance.getDataLogoutRes();
    }
    public Builder setDataLogoutRes(com.ixretro.lib_grpcapi.LogoutRes value) {
      copyOnWrite();
      instance.setDataLogoutRes(value);
      return this;
      }
    public Builder setDataLogoutRes(
        com.ixretro.lib_grpcapi.LogoutRes.Builder builderForValue) {
      copyOnWrite();
      // The snapshot rule applies again: later changes to the LogoutRes builder are not reflected
      // here.
      instance.setDataLogoutRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataLogoutRes(com.ixretro.lib_grpcapi.LogoutRes value) {
      copyOnWrite();
      instance.mergeDataLogoutRes(value);
      return this;
    }
    public Builder clearDataLogoutRes() {  copyOnWrite();
      instance.clearDataLogoutRes();
      return this;
    }

    @Override
    public boolean hasDataUnRegisterRes() {
      return instance.hasDataUnRegisterRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.UnRegisterRes getDataUnRegisterRes() {
      return instance.getDataUnRegisterRes();
    }
    public Builder setDataUnRegisterRes(com.ixretro.lib_grpcapi.UnRegisterRes value) {
      copyOnWrite();
      instance.setDataUnRegisterRes(value);
      return this;
      }
    public Builder setDataUnRegisterRes(
        com.ixretro.lib_grpcapi.UnRegisterRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataUnRegisterRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataUnRegisterRes(com.ixretro.lib_grpcapi.UnRegisterRes value) {
      copyOnWrite();
      instance.mergeDataUnRegisterRes(value);
      return this;
    }
    public Builder clearDataUnRegisterRes() {  copyOnWrite();
      instance.clearDataUnRegisterRes();
      return this;
    }

    @Override
    public boolean hasDataResetPwdRes() {
      return instance.hasDataResetPwdRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ResetPwdRes getDataResetPwdRes() {
      return instance.getDataResetPwdRes();
    }
    public Builder setDataResetPwdRes(com.ixretro.lib_grpcapi.ResetPwdRes value) {
      copyOnWrite();
      instance.setDataResetPwdRes(value);
      return this;
      }
    public Builder setDataResetPwdRes(
        com.ixretro.lib_grpcapi.ResetPwdRes.Builder builderForValue) {
      copyOnWrite();
      // Building here applies the nested message's own build checks before the value is stored.
      instance.setDataResetPwdRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataResetPwdRes(com.ixretro.lib_grpcapi.ResetPwdRes value) {
      copyOnWrite();
      instance.mergeDataResetPwdRes(value);
      return this;
    }
    public Builder clearDataResetPwdRes() {  copyOnWrite();
      instance.clearDataResetPwdRes();
      return this;
    }

    @Override
    public boolean hasDataModifyPwdRes() {
      return instance.hasDataModifyPwdRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ModifyPwdRes getDataModifyPwdRes() {
      return instance.getDataModifyPwdRes();
    }
    public Builder setDataModifyPwdRes(com.ixretro.lib_grpcapi.ModifyPwdRes value) {
      copyOnWrite();
      instance.setDataModifyPwdRes(value);
      return this;
      }
    public Builder setDataModifyPwdRes(
        com.ixretro.lib_grpcapi.ModifyPwdRes.Builder builderForValue) {
      copyOnWrite();
      instance.setDataModifyPwdRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataModifyPwdRes(com.ixretro.lib_grpcapi.ModifyPwdRes value) {
      copyOnWrite();
      instance.mergeDataModifyPwdRes(value);
      return this;
    }
    public Builder clearDataModifyPwdRes() {  copyOnWrite();
      instance.clearDataModifyPwdRes();
      return this;
    }

    @Override
    public boolean hasDataGetJavaTokenRes() {
      return instance.hasDataGetJavaTokenRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.GetJavaTokenRes getDataGetJavaTokenRes() {
      return instance.getDataGetJavaTokenRes();
    }
    public Builder setDataGetJavaTokenRes(com.ixretro.lib_grpcapi.GetJavaTokenRes value) {
      copyOnWrite();
      instance.setDataGetJavaTokenRes(value);
      return this;
      }
    public Builder setDataGetJavaTokenRes(
        com.ixretro.lib_grpcapi.GetJavaTokenRes.Builder builderForValue) {
      copyOnWrite();
      // The token payload stored is the state of builderForValue at this call, not at the outer
      // build().
      instance.setDataGetJavaTokenRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataGetJavaTokenRes(com.ixretro.lib_grpcapi.GetJavaTokenRes value) {
      copyOnWrite();
      instance.mergeDataGetJavaTokenRes(value);
      return this;
    }
    public Builder clearDataGetJavaTokenRes() {  copyOnWrite();
      instance.clearDataGetJavaTokenRes();
      return this;
    }

    @Override
    public boolean hasDataRegisterRes() {
      return instance.hasDataRegisterRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.RegisterRes getDataRegisterRes() {
      return instance.getDataRegisterRes();
    }
    public Builder setDataRegisterRes(com.ixretro.lib_grpcapi.RegisterRes value) {
      copyOnWrite();
      instance.setDataRegisterRes(value);
      return this;
      }
    public Builder setDataRegisterRes(
        com.ixretro.lib_grpcapi.RegisterRes.Builder builderForValue) {
      copyOnWrite();
      // As with every builder overload here, the nested message is fixed at this point.
      instance.setDataRegisterRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataRegisterRes(com.ixretro.lib_grpcapi.RegisterRes value) {
      copyOnWrite();
      instance.mergeDataRegisterRes(value);
      return this;
    }
    public Builder clearDataRegisterRes() {  copyOnWrite();
      instance.clearDataRegisterRes();
      return this;
    }

    @Override
    public boolean hasDataLoginRes() {
      return instance.hasDataLoginRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.LoginRes getDataLoginRes() {
      return instance.getDataLoginRes();
    }
    public Builder setDataLoginRes(com.ixretro.lib_grpcapi.LoginRes value) {
      copyOnWrite();
      instance.setDataLoginRes(value);
      return this;
      }
    public Builder setDataLoginRes(
        com.ixretro.lib_grpcapi.LoginRes.Builder builderForValue) {
      copyOnWrite();
      // The login payload is built immediately, so reusing the same LoginRes builder for another
      // message does not alter this one.
      instance.setDataLoginRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataLoginRes(com.ixretro.lib_grpcapi.LoginRes value) {
      copyOnWrite();
      instance.mergeDataLoginRes(value);
      return this;
    }
    public Builder clearDataLoginRes() {  copyOnWrite();
      instance.clearDataLoginRes();
      return this;
    }

    @Override
    public boolean hasDataUserRemindRes() {
      return instance.hasDataUserRemindRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.UserRemindRes getDataUserRemindRes() {
      return instance.getDataUserRemindRes();
    }
    public Builder setDataUserRemindRes(com.ixretro.lib_grpcapi.UserRemindRes value) {
      copyOnWrite();
      instance.setDataUserRemindRes(value);
      return this;
      }
    public Builder setDataUserRemindRes(
        com.ixretro.lib_grpcapi.UserRemindRes.Builder builderForValue) {
      copyOnWrite();
      // The nested build happens now, and a null builder throws here.
      instance.setDataUserRemindRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataUserRemindRes(com.ixretro.lib_grpcapi.UserRemindRes value) {
      copyOnWrite();
      instance.mergeDataUserRemindRes(value);
      return this;
    }
    public Builder clearDataUserRemindRes() {  copyOnWrite();
      instance.clearDataUserRemindRes();
      return this;
    }

    @Override
    public boolean hasDataThirdLoginRes() {
      return instance.hasDataThirdLoginRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ThirdLoginRes getDataThirdLoginRes() {
      return instance.getDataThirdLoginRes();
    }
    public Builder setDataThirdLoginRes(com.ixretro.lib_grpcapi.ThirdLoginRes value) {
      copyOnWrite();
      instance.setDataThirdLoginRes(value);
      return this;
      }
    public Builder setDataThirdLoginRes(
        com.ixretro.lib_grpcapi.ThirdLoginRes.Builder builderForValue) {
      copyOnWrite();
      // The stored value is a snapshot and does not track later edits to the ThirdLoginRes
      // builder.
      instance.setDataThirdLoginRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataThirdLoginRes(com.ixretro.lib_grpcapi.ThirdLoginRes value) {
      copyOnWrite();
      instance.mergeDataThirdLoginRes(value);
      return this;
    }
    public Builder clearDataThirdLoginRes() {  copyOnWrite();
      instance.clearDataThirdLoginRes();
      return this;
    }

    @Override
    public boolean hasDataThirdBindRes() {
      return instance.hasDataThirdBindRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ThirdBindRes getDataThirdBindRes() {
      return instance.getDataThirdBindRes();
    }
    public Builder setDataThirdBindRes(com.ixretro.lib_grpcapi.ThirdBindRes value) {
      copyOnWrite();
      instance.setDataThirdBindRes(value);
      return this;
      }
    public Builder setDataThirdBindRes(
        com.ixretro.lib_grpcapi.ThirdBindRes.Builder builderForValue) {
      copyOnWrite();
      // build() is called on the argument directly, so null is not accepted.
      instance.setDataThirdBindRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataThirdBindRes(com.ixretro.lib_grpcapi.ThirdBindRes value) {
      copyOnWrite();
      instance.mergeDataThirdBindRes(value);
      return this;
    }
    public Builder clearDataThirdBindRes() {  copyOnWrite();
      instance.clearDataThirdBindRes();
      return this;
    }

    @Override
    public boolean hasDataThirdUnbindRes() {
      return instance.hasDataThirdUnbindRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ThirdUnbindRes getDataThirdUnbindRes() {
      return instance.getDataThirdUnbindRes();
    }
    /**
     * Setting replaces the whole stored ThirdUnbindRes. None of its fields carry over from a
     * previous value.
     */
    public Builder setDataThirdUnbindRes(com.ixretro.lib_grpcapi.ThirdUnbindRes value) {
      copyOnWrite();
      instance.setDataThirdUnbindRes(value);
      return this;
      }
    public Builder setDataThirdUnbindRes(
        com.ixretro.lib_grpcapi.ThirdUnbindRes.Builder builderForValue) {
      copyOnWrite();
      // The snapshot rule applies: the value is fixed when this line runs.
      instance.setDataThirdUnbindRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataThirdUnbindRes(com.ixretro.lib_grpcapi.ThirdUnbindRes value) {
      copyOnWrite();
      instance.mergeDataThirdUnbindRes(value);
      return this;
    }
    public Builder clearDataThirdUnbindRes() {  copyOnWrite();
      instance.clearDataThirdUnbindRes();
      return this;
    }

    @Override
    public boolean hasDataModifyUserRes() {
      return instance.hasDataModifyUserRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.ModifyUserRes getDataModifyUserRes() {
      return instance.getDataModifyUserRes();
    }
    /**
     * Setting replaces any stored value outright. Use mergeDataModifyUserRes to combine fields
     * instead.
     */
    public Builder setDataModifyUserRes(com.ixretro.lib_grpcapi.ModifyUserRes value) {
      copyOnWrite();
      instance.setDataModifyUserRes(value);
      return this;
      }
    public Builder setDataModifyUserRes(
        com.ixretro.lib_grpcapi.ModifyUserRes.Builder builderForValue) {
      copyOnWrite();
      // The nested builder is built at this call, not when the outer message is built.
      instance.setDataModifyUserRes(builderForValue.build());
      return this;
    }
    public Builder mergeDataModifyUserRes(com.ixretro.lib_grpcapi.ModifyUserRes value) {
      copyOnWrite();
      instance.mergeDataModifyUserRes(value);
      return this;
    }
    public Builder clearDataModifyUserRes() {  copyOnWrite();
      instance.clearDataModifyUserRes();
      return this;
    }

    @Override
    public boolean hasDataUserBindThirdRes() {
      return instance.hasDataUserBindThirdRes();
    }
    @Override
    public com.ixretro.lib_grpcapi.UserBindThirdRes getDataUserBindThirdRes() {
      return instance.getDataUserBindThirdRes();
    }
    public Builder setDataUserBindThirdRes(com.ixretro.lib_grpcapi.UserBindThirdRes value) {
      copyOnWrite();
      // The copy is taken first so that a message already built from this builder keeps its
      // previous UserBindThirdRes.
      instance.setDataUserBindThirdRes(value);
      return this;
      }
    public Builder setDataUserBindThirdRes(
        com.ixretro.lib_grpcapi.UserBindThirdRes.Builder builderForValue) {
      copyOnWrite();
      // The last builder overload follows the same rule. builderForValue is built here, must be
      // non-null, and later changes to it do not reach this message.
      instance.setDataUserBindThirdRes(builderForValue.build());
      return this;
    }
    /*
     * Every mutator here follows the same three steps: call copyOnWrite(), delegate to the
     * matching method on instance, then return this so calls can be chained. Keep that order when
     * adding a field, because skipping copyOnWrite() would let an edit reach a message that
     * build() has already handed out.
     */


        public Builder mergeDataUserBindThirdRes(UserBindThirdRes value) {
            // Must come before the instance call. It gives the builder its own copy of instance
            // when the current one may be shared with a message already returned by build(), so
            // earlier results stay unchanged.
            copyOnWrite();
            instance.mergeDataUserBindThirdRes(value);
            return this;
        }
        /**
         * Resets only this field on the builder's copy. Messages built earlier keep their value.
         */
        public Builder clearDataUserBindThirdRes() {
            copyOnWrite();
            instance.clearDataUserBindThirdRes();
            return this;
        }

        /**
         * Readers delegate straight to instance without copyOnWrite(), since reading never changes
         * the shared instance. They see every edit made through this builder so far.
         */
        @Override
        public boolean hasDataThirdPartyListRes() {
            return instance.hasDataThirdPartyListRes();
        }
        /**
         * Returns whatever instance holds for this field. Whether that is a default message when
         * the field is unset is decided by instance, so check hasDataThirdPartyListRes() first to
         * tell an unset field from a set one.
         */
        @Override
        public ThirdPartyListRes getDataThirdPartyListRes() {
            return instance.getDataThirdPartyListRes();
        }
        /**
         * Overwrites any earlier value of this field on the builder's copy. The message passed in
         * is stored through instance, and the builder holds no reference of its own.
         */
        public Builder setDataThirdPartyListRes(ThirdPartyListRes value) {
            copyOnWrite();
            instance.setDataThirdPartyListRes(value);
            return this;
        }
        /**
         * Convenience overload that takes a builder instead of a finished message.
         */
        public Builder setDataThirdPartyListRes(
                ThirdPartyListRes.Builder builderForValue) {
            copyOnWrite();
            // build() runs here, at call time, so the stored value is a snapshot. Later edits to
            // builderForValue do not reach this builder. A null builderForValue fails on this call
            // before instance is touched.
            instance.setDataThirdPartyListRes(builderForValue.build());
            return this;
        }
        /**
         * Unlike setDataThirdPartyListRes, this hands the value to instance's merge, which
         * combines it with what is already stored rather than replacing it outright. Use set when
         * the old contents must not survive.
         */
        public Builder mergeDataThirdPartyListRes(ThirdPartyListRes value) {
            copyOnWrite();
            instance.mergeDataThirdPartyListRes(value);
            return this;
        }
        /**
         * After this, hasDataThirdPartyListRes() on the builder reports whatever instance reports
         * for a cleared field.
         */
        public Builder clearDataThirdPartyListRes() {
            copyOnWrite();
            instance.clearDataThirdPartyListRes();
            return this;
        }

        /**
         * Readers for RegionCopyRes. Like the other getters, they skip copyOnWrite() because they
         * never mutate.
         */
        @Override
        public boolean hasDataRegionCopyRes() {
            return instance.hasDataRegionCopyRes();
        }
        @Override
        public RegionCopyRes getDataRegionCopyRes() {
            return instance.getDataRegionCopyRes();
        }
        public Builder setDataRegionCopyRes(RegionCopyRes value) {
            copyOnWrite();
            instance.setDataRegionCopyRes(value);
            return this;
        }
        /**
         * Snapshots builderForValue through build(), as in the ThirdPartyListRes overload above.
         */
        public Builder setDataRegionCopyRes(
                RegionCopyRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataRegionCopyRes(builderForValue.build());
            return this;
        }
        /**
         * Merges into any existing RegionCopyRes instead of replacing it. See the note on
         * mergeDataThirdPartyListRes.
         */
        public Builder mergeDataRegionCopyRes(RegionCopyRes value) {
            copyOnWrite();
            instance.mergeDataRegionCopyRes(value);
            return this;
        }
        public Builder clearDataRegionCopyRes() {
            copyOnWrite();
            instance.clearDataRegionCopyRes();
            return this;
        }

        @Override
        public boolean hasDataUserRegionsRes() {
            return instance.hasDataUserRegionsRes();
        }
        @Override
        public UserRegionsRes getDataUserRegionsRes() {
            return instance.getDataUserRegionsRes();
        }
        public Builder setDataUserRegionsRes(UserRegionsRes value) {
            copyOnWrite();
            instance.setDataUserRegionsRes(value);
            return this;
        }
        public Builder setDataUserRegionsRes(
                UserRegionsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataUserRegionsRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataUserRegionsRes(UserRegionsRes value) {
            copyOnWrite();
            instance.mergeDataUserRegionsRes(value);
            return this;
        }
        public Builder clearDataUserRegionsRes() {
            copyOnWrite();
            instance.clearDataUserRegionsRes();
            return this;
        }

        @Override
        public boolean hasDataPaymentPrepareRes() {
            return instance.hasDataPaymentPrepareRes();
        }
        @Override
        public PaymentPrepareRes getDataPaymentPrepareRes() {
            return instance.getDataPaymentPrepareRes();
        }
        /**
         * Payment fields follow the same copy-then-delegate rule. A shared instance edited here
         * would change a PaymentPrepareRes response that an earlier build() already returned.
         */
        public Builder setDataPaymentPrepareRes(PaymentPrepareRes value) {
            copyOnWrite();
            instance.setDataPaymentPrepareRes(value);
            return this;
        }
        /**
         * The nested builder is built once, at this call. Changes made to it afterwards are not
         * seen here.
         */
        public Builder setDataPaymentPrepareRes(
                PaymentPrepareRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataPaymentPrepareRes(builderForValue.build());
            return this;
        }
        /**
         * Merge keeps existing PaymentPrepareRes contents that the argument does not override.
         * Call clearDataPaymentPrepareRes() first for a clean replace.
         */
        public Builder mergeDataPaymentPrepareRes(PaymentPrepareRes value) {
            copyOnWrite();
            instance.mergeDataPaymentPrepareRes(value);
            return this;
        }
        public Builder clearDataPaymentPrepareRes() {
            copyOnWrite();
            instance.clearDataPaymentPrepareRes();
            return this;
        }

        @Override
        public boolean hasDataPartRefundRes() {
            return instance.hasDataPartRefundRes();
        }
        @Override
        public PartRefundRes getDataPartRefundRes() {
            return instance.getDataPartRefundRes();
        }
        /**
         * Replaces any earlier PartRefundRes on the builder's copy. The return value is this
         * builder, not a new one.
         */
        public Builder setDataPartRefundRes(PartRefundRes value) {
            copyOnWrite();
            instance.setDataPartRefundRes(value);
            return this;
        }
        public Builder setDataPartRefundRes(
                PartRefundRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataPartRefundRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataPartRefundRes(PartRefundRes value) {
            copyOnWrite();
            instance.mergeDataPartRefundRes(value);
            return this;
        }
        public Builder clearDataPartRefundRes() {
            copyOnWrite();
            instance.clearDataPartRefundRes();
            return this;
        }

        @Override
        public boolean hasDataOrderInfoRes() {
            return instance.hasDataOrderInfoRes();
        }
        @Override
        public OrderInfoRes getDataOrderInfoRes() {
            return instance.getDataOrderInfoRes();
        }
        public Builder setDataOrderInfoRes(OrderInfoRes value) {
            copyOnWrite();
            instance.setDataOrderInfoRes(value);
            return this;
        }
        public Builder setDataOrderInfoRes(
                OrderInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataOrderInfoRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataOrderInfoRes(OrderInfoRes value) {
            copyOnWrite();
            instance.mergeDataOrderInfoRes(value);
            return this;
        }
        public Builder clearDataOrderInfoRes() {
            copyOnWrite();
            instance.clearDataOrderInfoRes();
            return this;
        }

        @Override
        public boolean hasDataGetOrderTokenRes() {
            return instance.hasDataGetOrderTokenRes();
        }
        @Override
        public GetOrderTokenRes getDataGetOrderTokenRes() {
            return instance.getDataGetOrderTokenRes();
        }
        /**
         * Overwrites the stored GetOrderTokenRes. Only the builder's private copy changes, so
         * messages already built keep the old value.
         */
        public Builder setDataGetOrderTokenRes(GetOrderTokenRes value) {
            copyOnWrite();
            instance.setDataGetOrderTokenRes(value);
            return this;
        }
        /**
         * Builds the nested GetOrderTokenRes now, so the stored value is fixed at this point.
         */
        public Builder setDataGetOrderTokenRes(
                GetOrderTokenRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataGetOrderTokenRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataGetOrderTokenRes(GetOrderTokenRes value) {
            copyOnWrite();
            instance.mergeDataGetOrderTokenRes(value);
            return this;
        }
        public Builder clearDataGetOrderTokenRes() {
            copyOnWrite();
            instance.clearDataGetOrderTokenRes();
            return this;
        }

        @Override
        public boolean hasDataListOrderPackageRes() {
            return instance.hasDataListOrderPackageRes();
        }
        @Override
        public ListOrderPackageRes getDataListOrderPackageRes() {
            return instance.getDataListOrderPackageRes();
        }
        public Builder setDataListOrderPackageRes(ListOrderPackageRes value) {
            copyOnWrite();
            instance.setDataListOrderPackageRes(value);
            return this;
        }
        public Builder setDataListOrderPackageRes(
                ListOrderPackageRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataListOrderPackageRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataListOrderPackageRes(ListOrderPackageRes value) {
            copyOnWrite();
            instance.mergeDataListOrderPackageRes(value);
            return this;
        }
        public Builder clearDataListOrderPackageRes() {
            copyOnWrite();
            instance.clearDataListOrderPackageRes();
            return this;
        }

        @Override
        public boolean hasDataPackageOrderRecordRes() {
            return instance.hasDataPackageOrderRecordRes();
        }
        @Override
        public PackageOrderRecordRes getDataPackageOrderRecordRes() {
            return instance.getDataPackageOrderRecordRes();
        }
        public Builder setDataPackageOrderRecordRes(PackageOrderRecordRes value) {
            copyOnWrite();
            instance.setDataPackageOrderRecordRes(value);
            return this;
        }
        public Builder setDataPackageOrderRecordRes(
                PackageOrderRecordRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataPackageOrderRecordRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataPackageOrderRecordRes(PackageOrderRecordRes value) {
            copyOnWrite();
            instance.mergeDataPackageOrderRecordRes(value);
            return this;
        }
        public Builder clearDataPackageOrderRecordRes() {
            copyOnWrite();
            instance.clearDataPackageOrderRecordRes();
            return this;
        }

        @Override
        public boolean hasDataCardRechargeInfoRes() {
            return instance.hasDataCardRechargeInfoRes();
        }
        @Override
        public CardRechargeInfoRes getDataCardRechargeInfoRes() {
            return instance.getDataCardRechargeInfoRes();
        }
        public Builder setDataCardRechargeInfoRes(CardRechargeInfoRes value) {
            copyOnWrite();
            instance.setDataCardRechargeInfoRes(value);
            return this;
        }
        public Builder setDataCardRechargeInfoRes(
                CardRechargeInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataCardRechargeInfoRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataCardRechargeInfoRes(CardRechargeInfoRes value) {
            copyOnWrite();
            instance.mergeDataCardRechargeInfoRes(value);
            return this;
        }
        public Builder clearDataCardRechargeInfoRes() {
            copyOnWrite();
            instance.clearDataCardRechargeInfoRes();
            return this;
        }

        @Override
        public boolean hasDataOrderListRes() {
            return instance.hasDataOrderListRes();
        }
        @Override
        public OrderListRes getDataOrderListRes() {
            return instance.getDataOrderListRes();
        }
        public Builder setDataOrderListRes(OrderListRes value) {
            copyOnWrite();
            instance.setDataOrderListRes(value);
            return this;
        }
        public Builder setDataOrderListRes(
                OrderListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataOrderListRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataOrderListRes(OrderListRes value) {
            copyOnWrite();
            instance.mergeDataOrderListRes(value);
            return this;
        }
        public Builder clearDataOrderListRes() {
            copyOnWrite();
            instance.clearDataOrderListRes();
            return this;
        }

        @Override
        public boolean hasDataStorageConfigsRes() {
            return instance.hasDataStorageConfigsRes();
        }
        @Override
        public StorageConfigsRes getDataStorageConfigsRes() {
            return instance.getDataStorageConfigsRes();
        }
        /**
         * Storage fields repeat the pattern: copyOnWrite(), delegate, return this. The builder
         * keeps no state of its own beyond instance.
         */
        public Builder setDataStorageConfigsRes(StorageConfigsRes value) {
            copyOnWrite();
            instance.setDataStorageConfigsRes(value);
            return this;
        }
        public Builder setDataStorageConfigsRes(
                StorageConfigsRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataStorageConfigsRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataStorageConfigsRes(StorageConfigsRes value) {
            copyOnWrite();
            instance.mergeDataStorageConfigsRes(value);
            return this;
        }
        public Builder clearDataStorageConfigsRes() {
            copyOnWrite();
            instance.clearDataStorageConfigsRes();
            return this;
        }

        @Override
        public boolean hasDataUserStorageRes() {
            return instance.hasDataUserStorageRes();
        }
        @Override
        public UserStorageRes getDataUserStorageRes() {
            return instance.getDataUserStorageRes();
        }
        public Builder setDataUserStorageRes(UserStorageRes value) {
            copyOnWrite();
            instance.setDataUserStorageRes(value);
            return this;
        }
        /**
         * Snapshot of builderForValue taken through build() at call time.
         */
        public Builder setDataUserStorageRes(
                UserStorageRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataUserStorageRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataUserStorageRes(UserStorageRes value) {
            copyOnWrite();
            instance.mergeDataUserStorageRes(value);
            return this;
        }
        public Builder clearDataUserStorageRes() {
            copyOnWrite();
            instance.clearDataUserStorageRes();
            return this;
        }

        @Override
        public boolean hasDataStorageOrderListRes() {
            return instance.hasDataStorageOrderListRes();
        }
        @Override
        public StorageOrderListRes getDataStorageOrderListRes() {
            return instance.getDataStorageOrderListRes();
        }
        public Builder setDataStorageOrderListRes(StorageOrderListRes value) {
            copyOnWrite();
            instance.setDataStorageOrderListRes(value);
            return this;
        }
        public Builder setDataStorageOrderListRes(
                StorageOrderListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataStorageOrderListRes(builderForValue.build());
            return this;
        }
        /**
         * Merges with any stored StorageOrderListRes. Repeated merges accumulate into one value
         * instead of keeping only the last.
         */
        public Builder mergeDataStorageOrderListRes(StorageOrderListRes value) {
            copyOnWrite();
            instance.mergeDataStorageOrderListRes(value);
            return this;
        }
        public Builder clearDataStorageOrderListRes() {
            copyOnWrite();
            instance.clearDataStorageOrderListRes();
            return this;
        }

        @Override
        public boolean hasDataStorageOrderInfoRes() {
            return instance.hasDataStorageOrderInfoRes();
        }
        @Override
        public StorageOrderInfoRes getDataStorageOrderInfoRes() {
            return instance.getDataStorageOrderInfoRes();
        }
        public Builder setDataStorageOrderInfoRes(StorageOrderInfoRes value) {
            copyOnWrite();
            instance.setDataStorageOrderInfoRes(value);
            return this;
        }
        public Builder setDataStorageOrderInfoRes(
                StorageOrderInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataStorageOrderInfoRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataStorageOrderInfoRes(StorageOrderInfoRes value) {
            copyOnWrite();
            instance.mergeDataStorageOrderInfoRes(value);
            return this;
        }
        public Builder clearDataStorageOrderInfoRes() {
            copyOnWrite();
            instance.clearDataStorageOrderInfoRes();
            return this;
        }

        @Override
        public boolean hasDataStoragePackageListRes() {
            return instance.hasDataStoragePackageListRes();
        }
        @Override
        public StoragePackageListRes getDataStoragePackageListRes() {
            return instance.getDataStoragePackageListRes();
        }
        public Builder setDataStoragePackageListRes(StoragePackageListRes value) {
            copyOnWrite();
            instance.setDataStoragePackageListRes(value);
            return this;
        }
        public Builder setDataStoragePackageListRes(
                StoragePackageListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataStoragePackageListRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataStoragePackageListRes(StoragePackageListRes value) {
            copyOnWrite();
            instance.mergeDataStoragePackageListRes(value);
            return this;
        }
        public Builder clearDataStoragePackageListRes() {
            copyOnWrite();
            instance.clearDataStoragePackageListRes();
            return this;
        }

        @Override
        public boolean hasDataVideoSummaryRes() {
            return instance.hasDataVideoSummaryRes();
        }
        @Override
        public VideoSummaryRes getDataVideoSummaryRes() {
            return instance.getDataVideoSummaryRes();
        }
        public Builder setDataVideoSummaryRes(VideoSummaryRes value) {
            copyOnWrite();
            instance.setDataVideoSummaryRes(value);
            return this;
        }
        public Builder setDataVideoSummaryRes(
                VideoSummaryRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataVideoSummaryRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataVideoSummaryRes(VideoSummaryRes value) {
            copyOnWrite();
            instance.mergeDataVideoSummaryRes(value);
            return this;
        }
        public Builder clearDataVideoSummaryRes() {
            copyOnWrite();
            instance.clearDataVideoSummaryRes();
            return this;
        }

        @Override
        public boolean hasDataVideoListRes() {
            return instance.hasDataVideoListRes();
        }
        @Override
        public VideoListRes getDataVideoListRes() {
            return instance.getDataVideoListRes();
        }
        /**
         * Overwrites the stored VideoListRes on the builder's copy only.
         */
        public Builder setDataVideoListRes(VideoListRes value) {
            copyOnWrite();
            instance.setDataVideoListRes(value);
            return this;
        }
        public Builder setDataVideoListRes(
                VideoListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataVideoListRes(builderForValue.build());
            return this;
        }
        /**
         * Merge, not replace. Existing VideoListRes contents can survive this call.
         */
        public Builder mergeDataVideoListRes(VideoListRes value) {
            copyOnWrite();
            instance.mergeDataVideoListRes(value);
            return this;
        }
        public Builder clearDataVideoListRes() {
            copyOnWrite();
            instance.clearDataVideoListRes();
            return this;
        }

        @Override
        public boolean hasDataSwitchUserStorageRes() {
            return instance.hasDataSwitchUserStorageRes();
        }
        @Override
        public SwitchUserStorageRes getDataSwitchUserStorageRes() {
            return instance.getDataSwitchUserStorageRes();
        }
        public Builder setDataSwitchUserStorageRes(SwitchUserStorageRes value) {
            copyOnWrite();
            instance.setDataSwitchUserStorageRes(value);
            return this;
        }
        public Builder setDataSwitchUserStorageRes(
                SwitchUserStorageRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataSwitchUserStorageRes(builderForValue.build());
            return this;
        }
        public Builder mergeDataSwitchUserStorageRes(SwitchUserStorageRes value) {
            copyOnWrite();
            instance.mergeDataSwitchUserStorageRes(value);
            return this;
        }
        public Builder clearDataSwitchUserStorageRes() {
            copyOnWrite();
            instance.clearDataSwitchUserStorageRes();
            return this;
        }

        @Override
        public boolean hasDataAddTopicRes() {
            return instance.hasDataAddTopicRes();
        }
        @Override
        public AddTopicRes getDataAddTopicRes() {
            return instance.getDataAddTopicRes();
        }
        /**
         * Same set contract as the other fields. The value goes to instance, and the builder is
         * returned for chaining.
         */
        public Builder setDataAddTopicRes(AddTopicRes value) {
            copyOnWrite();
            instance.setDataAddTopicRes(value);
            return this;
        }
        public Builder setDataAddTopicRes(
                AddTopicRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAddTopicRes(builderForValue.build());
            return this;
        }
        /**
         * Merges into an existing AddTopicRes. Clear first if stale contents must not remain.
         */
        public Builder mergeDataAddTopicRes(AddTopicRes value) {
            copyOnWrite();
            instance.mergeDataAddTopicRes(value);
            return this;
        }
        public Builder clearDataAddTopicRes() {
            copyOnWrite();
            instance.clearDataAddTopicRes();
            return this;
        }

        @Override
        public boolean hasDataGetTopicListRes() {
            return instance.hasDataGetTopicListRes();
        }
        @Override
        public GetTopicListRes getDataGetTopicListRes() {
            return instance.getDataGetTopicListRes();
        }
        public Builder setDataGetTopicListRes(GetTopicListRes value) {
            copyOnWrite();
            instance.setDataGetTopicListRes(value);
            return this;
        }
        public Builder setDataGetTopicListRes(
                GetTopicListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataGetTopicListRes(builderForValue.build());
            return this;
        }
        /**
         * Last mutator shown. It follows the same copy-before-write rule as every other field, so
         * a new field added after it must call copyOnWrite() first too.
         */
        public Builder mergeDataGetTopicListRes(GetTopicListRes value) {
            copyOnWrite();
            instance.mergeDataGetTopicListRes(value);
            return this;
        }
    /*
     * Mutable builder for CommonResp. Every mutator first calls copyOnWrite() and then delegates
     * to the same-named method on the wrapped message instance. Each returns this, so calls can be
     * chained.
     */


        public Builder clearDataGetTopicListRes() {
            // copyOnWrite() must come before touching instance. Once build() has handed out the
            // current instance, this call replaces it with a private copy, so later edits through
            // this builder never alter a message that was already returned. Dropping it from any
            // mutator would let that mutator change a built message in place.
            copyOnWrite();
            instance.clearDataGetTopicListRes();
            return this;
        }

        @Override
        public boolean hasDataGetTopicInfoRes() {
            // Reads go straight to instance without copyOnWrite(). A query changes nothing, so
            // there is no need to detach from a message that was already built.
            return instance.hasDataGetTopicInfoRes();
        }

        @Override
        public GetTopicInfoRes getDataGetTopicInfoRes() {
            // Returns whatever the wrapped message holds for this field. Use
            // hasDataGetTopicInfoRes() to tell a field that was explicitly set apart from one that
            // was not.
            return instance.getDataGetTopicInfoRes();
        }

        public Builder setDataGetTopicInfoRes(GetTopicInfoRes value) {
            copyOnWrite();
            instance.setDataGetTopicInfoRes(value);
            return this;
        }

        public Builder setDataGetTopicInfoRes(
            GetTopicInfoRes.Builder builderForValue) {
            copyOnWrite();
            // The nested builder is built at this moment, and the resulting message is what gets
            // stored. Changes made to builderForValue after this call do not reach this builder,
            // so call the setter again to pick them up.
            instance.setDataGetTopicInfoRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataGetTopicInfoRes(GetTopicInfoRes value) {
            copyOnWrite();
            // Unlike setDataGetTopicInfoRes, this does not replace the value directly. It hands
            // value to the message's own merge for this field, which decides how value combines
            // with what is already stored.
            instance.mergeDataGetTopicInfoRes(value);
            return this;
        }

        public Builder clearDataGetTopicInfoRes() {
            // Clearing also goes through copyOnWrite(). This keeps an earlier built message
            // holding its value while this builder drops it.
            copyOnWrite();
            instance.clearDataGetTopicInfoRes();
            return this;
        }

        @Override
        public boolean hasDataAddCommentInfoRes() {
            return instance.hasDataAddCommentInfoRes();
        }

        @Override
        public AddCommentInfoRes getDataAddCommentInfoRes() {
            return instance.getDataAddCommentInfoRes();
        }

        public Builder setDataAddCommentInfoRes(AddCommentInfoRes value) {
            copyOnWrite();
            // Same pattern as the GetTopicInfoRes accessors: copy if shared, then delegate to
            // instance. The AddCommentInfoRes, GetCommentListRes, AdRatioRes, AdOrderInfoRes,
            // AdOrderListRes, AdRechargeInfoRes, AdDetailRes and AdNotifyRes groups below all
            // repeat this same layout. Any change to one group's copy-then-delegate order should
            // be made to all of them.
            instance.setDataAddCommentInfoRes(value);
            return this;
        }

        public Builder setDataAddCommentInfoRes(
            AddCommentInfoRes.Builder builderForValue) {
            copyOnWrite();
            // As with the other builder overloads, the nested builder is built here. Later edits
            // to it are not reflected in this builder.
            instance.setDataAddCommentInfoRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAddCommentInfoRes(AddCommentInfoRes value) {
            copyOnWrite();
            instance.mergeDataAddCommentInfoRes(value);
            return this;
        }

        public Builder clearDataAddCommentInfoRes() {
            copyOnWrite();
            instance.clearDataAddCommentInfoRes();
            return this;
        }

        @Override
        public boolean hasDataGetCommentListRes() {
            return instance.hasDataGetCommentListRes();
        }

        @Override
        public GetCommentListRes getDataGetCommentListRes() {
            return instance.getDataGetCommentListRes();
        }

        public Builder setDataGetCommentListRes(GetCommentListRes value) {
            copyOnWrite();
            instance.setDataGetCommentListRes(value);
            return this;
        }

        public Builder setDataGetCommentListRes(
            GetCommentListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataGetCommentListRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataGetCommentListRes(GetCommentListRes value) {
            copyOnWrite();
            instance.mergeDataGetCommentListRes(value);
            return this;
        }

        public Builder clearDataGetCommentListRes() {
            copyOnWrite();
            instance.clearDataGetCommentListRes();
            return this;
        }

        @Override
        public boolean hasDataAdRatioRes() {
            return instance.hasDataAdRatioRes();
        }

        @Override
        public AdRatioRes getDataAdRatioRes() {
            return instance.getDataAdRatioRes();
        }

        public Builder setDataAdRatioRes(AdRatioRes value) {
            copyOnWrite();
            instance.setDataAdRatioRes(value);
            return this;
        }

        public Builder setDataAdRatioRes(
                AdRatioRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdRatioRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdRatioRes(AdRatioRes value) {
            copyOnWrite();
            instance.mergeDataAdRatioRes(value);
            return this;
        }

        public Builder clearDataAdRatioRes() {
            copyOnWrite();
            instance.clearDataAdRatioRes();
            return this;
        }

        @Override
        public boolean hasDataAdOrderInfoRes() {
            return instance.hasDataAdOrderInfoRes();
        }

        @Override
        public AdOrderInfoRes getDataAdOrderInfoRes() {
            return instance.getDataAdOrderInfoRes();
        }

        public Builder setDataAdOrderInfoRes(AdOrderInfoRes value) {
            copyOnWrite();
            instance.setDataAdOrderInfoRes(value);
            return this;
        }

        public Builder setDataAdOrderInfoRes(
                AdOrderInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdOrderInfoRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdOrderInfoRes(AdOrderInfoRes value) {
            copyOnWrite();
            instance.mergeDataAdOrderInfoRes(value);
            return this;
        }

        public Builder clearDataAdOrderInfoRes() {
            copyOnWrite();
            instance.clearDataAdOrderInfoRes();
            return this;
        }

        @Override
        public boolean hasDataAdOrderListRes() {
            return instance.hasDataAdOrderListRes();
        }

        @Override
        public AdOrderListRes getDataAdOrderListRes() {
            return instance.getDataAdOrderListRes();
        }

        public Builder setDataAdOrderListRes(AdOrderListRes value) {
            copyOnWrite();
            instance.setDataAdOrderListRes(value);
            return this;
        }

        public Builder setDataAdOrderListRes(
                AdOrderListRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdOrderListRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdOrderListRes(AdOrderListRes value) {
            copyOnWrite();
            instance.mergeDataAdOrderListRes(value);
            return this;
        }

        public Builder clearDataAdOrderListRes() {
            copyOnWrite();
            instance.clearDataAdOrderListRes();
            return this;
        }

        @Override
        public boolean hasDataAdRechargeInfoRes() {
            return instance.hasDataAdRechargeInfoRes();
        }

        @Override
        public AdRechargeInfoRes getDataAdRechargeInfoRes() {
            return instance.getDataAdRechargeInfoRes();
        }

        public Builder setDataAdRechargeInfoRes(AdRechargeInfoRes value) {
            copyOnWrite();
            instance.setDataAdRechargeInfoRes(value);
            return this;
        }

        public Builder setDataAdRechargeInfoRes(
                AdRechargeInfoRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdRechargeInfoRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdRechargeInfoRes(AdRechargeInfoRes value) {
            copyOnWrite();
            instance.mergeDataAdRechargeInfoRes(value);
            return this;
        }

        public Builder clearDataAdRechargeInfoRes() {
            copyOnWrite();
            instance.clearDataAdRechargeInfoRes();
            return this;
        }

        @Override
        public boolean hasDataAdDetailRes() {
            return instance.hasDataAdDetailRes();
        }

        @Override
        public AdDetailRes getDataAdDetailRes() {
            return instance.getDataAdDetailRes();
        }

        public Builder setDataAdDetailRes(AdDetailRes value) {
            copyOnWrite();
            instance.setDataAdDetailRes(value);
            return this;
        }

        public Builder setDataAdDetailRes(
                AdDetailRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdDetailRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdDetailRes(AdDetailRes value) {
            copyOnWrite();
            instance.mergeDataAdDetailRes(value);
            return this;
        }

        public Builder clearDataAdDetailRes() {
            copyOnWrite();
            instance.clearDataAdDetailRes();
            return this;
        }

        @Override
        public boolean hasDataAdNotifyRes() {
            return instance.hasDataAdNotifyRes();
        }

        @Override
        public AdNotifyRes getDataAdNotifyRes() {
            return instance.getDataAdNotifyRes();
        }

        public Builder setDataAdNotifyRes(AdNotifyRes value) {
            copyOnWrite();
            instance.setDataAdNotifyRes(value);
            return this;
        }

        public Builder setDataAdNotifyRes(
                AdNotifyRes.Builder builderForValue) {
            copyOnWrite();
            instance.setDataAdNotifyRes(builderForValue.build());
            return this;
        }

        public Builder mergeDataAdNotifyRes(AdNotifyRes value) {
            copyOnWrite();
            instance.mergeDataAdNotifyRes(value);
            return this;
        }

        public Builder clearDataAdNotifyRes() {
            copyOnWrite();
            instance.clearDataAdNotifyRes();
            return this;
        }
    }
}
