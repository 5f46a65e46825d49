// Stand-in for the app's back end: pb.rest.AdService (AdServiceGrpc.AdServiceImplBase), the ad
// slots the app may show and the impressions it reports (daily limits per viewer).
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.AdDetail;
import com.ixretro.lib_grpcapi.AdDetailReq;
import com.ixretro.lib_grpcapi.AdDetailRes;
import com.ixretro.lib_grpcapi.AdNotifyReq;
import com.ixretro.lib_grpcapi.AdNotifyRes;
import com.ixretro.lib_grpcapi.AdNotifyType;
import com.ixretro.lib_grpcapi.AdServiceGrpc;
import com.ixretro.lib_grpcapi.CommonResp;

import io.grpc.stub.StreamObserver;

public class AdServiceStandIn extends AdServiceGrpc.AdServiceImplBase {

    private final StandInState state;

    public AdServiceStandIn(StandInState state) {
        this.state = state;
    }

    /** Signed-in viewers are counted per user, others per app id. */
    private String viewer() {
        CallerHeaders.Values headers = CallerHeaders.current();
        StandInState.User user = state.sessionUserOrNull(headers.token);
        return user != null ? "uid:" + user.uid : "app:" + headers.appId;
    }

    @Override
    public void adDetail(AdDetailReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            AdDetailRes.Builder res = AdDetailRes.newBuilder();
            for (StandInState.AdSlot s : state.adSlotsFor(request.getAdAppTypeValue(), viewer())) {
                res.addAdDetails(AdDetail.newBuilder()
                        .setAdPositionTypeValue(s.positionType)
                        .setAdPlatformValue(s.platform)
                        .setAdPositionId(s.positionId)
                        .setAdDensityValue(s.density)
                        .setAdRenderModeValue(s.renderMode)
                        .setDisplayLimitPerDay(s.limitPerDay)
                        .setDisplayLimitPerHour(s.limitPerHour)
                        .setDisplayIntervalMinutes(s.intervalMinutes));
            }
            return CommonResp.newBuilder().setDataAdDetailRes(res.build());
        });
    }

    @Override
    public void adNotify(AdNotifyReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            if (request.getAdNotifyTypeValue() == AdNotifyType.AD_NOTIFY_TYPE_IMPRESSION.getNumber()) {
                state.recordAdImpression(viewer(), request.getAdPositionTypeValue());
            }
            return CommonResp.newBuilder().setDataAdNotifyRes(AdNotifyRes.newBuilder().build());
        });
    }
}
