package com.ixretro.network.exception;

/**
 * A failed request as the screens see it: the text to show and the server's error code (0 when the
 * failure carries no code).
 */
public class NetWorkException extends Exception {

    private int errorCode;

    public NetWorkException(String message) {
        super(message);
    }

    public NetWorkException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "NetWorkException{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
