// Stand-in for the app's back end: pb.rest.CommonService (CommonServiceGrpc.CommonServiceImplBase),
// verification codes, service regions, server addresses and time, app updates and pop-ups.
package com.ixretro.standin.server;

import com.google.protobuf.ByteString;
import com.ixretro.lib_grpcapi.AppCheckPopV2Req;
import com.ixretro.lib_grpcapi.AppCheckPopV2Res;
import com.ixretro.lib_grpcapi.AppCheckUpdateReq;
import com.ixretro.lib_grpcapi.AppCheckUpdateRes;
import com.ixretro.lib_grpcapi.AppReportInfo;
import com.ixretro.lib_grpcapi.AppReportReq;
import com.ixretro.lib_grpcapi.AppReportRes;
import com.ixretro.lib_grpcapi.CallReq;
import com.ixretro.lib_grpcapi.CallRes;
import com.ixretro.lib_grpcapi.CheckVerifyCodeReq;
import com.ixretro.lib_grpcapi.CheckVerifyCodeRes;
import com.ixretro.lib_grpcapi.ClearUserMsgReq;
import com.ixretro.lib_grpcapi.ClearUserMsgRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.CommonServiceGrpc;
import com.ixretro.lib_grpcapi.GetUploadPolicyReq;
import com.ixretro.lib_grpcapi.GetUploadPolicyRes;
import com.ixretro.lib_grpcapi.RecServerRegionReq;
import com.ixretro.lib_grpcapi.RecServerRegionRes;
import com.ixretro.lib_grpcapi.RegionAddress;
import com.ixretro.lib_grpcapi.RegionServer;
import com.ixretro.lib_grpcapi.RegionServersReq;
import com.ixretro.lib_grpcapi.RegionServersRes;
import com.ixretro.lib_grpcapi.RegionSupportConfig;
import com.ixretro.lib_grpcapi.RegisterSupport;
import com.ixretro.lib_grpcapi.SendEmailCodeReq;
import com.ixretro.lib_grpcapi.SendEmailCodeRes;
import com.ixretro.lib_grpcapi.SendSmsCodeReq;
import com.ixretro.lib_grpcapi.SendSmsCodeRes;
import com.ixretro.lib_grpcapi.ServerAddrListReq;
import com.ixretro.lib_grpcapi.ServerAddrListRes;
import com.ixretro.lib_grpcapi.ServerAddrRow;
import com.ixretro.lib_grpcapi.ServerStateReq;
import com.ixretro.lib_grpcapi.ServerStateRes;
import com.ixretro.lib_grpcapi.ThirdPartSupport;
import com.ixretro.lib_grpcapi.UserMsgListReq;
import com.ixretro.lib_grpcapi.UserMsgListRes;
import com.ixretro.lib_grpcapi.UserMsgRow;
import com.ixretro.lib_grpcapi.WeiDianAccessTokenReq;
import com.ixretro.lib_grpcapi.WeiDianAccessTokenRes;

import java.util.List;

import io.grpc.stub.StreamObserver;

/**
 * Answers the app's common gRPC calls from the shared StandInState. Each handler except call hands
 * Replies.answer a lambda that builds a CommonResp, while call passes the raw request to a new
 * CallProxy on each invocation. Handlers that need the signed-in user (server addresses, pop-ups,
 * messages, upload policy) get it through Replies.user. appReport instead looks the session up by
 * token and records uid 0 when there is none.
 */
public class CommonServiceStandIn extends CommonServiceGrpc.CommonServiceImplBase {

    private final StandInState state;

    private final MallTokens mallTokens;

    public CommonServiceStandIn(StandInState state) {
        this.state = state;
        this.mallTokens = new MallTokens(state);
    }

    /** The Weidian shop token (MallTokens): signed-in callers only. */
    @Override
    public void getWeiDianAccessToken(WeiDianAccessTokenReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            String token = mallTokens.tokenFor(CallerHeaders.current().token, request.getNeedFresh());
            return CommonResp.newBuilder().setDataWeiDianAccessTokenRes(WeiDianAccessTokenRes.newBuilder()
                    .setAccessToken(token).setExpire(mallTokens.secondsLeft()).build());
        });
    }

    /** The code is "sent" (printed, readable with StandInState.lastCodeSentTo), not returned. */
    @Override
    public void sendSmsCode(SendSmsCodeReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.SentCode sent = state.sendCode(request.getPhone(), request.getUseForValue(), false);
            int seconds = (int) ((sent.expiresAt - sent.sentAt) / 1000);
            return CommonResp.newBuilder().setDataSendSmsCodeRes(SendSmsCodeRes.newBuilder().setEffectiveTime(seconds).build());
        });
    }

    @Override
    public void sendEmailCode(SendEmailCodeReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            state.sendCode(request.getEmail(), request.getUseForValue(), true);
            return CommonResp.newBuilder().setDataSendEmailCodeRes(SendEmailCodeRes.newBuilder().build());
        });
    }

    /** A wrong, expired or used code gives check_result false (the app then shows its 40100 text). */
    @Override
    public void checkVerifyCode(CheckVerifyCodeReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            boolean ok = state.checkCode(request.getAccount(), request.getVerifyCode(), request.getUseForValue());
            return CommonResp.newBuilder().setDataCheckVerifyCodeRes(CheckVerifyCodeRes.newBuilder().setCheckResult(ok).build());
        });
    }

    /** The full region list, or an empty one when the client already holds this version. */
    @Override
    public void regionServers(RegionServersReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            int version = state.getRegionListVersion();
            RegionServersRes.Builder res = RegionServersRes.newBuilder().setVersion(version);
            if (request.getVersion() != version) {
                for (StandInState.Region r : state.getRegions()) {
                    res.addList(RegionServer.newBuilder()
                            .setRegion(r.region)
                            .putAllNames(r.names)
                            .addAddress(RegionAddress.newBuilder()
                                    .setGrpc(r.grpc)
                                    .setService(r.service)
                                    .setPrivacy(r.privacy)
                                    .setFeedback(r.feedback)
                                    .setLogUpload(r.logUpload)
                                    .setFlowRecharge(r.flowRecharge)
                                    .setWhatsWrongLive(r.whatsWrongLive))
                            .setRegisterSupport(RegisterSupport.newBuilder()
                                    .setSupportPhone(r.supportPhone).setSupportEmail(r.supportEmail))
                            .setThirdPartSupport(ThirdPartSupport.newBuilder()
                                    .setSupportWechat(r.supportWechat).setSupportFacebook(r.supportFacebook)
                                    .setSupportTwitter(r.supportTwitter).setSupportApple(r.supportApple))
                            .build());
                    for (String country : r.countryCodes) {
                        res.putRegionMap(country, r.region);
                    }
                    res.putConfig(r.region, RegionSupportConfig.newBuilder()
                            .setLogin(RegionSupportConfig.Login.newBuilder()
                                    .setSupportPhone(r.supportPhone).setSupportEmail(r.supportEmail))
                            .build());
                }
            }
            return CommonResp.newBuilder().setDataRegionServersRes(res.build());
        });
    }

    /** The country code of the region nearest to the position (home region without one). */
    @Override
    public void recServerRegion(RecServerRegionReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Region r = state.recommendRegion(request.getLat(), request.getLng());
            String code = r == null || r.countryCodes.isEmpty() ? "" : r.countryCodes.get(0);
            return CommonResp.newBuilder().setDataRecServerRegionRes(RecServerRegionRes.newBuilder().setRegionCode(code).build());
        });
    }

    /** For each asked server type, up to num of the addresses known for it. */
    @Override
    public void serverAddrList(ServerAddrListReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            if (request.getDid() != 0) {
                state.requireDeviceOf(user.uid, request.getDid());
            }
            int num = request.getNum() > 0 ? request.getNum() : Integer.MAX_VALUE;
            ServerAddrListRes.Builder res = ServerAddrListRes.newBuilder()
                    .setUid(user.uid)
                    .setDid(request.getDid())
                    .setChannelNo(request.getChannelNo())
                    .setExpireSeconds(3600);
            for (Integer type : request.getTypeListValueList()) {
                List<String> addresses = state.serverAddresses(type);
                ServerAddrRow.Builder row = ServerAddrRow.newBuilder().setTypeValue(type);
                for (int i = 0; i < addresses.size() && i < num; i++) {
                    row.addAddressList(addresses.get(i));
                    row.addAddressListApp(addresses.get(i));
                }
                res.addList(row);
            }
            return CommonResp.newBuilder().setDataServerAddrListRes(res.build());
        });
    }

    /** Server time in seconds. */
    @Override
    public void serverState(ServerStateReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> CommonResp.newBuilder()
                .setDataServerStateRes(ServerStateRes.newBuilder().setTime(state.now() / 1000).build()));
    }

    /** The newest release of the package when it is newer than the "version" header; else empty. */
    @Override
    public void appCheckUpdate(AppCheckUpdateReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            AppCheckUpdateRes.Builder res = AppCheckUpdateRes.newBuilder();
            StandInState.Release r = state.appUpdateFor(request.getPackageName(), CallerHeaders.current().versionNumber());
            if (r != null) {
                res.setVersionCode(r.versionCode).setVersionName(r.versionName).setDownloadUrl(r.downloadUrl)
                        .setContent(r.content).setUpdatePolicyValue(r.policy);
            }
            return CommonResp.newBuilder().setDataAppCheckUpdateRes(res.build());
        });
    }

    @Override
    public void appCheckPopV2(AppCheckPopV2Req request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            AppCheckPopV2Res.Builder res = AppCheckPopV2Res.newBuilder();
            for (StandInState.PopUp p : state.popUpsFor(user.uid, request.getDid(), request.getPopType())) {
                res.addPopInfo(AppCheckPopV2Res.Info.newBuilder()
                        .setPopId(p.popId)
                        .setPopType(p.popType)
                        .setPopData(ByteString.copyFrom(p.data == null ? new byte[0] : p.data))
                        .setPopPolicy(AppCheckPopV2Res.Policy.newBuilder()
                                .setPopIntervalSeconds(p.intervalSeconds)
                                .setPopMaxTimes(p.maxTimes)
                                .setPopPolicy(p.policy)
                                .setLevel(p.level)));
            }
            return CommonResp.newBuilder().setDataAppCheckPopV2Res(res.build());
        });
    }

    /** One page (page_index from 1) of the user's messages, newest first; listing changes none of them. */
    @Override
    public void userMsgList(UserMsgListReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            List<StandInState.Message> all = state.messagesOf(user.uid);
            java.util.Collections.reverse(all);
            int pageSize = request.getPageSize() > 0 ? request.getPageSize() : 20;
            int first = (Math.max(request.getPageIndex(), 1) - 1) * pageSize;
            UserMsgListRes.Builder res = UserMsgListRes.newBuilder().setTotal(all.size());
            for (int i = first; i < all.size() && i < first + pageSize; i++) {
                StandInState.Message m = all.get(i);
                res.addList(UserMsgRow.newBuilder()
                        .setId((int) m.id)
                        .setMsgType(m.type)
                        .setTitle(m.title == null ? "" : m.title)
                        .setContent(m.content == null ? "" : m.content)
                        .setParams(m.content == null ? "" : m.content)
                        .setRead(m.read)
                        .setCreateTime(m.time / 1000));
            }
            return CommonResp.newBuilder().setDataUserMsgListRes(res);
        });
    }

    /** Removes all of the user's messages. */
    @Override
    public void clearUserMsg(ClearUserMsgReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            state.clearMessages(Replies.user(state).uid);
            return CommonResp.newBuilder().setDataClearUserMsgRes(ClearUserMsgRes.newBuilder());
        });
    }

    /** The H5 settings page's proxy (CallProxy): method number and serialized request. */
    @Override
    public void call(CallReq request, StreamObserver<CallRes> observer) {
        new CallProxy(state).call(request, observer);
    }

    /** A signed, short-lived upload permission for the user's device (UploadPolicies). */
    @Override
    public void getUploadPolicy(GetUploadPolicyReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            UploadPolicies.Policy p = UploadPolicies.of(state).issue(Replies.user(state).uid, request.getDid(),
                    request.getFileType());
            return CommonResp.newBuilder().setDataGetUploadPolicyRes(GetUploadPolicyRes.newBuilder()
                    .setAccessId(p.accessId).setHost(p.host).setDirectory(p.directory).setPolicy(p.policy)
                    .setSignature(p.signature).setExpire(p.expire).setCallback(""));
        });
    }

    /** Records the app report (AppReports) under the caller's appid and, when signed in, its user. */
    @Override
    public void appReport(AppReportReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            CallerHeaders.Values headers = CallerHeaders.current();
            StandInState.User user = state.sessionUserOrNull(headers.token);
            AppReportInfo i = request.getInfo();
            state.appReports.record(headers.appId, user != null ? user.uid : 0, i.getOsTypeValue(), i.getOsVersion(),
                    i.getPhoneModel(), i.getTimeZone(), i.getRegionCode(), i.getSystemRegionCode());
            return CommonResp.newBuilder().setDataAppReportRes(AppReportRes.newBuilder().build());
        });
    }
}
