package com.ixretro.network.exception;

/**
 * The server refused the request because the login has expired (HTTP status 403, gRPC code
 * 90020904).
 */
public class ExceedException extends Exception {

    public ExceedException(String message) {
        super(message);
    }
}
