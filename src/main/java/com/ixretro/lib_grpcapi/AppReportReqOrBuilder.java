/*
 * Read-only accessors shared by AppReportReq and its Builder.
 */
package com.ixretro.lib_grpcapi;

public interface AppReportReqOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    /**
     * False when unset; getInfo then returns the default instance.
     */
    boolean hasInfo();
    AppReportInfo getInfo();
}
