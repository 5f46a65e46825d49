// Stand-in for the app's back end: pb.rest.StorageService (StorageServiceGrpc.StorageServiceImplBase),
// the cloud playback timeline: VideoSummary (days with recordings) and VideoList (recordings and
// events of a range) from CloudRecordings, and StorageConfigsList (the cloud plans on sale). The cloud-storage gate holds: a device without a plan in
// force (CloudBilling.currentPlan) lists nothing, as a device whose storage expired.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.EventInfo;
import com.ixretro.lib_grpcapi.StorageConfigsReq;
import com.ixretro.lib_grpcapi.StorageConfigsRes;
import com.ixretro.lib_grpcapi.StoragePkg;
import com.ixretro.lib_grpcapi.StorageServiceGrpc;
import com.ixretro.lib_grpcapi.VideoInfo;
import com.ixretro.lib_grpcapi.VideoListReq;
import com.ixretro.lib_grpcapi.VideoListRes;
import com.ixretro.lib_grpcapi.VideoSummaryReq;
import com.ixretro.lib_grpcapi.VideoSummaryRes;

import io.grpc.stub.StreamObserver;

import java.util.List;

public class StorageServiceStandIn extends StorageServiceGrpc.StorageServiceImplBase {

    private final StandInState state;

    public StorageServiceStandIn(StandInState state) {
        this.state = state;
    }

    private StandInState.Device device(long did) {
        StandInState.User user = Replies.user(state);
        StandInState.Device d = state.device(did);
        if (d == null || (d.ownerUid != user.uid && !d.guests.containsKey(user.uid))) {
            throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
        }
        return d;
    }

    /**
     * The cloud plans on sale (CloudBilling), numbered from 1; define_name is the plan's code, which
     * OrderService.PaymentPrepare takes as product_code; prices in cents, periods in days (unit 1).
     */
    @Override
    public void storageConfigsList(StorageConfigsReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            Replies.user(state);
            StorageConfigsRes.Builder res = StorageConfigsRes.newBuilder();
            List<CloudBilling.Package> list = state.billing.packages(CloudBilling.KIND_CLOUD);
            for (int i = 0; i < list.size(); i++) {
                CloudBilling.Package p = list.get(i);
                res.addList(StoragePkg.newBuilder().setPkgBindId(i + 1).setIndex(i).setPackageName(p.name)
                        .setDefineName(p.code).setCurrency(p.currency).setPrice((int) p.priceCents)
                        .setExpireNum(p.periodDays).setExpireUnit(1).build());
            }
            return CommonResp.newBuilder().setDataStorageConfigsRes(res.build());
        });
    }

    @Override
    public void videoSummary(VideoSummaryReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Device d = device(request.getDid());
            VideoSummaryRes.Builder res = VideoSummaryRes.newBuilder();
            if (state.billing.currentPlan(d.did) != null) {
                res.addAllList(CloudRecordings.of(state).days(d.did, request.getStartTime()));
            }
            return CommonResp.newBuilder().setDataVideoSummaryRes(res);
        });
    }

    @Override
    public void videoList(VideoListReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Device d = device(request.getDid());
            VideoListRes.Builder res = VideoListRes.newBuilder();
            if (state.billing.currentPlan(d.did) != null) {
                CloudRecordings store = CloudRecordings.of(state);
                int size = request.getPageSize() > 0 ? request.getPageSize() : Integer.MAX_VALUE;
                int skip = Math.max(0, request.getPageIndex() - 1) * (size == Integer.MAX_VALUE ? 0 : size);
                int n = 0;
                for (CloudRecordings.Recording r : store.recordings(d.did, request.getStartTime(), request.getEndTime())) {
                    if (n++ < skip) continue;
                    if (res.getVideoListCount() >= size) break;
                    res.addVideoList(VideoInfo.newBuilder().setVideoId(r.videoId).setStartTime(r.startTime)
                            .setSeconds(r.seconds).setVideoUrl(r.url).setIsLive(r.live));
                }
                for (CloudRecordings.Event e : store.events(d.did, request.getStartTime(), request.getEndTime())) {
                    res.addEventList(EventInfo.newBuilder().setEventId(e.eventId).setVideoId(e.videoId)
                            .setStartTime(e.startTime).setSeconds(e.seconds).setAlarmTypeValue(e.alarmType));
                }
            }
            return CommonResp.newBuilder().setDataVideoListRes(res);
        });
    }
}
