/*
 * JSON holder for a gRPC request from the H5 page and the app's answer, with only plain getters
 * and setters. The nested data stays null until it is set or read in.
 */
package com.ixretro.abegal.setting.ui.model;

/**
 * A gRPC call the H5 page hands to the app (tcd_gprc_w2a_send) and its answer
 * (tcd_grpc_a2w_send_result): {"msgid":7,"data":{"method":"...","path":"...","body":"<base64>"}}.
 */
public class GrpcWebBean {
    private long msgid;
    private GrpcDataBean data;

    public long getMsgid() {
        return msgid;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public GrpcDataBean getData() {
        return data;
    }

    public void setData(GrpcDataBean data) {
        this.data = data;
    }

    /**
     * Inner payload of data. When absent, method reads as 0 and path and body read as null.
     */
    public static class GrpcDataBean {
        private int method;
        private String path;
        /** Protobuf message bytes, Base64. */
        private String body;

        public int getMethod() {
            return method;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }
}
