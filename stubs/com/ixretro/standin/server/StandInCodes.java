// Stand-in for the app's back end (pb.rest.* gRPC services): the reply codes it answers with.
// Where the app checks a code, the same number is used; the others are named here only.
package com.ixretro.standin.server;

public final class StandInCodes {

    private StandInCodes() {
    }

    public static final int OK = 0;

    /** LoginViewModel's login subscriber takes this as "account does not exist". */
    public static final int ACCOUNT_NOT_FOUND = 90020909;

    /** HttpUtil.ExecuteGrpc turns this into ExceedException (log-in expired or token unknown). */
    public static final int TOKEN_INVALID = 90020904;

    /** LoginViewModel.setPassword shows its own text for this code: the password does not match. */
    public static final int WRONG_PASSWORD = 40217;

    /** The text the app shows when a verification code is refused (server_error_40100). */
    public static final int VERIFY_CODE_INVALID = 40100;

    /** Not checked by the app; the message is shown as it is. */
    public static final int ACCOUNT_EXISTS = 90020910;

    /** Not checked by the app; the message is shown as it is. */
    public static final int BAD_REQUEST = 90020400;

    /** Not checked by the app; the message is shown as it is. */
    public static final int NO_PERMISSION = 90020403;

    /** Not checked by the app; the message is shown as it is. */
    public static final int DEVICE_NOT_FOUND = 90020404;
}
