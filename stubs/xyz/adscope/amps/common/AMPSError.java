// Stand-in for the AdScope AMPS mediation SDK, a vendor aar the Maven mirror does not serve. Only
// what the channel adapters in cj/mobile/help/beizi use: the adapter base classes, whose callbacks
// pass an adapter's results on to the mediation listeners. It loads no ad and calls no network.
package xyz.adscope.amps.common;

public class AMPSError {
    private final String code;
    private final String message;

    public AMPSError(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AMPSError{code=" + code + ", message=" + message + "}";
    }
}
