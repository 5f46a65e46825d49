// Stand-in for the app's back end: a refused request, answered as CommonResp code + msg.
package com.ixretro.standin.server;

public class StandInException extends RuntimeException {

    private final int code;

    public StandInException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
