// Stand-in for StompProtocolAndroid 1.6.x (ua.naiksoftware.stomp.dto.StompCommand), written for
// this project: STOMP frame commands.
package ua.naiksoftware.stomp.dto;

public final class StompCommand {
    private StompCommand() {
    }

    public static final String CONNECT = "CONNECT";
    public static final String CONNECTED = "CONNECTED";
    public static final String SEND = "SEND";
    public static final String MESSAGE = "MESSAGE";
    public static final String SUBSCRIBE = "SUBSCRIBE";
    public static final String UNSUBSCRIBE = "UNSUBSCRIBE";
    public static final String DISCONNECT = "DISCONNECT";
    public static final String RECEIPT = "RECEIPT";
    public static final String ERROR = "ERROR";
    public static final String UNKNOWN = "UNKNOWN";
}
