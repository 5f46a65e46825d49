// Stand-in for Twitter Kit 3.x (com.twitter.sdk.android:twitter-core / tweet-composer), which is
// not served here: only the members the app calls. Sign-in never completes: authorize() answers
// failure ("not available"), and the composer reports a cancelled tweet.
package com.twitter.sdk.android.core;

/** The lowest android.util.Log level that is logged. */
public class DefaultLogger {
    private final int level;

    public DefaultLogger(int level) {
        this.level = level;
    }
}
