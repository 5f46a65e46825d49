// Stand-in for the app's back end: pb.rest.AppDeviceService with the alarm-event calls
// (DevAlerts, DelDevAlerts, AlertsSummary) on top of AppDeviceServiceStandIn.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.AlarmSummaryReq;
import com.ixretro.lib_grpcapi.AlarmSummaryRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DelDevAlertsReq;
import com.ixretro.lib_grpcapi.DelDevAlertsRes;
import com.ixretro.lib_grpcapi.DevAlertsReq;
import com.ixretro.lib_grpcapi.DevAlertsRes;
import com.ixretro.lib_grpcapi.EventDataAlarm;

import java.util.List;

import io.grpc.stub.StreamObserver;

public class AppDeviceAlertsStandIn extends AppDeviceServiceStandIn {

    private final StandInState state;

    public AppDeviceAlertsStandIn(StandInState state) {
        super(state);
        this.state = state;
    }

    /**
     * One page (pageIndex from 1) of the device's events between startDate and endDate (seconds),
     * newest first; count is the total in the range. Data version 0 leaves low-battery events out.
     */
    @Override
    public void devAlerts(DevAlertsReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            StandInState.Device d = state.requireDeviceOf(user.uid, request.getDid());
            List<DeviceAlerts.Alert> all = DeviceAlerts.of(state).list(d.did, request.getStartDate(),
                    request.getEndDate(), request.getDataVersion() != 0);
            int size = request.getPageSize() > 0 ? request.getPageSize() : 20;
            int from = Math.max(0, (Math.max(1, request.getPageIndex()) - 1) * size);
            DevAlertsRes.Builder res = DevAlertsRes.newBuilder().setCount(all.size());
            for (int i = from; i < Math.min(all.size(), from + size); i++) {
                DeviceAlerts.Alert a = all.get(i);
                res.addList(DevAlertsRes.List.newBuilder().setId(a.id).setEventType(a.alarmType)
                        .setEventTime(a.eventTime).setDid(a.did).setDeviceToken(a.deviceToken)
                        .setAddTime(a.eventTime).setDesc(a.desc)
                        .setEventDataAlarm(EventDataAlarm.newBuilder().setAlarmTypeValue(a.alarmType)
                                .setImageUrl(a.imageUrl).setVideoId(a.videoId).setVideoSeconds(a.videoSeconds)
                                .setRecordFileName(a.recordFileName).setTagName(a.tagName)));
            }
            return CommonResp.newBuilder().setDataDevAlertsRes(res.build());
        });
    }

    /** Removes the listed events of a device the caller owns or is a guest of with access. */
    @Override
    public void delDevAlerts(DelDevAlertsReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            StandInState.Device d = state.requireDeviceOf(user.uid, request.getDid());
            DeviceAlerts.of(state).delete(d.did, request.getIdsList());
            return CommonResp.newBuilder().setDataDelDevAlertsRes(DelDevAlertsRes.getDefaultInstance());
        });
    }

    /** The summary reply carries no fields; it answers whether the device may be asked. */
    @Override
    public void alertsSummary(AlarmSummaryReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            state.requireDeviceOf(user.uid, request.getDid());
            return CommonResp.newBuilder().setDataAlarmSummaryRes(AlarmSummaryRes.getDefaultInstance());
        });
    }
}
