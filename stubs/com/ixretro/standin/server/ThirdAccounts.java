// Stand-in for the app's back end: third-party sign-in (pb.rest.UserService ThirdLogin, ThirdBind,
// UserBindThird, ThirdUnbind, ThirdPartyList), worked beside StandInState. A provider (WeChat,
// numbers as LoginType) hands the app a one-time auth code for one of its users (an open id); the
// stand-in plays the provider's side too: issueAuthCode makes such a code.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.ThirdBindReq;
import com.ixretro.lib_grpcapi.ThirdBindRes;
import com.ixretro.lib_grpcapi.ThirdLoginReq;
import com.ixretro.lib_grpcapi.ThirdLoginRes;
import com.ixretro.lib_grpcapi.ThirdPartyListRes;
import com.ixretro.lib_grpcapi.ThirdUnbindRes;
import com.ixretro.lib_grpcapi.UserBindThirdReq;
import com.ixretro.lib_grpcapi.UserBindThirdRes;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class ThirdAccounts {

    /** How long a provider's auth code can be exchanged (once). */
    public static final long AUTH_CODE_LIFETIME_MS = 5 * 60_000L;
    /** How long a bind token from ThirdLogin waits for ThirdBind. */
    public static final long BIND_TOKEN_LIFETIME_MS = 30 * 60_000L;

    private static final Map<StandInState, ThirdAccounts> BY_STATE = new WeakHashMap<>();

    /** The third-party accounts kept beside a state (made on first use). */
    public static synchronized ThirdAccounts of(StandInState state) {
        return BY_STATE.computeIfAbsent(state, ThirdAccounts::new);
    }

    /** A user of a provider. */
    public static final class Identity {
        public final int provider;
        public final String openId;
        public final String nickname;

        Identity(int provider, String openId, String nickname) {
            this.provider = provider;
            this.openId = openId;
            this.nickname = nickname == null ? "" : nickname;
        }

        String key() {
            return provider + ":" + openId;
        }
    }

    private static final class Pending {
        final Identity identity;
        final long expiresAt;

        Pending(Identity identity, long expiresAt) {
            this.identity = identity;
            this.expiresAt = expiresAt;
        }
    }

    private final StandInState state;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Pending> authCodes = new HashMap<>();
    private final Map<String, Pending> bindTokens = new HashMap<>();
    /** identity key to the uid it is bound to */
    private final Map<String, Long> owners = new HashMap<>();
    /** uid to its bound identities, one per provider */
    private final Map<Long, Map<Integer, Identity>> bindings = new HashMap<>();

    private ThirdAccounts(StandInState state) {
        this.state = state;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- the provider's side

    /** What the provider's sign-in gives the app after its user agreed: a one-time auth code. */
    public synchronized String issueAuthCode(int provider, String openId, String nickname) {
        if (provider <= 0 || openId == null || openId.isEmpty()) {
            throw new IllegalArgumentException("provider and open id are required");
        }
        String code = randomHex(16);
        authCodes.put(code, new Pending(new Identity(provider, openId, nickname), state.now() + AUTH_CODE_LIFETIME_MS));
        return code;
    }

    /** Binds an identity to an account directly (tests and examples; the app goes through the calls). */
    public synchronized void bindDirectly(long uid, int provider, String openId, String nickname) {
        bind(uid, new Identity(provider, openId, nickname));
    }

    /** The uid an identity is bound to, or null. */
    public synchronized Long ownerOf(int provider, String openId) {
        Long uid = owners.get(provider + ":" + openId);
        return uid == null || state.userByUid(uid) == null ? null : uid;
    }

    /** The identity of a provider bound to a user, or null. */
    public synchronized Identity boundTo(long uid, int provider) {
        Map<Integer, Identity> mine = bindings.get(uid);
        return mine == null ? null : mine.get(provider);
    }

    private Identity exchange(int provider, String authCode) {
        if (provider <= 0) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "sign-in type missing");
        }
        Pending pending = authCode == null ? null : authCodes.remove(authCode);
        if (pending == null || pending.expiresAt <= state.now() || pending.identity.provider != provider) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "authorization code is invalid or has expired");
        }
        return pending.identity;
    }

    private void bind(long uid, Identity identity) {
        Identity old = boundTo(uid, identity.provider);
        if (old != null) owners.remove(old.key());
        bindings.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(identity.provider, identity);
        owners.put(identity.key(), uid);
    }

    private void unbind(long uid, int provider) {
        Map<Integer, Identity> mine = bindings.get(uid);
        Identity old = mine == null ? null : mine.remove(provider);
        if (old != null) owners.remove(old.key());
    }

    private LoginRes loginRes(StandInState.User user, StandInState.Session session) {
        return LoginRes.newBuilder()
                .setUid(user.uid)
                .setToken(session.token)
                .setAccount(user.account)
                .setNickname(user.nickname)
                .setImage(user.image)
                .build();
    }

    // ---------------------------------------------------------------- the calls

    /**
     * Exchanges the auth code: an identity bound to an account logs that account in; any other
     * gets a bind token and must be bound to a phone or e-mail account first (ThirdBind).
     */
    synchronized CommonResp.Builder thirdLogin(ThirdLoginReq request) {
        Identity identity = exchange(request.getLoginTypeValue(), request.getAuthCode());
        Long uid = ownerOf(identity.provider, identity.openId);
        ThirdLoginRes.Builder res = ThirdLoginRes.newBuilder();
        if (uid != null) {
            StandInState.User user = state.userByUid(uid);
            res.setLoginRes(loginRes(user, state.openSession(user, null, request.getLoginAppInfo().getPackageName())));
        } else {
            String token = randomHex(24);
            bindTokens.put(token, new Pending(identity, state.now() + BIND_TOKEN_LIFETIME_MS));
            res.setBindToken(token).setNeedBindPhone(true);
        }
        return CommonResp.newBuilder().setDataThirdLoginRes(res.build());
    }

    /**
     * Binds the identity of a bind token to a phone or e-mail account after a code sent for
     * binding; an unknown account is created (without a password the user knows: need_password)
     * and logged in.
     */
    synchronized CommonResp.Builder thirdBind(ThirdBindReq request) {
        Pending pending = bindTokens.get(request.getBindToken());
        if (pending == null || pending.expiresAt <= state.now()) {
            bindTokens.remove(request.getBindToken());
            throw new StandInException(StandInCodes.BAD_REQUEST, "binding has expired, please sign in again");
        }
        Identity identity = pending.identity;
        if (ownerOf(identity.provider, identity.openId) != null) {
            throw new StandInException(StandInCodes.ACCOUNT_EXISTS, "this third-party account is already bound");
        }
        StandInState.User user = state.findUser(request.getAccount());
        if (user != null && boundTo(user.uid, identity.provider) != null) {
            throw new StandInException(StandInCodes.ACCOUNT_EXISTS, "the account is already bound to another third-party account");
        }
        state.useCode(request.getAccount(), request.getVerifyCode(), StandInState.PURPOSE_BIND);
        boolean created = user == null;
        if (created) {
            user = state.createUser(request.getAccount(), randomHex(16));
            if (!identity.nickname.isEmpty()) user.nickname = identity.nickname;
        }
        bind(user.uid, identity);
        bindTokens.remove(request.getBindToken());
        StandInState.Session session = state.openSession(user, null, request.getLoginAppInfo().getPackageName());
        return CommonResp.newBuilder().setDataThirdBindRes(ThirdBindRes.newBuilder()
                .setLoginRes(loginRes(user, session)).setNeedPassword(created).build());
    }

    /**
     * Binds a provider's user to the signed-in account. An identity bound elsewhere is moved only
     * with unbind_other; the account's earlier identity of that provider is replaced.
     */
    synchronized CommonResp.Builder userBindThird(UserBindThirdReq request) {
        StandInState.User user = Replies.user(state);
        Identity identity = exchange(request.getLoginTypeValue(), request.getAuthCode());
        Long owner = ownerOf(identity.provider, identity.openId);
        if (owner != null && owner != user.uid) {
            if (!request.getUnbindOther()) {
                throw new StandInException(StandInCodes.ACCOUNT_EXISTS, "this third-party account is bound to another account");
            }
            unbind(owner, identity.provider);
        }
        bind(user.uid, identity);
        return CommonResp.newBuilder().setDataUserBindThirdRes(UserBindThirdRes.newBuilder().build());
    }

    synchronized CommonResp.Builder thirdUnbind(int provider) {
        StandInState.User user = Replies.user(state);
        if (boundTo(user.uid, provider) == null) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "no third-party account of this kind is bound");
        }
        unbind(user.uid, provider);
        return CommonResp.newBuilder().setDataThirdUnbindRes(ThirdUnbindRes.newBuilder().build());
    }

    synchronized CommonResp.Builder thirdPartyList() {
        StandInState.User user = Replies.user(state);
        ThirdPartyListRes.Builder res = ThirdPartyListRes.newBuilder();
        Map<Integer, Identity> mine = bindings.get(user.uid);
        if (mine != null) {
            for (Identity identity : mine.values()) {
                res.addList(ThirdPartyListRes.Info.newBuilder()
                        .setProviderValue(identity.provider).setNickname(identity.nickname).build());
            }
        }
        return CommonResp.newBuilder().setDataThirdPartyListRes(res.build());
    }
}
