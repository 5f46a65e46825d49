// Stand-in for the app's back end: the account calls of the "mine" screens (pb.rest.UserService
// RegionCopy, UnRegister, ThirdPartyList), worked on StandInState; UserServiceStandIn answers
// them through this class.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.RegionCopyRes;
import com.ixretro.lib_grpcapi.UnRegisterRes;

final class MineAccounts {

    private MineAccounts() {
    }

    /**
     * Moves the signed-in account to another service region. The region must be known to the
     * stand-in; the caller's session goes on and its token is answered in the LoginRes.
     */
    static CommonResp.Builder regionCopy(StandInState state, String region) {
        StandInState.User user = Replies.user(state);
        if (region == null || region.isEmpty() || state.region(region) == null) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "unknown service region");
        }
        user.region = region;
        LoginRes login = LoginRes.newBuilder()
                .setUid(user.uid)
                .setToken(CallerHeaders.current().token)
                .setAccount(user.account)
                .setNickname(user.nickname)
                .setImage(user.image)
                .build();
        return CommonResp.newBuilder().setDataRegionCopyRes(RegionCopyRes.newBuilder().setLoginRes(login).build());
    }

    /**
     * Deletes the signed-in account with its devices and sessions. The app sends its stored
     * "password is set" flag, not the password, so only a non-empty value is required.
     */
    static CommonResp.Builder unRegister(StandInState state, String pwd) {
        StandInState.User user = Replies.user(state);
        if (pwd == null || pwd.isEmpty()) {
            throw new StandInException(StandInCodes.BAD_REQUEST, "password missing");
        }
        state.deleteUser(user.uid);
        return CommonResp.newBuilder().setDataUnRegisterRes(UnRegisterRes.newBuilder().build());
    }

    /** The third-party (WeChat…) accounts bound to the signed-in user (ThirdAccounts). */
    static CommonResp.Builder thirdPartyList(StandInState state) {
        return ThirdAccounts.of(state).thirdPartyList();
    }
}
