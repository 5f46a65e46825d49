// Stand-in for the app's back end: pb.rest.UserService (UserServiceGrpc.UserServiceImplBase),
// accounts, log-in, passwords and sessions on StandInState.
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.AutoLoginReq;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.LoginReq;
import com.ixretro.lib_grpcapi.LoginRes;
import com.ixretro.lib_grpcapi.LogoutReq;
import com.ixretro.lib_grpcapi.LogoutRes;
import com.ixretro.lib_grpcapi.RegionCopyReq;
import com.ixretro.lib_grpcapi.ThirdBindReq;
import com.ixretro.lib_grpcapi.ThirdLoginReq;
import com.ixretro.lib_grpcapi.ThirdPartyListReq;
import com.ixretro.lib_grpcapi.ThirdUnbindReq;
import com.ixretro.lib_grpcapi.UserBindThirdReq;
import com.ixretro.lib_grpcapi.UnRegisterReq;
import com.ixretro.lib_grpcapi.ModifyPwdReq;
import com.ixretro.lib_grpcapi.ModifyPwdRes;
import com.ixretro.lib_grpcapi.RegisterReq;
import com.ixretro.lib_grpcapi.RegisterRes;
import com.ixretro.lib_grpcapi.ResetPwdReq;
import com.ixretro.lib_grpcapi.ResetPwdRes;
import com.ixretro.lib_grpcapi.UserRegion;
import com.ixretro.lib_grpcapi.UserRegionsReq;
import com.ixretro.lib_grpcapi.UserRegionsRes;
import com.ixretro.lib_grpcapi.UserRemindReq;
import com.ixretro.lib_grpcapi.UserRemindRes;
import com.ixretro.lib_grpcapi.UserServiceGrpc;

import io.grpc.stub.StreamObserver;

public class UserServiceStandIn extends UserServiceGrpc.UserServiceImplBase {

    /** AutoLoginReq.login_type the app sends for a verification-code log-in (LoginViewModel.vlogin). */
    static final int LOGIN_TYPE_CODE = 2;

    private final StandInState state;

    public UserServiceStandIn(StandInState state) {
        this.state = state;
    }

    private LoginRes loginRes(StandInState.Session session) {
        StandInState.User user = state.userByUid(session.uid);
        return LoginRes.newBuilder()
                .setUid(user.uid)
                .setToken(session.token)
                .setAccount(user.account)
                .setNickname(user.nickname)
                .setImage(user.image)
                .build();
    }

    @Override
    public void login(LoginReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Session session = state.login(request.getAccount(), request.getPassword(),
                    request.getPhoneModel(), request.getPackageName());
            return CommonResp.newBuilder().setDataLoginRes(loginRes(session));
        });
    }

    /** Log-in with a verification code or a password; answers with LoginRes like Login. */
    @Override
    public void autoLogin(AutoLoginReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Session session;
            if (request.getLoginTypeValue() == LOGIN_TYPE_CODE || request.getPassword().isEmpty()) {
                session = state.loginWithCode(request.getAccount(), request.getVerifyCode(),
                        request.getPhoneModel(), request.getPackageName());
            } else {
                session = state.login(request.getAccount(), request.getPassword(),
                        request.getPhoneModel(), request.getPackageName());
            }
            return CommonResp.newBuilder().setDataLoginRes(loginRes(session));
        });
    }

    @Override
    public void register(RegisterReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            state.register(request.getAccount(), request.getPassword(), request.getVerifyCode());
            return CommonResp.newBuilder().setDataRegisterRes(RegisterRes.newBuilder().build());
        });
    }

    @Override
    public void resetPwd(ResetPwdReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.Session session = state.resetPassword(request.getAccount(), request.getVerifyCode(),
                    request.getNewPwd());
            return CommonResp.newBuilder().setDataResetPwdRes(ResetPwdRes.newBuilder().setToken(session.token).build());
        });
    }

    @Override
    public void modifyPwd(ModifyPwdReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            StandInState.User user = Replies.user(state);
            StandInState.Session session = state.modifyPassword(user.uid, request.getOldPwd(), request.getNewPwd());
            return CommonResp.newBuilder().setDataModifyPwdRes(ModifyPwdRes.newBuilder().setToken(session.token).build());
        });
    }

    /** The regions an account is registered in (empty for an unknown account). */
    @Override
    public void userRegions(UserRegionsReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            UserRegionsRes.Builder res = UserRegionsRes.newBuilder();
            StandInState.User user = state.findUser(request.getAccount());
            if (user != null && user.region != null) {
                StandInState.Region region = state.region(user.region);
                String code = region != null && !region.countryCodes.isEmpty() ? region.countryCodes.get(0) : "";
                res.addRegionList(UserRegion.newBuilder()
                        .setRegion(user.region)
                        .setRegionCode(code)
                        .setHasBindDev(!state.devicesOf(user.uid).isEmpty())
                        .build());
            }
            return CommonResp.newBuilder().setDataUserRegionsRes(res.build());
        });
    }

    @Override
    public void logOut(LogoutReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            state.logout(CallerHeaders.current().token);
            return CommonResp.newBuilder().setDataLogoutRes(LogoutRes.newBuilder().build());
        });
    }

    @Override
    public void userRemind(UserRemindReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            Replies.user(state);
            return CommonResp.newBuilder().setDataUserRemindRes(UserRemindRes.newBuilder().build());
        });
    }

    @Override
    public void regionCopy(RegionCopyReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> MineAccounts.regionCopy(state, request.getRegion()));
    }

    @Override
    public void unRegister(UnRegisterReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> MineAccounts.unRegister(state, request.getPwd()));
    }

    @Override
    public void thirdPartyList(ThirdPartyListReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> MineAccounts.thirdPartyList(state));
    }

    /** Third-party sign-in and binding: ThirdAccounts. */
    @Override
    public void thirdLogin(ThirdLoginReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> ThirdAccounts.of(state).thirdLogin(request));
    }

    @Override
    public void thirdBind(ThirdBindReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> ThirdAccounts.of(state).thirdBind(request));
    }

    @Override
    public void userBindThird(UserBindThirdReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> ThirdAccounts.of(state).userBindThird(request));
    }

    @Override
    public void thirdUnbind(ThirdUnbindReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> ThirdAccounts.of(state).thirdUnbind(request.getUnbindTypeValue()));
    }
}
