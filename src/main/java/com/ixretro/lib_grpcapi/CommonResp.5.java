package com.ixretro.lib_grpcapi;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Common response message: a code, a message text and one of many result payloads
 * held in the {@code data} oneof.
 */
public final class CommonResp extends
        com.google.protobuf.GeneratedMessageLite<CommonResp, CommonResp.Builder> implements
        CommonRespOrBuilder {
    private int dataCase_ = 0;
    private Object data_;
    private int code_;
    private java.lang.String msg_ = "";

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

    private static final CommonResp DEFAULT_INSTANCE;
    private static volatile com.google.protobuf.Parser<CommonResp> PARSER;

    static {
        DEFAULT_INSTANCE = new CommonResp();
    }

    public static com.google.protobuf.Parser<CommonResp> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}
