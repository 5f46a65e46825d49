// Stand-in for the app's back end: the in-memory state behind the gRPC and REST stand-ins
// (accounts with salted password hashes, log-in tokens, verification codes with expiry, service
// regions, devices with owner and guests, messages, orders, releases, pop-ups and ad slots).
package com.ixretro.standin.server;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class StandInState {

    /** What a verification code was sent for; numbers as the app's VerifyType. */
    public static final int PURPOSE_ANY = 0;
    public static final int PURPOSE_REGISTER = 1;
    public static final int PURPOSE_LOGIN = 2;
    public static final int PURPOSE_RESET_PWD = 3;
    public static final int PURPOSE_BIND = 4;

    public static final int ROLE_MASTER = 1;
    public static final int ROLE_GUEST = 2;

    private final SecureRandom random = new SecureRandom();
    private final AtomicLong nextUid = new AtomicLong(10001);
    /** Above 0xFFFF: the app takes TocoLink senders under it for the link server, not a device. */
    private final AtomicLong nextDid = new AtomicLong(100001);
    private final AtomicLong nextId = new AtomicLong(1);
    private volatile long clockOffsetMillis;

    private long codeLifetimeSeconds = 300;
    private long tokenLifetimeSeconds = 30L * 24 * 3600;

    private final Map<String, User> usersByAccount = new HashMap<>();
    private final Map<Long, User> usersByUid = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, SentCode> codes = new HashMap<>();
    private final Map<String, SentCode> lastCodes = new HashMap<>();
    private final List<Region> regions = new ArrayList<>();
    private int regionListVersion = 1;
    private String homeRegion;
    private final Map<Long, Device> devices = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    /** Cloud-storage and data plans, their catalogue and payments (CloudBilling). */
    public final CloudBilling billing = new CloudBilling(this);
    /** H5 offline bundles (gRPC Version.H5Version) and app reports (Common.AppReport). */
    public final H5Bundles h5Bundles = new H5Bundles();
    public final AppReports appReports = new AppReports();
    private final Map<String, Release> appReleases = new HashMap<>();
    private final Map<String, Release> firmwareReleases = new HashMap<>();
    private final Map<Integer, Object> devTypeConfigs = new HashMap<>();
    private final Map<Integer, Object> custDefConfigs = new HashMap<>();
    private final List<PopUp> popUps = new ArrayList<>();
    private final List<AdSlot> adSlots = new ArrayList<>();
    private final Map<String, Integer> adImpressions = new HashMap<>();
    private final Map<Integer, List<String>> serverAddresses = new HashMap<>();
    private final Map<Long, List<String>> pushTokens = new HashMap<>();
    /** The app's uploaded log records (POST /api/_bulkv2), as JSON text, by index name. */
    private final List<String[]> logRecords = new ArrayList<>();

    // ---------------------------------------------------------------- records

    public static class User {
        public long uid;
        public String account;
        public byte[] salt;
        public byte[] passwordHash;
        public String nickname;
        public String image = "";
        public String region;
        public long createTime;
        /** The account's shop (the device list's shop_config; empty id: no shop) and remove-ad ratio. */
        public String shopId = "";
        public String shopLink = "";
        public int adRatio;
        /** The devices the user has had, by token, with their last known name (Relation.DevHistory). */
        public final Map<String, String> deviceHistory = new LinkedHashMap<>();
        /** The log switch the back end sets for the account (1: on) and its window, in seconds (setLogSwitch). */
        public int logSwitch;
        public long logBegin;
        public long logEnd;
    }

    public static class Session {
        public String token;
        public long uid;
        public long expiresAt;
        public String phoneModel;
        public String packageName;
    }

    public static class SentCode {
        public String account;
        public String code;
        public int purpose;
        public long sentAt;
        public long expiresAt;
        public boolean byEmail;
    }

    /** A service region: its name, the countries it serves and the addresses the app is given. */
    public static class Region {
        public String region;
        public final Map<String, String> names = new LinkedHashMap<>();
        public final List<String> countryCodes = new ArrayList<>();
        public double lat;
        public double lng;
        public String grpc;
        public String service = "";
        public String privacy = "";
        public String feedback = "";
        public String logUpload = "";
        public String flowRecharge = "";
        public String whatsWrongLive = "";
        public boolean supportPhone = true;
        public boolean supportEmail = true;
        public boolean supportWechat;
        public boolean supportFacebook;
        public boolean supportTwitter;
        public boolean supportApple;
    }

    public static class Device {
        public long did;
        public String token;
        public String remark;
        public String devType;
        public int configId;
        public int custDefCfgId;
        public String region;
        public long ownerUid;
        /** guest uid to permission bits */
        public final Map<Long, Long> guests = new LinkedHashMap<>();
        public boolean online;
        public long createTime;
        public long lastOnlineTime;
        public int firmwareVersion;
        public String imei = "";
        /** The device's service package: status 0 none, 1 trial, 2 paid, 3 expired; start and end in seconds. */
        public int packageStatus;
        public long packageStartTime;
        public long packageEndTime;
        /** Days of the free service trial the device got when it was bound (0: none). */
        public int packageTrialDay;
        /** The SIM cards (ICCIDs) of a 4G device. */
        public final List<String> iccids = new ArrayList<>();
        /** Listed by the old platform (REST assignments) instead of the gRPC device list. */
        public boolean oldPlatform;
        /** The device's cloud-storage trial (storage_trial): 0 none, 1 on trial, 2 trial offered. */
        public int storageTrial;
    }

    public static class Message {
        public long id;
        public long uid;
        public long did;
        public int type;
        public String title;
        public String content;
        public long time;
        public boolean read;
    }

    public static class Order {
        public long id;
        public long uid;
        public long did;
        public String packageCode;
        public long amountCents;
        public int status;
        public long createTime;
    }

    /** An app or firmware release offered by the update checks. */
    public static class Release {
        public int versionCode;
        public String versionName;
        public String downloadUrl;
        public String content;
        public String fileMd5 = "";
        public int policy;
    }

    public static class PopUp {
        public int popId;
        public int popType;
        public long did;
        public byte[] data;
        public int intervalSeconds;
        public int maxTimes;
        public int policy;
        public int level;
    }

    public static class AdSlot {
        public int appType;
        public int positionType;
        public int platform;
        public String positionId;
        public int density;
        public int renderMode;
        public int limitPerDay;
        public int limitPerHour;
        public int intervalMinutes;
    }

    // ---------------------------------------------------------------- clock

    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    /** Moves the stand-in's clock forward (tests: let codes or tokens expire). */
    public void advanceClock(long millis) {
        clockOffsetMillis += millis;
    }

    public synchronized void setCodeLifetimeSeconds(long seconds) {
        codeLifetimeSeconds = seconds;
    }

    public synchronized long getCodeLifetimeSeconds() {
        return codeLifetimeSeconds;
    }

    public synchronized void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeSeconds = seconds;
    }

    // ---------------------------------------------------------------- accounts

    public static String normalizeAccount(String account) {
        if (account == null) return "";
        String a = account.trim();
        return a.contains("@") ? a.toLowerCase() : a.replace(" ", "").replace("-", "");
    }

    public static boolean isEmail(String account) {
        int at = account.indexOf('@');
        return at > 0 && at < account.length() - 1 && account.indexOf('.', at) > at + 1;
    }

    public static boolean isPhone(String account) {
        String a = account.startsWith("+") ? account.substring(1) : account;
        if (a.length() < 5 || a.length() > 20) return false;
        for (int i = 0; i < a.length(); i++) {
            if (!Character.isDigit(a.charAt(i))) return false;
        }
        return true;
    }

    private static void requireAccountForm(String account) {
        if (!isEmail(account) && !isPhone(account)) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "account must be a phone number or an e-mail address");
        }
    }

    private static void requirePasswordForm(String password) {
        if (password == null || password.length() < 6 || password.length() > 64) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "password must have 6 to 64 characters");
        }
    }

    public synchronized User findUser(String account) {
        return usersByAccount.get(normalizeAccount(account));
    }

    public synchronized User userByUid(long uid) {
        return usersByUid.get(uid);
    }

    private User requireUser(String account) {
        User user = usersByAccount.get(normalizeAccount(account));
        if (user == null) {
            throw new StandInException(StandInCodes.ACCOUNT_NOT_FOUND, "account does not exist");
        }
        return user;
    }

    /** Creates an account directly (tests and the start example); the app goes through register. */
    public synchronized User createUser(String account, String password) {
        String key = normalizeAccount(account);
        requireAccountForm(key);
        requirePasswordForm(password);
        if (usersByAccount.containsKey(key)) {
            throw new StandInException(StandInCodes.ACCOUNT_EXISTS, "account is already registered");
        }
        User user = new User();
        user.uid = nextUid.getAndIncrement();
        user.account = key;
        user.nickname = key;
        user.region = homeRegion;
        user.createTime = now();
        setPassword(user, password);
        usersByAccount.put(key, user);
        usersByUid.put(user.uid, user);
        return user;
    }

    private void setPassword(User user, String password) {
        user.salt = new byte[16];
        random.nextBytes(user.salt);
        user.passwordHash = hash(password, user.salt);
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized boolean passwordMatches(User user, String password) {
        return password != null && MessageDigest.isEqual(user.passwordHash, hash(password, user.salt));
    }

    /** Password log-in; returns a new session. */
    public synchronized Session login(String account, String password, String phoneModel, String packageName) {
        User user = requireUser(account);
        if (!passwordMatches(user, password)) {
            throw new StandInException(StandInCodes.WRONG_PASSWORD, "wrong password");
        }
        return newSession(user, phoneModel, packageName);
    }

    /** Verification-code log-in (the app's vlogin). */
    public synchronized Session loginWithCode(String account, String code, String phoneModel, String packageName) {
        User user = requireUser(account);
        consumeCode(account, code, PURPOSE_LOGIN);
        return newSession(user, phoneModel, packageName);
    }

    public synchronized User register(String account, String password, String code) {
        String key = normalizeAccount(account);
        requireAccountForm(key);
        requirePasswordForm(password);
        if (usersByAccount.containsKey(key)) {
            throw new StandInException(StandInCodes.ACCOUNT_EXISTS, "account is already registered");
        }
        consumeCode(key, code, PURPOSE_REGISTER);
        return createUser(key, password);
    }

    /** Sets a new password after a reset code; all earlier sessions end. */
    public synchronized Session resetPassword(String account, String code, String newPassword) {
        User user = requireUser(account);
        requirePasswordForm(newPassword);
        consumeCode(account, code, PURPOSE_RESET_PWD);
        setPassword(user, newPassword);
        endSessions(user.uid);
        return newSession(user, null, null);
    }

    /** Changes the password of the signed-in user; all sessions end and a new one is returned. */
    public synchronized Session modifyPassword(long uid, String oldPassword, String newPassword) {
        User user = usersByUid.get(uid);
        if (user == null) {
            throw new StandInException(StandInCodes.TOKEN_INVALID, "log-in expired");
        }
        if (!passwordMatches(user, oldPassword)) {
            throw new StandInException(StandInCodes.WRONG_PASSWORD, "old password is wrong");
        }
        requirePasswordForm(newPassword);
        setPassword(user, newPassword);
        endSessions(uid);
        return newSession(user, null, null);
    }

    // ---------------------------------------------------------------- sessions

    /** A new session for a user who signed in another way (third-party sign-in, ThirdAccounts). */
    public synchronized Session openSession(User user, String phoneModel, String packageName) {
        return newSession(user, phoneModel, packageName);
    }

    private Session newSession(User user, String phoneModel, String packageName) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        Session session = new Session();
        session.token = token.toString();
        session.uid = user.uid;
        session.expiresAt = now() + tokenLifetimeSeconds * 1000;
        session.phoneModel = phoneModel;
        session.packageName = packageName;
        sessions.put(session.token, session);
        return session;
    }

    /** The user a token belongs to; TOKEN_INVALID when the token is unknown, ended or expired. */
    public synchronized User requireSession(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || session.expiresAt <= now()) {
            if (session != null) sessions.remove(token);
            throw new StandInException(StandInCodes.TOKEN_INVALID, "log-in expired, please log in again");
        }
        return usersByUid.get(session.uid);
    }

    /** The user of a token, or null without a valid one (calls that also work signed out). */
    public synchronized User sessionUserOrNull(String token) {
        Session session = token == null ? null : sessions.get(token);
        return session == null || session.expiresAt <= now() ? null : usersByUid.get(session.uid);
    }

    /** A user of that nickname who holds a live session (the customer-service log-in's visitor), or null. */
    public synchronized User signedInUserNamed(String nickname) {
        for (Session session : sessions.values()) {
            User user = usersByUid.get(session.uid);
            if (session.expiresAt > now() && nickname != null && nickname.equals(user.nickname)) return user;
        }
        return null;
    }

    /** Removes an account: its sessions, the devices it owns and its guest places go with it. */
    public synchronized void deleteUser(long uid) {
        User user = usersByUid.remove(uid);
        if (user != null) usersByAccount.remove(user.account);
        endSessions(uid);
        devices.values().removeIf(d -> d.ownerUid == uid);
        for (Device d : devices.values()) d.guests.remove(uid);
    }

    public synchronized void logout(String token) {
        requireSession(token);
        sessions.remove(token);
    }

    private void endSessions(long uid) {
        sessions.values().removeIf(s -> s.uid == uid);
    }

    // ---------------------------------------------------------------- verification codes

    /**
     * Makes and "sends" a code for account: a registration code needs a new account, the other
     * purposes an existing one. The code is kept until it expires or is used.
     */
    public synchronized SentCode sendCode(String account, int purpose, boolean byEmail) {
        String key = normalizeAccount(account);
        if (byEmail ? !isEmail(key) : !isPhone(key)) {
            throw new StandInException(StandInCodes.BAD_REQUEST,
                    byEmail ? "not a valid e-mail address" : "not a valid phone number");
        }
        boolean exists = usersByAccount.containsKey(key);
        if (purpose == PURPOSE_REGISTER && exists) {
            throw new StandInException(StandInCodes.ACCOUNT_EXISTS, "account is already registered");
        }
        if ((purpose == PURPOSE_RESET_PWD || purpose == PURPOSE_LOGIN) && !exists) {
            throw new StandInException(StandInCodes.ACCOUNT_NOT_FOUND, "account does not exist");
        }
        SentCode sent = new SentCode();
        sent.account = key;
        sent.code = String.format("%06d", random.nextInt(1000000));
        sent.purpose = purpose;
        sent.sentAt = now();
        sent.expiresAt = sent.sentAt + codeLifetimeSeconds * 1000;
        sent.byEmail = byEmail;
        codes.put(key, sent);
        lastCodes.put(key, sent);
        System.out.println("[stand-in] " + (byEmail ? "e-mail" : "SMS") + " to " + key + ": verification code "
                + sent.code + " (valid " + codeLifetimeSeconds + " s)");
        return sent;
    }

    /** Whether code is the live code for account and purpose (does not use it up). */
    public synchronized boolean checkCode(String account, String code, int purpose) {
        try {
            findLiveCode(account, code, purpose);
            return true;
        } catch (StandInException e) {
            return false;
        }
    }

    private SentCode findLiveCode(String account, String code, int purpose) {
        SentCode sent = codes.get(normalizeAccount(account));
        if (sent == null || code == null || !sent.code.equals(code.trim())) {
            throw new StandInException(StandInCodes.VERIFY_CODE_INVALID, "verification code is wrong");
        }
        if (purpose != PURPOSE_ANY && sent.purpose != PURPOSE_ANY && sent.purpose != purpose) {
            throw new StandInException(StandInCodes.VERIFY_CODE_INVALID, "verification code was sent for another purpose");
        }
        if (sent.expiresAt <= now()) {
            codes.remove(sent.account);
            throw new StandInException(StandInCodes.VERIFY_CODE_INVALID, "verification code has expired");
        }
        return sent;
    }

    private void consumeCode(String account, String code, int purpose) {
        SentCode sent = findLiveCode(account, code, purpose);
        codes.remove(sent.account);
    }

    /** Uses up the live code for account and purpose; VERIFY_CODE_INVALID when there is none. */
    public synchronized void useCode(String account, String code, int purpose) {
        consumeCode(account, code, purpose);
    }

    /** Test hook: the last code sent to account (also after it expired or was used), or null. */
    public synchronized String lastCodeSentTo(String account) {
        SentCode sent = lastCodes.get(normalizeAccount(account));
        return sent == null ? null : sent.code;
    }

    // ---------------------------------------------------------------- regions

    public synchronized Region addRegion(String region, String grpcAddress, String... countryCodes) {
        Region r = new Region();
        r.region = region;
        r.grpc = grpcAddress;
        r.names.put("en", region);
        Collections.addAll(r.countryCodes, countryCodes);
        regions.add(r);
        if (homeRegion == null) homeRegion = region;
        regionListVersion++;
        return r;
    }

    /** Call after changing a Region's fields so clients holding the old list fetch it again. */
    public synchronized void regionsChanged() {
        regionListVersion++;
    }

    public synchronized List<Region> getRegions() {
        return new ArrayList<>(regions);
    }

    public synchronized int getRegionListVersion() {
        return regionListVersion;
    }

    public synchronized String getHomeRegion() {
        return homeRegion;
    }

    public synchronized void setHomeRegion(String region) {
        homeRegion = region;
    }

    public synchronized Region region(String name) {
        for (Region r : regions) {
            if (r.region.equals(name)) return r;
        }
        return null;
    }

    /** The region recommended for a position; without a position the home region. */
    public synchronized Region recommendRegion(double lat, double lng) {
        if (regions.isEmpty()) return null;
        if (lat == 0 && lng == 0) return region(homeRegion);
        Region best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Region r : regions) {
            double dLat = Math.toRadians(r.lat - lat);
            double dLng = Math.toRadians(r.lng - lng);
            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat))
                    * Math.cos(Math.toRadians(r.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
            double distance = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = r;
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- devices

    /** Binds a new device to owner (what the add-device job's BindMaster leads to). */
    public synchronized Device addDevice(long ownerUid, String deviceToken, String devType, int configId, String remark) {
        Device d = new Device();
        d.did = nextDid.getAndIncrement();
        d.token = deviceToken;
        d.devType = devType;
        d.configId = configId;
        d.remark = remark;
        d.ownerUid = ownerUid;
        User owner = usersByUid.get(ownerUid);
        d.region = owner != null && owner.region != null ? owner.region : homeRegion;
        d.createTime = now();
        if (ownerUid != 0) startServiceTrial(d);
        devices.put(d.did, d);
        rememberDevice(ownerUid, d);
        return d;
    }

    /** Days of the free service trial a camera gets when it is bound to its owner. */
    public static final int SERVICE_TRIAL_DAYS = 30;

    /** A newly bound camera's service package: the free trial, from now; it ends by its date. */
    synchronized void startServiceTrial(Device d) {
        d.packageStatus = 1;
        d.packageTrialDay = SERVICE_TRIAL_DAYS;
        d.packageStartTime = now() / 1000;
        d.packageEndTime = d.packageStartTime + SERVICE_TRIAL_DAYS * 24L * 3600;
    }

    /** Notes in the user's history that the user has (had) the device, under its name now. */
    public synchronized void rememberDevice(long uid, Device d) {
        User user = usersByUid.get(uid);
        if (user != null && d.token != null) user.deviceHistory.put(d.token, d.remark == null ? "" : d.remark);
    }

    public synchronized Device device(long did) {
        return devices.get(did);
    }

    /** The device goes on line or off; when that changes it, the listeners (the device link) pass it to the app. */
    public synchronized void setOnline(Device d, boolean online) {
        if (online) d.lastOnlineTime = now();
        if (d.online == online) return;
        d.online = online;
        for (java.util.function.Consumer<Device> l : onlineListeners) l.accept(d);
    }

    public final List<java.util.function.Consumer<Device>> onlineListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The account listed its old-platform devices (REST assignments); the listeners (the device link) pass their states to the app. */
    public void listedOldPlatform(long uid) {
        for (java.util.function.LongConsumer l : oldPlatformListListeners) l.accept(uid);
    }

    public final List<java.util.function.LongConsumer> oldPlatformListListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public synchronized Device deviceByToken(String token) {
        for (Device d : devices.values()) {
            if (d.token != null && d.token.equals(token)) return d;
        }
        return null;
    }

    public synchronized void addGuest(long did, long guestUid, long perm) {
        Device d = devices.get(did);
        if (d == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
        if (d.ownerUid == guestUid) throw new StandInException(StandInCodes.BAD_REQUEST, "the owner cannot be a guest");
        d.guests.put(guestUid, perm);
        rememberDevice(guestUid, d);
    }

    public synchronized void removeDevice(long did) {
        devices.remove(did);
    }

    /** Devices the user owns or is a guest of, in binding order. */
    public synchronized List<Device> devicesOf(long uid) {
        List<Device> list = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.ownerUid == uid || d.guests.containsKey(uid)) list.add(d);
        }
        return list;
    }

    /** The user's device, or NO_PERMISSION / DEVICE_NOT_FOUND. */
    public synchronized Device requireDeviceOf(long uid, long did) {
        Device d = devices.get(did);
        if (d == null) throw new StandInException(StandInCodes.DEVICE_NOT_FOUND, "device not found");
        if (d.ownerUid != uid && !d.guests.containsKey(uid)) {
            throw new StandInException(StandInCodes.NO_PERMISSION, "no permission for this device");
        }
        return d;
    }

    // ---------------------------------------------------------------- messages and orders

    public synchronized Message addMessage(long uid, long did, int type, String title, String content) {
        Message m = new Message();
        m.id = nextId.getAndIncrement();
        m.uid = uid;
        m.did = did;
        m.type = type;
        m.title = title;
        m.content = content;
        m.time = now();
        messages.add(m);
        for (java.util.function.Consumer<Message> l : messageListeners) l.accept(m);
        return m;
    }

    /** Told of each message as it is added (the device-link stand-in forwards some to the app). */
    public final List<java.util.function.Consumer<Message>> messageListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    public synchronized List<Message> messagesOf(long uid) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.uid == uid) list.add(m);
        }
        return list;
    }

    public synchronized int unreadCount(long uid) {
        int n = 0;
        for (Message m : messages) {
            if (m.uid == uid && !m.read) n++;
        }
        return n;
    }

    public synchronized void markAllRead(long uid) {
        for (Message m : messages) {
            if (m.uid == uid) m.read = true;
        }
    }

    /** The user's message with this id, or null. */
    public synchronized Message messageOf(long uid, long id) {
        for (Message m : messages) {
            if (m.uid == uid && m.id == id) return m;
        }
        return null;
    }

    /** Removes every message of the user. */
    public synchronized void clearMessages(long uid) {
        messages.removeIf(m -> m.uid == uid);
    }

    /** Removes the user's messages that match; returns how many went. */
    public synchronized int removeMessagesIf(long uid, java.util.function.Predicate<Message> which) {
        int before = messages.size();
        messages.removeIf(m -> m.uid == uid && which.test(m));
        return before - messages.size();
    }

    public synchronized Order addOrder(long uid, long did, String packageCode, long amountCents) {
        Order o = new Order();
        o.id = nextId.getAndIncrement();
        o.uid = uid;
        o.did = did;
        o.packageCode = packageCode;
        o.amountCents = amountCents;
        o.createTime = now();
        orders.add(o);
        return o;
    }

    /** The order with this number (its id as text), or null. */
    public synchronized Order order(String orderNo) {
        for (Order o : orders) {
            if (String.valueOf(o.id).equals(orderNo)) return o;
        }
        return null;
    }

    public synchronized List<Order> ordersOf(long uid) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders) {
            if (o.uid == uid) list.add(o);
        }
        return list;
    }

    // ---------------------------------------------------------------- releases and configs

    public synchronized void publishAppRelease(String packageName, Release release) {
        appReleases.put(packageName, release);
    }

    /** The newest release of packageName when it is newer than clientVersion, else null. */
    public synchronized Release appUpdateFor(String packageName, long clientVersion) {
        Release r = appReleases.get(packageName);
        return r != null && r.versionCode > clientVersion ? r : null;
    }

    public synchronized void publishFirmware(String devType, Release release) {
        firmwareReleases.put(devType, release);
    }

    public synchronized Release firmwareUpdateFor(String devType, int deviceVersion) {
        Release r = devType == null ? null : firmwareReleases.get(devType);
        return r != null && r.versionCode > deviceVersion ? r : null;
    }

    /** config is a lib_grpcapi DevTypeConfig (kept as Object so the state needs no message class). */
    public synchronized void putDevTypeConfig(int configId, Object config) {
        devTypeConfigs.put(configId, config);
    }

    public synchronized Object devTypeConfig(int configId) {
        return devTypeConfigs.get(configId);
    }

    public synchronized void putCustomConfig(int custDefCfgId, Object config) {
        custDefConfigs.put(custDefCfgId, config);
    }

    public synchronized Object customConfig(int custDefCfgId) {
        return custDefConfigs.get(custDefCfgId);
    }

    // ---------------------------------------------------------------- pop-ups and ads

    public synchronized void addPopUp(PopUp popUp) {
        popUps.add(popUp);
    }

    /**
     * Pop-ups of popType (0: any type) for the app and for did if the user may see it; did 0 (home)
     * asks for those of every device the user sees.
     */
    public synchronized List<PopUp> popUpsFor(long uid, long did, int popType) {
        List<PopUp> list = new ArrayList<>();
        for (PopUp p : popUps) {
            if (popType != 0 && p.popType != popType) continue;
            if (p.did != 0) {
                if (did != 0 && p.did != did) continue;
                Device d = devices.get(p.did);
                if (d == null || (d.ownerUid != uid && !d.guests.containsKey(uid))) continue;
            }
            list.add(p);
        }
        return list;
    }

    public synchronized void addAdSlot(AdSlot slot) {
        adSlots.add(slot);
    }

    private static String adKey(String viewer, int positionType, long day) {
        return viewer + "/" + positionType + "/" + day;
    }

    /** Slots of appType whose daily limit the viewer (token or "anon") has not reached yet. */
    public synchronized List<AdSlot> adSlotsFor(int appType, String viewer) {
        long day = now() / 86400000L;
        List<AdSlot> list = new ArrayList<>();
        for (AdSlot s : adSlots) {
            if (s.appType != appType) continue;
            Integer shown = adImpressions.get(adKey(viewer, s.positionType, day));
            if (s.limitPerDay > 0 && shown != null && shown >= s.limitPerDay) continue;
            list.add(s);
        }
        return list;
    }

    /** Counts an impression of positionType for the viewer (requests are not counted). */
    public synchronized int recordAdImpression(String viewer, int positionType) {
        String key = adKey(viewer, positionType, now() / 86400000L);
        int n = adImpressions.getOrDefault(key, 0) + 1;
        adImpressions.put(key, n);
        return n;
    }

    // ---------------------------------------------------------------- server addresses, push

    /** Addresses ("host:port") the stand-in hands out for a server type number. */
    public synchronized void setServerAddresses(int serverType, List<String> addresses) {
        serverAddresses.put(serverType, new ArrayList<>(addresses));
    }

    public synchronized List<String> serverAddresses(int serverType) {
        List<String> list = serverAddresses.get(serverType);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public synchronized void registerPushToken(long uid, String pushToken) {
        List<String> list = pushTokens.computeIfAbsent(uid, k -> new ArrayList<>());
        if (!list.contains(pushToken)) list.add(pushToken);
    }

    public synchronized List<String> pushTokensOf(long uid) {
        List<String> list = pushTokens.get(uid);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    // ---------------------------------------------------------------- uploaded logs

    public synchronized void addLogRecord(String index, String recordJson) {
        logRecords.add(new String[] {index, recordJson});
    }

    /** Sets the account's log switch and window (seconds); the listeners (the device link) pass it to the app. */
    public synchronized void setLogSwitch(long uid, boolean on, long begin, long end) {
        User u = usersByUid.get(uid);
        u.logSwitch = on ? 1 : 0;
        u.logBegin = begin;
        u.logEnd = end;
        for (java.util.function.Consumer<User> l : logSwitchListeners) l.accept(u);
    }

    public final List<java.util.function.Consumer<User>> logSwitchListeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The log records received under an index name, oldest first. */
    public synchronized List<String> logRecords(String index) {
        List<String> list = new ArrayList<>();
        for (String[] r : logRecords) if (r[0].equals(index)) list.add(r[1]);
        return list;
    }
}
