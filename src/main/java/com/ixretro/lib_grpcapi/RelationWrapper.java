/*
 * Turns blocking gRPC calls into RxJava Observables that each emit one CommonResp. Every public
 * method returns a cold Observable whose subscribe body builds a request from the captured
 * arguments. It then opens a blocking stub on the channel held by GrpcUtil, passes the stub
 * through GrpcUtil.addHeader, emits the server reply and completes. Subscription and delivery both
 * run on schedulers wrapping the ABThreadPoolUtil.getIO() executor, so the blocking call never
 * runs on the subscribing thread. An exception thrown by the stub escapes subscribe, and
 * Observable.create turns it into onError.
 */
package com.ixretro.lib_grpcapi;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no per-instance state; every method reads the channel and headers from GrpcUtil at
 * subscription time, so one shared instance serves all callers.
 */
public class RelationWrapper {

    /**
     * Set by the first getInstance call and reused by every later one.
     */
    static RelationWrapper INSTANCE;

    public static RelationWrapper getInstance() {
        // Locking on the class object makes the null check and the assignment one step, so two
        // threads calling at the same moment cannot each create an instance.
        synchronized (RelationWrapper.class) {
            if (INSTANCE == null)
                INSTANCE = new RelationWrapper();
        }

        return INSTANCE;
    }

    /**
     * Binds a device as master using a region code; group id, key code and key expiry are never
     * set here and so go out at their protobuf defaults. The did argument fills the deviceToken
     * field, not a did field.
     */
    public Observable<CommonResp> bindMaster(String did, String regionCode, String devName) {
        // Observable.create defers the body below until subscription, and each new subscriber runs
        // it again, so subscribing twice sends the request twice.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // Runs on each subscription, before the request is built or sent.
                ABLogUtil.LOGI("TAG", "INIT bind Master success", false);
                MasterBindReq req = MasterBindReq.newBuilder()
                        .setDeviceToken(did)
                        .setRegionCode(regionCode)
                        .setDevName(devName)
                        .build();
                // A new stub is made per subscription over the shared channel; gRPC stubs are
                // lightweight wrappers, so this adds no new connection.
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                // The blocking call holds this IO thread until the server replies; its result is
                // the only onNext value, and a gRPC status exception thrown here skips both onNext
                // and onComplete.
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).bindMaster(req));
                // Completing right after the one value makes the Observable behave like a
                // single-response call.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Overload that binds into a group with a key code and key expiry instead of a region code,
     * and logs nothing. For example, bindMaster(token, 3, name, code, t) sends groupId 3 and
     * leaves regionCode unset.
     */
    public Observable<CommonResp> bindMaster(String did, int groupId, String name, String keyCode, long keyExpireTime) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                // The name argument fills devName, the same field the region overload fills from
                // devName.
                MasterBindReq req = MasterBindReq.newBuilder()
                        .setDeviceToken(did)
                        .setGroupId(groupId)
                        .setDevName(name)
                        .setKeyCode(keyCode)
                        .setKeyExpireTime(keyExpireTime)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).bindMaster(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    /**
     * Takes a boxed Long where the other methods take a primitive long; the value is only read
     * inside subscribe, when setDid runs.
     */
    public Observable<CommonResp> UnBindMaster(Long did) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                MasterUnbindReq req = MasterUnbindReq.newBuilder()
                        .setDid(did)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                // The RPC name starts lower-case while this wrapper's name starts upper-case, so
                // search for both spellings when renaming.
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).unBindMaster(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Requests a share code for one device aimed at one guest; permission, remark, appended
     * message and maximum use count are copied into the request unchanged, with no range checks
     * here.
     */
    public Observable<CommonResp> masterShareCode(long did, long guestId, int permission, String guestRemark, String appendMsg, int maxUseCount) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                MasterShareCodeReq req = MasterShareCodeReq.newBuilder()
                        .setDid(did)
                        .setGuestId(guestId)
                        .setPermission(permission)
                        .setGuestRemark(guestRemark)
                        .setAppendMsg(appendMsg)
                        .setMaxUseCount(maxUseCount)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).masterShareCode(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Adds a guest by account string rather than by numeric id; deleteGuest and renameGuestRemark
     * later pick the guest by guestId instead.
     */
    public Observable<CommonResp> addGuest(long did, String guestAccount, String guestRemark, int permission) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                AddGuestReq req = AddGuestReq.newBuilder()
                        .setDid(did)
                        .setGuestAccount(guestAccount)
                        .setGuestRemark(guestRemark)
                        .setPermission(permission)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).addGuest(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Removes one guest from a device; did and guestId together select the guest.
     */
    public Observable<CommonResp> deleteGuest(long did, long guestId) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DeleteGuestReq req = DeleteGuestReq.newBuilder()
                        .setDid(did)
                        .setGuestId(guestId)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).deleteGuest(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends a MasterShareUserReq to the masterShareUser RPC, so this wrapper's name differs from
     * the RPC it calls; the target user is given as an account string.
     */
    public Observable<CommonResp> createShareDevice(long did, String account) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                MasterShareUserReq req = MasterShareUserReq.newBuilder()
                        .setDid(did)
                        .setAccount(account)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).masterShareUser(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Changes the remark for one guest of one device; both did and guestId go into the request
     * along with the new remark.
     */
    public Observable<CommonResp> renameGuestRemark(long did, long guestId, String guestRemark) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                RenameGuestRemarkReq req = RenameGuestRemarkReq.newBuilder()
                        .setDid(did)
                        .setGuestId(guestId)
                        .setGuestRemark(guestRemark)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).renameGuestRemark(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    /**
     * The guestRemark parameter is written to the request's remarkName field, so despite its name
     * it carries the device's new remark.
     */
    public Observable<CommonResp> modifyDeviceRemark(long did, String guestRemark) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                ModifyDeviceRemarkReq req = ModifyDeviceRemarkReq.newBuilder()
                        .setDid(did)
                        .setRemarkName(guestRemark)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).modifyDeviceRemark(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends only the device id; no guest id is part of this request.
     */
    public Observable<CommonResp> guestUnbind(long did) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                GuestUnbindReq req = GuestUnbindReq.newBuilder()
                        .setDid(did)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).guestUnbind(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Pages through the guests of one device; pageIndex and pageSize pass through unchanged, so
     * this code does not decide whether pages start at 0 or 1.
     */
    public Observable<CommonResp> guestList(long did, int pageIndex, int pageSize) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                GuestListReq req = GuestListReq.newBuilder()
                        .setDid(did)
                        .setPageIndex(pageIndex)
                        .setPageSize(pageSize)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).guestList(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Looks up a shared device by its share code; autoAddDev is an int copied as is, with no
     * mapping to true or false here.
     */
    public Observable<CommonResp> shareDevInfo(String shareCode, int autoAddDev) {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                ShareDevInfoReq req = ShareDevInfoReq.newBuilder()
                        .setShareCode(shareCode)
                        .setAutoAddDev(autoAddDev)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).shareDevInfo(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    //delete account
    public Observable<CommonResp> unRegister(String pwd) {
        // Deletes the account: unlike every other method here it uses a UserService stub, though
        // on the same channel and with the same addHeader step, and the password is sent inside
        // the request.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                UnRegisterReq req = UnRegisterReq.newBuilder()
                        .setPwd(pwd)
                        .build();
                UserServiceGrpc.UserServiceBlockingStub stub = UserServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).unRegister(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }


    //device list
    public Observable<CommonResp> devList(int pageIndex, int pageSize) {
        // Lists devices page by page without any device id; wake is always set to true, so callers
        // cannot turn it off through this method.
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevListReq req = DevListReq.newBuilder()
                        .setPageIndex(pageIndex)
                        .setPageSize(pageSize)
                        .setWake(true)
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).devList(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends an empty RegionDevListReq, so nothing in the request varies between calls and the
     * reply depends only on the headers and the server.
     */
    public Observable<CommonResp> getRegionDev() {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                RegionDevListReq req = RegionDevListReq.newBuilder()
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).regionDevList(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

    /**
     * Sends an empty DevHistoryReq to the devHistory RPC; although the method name ends in Req, it
     * returns the Observable of the response.
     */
    public Observable<CommonResp> devHistoryReq() {
        return Observable.create(new ObservableOnSubscribe<CommonResp>() {
            @Override
            public void subscribe(ObservableEmitter<CommonResp> emitter) throws Exception {
                DevHistoryReq req = DevHistoryReq.newBuilder()
                        .build();
                RelationServiceGrpc.RelationServiceBlockingStub stub = RelationServiceGrpc.newBlockingStub(GrpcUtil.getInstance().getChannel());
                emitter.onNext(GrpcUtil.getInstance().addHeader(stub).devHistory(req));
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.from(ABThreadPoolUtil.getIO()))
                .observeOn(Schedulers.from(ABThreadPoolUtil.getIO()));
    }

}
