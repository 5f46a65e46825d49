// Stand-in for the app's back end: pb.rest.RelationService
// (RelationServiceGrpc.RelationServiceImplBase), the signed-in user's devices as owner or guest.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevListReq;
import com.ixretro.lib_grpcapi.DevListRes;
import com.ixretro.lib_grpcapi.RegionDevListReq;
import com.ixretro.lib_grpcapi.RegionDevListRes;
import com.ixretro.lib_grpcapi.RelationServiceGrpc;

import java.util.List;

import io.grpc.stub.StreamObserver;

public class RelationServiceStandIn extends RelationServiceGrpc.RelationServiceImplBase {

    private final StandInState state;

    public RelationServiceStandIn(StandInState state) {
        this.state = state;
    }

    private static String countryOf(StandInState.Region r) {
        return r == null || r.countryCodes.isEmpty() ? "" : r.countryCodes.get(0);
    }

    /** One page (page_index from 1) of the devices in the user's region, newest binding last. */
    @Override
    public void devList(DevListReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            List<StandInState.Device> all = state.devicesOf(user.uid);
            DevListRes.Builder res = DevListRes.newBuilder();
            int inRegion = 0;
            boolean otherRegion = false;
            int pageSize = request.getPageSize() > 0 ? request.getPageSize() : 20;
            int first = (Math.max(request.getPageIndex(), 1) - 1) * pageSize;
            for (StandInState.Device d : all) {
                if (user.region != null && d.region != null && !d.region.equals(user.region)) {
                    otherRegion = true;
                    continue;
                }
                if (inRegion >= first && inRegion < first + pageSize) {
                    boolean owner = d.ownerUid == user.uid;
                    res.addDeviceList(DevListRes.DevRow.newBuilder()
                            .setDid(d.did)
                            .setToken(d.token == null ? "" : d.token)
                            .setDeviceToken(d.token == null ? "" : d.token)
                            .setRemark(d.remark == null ? "" : d.remark)
                            .setDevType(d.devType == null ? "" : d.devType)
                            .setConfigId(d.configId)
                            .setCustDefCfgId(d.custDefCfgId)
                            .setRegion(d.region == null ? "" : d.region)
                            .setRegionCode(countryOf(state.region(d.region)))
                            .setRoleValue(owner ? StandInState.ROLE_MASTER : StandInState.ROLE_GUEST)
                            .setPerm(owner ? -1L : d.guests.get(user.uid))
                            .setOnline(d.online ? 1 : 0)
                            .setCreateTime(d.createTime / 1000)
                            .setLastOnlineTime(d.lastOnlineTime / 1000)
                            .setImei(d.imei));
                }
                inRegion++;
            }
            res.setTotal(inRegion).setHasRegionDev(otherRegion);
            if (res.getDeviceListCount() > 0) {
                res.setCurrDid(res.getDeviceList(0).getDid());
            }
            return CommonResp.newBuilder().setDataDevListRes(res.build());
        });
    }

    /** The user's devices bound in regions other than the user's own. */
    @Override
    public void regionDevList(RegionDevListReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            RegionDevListRes.Builder res = RegionDevListRes.newBuilder();
            for (StandInState.Device d : state.devicesOf(user.uid)) {
                if (d.region == null || d.region.equals(user.region)) continue;
                res.addDeviceList(RegionDevListRes.RegionDevRow.newBuilder()
                        .setDid(d.did)
                        .setRegion(d.region)
                        .setRegionCode(countryOf(state.region(d.region)))
                        .setRemark(d.remark == null ? "" : d.remark)
                        .setCreateTime(d.createTime / 1000));
            }
            return CommonResp.newBuilder().setDataRegionDevListRes(res.build());
        });
    }
}
