package com.ixretro.abegal;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.standin.server.StandInFrontDoor;
import com.ixretro.standin.server.StandInGrpcServer;
import com.ixretro.standin.server.StandInRestServer;
import com.ixretro.standin.server.StandInState;
import com.ixretro.standin.server.StandInWebSocketServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.charset.StandardCharsets;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the app's start under Robolectric, shared by StartExample and the start tests.
 * The app's code runs as on a device; the host only does what a device (or its installer) would:
 * <ul>
 *   <li>ARouter finds its index classes by scanning the APK's dex files, which this JVM lacks. The
 *   host writes what ARouter keeps after such a scan: SharedPreferences SP_AROUTER_CACHE with
 *   ROUTER_MAP = the names of every ARouter$$Root$$*, ARouter$$Providers$$* and
 *   ARouter$$Interceptors$$* class on the class path (the library's own included) and
 *   LAST_VERSION_NAME / LAST_VERSION_CODE = the manifest's. ARouter.init (called by the app's own
 *   AppConfig.initConfig) then loads its tables from that cache.</li>
 *   <li>The app's own settings point at the server stand-ins: APPCONFIGURE/SERVICE_STATUS=false
 *   selects assets/serviceTestList.json, whose gRPC addresses are 127.0.0.1:28445 (region cn)
 *   and 127.0.0.1:28446 (region us); the app picks one by the device's country.</li>
 *   <li>A device starts each app process with fresh static state; JUnit runs many tests in one JVM,
 *   so the statics the start reads are reset first.</li>
 *   <li>A device creates the manifest's content providers (the libraries' start-up providers among
 *   them) before the application's onCreate; Robolectric does not, so the host does.</li>
 *   <li>What a device's system gives the app's media code ({@link #deviceMedia}): the phone's shared
 *   storage, where the album lies; the duration of a video, read from its movie header, for
 *   MediaMetadataRetriever ({@link HostRetriever}, robolectric.properties) and MediaPlayer; a
 *   surface for each laid-out TextureView ({@link #runMainLooper}); and the microphone's recordings
 *   ({@link HostRecorder}).</li>
 * </ul>
 * {@link HostedApp} does this before the app's own start ({@code @Config(application = ...)}).
 */
public final class StartHost {

    /** gRPC ports of assets/serviceTestList.json: region "cn" (the default) and region "us". */
    public static final int GRPC_PORT = 28445;
    public static final int GRPC_PORT_US = 28446;
    /** Port of the web pages of assets/serviceTestList.json (privacy, service, feedback). */
    public static final int REST_PORT = 28080;
    /** Port of the test back end's REST and WebSocket address (ServiceRegionConfig, test environment). */
    public static final int BACK_END_PORT = 10016;
    /** Port of the test top-up pages' address (ServiceRegionConfig's old-device flow recharge page). */
    public static final int TOP_UP_PAGES_PORT = 80;
    /** Port of the customer-service platform's https address (AppConfig.HFBaseUrl); its certificate is the build's. */
    public static final int CUSTOMER_SERVICE_PORT = 443;
    /** Ports of the camera's P2P relay servers the gRPC stand-in hands out (tcp, udp). */
    public static final int P2P_TCP_PORT = 32101;
    public static final int P2P_UDP_PORT = 32100;
    /** Port of the TocoLink device-link server the gRPC stand-in hands out. */
    public static final int TOCOLINK_PORT = 32200;

    private static final String ROUTES_PACKAGE = "com.alibaba.android.arouter.routes";

    private StartHost() {
    }

    /**
     * The application class as the manifest names it (App), with the host's part done before the
     * app's own start runs (attachBaseContext comes before onCreate).
     */
    public static class HostedApp extends App {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            prepare(this);
        }

        @Override
        public void onCreate() {
            installProviders(this);
            super.onCreate();
        }
    }

    /** Everything the host does before the app starts. */
    public static void prepare(Context context) {
        freshProcess();
        writeRouterCache(context);
        useTestServers(context);
        deviceMedia();
        onlinePhone(context);
    }

    /**
     * The phone is online as a phone is: the system has validated its active network (Robolectric's
     * mobile data, which it reports connected) as having internet.
     */
    public static void onlinePhone(Context context) {
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.Network active = cm.getActiveNetwork();
        android.net.NetworkCapabilities caps = new android.net.NetworkCapabilities(cm.getNetworkCapabilities(active));
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(active, caps);
    }

    /**
     * The phone's shared storage (the app's media folder, the album's root, lies under it) and the
     * durations a device's media framework reads from a video file, for MediaPlayer.
     */
    public static void deviceMedia() {
        File storage = ShadowEnvironment.addExternalDir("emulated0");
        ShadowEnvironment.setExternalStorageState(storage, Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            long millis = movieDuration(sourcePath(source));
            return millis < 0 ? null : new ShadowMediaPlayer.MediaInfo((int) millis, 0);
        });
    }

    /** MediaMetadataRetriever reads a video file's duration as on a device, unless a test gave one. */
    @Implements(MediaMetadataRetriever.class)
    public static class HostRetriever extends ShadowMediaMetadataRetriever {
        private String path;

        @Override
        public void setDataSource(DataSource source) {
            super.setDataSource(source);
            path = sourcePath(source);
        }

        @Implementation
        @Override
        protected String extractMetadata(int keyCode) {
            String given = super.extractMetadata(keyCode);
            long millis = keyCode == MediaMetadataRetriever.METADATA_KEY_DURATION && given == null ? movieDuration(path) : -1;
            return millis < 0 ? given : String.valueOf(millis);
        }
    }

    /**
     * The phone's microphone: Robolectric's MediaRecorder writes no file; a device's writes its output
     * file for the time it ran (start to stop on the app's clock). The host writes it in the format
     * the app asks for, AAC in ADTS: silent mono AAC-LC frames (1024 samples each) at the set rate.
     */
    @Implements(MediaRecorder.class)
    public static class HostRecorder extends ShadowMediaRecorder {
        private static final int[] RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};
        private long started;

        @Implementation
        @Override
        protected void start() {
            super.start();
            started = SystemClock.elapsedRealtime();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            if (getOutputFormat() != MediaRecorder.OutputFormat.AAC_ADTS || getOutputPath() == null) return;
            int index = 4; // 44100 Hz unless the app set another rate
            for (int i = 0; i < RATES.length; i++) if (RATES[i] == getAudioSamplingRate()) index = i;
            long frames = ((SystemClock.elapsedRealtime() - started) * RATES[index] / 1000 + 1023) / 1024;
            // ADTS header (7 bytes: MPEG-4 AAC-LC, rate index, 1 channel, frame length 11) and a silent
            // single-channel element ending the raw data block.
            byte[] frame = {(byte) 0xff, (byte) 0xf1, (byte) (0x40 | index << 2), 0x40, 0x01, 0x7f, (byte) 0xfc, 0x01, 0x40, 0x20, 0x07};
            try (OutputStream out = new java.io.BufferedOutputStream(new FileOutputStream(getOutputPath()))) {
                for (long i = 0; i < frames; i++) out.write(frame);
            } catch (IOException e) {
                throw new IllegalStateException("cannot write " + getOutputPath(), e);
            }
        }
    }

    private static String sourcePath(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String s = (String) f.get(source);
            return s.startsWith("file://") ? s.substring("file://".length()) : s;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The duration in milliseconds in an ISO-BMFF (.mp4) file's movie header (moov/mvhd), or -1
     * when the path is no such file.
     */
    private static long movieDuration(String path) {
        File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) return -1;
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            long at = 0;
            while (at + 8 <= in.length()) {
                in.seek(at);
                long size = in.readInt() & 0xffffffffL;
                int type = in.readInt();
                if (type == 0x6d6f6f76) { // "moov": look inside
                    at += 8;
                    continue;
                }
                if (type == 0x6d766864) { // "mvhd": version, flags, times, time scale, duration
                    int version = in.readUnsignedByte();
                    in.skipBytes(3 + (version == 1 ? 16 : 8));
                    long scale = in.readInt() & 0xffffffffL;
                    long duration = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                    return scale == 0 ? -1 : duration * 1000 / scale;
                }
                if (size < 8) return -1;
                at += size;
            }
        } catch (IOException e) {
            return -1;
        }
        return -1;
    }

    /**
     * A device's renderer gives each TextureView a surface once it is laid out in a window and tells
     * its listener; Robolectric draws no hardware layers, so the host does that part.
     */
    public static void giveSurfaces(View view) {
        if (view instanceof TextureView) {
            TextureView texture = (TextureView) view;
            if (texture.isAttachedToWindow() && texture.getWidth() > 0 && texture.getSurfaceTexture() == null
                    && texture.getSurfaceTextureListener() != null) {
                SurfaceTexture surface = new SurfaceTexture(0);
                try {
                    Field f = TextureView.class.getDeclaredField("mSurface");
                    f.setAccessible(true);
                    f.set(texture, surface);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                giveSurfaces(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Creates the manifest's content providers, higher initOrder first, as a device does at start. */
    @SuppressWarnings("unchecked")
    static void installProviders(Context context) {
        try {
            ProviderInfo[] providers = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            java.util.Arrays.sort(providers, (a, b) -> Integer.compare(b.initOrder, a.initOrder));
            for (ProviderInfo info : providers) {
                Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot create the content providers", e);
        }
    }

    /** Writes ARouter's cache as after a dex scan on a device. */
    public static void writeRouterCache(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                    .putStringSet("ROUTER_MAP", routeIndexClasses())
                    .putString("LAST_VERSION_NAME", info.versionName)
                    .putInt("LAST_VERSION_CODE", info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException("cannot write the ARouter cache", e);
        }
    }

    /**
     * Starts ARouter on {@code app} for a test that does not run the app's own start, then adds
     * {@code groups}. ARouter finds its tables by scanning an APK's dex files, which a JVM test has
     * not: its own table (group "arouter", with the interceptor service) is added and its after-start
     * step, which fetches that service, is run again. ARouter keeps the Application it started with,
     * and each test has a new one: {@code app} replaces it.
     */
    public static void startRouter(Application app, IRouteGroup... groups) {
        try {
            ARouter.init(app);
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            context.set(null, app);
            ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
            Method afterInit = router.getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot start ARouter", e);
        }
        for (IRouteGroup group : groups) {
            ARouter.getInstance().addRouteGroup(group);
        }
    }

    /** The app's own switch to its test server list (assets/serviceTestList.json). */
    public static void useTestServers(Context context) {
        context.getSharedPreferences("APPCONFIGURE", Context.MODE_PRIVATE).edit()
                .putBoolean("SERVICE_STATUS", false)
                .putString("AI_SERVER_URL", "http://127.0.0.1:" + REST_PORT) // pet/face AI server (AiRoutes)
                .commit();
    }

    /**
     * Names of the ARouter index classes (Root, Providers, Interceptors) on the class path,
     * from class folders and jars alike.
     */
    public static Set<String> routeIndexClasses() throws IOException {
        Set<String> names = new TreeSet<>();
        String dir = ROUTES_PACKAGE.replace('.', '/');
        Enumeration<URL> urls = StartHost.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                File[] files = new File(URLDecoder.decode(url.getPath(), StandardCharsets.UTF_8.name())).listFiles();
                if (files != null) {
                    for (File f : files) {
                        addIfIndex(names, f.getName());
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                URLConnection connection = url.openConnection();
                try (JarFile jar = ((JarURLConnection) connection).getJarFile()) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        String name = entries.nextElement().getName();
                        if (name.startsWith(dir + "/") && name.indexOf('/', dir.length() + 1) < 0) {
                            addIfIndex(names, name.substring(dir.length() + 1));
                        }
                    }
                }
            }
        }
        return names;
    }

    private static void addIfIndex(Set<String> names, String fileName) {
        if (!fileName.endsWith(".class")) {
            return;
        }
        String simple = fileName.substring(0, fileName.length() - ".class".length());
        if (simple.startsWith("ARouter$$Root$$") || simple.startsWith("ARouter$$Providers$$")
                || simple.startsWith("ARouter$$Interceptors$$")) {
            names.add(ROUTES_PACKAGE + "." + simple);
        }
    }

    /**
     * Resets the static state that a new app process starts without: ARouter's "initialised" flags
     * and tables, the user cache, the database (with the device wrapper's table) and region
     * singletons, ML Kit's context, the TocoLink link, RxJava's timers and the gRPC channel.
     */
    static void freshProcess() {
        try {
            // An earlier app's gRPC channel ends with its process; left open, it would keep
            // reconnecting to each later app's stand-in on the same port.
            Field channel = com.ixretro.lib_grpcapi.GrpcUtil.class.getDeclaredField("mChannel");
            channel.setAccessible(true);
            Object earlier = channel.get(com.ixretro.lib_grpcapi.GrpcUtil.getInstance());
            if (earlier != null) {
                ((io.grpc.ManagedChannel) earlier).shutdownNow();
            }
            setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            setStatic("com.ixretro.database.wrapper.ABUserWrapper", "INSTANCE", null);
            setStatic("com.ixretro.database.wrapper.ABUserWrapper", "mUserDao", null);
            setStatic("com.ixretro.database.wrapper.ABUserWrapper", "USER", null);
            setStatic("com.ixretro.database.ABDatabase", "INSTANCE", null);
            setStatic("com.ixretro.database.wrapper.ABDeviceNewWrapper", "mDeviceDao", null);
            setStatic("com.ixretro.common.config.ServiceRegionConfig", "INSTANCE", null);
            Field mlKit = Class.forName("com.google.mlkit.common.sdkinternal.MlKitContext").getDeclaredField("zzb");
            mlKit.setAccessible(true);
            ((java.util.concurrent.atomic.AtomicReference<?>) mlKit.get(null)).set(null);
            setStatic("com.ixretro.lib_tocolink.TocoLinkUtils", "INSTANCE", null);
            setStatic("com.ixretro.lib_tocolink.TocoLinkLib", "mOnEventCallBacks", null);
            joined = null;
            // An earlier app's timers end with its process (its ten-second offline wait would mark
            // this app's device of the same id).
            io.reactivex.schedulers.Schedulers.shutdown();
            io.reactivex.schedulers.Schedulers.start();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot reset static state", e);
        }
    }

    private static void setStatic(String className, String field, Object value) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * The server stand-ins on the ports of assets/serviceTestList.json: one gRPC server per region
     * address (the app picks the region from the device's country), both on one state, the
     * web/REST server, and the WebSocket server behind the test back end's address (its name is
     * this machine's in the tests' hosts file, target/hosts); the web server also answers at the test
     * top-up pages' address (another name of this machine there, port 80) and, with TLS, at the
     * customer-service platform's (port 443).
     */
    public static final class Servers implements AutoCloseable {
        public final StandInGrpcServer grpc;
        public final StandInGrpcServer grpcUs;
        public final StandInRestServer rest;
        public final StandInWebSocketServer webSocket;
        private StandInFrontDoor backEnd;
        private StandInFrontDoor topUpPages;
        private StandInFrontDoor customerService;
        private final FileLock ports;

        Servers(StandInGrpcServer grpc, StandInGrpcServer grpcUs, StandInRestServer rest, FileLock ports) {
            this.grpc = grpc;
            this.grpcUs = grpcUs;
            this.rest = rest;
            this.webSocket = new StandInWebSocketServer(grpc.state());
            this.ports = ports;
        }

        @Override
        public void close() {
            if (backEnd != null) backEnd.close();
            if (topUpPages != null) topUpPages.close();
            if (customerService != null) customerService.close();
            webSocket.stop();
            if (rest != null) rest.stop();
            if (grpcUs != null) grpcUs.stop();
            if (grpc != null) grpc.stop();
            releasePorts(ports);
        }
    }

    /**
     * The ports are fixed (the app's test server list names them): test JVMs that run side by side
     * take turns on them.
     */
    private static FileLock fixedPorts() throws IOException {
        File lock = new File(System.getProperty("java.io.tmpdir"), "abegal-fixed-ports.lock");
        return FileChannel.open(lock.toPath(), StandardOpenOption.CREATE, StandardOpenOption.WRITE).lock();
    }

    private static void releasePorts(FileLock lock) {
        try {
            lock.channel().close();
        } catch (IOException ignored) {
            // Closing the channel releases the lock either way.
        }
    }

    public static Servers startServers() throws IOException {
        StandInGrpcServer grpc = new StandInGrpcServer(StandInGrpcServer.defaultState());
        StandInGrpcServer grpcUs = new StandInGrpcServer(grpc.state());
        StandInRestServer rest = new StandInRestServer(grpc.state());
        Servers servers = new Servers(grpc, grpcUs, rest, fixedPorts());
        // The camera's P2P relay servers (Common.ServerAddrList types 2 tcp, 3 udp) that live view
        // asks for: on localhost, where the native camera stand-in (libABPlayer) answers.
        grpc.state().setServerAddresses(2, java.util.Collections.singletonList("127.0.0.1:" + P2P_TCP_PORT));
        grpc.state().setServerAddresses(3, java.util.Collections.singletonList("127.0.0.1:" + P2P_UDP_PORT));
        // The TocoLink device-link servers (type 6) that home asks for; the native TocoLink stand-in answers
        // for the link server and the cameras, from this back end's state.
        grpc.state().setServerAddresses(6, java.util.Collections.singletonList("127.0.0.1:" + TOCOLINK_PORT));
        // The region's web pages (WebPages serves them: service agreement, privacy policy, feedback, live-view help,
        // 4G top-up) and log service, as assets/serviceTestList.json names them.
        for (StandInState.Region region : grpc.state().getRegions()) {
            String web = "http://127.0.0.1:" + REST_PORT;
            region.service = web + "/service.html";
            region.privacy = web + "/privacy.html";
            region.feedback = web + "/feedback.html";
            region.whatsWrongLive = web + "/help/live.html";
            region.flowRecharge = web + "/flow_recharge/index.html";
            region.logUpload = web + "/api/_bulkv2";
        }
        com.ixretro.standin.device.StandInDeviceLink.serve(grpc.state());
        try {
            grpc.start(GRPC_PORT);
            grpcUs.start(GRPC_PORT_US);
            rest.start(REST_PORT);
            servers.backEnd = new StandInFrontDoor(REST_PORT, servers.webSocket.start(0));
            servers.backEnd.start(BACK_END_PORT);
            servers.topUpPages = new StandInFrontDoor(REST_PORT, REST_PORT);
            servers.topUpPages.start(TOP_UP_PAGES_PORT);
            servers.customerService = new StandInFrontDoor(REST_PORT, REST_PORT);
            servers.customerService.startTls(CUSTOMER_SERVICE_PORT, new File("target/hf-tls.p12").toPath(), "standin".toCharArray());
        } catch (IOException e) {
            servers.close();
            throw e;
        }
        return servers;
    }

    /**
     * A user signed in at an earlier start: the account is registered at the stand-in (password
     * "123456") and holds a session there; the app keeps what its log-in stores (the user through
     * ABUserWrapper.insertUser, the token in SPUtils "new_platform_app_token" and ABTokenWrapper,
     * the region it signed in at, the account and how it signed in) and the consent.
     */
    public static StandInState.User storeSignedInUser(Servers servers, String account) throws Exception {
        StandInState state = servers.grpc.state();
        StandInState.User user = state.findUser(account);
        if (user == null) user = state.createUser(account, "123456");
        StandInState.Session session = state.openSession(user, android.os.Build.MODEL, app().getPackageName());
        ABUser stored = new ABUser();
        stored.setId(String.valueOf(user.uid));
        stored.setMobile(user.account);
        stored.setNickname(user.nickname);
        stored.setImageUrl(user.image);
        stored.setPasswd("1");
        stored.setToken(session.token);
        ABUserWrapper.getInstance().insertUser(stored);
        ABTokenWrapper.getInstance().insertToken(new ABToken(session.token));
        ABThreadPoolUtil.getDataBase().submit(() -> null).get();
        SPUtils.getInstance().put("new_platform_app_token", session.token);
        SPUtils login = SPUtils.getInstance("APPCONFIGURE");
        login.put("SERVICE_REGION", state.getHomeRegion()); // the log-in's region
        if (StandInState.isEmail(account)) { // the account as LoginActivity.saveLoginAccount keeps it
            login.put("APP_LOGIN_TYPE", 2);
            login.put("LOGIN_EMAIL", account);
        } else { // with the country of its region in front, e.g. "CN +86-13800000000"
            login.put("APP_LOGIN_TYPE", 1);
            login.put("LOGIN_PHONE", com.ixretro.common.config.ServiceRegionConfig.getInstance().countryNumber(
                    state.region(user.region).countryCodes.get(0)) + "-" + account.substring(account.indexOf('-') + 1));
        }
        ABSharedUtil.setBoolean(app(), ABSharedUtil.AGREE_PRIVACY_POLICY, false);
        return user;
    }

    /**
     * Runs the main looper for the given (simulated) time in small steps, with real pauses so that
     * work on background threads (database, gRPC) can post its results.
     */
    public static void runMainLooper(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
                giveSurfaces(WindowManagerGlobal.getInstance().getRootView(window));
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Robolectric records startActivity instead of running it: the host starts the activity of the
     * next recorded intent, as the system would (the system's Wi-Fi settings: {@link #wifiSettings}).
     * Returns null when none was started.
     */
    @SuppressWarnings("unchecked")
    public static Activity startNext() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && android.provider.Settings.ACTION_WIFI_SETTINGS.equals(next.getAction())) wifiSettings();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next);
        controller.setup();
        return controller.get();
    }

    /**
     * Robolectric's WebView runs no script: for a tap on a page the host plays the browser in the
     * plainest way. It reads the page the WebView loaded last (an asset, a file or an http address),
     * finds the element that shows {@code text} and runs its inline onclick handler (the only kind it
     * runs) with Rhino, the WebView's JavaScript interfaces that the handler names bound as globals.
     * False when the page has no such element.
     */
    public static boolean tapPage(android.webkit.WebView web, String text) throws IOException {
        String url = shadowOf(web).getLastLoadedUrl();
        String asset = "file:///android_asset/";
        java.io.InputStream in = url.startsWith(asset) ? app().getAssets().open(url.substring(asset.length())) : new URL(url).openStream();
        String html;
        try (in) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        java.util.regex.Matcher tag = java.util.regex.Pattern.compile("<(\\w+)[^>]*\\sonclick=\"([^\"]*)\"[^>]*>\\s*"
                + java.util.regex.Pattern.quote(text) + "\\s*</\\1>").matcher(html);
        if (!tag.find()) return false;
        String handler = tag.group(2).replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        org.mozilla.javascript.Context js = org.mozilla.javascript.Context.enter();
        try {
            js.setOptimizationLevel(-1);
            org.mozilla.javascript.ScriptableObject window = js.initStandardObjects();
            window.put("window", window, window);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("[A-Za-z_$][\\w$]*").matcher(handler);
            while (name.find()) {
                Object bridge = shadowOf(web).getJavascriptInterface(name.group());
                if (bridge != null) window.put(name.group(), window, org.mozilla.javascript.Context.javaToJS(bridge, window));
            }
            js.evaluateString(window, handler, url, 1, null);
        } finally {
            org.mozilla.javascript.Context.exit();
        }
        return true;
    }

    /**
     * A tap on row {@code index} of the device settings page (assets/setting/index.html), which this
     * host's WebView does not run: the page's bridge gets what the row's script hands it.
     */
    public static void tapSettingsRow(android.webkit.WebView page, int index) {
        ((com.ixretro.abegal.setting.pop.PopH5Bridge) shadowOf(page).getJavascriptInterface("injectedAndroid"))
                .tcd_page_w2a_enterPage("{\"enterInfo\":{\"enterIndex\":" + index + "}}");
    }

    /**
     * The system's permission dialog, answered "allow" as a phone user taps it: the permissions the
     * activity asked for last are granted and the system hands the answer back to the activity.
     */
    public static void allowPermissions(Activity activity) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null) return;
        shadowOf((Application) app()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[request.requestedPermissions.length]); // each PERMISSION_GRANTED (0)
    }

    /** The first view of the given type in the tree under {@code view} (depth first), or null. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The system's Wi-Fi settings, opened by the app (Settings.ACTION_WIFI_SETTINGS): of the networks
     * in range (WifiManager's scan results) the user taps the one the app's screen names; the phone
     * joins it and reports so (connection info, NETWORK_STATE_CHANGED, the network callbacks), and
     * the user goes back to the app.
     */
    static void wifiSettings() {
        for (android.net.wifi.ScanResult network : ((android.net.wifi.WifiManager) app().getSystemService(Context.WIFI_SERVICE)).getScanResults()) {
            for (String window : WindowManagerGlobal.getInstance().getViewRootNames()) {
                if (shows(WindowManagerGlobal.getInstance().getRootView(window), network.SSID)) {
                    joinWifi(network.SSID);
                    return;
                }
            }
        }
    }

    private static boolean shows(View view, String text) {
        if (view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().toString().contains(text)) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /**
     * A Wi-Fi network in range of the phone (what the system's scans find), with its security as
     * scans give it: "[WPA2-PSK-CCMP][ESS]", or "[ESS]" for an open one such as a camera's hotspot.
     */
    public static void inRange(String ssid, String capabilities) {
        android.net.wifi.WifiManager wifi = (android.net.wifi.WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        java.util.List<android.net.wifi.ScanResult> found = new java.util.ArrayList<>();
        if (wifi.getScanResults() != null) found.addAll(wifi.getScanResults());
        android.net.wifi.ScanResult network = new android.net.wifi.ScanResult();
        network.SSID = ssid;
        network.capabilities = capabilities;
        network.frequency = 2437;
        found.add(network);
        shadowOf(wifi).setScanResults(found);
    }

    /** The Wi-Fi network the phone joined through the host (joinWifi), or null. */
    private static android.net.Network joined;

    /**
     * A device tells a network callback at once when a Wi-Fi network it asks for is up (here the one
     * the phone joined through the host); Robolectric tells none.
     */
    @Implements(android.net.ConnectivityManager.class)
    public static class HostConnectivity extends org.robolectric.shadows.ShadowConnectivityManager {
        @Implementation
        @Override
        protected void registerNetworkCallback(android.net.NetworkRequest request, android.net.ConnectivityManager.NetworkCallback callback) {
            super.registerNetworkCallback(request, callback);
            if (joined != null && request.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI)) callback.onAvailable(joined);
        }
    }

    /** The phone has joined the Wi-Fi network {@code ssid}, as the system reports it. */
    public static void joinWifi(String ssid) {
        android.net.wifi.WifiInfo info = org.robolectric.shadows.ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((android.net.wifi.WifiManager) app().getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        android.net.NetworkInfo connected = org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED);
        app().sendBroadcast(new Intent(android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(android.net.wifi.WifiManager.EXTRA_NETWORK_INFO, connected));
        joined = org.robolectric.shadows.ShadowNetwork.newInstance(101);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (android.net.ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks().toArray(new android.net.ConnectivityManager.NetworkCallback[0])) {
            cb.onAvailable(joined);
        }
    }

    /** Draws the activity's window (and any dialog window on top of it) into a PNG file. */
    public static File screenshot(Activity activity, View overlay, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (overlay != null && overlay.getWidth() > 0) {
            int[] at = new int[2];
            overlay.getLocationOnScreen(at);
            canvas.drawColor(0x66000000);
            canvas.save();
            canvas.translate(Math.max(0, (bitmap.getWidth() - overlay.getWidth()) / 2f), Math.max(0, (bitmap.getHeight() - overlay.getHeight()) / 2f));
            overlay.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
