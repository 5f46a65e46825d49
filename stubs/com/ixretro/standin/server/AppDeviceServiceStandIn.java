// Stand-in for the app's back end: pb.rest.AppDeviceService
// (AppDeviceServiceGrpc.AppDeviceServiceImplBase), device-type configurations, firmware updates and the
// devices' network operator.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.AppDeviceServiceGrpc;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevCheckUpdateReq;
import com.ixretro.lib_grpcapi.DevCheckUpdateRes;
import com.ixretro.lib_grpcapi.DevOperInfoReq;
import com.ixretro.lib_grpcapi.DevOperInfoRes;
import com.ixretro.lib_grpcapi.DevTypeByTokenReq;
import com.ixretro.lib_grpcapi.DevTypeByTokenRes;
import com.ixretro.lib_grpcapi.DevTypeConfig;
import com.ixretro.lib_grpcapi.DevTypeConfigListReq;
import com.ixretro.lib_grpcapi.DevTypeConfigListRes;

import io.grpc.stub.StreamObserver;

public class AppDeviceServiceStandIn extends AppDeviceServiceGrpc.AppDeviceServiceImplBase {

    private final StandInState state;

    public AppDeviceServiceStandIn(StandInState state) {
        this.state = state;
    }

    /** The known configurations among the asked ids; unknown ids are left out of the maps. */
    @Override
    public void devTypeConfigList(DevTypeConfigListReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            Replies.user(state);
            DevTypeConfigListRes.Builder res = DevTypeConfigListRes.newBuilder();
            for (Integer id : request.getConfigIdsList()) {
                Object config = state.devTypeConfig(id);
                if (config instanceof DevTypeConfig) res.putDevConfig(id, (DevTypeConfig) config);
            }
            for (Integer id : request.getCustDefCfgIdsList()) {
                Object config = state.customConfig(id);
                if (config instanceof DevTypeConfig) res.putCustDefCfg(id, (DevTypeConfig) config);
            }
            return CommonResp.newBuilder().setDataDevTypeConfigListRes(res.build());
        });
    }

    /** Firmware newer than the device's version for its type; an empty reply means up to date. */
    @Override
    public void devCheckUpdate(DevCheckUpdateReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            StandInState.Device d = state.requireDeviceOf(user.uid, request.getDid());
            String type = request.getDevTypeName().isEmpty() ? d.devType : request.getDevTypeName();
            int version = request.getVersion() != 0 ? request.getVersion() : d.firmwareVersion;
            DevCheckUpdateRes.Builder res = DevCheckUpdateRes.newBuilder();
            StandInState.Release r = state.firmwareUpdateFor(type, version);
            if (r != null) {
                res.setVersionCode(r.versionCode).setVersionName(r.versionName).setDownloadUrl(r.downloadUrl)
                        .setContent(r.content).setFileMd5(r.fileMd5).setUpdatePolicyValue(r.policy);
            }
            return CommonResp.newBuilder().setDataDevCheckUpdateRes(res.build());
        });
    }

    /** The network operator of the user's devices (DevOperDetail); the reply carries no row. */
    @Override
    public void devOperDetail(DevOperInfoReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            for (Long did : request.getDidsList()) state.requireDeviceOf(user.uid, did);
            return CommonResp.newBuilder().setDataDevOperInfoRes(DevOperInfoRes.newBuilder());
        });
    }

    /** A device's type, by its token or id, and whether it is bound (the scan and add steps). */
    @Override
    public void devTypeByToken(DevTypeByTokenReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            Replies.user(state);
            StandInState.Device d = request.getDid() != 0 ? state.device(request.getDid())
                    : state.deviceByToken(request.getDeviceToken());
            if (d == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
            DevTypeByTokenRes.Builder res = DevTypeByTokenRes.newBuilder()
                    .setCrcId(d.token == null ? "" : d.token).setDid(d.did)
                    .setDevTypeName(d.devType == null ? "" : d.devType).setConfigId(d.configId)
                    .setCustDefCfgId(d.custDefCfgId).setBindStatus(d.ownerUid != 0 ? 1 : 0)
                    .setRegion(d.region == null ? "" : d.region).setSupportRegion(true);
            // The type's configuration (the app merges its prod_cfg over its defaults) and the
            // country code of the device's region.
            Object config = state.devTypeConfig(d.configId);
            if (config instanceof DevTypeConfig) res.setDevConfig((DevTypeConfig) config);
            Object custom = state.customConfig(d.custDefCfgId);
            if (custom instanceof DevTypeConfig) res.setCustDefCfg((DevTypeConfig) custom);
            StandInState.Region region = d.region == null ? null : state.region(d.region);
            if (region != null && !region.countryCodes.isEmpty()) res.setRegionCode(region.countryCodes.get(0));
            return CommonResp.newBuilder().setDataDevTypeByTokenRes(res);
        });
    }
}
