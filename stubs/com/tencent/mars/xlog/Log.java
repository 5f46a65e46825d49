// Stand-in for Tencent Mars xlog (com.tencent.mars:mars-xlog), which the Maven mirror does not
// serve (the real one writes through a native appender). Own code; only the members this project
// calls. Messages go to android.util.Log until appenderClose() is called.
package com.tencent.mars.xlog;

public class Log {

    private static volatile boolean closed = false;

    /**
     * With arguments, the message is a String.format pattern; a pattern that does not fit its
     * arguments is logged as it is.
     */
    public static void e(String tag, String format, Object... args) {
        if (!closed) android.util.Log.e(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        if (!closed) android.util.Log.i(tag, format(format, args));
    }

    /**
     * android.util.Log writes at once, so there is nothing buffered to flush.
     */
    public static void appenderFlush(boolean isSync) {
    }

    /**
     * Stops logging for the rest of the process.
     */
    public static void appenderClose() {
        closed = true;
    }

    private static String format(String format, Object... args) {
        if (format == null) return "null";
        if (args == null || args.length == 0) return format;
        try {
            return String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
