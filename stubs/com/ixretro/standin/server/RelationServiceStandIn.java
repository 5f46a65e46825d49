// Stand-in for the app's back end: pb.rest.RelationService
// (RelationServiceGrpc.RelationServiceImplBase), the signed-in user's devices as owner or guest.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.AddGuestReq;
import com.ixretro.lib_grpcapi.AddGuestRes;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.GuestUnbindReq;
import com.ixretro.lib_grpcapi.GuestUnbindRes;
import com.ixretro.lib_grpcapi.MasterBindReq;
import com.ixretro.lib_grpcapi.MasterBindRes;
import com.ixretro.lib_grpcapi.MasterUnbindReq;
import com.ixretro.lib_grpcapi.MasterUnbindRes;
import com.ixretro.lib_grpcapi.ShareDevInfoReq;
import com.ixretro.lib_grpcapi.ShareDevInfoRes;
import com.ixretro.lib_grpcapi.DeleteGuestReq;
import com.ixretro.lib_grpcapi.DeleteGuestRes;
import com.ixretro.lib_grpcapi.GuestListReq;
import com.ixretro.lib_grpcapi.GuestListRes;
import com.ixretro.lib_grpcapi.MasterShareCodeReq;
import com.ixretro.lib_grpcapi.MasterShareCodeRes;
import com.ixretro.lib_grpcapi.MasterShareUserReq;
import com.ixretro.lib_grpcapi.MasterShareUserRes;
import com.ixretro.lib_grpcapi.RenameGuestRemarkReq;
import com.ixretro.lib_grpcapi.RenameGuestRemarkRes;
import com.ixretro.lib_grpcapi.ShareDevOptReq;
import com.ixretro.lib_grpcapi.ShareDevOptRes;
import com.ixretro.lib_grpcapi.DevHistoryReq;
import com.ixretro.lib_grpcapi.DevHistoryRes;
import com.ixretro.lib_grpcapi.DevHistoryRow;
import com.ixretro.lib_grpcapi.DevListReq;
import com.ixretro.lib_grpcapi.DevListRes;
import com.ixretro.lib_grpcapi.ModifyDeviceRemarkReq;
import com.ixretro.lib_grpcapi.RegionDevListReq;
import com.ixretro.lib_grpcapi.RegionDevListRes;
import com.ixretro.lib_grpcapi.RelationServiceGrpc;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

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
                if (d.oldPlatform) continue;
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
                            .setPackageStatus(d.packageStatus)
                            .setPackageStartTime(d.packageStartTime)
                            .setPackageEndTime(d.packageEndTime)
                            .setPackageTrialDay(d.packageTrialDay)
                            .setImei(d.imei)
                            .addAllIccids(d.iccids)
                            .setStorageTrial(d.storageTrial == 0 && !state.billing.plansOfDevice(d.did).isEmpty() ? 1 : d.storageTrial)
                            .setUserStorage(userStorage(d)));
                }
                inRegion++;
            }
            res.setTotal(inRegion).setHasRegionDev(otherRegion).setAdRatio(user.adRatio);
            if (!user.shopId.isEmpty()) res.setShopConfig(shopConfig(user));
            if (res.getDeviceListCount() > 0) {
                res.setCurrDid(res.getDeviceList(0).getDid());
            }
            return CommonResp.newBuilder().setDataDevListRes(res.build());
        });
    }

    /** The account's shop as home reads it: type 1 (open), its id and its link ("key"). */
    private static String shopConfig(StandInState.User user) {
        try {
            return new JSONObject().put("type", 1).put("id", user.shopId).put("key", user.shopLink).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The device's cloud plan in force, else its last one (ended or to come), else none; times in seconds. */
    private com.ixretro.lib_grpcapi.UserStorage userStorage(StandInState.Device d) {
        CloudBilling.Plan plan = state.billing.currentPlan(d.did);
        List<CloudBilling.Plan> plans = state.billing.plansOfDevice(d.did);
        if (plan == null && !plans.isEmpty()) plan = plans.get(plans.size() - 1);
        com.ixretro.lib_grpcapi.UserStorage.Builder storage = com.ixretro.lib_grpcapi.UserStorage.newBuilder().setDid(d.did);
        if (plan == null) return storage.build();
        return storage.setUid(plan.uid).setPackageCode(plan.packageCode).setPackageName(plan.productName)
                .setStatus(CloudBilling.VALID.equals(state.billing.status(plan)) ? 1 : 0).setSwitchOn(1)
                .setBeginTime(plan.startDate / 1000).setEndTime(plan.endDate / 1000)
                .setEffectiveTime(plan.startDate / 1000).setExpireTime(plan.endDate / 1000)
                .setCreateTime(plan.payTime / 1000).build();
    }

    /** The devices the user has had (owned or shared), first first; a device still held shows its name now. */
    @Override
    public void devHistory(DevHistoryReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            DevHistoryRes.Builder res = DevHistoryRes.newBuilder();
            synchronized (state) {
                for (Map.Entry<String, String> e : user.deviceHistory.entrySet()) {
                    StandInState.Device d = state.deviceByToken(e.getKey());
                    boolean held = d != null && (d.ownerUid == user.uid || d.guests.containsKey(user.uid));
                    res.addList(DevHistoryRow.newBuilder().setCrcId(e.getKey()).setRemark(held && d.remark != null ? d.remark : e.getValue()));
                }
            }
            return CommonResp.newBuilder().setDataDevHistoryRes(res);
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

    // ---------------------------------------------------------------- sharing a device

    /** The invited account has no user: the app then offers the QR code instead. */
    public static final int SHARE_ACCOUNT_UNKNOWN = 90023030;
    /** Message types of UserMsgRow.msg_type (the app's MessageTypeEnum). */
    public static final int MSG_DEVICE_SHARE = 1;
    public static final int MSG_MAIN_DEVICE_SHARE = 2;
    /** Lifetime of a share code, in seconds. */
    public static final long SHARE_CODE_SECONDS = DeviceRelations.SHARE_CODE_SECONDS;

    // Share codes and guest remarks are kept per state in DeviceRelations.

    private StandInState.Device ownedDevice(StandInState.User user, long did) {
        StandInState.Device d = state.requireDeviceOf(user.uid, did);
        if (d.ownerUid != user.uid) throw new StandInException(StandInCodes.NO_PERMISSION, "only the owner shares a device");
        return d;
    }

    private static String shareParams(StandInState.Device d, StandInState.User from, int shareStatus) {
        try {
            return new JSONObject()
                    .put("did", d.did)
                    .put("deviceRemark", d.remark == null ? "" : d.remark)
                    .put("nickname", from.nickname == null ? from.account : from.nickname)
                    .put("masterImg", from.image == null ? "" : from.image)
                    .put("shareStatus", shareStatus)
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A code (with its lifetime in seconds) for the owner's QR code. */
    @Override
    public void masterShareCode(MasterShareCodeReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Device d = ownedDevice(Replies.user(state), request.getDid());
            String code = DeviceRelations.of(state).issueShareCode(d.ownerUid, d.did, request.getPermission(),
                    request.getGuestRemark(), request.getMaxUseCount()).code;
            return CommonResp.newBuilder().setDataMasterShareCodeRes(MasterShareCodeRes.newBuilder()
                    .setShareCode(code).setExpireTime(SHARE_CODE_SECONDS));
        });
    }

    /** Invites an account: it gets a deviceShare message, the owner a mainDeviceShare one. */
    @Override
    public void masterShareUser(MasterShareUserReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User owner = Replies.user(state);
            StandInState.Device d = ownedDevice(owner, request.getDid());
            StandInState.User guest = state.findUser(request.getAccount());
            if (guest == null) throw new StandInException(SHARE_ACCOUNT_UNKNOWN, "account not registered");
            if (guest.uid == owner.uid) throw new StandInException(StandInCodes.BAD_REQUEST, "the owner cannot be a guest");
            invite(state, d, owner, guest);
            return CommonResp.newBuilder().setDataMasterShareUserRes(MasterShareUserRes.newBuilder());
        });
    }

    /** The owner invites the guest to device d: the guest gets a deviceShare message, the owner a mainDeviceShare one. */
    public static void invite(StandInState state, StandInState.Device d, StandInState.User owner, StandInState.User guest) {
        state.addMessage(guest.uid, d.did, MSG_DEVICE_SHARE, "deviceShare", shareParams(d, owner, 0));
        state.addMessage(owner.uid, d.did, MSG_MAIN_DEVICE_SHARE, "mainDeviceShare", shareParams(d, guest, 0));
    }

    /** The invited user accepts (1) or refuses (2) a deviceShare message; accepting adds the guest. */
    @Override
    public void shareDevOpt(ShareDevOptReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            StandInState.Message m = state.messageOf(user.uid, request.getMsgId());
            if (m == null || m.type != MSG_DEVICE_SHARE) throw new StandInException(StandInCodes.BAD_REQUEST, "no such invitation");
            int status = request.getShareStatus();
            if (status != 1 && status != 2) throw new StandInException(StandInCodes.BAD_REQUEST, "share status must be 1 or 2");
            StandInState.Device d = state.device(m.did);
            if (d == null || (status == 1 && d.ownerUid == 0)) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
            if (status == 1) state.addGuest(d.did, user.uid, -1L);
            try {
                m.content = new JSONObject(m.content).put("shareStatus", status).toString();
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            m.read = true;
            return CommonResp.newBuilder().setDataShareDevOptRes(ShareDevOptRes.newBuilder());
        });
    }

    /** The guests of the owner's device, one page (page_index from 1). */
    @Override
    public void guestList(GuestListReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Device d = ownedDevice(Replies.user(state), request.getDid());
            int pageSize = request.getPageSize() > 0 ? request.getPageSize() : 20;
            int first = (Math.max(request.getPageIndex(), 1) - 1) * pageSize;
            GuestListRes.Builder res = GuestListRes.newBuilder().setGuestMax(pageSize);
            int i = 0;
            for (Map.Entry<Long, Long> g : d.guests.entrySet()) {
                if (i >= first && i < first + pageSize) {
                    StandInState.User u = state.userByUid(g.getKey());
                    String remark = DeviceRelations.of(state).guestRemark(d.did, g.getKey());
                    String nick = u == null || u.nickname == null ? "" : u.nickname;
                    res.addGuestList(GuestListRes.GuestRow.newBuilder()
                            .setUid(g.getKey())
                            .setPermission(g.getValue())
                            .setNickName(nick)
                            .setRemarkName(remark != null ? remark : nick)
                            .setGuestAccount(u == null ? "" : u.account)
                            .setImage(u == null || u.image == null ? "" : u.image));
                }
                i++;
            }
            return CommonResp.newBuilder().setDataGuestListRes(res);
        });
    }

    /** The owner removes a guest from the device. */
    @Override
    public void deleteGuest(DeleteGuestReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Device d = ownedDevice(Replies.user(state), request.getDid());
            synchronized (state) {
                if (d.guests.remove(request.getGuestId()) == null) {
                    throw new StandInException(StandInCodes.BAD_REQUEST, "not a guest of this device");
                }
            }
            return CommonResp.newBuilder().setDataDeleteGuestRes(DeleteGuestRes.newBuilder());
        });
    }

    /** The owner's remark for one guest. */
    @Override
    public void renameGuestRemark(RenameGuestRemarkReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Device d = ownedDevice(Replies.user(state), request.getDid());
            if (!d.guests.containsKey(request.getGuestId())) {
                throw new StandInException(StandInCodes.BAD_REQUEST, "not a guest of this device");
            }
            DeviceRelations.of(state).setGuestRemark(d.did, request.getGuestId(), request.getGuestRemark());
            return CommonResp.newBuilder().setDataRenameGuestRemarkRes(RenameGuestRemarkRes.newBuilder());
        });
    }

    /** The owner names the device (the add-device job's last step, and the settings page). */
    @Override
    public void modifyDeviceRemark(ModifyDeviceRemarkReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            StandInState.Device d = state.requireDeviceOf(user.uid, request.getDid());
            if (d.ownerUid != user.uid) {
                throw new StandInException(StandInCodes.NO_PERMISSION, "only the owner can rename the device");
            }
            synchronized (state) {
                d.remark = request.getRemarkName();
            }
            return CommonResp.newBuilder();
        });
    }

    /**
     * The user binds a camera by its token directly (a camera the guide offers neither Bluetooth
     * nor hotspot set-up for, already on line): it becomes the caller's, named dev_name, and the
     * app waits for no notice (wait_notice_seconds 0). A camera has one owner (DeviceBinding).
     */
    @Override
    public void bindMaster(MasterBindReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            StandInState.Device known = state.deviceByToken(request.getDeviceToken());
            if (known == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
            StandInState.Device d = DeviceBinding.of(state).bindToUser(user.uid, known.token, known.devType, known.configId);
            synchronized (state) {
                if (!request.getDevName().isEmpty()) d.remark = request.getDevName();
            }
            return CommonResp.newBuilder().setDataMasterBindRes(MasterBindRes.newBuilder().setDid(d.did));
        });
    }

    /** The owner unbinds the device: it leaves the owner's and the guests' lists (DeviceRelations). */
    @Override
    public void unBindMaster(MasterUnbindReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            DeviceRelations.of(state).unbindMaster(Replies.user(state).uid, request.getDid());
            return CommonResp.newBuilder().setDataMasterUnbindRes(MasterUnbindRes.newBuilder());
        });
    }

    /** A guest leaves a shared device. */
    @Override
    public void guestUnbind(GuestUnbindReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            DeviceRelations.of(state).guestUnbind(Replies.user(state).uid, request.getDid());
            return CommonResp.newBuilder().setDataGuestUnbindRes(GuestUnbindRes.newBuilder());
        });
    }

    /** The owner adds a registered account as guest, with a remark and permission bits. */
    @Override
    public void addGuest(AddGuestReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User owner = Replies.user(state);
            StandInState.User guest = DeviceRelations.of(state).addGuest(owner.uid, request.getDid(),
                    request.getGuestAccount(), request.getPermission());
            String remark = request.getGuestRemark().isEmpty() ? guest.nickname : request.getGuestRemark();
            DeviceRelations.of(state).setGuestRemark(request.getDid(), guest.uid, remark);
            return CommonResp.newBuilder().setDataAddGuestRes(AddGuestRes.newBuilder()
                    .setUid(guest.uid).setNickName(guest.nickname == null ? "" : guest.nickname)
                    .setRemarkName(remark == null ? "" : remark).setImage(guest.image == null ? "" : guest.image)
                    .setPermission(request.getPermission()).setStatus(1).setAddTime(state.now() / 1000));
        });
    }

    /** A scanned QR share code: auto_add_dev 0 only checks it, 1 makes the caller a guest. */
    @Override
    public void shareDevInfo(ShareDevInfoReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            DeviceRelations.of(state).redeemShareCode(Replies.user(state).uid, request.getShareCode(),
                    request.getAutoAddDev() == 1);
            return CommonResp.newBuilder().setDataShareDevInfoRes(ShareDevInfoRes.newBuilder());
        });
    }
}
