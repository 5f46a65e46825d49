// Stand-in for StompProtocolAndroid 1.6.x (ua.naiksoftware.stomp.dto.LifecycleEvent), written for
// this project from its call sites: a change of the connection's state.
package ua.naiksoftware.stomp.dto;

/**
 * Unlike the library's class, this stub keeps no handshake response headers and has no getter or
 * setter for them.
 */
public class LifecycleEvent {

    public enum Type {
        OPENED, CLOSED, ERROR, FAILED_SERVER_HEARTBEAT
    }

    private final Type mType;
    private final Exception mException;
    private final String mMessage;

    public LifecycleEvent(Type type) {
        this(type, null, null);
    }

    public LifecycleEvent(Type type, Exception exception) {
        this(type, exception, null);
    }

    public LifecycleEvent(Type type, String message) {
        this(type, null, message);
    }

    private LifecycleEvent(Type type, Exception exception, String message) {
        mType = type;
        mException = exception;
        mMessage = message;
    }

    public Type getType() {
        return mType;
    }

    public Exception getException() {
        return mException;
    }

    public String getMessage() {
        return mMessage;
    }
}
