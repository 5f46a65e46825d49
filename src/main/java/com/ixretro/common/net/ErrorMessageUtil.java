/*
 * Turns any Throwable from a network call into a NetWorkException that carries display text and,
 * for some kinds of error, a code. The subscribers in this package call it from onError and pass
 * the result to _onError.
 */
package com.ixretro.common.net;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.R;
import com.ixretro.network.exception.ExceedException;
import com.ixretro.network.exception.NetWorkException;

import io.grpc.StatusRuntimeException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.NoRouteToHostException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ConnectTimeoutException;

public class ErrorMessageUtil {
    public static NetWorkException getNetWorkErrorMessage(Throwable e) {
        NetWorkException netWorkError;
        // Expired-login errors get the login_expired text and the fixed code -20403, whatever the
        // original exception carried.
        if (e instanceof ExceedException) {
            String errorMessageStr = Utils.getApp().getApplicationContext().getString(R.string.login_expired);
            netWorkError = new NetWorkException(errorMessageStr, -20403);
        } else if (e instanceof NetWorkException) {
            NetWorkException netWorkException = (NetWorkException) e;
            // Keeps the original code and swaps in the mapped text from ErrorCodeUtil. When the
            // code has no text there, the exception's own message is kept.
            netWorkError = new NetWorkException(ErrorCodeUtil.obtainErrorMessage(netWorkException.getErrorCode(), netWorkException.getMessage()),
                    netWorkException.getErrorCode());
        } else if (e instanceof StatusRuntimeException) {
            StatusRuntimeException errorStatusException = (StatusRuntimeException) e;
            String errorMessageStr = Utils.getApp().getApplicationContext().getString(R.string.S0165);
            ABLogUtil.LOGI("ErrorMesageUtil", "grpc error======" + errorStatusException.getMessage(), false);
            // gRPC failures get the generic S0165 text and a code of 30020200 plus the gRPC status
            // number. For example, UNAVAILABLE (14) gives 30020214.
            netWorkError = new NetWorkException(errorMessageStr, 30020200 + errorStatusException.getStatus().getCode().value());
        } else {
            String errorMessageStr;
            // Any I/O or runtime exception gets the generic network error text. The later checks
            // see only other Throwables, such as checked non-I/O exceptions or Errors.
            if (e instanceof UnknownHostException
                    || e instanceof ConnectTimeoutException
                    || e instanceof SocketTimeoutException
                    || e instanceof NoRouteToHostException
                    || e instanceof SSLException
                    || e instanceof InterruptedIOException
                    || e instanceof IOException
                    || e instanceof RuntimeException
                    || e instanceof SocketException) {
                errorMessageStr = ABResourcesUtil.getString(R.string.main_network_error);
            } else if (ABNetworkUtil.getNetWorkType(Utils.getApp()) == 1) {
                errorMessageStr = ABResourcesUtil.getString(R.string.main_network_error);
            } else {
                errorMessageStr = e.getMessage();
            }
            // Built with the single-argument constructor, so this branch attaches no error code.
            netWorkError = new NetWorkException(errorMessageStr);
        }
        return netWorkError;
    }
}
