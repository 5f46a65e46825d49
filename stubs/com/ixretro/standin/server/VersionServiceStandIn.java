// Stand-in for the app's back end: pb.rest.VersionService (VersionServiceGrpc.VersionServiceImplBase),
// the H5 offline bundles the app checks at start. For each H5 type the app sends with its current
// version, the reply lists the latest bundle the stand-in holds (version, URL, md5) when it is
// newer than the app's; types with nothing newer are left out, and the app keeps its assets
// (the app reads every listed entry as a new bundle to download).
package com.ixretro.standin.server;

import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.H5VersionReq;
import com.ixretro.lib_grpcapi.H5VersionRes;
import com.ixretro.lib_grpcapi.VersionServiceGrpc;

import java.util.HashSet;
import java.util.Set;

import io.grpc.stub.StreamObserver;

public class VersionServiceStandIn extends VersionServiceGrpc.VersionServiceImplBase {

    private final StandInState state;

    public VersionServiceStandIn(StandInState state) {
        this.state = state;
    }

    @Override
    public void h5Version(H5VersionReq request, StreamObserver<CommonResp> observer) {
        Replies.answer(observer, () -> {
            H5Bundles bundles = state.h5Bundles;
            H5VersionRes.Builder res = H5VersionRes.newBuilder().setH5TypeMax(bundles.maxType());
            Set<Integer> seen = new HashSet<>();
            for (H5VersionReq.Version v : request.getVersionsList()) {
                if (v.getH5Type() <= 0 || v.getCurVersion() < 0) {
                    throw new StandInException(StandInCodes.BAD_REQUEST, "bad h5 type or version");
                }
                if (!seen.add(v.getH5Type())) continue;
                H5Bundles.Bundle newer = bundles.newerThan(v.getH5Type(), v.getCurVersion());
                if (newer != null) {
                    res.addVersions(H5VersionRes.Version.newBuilder()
                            .setH5Type(newer.h5Type)
                            .setLatestVersion(newer.version)
                            .setDownloadUrl(newer.downloadUrl)
                            .setFileMd5(newer.fileMd5));
                }
            }
            return CommonResp.newBuilder().setDataH5VersionRes(res.build());
        });
    }
}
