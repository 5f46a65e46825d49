// Stand-in for the app's back end: the gRPC server the app's GrpcUtil channel talks to. It serves
// the pb.rest.* services of lib_grpcapi on 127.0.0.1 with mutual TLS: the server certificate is
// for "server.example", and clients must show a certificate signed by the CA of
// src/main/assets/ca.bks (the key material is in tls/ next to this file).
package com.ixretro.standin.server;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import com.google.gson.Gson;

import io.grpc.Server;
import io.grpc.ServerCredentials;
import io.grpc.ServerInterceptors;
import io.grpc.TlsServerCredentials;
import io.grpc.okhttp.OkHttpServerBuilder;

public class StandInGrpcServer {

    private static final String TLS_DIR = "com/ixretro/standin/server/tls/";

    private final StandInState state;
    private Server server;

    public StandInGrpcServer(StandInState state) {
        this.state = state;
    }

    /**
     * A state with one region, "cn" (a short code, as real regions are named: the cameras' packets
     * carry it in four bytes), serving the given countries, whose gRPC address is this server
     * (filled in by start).
     */
    public static StandInState defaultState(String... countryCodes) {
        StandInState state = new StandInState();
        StandInState.Region region = state.addRegion("cn", "",
                countryCodes.length > 0 ? countryCodes : new String[]{"CN", "US"});
        region.names.put("zh-Hans", "本地");
        return state;
    }

    public StandInState state() {
        return state;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port); returns the port. */
    public synchronized int start(int port) throws IOException {
        ServerCredentials credentials = TlsServerCredentials.newBuilder()
                .keyManager(tlsFile("server-chain.pem"), tlsFile("server-key.pem"))
                .trustManager(tlsFile("ca.pem"))
                .clientAuth(TlsServerCredentials.ClientAuth.REQUIRE)
                .build();
        InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), port);
        CallerHeaders headers = new CallerHeaders();
        server = OkHttpServerBuilder.forPort(address, credentials)
                // GrpcUtil's channel pings every second.
                .permitKeepAliveTime(1, TimeUnit.SECONDS)
                .permitKeepAliveWithoutCalls(true)
                .addService(ServerInterceptors.intercept(new UserServiceStandIn(state), headers))
                .addService(ServerInterceptors.intercept(new CommonServiceStandIn(state), headers))
                .addService(ServerInterceptors.intercept(new RelationServiceStandIn(state), headers))
                .addService(ServerInterceptors.intercept(new AppDeviceAlertsStandIn(state), headers))
                .addService(ServerInterceptors.intercept(new AdServiceStandIn(state), headers))
                .addService(ServerInterceptors.intercept(new OrderServiceStandIn(state), headers))
                .addService(ServerInterceptors.intercept(new StorageServiceStandIn(state), headers))
                .addService(ServerInterceptors.intercept(new VersionServiceStandIn(state), headers))
                .build()
                .start();
        int bound = server.getPort();
        // Regions added without an address point at this server.
        boolean changed = false;
        for (StandInState.Region r : state.getRegions()) {
            if (r.grpc == null || r.grpc.isEmpty()) {
                r.grpc = target();
                changed = true;
            }
        }
        if (changed) state.regionsChanged();
        return bound;
    }

    public synchronized int getPort() {
        return server.getPort();
    }

    /** The address GrpcUtil.init takes ("127.0.0.1:PORT"). */
    public synchronized String target() {
        return "127.0.0.1:" + server.getPort();
    }

    /**
     * The region list in the form the app caches it (files/service/serviceList.txt, the JSON of
     * its ServiceListInfoBean), as the app would write it after a RegionServers call. The app's
     * ServiceRegionConfig.InitService reads it together with SP APPCONFIGURE/SERVICE_REGION.
     */
    public String serviceListCacheJson() {
        Map<String, Object> list = new LinkedHashMap<>();
        Map<String, String> regionMap = new LinkedHashMap<>();
        List<Map<String, Object>> infos = new ArrayList<>();
        String home = state.getHomeRegion();
        for (StandInState.Region r : state.getRegions()) {
            for (String country : r.countryCodes) regionMap.put(country, r.region);
            Map<String, Object> address = new LinkedHashMap<>();
            address.put("grpc", r.grpc);
            address.put("service", r.service);
            address.put("privacy", r.privacy);
            address.put("feedback", r.feedback);
            address.put("log_upload", r.logUpload);
            address.put("flow_recharge", r.flowRecharge);
            address.put("whats_wrong_live", r.whatsWrongLive);
            Map<String, Object> register = new LinkedHashMap<>();
            register.put("support_email", r.supportEmail);
            register.put("support_phone", r.supportPhone);
            Map<String, Object> third = new LinkedHashMap<>();
            third.put("support_apple", r.supportApple);
            third.put("support_facebook", r.supportFacebook);
            third.put("support_twitter", r.supportTwitter);
            third.put("support_wechat", r.supportWechat);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("region", r.region);
            info.put("regionNames", r.names);
            info.put("registerSupport", register);
            info.put("thirdPartSupport", third);
            info.put("serviceAddress", Collections.singletonList(address));
            info.put("isDefault", r.region.equals(home));
            info.put("isSelect", r.region.equals(home));
            infos.add(info);
        }
        list.put("version", state.getRegionListVersion());
        list.put("regionMap", regionMap);
        list.put("mInfoList", infos);
        return new Gson().toJson(list);
    }

    public synchronized void stop() {
        if (server != null) {
            server.shutdownNow();
            try {
                server.awaitTermination(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = null;
        }
    }

    /**
     * A PEM file of tls/: from the class path, else from the directory named by the system property
     * standin.tls.dir (default stubs/com/ixretro/standin/server/tls under the working directory).
     */
    static InputStream tlsFile(String name) throws IOException {
        InputStream in = StandInGrpcServer.class.getClassLoader().getResourceAsStream(TLS_DIR + name);
        if (in != null) {
            return in;
        }
        File file = new File(System.getProperty("standin.tls.dir", "stubs/" + TLS_DIR), name);
        return new ByteArrayInputStream(Files.readAllBytes(file.toPath()));
    }

    /** Runs the stand-in alone: java ... StandInGrpcServer [port]. */
    public static void main(String[] args) throws Exception {
        StandInGrpcServer server = new StandInGrpcServer(defaultState());
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[stand-in] gRPC on 127.0.0.1:" + port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
