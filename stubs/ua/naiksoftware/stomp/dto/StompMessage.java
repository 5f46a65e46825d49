// Stand-in for StompProtocolAndroid 1.6.x (ua.naiksoftware.stomp.dto.StompMessage), written for
// this project from its call sites: a STOMP frame (command, headers, body) with its text encoding
// and decoding (STOMP 1.2 header escaping; frames end with a NUL byte).
package ua.naiksoftware.stomp.dto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StompMessage {

    public static final String TERMINATE_MESSAGE_SYMBOL = "\u0000";

    private final String mStompCommand;
    private final List<StompHeader> mStompHeaders;
    private final String mPayload;

    public StompMessage(String stompCommand, List<StompHeader> stompHeaders, String payload) {
        mStompCommand = stompCommand;
        mStompHeaders = stompHeaders == null ? Collections.<StompHeader>emptyList() : stompHeaders;
        mPayload = payload;
    }

    public String getStompCommand() {
        return mStompCommand;
    }

    public List<StompHeader> getStompHeaders() {
        return mStompHeaders;
    }

    public String getPayload() {
        return mPayload;
    }

    public String findHeader(String key) {
        for (StompHeader header : mStompHeaders) {
            if (header.getKey().equals(key)) {
                return header.getValue();
            }
        }
        return null;
    }

    /** Frame text: headers escaped except in CONNECT/CONNECTED frames, as STOMP 1.2 asks. */
    public String compile() {
        boolean escape = !StompCommand.CONNECT.equals(mStompCommand) && !StompCommand.CONNECTED.equals(mStompCommand);
        StringBuilder sb = new StringBuilder();
        sb.append(mStompCommand).append('\n');
        for (StompHeader header : mStompHeaders) {
            sb.append(escape ? escapeHeader(header.getKey()) : header.getKey()).append(':')
                    .append(escape ? escapeHeader(header.getValue()) : header.getValue()).append('\n');
        }
        sb.append('\n');
        if (mPayload != null) {
            sb.append(mPayload);
        }
        sb.append(TERMINATE_MESSAGE_SYMBOL);
        return sb.toString();
    }

    /** Parses one frame; a heart-beat (only end-of-lines) gives null. */
    public static StompMessage from(String data) {
        if (data == null) {
            return null;
        }
        int start = 0;
        while (start < data.length() && (data.charAt(start) == '\n' || data.charAt(start) == '\r')) {
            start++;
        }
        if (start >= data.length() || data.charAt(start) == '\u0000') {
            return null;
        }
        String frame = data.substring(start);
        int nul = frame.indexOf('\u0000');
        if (nul >= 0) {
            frame = frame.substring(0, nul);
        }
        int headerEnd = frame.indexOf("\n\n");
        int bodyStart;
        if (headerEnd < 0) {
            headerEnd = frame.indexOf("\r\n\r\n");
            bodyStart = headerEnd < 0 ? frame.length() : headerEnd + 4;
        } else {
            bodyStart = headerEnd + 2;
        }
        if (headerEnd < 0) {
            headerEnd = frame.length();
        }
        String[] lines = frame.substring(0, headerEnd).split("\r?\n");
        String command = lines.length > 0 ? lines[0].trim() : StompCommand.UNKNOWN;
        boolean unescape = !StompCommand.CONNECTED.equals(command) && !StompCommand.CONNECT.equals(command);
        List<StompHeader> headers = new ArrayList<>();
        for (int i = 1; i < lines.length; i++) {
            String line = lines[i];
            int colon = line.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String key = line.substring(0, colon);
            String value = line.substring(colon + 1);
            headers.add(new StompHeader(unescape ? unescapeHeader(key) : key, unescape ? unescapeHeader(value) : value));
        }
        String body = bodyStart <= frame.length() ? frame.substring(bodyStart) : "";
        return new StompMessage(command, headers, body);
    }

    private static String escapeHeader(String s) {
        if (s == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case ':': sb.append("\\c"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String unescapeHeader(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                switch (n) {
                    case 'n': sb.append('\n'); break;
                    case 'r': sb.append('\r'); break;
                    case 'c': sb.append(':'); break;
                    case '\\': sb.append('\\'); break;
                    default: sb.append('\\').append(n);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return "StompMessage{command='" + mStompCommand + "', headers=" + mStompHeaders + ", payload='" + mPayload + "'}";
    }
}
