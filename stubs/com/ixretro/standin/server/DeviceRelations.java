// Stand-in for the app's back end: who may see a device beyond its owner, and how that ends. The
// owner unbinds (the device leaves every account and its shares end), a guest leaves, the owner
// adds a guest by account, and a QR share code (MasterShareCode) is redeemed by the account that
// scans it (ShareDevInfo). One per StandInState, shared by the gRPC and REST stand-ins.
package com.ixretro.standin.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class DeviceRelations {

    /** A share code that is unknown, used up or expired. Not checked by the app; shown as it is. */
    public static final int SHARE_CODE_INVALID = 90023031;
    /** The account is already a guest of the device. Not checked by the app; shown as it is. */
    public static final int ALREADY_GUEST = 90023032;
    /** Lifetime of a share code, in seconds. */
    public static final long SHARE_CODE_SECONDS = 600;

    private static final Map<StandInState, DeviceRelations> BY_STATE = new WeakHashMap<>();

    /** A code the owner made for the device's QR code. */
    public static final class ShareCode {
        public String code;
        public long did;
        public long ownerUid;
        public long permission;
        public String guestRemark;
        /** How many more accounts may use it. */
        public int usesLeft;
        public long expiresAt;
    }

    private final StandInState state;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, ShareCode> shareCodes = new HashMap<>();
    private final Map<String, String> guestRemarks = new HashMap<>();
    /** What happened, for listeners such as the WebSocket stand-in: did -> uids to tell. */
    private final List<Listener> listeners = new ArrayList<>();

    /** Told after a device changed hands (uids: accounts that lost or gained it). */
    public interface Listener {
        void devicesChanged(long did, List<Long> uids, String what);
    }

    private DeviceRelations(StandInState state) {
        this.state = state;
    }

    public static synchronized DeviceRelations of(StandInState state) {
        return BY_STATE.computeIfAbsent(state, DeviceRelations::new);
    }

    public synchronized void addListener(Listener listener) {
        listeners.add(listener);
    }

    public synchronized void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void tell(long did, List<Long> uids, String what) {
        List<Listener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (Listener l : copy) l.devicesChanged(did, uids, what);
    }

    /** The owner's device, NO_PERMISSION for a guest, DEVICE_NOT_FOUND / NO_PERMISSION otherwise. */
    public StandInState.Device requireOwned(long uid, long did) {
        StandInState.Device d = state.requireDeviceOf(uid, did);
        if (d.ownerUid != uid) {
            throw new StandInException(StandInCodes.NO_PERMISSION, "only the owner can do this");
        }
        return d;
    }

    /**
     * The owner gives the device up: it leaves the owner's and every guest's list, its share codes
     * end, and it is a device bound to no one (a later binding may take it).
     */
    public void unbindMaster(long uid, long did) {
        List<Long> told = new ArrayList<>();
        synchronized (state) {
            StandInState.Device d = requireOwned(uid, did);
            told.add(d.ownerUid);
            told.addAll(d.guests.keySet());
            for (long u : told) state.rememberDevice(u, d);
            d.ownerUid = 0;
            d.guests.clear();
            d.remark = "";
        }
        synchronized (this) {
            shareCodes.values().removeIf(c -> c.did == did);
        }
        tell(did, told, "unbind");
    }

    /** A guest leaves a shared device; the owner cannot leave this way. */
    public void guestUnbind(long uid, long did) {
        long owner;
        synchronized (state) {
            StandInState.Device d = state.requireDeviceOf(uid, did);
            if (d.ownerUid == uid) {
                throw new StandInException(StandInCodes.BAD_REQUEST, "the owner unbinds the device instead");
            }
            d.guests.remove(uid);
            owner = d.ownerUid;
        }
        List<Long> told = new ArrayList<>();
        told.add(uid);
        told.add(owner);
        tell(did, told, "guestUnbind");
    }

    /** The owner adds a registered account as guest; returns that guest. */
    public StandInState.User addGuest(long ownerUid, long did, String account, long permission) {
        StandInState.User guest = state.findUser(account);
        if (guest == null) {
            throw new StandInException(RelationServiceStandIn.SHARE_ACCOUNT_UNKNOWN, "account not registered");
        }
        synchronized (state) {
            StandInState.Device d = requireOwned(ownerUid, did);
            if (d.guests.containsKey(guest.uid)) {
                throw new StandInException(ALREADY_GUEST, "the account is already a guest of this device");
            }
            state.addGuest(did, guest.uid, permission);
        }
        List<Long> told = new ArrayList<>();
        told.add(guest.uid);
        tell(did, told, "deviceShare");
        return guest;
    }

    /** A new QR share code for the owner's device; maxUses 0 means one use. */
    public ShareCode issueShareCode(long ownerUid, long did, long permission, String guestRemark, int maxUses) {
        requireOwned(ownerUid, did);
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder code = new StringBuilder();
        for (byte b : bytes) code.append(String.format("%02x", b));
        ShareCode c = new ShareCode();
        c.code = code.toString();
        c.did = did;
        c.ownerUid = ownerUid;
        c.permission = permission == 0 ? -1L : permission;
        c.guestRemark = guestRemark == null ? "" : guestRemark;
        c.usesLeft = maxUses > 0 ? maxUses : 1;
        c.expiresAt = state.now() + SHARE_CODE_SECONDS * 1000;
        synchronized (this) {
            shareCodes.put(c.code, c);
        }
        return c;
    }

    /**
     * The scanning account looks a code up (accept false) or accepts it (accept true: it becomes a
     * guest with the code's permission and the code has one use less). Returns the device.
     */
    public StandInState.Device redeemShareCode(long uid, String code, boolean accept) {
        ShareCode c;
        synchronized (this) {
            c = code == null ? null : shareCodes.get(code.trim());
            if (c == null || c.usesLeft <= 0) {
                throw new StandInException(SHARE_CODE_INVALID, "the share code is not valid");
            }
            if (c.expiresAt <= state.now()) {
                shareCodes.remove(c.code);
                throw new StandInException(SHARE_CODE_INVALID, "the share code has expired");
            }
        }
        StandInState.Device d = state.device(c.did);
        if (d == null || d.ownerUid != c.ownerUid) {
            throw new StandInException(SHARE_CODE_INVALID, "the shared device is no longer available");
        }
        if (d.ownerUid == uid) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "the owner cannot be a guest");
        }
        if (!accept) return d;
        synchronized (state) {
            if (d.guests.containsKey(uid)) {
                throw new StandInException(ALREADY_GUEST, "you are already a guest of this device");
            }
            state.addGuest(d.did, uid, c.permission);
        }
        synchronized (this) {
            if (--c.usesLeft <= 0) shareCodes.remove(c.code);
        }
        List<Long> told = new ArrayList<>();
        told.add(uid);
        told.add(d.ownerUid);
        tell(d.did, told, "deviceShare");
        return d;
    }

    /** The owner's remark for a guest of a device (did + ":" + uid), or null. */
    public synchronized String guestRemark(long did, long guestUid) {
        return guestRemarks.get(did + ":" + guestUid);
    }

    public synchronized void setGuestRemark(long did, long guestUid, String remark) {
        guestRemarks.put(did + ":" + guestUid, remark);
    }

    /** The live share code, or null (tests and the REST share routes). */
    public synchronized ShareCode shareCode(String code) {
        return shareCodes.get(code);
    }

    /** A live code of the device, or null. */
    public synchronized ShareCode liveCodeOf(long did) {
        long now = state.now();
        for (ShareCode c : shareCodes.values()) {
            if (c.did == did && c.usesLeft > 0 && c.expiresAt > now) return c;
        }
        return null;
    }
}
