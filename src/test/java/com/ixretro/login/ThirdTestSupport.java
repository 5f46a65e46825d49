package com.ixretro.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.alibaba.android.arouter.routes.ARouter$$Group$$third;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.lib_grpcapi.GrpcUtil;
import com.ixretro.standin.server.StandInGrpcServer;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * What the third-party sign-in tests share: the gRPC stand-in reached through the app's own
 * settings, the "/third" route table, and a WeChat reply delivered the way the WeChat app sends it.
 */
public final class ThirdTestSupport {

    private static boolean thirdRouted;

    private ThirdTestSupport() {
    }

    /** Starts a stand-in and points the app at it (cached region list + SP, as the README says). */
    public static StandInGrpcServer startStandIn() throws Exception {
        LoginTestSupport.initRouter();
        if (!thirdRouted) {
            ARouter.getInstance().addRouteGroup(new ARouter$$Group$$third());
            thirdRouted = true;
        }
        StandInGrpcServer server = new StandInGrpcServer(StandInGrpcServer.defaultState());
        server.start(0);
        Application app = LoginTestSupport.app();
        File dir = new File(app.getFilesDir(), "service");
        dir.mkdirs();
        Files.write(new File(dir, "serviceList.txt").toPath(), server.serviceListCacheJson().getBytes(StandardCharsets.UTF_8));
        SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", server.state().getHomeRegion());
        ServiceRegionConfig.getInstance().InitService();
        GrpcUtil.getInstance().init(ServiceRegionConfig.getInstance().getGrpcUrl(), app, "2.5.1", "YOUR_APP_ID", "en");
        GrpcUtil.getInstance().setAppToken(null);
        return server;
    }

    public static void stopStandIn(StandInGrpcServer server) {
        GrpcUtil.getInstance().getChannel().shutdownNow();
        server.stop();
    }

    /**
     * Sends a reply to the app as the WeChat app does: through the SDK's message channel, to
     * {@code <package>.wxapi.WXEntryActivity}; the manifest resolves that name, and the activity
     * it names is started with the intent. Returns that activity.
     */
    public static Activity deliverWeChatReply(BaseResp resp) throws Exception {
        Application app = LoginTestSupport.app();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The token the WeChat app puts on every message it sends (WXApiImplComm.isIntentFromWx).
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=test";
        args.bundle = bundle;
        args.launchMode = 0;
        if (!MMessageActV2.send(app, args)) {
            throw new AssertionError("the SDK did not send the reply");
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("the SDK started nothing");
        }
        if (!(app.getPackageName() + ".wxapi.WXEntryActivity").equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the reply went to " + intent.getComponent());
        }
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA);
        String target = info.targetActivity != null ? info.targetActivity : info.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> page = (Class<? extends Activity>) Class.forName(target);
        return Robolectric.buildActivity(page, intent).setup().get();
    }
}
